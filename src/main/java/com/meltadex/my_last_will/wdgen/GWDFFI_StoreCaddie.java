/*
 * Shows the lines of one cart in a repeater filled from the req_storecaddie query, which
 * declarerGlobale runs with the cart identifier passed as the window's single parameter. Each row
 * binds its photo, name and hidden line identifier to query columns, and affichageLigne builds its
 * quantity and amount labels. Choosing a row hands that hidden identifier to
 * FEN_Store.fWD_afficherProduit. The row's delete button removes the matching caddie_contenu
 * record and then calls FEN_Store.fWD_supprimerProduit. fWD_enregistrerLigne writes a
 * caddie_contenu record from a product and a quantity, deriving pre-tax prices from the product's
 * tax-inclusive price and FEN_Store's VAT rate, and asks FEN_Store to redisplay the cart when its
 * title reads "Mon caddie".
 */
package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.database.hf.HFFichier;
import fr.pcsoft.wdjava.database.hf.HFRubrique;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire;

/**
 * Boutique : contenu du caddie (REQ_StoreCaddie), affiché dans CFI_Store de FEN_Store. Une ligne par produit du
 * caddie (photo, nom, quantité et prix unitaire HT, montant HT). Choisir une ligne la rouvre en modification par
 * FEN_Store.AfficherProduit ; son bouton Supprimer la retire du caddie.
 */
