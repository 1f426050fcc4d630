/*
 * Describes a query that counts the Photos rows whose ID equals one parameter and returns the
 * count as NbPhotos. getCodeSQLOriginal gives the SQL text. initArbre builds the same query as a
 * tree of Select, From, Where and Limit clauses. getNomFichier and getAliasFichier report the one
 * file the tree reads.
 */
package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_NumPhotos extends WDDescRequeteWDR
{
	public String getNomLogique()
	{
		return "REQ_NumPhotos";
	}

	public String getCodeSQLOriginal()
	{
		return " SELECT  COUNT(Photos.IDPhoto) AS NbPhotos  FROM  Photos  WHERE   Photos.ID = {Param1#0}";
	}

	public Requete initArbre() throws WDInvalidSQLException
	{
		Select varSelect = new Select();
		varSelect.setType(1);
		// The COUNT expression holds the IDPhoto column as its only element, and the alias
		// NbPhotos set below names the result column.
		Expression varExprAgregat = new Expression(31, "COUNT", "COUNT(Photos.IDPhoto)");
		varExprAgregat.ajouterOption(EWDOptionRequete.SELECT, "1");
		Rubrique rub_IDPhoto = new Rubrique();
		rub_IDPhoto.setNom("Photos.IDPhoto");
		rub_IDPhoto.setAlias("IDPhoto");
		rub_IDPhoto.setNomFichier("Photos");
		rub_IDPhoto.setAliasFichier("Photos");
		varExprAgregat.setAlias("NbPhotos");
		varExprAgregat.ajouterElement(rub_IDPhoto);
		varSelect.ajouterElement(varExprAgregat);
		From varFrom = new From();
		Fichier fic_Photos = new Fichier();
		fic_Photos.setNom("Photos");
		fic_Photos.setAlias("Photos");
		varFrom.ajouterElement(fic_Photos);
		// Clauses are appended in the same order as in the SQL text: Select, From, Where, then
		// Limit.
		Requete varReqSelect = new Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		Expression exprEqual = new Expression(9, "=", "Photos.ID = {Param1}");
		Rubrique rub_ID = new Rubrique();
		rub_ID.setNom("Photos.ID");
		rub_ID.setAlias("ID");
		rub_ID.setNomFichier("Photos");
		rub_ID.setAliasFichier("Photos");
		exprEqual.ajouterElement(rub_ID);
		// The parameter is named Param1 here, without the #0 suffix that the SQL text carries.
		Parametre param_Param1 = new Parametre();
		param_Param1.setNom("Param1");
		exprEqual.ajouterElement(param_Param1);
		Where varWhere = new Where();
		varWhere.ajouterElement(exprEqual);
		varReqSelect.ajouterClause(varWhere);
		Limit varLimit = new Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);
		return varReqSelect;
	}

	/**
	 * Index 0 is the single From entry and any other index returns null; getAliasFichier uses the
	 * same mapping.
	 */
	public String getNomFichier(int nIndex)
	{
		String nom;
		switch(nIndex)
		{
		case 0: 
			nom = "Photos";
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
			alias = "Photos";
			break;

		default:
			alias = null;
			break;
		}
		return alias;
	}
}
