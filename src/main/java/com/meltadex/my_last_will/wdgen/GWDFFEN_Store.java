/*
 * Runs an online store screen: a title label, an embedded area whose source page is swapped
 * between the product list, cart, validation and payment pages, and a row of buttons whose
 * visibility is switched to match the current page. When the window opens, declarerGlobale fetches
 * the store data over HTTP, copies the account country's tauxtva into grTauxTVA, inserts a new
 * caddie record and shows the product list. Cart state lives in the window globals gnCaddie (id of
 * the current cart) and gnCaddieContenu (the cart line being edited). The add and show product
 * methods set these before they open child dialogs. Payment saves the delivery address on the cart
 * and requests an order over HTTP, and closing the window empties the four store tables.
 */
package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFenetreInterne;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.database.hf.HFFichier;
import fr.pcsoft.wdjava.database.hf.HFRubrique;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

public class GWDFFEN_Store extends WDFenetre
{
	/**
	 * Action bar attached to this window.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			// Every control here follows the same pattern: super.initialiserObjet first, then the
			// setters, then terminerInitialisation last.
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Store.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", "");
			// The left action-bar button is turned on with value 1 and the right one is turned
			// off. Neither has a label or image.
			super.setParamBoutonGauche(true, 1, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(32768, 0, false);
			super.setImageFond("");
			super.terminerInitialisation();
		}
	}
	/**
	 * Button that opens the cart page. It is visible at start and shares position 198,454 with the
	 * Valider and Paiement buttons, so the page methods make sure only one of the three is shown
	 * at a time.
	 */
	class GWDBTN_Caddie extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Store.this.getWDFenetreThis());
			super.setQuid(3022911103845029631L);
			super.setChecksum("775415745");
			super.setNom("BTN_Caddie");
			super.setType(4);
			super.setLibelle("Voir mon caddie");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(198, 454);
			super.setTailleInitiale(120, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(5,1000,1000,1000,1000);
			super.setNumTab(7);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("",0,2,1,null,null,null);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS",-8.0D,1), 0, 8421504);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS",-8.0D,1), 0, 8421504);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS",-8.0D,1), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,1967396906,262144,16777215,4,4,1,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,1967396906,262144,16777215,4,4,1,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,1967396906,262144,16777215,4,4,1,1));
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,8,8);
			super.setImageFond("C:\\Mes Projets Mobile\\Clients\\ClientExemple\\My Last Will\\ACTIVE XP VERT0102.gif?E5_A1A6A1A6A1_3NP_8_8_10_10", 1, 0, 1, 6);
			// Registers the click listener before terminerInitialisation, so that taps reach
			// clicSurBoutonGauche.
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			// The framework's own click handling runs first, then the store action.
			super.clicSurBoutonGauche();
			// fWD_afficherCaddie may leave the page unchanged and show only a message when
			// caddie_contenu holds no record.
			fWD_afficherCaddie();
		}
	}
	/**
	 * Back-to-categories button. It starts hidden and sits at 70,454, the same place as
	 * BTN_CaddiePoursuivre.
	 */
	class GWDBTN_Categories extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Store.this.getWDFenetreThis());
			super.setQuid(3022911181154589781L);
			super.setChecksum("775564585");
			super.setNom("BTN_Categories");
			super.setType(4);
			super.setLibelle("Retour aux catégories");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(70, 454);
			super.setTailleInitiale(120, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(3);
			super.setAncrageInitial(5,1000,1000,1000,1000);
			super.setNumTab(8);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("",0,2,1,null,null,null);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS",-8.0D,1), 0, 8421504);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS",-8.0D,1), 0, 8421504);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS",-8.0D,1), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,1967396906,262144,16777215,4,4,1,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,1967396906,262144,16777215,4,4,1,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,1967396906,262144,16777215,4,4,1,1));
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,8,8);
			super.setImageFond("C:\\Mes Projets Mobile\\Clients\\ClientExemple\\My Last Will\\ACTIVE XP VERT0102.gif?E5_A1A6A1A6A1_3NP_8_8_10_10", 1, 0, 1, 6);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Category 0 is passed as a WDEntier8, the same value declarerGlobale uses when the
			// window first opens.
			fWD_afficherListeProduits(new WDEntier8(0));
		}
	}
	/**
	 * Embedded area that holds the current store page. It starts with an empty source, sits at
	 * y=36 just under the 36-pixel-high title label, and its content is replaced by the
	 * changeFenetreSource calls in the page methods.
	 */
	class GWDCFI_Store extends WDChampFenetreInterne
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Store.this.getWDFenetreThis());
			super.setQuid(3022215053085874633L);
			super.setChecksum("1006035349");
			super.setNom("CFI_Store");
			super.setType(31);
			super.setLibelle("");
			super.setNote("", "");
			super.setPositionInitiale(0, 36);
			// Applies the size for the window's current layout index before the remaining setters
			// run.
			appliquerAgencement(GWDFFEN_Store.this.getIndexAgencement());
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setNumTab(6);
			super.setAltitude(1);
			super.setAncrageInitial(10,1000,1000,1000,1000);
			super.setPersistant(false);
			super.setFenetreInterne("");
			super.setTauxParallaxe(0, 0);
			super.setCouleurTexteAutomatique(-16777215);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2,-251658240,-218103808,-1,4,4,1,1), 0, 0, 0, 0);
			super.setParamAnimationChamp(25,26,300);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
		@Override
		protected boolean isAvecAscenseurAuto()
		{
			return true;
		}
		protected boolean isBalayageVertical()
		{
			return false;
		}
		@Override
		public void appliquerAgencement(int nIndiceAgencement)
		{
			super.appliquerAgencement(nIndiceAgencement);
			// Layout 0 gives 362x477 and layout 1 gives 320x414. Any other index keeps whatever
			// size the superclass set.
			switch(nIndiceAgencement)
			{
				case 0:
					super.setTailleInitiale(362, 477);
					break;
				case 1:
					super.setTailleInitiale(320, 414);
					break;
				default:
			}
		}
	}
	/**
	 * Title label at the top of the window, 320x36. Each page method overwrites its text, for
	 * example "Mon caddie" on the cart page.
	 */
	class GWDLIB_Title extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Store.this.getWDFenetreThis());
			super.setQuid(3022911838287754178L);
			super.setChecksum("778732391");
			super.setNom("LIB_Title");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("La boutique");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(320, 36);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(8,1000,1000,1000,1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, 6711039, creerPolice_GEN("Helvetica",-9.0D,1), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,12231986,3810560,6711039,4,4,1,1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
	}
	/**
	 * Main menu with a single option, Historique, which is also shown in the action bar.
	 */
	class GWDM_Menu extends WDMenuPrincipal
	{
		class GWDMOPT_Historique extends WDOptionMenu
		{
			public GWDMOPT_Historique(boolean permanente)
			{
				super(permanente,true);
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Store.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(3026202375973978567L);
				super.setNom("OPT_Historique");
				super.setType(40001);
				super.setLibelle("Historique");
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(1);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(8);
				activerEcoute();
			}
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// Selecting the option only shows an information message. It does not change the
				// page.
				WDAPIDialogue.info(new WDChaineA("Historique de vos commandes").getString());
			}
		}
		/**
		 * The option object is built together with the menu, but it is initialised and attached
		 * only in initialiserSousObjets.
		 */
		public GWDM_Menu.GWDMOPT_Historique mWD_OPT_Historique = new GWDM_Menu.GWDMOPT_Historique(true);
		@Override
		public void initialiserSousObjets()
		{
			mWD_OPT_Historique.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Historique);
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Store.this.getWDFenetreThis());
			super.setQuid(3024189436375393722L);
			super.setNom("_Menu");
			super.setType(40001);
			super.setStyleOptionRepos(-150994944, -16777215, GWDFFEN_Store.this.creerPolice_GEN("Tahoma",-11.0D,0));
			super.setStyleOptionSurvol(-150994944, -16777215, GWDFFEN_Store.this.creerPolice_GEN("Tahoma",-11.0D,0));
			// Calls the window's activerEcoute, which has an empty body in this class.
			GWDFFEN_Store.this.activerEcoute();
			// Sub-options are initialised last, after the menu's own styles are set.
			initialiserSousObjets();
		}
	}
	/**
	 * These control fields stay null until creerChamps builds them, and initialiserObjet
	 * initialises them in a fixed order.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDBTN_Caddie mWD_BTN_Caddie;
	public GWDBTN_Categories mWD_BTN_Categories;
	public GWDCFI_Store mWD_CFI_Store;
	public GWDLIB_Title mWD_LIB_Title;
	public GWDM_Menu mWD__Menu;
	public GWDFFEN_Store.GWDBTN_CaddieValider mWD_BTN_CaddieValider;
	public GWDFFEN_Store.GWDBTN_CaddiePaiement mWD_BTN_CaddiePaiement;
	public GWDFFEN_Store.GWDBTN_Close mWD_BTN_Close;
	public GWDFFEN_Store.GWDBTN_CaddiePoursuivre mWD_BTN_CaddiePoursuivre;
	/**
	 * Continue-shopping button. It is shown by the cart page and sits at 70,454, like
	 * BTN_Categories.
	 */
	class GWDBTN_CaddiePoursuivre extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Store.this.getWDFenetreThis());
			super.setQuid(3026282687561241963L);
			super.setChecksum("805314717");
			super.setNom("BTN_CaddiePoursuivre");
			super.setType(4);
			super.setLibelle("Poursuivre ma commande");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(70, 454);
			super.setTailleInitiale(120, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(8);
			super.setAncrageInitial(5,1000,1000,1000,1000);
			super.setNumTab(11);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("",0,2,1,null,null,null);
			// The label font is chosen per layout inside appliquerAgencement rather than set
			// directly as on the other buttons.
			appliquerAgencement(GWDFFEN_Store.this.getIndexAgencement());
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,1967396906,262144,16777215,4,4,1,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,1967396906,262144,16777215,4,4,1,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,1967396906,262144,16777215,4,4,1,1));
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,8,8);
			super.setImageFond("C:\\Mes Projets Mobile\\Clients\\ClientExemple\\My Last Will\\ACTIVE XP VERT0102.gif?E5_A1A6A1A6A1_3NP_8_8_10_10", 1, 0, 1, 6);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		@Override
		public void appliquerAgencement(int nIndiceAgencement)
		{
			super.appliquerAgencement(nIndiceAgencement);
			// Layout 0 uses Trebuchet MS and layout 1 uses Helvetica, both at size -8 with the
			// same colours. Any other index sets no label style here.
			switch(nIndiceAgencement)
			{
				case 0:
					super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS",-8.0D,1), 0, 8421504);
					super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS",-8.0D,1), 0, 8421504);
					super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS",-8.0D,1), 0, 8421504);
					break;
				case 1:
					super.setStyleLibelleRepos(16777215, creerPolice_GEN("Helvetica",-8.0D,1), 0, 8421504);
					super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Helvetica",-8.0D,1), 0, 8421504);
					super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Helvetica",-8.0D,1), 0, 8421504);
					break;
				default:
			}
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Returns to the product list for category 0, which also resets the bottom button row.
			fWD_afficherListeProduits(new WDEntier8(0));
		}
	}
	/**
	 * Payment button. It is made visible by fWD_validerCommande at 198,454, and its tap runs
	 * fWD_effectuerPaiement.
	 */
	class GWDBTN_CaddiePaiement extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Store.this.getWDFenetreThis());
			super.setQuid(3026282309603507705L);
			super.setChecksum("804702419");
			super.setNom("BTN_CaddiePaiement");
			super.setType(4);
			super.setLibelle("Effectuer mon paiement");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(198, 454);
			super.setTailleInitiale(120, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(7);
			super.setAncrageInitial(5,1000,1000,1000,1000);
			super.setNumTab(10);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("",0,2,1,null,null,null);
			// Applies the per-layout label font in the same way as BTN_CaddiePoursuivre.
			appliquerAgencement(GWDFFEN_Store.this.getIndexAgencement());
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,1967396906,262144,16777215,4,4,1,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,1967396906,262144,16777215,4,4,1,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,1967396906,262144,16777215,4,4,1,1));
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,8,8);
			super.setImageFond("C:\\Mes Projets Mobile\\Clients\\ClientExemple\\My Last Will\\ACTIVE XP VERT0102.gif?E5_A1A6A1A6A1_3NP_8_8_10_10", 1, 0, 1, 6);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		@Override
		public void appliquerAgencement(int nIndiceAgencement)
		{
			super.appliquerAgencement(nIndiceAgencement);
			switch(nIndiceAgencement)
			{
				case 0:
					super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS",-8.0D,1), 0, 8421504);
					super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS",-8.0D,1), 0, 8421504);
					super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS",-8.0D,1), 0, 8421504);
					break;
				case 1:
					super.setStyleLibelleRepos(16777215, creerPolice_GEN("Helvetica",-8.0D,1), 0, 8421504);
					super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Helvetica",-8.0D,1), 0, 8421504);
					super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Helvetica",-8.0D,1), 0, 8421504);
					break;
				default:
			}
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_effectuerPaiement();
		}
	}
	/**
	 * Validate-order button. fWD_afficherCaddie shows it on the cart page, and fWD_validerCommande
	 * hides it again.
	 */
	class GWDBTN_CaddieValider extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Store.this.getWDFenetreThis());
			super.setQuid(3026202534888067632L);
			super.setChecksum("811799676");
			super.setNom("BTN_CaddieValider");
			super.setType(4);
			super.setLibelle("Valider ma commande");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(198, 454);
			super.setTailleInitiale(120, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(6);
			super.setAncrageInitial(5,1000,1000,1000,1000);
			super.setNumTab(9);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("",0,2,1,null,null,null);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS",-8.0D,1), 0, 8421504);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS",-8.0D,1), 0, 8421504);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS",-8.0D,1), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,1967396906,262144,16777215,4,4,1,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,1967396906,262144,16777215,4,4,1,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,1967396906,262144,16777215,4,4,1,1));
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,8,8);
			super.setImageFond("C:\\Mes Projets Mobile\\Clients\\ClientExemple\\My Last Will\\ACTIVE XP VERT0102.gif?E5_A1A6A1A6A1_3NP_8_8_10_10", 1, 0, 1, 6);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Switches the embedded area to the validation page and swaps this button for the
			// payment button.
			fWD_validerCommande();
		}
	}
	/**
	 * Close button. It has type 3, is left out of keyboard navigation with tab number -1, and uses
	 * its own anchoring. Closing needs two taps, tracked through gbTap and the chrono numbered by
	 * gnChrono.
	 */
	class GWDBTN_Close extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Store.this.getWDFenetreThis());
			super.setQuid(3026195126015196910L);
			super.setChecksum("757512829");
			super.setNom("BTN_Close");
			super.setType(4);
			super.setLibelle("Bouton");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(198, 510);
			super.setTailleInitiale(160, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(1,0,1000,1000,1000);
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("",0,2,1,null,null,null);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS",-8.0D,0), 0, 8421504);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS",-8.0D,0), 0, 8421504);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS",-8.0D,0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,1967396906,262144,16777215,4,4,1,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,1967396906,262144,16777215,4,4,1,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,1967396906,262144,16777215,4,4,1,1));
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,8,8);
			super.setImageFond("C:\\Mes Projets Mobile\\Clients\\ClientExemple\\My Last Will\\Poulco_Btn_Std.png?E5_A1A6A1A6A1_3NP_8_8_10_10", 1, 0, 1, 6);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// A second tap within 3 seconds of the first one closes the window
			if(!(vWD_gbTap.getBoolean()))
			{
				vWD_gbTap.setValeur(true);
				// Starts the chrono whose number is held in gnChrono, which declarerGlobale sets
				// to 1.
				WDAPIVM.chronoDebut(vWD_gnChrono.getInt());
				GWDCPcol_Global.fWD_showToastMessage(new WDChaineU("Appuyez de nouveau pour fermer cette fenêtre et annuler votre commande"));
			}
			else
			{
				// chronoValeur gives the elapsed milliseconds. A second tap at 2500 ms passes the
				// 3000 limit and closes; at 3001 ms it falls to the restart branch.
				if((WDAPIVM.chronoValeur(vWD_gnChrono.getInt()).opInfEgal(3000)))
				{
					// A logged-in session closes only this window. Otherwise the whole program is
					// ended.
					if((GWDPMy_Last_Will.ms_Project.vWD_gbLogOK.getBoolean()))
					{
						WDAPIFenetre.ferme();
					}
					else
					{
						WDAPIVM.finProgramme();
					}
				}
				else
				{
					// Late second tap: the chrono is stopped and immediately restarted, and gbTap
					// is set back to true. This tap therefore counts as a new first tap.
					vWD_gbTap.setValeur(false);
					WDAPIVM.chronoFin(vWD_gnChrono.getInt());
					vWD_gbTap.setValeur(true);
					WDAPIVM.chronoDebut(vWD_gnChrono.getInt());
					GWDCPcol_Global.fWD_showToastMessage(new WDChaineU("Appuyez de nouveau pour quitter et annuler votre commande"));
				}
			}
		}
	}
	/**
	 * Window globals start as WDVarNonAllouee.ref. declarerGlobale replaces each one with a typed
	 * value and registers it by name.
	 */
	public WDObjet vWD_gbTap = WDVarNonAllouee.ref;
	public WDObjet vWD_gnChrono = WDVarNonAllouee.ref;
	/**
	 * Filled from the tauxtva field of the country record in declarerGlobale. It is read nowhere
	 * in this class.
	 */
	public WDObjet vWD_grTauxTVA = WDVarNonAllouee.ref;
	/**
	 * Id of the caddie record inserted by fWD_creerCaddie. It is passed to the cart and validation
	 * pages and used as the key for cart lookups and for the payment update.
	 */
	public WDObjet vWD_gnCaddie = WDVarNonAllouee.ref;
	/**
	 * Id of the cart line being edited. It is set to 0 before lookups, and it keeps 0 when no
	 * existing line is found.
	 */
	public WDObjet vWD_gnCaddieContenu = WDVarNonAllouee.ref;
	/**
	 * Emptied just before the order request and then handed to the payment page.
	 */
	public WDObjet vWD_gsOrderNumber = WDVarNonAllouee.ref;
	/**
	 * Shows the product page with no category argument and resets the button row so that only the
	 * cart button is visible.
	 */
	public void fWD_afficherBoutique()
	{
		// Each procedure pairs initExecProcLocale with finExecProcLocale in a finally block, so
		// the local frame is closed even when a call throws or returns early.
		initExecProcLocale("AfficherBoutique");
		try
		{
			mWD_LIB_Title.setValeur("La boutique");
			WDAPIFenetreInterne.changeFenetreSource(mWD_CFI_Store, GWDPMy_Last_Will.ms_Project.mWD_FI_StoreProduits);
			mWD_BTN_Categories.setVisible(false);
			mWD_BTN_CaddiePoursuivre.setVisible(false);
			mWD_BTN_Caddie.setVisible(true);
			mWD_BTN_CaddieValider.setVisible(false);
			mWD_BTN_CaddiePoursuivre.setVisible(false);
			mWD_BTN_CaddiePaiement.setVisible(false);
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Opens the cart page, or only informs the user when the cart table is empty.
	 */
	public void fWD_afficherCaddie()
	{
		initExecProcLocale("AfficherCaddie");
		try
		{
			// hNbEnr counts every record of caddie_contenu, not only the lines of gnCaddie. With a
			// count of 0 the page and buttons stay as they were.
			if((WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu")).opEgal(0)))
			{
				WDAPIDialogue.info(new WDChaineA("Votre caddie est vide pour le moment.").getString());
			}
			else
			{
				mWD_LIB_Title.setValeur("Mon caddie");
				// The cart page receives gnCaddie as its only parameter.
				WDAPIFenetreInterne.changeFenetreSource(mWD_CFI_Store, GWDPMy_Last_Will.ms_Project.mWD_FI_StoreCaddie, new WDObjet[]{vWD_gnCaddie});
				// Swaps the row: continue and validate become visible, and cart and payment are
				// hidden.
				mWD_BTN_CaddiePoursuivre.setVisible(true);
				mWD_BTN_Caddie.setVisible(false);
				mWD_BTN_CaddiePaiement.setVisible(false);
				mWD_BTN_CaddieValider.setVisible(true);
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Empties the cart contents, carts, products and categories tables one after another.
	 * fermetureFenetre calls it, so the data loaded for this visit is removed when the window
	 * closes.
	 */
	public void fWD_supprimerDonneesBoutique()
	{
		initExecProcLocale("SupprimerDonneesBoutique");
		try
		{
			WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu"));
			WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("caddie"));
			WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("boutique_produits"));
			WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("boutique_categories"));
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Inserts a new cart for the logged-in account and stores its id in gnCaddie.
	 */
	public void fWD_creerCaddie()
	{
		initExecProcLocale("CreerCaddie");
		try
		{
			// Resets the caddie record buffer so that no value left from an earlier read is
			// carried into the new record.
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("caddie"));
			HFFichier vWD_tmpFich1 = WDAPIHF.getFichierSansCasseNiAccent("accounts");
			HFRubrique vWD_tmpColl1 = WDAPIHF.getRubriqueSansCasseNiAccent("adresseemail");
			// Finds the account by the project-level gsEmail. Its idaccount is copied into the
			// cart on the next line.
			WDAPIHF.hLitRecherchePremier(vWD_tmpFich1,vWD_tmpColl1,GWDPMy_Last_Will.ms_Project.vWD_gsEmail);
			WDAPIHF.getFichierSansCasseNiAccent("caddie").getRubriqueSansCasseNiAccent("idaccount").setValeur(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("idaccount"));
			// The account search is released once its value is copied, before the insert.
			WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("accounts"));
			WDAPIHF.getFichierSansCasseNiAccent("caddie").getRubriqueSansCasseNiAccent("datecaddie").setValeur(WDAPIDate.dateDuJour());
			// A new cart starts with esttransmis false, and the date field is set to today.
			WDAPIHF.getFichierSansCasseNiAccent("caddie").getRubriqueSansCasseNiAccent("esttransmis").setValeur(false);
			WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("caddie"));
			// The id is read after hAjoute, so it is the value the record got at insertion.
			vWD_gnCaddie.setValeur(WDAPIHF.getFichierSansCasseNiAccent("caddie").getRubriqueSansCasseNiAccent("idcaddie"));
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Checks that req_storeproduits returns at least one row, then shows the product page for the
	 * given category and resets the button row.
	 */
	public void fWD_afficherListeProduits(WDObjet vWD_nIDCategorie)
	{
		initExecProcLocale("AfficherListeProduits");
		try
		{
			WDObjet vWD_nIDCategorieValeur = WDParametre.traiterParametre(vWD_nIDCategorie, 1, false, 9);
			// The query is run with a single NULL parameter, not with the category id. The
			// category reaches only the product page.
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_storeproduits"),new WDEntier(0),new WDObjet[]{WDObjet.NULL});
			WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("req_storeproduits"));
			// After hLitPremier, hEnDehors is true when no row could be read. In that case only a
			// message is shown and the current page stays.
			if((WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("req_storeproduits")).getBoolean()))
			{
				// The query declaration is released in both branches before any page change.
				WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("req_storeproduits"));
				WDAPIDialogue.info(new WDChaineA("Aucun produit dans cette catégorie pour le moment.").getString());
			}
			else
			{
				WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("req_storeproduits"));
				mWD_LIB_Title.setValeur("La boutique");
				WDAPIFenetreInterne.changeFenetreSource(mWD_CFI_Store, GWDPMy_Last_Will.ms_Project.mWD_FI_StoreProduits, new WDObjet[]{vWD_nIDCategorieValeur});
				// Back from the cart or the validation, the bottom row shows Caddie again, as in fWD_afficherBoutique.
				mWD_BTN_Categories.setVisible(false);
				mWD_BTN_CaddiePoursuivre.setVisible(false);
				mWD_BTN_Caddie.setVisible(true);
				mWD_BTN_CaddieValider.setVisible(false);
				mWD_BTN_CaddiePaiement.setVisible(false);
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Opens the add dialog that fits the product: services, products with individual delivery and
	 * a message, those with individual delivery only, and plain products each have their own
	 * window. Outside services, an existing cart line for the same product switches the dialog to
	 * edit mode.
	 */
	public void fWD_ajouterProduit(WDObjet vWD_nIDProduit)
	{
		initExecProcLocale("AjouterProduit");
		try
		{
			// Converts the incoming product id to the value used in the lookups below.
			WDObjet vWD_nIDProduitValeur = WDParametre.traiterParametre(vWD_nIDProduit, 1, false, 9);
			WDObjet vWD_sCle = new WDChaineA();
			WDObjet vWD_nQte = new WDEntier();
			WDObjet vWD_sMessage = new WDChaineU();
			WDObjet vWD_sAdresseLivraison = new WDChaineU();
			// Reset first, so that gnCaddieContenu stays 0 when the product is not yet in the
			// cart.
			vWD_gnCaddieContenu.setValeur(0);
			HFFichier vWD_tmpFich1 = WDAPIHF.getFichierSansCasseNiAccent("boutique_produits");
			HFRubrique vWD_tmpColl1 = WDAPIHF.getRubriqueSansCasseNiAccent("idproduit");
			WDAPIHF.hLitRecherchePremier(vWD_tmpFich1,vWD_tmpColl1,vWD_nIDProduitValeur);
			// A service always opens its dialog in new mode, with quantity 1 and an empty text,
			// without looking at the cart.
			if((WDAPIHF.getFichierSansCasseNiAccent("boutique_produits").getRubriqueSansCasseNiAccent("estservice").opEgal(true)))
			{
				WDAPIFenetre.ouvreFille(GWDPMy_Last_Will.ms_Project.mWD_FEN_StoreServiceAjout, new WDObjet[]{vWD_nIDProduitValeur,new WDBooleen(false),new WDEntier(1),new WDChaineA("")});
			}
			else
			{
				if((WDAPIHF.getFichierSansCasseNiAccent("boutique_produits").getRubriqueSansCasseNiAccent("livraisonindividuelle").opEgal(true)))
				{
					if((WDAPIHF.getFichierSansCasseNiAccent("boutique_produits").getRubriqueSansCasseNiAccent("messagepossible").opEgal(true)))
					{
						vWD_tmpFich1 = WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu");
						vWD_tmpColl1 = WDAPIHF.getRubriqueSansCasseNiAccent("clecaddiecontenu");
						// The composite key is built from gnCaddie, the product id and false, so
						// only the entry with false in its third component is matched.
						vWD_sCle.setValeur(WDAPIHF.hConstruitValCle(vWD_tmpFich1,vWD_tmpColl1, new String[]{vWD_gnCaddie.getString(), vWD_nIDProduitValeur.getString(), new WDBooleen(false).getString()}));
						vWD_tmpFich1 = WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu");
						vWD_tmpColl1 = WDAPIHF.getRubriqueSansCasseNiAccent("clecaddiecontenu");
						WDAPIHF.hLitRecherchePremier(vWD_tmpFich1,vWD_tmpColl1,vWD_sCle);
						if((WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu")).getBoolean()))
						{
							vWD_gnCaddieContenu.setValeur(WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu").getRubriqueSansCasseNiAccent("idcaddiecontenu"));
							// The dialog is offered one more than the stored quantity. For
							// example, a stored qte of 2 opens it with 3.
							vWD_nQte.setValeur(WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu").getRubriqueSansCasseNiAccent("qte").opPlus(1));
							// The stored message and address are copied before the search is
							// released, because the record buffer is not read after that.
							vWD_sMessage.setValeur(WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu").getRubriqueSansCasseNiAccent("messageassocie"));
							vWD_sAdresseLivraison.setValeur(WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu").getRubriqueSansCasseNiAccent("adresselivraison"));
							WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu"));
							// The user is told the product is already in the cart before the edit
							// dialog opens.
							WDAPIDialogue.info(new WDChaineA("Le produit sélectionné existe déjà dans votre caddie.").getString(), new String[]{new WDChaineA("Veuillez modifier la quantité souhaitée.").getString()});
							WDAPIFenetre.ouvreFille(GWDPMy_Last_Will.ms_Project.mWD_FEN_StoreProduitAjoutAdrMsg, new WDObjet[]{vWD_nIDProduitValeur,new WDBooleen(true),vWD_nQte,vWD_sMessage,vWD_sAdresseLivraison});
						}
						else
						{
							WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu"));
							// New line: edit flag false, quantity 1, and empty message and
							// address.
							WDAPIFenetre.ouvreFille(GWDPMy_Last_Will.ms_Project.mWD_FEN_StoreProduitAjoutAdrMsg, new WDObjet[]{vWD_nIDProduitValeur,new WDBooleen(false),new WDEntier(1),new WDChaineA(""),new WDChaineA("")});
						}
					}
					else
					{
						vWD_tmpFich1 = WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu");
						vWD_tmpColl1 = WDAPIHF.getRubriqueSansCasseNiAccent("clecaddiecontenu");
						// Same key as in the message branch, but this dialog takes no message.
						vWD_sCle.setValeur(WDAPIHF.hConstruitValCle(vWD_tmpFich1,vWD_tmpColl1, new String[]{vWD_gnCaddie.getString(), vWD_nIDProduitValeur.getString(), new WDBooleen(false).getString()}));
						vWD_tmpFich1 = WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu");
						vWD_tmpColl1 = WDAPIHF.getRubriqueSansCasseNiAccent("clecaddiecontenu");
						WDAPIHF.hLitRecherchePremier(vWD_tmpFich1,vWD_tmpColl1,vWD_sCle);
						if((WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu")).getBoolean()))
						{
							vWD_gnCaddieContenu.setValeur(WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu").getRubriqueSansCasseNiAccent("idcaddiecontenu"));
							vWD_nQte.setValeur(WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu").getRubriqueSansCasseNiAccent("qte").opPlus(1));
							vWD_sAdresseLivraison.setValeur(WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu").getRubriqueSansCasseNiAccent("adresselivraison"));
							WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu"));
							WDAPIDialogue.info(new WDChaineA("Le produit sélectionné existe déjà dans votre caddie.").getString(), new String[]{new WDChaineA("Veuillez modifier la quantité souhaitée.").getString()});
							WDAPIFenetre.ouvreFille(GWDPMy_Last_Will.ms_Project.mWD_FEN_StoreProduitAjoutAdr, new WDObjet[]{vWD_nIDProduitValeur,new WDBooleen(true),vWD_nQte,vWD_sAdresseLivraison});
						}
						else
						{
							WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu"));
							WDAPIFenetre.ouvreFille(GWDPMy_Last_Will.ms_Project.mWD_FEN_StoreProduitAjoutAdr, new WDObjet[]{vWD_nIDProduitValeur,new WDBooleen(false),new WDEntier(1),new WDChaineA("")});
						}
					}
				}
				else
				{
					vWD_tmpFich1 = WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu");
					vWD_tmpColl1 = WDAPIHF.getRubriqueSansCasseNiAccent("clecaddiecontenu");
					// Plain products use the same key. The dialog receives only the id, the edit
					// flag and the quantity.
					vWD_sCle.setValeur(WDAPIHF.hConstruitValCle(vWD_tmpFich1,vWD_tmpColl1, new String[]{vWD_gnCaddie.getString(), vWD_nIDProduitValeur.getString(), new WDBooleen(false).getString()}));
					vWD_tmpFich1 = WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu");
					vWD_tmpColl1 = WDAPIHF.getRubriqueSansCasseNiAccent("clecaddiecontenu");
					WDAPIHF.hLitRecherchePremier(vWD_tmpFich1,vWD_tmpColl1,vWD_sCle);
					if((WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu")).getBoolean()))
					{
						vWD_gnCaddieContenu.setValeur(WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu").getRubriqueSansCasseNiAccent("idcaddiecontenu"));
						vWD_nQte.setValeur(WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu").getRubriqueSansCasseNiAccent("qte").opPlus(1));
						WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu"));
						WDAPIDialogue.info(new WDChaineA("Le produit sélectionné existe déjà dans votre caddie.").getString(), new String[]{new WDChaineA("Veuillez modifier la quantité souhaitée.").getString()});
						WDAPIFenetre.ouvreFille(GWDPMy_Last_Will.ms_Project.mWD_FEN_StoreProduitAjout, new WDObjet[]{vWD_nIDProduitValeur,new WDBooleen(true),vWD_nQte});
					}
					else
					{
						WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu"));
						WDAPIFenetre.ouvreFille(GWDPMy_Last_Will.ms_Project.mWD_FEN_StoreProduitAjout, new WDObjet[]{vWD_nIDProduitValeur,new WDBooleen(false),new WDEntier(1)});
					}
				}
			}
			// Releases the product search after whichever branch ran.
			WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("boutique_produits"));
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Reopens the dialog for a line already in the cart, in edit mode, with its stored quantity.
	 * The window is chosen by what the line holds rather than by the product flags: a service goes
	 * to the service window. A line with a message goes to the address-and-message window,
	 * whether or not it has an address. A line with only an address goes to the address window.
	 * Anything else goes to the plain window.
	 */
	public void fWD_afficherProduit(WDObjet vWD_nIDCaddieProduit)
	{
		// The dialog receives the stored quantity unchanged, not quantity plus one as in
		// fWD_ajouterProduit.
		initExecProcLocale("AfficherProduit");
		try
		{
			WDObjet vWD_nQte = new WDEntier();
			WDObjet vWD_sMessage = new WDChaineU();
			WDObjet vWD_sAdresseLivraison = new WDChaineU();
			WDObjet vWD_nIDProduit = new WDEntier8();
			// Converts the cart line id that is used as the lookup key.
			WDObjet vWD_nIDCaddieProduitValeur = WDParametre.traiterParametre(vWD_nIDCaddieProduit, 1, false, 9);
			HFFichier vWD_tmpFich1 = WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu");
			HFRubrique vWD_tmpColl1 = WDAPIHF.getRubriqueSansCasseNiAccent("idcaddiecontenu");
			WDAPIHF.hLitRecherchePremier(vWD_tmpFich1,vWD_tmpColl1,vWD_nIDCaddieProduitValeur);
			// When no line has that id, the search is released and no dialog opens.
			if(!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu")).getBoolean())
			{
				WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu"));
			}
			else
			{
				// Records the line being edited so the dialog acts on it.
				vWD_gnCaddieContenu.setValeur(WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu").getRubriqueSansCasseNiAccent("idcaddiecontenu"));
				vWD_nIDProduit.setValeur(WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu").getRubriqueSansCasseNiAccent("idproduit"));
				vWD_nQte.setValeur(WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu").getRubriqueSansCasseNiAccent("qte"));
				vWD_sMessage.setValeur(WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu").getRubriqueSansCasseNiAccent("messageassocie"));
				vWD_sAdresseLivraison.setValeur(WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu").getRubriqueSansCasseNiAccent("adresselivraison"));
				// The estservice flag is read from the cart line, not from the product table.
				if((WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu").getRubriqueSansCasseNiAccent("estservice").opEgal(true)))
				{
					WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu"));
					WDAPIFenetre.ouvreFille(GWDPMy_Last_Will.ms_Project.mWD_FEN_StoreServiceAjout, new WDObjet[]{vWD_nIDProduit,new WDBooleen(true),vWD_nQte,vWD_sMessage});
				}
				else
				{
					// The message is tested before the address. For example, a message "x" with an
					// empty address still goes to the address-and-message window.
					if((vWD_sMessage.opDiff("")))
					{
						WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu"));
						WDAPIFenetre.ouvreFille(GWDPMy_Last_Will.ms_Project.mWD_FEN_StoreProduitAjoutAdrMsg, new WDObjet[]{vWD_nIDProduit,new WDBooleen(true),vWD_nQte,vWD_sMessage,vWD_sAdresseLivraison});
					}
					else
					{
						if((vWD_sAdresseLivraison.opDiff("")))
						{
							WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu"));
							WDAPIFenetre.ouvreFille(GWDPMy_Last_Will.ms_Project.mWD_FEN_StoreProduitAjoutAdr, new WDObjet[]{vWD_nIDProduit,new WDBooleen(true),vWD_nQte,vWD_sAdresseLivraison});
						}
						else
						{
							WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu"));
							WDAPIFenetre.ouvreFille(GWDPMy_Last_Will.ms_Project.mWD_FEN_StoreProduitAjout, new WDObjet[]{vWD_nIDProduit,new WDBooleen(true),vWD_nQte});
						}
					}
				}
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Shows the validation page for gnCaddie and replaces the validate button with the payment
	 * button. BTN_CaddiePoursuivre keeps its current visibility.
	 */
	public void fWD_validerCommande()
	{
		initExecProcLocale("ValiderCommande");
		try
		{
			mWD_LIB_Title.setValeur("Validation de ma commande");
			WDAPIFenetreInterne.changeFenetreSource(mWD_CFI_Store, GWDPMy_Last_Will.ms_Project.mWD_FI_StoreValidation, new WDObjet[]{vWD_gnCaddie});
			mWD_BTN_Categories.setVisible(false);
			mWD_BTN_CaddieValider.setVisible(false);
			mWD_BTN_CaddiePaiement.setVisible(true);
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Saves the delivery address on the cart, requests an order over HTTP and, when the request
	 * succeeds, shows the payment page.
	 */
	public void fWD_effectuerPaiement()
	{
		initExecProcLocale("EffectuerPaiement");
		try
		{
			// Precondition: the address field on the validation page must not be empty. Otherwise
			// an error is shown and nothing is written.
			if((GWDPMy_Last_Will.ms_Project.getFI_StoreValidation().mWD_SAI_AdresseLivraison.opEgal("")))
			{
				WDAPIDialogue.erreur(new WDChaineA("Veuillez indiquer votre adresse de livraison.").getString());
				// The return still passes through the finally block below.
				return;
			}
			WDAPIDialogue.info(new WDChaineA("Vous serez maintenant redirigé(e) vers notre interface web de paiement sécurisé.").getString(), new String[]{new WDChaineA("Veuillez patienter pendant le chargement qui devrait prendre une dizaine de secondes suivant la qualité de votre connection Internet.").getString()});
			HFFichier vWD_tmpFich1 = WDAPIHF.getFichierSansCasseNiAccent("caddie");
			HFRubrique vWD_tmpColl1 = WDAPIHF.getRubriqueSansCasseNiAccent("idcaddie");
			// Finds the current cart by gnCaddie and writes the address field into adresseclient
			// before the order request.
			WDAPIHF.hLitRecherchePremier(vWD_tmpFich1,vWD_tmpColl1,vWD_gnCaddie);
			WDAPIHF.getFichierSansCasseNiAccent("caddie").getRubriqueSansCasseNiAccent("adresseclient").setValeur(GWDPMy_Last_Will.ms_Project.getFI_StoreValidation().mWD_SAI_AdresseLivraison);
			WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("caddie"));
			WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("caddie"));
			vWD_gsOrderNumber.setValeur("");
			WDObjet vWD_nResult = new WDEntier();
			// Only a result of 0 counts as success. Any other value shows the error branch.
			vWD_nResult.setValeur(GWDCPcol_HTTPStoreOrder.fWD_hTTP_CreateStoreOrder());
			if((vWD_nResult.opEgal(0)))
			{
				mWD_LIB_Title.setValeur("Validation de ma commande");
				// After a successful order, the history option and the continue button are hidden,
				// and the payment button state is set to 4.
				mWD__Menu.mWD_OPT_Historique.setVisible(false);
				mWD_BTN_CaddiePoursuivre.setVisible(false);
				mWD_BTN_CaddiePaiement.setEtat(4);
				// The payment page receives gsOrderNumber as its parameter.
				WDAPIFenetreInterne.changeFenetreSource(mWD_CFI_Store, GWDPMy_Last_Will.ms_Project.mWD_FI_StorePayment, new WDObjet[]{vWD_gsOrderNumber});
			}
			else
			{
				// On failure the address has already been saved on the cart, and the validation
				// page stays in place.
				WDAPIDialogue.erreur(new WDChaineA("Une erreur est survenue lors de la validation de votre commande.").getString(), new String[]{new WDChaineA("Veuillez réessayer ultérieurement.").getString()});
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Deletes no record itself. It checks whether the current cart still has any line and chooses
	 * the page to show accordingly.
	 */
	public void fWD_supprimerProduit()
	{
		initExecProcLocale("SupprimerProduit");
		try
		{
			HFFichier vWD_tmpFich1 = WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu");
			HFRubrique vWD_tmpColl1 = WDAPIHF.getRubriqueSansCasseNiAccent("idcaddie");
			// The search is on idcaddie, so any line of the current cart counts.
			WDAPIHF.hLitRecherchePremier(vWD_tmpFich1,vWD_tmpColl1,vWD_gnCaddie);
			// If a line remains the cart page is shown again; otherwise the product list for
			// category 0 is shown.
			if((WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu")).getBoolean()))
			{
				WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu"));
				vWD_gnCaddieContenu.setValeur(0);
				fWD_afficherCaddie();
			}
			else
			{
				WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu"));
				vWD_gnCaddieContenu.setValeur(0);
				fWD_afficherListeProduits(new WDEntier8(0));
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Runs when the window opens. The store data is fetched over HTTP right after gbTap and
	 * gnChrono are created, before the other window globals exist. Those are then created and registered under their WLanguage
	 * names. Only after that is gnResult tested. If the fetch fails, the window shows an error and
	 * closes, and no cart is created.
	 */
	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		// Declares gbTap and gnChrono before the HTTP fetch, so that the close button can already
		// use them.
		super.declarerGlobale(WD_tabParam);
		if(WD_tabParam != null)
		{
			int vWD_tailleParam = WD_tabParam.length;
		}
		vWD_gbTap = new WDBooleen();
		// gbTap starts false, so the first tap on the close button only arms it.
		vWD_gbTap.setValeur(false);
		super.ajouterVariableGlobale("gbTap",vWD_gbTap);
		vWD_gnChrono = new WDEntier();
		// Chrono number 1 is the one the close button starts and reads.
		vWD_gnChrono.setValeur(1);
		super.ajouterVariableGlobale("gnChrono",vWD_gnChrono);
		// The fetch result is stored in the project-level gnResult and tested only after the
		// remaining globals are registered.
		GWDPMy_Last_Will.ms_Project.vWD_gnResult.setValeur(GWDCPcol_HTTP.fWD_hTTP_GetStoresData());
		vWD_grTauxTVA = new WDReel();
		super.ajouterVariableGlobale("grTauxTVA",vWD_grTauxTVA);
		vWD_gnCaddie = new WDEntier8();
		super.ajouterVariableGlobale("gnCaddie",vWD_gnCaddie);
		vWD_gnCaddieContenu = new WDEntier8();
		super.ajouterVariableGlobale("gnCaddieContenu",vWD_gnCaddieContenu);
		vWD_gsOrderNumber = new WDChaineA();
		super.ajouterVariableGlobale("gsOrderNumber",vWD_gsOrderNumber);
		// A result of 0 means success. Any other value leads to the error branch and closes the
		// window.
		if((GWDPMy_Last_Will.ms_Project.vWD_gnResult.opEgal(0)))
		{
			HFFichier vWD_tmpFich1 = WDAPIHF.getFichierSansCasseNiAccent("accounts");
			HFRubrique vWD_tmpColl1 = WDAPIHF.getRubriqueSansCasseNiAccent("adresseemail");
			WDAPIHF.hLitRecherchePremier(vWD_tmpFich1,vWD_tmpColl1,GWDPMy_Last_Will.ms_Project.vWD_gsEmail);
			// Finds the country whose isocode matches the account just read, then copies its
			// tauxtva into grTauxTVA.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("countries"),WDAPIHF.getRubriqueSansCasseNiAccent("isocode"),WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("isocode"));
			vWD_grTauxTVA.setValeur(WDAPIHF.getFichierSansCasseNiAccent("countries").getRubriqueSansCasseNiAccent("tauxtva"));
			// Both searches are released after the rate is copied.
			WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("countries"));
			WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("accounts"));
			// The cart is created before the product list is shown, so gnCaddie is set before any
			// product can be added.
			fWD_creerCaddie();
			fWD_afficherListeProduits(new WDEntier8(0));
		}
		else
		{
			WDAPIDialogue.erreur(new WDChaineA("Une erreur est survenue lors de la connexion à la boutique.").getString(), new String[]{new WDChaineA("Veuillez réessayer ultérieurement.").getString()});
			WDAPIFenetre.ferme();
		}
	}
	/**
	 * After the framework's own close handling, the four store tables are emptied.
	 */
	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		fWD_supprimerDonneesBoutique();
	}
	@Override
	public void activerEcoute()
	{
	}
	/**
	 * Activity whose window is the FEN_Store instance held by the project object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPMy_Last_Will.ms_Project.mWD_FEN_Store;
		}
	}
	/**
	 * Builds every control object. initialiserObjet dereferences these fields, so this must run
	 * before it.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_CFI_Store = new GWDFFEN_Store.GWDCFI_Store();
		mWD_BTN_Caddie = new GWDFFEN_Store.GWDBTN_Caddie();
		mWD_BTN_Categories = new GWDFFEN_Store.GWDBTN_Categories();
		mWD_LIB_Title = new GWDFFEN_Store.GWDLIB_Title();
		mWD_BTN_Close = new GWDFFEN_Store.GWDBTN_Close();
		mWD_BTN_CaddieValider = new GWDFFEN_Store.GWDBTN_CaddieValider();
		mWD_BTN_CaddiePaiement = new GWDFFEN_Store.GWDBTN_CaddiePaiement();
		mWD_BTN_CaddiePoursuivre = new GWDFFEN_Store.GWDBTN_CaddiePoursuivre();
		mWD_ACTB_ActionBar = new GWDFFEN_Store.GWDACTB_ActionBar();
		mWD__Menu = new GWDFFEN_Store.GWDM_Menu();
	}
	@Override
	public void initialiserObjet()
	{
		// Declares the two layouts. Their width and height values, 360x567 and 320x504, reappear
		// in appliquerAgencement below.
		declarerAgencement(
			64,
			360,
			567,
			1080,
			1920,
			480,
			0
		);
		declarerAgencement(
			128,
			320,
			504,
			640,
			1136,
			320,
			0
		);
		super.setQuid(3022215053085743561L);
		super.setChecksum("1011250150");
		super.setNom("FEN_Store");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(0xFFFFFF);
		super.setPositionInitiale(0, 0);
		// Sets the layout in edit, then applies the current layout index to get the initial window
		// size.
		setAgencementEnEdition(1);
		appliquerAgencement(getIndexAgencement());
		super.setTitre("Commander en ligne");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("C:\\Mes Projets Mobile\\Clients\\ClientExemple\\My Last Will\\Documents\\fond_mobile2.jpg", 3, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		// Controls are then initialised and registered under their names, with the action bar and
		// main menu added last.
		activerEcoute();
		mWD_CFI_Store.initialiserObjet();
		super.ajouter("CFI_Store",mWD_CFI_Store);
		mWD_BTN_Caddie.initialiserObjet();
		super.ajouter("BTN_Caddie",mWD_BTN_Caddie);
		mWD_BTN_Categories.initialiserObjet();
		super.ajouter("BTN_Categories",mWD_BTN_Categories);
		mWD_LIB_Title.initialiserObjet();
		super.ajouter("LIB_Title",mWD_LIB_Title);
		mWD_BTN_Close.initialiserObjet();
		super.ajouter("BTN_Close",mWD_BTN_Close);
		mWD_BTN_CaddieValider.initialiserObjet();
		super.ajouter("BTN_CaddieValider",mWD_BTN_CaddieValider);
		mWD_BTN_CaddiePaiement.initialiserObjet();
		super.ajouter("BTN_CaddiePaiement",mWD_BTN_CaddiePaiement);
		mWD_BTN_CaddiePoursuivre.initialiserObjet();
		super.ajouter("BTN_CaddiePoursuivre",mWD_BTN_CaddiePoursuivre);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD__Menu);
		super.terminerInitialisation();
	}
	@Override
	public void appliquerAgencement(int nIndiceAgencement)
	{
		super.appliquerAgencement(nIndiceAgencement);
		// Layout 0 gives a 360x567 window and layout 1 gives 320x504. Any other index leaves the
		// size as the superclass set it.
		switch(nIndiceAgencement)
		{
			case 0:
				super.setTailleInitiale(360, 567);
				break;
			case 1:
				super.setTailleInitiale(320, 504);
				break;
			default:
		}
	}
	/**
	 * Fixed window options read by the framework: physical display units, action bar mode 1,
	 * maximised, with a title bar, system bar mode 1, automatic scrollbar, and neither dark theme
	 * nor automatic action bar hiding.
	 */
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	@Override
	public int getModeActionBar()
	{
		return 1;
	}
	@Override
	public boolean isMaximisee()
	{
		return true;
	}
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}
	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}
	@Override
	public boolean isThemeDark()
	{
		return false;
	}
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	/**
	 * Returns a constant template identifier.
	 */
	@Override
	public String getNomGabarit()
	{
		return "$GABID:924FD7479618EC71$";
	}
}
