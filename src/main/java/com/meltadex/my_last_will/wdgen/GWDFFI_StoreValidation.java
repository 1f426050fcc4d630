/*
 * Shows the order-validation pane: its amount label and an empty delivery-address field. When the
 * pane is declared with its cart parameter, it runs the cart-amount query with that cart, reads
 * the first row and writes the TTC and HT totals into the label, then releases the query.
 * declarerGlobale dereferences mWD_LIB_Montant, so creerChamps must already have created it. The
 * address field is registered under the name SAI_AdresseLivraison so other code can read it.
 */
package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Boutique : validation de la commande, dans CFI_Store de FEN_Store : le montant du caddie (REQ_StoreCaddieAmount)
 * et l'adresse de livraison, que FEN_Store.EffectuerPaiement lit dans SAI_AdresseLivraison.
 */
public class GWDFFI_StoreValidation
			extends WDFenetreInterne
{
	/**
	 * Both controls are null until creerChamps runs, and initialiserObjet and declarerGlobale use
	 * them without a check.
	 */
	public GWDLIB_Montant mWD_LIB_Montant;
	public GWDSAI_AdresseLivraison mWD_SAI_AdresseLivraison;
	/**
	 * gnCaddie : le caddie à valider.
	 */
	public WDObjet vWD_gnCaddie = WDVarNonAllouee.ref;


	@Override
	public void declarerGlobale(WDObjet tabWDParam[])
	{
		super.declarerGlobale(tabWDParam);
		int WD_nnTabParamLen = 0;

		// A null parameter array counts as zero parameters, so the missing-cart branch is taken
		// with 0 against the one expected.
		if (tabWDParam != null)
			WD_nnTabParamLen = tabWDParam.length;

		if (0 < WD_nnTabParamLen)
			vWD_gnCaddie = tabWDParam[0];
		else
		{
			vWD_gnCaddie = null;
			erreurPassageParametreFenetre(WD_nnTabParamLen, 1);
		}
		// The global is registered before the traiterParametre result is assigned back, so
		// registration uses the value exactly as it was passed.
		super.ajouterVariableGlobale("gnCaddie", vWD_gnCaddie);

		vWD_gnCaddie = WDParametre.traiterParametre(vWD_gnCaddie, 1, false, 9);

		// Montant de la commande : les sommes TTC et HT des lignes du caddie
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_storecaddieamount"), new WDEntier(0), new WDObjet[]{vWD_gnCaddie});
		// Only the first row of the result is read, so the label shows the totals from that single
		// row.
		WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("req_storecaddieamount"));
		// For example, with montantttc 12 and montantht 10 the label reads "Montant de votre
		// commande : 12 € TTC (10 € HT)".
		mWD_LIB_Montant.setValeur(new WDChaineA("Montant de votre commande : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("req_storecaddieamount").getRubriqueSansCasseNiAccent("montantttc")).opPlus(" € TTC (").opPlus(WDAPIHF.getFichierSansCasseNiAccent("req_storecaddieamount").getRubriqueSansCasseNiAccent("montantht")).opPlus(" € HT)"));
		// The query is released once the label is set, so each later declaration runs it again
		// with the cart it receives.
		WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("req_storecaddieamount"));
	}

	/**
	 * Has no handlers to attach, but initialiserObjet still calls it before the controls are set
	 * up.
	 */
	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		mWD_LIB_Montant = new GWDLIB_Montant();
		mWD_SAI_AdresseLivraison = new GWDSAI_AdresseLivraison();
	}

	/**
	 * Each control is initialised before it is added under its name, and terminerInitialisation
	 * comes last, after both are registered.
	 */
	@Override
	public void initialiserObjet()
	{
		// Une seule disposition : 362x477 ; les champs tiennent en 320x414 (CFI_Store, disposition 1 de FEN_Store).
		declarerAgencement(64, 362, 477, 1080, 1920, 480, 0);
		super.setNom("FI_StoreValidation");
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		setAgencementEnEdition(0);
		super.setTailleInitiale(362, 477);
		super.setVisibleInitial(true);
		this.activerEcoute();
		mWD_LIB_Montant.initialiserObjet();
		super.ajouter("LIB_Montant", mWD_LIB_Montant);
		mWD_SAI_AdresseLivraison.initialiserObjet();
		super.ajouter("SAI_AdresseLivraison", mWD_SAI_AdresseLivraison);
		super.terminerInitialisation();
	}

	class GWDLIB_Montant extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_StoreValidation.this.getWDFenetreThis());
			super.setNom("LIB_Montant");
			super.setType(3);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Montant de votre commande");
			// The label spans y 8 to 52 (8 + 44), leaving an 8-pixel gap above the address field
			// at y 60.
			super.setPositionInitiale(8, 8);
			super.setTailleInitiale(304, 44);
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}

	class GWDSAI_AdresseLivraison extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_StoreValidation.this.getWDFenetreThis());
			super.setNom("SAI_AdresseLivraison");
			super.setType(20001);
			super.setLibelle("Adresse de livraison");
			super.setPositionInitiale(8, 60);
			super.setTailleInitiale(304, 44);
			// The address starts empty each time the field is set up.
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}
}
