/*
 * Describes a query that lists every Boutique_Categories row as IDCategorie and Categorie, sorted
 * by Categorie ascending. It has no Where clause and no parameter, so initArbre builds only
 * Select, From, Order By and Limit clauses, matching the SQL text from getCodeSQLOriginal.
 * getNomFichier and getAliasFichier report the one file.
 */
package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_StoreCategories extends WDDescRequeteWDR
{
	public String getNomLogique()
	{
		return "REQ_StoreCategories";
	}

	public String getCodeSQLOriginal()
	{
		return " SELECT  Boutique_Categories.IDCategorie AS IDCategorie,\t Boutique_Categories.Categorie AS Categorie  FROM  Boutique_Categories  ORDER BY  Categorie ASC";
	}

	public Requete initArbre() throws WDInvalidSQLException
	{
		Select varSelect = new Select();
		varSelect.setType(1);
		Rubrique rub_IDCategorie = new Rubrique();
		rub_IDCategorie.setNom("IDCategorie");
		rub_IDCategorie.setAlias("IDCategorie");
		rub_IDCategorie.setNomFichier("Boutique_Categories");
		rub_IDCategorie.setAliasFichier("Boutique_Categories");
		varSelect.ajouterElement(rub_IDCategorie);
		// Categorie is the second select column, at index 1, which the INDEX_RUB option on the
		// sort column below refers to.
		Rubrique rub_Categorie = new Rubrique();
		rub_Categorie.setNom("Categorie");
		rub_Categorie.setAlias("Categorie");
		rub_Categorie.setNomFichier("Boutique_Categories");
		rub_Categorie.setAliasFichier("Boutique_Categories");
		varSelect.ajouterElement(rub_Categorie);
		From varFrom = new From();
		Fichier fic_Boutique_Categories = new Fichier();
		fic_Boutique_Categories.setNom("Boutique_Categories");
		fic_Boutique_Categories.setAlias("Boutique_Categories");
		varFrom.ajouterElement(fic_Boutique_Categories);
		Requete varReqSelect = new Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		OrderBy varOrderBy = new OrderBy();
		// TRI "0" gives the ascending sort of the SQL text, and INDEX_RUB "1" points at
		// Categorie's place in the select list, so adding a column before it changes the value
		// needed.
		Rubrique rubOrderCategorie = new Rubrique();
		rubOrderCategorie.setNom("Categorie");
		rubOrderCategorie.setAlias("Categorie");
		rubOrderCategorie.setNomFichier("Boutique_Categories");
		rubOrderCategorie.setAliasFichier("Boutique_Categories");
		rubOrderCategorie.ajouterOption(EWDOptionRequete.TRI, "0");
		rubOrderCategorie.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");
		varOrderBy.ajouterElement(rubOrderCategorie);
		varReqSelect.ajouterClause(varOrderBy);
		Limit varLimit = new Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);
		return varReqSelect;
	}

	/**
	 * Index 0 is the single From entry and other indexes return null; getAliasFichier uses the
	 * same mapping.
	 */
	public String getNomFichier(int nIndex)
	{
		String nom;
		switch(nIndex)
		{
		case 0: 
			nom = "Boutique_Categories";
			break;

		default:
			nom = null;
			break;
		}
		return nom;
	}

	public String getAliasFichier(int nIndex)
	{
		String alias;
		switch(nIndex)
		{
		case 0: 
			alias = "Boutique_Categories";
			break;

		default:
			alias = null;
			break;
		}
		return alias;
	}
}
