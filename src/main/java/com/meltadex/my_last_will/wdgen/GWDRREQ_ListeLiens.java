/*
 * Describes a single read query on the Liens file. It returns CleYoutube, IDLien and Description
 * for each row whose ID equals the runtime parameter Param1, ordered by IDLien. The same query is
 * given twice: as SQL text by getCodeSQLOriginal and as a clause tree by initArbre, so any change
 * must be made in both. getNomFichier and getAliasFichier report the one file the query reads, at
 * index 0. No fields are kept, and each initArbre call builds a new tree.
 */
package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_ListeLiens extends WDDescRequeteWDR
{
	@Override	
	public String getNomLogique()
	{
		return "REQ_ListeLiens";
	}

	/**
	 * The placeholder {Param1#0} in this text is the same parameter that the Where clause of
	 * initArbre names Param1, so renaming it in one place means renaming it in the other.
	 */
	@Override	
	public String getCodeSQLOriginal() 
	{
		return " SELECT  Liens.CleYoutube AS CleYoutube,	 Liens.IDLien AS IDLien,	 Liens.Description AS Description  FROM  Liens  WHERE   Liens.ID = {Param1#0}  ORDER BY  IDLien ASC";
	}

	/**
	 * Initialise l'arbre de requete.
	 * @return La requete.
	 */
	@Override	
	public fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException	
	{			
		// The Select clause lists the columns in the order the SQL text returns them, and each
		// column is tied to Liens by both file name and file alias.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select varSelect = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select();
		varSelect.setType(1);

		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_CleYoutube = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub_CleYoutube.setNom("CleYoutube");
		rub_CleYoutube.setAlias("CleYoutube");
		rub_CleYoutube.setNomFichier("Liens");
		rub_CleYoutube.setAliasFichier("Liens");		
		varSelect.ajouterElement(rub_CleYoutube);




		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_IDLien = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub_IDLien.setNom("IDLien");
		rub_IDLien.setAlias("IDLien");
		rub_IDLien.setNomFichier("Liens");
		rub_IDLien.setAliasFichier("Liens");		
		varSelect.ajouterElement(rub_IDLien);




		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_Description = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub_Description.setNom("Description");
		rub_Description.setAlias("Description");
		rub_Description.setNomFichier("Liens");
		rub_Description.setAliasFichier("Liens");		
		varSelect.ajouterElement(rub_Description);





		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From varFrom = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From();

		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier fic_Liens = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier();		
		fic_Liens.setNom("Liens");
		fic_Liens.setAlias("Liens");		
		varFrom.ajouterElement(fic_Liens);

		// Clauses join the query in SQL order: Select and From now, then Where, OrderBy and Limit
		// below.
		WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);





		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where varWhere = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where();		
		
		
				// The condition is an Expression with operator =, whose operands are added in
				// order: column Liens.ID first and parameter Param1 second. Its text argument
				// repeats the condition as written.
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression exprId = new WDDescRequeteWDR.Expression(9, "=", "Liens.ID = {Param1}");		

				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_ID = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
				rub_ID.setNom("Liens.ID");
				rub_ID.setAlias("ID");
				rub_ID.setNomFichier("Liens");
				rub_ID.setAliasFichier("Liens");
				exprId.ajouterElement(rub_ID);

				// Only the name is set here, and the value of Param1 is supplied when the query
				// runs, so a row with ID 42 comes back only when Param1 is 42.
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre param_Param1 = new WDDescRequeteWDR.Parametre();
				param_Param1.setNom("Param1");
				exprId.ajouterElement(param_Param1);
			
			varWhere.ajouterElement(exprId);
		
		varReqSelect.ajouterClause(varWhere);





		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.OrderBy varOrderBy = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.OrderBy();

		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubOrderIDLien = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();		
		rubOrderIDLien.setNom("IDLien");
		rubOrderIDLien.setAlias("IDLien");
		rubOrderIDLien.setNomFichier("Liens");
		rubOrderIDLien.setAliasFichier("Liens");		
		// Besides name and file, the ORDER BY column carries a sort option and an INDEX_RUB
		// option, which the columns of the other clauses do not.
		rubOrderIDLien.ajouterOption(EWDOptionRequete.TRI,"0");
		rubOrderIDLien.ajouterOption(EWDOptionRequete.INDEX_RUB,"1");
		varOrderBy.ajouterElement(rubOrderIDLien);
		
		varReqSelect.ajouterClause(varOrderBy);






		// A Limit clause is attached although the SQL text has no LIMIT, with type, record count
		// and offset all set to 0.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Limit varLimit = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Limit();

		varLimit.setType(0);

		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);

		varReqSelect.ajouterClause(varLimit);






		return varReqSelect;

	}


	/**
	 * Maps a file index to its name: only index 0 is known, giving Liens, and any other value,
	 * negative included, gives null.
	 */
	@Override	
	public String getNomFichier(int nIndex)
	{

		String strNomFichier;
		switch (nIndex)
		{
		case 0 : strNomFichier = "Liens";		
			break;
		default : strNomFichier = null;	
		}
		return strNomFichier;
	}


	/**
	 * Alias lookup with the same single entry; the alias equals the name, as in the tree built
	 * above.
	 */
	@Override	
	public String getAliasFichier(int nIndex)
	{

		String strNomFichier;
		switch (nIndex)
		{
		case 0 : strNomFichier = "Liens";		
			break;
		default : strNomFichier = null;	
		}
		return strNomFichier;
	}
}
