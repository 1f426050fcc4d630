/*
 * Describes an update on the Nationalities file that sets EstVisible to 0 on every row, since
 * neither the SQL text nor the clause tree from initArbre has a WHERE. After it runs,
 * REQ_ListeNationalites, which keeps only rows with EstVisible = 1, returns nothing until some row
 * is made visible again.
 */
package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_LockNationalities extends WDDescRequeteWDR
{
	@Override	
	public String getNomLogique()
	{
		return "REQ_LockNationalities";
	}

	@Override	
	public String getCodeSQLOriginal() 
	{
		return " UPDATE  Nationalities SET EstVisible = 0";
	}

	/**
	 * Initialise l'arbre de requete.
	 * @return La requete.
	 */
	@Override	
	public fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException	
	{			

		// For this update the file is added straight to the query as a clause, without the From
		// clause that wraps it in the select queries.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier fic_Nationalities = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier();		
		fic_Nationalities.setNom("Nationalities");
		fic_Nationalities.setAlias("Nationalities");		

		WDDescRequeteWDR.Requete varReqUpdate = new WDDescRequeteWDR.Requete(3);
		varReqUpdate.ajouterClause(fic_Nationalities);




		// In the Set clause below, the column is added before its new value, the same order as in
		// the SQL text.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Set varSet = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Set();


			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_EstVisible = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
			rub_EstVisible.setNom("Nationalities.EstVisible");
			rub_EstVisible.setAlias("EstVisible");
			rub_EstVisible.setNomFichier("Nationalities");
			rub_EstVisible.setAliasFichier("Nationalities");

			// The new value is a Literal with text "0" and a WL type, matching EstVisible = 0 in
			// the SQL text.
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Literal varLiteral = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Literal();
			varLiteral.setValeur("0");
			varLiteral.setTypeWL(1);

		varSet.ajouterElement(rub_EstVisible);
		varSet.ajouterElement(varLiteral);





		varReqUpdate.ajouterClause(varSet);






		return varReqUpdate;

	}


	/**
	 * Only index 0 maps to a file, Nationalities, and other indexes return null.
	 */
	@Override	
	public String getNomFichier(int nIndex)
	{
		String strNomFichier;
		switch (nIndex)
		{
		case 0 : strNomFichier = "Nationalities";		
			break;
		default : strNomFichier = null;	
		}
		
		return strNomFichier;
	}


	@Override	
	public String getAliasFichier(int nIndex)
	{
		String strNomFichier;
		switch (nIndex)
		{
		case 0 : strNomFichier = "Nationalities";		
			break;
		default : strNomFichier = null;	
		}
		
		return strNomFichier;
	}
}
