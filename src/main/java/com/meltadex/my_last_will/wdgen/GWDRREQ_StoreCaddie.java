/*
 * Describes a query that lists the Caddie_Contenu lines of one Caddie, each with the Designation
 * and Photo of its product from Boutique_Produits. The two files are joined on IDProduit, filtered
 * by the ParamIDCaddie parameter and sorted by Designation ascending. getCodeSQLOriginal returns
 * the SQL text, and initArbre builds the matching tree: six select columns, two From entries, a
 * Where made of an AND over two equalities, an Order By and a Limit. getNomFichier and
 * getAliasFichier report the two files by their index in the From clause.
 */
package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_StoreCaddie extends WDDescRequeteWDR
{
	public String getNomLogique()
	{
		return "REQ_StoreCaddie";
	}

	public String getCodeSQLOriginal()
	{
		return " SELECT  Caddie_Contenu.IDCaddieContenu AS IDCaddieContenu,\t Boutique_Produits.Designation AS Designation,\t Boutique_Produits.Photo AS Photo,\t Caddie_Contenu.Qte AS Qte,\t Caddie_Contenu.PrixUnitaireHT AS PrixUnitaireHT,\t Caddie_Contenu.MontantHT AS MontantHT  FROM  Boutique_Produits,\t Caddie_Contenu  WHERE   Boutique_Produits.IDProduit = Caddie_Contenu.IDProduit  AND  ( Caddie_Contenu.IDCaddie = {ParamIDCaddie#0} )  ORDER BY  Designation ASC";
	}

	public Requete initArbre() throws WDInvalidSQLException
	{
		Select varSelect = new Select();
		varSelect.setType(1);
		// Select columns use bare field names, and each one's file name points at one of the two
		// From entries: Designation and Photo come from Boutique_Produits and the other four from
		// Caddie_Contenu. The order in which they are added is the order of the result columns.
		Rubrique rub_IDCaddieContenu = new Rubrique();
		rub_IDCaddieContenu.setNom("IDCaddieContenu");
		rub_IDCaddieContenu.setAlias("IDCaddieContenu");
		rub_IDCaddieContenu.setNomFichier("Caddie_Contenu");
		rub_IDCaddieContenu.setAliasFichier("Caddie_Contenu");
		varSelect.ajouterElement(rub_IDCaddieContenu);
		Rubrique rub_Designation = new Rubrique();
		rub_Designation.setNom("Designation");
		rub_Designation.setAlias("Designation");
		rub_Designation.setNomFichier("Boutique_Produits");
		rub_Designation.setAliasFichier("Boutique_Produits");
		varSelect.ajouterElement(rub_Designation);
		Rubrique rub_Photo = new Rubrique();
		rub_Photo.setNom("Photo");
		rub_Photo.setAlias("Photo");
		rub_Photo.setNomFichier("Boutique_Produits");
		rub_Photo.setAliasFichier("Boutique_Produits");
		varSelect.ajouterElement(rub_Photo);
		Rubrique rub_Qte = new Rubrique();
		rub_Qte.setNom("Qte");
		rub_Qte.setAlias("Qte");
		rub_Qte.setNomFichier("Caddie_Contenu");
		rub_Qte.setAliasFichier("Caddie_Contenu");
		varSelect.ajouterElement(rub_Qte);
		Rubrique rub_PrixUnitaireHT = new Rubrique();
		rub_PrixUnitaireHT.setNom("PrixUnitaireHT");
		rub_PrixUnitaireHT.setAlias("PrixUnitaireHT");
		rub_PrixUnitaireHT.setNomFichier("Caddie_Contenu");
		rub_PrixUnitaireHT.setAliasFichier("Caddie_Contenu");
		varSelect.ajouterElement(rub_PrixUnitaireHT);
		Rubrique rub_MontantHT = new Rubrique();
		rub_MontantHT.setNom("MontantHT");
		rub_MontantHT.setAlias("MontantHT");
		rub_MontantHT.setNomFichier("Caddie_Contenu");
		rub_MontantHT.setAliasFichier("Caddie_Contenu");
		varSelect.ajouterElement(rub_MontantHT);
		// Boutique_Produits is added first and Caddie_Contenu second, the same order as indexes 0
		// and 1 in getNomFichier and getAliasFichier.
		From varFrom = new From();
		Fichier fic_Boutique_Produits = new Fichier();
		fic_Boutique_Produits.setNom("Boutique_Produits");
		fic_Boutique_Produits.setAlias("Boutique_Produits");
		varFrom.ajouterElement(fic_Boutique_Produits);
		Fichier fic_Caddie_Contenu = new Fichier();
		fic_Caddie_Contenu.setNom("Caddie_Contenu");
		fic_Caddie_Contenu.setAlias("Caddie_Contenu");
		varFrom.ajouterElement(fic_Caddie_Contenu);
		Requete varReqSelect = new Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		// The AND node keeps the whole condition text, line breaks and parentheses included. It
		// gets two children in order: the join equality first, then the parameter equality. The
		// parentheses have no node of their own.
		Expression expr_AND = new Expression(24, "AND", "Boutique_Produits.IDProduit = Caddie_Contenu.IDProduit\r\n\tAND\r\n\t(\r\n\t\tCaddie_Contenu.IDCaddie = {ParamIDCaddie}\r\n\t)");
		// Both sides of the join have the alias IDProduit, so only their qualified names and file
		// names tell them apart.
		Expression exprEqual = new Expression(9, "=", "Boutique_Produits.IDProduit = Caddie_Contenu.IDProduit");
		Rubrique rub_IDProduit = new Rubrique();
		rub_IDProduit.setNom("Boutique_Produits.IDProduit");
		rub_IDProduit.setAlias("IDProduit");
		rub_IDProduit.setNomFichier("Boutique_Produits");
		rub_IDProduit.setAliasFichier("Boutique_Produits");
		exprEqual.ajouterElement(rub_IDProduit);
		Rubrique rubCaddieIDProduit = new Rubrique();
		rubCaddieIDProduit.setNom("Caddie_Contenu.IDProduit");
		rubCaddieIDProduit.setAlias("IDProduit");
		rubCaddieIDProduit.setNomFichier("Caddie_Contenu");
		rubCaddieIDProduit.setAliasFichier("Caddie_Contenu");
		exprEqual.ajouterElement(rubCaddieIDProduit);
		expr_AND.ajouterElement(exprEqual);
		Expression exprCaddieEqual = new Expression(9, "=", "Caddie_Contenu.IDCaddie = {ParamIDCaddie}");
		Rubrique rub_IDCaddie = new Rubrique();
		rub_IDCaddie.setNom("Caddie_Contenu.IDCaddie");
		rub_IDCaddie.setAlias("IDCaddie");
		rub_IDCaddie.setNomFichier("Caddie_Contenu");
		rub_IDCaddie.setAliasFichier("Caddie_Contenu");
		exprCaddieEqual.ajouterElement(rub_IDCaddie);
		// Named ParamIDCaddie, without the #0 suffix used in the SQL text.
		Parametre param_ParamIDCaddie = new Parametre();
		param_ParamIDCaddie.setNom("ParamIDCaddie");
		exprCaddieEqual.ajouterElement(param_ParamIDCaddie);
		expr_AND.ajouterElement(exprCaddieEqual);
		Where varWhere = new Where();
		varWhere.ajouterElement(expr_AND);
		varReqSelect.ajouterClause(varWhere);
		OrderBy varOrderBy = new OrderBy();
		// The sort column is a new Rubrique rather than the one in the select list, though it
		// carries the same name and file.
		Rubrique rubOrderDesignation = new Rubrique();
		rubOrderDesignation.setNom("Designation");
		rubOrderDesignation.setAlias("Designation");
		rubOrderDesignation.setNomFichier("Boutique_Produits");
		rubOrderDesignation.setAliasFichier("Boutique_Produits");
		// TRI "0" corresponds to ASC in the SQL text. INDEX_RUB "1" is the 0-based position of
		// Designation in the select list (after IDCaddieContenu at 0), so reordering the
		// select list breaks this value.
		rubOrderDesignation.ajouterOption(EWDOptionRequete.TRI, "0");
		rubOrderDesignation.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");
		varOrderBy.ajouterElement(rubOrderDesignation);
		varReqSelect.ajouterClause(varOrderBy);
		// The Limit clause closes the tree with a count and offset of zero, as in each query shown
		// here.
		Limit varLimit = new Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);
		return varReqSelect;
	}

	/**
	 * Any index other than 0 or 1 returns null; getAliasFichier uses the same mapping because each
	 * From entry has an alias equal to its name.
	 */
	public String getNomFichier(int nIndex)
	{
		String nom;
		switch(nIndex)
		{
		case 0: 
			nom = "Boutique_Produits";
			break;

		case 1: 
			nom = "Caddie_Contenu";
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
			alias = "Boutique_Produits";
			break;

		case 1: 
			alias = "Caddie_Contenu";
			break;

		default:
			alias = null;
			break;
		}
		return alias;
	}
}
