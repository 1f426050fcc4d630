/*
 * Describes a read query on the Nationalities file that returns ISOCode and Nationality for each
 * row whose EstVisible is 1, sorted by Nationality. The query appears as SQL text from
 * getCodeSQLOriginal and again as a clause tree from initArbre, and the two must stay in step.
 * Unlike the per-ID list queries it takes no parameter, because its filter is a constant.
 * REQ_LockNationalities sets EstVisible to 0 on every row, so once it has run, this query returns
 * no rows until some row's EstVisible is 1 again.
 */
package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_ListeNationalites extends WDDescRequeteWDR
{
	@Override	
	public String getNomLogique()
	{
		return "REQ_ListeNationalites";
	}

	@Override	
	public String getCodeSQLOriginal() 
	{
		return " SELECT  Nationalities.ISOCode AS ISOCode,	 Nationalities.Nationality AS Nationality  FROM  Nationalities  WHERE   Nationalities.EstVisible = 1  ORDER BY  Nationality ASC";
	}

	/**
	 * Initialise l'arbre de requete.
	 * @return La requete.
	 */
	@Override	
	public fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException	
	{			
		// The Select clause holds the two returned columns in the order of the SQL text, each
		// bound to Nationalities by name and alias.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select varSelect = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select();
		varSelect.setType(1);

		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_ISOCode = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub_ISOCode.setNom("ISOCode");
		rub_ISOCode.setAlias("ISOCode");
		rub_ISOCode.setNomFichier("Nationalities");
		rub_ISOCode.setAliasFichier("Nationalities");		
		varSelect.ajouterElement(rub_ISOCode);




		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_Nationality = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub_Nationality.setNom("Nationality");
		rub_Nationality.setAlias("Nationality");
		rub_Nationality.setNomFichier("Nationalities");
		rub_Nationality.setAliasFichier("Nationalities");		
		varSelect.ajouterElement(rub_Nationality);





		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From varFrom = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From();

		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier fic_Nationalities = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier();		
		fic_Nationalities.setNom("Nationalities");
		fic_Nationalities.setAlias("Nationalities");		
		varFrom.ajouterElement(fic_Nationalities);

		// Clauses are added in SQL order, and Where, OrderBy and Limit follow below.
		WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);





		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where varWhere = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where();		
		
		
				// The filter compares the column EstVisible with a constant, so the query needs no
				// input from the caller.
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression exprEstVisible = new WDDescRequeteWDR.Expression(9, "=", "Nationalities.EstVisible = 1");		

				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_EstVisible = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
				rub_EstVisible.setNom("Nationalities.EstVisible");
				rub_EstVisible.setAlias("EstVisible");
				rub_EstVisible.setNomFichier("Nationalities");
				rub_EstVisible.setAliasFichier("Nationalities");
				exprEstVisible.ajouterElement(rub_EstVisible);


				// The constant is a Literal holding the text "1" plus a WL type. Changing the
				// value here without changing the SQL text would leave the two forms of the query
				// disagreeing.
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Literal varLiteral = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Literal();
				varLiteral.setValeur("1");
				varLiteral.setTypeWL(1);
				exprEstVisible.ajouterElement(varLiteral);
			
			varWhere.ajouterElement(exprEstVisible);
		
		varReqSelect.ajouterClause(varWhere);





		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.OrderBy varOrderBy = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.OrderBy();

		// Rows are ordered by Nationality, the name column, not by ISOCode, so a row named Zambian
		// comes after one named Austrian whatever their codes.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubOrderNationality = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();		
		rubOrderNationality.setNom("Nationality");
		rubOrderNationality.setAlias("Nationality");
		rubOrderNationality.setNomFichier("Nationalities");
		rubOrderNationality.setAliasFichier("Nationalities");		
		rubOrderNationality.ajouterOption(EWDOptionRequete.TRI,"0");
		rubOrderNationality.ajouterOption(EWDOptionRequete.INDEX_RUB,"1");
		varOrderBy.ajouterElement(rubOrderNationality);
		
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
	 * Only index 0 maps to a file, Nationalities, and every other index returns null.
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


	/**
	 * Alias lookup with the same single entry, equal to the file name.
	 */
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