public class GWDFFI_StoreCaddie
			extends WDFenetreInterne
{
	/**
	 * gnCaddie : le caddie affiché.
	 */
	public WDObjet vWD_gnCaddie = WDVarNonAllouee.ref;
	/**
	 * Repeater listing the cart's lines; creerChamps creates it, and initialiserObjet sets it up
	 * and registers it under the name ZR_Caddie.
	 */
	public GWDZR_Caddie mWD_ZR_Caddie;


	/**
	 * Reads the cart identifier from the window parameters and runs the query that feeds ZR_Caddie
	 * with it as the query's single parameter.
	 */
	@Override
	public void declarerGlobale(WDObjet tabWDParam[])
	{
		super.declarerGlobale(tabWDParam);
		int WD_nnTabParamLen = 0;

		// A null parameter array counts as zero parameters, so the else branch below handles both
		// a null array and an empty one.
		if (tabWDParam != null)
			WD_nnTabParamLen = tabWDParam.length;

		if (0 < WD_nnTabParamLen)
			vWD_gnCaddie = tabWDParam[0];
		else
		{
			// With no argument the field is set to null, and the missing-parameter error is raised
			// with the count received (0) and the count expected (1).
			vWD_gnCaddie = null;
			erreurPassageParametreFenetre(WD_nnTabParamLen, 1);
		}
		// The global is registered with the argument as received; the next line rebinds the field
		// to the value returned by traiterParametre, and that converted value is what the query
		// receives.
		super.ajouterVariableGlobale("gnCaddie", vWD_gnCaddie);

		vWD_gnCaddie = WDParametre.traiterParametre(vWD_gnCaddie, 1, false, 9);

		// Les lignes du caddie
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_storecaddie"), new WDEntier(0), new WDObjet[]{vWD_gnCaddie});
	}

	/**
	 * Nothing is listened to at window level; the repeater and its delete button register their
	 * own listeners.
	 */
	@Override
	public void activerEcoute()
	{
	}

	/**
	 * Only the repeater is created here; its attributes and row fields are built by the field
	 * initialisers of GWDZR_Caddie.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_ZR_Caddie = new GWDZR_Caddie();
	}

	@Override
	public void initialiserObjet()
	{
		// Une seule disposition : 362x477 ; les champs tiennent en 320x414 (CFI_Store, disposition 1 de FEN_Store).
		declarerAgencement(64, 362, 477, 1080, 1920, 480, 0);
		super.setNom("FI_StoreCaddie");
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		setAgencementEnEdition(0);
		super.setTailleInitiale(362, 477);
		super.setVisibleInitial(true);
		this.activerEcoute();
		// The repeater is initialised before it is added under the name ZR_Caddie, and
		// terminerInitialisation runs last, once the child is attached.
		mWD_ZR_Caddie.initialiserObjet();
		super.ajouter("ZR_Caddie", mWD_ZR_Caddie);
		super.terminerInitialisation();
	}

	/**
	 * Procédure "EnregistrerLigne", appelée par le bouton Valider des quatre fenêtres d'ajout : écrit la ligne du
	 * caddie FEN_Store.gnCaddie (quantité, prix unitaire HT, montants HT et TTC, message, adresse, service ou non).
	 * En modification la ligne FEN_Store.gnCaddieContenu est modifiée, sinon une ligne est ajoutée. Si le caddie
	 * est affiché, il est réaffiché avec la ligne écrite.
	 */
	public void fWD_enregistrerLigne(WDObjet vWD_nIDProduit, WDObjet vWD_bEdit, WDObjet vWD_nQte, WDObjet vWD_sMessage, WDObjet vWD_sAdresseLivraison, WDObjet vWD_bService)
	{
		// initExecProcLocale is paired with finExecProcLocale in the finally block, so the
		// procedure context is closed even if a database call throws.
		initExecProcLocale("EnregistrerLigne");
		try
		{
			// Each argument is converted by traiterParametre with its position, 1 to 6; from here
			// on the code uses only the converted copies, never the raw arguments.
			WDObjet vWD_nIDProduitValeur = WDParametre.traiterParametre(vWD_nIDProduit, 1, false, 9);
			WDObjet vWD_bEditValeur = WDParametre.traiterParametre(vWD_bEdit, 2, false, 1);
			WDObjet vWD_nQteValeur = WDParametre.traiterParametre(vWD_nQte, 3, false, 8);
			WDObjet vWD_sMessageValeur = WDParametre.traiterParametre(vWD_sMessage, 4, false, 16);
			WDObjet vWD_sAdresseLivraisonValeur = WDParametre.traiterParametre(vWD_sAdresseLivraison, 5, false, 16);
			WDObjet vWD_bServiceValeur = WDParametre.traiterParametre(vWD_bService, 6, false, 1);
			WDObjet vWD_moPrixHT = new WDMonetaire();
			// Makes the product with this identifier the current record of boutique_produits. Its
			// prixttc column is read twice: once for the unit price and again for the
			// tax-inclusive amount further down. Nothing may reposition that file in between.
			HFFichier vWD_tmpFich1 = WDAPIHF.getFichierSansCasseNiAccent("boutique_produits");
			HFRubrique vWD_tmpColl1 = WDAPIHF.getRubriqueSansCasseNiAccent("idproduit");
			WDAPIHF.hLitRecherchePremier(vWD_tmpFich1, vWD_tmpColl1, vWD_nIDProduitValeur);
			// Prix unitaire HT : le prix TTC sans la TVA du pays du compte (FEN_Store.grTauxTVA, en %), arrondi au centime
			vWD_moPrixHT.setValeur(new WDReel(Math.round(WDAPIHF.getFichierSansCasseNiAccent("boutique_produits").getRubriqueSansCasseNiAccent("prixttc").getDouble() * 100 / (1 + GWDPMy_Last_Will.ms_Project.getFEN_Store().vWD_grTauxTVA.getDouble() / 100)) / 100.0));
			// In edit mode, the existing line named by FEN_Store's gnCaddieContenu becomes the
			// current record so its fields can be overwritten; that identifier is not one of the
			// arguments. Otherwise hRaz clears the record buffer, so the new line starts from
			// empty values.
			if (vWD_bEditValeur.getBoolean())
			{
				vWD_tmpFich1 = WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu");
				vWD_tmpColl1 = WDAPIHF.getRubriqueSansCasseNiAccent("idcaddiecontenu");
				WDAPIHF.hLitRecherchePremier(vWD_tmpFich1, vWD_tmpColl1, GWDPMy_Last_Will.ms_Project.getFEN_Store().vWD_gnCaddieContenu);
			}
			else
			{
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu"));
			}
			// The line is attached to FEN_Store's gnCaddie, not to this window's own gnCaddie
			// field.
			WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu").getRubriqueSansCasseNiAccent("idcaddie").setValeur(GWDPMy_Last_Will.ms_Project.getFEN_Store().vWD_gnCaddie);
			WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu").getRubriqueSansCasseNiAccent("idproduit").setValeur(vWD_nIDProduitValeur);
			WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu").getRubriqueSansCasseNiAccent("qte").setValeur(vWD_nQteValeur);
			WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu").getRubriqueSansCasseNiAccent("prixunitaireht").setValeur(vWD_moPrixHT);
			// The pre-tax amount is the rounded unit price times the quantity: 8.33 × 3 = 24.99.
			WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu").getRubriqueSansCasseNiAccent("montantht").setValeur(vWD_moPrixHT.opMult(vWD_nQteValeur));
			// The tax-inclusive amount is the product's unrounded prixttc times the quantity, so
			// 10 × 3 = 30 while the pre-tax side shows 24.99. Neither amount is computed from the
			// other.
			WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu").getRubriqueSansCasseNiAccent("montantttc").setValeur(WDAPIHF.getFichierSansCasseNiAccent("boutique_produits").getRubriqueSansCasseNiAccent("prixttc").opMult(vWD_nQteValeur));
			WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu").getRubriqueSansCasseNiAccent("messageassocie").setValeur(vWD_sMessageValeur);
			WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu").getRubriqueSansCasseNiAccent("adresselivraison").setValeur(vWD_sAdresseLivraisonValeur);
			WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu").getRubriqueSansCasseNiAccent("estservice").setValeur(vWD_bServiceValeur);
			// The same edit flag chooses between updating the record read above and adding the
			// buffer as a new record.
			if (vWD_bEditValeur.getBoolean())
			{
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu"));
			}
			else
			{
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu"));
			}
			// Both searches are cancelled once the write is done, so neither file stays positioned
			// on these records.
			WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu"));
			WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("boutique_produits"));
			// Ligne rouverte depuis le caddie (seule vue titrée "Mon caddie") : le caddie montre sa nouvelle quantité
			if (GWDPMy_Last_Will.ms_Project.getFEN_Store().mWD_LIB_Title.opEgal("Mon caddie"))
			{
				GWDPMy_Last_Will.ms_Project.getFEN_Store().fWD_afficherCaddie();
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Une ligne du caddie par ligne, lue de req_storecaddie.
	 */
	class GWDZR_Caddie extends WDZoneRepeteeFichierEnMemoire
	{
		/**
		 * Binds the repeater to the in-memory result of req_storecaddie. activerEcoute and
		 * initialiserSousObjets run before terminerInitialisation, so the selection listener,
		 * attributes and row fields exist when setup completes.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_StoreCaddie.this.getWDFenetreThis());
			super.setNom("ZR_Caddie");
			super.setType(30);
			super.setLibelle("");
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(320, 414);
			super.setValeurInitiale("");
			super.setSourceRemplissage("req_storecaddie", "", "", true, "", false);
			super.setVisibleInitial(true);
			super.setModeSelection(0);
			super.setParamAffichage(0, 1, 320, 80);
			super.setCouleurCellule(0, 16777215, 0, 15392677);
			super.setPresenceLibelle(false);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		/**
		 * Les montants HT de la ligne : "2 x 50 € HT" et "100 € HT".
		 */
		@Override
		public void affichageLigne()
		{
			// The base call runs first, then both labels read the current record of
			// req_storecaddie for the row being drawn. opPlus concatenates from the left, so qte 2
			// and prixunitaireht 50 give "2" + " x " + "50" + " € HT".
			super.affichageLigne();
			mWD_LIB_Quantite.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_storecaddie").getRubriqueSansCasseNiAccent("qte").opPlus(" x ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("req_storecaddie").getRubriqueSansCasseNiAccent("prixunitaireht")).opPlus(" € HT"));
			mWD_LIB_MontantHT.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_storecaddie").getRubriqueSansCasseNiAccent("montantht").opPlus(" € HT"));
		}

		@Override
		public void selectionLigne()
		{
			// ATT_IDCaddieContenu.get(this) returns the line identifier of the selected row, which
			// is mirrored in that row's hidden LIB_IDCaddieContenu.
			super.selectionLigne();
			// Rouvre la ligne choisie dans sa fenêtre d'ajout, en modification
			GWDPMy_Last_Will.ms_Project.getFEN_Store().fWD_afficherProduit(mWD_ATT_IDCaddieContenu.get(this));
		}

		/**
		 * The repeater listens only for selection; clicks on the delete button are handled by the
		 * button itself.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}

		@Override
		public void initialiserSousObjets()
		{
			// The three attributes are initialised and registered before the row fields, each
			// field under the same name its own code sets, and creerAttributAuto is called after
			// all of them are in place.
			super.initialiserSousObjets();
			mWD_ATT_IDCaddieContenu.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_IDCaddieContenu);
			mWD_ATT_Designation.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Designation);
			mWD_ATT_Photo.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Photo);
			mWD_IMG_Photo.initialiserObjet();
			super.ajouterChamp("IMG_Photo", mWD_IMG_Photo);
			mWD_LIB_Designation.initialiserObjet();
			super.ajouterChamp("LIB_Designation", mWD_LIB_Designation);
			mWD_LIB_Quantite.initialiserObjet();
			super.ajouterChamp("LIB_Quantite", mWD_LIB_Quantite);
			mWD_LIB_MontantHT.initialiserObjet();
			super.ajouterChamp("LIB_MontantHT", mWD_LIB_MontantHT);
			mWD_BTN_Supprimer.initialiserObjet();
			super.ajouterChamp("BTN_Supprimer", mWD_BTN_Supprimer);
			mWD_LIB_IDCaddieContenu.initialiserObjet();
			super.ajouterChamp("LIB_IDCaddieContenu", mWD_LIB_IDCaddieContenu);
			creerAttributAuto();
		}

		/**
		 * Line identifier of each row, bound to the idcaddiecontenu column and tied to the label
		 * of the hidden LIB_IDCaddieContenu; both row selection and deletion read it.
		 */
		public GWDATT_IDCaddieContenu mWD_ATT_IDCaddieContenu = new GWDATT_IDCaddieContenu();
		class GWDATT_IDCaddieContenu extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_IDCaddieContenu");
				super.setLiaisonFichier("req_storecaddie", "idcaddiecontenu");
				super.setChampAssocie(GWDZR_Caddie.this.mWD_LIB_IDCaddieContenu);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				super.terminerInitialisation();
			}
		}

		/**
		 * Product name of each row, bound to the designation column and tied to LIB_Designation's
		 * label.
		 */
		public GWDATT_Designation mWD_ATT_Designation = new GWDATT_Designation();
		class GWDATT_Designation extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Designation");
				super.setLiaisonFichier("req_storecaddie", "designation");
				super.setChampAssocie(GWDZR_Caddie.this.mWD_LIB_Designation);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				super.terminerInitialisation();
			}
		}

		/**
		 * Photo of each row, bound to the photo column and tied to IMG_Photo's value rather than
		 * its label.
		 */
		public GWDATT_Photo mWD_ATT_Photo = new GWDATT_Photo();
		class GWDATT_Photo extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Photo");
				super.setLiaisonFichier("req_storecaddie", "photo");
				super.setChampAssocie(GWDZR_Caddie.this.mWD_IMG_Photo);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				super.terminerInitialisation();
			}
		}

		public GWDIMG_Photo mWD_IMG_Photo = new GWDIMG_Photo();
		class GWDIMG_Photo extends WDChampImage
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFI_StoreCaddie.this.getWDFenetreThis());
				super.setNom("IMG_Photo");
				super.setType(8);
				super.setLibelle("");
				super.setPositionInitiale(6, 6);
				super.setTailleInitiale(48, 48);
				super.setValeurInitiale("");
				super.setLiaisonFichier("req_storecaddie", "photo");
				super.setVisibleInitial(true);
				super.terminerInitialisation();
			}
		}

		public GWDLIB_Designation mWD_LIB_Designation = new GWDLIB_Designation();
		class GWDLIB_Designation extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFI_StoreCaddie.this.getWDFenetreThis());
				super.setNom("LIB_Designation");
				super.setType(3);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Produit");
				super.setPositionInitiale(62, 4);
				super.setTailleInitiale(160, 24);
				super.setLiaisonFichier("req_storecaddie", "designation");
				super.setVisibleInitial(true);
				super.terminerInitialisation();
			}
		}

		/**
		 * This label is not bound to any column; affichageLigne sets its text for each row.
		 */
		public GWDLIB_Quantite mWD_LIB_Quantite = new GWDLIB_Quantite();
		class GWDLIB_Quantite extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFI_StoreCaddie.this.getWDFenetreThis());
				super.setNom("LIB_Quantite");
				super.setType(3);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Quantité");
				super.setPositionInitiale(62, 30);
				super.setTailleInitiale(160, 22);
				super.setVisibleInitial(true);
				super.terminerInitialisation();
			}
		}

		/**
		 * This label is not bound to any column either; affichageLigne sets it to the row's
		 * montantht followed by " € HT".
		 */
		public GWDLIB_MontantHT mWD_LIB_MontantHT = new GWDLIB_MontantHT();
		class GWDLIB_MontantHT extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFI_StoreCaddie.this.getWDFenetreThis());
				super.setNom("LIB_MontantHT");
				super.setType(3);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Montant");
				super.setPositionInitiale(62, 54);
				super.setTailleInitiale(160, 22);
				super.setVisibleInitial(true);
				super.terminerInitialisation();
			}
		}

		public GWDBTN_Supprimer mWD_BTN_Supprimer = new GWDBTN_Supprimer();
		class GWDBTN_Supprimer extends WDBouton
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFI_StoreCaddie.this.getWDFenetreThis());
				super.setNom("BTN_Supprimer");
				super.setType(4);
				super.setLibelle("Supprimer");
				super.setPositionInitiale(218, 20);
				super.setTailleInitiale(98, 40);
				super.setVisibleInitial(true);
				// Registers the click listener before initialisation completes, so clicks reach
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
			 * Retire la ligne (celle du bouton) du caddie ; FEN_Store affiche ensuite le caddie, ou la liste des
			 * produits s'il est vide.
			 */
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				HFFichier vWD_tmpFich1 = WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu");
				HFRubrique vWD_tmpColl1 = WDAPIHF.getRubriqueSansCasseNiAccent("idcaddiecontenu");
				// Passing GWDZR_Caddie.this gives the attribute the row that holds the clicked
				// button, so the lookup targets that row's line; if several records share the
				// identifier, only the first is read.
				WDAPIHF.hLitRecherchePremier(vWD_tmpFich1, vWD_tmpColl1, mWD_ATT_IDCaddieContenu.get(GWDZR_Caddie.this));
				// The record is deleted only when the lookup found it. If nothing was found, the
				// search is still cancelled and FEN_Store is still called.
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu")).getBoolean())
				{
					WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu"));
				}
				WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu"));
				GWDPMy_Last_Will.ms_Project.getFEN_Store().fWD_supprimerProduit();
			}
		}

		/**
		 * Hidden label carrying the row's line identifier. ATT_IDCaddieContenu reads its label, so
		 * the field must stay in the row even though it is invisible.
		 */
		public GWDLIB_IDCaddieContenu mWD_LIB_IDCaddieContenu = new GWDLIB_IDCaddieContenu();
		class GWDLIB_IDCaddieContenu extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFI_StoreCaddie.this.getWDFenetreThis());
				super.setNom("LIB_IDCaddieContenu");
				super.setType(3);
				super.setLibelle("");
				super.setPositionInitiale(200, 4);
				super.setTailleInitiale(50, 21);
				super.setLiaisonFichier("req_storecaddie", "idcaddiecontenu");
				super.setVisibleInitial(false);
				super.terminerInitialisation();
			}
		}
	}
}
