/*
 * Describes a read query on the Videos file that returns IDVideo, NomFichier and Description for
 * rows whose ID equals the runtime parameter Param1, in ascending IDVideo order.
 * getCodeSQLOriginal gives it as SQL text and initArbre builds the same query as a clause tree, so
 * a change to one must be carried into the other. getNomFichier and getAliasFichier report the one
 * file, Videos, at index 0, and nothing is stored between calls.
 */
package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_ListeVideos extends WDDescRequeteWDR
{
	@Override	
	public String getNomLogique()
	{
		return "REQ_ListeVideos";
	}

	/**
	 * {Param1#0} in this text stands for the parameter that the Where clause of initArbre names
	 * Param1, so the two names must match.
	 */
	@Override	
	public String getCodeSQLOriginal() 
	{
		return " SELECT  Videos.IDVideo AS IDVideo,	 Videos.NomFichier AS NomFichier,	 Videos.Description AS Description  FROM  Videos  WHERE   Videos.ID = {Param1#0}  ORDER BY  IDVideo ASC";
	}

	/**
	 * Initialise l'arbre de requete.
	 * @return La requete.
	 */
	@Override	
	public fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException	
	{			
		// The Select clause lists IDVideo, NomFichier and Description in the column order of the
		// SQL text; unlike the Liens query, the ID column comes first.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select varSelect = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select();
		varSelect.setType(1);

		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_IDVideo = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub_IDVideo.setNom("IDVideo");
		rub_IDVideo.setAlias("IDVideo");
		rub_IDVideo.setNomFichier("Videos");
		rub_IDVideo.setAliasFichier("Videos");		
		varSelect.ajouterElement(rub_IDVideo);




		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_NomFichier = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub_NomFichier.setNom("NomFichier");
		rub_NomFichier.setAlias("NomFichier");
		rub_NomFichier.setNomFichier("Videos");
		rub_NomFichier.setAliasFichier("Videos");		
		varSelect.ajouterElement(rub_NomFichier);




		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_Description = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub_Description.setNom("Description");
		rub_Description.setAlias("Description");
		rub_Description.setNomFichier("Videos");
		rub_Description.setAliasFichier("Videos");		
		varSelect.ajouterElement(rub_Description);





		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From varFrom = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From();

		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier fic_Videos = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier();		
		fic_Videos.setNom("Videos");
		fic_Videos.setAlias("Videos");		
		varFrom.ajouterElement(fic_Videos);

		// Clauses are added in SQL order: Select and From, then Where, OrderBy and Limit below.
		WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);





		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where varWhere = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where();		
		
		
				// The single condition compares column Videos.ID with parameter Param1, with the
				// column added first. With Param1 = 3, only rows whose ID is 3 are returned.
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression exprId = new WDDescRequeteWDR.Expression(9, "=", "Videos.ID = {Param1}");		

				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_ID = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
				rub_ID.setNom("Videos.ID");
				rub_ID.setAlias("ID");
				rub_ID.setNomFichier("Videos");
				rub_ID.setAliasFichier("Videos");
				exprId.ajouterElement(rub_ID);

				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre param_Param1 = new WDDescRequeteWDR.Parametre();
				param_Param1.setNom("Param1");
				exprId.ajouterElement(param_Param1);
			
			varWhere.ajouterElement(exprId);
		
		varReqSelect.ajouterClause(varWhere);





		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.OrderBy varOrderBy = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.OrderBy();

		// The ORDER BY column is IDVideo. Its INDEX_RUB option is "0" where the other list queries
		// set "1", while its sort option has the same value as in the Liens and Nationalities
		// queries, which also sort ascending.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubOrderIDVideo = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();		
		rubOrderIDVideo.setNom("IDVideo");
		rubOrderIDVideo.setAlias("IDVideo");
		rubOrderIDVideo.setNomFichier("Videos");
		rubOrderIDVideo.setAliasFichier("Videos");		
		rubOrderIDVideo.ajouterOption(EWDOptionRequete.TRI,"0");
		rubOrderIDVideo.ajouterOption(EWDOptionRequete.INDEX_RUB,"0");
		varOrderBy.ajouterElement(rubOrderIDVideo);
		
		varReqSelect.ajouterClause(varOrderBy);






		// A Limit clause is added with type, record count and offset all 0, although the SQL text
		// has no LIMIT.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Limit varLimit = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Limit();

		varLimit.setType(0);

		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);

		varReqSelect.ajouterClause(varLimit);






		return varReqSelect;

	}


	/**
	 * Only index 0 maps to a file, Videos, and any other index returns null.
	 */
	@Override	
	public String getNomFichier(int nIndex)
	{

		String strNomFichier;
		switch (nIndex)
		{
		case 0 : strNomFichier = "Videos";		
			break;
		default : strNomFichier = null;	
		}
		return strNomFichier;
	}


	/**
	 * Alias lookup with the same one entry, equal to the file name.
	 */
	@Override	
	public String getAliasFichier(int nIndex)
	{

		String strNomFichier;
		switch (nIndex)
		{
		case 0 : strNomFichier = "Videos";		
			break;
		default : strNomFichier = null;	
		}
		return strNomFichier;
	}
}
