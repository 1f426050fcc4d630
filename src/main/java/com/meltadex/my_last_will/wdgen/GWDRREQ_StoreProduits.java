/*
 * Describes one parameterized query that lists the products of a single category from the
 * Boutique_Produits table, sorted by designation. The query is given in two forms.
 * getCodeSQLOriginal returns it as SQL text. initArbre builds the same query as a tree of Select,
 * From, Where, OrderBy and Limit clauses, filled with Rubrique, Fichier, Expression and Parametre
 * nodes. getNomFichier and getAliasFichier report, by index, the one table the query reads.
 */
package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

 public class GWDRREQ_StoreProduits
 extends WDDescRequeteWDR
{

 public String getNomLogique()
 {
 return "REQ_StoreProduits";
 }

 /**
  * The text and the tree from initArbre describe the same columns, table, condition and sort, so a
  * change made in one should be carried into the other; {ParamIDCategorie#0} marks where the
  * category parameter goes.
  */
 public String getCodeSQLOriginal()
 {
 return    " SELECT  Boutique_Produits.IDProduit AS IDProduit,"
	+"	 Boutique_Produits.Designation AS Designation,"
	+"	 Boutique_Produits.Description AS Description,"
	+"	 Boutique_Produits.PrixTTC AS PrixTTC,"
	+"	 Boutique_Produits.Photo AS Photo "
	+" FROM  Boutique_Produits "
	+" WHERE   Boutique_Produits.IDCategorie = {ParamIDCategorie#0} "
	+" ORDER BY  Designation ASC";
 }

 public Requete initArbre()
 throws WDInvalidSQLException
 {
 // Each of the five output columns is a Rubrique that names both the column and its table, with
 // the alias equal to the column name.
 Select varSelect = new Select();
	 varSelect.setType(1);

	 Rubrique rub_IDProduit = new Rubrique();
			 rub_IDProduit.setNom("IDProduit");
			 rub_IDProduit.setAlias("IDProduit");
			 rub_IDProduit.setNomFichier("Boutique_Produits");
			 rub_IDProduit.setAliasFichier("Boutique_Produits");
			 varSelect.ajouterElement(rub_IDProduit);

	 Rubrique rub_Designation = new Rubrique();
			 rub_Designation.setNom("Designation");
			 rub_Designation.setAlias("Designation");
			 rub_Designation.setNomFichier("Boutique_Produits");
			 rub_Designation.setAliasFichier("Boutique_Produits");
			 varSelect.ajouterElement(rub_Designation);

	 Rubrique rub_Description = new Rubrique();
			 rub_Description.setNom("Description");
			 rub_Description.setAlias("Description");
			 rub_Description.setNomFichier("Boutique_Produits");
			 rub_Description.setAliasFichier("Boutique_Produits");
			 varSelect.ajouterElement(rub_Description);

	 Rubrique rub_PrixTTC = new Rubrique();
			 rub_PrixTTC.setNom("PrixTTC");
			 rub_PrixTTC.setAlias("PrixTTC");
			 rub_PrixTTC.setNomFichier("Boutique_Produits");
			 rub_PrixTTC.setAliasFichier("Boutique_Produits");
			 varSelect.ajouterElement(rub_PrixTTC);

	 Rubrique rub_Photo = new Rubrique();
			 rub_Photo.setNom("Photo");
			 rub_Photo.setAlias("Photo");
			 rub_Photo.setNomFichier("Boutique_Produits");
			 rub_Photo.setAliasFichier("Boutique_Produits");
			 varSelect.ajouterElement(rub_Photo);

 // The single Fichier uses the same alias that every Rubrique gives through setAliasFichier.
 From varFrom = new From();

	 Fichier fic_Boutique_Produits = new Fichier();
	 		 fic_Boutique_Produits.setNom("Boutique_Produits");
	 		 fic_Boutique_Produits.setAlias("Boutique_Produits");
	 varFrom.ajouterElement(fic_Boutique_Produits);

 Requete varReqSelect = new Requete(1); 

	varReqSelect.ajouterClause(varSelect);
	varReqSelect.ajouterClause(varFrom);

 // The equality gets its two operands in the order of the text: first the category column, then
 // the ParamIDCategorie parameter.
 Expression exprEqual = new Expression(9, "=", "Boutique_Produits.IDCategorie = {ParamIDCategorie}");

	 Rubrique rub_IDCategorie = new Rubrique();
	 		 rub_IDCategorie.setNom("Boutique_Produits.IDCategorie");
	 		 rub_IDCategorie.setAlias("IDCategorie");
	 		 rub_IDCategorie.setNomFichier("Boutique_Produits");
	 		 rub_IDCategorie.setAliasFichier("Boutique_Produits");
	 exprEqual.ajouterElement(rub_IDCategorie);

	 Parametre param_ParamIDCategorie = new Parametre();
	 		 param_ParamIDCategorie.setNom("ParamIDCategorie");
	 exprEqual.ajouterElement(param_ParamIDCategorie);

 Where varWhere = new Where();

	varWhere.ajouterElement(exprEqual);

 varReqSelect.ajouterClause(varWhere);

 // The sort key is a new Rubrique, separate from the Designation node in the Select clause, and
 // carries its own sort options.
 OrderBy varOrderBy = new OrderBy();

	 Rubrique rub_Designation_1 = new Rubrique();
			 rub_Designation_1.setNom("Designation");
			 rub_Designation_1.setAlias("Designation");
			 rub_Designation_1.setNomFichier("Boutique_Produits");
			 rub_Designation_1.setAliasFichier("Boutique_Produits");
			 rub_Designation_1.ajouterOption(EWDOptionRequete.TRI, "0");
			 rub_Designation_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");
	 varOrderBy.ajouterElement(rub_Designation_1);

	varReqSelect.ajouterClause(varOrderBy);

 // The Limit clause is appended last, with type, record count and offset all set to 0.
 Limit varLimit = new Limit();

	 varLimit.setType(0);
	 varLimit.setNbEnregs(0);
	 varLimit.setOffset(0);

	varReqSelect.ajouterClause(varLimit);

	return varReqSelect;
 }

 /**
  * Index 0 is the only table; any other index falls through the switch and returns null.
  */
 public String getNomFichier(int nIndex){
	String varResultat = null;
	switch (nIndex){
	case 0:  varResultat ="Boutique_Produits"; break;
	}
   return varResultat;
}

 /**
  * Same indexing as getNomFichier: only index 0 has a value and every other index gives null.
  */
 public String getAliasFichier(int nIndex){
	String varResultat = null;
	switch (nIndex){
	case 0:  varResultat = "Boutique_Produits"; break;
	}
   return varResultat;
}

}
