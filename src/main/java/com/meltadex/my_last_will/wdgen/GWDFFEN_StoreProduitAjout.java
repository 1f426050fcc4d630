/*
 * Shows one boutique_produits record and lets the user set a quantity before handing the line to
 * the caddie procedures. declarerGlobale reads three positional parameters and looks the record up
 * by idproduit to fill the name and price labels. It then preloads the quantity field. creerChamps
 * must run before declarerGlobale, because declarerGlobale writes into the objects that
 * creerChamps allocates. The Valider button passes the id, the edit flag and the quantity field to
 * fWD_enregistrerLigne, with empty message and address strings, then closes the window.
 */
package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.HFFichier;
import fr.pcsoft.wdjava.database.hf.HFRubrique;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Ajout (ou modification) d'un produit dans le caddie, ouvert par FEN_Store : le produit et sa quantité.
 */
public class GWDFFEN_StoreProduitAjout
			extends WDFenetre
{
	/**
	 * Child controls, each null until creerChamps allocates it; both initialiserObjet and
	 * declarerGlobale dereference them.
	 */
	public GWDLIB_Titre mWD_LIB_Titre;
	public GWDLIB_Designation mWD_LIB_Designation;
	public GWDLIB_Prix mWD_LIB_Prix;
	public GWDSAI_Qte mWD_SAI_Qte;
	public GWDBTN_Valider mWD_BTN_Valider;
	/**
	 * nIDProduit : produit ; bEdit : vrai pour modifier la ligne FEN_Store.gnCaddieContenu ; nQte : quantité.
	 */
	public WDObjet vWD_nIDProduit = WDVarNonAllouee.ref;
	public WDObjet vWD_bEdit = WDVarNonAllouee.ref;
	public WDObjet vWD_nQte = WDVarNonAllouee.ref;

	/**
	 * Activity entry point; it returns the instance held in the project's
	 * mWD_FEN_StoreProduitAjout field rather than building its own window.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPMy_Last_Will.ms_Project.mWD_FEN_StoreProduitAjout;
		}
	}

	/**
	 * Reads the caller's arguments by position: index 0 is the product id, 1 the edit flag, 2 the
	 * quantity. A missing argument is set to null and reported through
	 * erreurPassageParametreFenetre with the count received and the 1-based position expected;
	 * nothing returns early, so the later steps still run.
	 */
	@Override
	public void declarerGlobale(WDObjet tabWDParam[])
	{
		super.declarerGlobale(tabWDParam);
		int WD_nnTabParamLen = 0;

		// A null array counts as zero arguments. Example: with two arguments the length is 2, so
		// nIDProduit and bEdit are taken, nQte becomes null and erreurPassageParametreFenetre(2,
		// 3) is called.
		if (tabWDParam != null)
			WD_nnTabParamLen = tabWDParam.length;

		if (0 < WD_nnTabParamLen)
			vWD_nIDProduit = tabWDParam[0];
		else
		{
			vWD_nIDProduit = null;
			erreurPassageParametreFenetre(WD_nnTabParamLen, 1);
		}
		// Registers the raw received value under the name the window code uses, before
		// traiterParametre below replaces the Java field.
		super.ajouterVariableGlobale("nIDProduit", vWD_nIDProduit);

		if (1 < WD_nnTabParamLen)
			vWD_bEdit = tabWDParam[1];
		else
		{
			vWD_bEdit = null;
			erreurPassageParametreFenetre(WD_nnTabParamLen, 2);
		}
		super.ajouterVariableGlobale("bEdit", vWD_bEdit);

		if (2 < WD_nnTabParamLen)
			vWD_nQte = tabWDParam[2];
		else
		{
			vWD_nQte = null;
			erreurPassageParametreFenetre(WD_nnTabParamLen, 3);
		}
		super.ajouterVariableGlobale("nQte", vWD_nQte);

		// Each argument goes through traiterParametre with its 1-based position; the returned
		// objects are what the lookup and the Valider click use.
		vWD_nIDProduit = WDParametre.traiterParametre(vWD_nIDProduit, 1, false, 9);
		vWD_bEdit = WDParametre.traiterParametre(vWD_bEdit, 2, false, 1);
		vWD_nQte = WDParametre.traiterParametre(vWD_nQte, 3, false, 8);

		// Le produit : nom et prix TTC ; puis les valeurs reçues
		HFFichier vWD_tmpFich1 = WDAPIHF.getFichierSansCasseNiAccent("boutique_produits");
		// Positions boutique_produits on the first record whose idproduit equals the received id;
		// the two setValeur calls below read designation and prixttc from that current record.
		HFRubrique vWD_tmpColl1 = WDAPIHF.getRubriqueSansCasseNiAccent("idproduit");
		WDAPIHF.hLitRecherchePremier(vWD_tmpFich1, vWD_tmpColl1, vWD_nIDProduit);
		mWD_LIB_Designation.setValeur(WDAPIHF.getFichierSansCasseNiAccent("boutique_produits").getRubriqueSansCasseNiAccent("designation"));
		// The price label shows prixttc with " € TTC" appended by opPlus.
		mWD_LIB_Prix.setValeur(WDAPIHF.getFichierSansCasseNiAccent("boutique_produits").getRubriqueSansCasseNiAccent("prixttc").opPlus(" € TTC"));
		// Ends the search only after both labels are filled, so record values must be read before
		// this line.
		WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("boutique_produits"));
		// Replaces the blank initial value set in GWDSAI_Qte with the received quantity.
		mWD_SAI_Qte.setValeur(vWD_nQte);
	}

	/**
	 * Empty: the window registers no listener of its own; only BTN_Valider enables a click
	 * listener.
	 */
	@Override
	public void activerEcoute()
	{
	}

	/**
	 * Allocates the five controls; initialiserObjet configures them in the same order.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_LIB_Titre = new GWDLIB_Titre();
		mWD_LIB_Designation = new GWDLIB_Designation();
		mWD_LIB_Prix = new GWDLIB_Prix();
		mWD_SAI_Qte = new GWDSAI_Qte();
		mWD_BTN_Valider = new GWDBTN_Valider();
	}

	/**
	 * Declares one 360x640 layout and sets the window properties. It then initialises each child
	 * before ajouter registers it under its name, and calls terminerInitialisation only after
	 * every child is added.
	 */
	@Override
	public void initialiserObjet()
	{
		// Une seule disposition : 360x640.
		declarerAgencement(64, 360, 640, 1080, 1920, 480, 0);
		super.setNom("FEN_StoreProduitAjout");
		super.setType(1);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		setAgencementEnEdition(0);
		super.setTailleInitiale(360, 640);
		super.setTitre("Ajouter un produit");
		super.setVisibleInitial(true);
		this.activerEcoute();
		mWD_LIB_Titre.initialiserObjet();
		super.ajouter("LIB_Titre", mWD_LIB_Titre);
		mWD_LIB_Designation.initialiserObjet();
		super.ajouter("LIB_Designation", mWD_LIB_Designation);
		mWD_LIB_Prix.initialiserObjet();
		super.ajouter("LIB_Prix", mWD_LIB_Prix);
		mWD_SAI_Qte.initialiserObjet();
		super.ajouter("SAI_Qte", mWD_SAI_Qte);
		mWD_BTN_Valider.initialiserObjet();
		super.ajouter("BTN_Valider", mWD_BTN_Valider);
		super.terminerInitialisation();
	}

	class GWDLIB_Titre extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Binds the label to the enclosing window instance through the inner-class reference,
			// as every child here does.
			super.setFenetre(GWDFFEN_StoreProduitAjout.this.getWDFenetreThis());
			super.setNom("LIB_Titre");
			super.setType(3);
			super.setLibelle("Ajouter un produit");
			super.setPositionInitiale(8, 8);
			super.setTailleInitiale(346, 40);
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}

	class GWDLIB_Designation extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_StoreProduitAjout.this.getWDFenetreThis());
			super.setNom("LIB_Designation");
			super.setType(3);
			super.setMasqueSaisie(new WDChaineU("0"));
			// "Produit" is only the design-time text; declarerGlobale sets the value from the
			// record's designation.
			super.setLibelle("Produit");
			super.setPositionInitiale(8, 56);
			super.setTailleInitiale(346, 24);
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}

	class GWDLIB_Prix extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_StoreProduitAjout.this.getWDFenetreThis());
			super.setNom("LIB_Prix");
			super.setType(3);
			super.setMasqueSaisie(new WDChaineU("0"));
			// "Prix" likewise gives way to the price text set in declarerGlobale.
			super.setLibelle("Prix");
			super.setPositionInitiale(8, 82);
			super.setTailleInitiale(346, 22);
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}

	class GWDSAI_Qte extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_StoreProduitAjout.this.getWDFenetreThis());
			super.setNom("SAI_Qte");
			super.setType(20001);
			super.setTypeSaisie(1);
			super.setLibelle("Quantité");
			super.setPositionInitiale(8, 112);
			super.setTailleInitiale(346, 44);
			// Left blank so that the value comes from declarerGlobale.
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}

	class GWDBTN_Valider extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_StoreProduitAjout.this.getWDFenetreThis());
			super.setNom("BTN_Valider");
			super.setType(4);
			super.setLibelle("Valider");
			// Placed at y 172: the quantity field ends at 112 + 44 = 156, which leaves a 16-pixel
			// gap.
			super.setPositionInitiale(8, 172);
			super.setTailleInitiale(346, 48);
			super.setVisibleInitial(true);
			// Enables clicks before terminerInitialisation so that presses reach
			// clicSurBoutonGauche.
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		/**
		 * The quantity goes in as the SAI_Qte field object, so what the user typed is what is
		 * passed. Message and address are empty strings and the last flag is false. The window
		 * closes right after the call.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			GWDPMy_Last_Will.ms_Project.getFI_StoreCaddie().fWD_enregistrerLigne(vWD_nIDProduit, vWD_bEdit, mWD_SAI_Qte, new WDChaineU(""), new WDChaineU(""), new WDBooleen(false));
			WDAPIFenetre.ferme();
		}
	}
}
