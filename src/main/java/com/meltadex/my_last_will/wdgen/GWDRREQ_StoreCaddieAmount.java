/*
 * Describes a query that totals MontantHT and MontantTTC over the Caddie_Contenu rows of one
 * Caddie, chosen by the ParamIDCaddie parameter, and gives one row with two columns.
 * getCodeSQLOriginal returns the SQL text. initArbre builds the equivalent tree of Select, From,
 * Where and Limit clauses. getNomFichier and getAliasFichier report its one file.
 */
package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_StoreCaddieAmount extends WDDescRequeteWDR
{
	public String getNomLogique()
	{
		return "REQ_StoreCaddieAmount";
	}

	public String getCodeSQLOriginal()
	{
		return " SELECT  SUM(Caddie_Contenu.MontantHT) AS MontantHT,\t SUM(Caddie_Contenu.MontantTTC) AS MontantTTC  FROM  Caddie_Contenu  WHERE   Caddie_Contenu.IDCaddie = {ParamIDCaddie#0}";
	}

	public Requete initArbre() throws WDInvalidSQLException
	{
		Select varSelect = new Select();
		varSelect.setType(1);
		// Each SUM expression wraps one qualified column and takes that column's alias as its own,
		// so the result columns keep the names MontantHT and MontantTTC.
		Expression varExprAgregat = new Expression(28, "SUM", "SUM(Caddie_Contenu.MontantHT)");
		varExprAgregat.ajouterOption(EWDOptionRequete.SELECT, "1");
		Rubrique rub_MontantHT = new Rubrique();
		rub_MontantHT.setNom("Caddie_Contenu.MontantHT");
		rub_MontantHT.setAlias("MontantHT");
		rub_MontantHT.setNomFichier("Caddie_Contenu");
		rub_MontantHT.setAliasFichier("Caddie_Contenu");
		varExprAgregat.setAlias("MontantHT");
		varExprAgregat.ajouterElement(rub_MontantHT);
		varSelect.ajouterElement(varExprAgregat);
		// This aggregate is added after the first one, so MontantTTC is the second result column.
		Expression varExprMontantTTC = new Expression(28, "SUM", "SUM(Caddie_Contenu.MontantTTC)");
		varExprMontantTTC.ajouterOption(EWDOptionRequete.SELECT, "1");
		Rubrique rub_MontantTTC = new Rubrique();
		rub_MontantTTC.setNom("Caddie_Contenu.MontantTTC");
		rub_MontantTTC.setAlias("MontantTTC");
		rub_MontantTTC.setNomFichier("Caddie_Contenu");
		rub_MontantTTC.setAliasFichier("Caddie_Contenu");
		varExprMontantTTC.setAlias("MontantTTC");
		varExprMontantTTC.ajouterElement(rub_MontantTTC);
		varSelect.ajouterElement(varExprMontantTTC);
		From varFrom = new From();
		Fichier fic_Caddie_Contenu = new Fichier();
		fic_Caddie_Contenu.setNom("Caddie_Contenu");
		fic_Caddie_Contenu.setAlias("Caddie_Contenu");
		varFrom.ajouterElement(fic_Caddie_Contenu);
		Requete varReqSelect = new Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		// This is the only filter; the parameter below is named ParamIDCaddie, without the #0
		// suffix found in the SQL text.
		Expression exprEqual = new Expression(9, "=", "Caddie_Contenu.IDCaddie = {ParamIDCaddie}");
		Rubrique rub_IDCaddie = new Rubrique();
		rub_IDCaddie.setNom("Caddie_Contenu.IDCaddie");
		rub_IDCaddie.setAlias("IDCaddie");
		rub_IDCaddie.setNomFichier("Caddie_Contenu");
		rub_IDCaddie.setAliasFichier("Caddie_Contenu");
		exprEqual.ajouterElement(rub_IDCaddie);
		Parametre param_ParamIDCaddie = new Parametre();
		param_ParamIDCaddie.setNom("ParamIDCaddie");
		exprEqual.ajouterElement(param_ParamIDCaddie);
		Where varWhere = new Where();
		varWhere.ajouterElement(exprEqual);
		varReqSelect.ajouterClause(varWhere);
		// No Order By clause is built here, so the Limit clause follows the Where clause directly.
		Limit varLimit = new Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);
		return varReqSelect;
	}

	/**
	 * Index 0 maps to Caddie_Contenu, the single From entry, and every other index returns null;
	 * getAliasFichier mirrors this.
	 */
	public String getNomFichier(int nIndex)
	{
		String nom;
		switch(nIndex)
		{
		case 0: 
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
			alias = "Caddie_Contenu";
			break;

		default:
			alias = null;
			break;
		}
		return alias;
	}
}
