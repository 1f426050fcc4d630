/*
 * Describes a read query on the Photos file. It returns NomFichier and IDPhoto for rows whose ID
 * equals the runtime parameter Param1 and whose IsOk is 1, highest IDPhoto first. The query exists
 * as SQL text from getCodeSQLOriginal and as a clause tree from initArbre, and both must describe
 * the same thing. Its Where clause is the only one in these list queries built from two conditions
 * joined by AND. getNomFichier and getAliasFichier report the single file, Photos, at index 0.
 */
package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_ListePhotos extends WDDescRequeteWDR
{
	@Override	
	public String getNomLogique()
	{
		return "REQ_ListePhotos";
	}

	@Override	
	public String getCodeSQLOriginal() 
	{
		return " SELECT  Photos.NomFichier AS NomFichier,	 Photos.IDPhoto AS IDPhoto  FROM  Photos  WHERE   Photos.ID = {Param1#0} AND	Photos.IsOk = 1  ORDER BY  IDPhoto DESC";
	}

	/**
	 * Initialise l'arbre de requete.
	 * @return La requete.
	 */
	@Override	
	public fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException	
	{			
		// The Select clause lists NomFichier then IDPhoto, the column order of the SQL text, each
		// bound to Photos by name and alias.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select varSelect = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select();
		varSelect.setType(1);

		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_NomFichier = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub_NomFichier.setNom("NomFichier");
		rub_NomFichier.setAlias("NomFichier");
		rub_NomFichier.setNomFichier("Photos");
		rub_NomFichier.setAliasFichier("Photos");		
		varSelect.ajouterElement(rub_NomFichier);




		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_IDPhoto = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub_IDPhoto.setNom("IDPhoto");
		rub_IDPhoto.setAlias("IDPhoto");
		rub_IDPhoto.setNomFichier("Photos");
		rub_IDPhoto.setAliasFichier("Photos");		
		varSelect.ajouterElement(rub_IDPhoto);





		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From varFrom = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From();

		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier fic_Photos = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier();		
		fic_Photos.setNom("Photos");
		fic_Photos.setAlias("Photos");		
		varFrom.ajouterElement(fic_Photos);

		// Clauses are added in SQL order, and Where, OrderBy and Limit follow.
		WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);





		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where varWhere = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where();		
		
		
				// The top of the Where tree is an AND Expression whose two children are added
				// below, the ID test first and the IsOk test second. Its text argument, with a
				// CRLF line break, repeats both conditions.
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression exprAnd = new WDDescRequeteWDR.Expression(24, "AND", "Photos.ID = {Param1}\r\n	AND	Photos.IsOk = 1");		

				// The ID test compares column Photos.ID with the parameter Param1, with the column
				// added as the first operand.
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression exprId = new WDDescRequeteWDR.Expression(9, "=", "Photos.ID = {Param1}");		

				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_ID = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
				rub_ID.setNom("Photos.ID");
				rub_ID.setAlias("ID");
				rub_ID.setNomFichier("Photos");
				rub_ID.setAliasFichier("Photos");
				exprId.ajouterElement(rub_ID);

				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre param_Param1 = new WDDescRequeteWDR.Parametre();
				param_Param1.setNom("Param1");
				exprId.ajouterElement(param_Param1);
			
			exprAnd.ajouterElement(exprId);
		
		
		
				// The IsOk test compares against the constant 1. With Param1 = 7, a row with ID 7
				// and IsOk 0 is left out, and only rows with ID 7 and IsOk 1 are returned.
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression exprIsOk = new WDDescRequeteWDR.Expression(9, "=", "Photos.IsOk = 1");		

				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_IsOk = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
				rub_IsOk.setNom("Photos.IsOk");
				rub_IsOk.setAlias("IsOk");
				rub_IsOk.setNomFichier("Photos");
				rub_IsOk.setAliasFichier("Photos");
				exprIsOk.ajouterElement(rub_IsOk);


				// The constant is a Literal with text "1" and a WL type, matching IsOk = 1 in the
				// SQL text.
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Literal varLiteral = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Literal();
				varLiteral.setValeur("1");
				varLiteral.setTypeWL(1);
				exprIsOk.ajouterElement(varLiteral);
			
			exprAnd.ajouterElement(exprIsOk);
		
		varWhere.ajouterElement(exprAnd);
		
		varReqSelect.ajouterClause(varWhere);





		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.OrderBy varOrderBy = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.OrderBy();

		// This ORDER BY column stands for the DESC order of the SQL text and carries a sort option
		// and an INDEX_RUB option. With IDPhoto values 12, 5 and 9, the rows come back as 12, 9,
		// 5.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubOrderIDPhoto = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();		
		rubOrderIDPhoto.setNom("IDPhoto");
		rubOrderIDPhoto.setAlias("IDPhoto");
		rubOrderIDPhoto.setNomFichier("Photos");
		rubOrderIDPhoto.setAliasFichier("Photos");		
		rubOrderIDPhoto.ajouterOption(EWDOptionRequete.TRI,"1");
		rubOrderIDPhoto.ajouterOption(EWDOptionRequete.INDEX_RUB,"1");
		varOrderBy.ajouterElement(rubOrderIDPhoto);
		
		varReqSelect.ajouterClause(varOrderBy);






		// A Limit clause with type, record count and offset all 0 is added, though the SQL text
		// has no LIMIT.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Limit varLimit = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Limit();

		varLimit.setType(0);

		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);

		varReqSelect.ajouterClause(varLimit);






		return varReqSelect;

	}


	/**
	 * Only index 0 maps to a file, Photos, and other indexes return null.
	 */
	@Override	
	public String getNomFichier(int nIndex)
	{

		String strNomFichier;
		switch (nIndex)
		{
		case 0 : strNomFichier = "Photos";		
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
		case 0 : strNomFichier = "Photos";		
			break;
		default : strNomFichier = null;	
		}
		return strNomFichier;
	}
}
