/*
 * Builds and runs the application's main screen: image tiles, a close button, an action bar, a
 * left sliding menu and a one-option main menu, each an inner class bound to the enclosing window.
 * creerChamps constructs every control, and initialiserObjet then declares the layouts, configures
 * the window and initializes and attaches each control, so creerChamps must run first. init checks
 * the launch, login and account flags held on GWDPMy_Last_Will. The tile click handlers gate
 * navigation on those same flags, and the close button uses the globals gbTap and gnChrono to
 * require a second tap within 3000 ms.
 */
package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

public class GWDFFEN_Main extends WDFenetre {
	/**
	 * Each control field stays null until creerChamps assigns it, and it is configured only when
	 * initialiserObjet calls that control's own initialiserObjet.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDIMG_Profile mWD_IMG_Profile;
	public GWDIMG_Photos mWD_IMG_Photos;
	public GWDIMG_CreerMemorial mWD_IMG_CreerMemorial;
	public GWDIMG_Store mWD_IMG_Store;
	public GWDIMG_MyLastWill mWD_IMG_MyLastWill;
	public GWDIMG_ScanMemorial mWD_IMG_ScanMemorial;
	public GWDBTN_Close mWD_BTN_Close;
	public GWDIMG_Logo mWD_IMG_Logo;
	public GWDFEN_Main_LeftSliding mWD_FEN_Main_LeftSliding;
	public GWDM_Menu mWD__Menu;
	public void fWD_closeFirstStep() {
		initExecProcLocale( "CloseFirstStep" );

		finExecProcLocale();
	}

	/**
	 * The left action-bar button is enabled with an icon and the right one is disabled; the window
	 * attaches this through ajouterActionBar instead of adding it by name.
	 */
	class GWDACTB_ActionBar extends WDActionBar {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Main.this.getWDFenetreThis());
			super.setNom( "ACTB_ActionBar" );
			super.setNote( "", "" );
			super.setParamBoutonGauche( true, 3, "", "C:\\Mes Projets Mobile\\Clients\\Acme\\My Last Will\\Documents\\mylastwill96.png" );
			super.setParamBoutonDroit( false, 0, "", "" );
			super.setStyleActionBar( 0x8000, 0, false );
			super.setImageFond( "" );
			super.terminerInitialisation();
		}
	}
	/**
	 * Starts hidden, and its fixed position ignores the layouts. Its empty activerEcoute registers
	 * no click listener, so a tap on it runs none of this class's code.
	 */
	class GWDIMG_Profile extends WDChampImage {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Main.this.getWDFenetreThis());
			super.setQuid( 2959484955705736871L );
			super.setChecksum( "1208369354" );
			super.setNom( "IMG_Profile" );
			super.setType( 8 );
			super.setLibelle( "" );
			super.setMenuContextuelSysteme();
			super.setNote( "", "" );
			super.setNavigable( false );
			super.setEtatInitial( 0 );
			// x = 365 is beyond both declared layout widths (360 and 320), so the image's initial
			// position is outside the window width in either layout.
			super.setPositionInitiale( 365, 2 );
			super.setTailleInitiale( 160, 160 );
			super.setValeurInitiale( "" );
			super.setPlan( 0 );
			super.setTailleMin( 0, 0 );
			super.setTailleMax( 0x7FFFFFFF, 0x7FFFFFFF );
			super.setVisibleInitial( false );
			super.setAltitude( 8 );
			super.setAncrageInitial( 4, 1000, 1000, 500, 1000 );
			super.setTransparence( 1 );
			super.setParamImage( 0x200003, 0, true, 100 );
			super.setSymetrie( 0 );
			super.setZoneClicage( false );
			super.setPCodeMultitouch( false );
			super.setChargementEnTacheDeFond( false );
			super.setOrientationExif( false );
			super.setParamAnimation( 1, 1, false, 300, true, false );
			super.setAnimationInitiale( false );
			super.setTauxParallaxe( 0, 0 );
			super.setPresenceLibelle( false );
			super.setStyleLibelle(0x828282, creerPolice_GEN( "Trebuchet MS", -8.0, 0 ), 0xFFFFFFFF, 0, 0x808080 );
			super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1, 0xBAA532, 0x3A2500, 0xFFFFFFFF, 4, 4, 0, 1), 0, 0, 0, 0 );
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Left empty, so no listener is registered for this image.
		 */
		public void activerEcoute() {
		}
	}
	/**
	 * Follows the same pattern as the profile image: hidden, a fixed 460x460 size at (346,179),
	 * and no click handler.
	 */
	class GWDIMG_Photos extends WDChampImage {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Main.this.getWDFenetreThis());
			super.setQuid( 2959484955705474696L );
			super.setChecksum( "1208107179" );
			super.setNom( "IMG_Photos" );
			super.setType( 8 );
			super.setLibelle( "" );
			super.setMenuContextuelSysteme();
			super.setNote( "", "" );
			super.setNavigable( false );
			super.setEtatInitial( 0 );
			super.setPositionInitiale( 346, 179 );
			super.setTailleInitiale( 460, 460 );
			super.setValeurInitiale( "" );
			super.setPlan( 0 );
			super.setTailleMin( 0, 0 );
			super.setTailleMax( 0x7FFFFFFF, 0x7FFFFFFF );
			super.setVisibleInitial( false );
			super.setAltitude( 7 );
			super.setAncrageInitial( 4, 1000, 1000, 1000, 1000 );
			super.setTransparence( 1 );
			super.setParamImage( 0x200003, 0, true, 100 );
			super.setSymetrie( 0 );
			super.setZoneClicage( false );
			super.setPCodeMultitouch( false );
			super.setChargementEnTacheDeFond( false );
			super.setOrientationExif( false );
			super.setParamAnimation( 1, 1, false, 300, true, false );
			super.setAnimationInitiale( false );
			super.setTauxParallaxe( 0, 0 );
			super.setPresenceLibelle( false );
			super.setStyleLibelle(0x828282, creerPolice_GEN( "Trebuchet MS", -8.0, 0 ), 0xFFFFFFFF, 0, 0x808080 );
			super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1, 0xBAA532, 0x3A2500, 0xFFFFFFFF, 4, 4, 0, 1), 0, 0, 0, 0 );
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute() {
		}
	}

	/**
	 * Both fields start as the shared unallocated placeholder WDVarNonAllouee.ref and receive real
	 * objects only in declarerGlobale; the close button reads both, so declarerGlobale must have
	 * run before any tap.
	 */
	public WDObjet vWD_gbTap = WDVarNonAllouee.ref;
	public WDObjet vWD_gnChrono = WDVarNonAllouee.ref;
	@Override
	public void declarerGlobale( WDObjet[] parametresWL ) {
		super.declarerGlobale(parametresWL);

		// gbTap starts false, so the first close tap takes the branch that starts the timer rather
		// than the exit test.
		vWD_gbTap = new WDBooleen();
		vWD_gbTap.setValeur(false) ;
		super.ajouterVariableGlobale( "gbTap", vWD_gbTap );

		// gnChrono holds a chronometer number, not a time: the value 1 is what chronoDebut,
		// chronoValeur and chronoFin receive.
		vWD_gnChrono = new WDEntier();
		vWD_gnChrono.setValeur(1) ;
		super.ajouterVariableGlobale( "gnChrono", vWD_gnChrono );

		// gsQRCode and gsUserID are allocated without an explicit value and are not read anywhere
		// else in this class.
		vWD_gsQRCode = new WDChaineA();
		super.ajouterVariableGlobale( "gsQRCode", vWD_gsQRCode );

		vWD_gsUserID = new WDChaineA();
		super.ajouterVariableGlobale( "gsUserID", vWD_gsUserID );

	}

	/**
	 * Visible, clickable tile whose position depends on the layout; it opens FEN_Scan only for a
	 * logged-in user whose account is complete.
	 */
	class GWDIMG_ScanMemorial extends WDChampImage {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Main.this.getWDFenetreThis());
			super.setQuid( 2897536103629680553L );
			super.setChecksum( "753769381" );
			super.setNom( "IMG_ScanMemorial" );
			super.setType( 30001 );
			super.setLibelle( "" );
			super.setMenuContextuelSysteme();
			super.setNote( "", "" );
			super.setNavigable( false );
			super.setEtatInitial( 0 );
			// Runs before setValeurInitiale and uses the layout index the enclosing window has
			// already settled in its own initialiserObjet.
			appliquerAgencement(GWDFFEN_Main.this.getIndexAgencement());
			super.setValeurInitiale( "C:\\Mes Projets Mobile\\Clients\\Acme\\My Last Will\\Documents\\!cid_024BC158-AEE7-4EA0-A18D-FE0B94E27959@home.png" );
			super.setPlan( 0 );
			super.setTailleMin( 0, 0 );
			super.setTailleMax( 0x7FFFFFFF, 0x7FFFFFFF );
			super.setVisibleInitial( true );
			super.setAltitude( 3 );
			super.setAncrageInitial( 5, 1000, 1000, 500, 1000 );
			super.setTransparence( 1 );
			super.setParamImage( 0x200003, 0, true, 100 );
			super.setSymetrie( 0 );
			super.setZoneClicage( true );
			super.setPCodeMultitouch( false );
			super.setChargementEnTacheDeFond( false );
			super.setOrientationExif( false );
			super.setParamAnimation( 1, 1, false, 300, true, false );
			super.setAnimationInitiale( false );
			super.setTauxParallaxe( 0, 0 );
			super.setPresenceLibelle( false );
			super.setStyleLibelle(0x828282, creerPolice_GEN( "Trebuchet MS", -8.0, 0 ), 0xFFFFFFFF, 0, 0x808080 );
			super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1, 0xBAA532, 0x3A2500, 0xFFFFFFFF, 4, 4, 0, 1), 0, 0, 0, 0 );
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Layout 0 puts the tile at (15,390) with size 330x70, and layout 1 puts it at (5,354)
		 * with size 310x70. With no default branch, any other index keeps what the superclass call
		 * set.
		 */
		public void appliquerAgencement(int nIndiceAgencement) {
			super.appliquerAgencement(nIndiceAgencement);
			switch (nIndiceAgencement) {
			case 0:
				super.setPositionInitiale( 15, 390 );
				super.setTailleInitiale( 330, 70 );
				break;
			case 1:
				super.setPositionInitiale( 5, 354 );
				super.setTailleInitiale( 310, 70 );
				break;
			}
		}

		/**
		 * If gbLogOK is false, shows an info message and opens FEN_Log. If gbLogOK is true and
		 * gbAccountOK is true, opens FEN_Scan. Otherwise shows a two-line warning and opens
		 * FEN_UpdateAccount, so a logged-in user whose gbAccountOK is anything but true is sent to
		 * update the account.
		 */
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			if (GWDPMy_Last_Will.vWD_gbLogOK.opEgal(false)) {
				WDAPIDialogue.info(new WDChaineA("Veuillez vous connecter ou créer votre compte afin d'utiliser cette fonctionnalité.").getString());
				WDAPIFenetre.ouvreFille(GWDPMy_Last_Will.ms_Project.mWD_FEN_Log);
			} else {
				if (GWDPMy_Last_Will.vWD_gbAccountOK.opEgal(true)) {
					WDAPIFenetre.ouvreFille(GWDPMy_Last_Will.ms_Project.mWD_FEN_Scan);
				} else {
					// avertissement takes the main text plus an array of extra lines; here there
					// is one extra line asking the user to update the missing details.
					WDAPIDialogue.avertissement(new WDChaineA("Certaines informations de votre compte sont manquantes.").getString(), new String[]{new WDChaineA("Merci de bien vouloir les mettre à jour.").getString()});
					WDAPIFenetre.ouvreFille(GWDPMy_Last_Will.ms_Project.mWD_FEN_UpdateAccount);
				}
			}
		}

		/**
		 * activerEcouteurClic is what lets clicSurBoutonGauche fire for this tile; the hidden
		 * images leave activerEcoute empty and so never react.
		 */
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}
	/**
	 * Applies the same three-way login and account gate as the scan tile but opens FEN_MyLastWill;
	 * keep the two handlers in step if the rule changes.
	 */
	class GWDIMG_MyLastWill extends WDChampImage {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Main.this.getWDFenetreThis());
			super.setQuid( 2897536490179382784L );
			super.setChecksum( "756415062" );
			super.setNom( "IMG_MyLastWill" );
			super.setType( 30001 );
			super.setLibelle( "" );
			super.setMenuContextuelSysteme();
			super.setNote( "", "" );
			super.setNavigable( false );
			super.setEtatInitial( 0 );
			appliquerAgencement(GWDFFEN_Main.this.getIndexAgencement());
			super.setValeurInitiale( "C:\\Mes Projets Mobile\\Clients\\Acme\\My Last Will\\Documents\\!cid_AACE65FD-E424-4801-9012-0B9934D4910B@home.png" );
			super.setPlan( 0 );
			super.setTailleMin( 0, 0 );
			super.setTailleMax( 0x7FFFFFFF, 0x7FFFFFFF );
			super.setVisibleInitial( true );
			super.setAltitude( 4 );
			super.setAncrageInitial( 5, 1000, 1000, 500, 1000 );
			super.setTransparence( 1 );
			super.setParamImage( 0x200003, 0, true, 100 );
			super.setSymetrie( 0 );
			super.setZoneClicage( true );
			super.setPCodeMultitouch( false );
			super.setChargementEnTacheDeFond( false );
			super.setOrientationExif( false );
			super.setParamAnimation( 1, 1, false, 300, true, false );
			super.setAnimationInitiale( false );
			super.setTauxParallaxe( 0, 0 );
			super.setPresenceLibelle( false );
			super.setStyleLibelle(0x828282, creerPolice_GEN( "Trebuchet MS", -8.0, 0 ), 0xFFFFFFFF, 0, 0x808080 );
			super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1, 0xBAA532, 0x3A2500, 0xFFFFFFFF, 4, 4, 0, 1), 0, 0, 0, 0 );
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Layout 0 uses (15,312) and layout 1 uses (5,276). In both layouts this tile sits 78
		 * above the scan tile (390−312, 354−276), and the memorial-creation tile sits 78 below the
		 * scan tile (468−390, 432−354).
		 */
		public void appliquerAgencement(int nIndiceAgencement) {
			super.appliquerAgencement(nIndiceAgencement);
			switch (nIndiceAgencement) {
			case 0:
				super.setPositionInitiale( 15, 312 );
				super.setTailleInitiale( 330, 70 );
				break;
			case 1:
				super.setPositionInitiale( 5, 276 );
				super.setTailleInitiale( 310, 70 );
				break;
			}
		}

		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			if (GWDPMy_Last_Will.vWD_gbLogOK.opEgal(false)) {
				WDAPIDialogue.info(new WDChaineA("Veuillez vous connecter ou créer votre compte afin d'utiliser cette fonctionnalité.").getString());
				WDAPIFenetre.ouvreFille(GWDPMy_Last_Will.ms_Project.mWD_FEN_Log);
			} else {
				if (GWDPMy_Last_Will.vWD_gbAccountOK.opEgal(true)) {
					WDAPIFenetre.ouvreFille(GWDPMy_Last_Will.ms_Project.mWD_FEN_MyLastWill);
				} else {
					WDAPIDialogue.avertissement(new WDChaineA("Certaines informations de votre compte sont manquantes.").getString(), new String[]{new WDChaineA("Merci de bien vouloir les mettre à jour.").getString()});
					WDAPIFenetre.ouvreFille(GWDPMy_Last_Will.ms_Project.mWD_FEN_UpdateAccount);
				}
			}
		}

		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}
	/**
	 * Hidden tile at a fixed x = -159 that no layout overrides. Its click listener is still
	 * registered, and a click only shows an informational message without navigating.
	 */
	class GWDIMG_Store extends WDChampImage {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Main.this.getWDFenetreThis());
			super.setQuid( 2897536576079404002L );
			super.setChecksum( "757090380" );
			super.setNom( "IMG_Store" );
			super.setType( 30001 );
			super.setLibelle( "" );
			super.setMenuContextuelSysteme();
			super.setNote( "", "" );
			super.setNavigable( false );
			super.setEtatInitial( 0 );
			super.setPositionInitiale( -159, 512 );
			super.setTailleInitiale( 330, 70 );
			super.setValeurInitiale( "C:\\Mes Projets Mobile\\Clients\\Acme\\My Last Will\\Documents\\!cid_E76E78FB-241C-4C6A-BA0F-829C4E889594@home.png" );
			super.setPlan( 0 );
			super.setTailleMin( 0, 0 );
			super.setTailleMax( 0x7FFFFFFF, 0x7FFFFFFF );
			super.setVisibleInitial( false );
			super.setAltitude( 5 );
			super.setAncrageInitial( 5, 1000, 1000, 500, 1000 );
			super.setTransparence( 1 );
			super.setParamImage( 0x200003, 0, true, 100 );
			super.setSymetrie( 0 );
			super.setZoneClicage( true );
			super.setPCodeMultitouch( false );
			super.setChargementEnTacheDeFond( false );
			super.setOrientationExif( false );
			super.setParamAnimation( 1, 1, false, 300, true, false );
			super.setAnimationInitiale( false );
			super.setTauxParallaxe( 0, 0 );
			super.setPresenceLibelle( false );
			super.setStyleLibelle(0x828282, creerPolice_GEN( "Trebuchet MS", -8.0, 0 ), 0xFFFFFFFF, 0, 0x808080 );
			super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1, 0xBAA532, 0x3A2500, 0xFFFFFFFF, 4, 4, 0, 1), 0, 0, 0, 0 );
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Needs neither login nor account flags; the handler ends after the message.
		 */
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			WDAPIDialogue.info(new WDChaineA("Fonctionnalité bientôt disponible.").getString());
		}

		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}
	/**
	 * Needs no login. It checks connectivity, then either launches the browser on a fixed address
	 * or shows an error.
	 */
	class GWDIMG_CreerMemorial extends WDChampImage {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Main.this.getWDFenetreThis());
			super.setQuid( 2897536683454266840L );
			super.setChecksum( "757770843" );
			super.setNom( "IMG_CreerMemorial" );
			super.setType( 30001 );
			super.setLibelle( "" );
			super.setMenuContextuelSysteme();
			super.setNote( "", "" );
			super.setNavigable( false );
			super.setEtatInitial( 0 );
			appliquerAgencement(GWDFFEN_Main.this.getIndexAgencement());
			super.setValeurInitiale( "C:\\Mes Projets Mobile\\Clients\\Acme\\My Last Will\\Documents\\!cid_5C1CE4CF-6627-4618-A0DE-947A0917AC7A@home.png" );
			super.setPlan( 0 );
			super.setTailleMin( 0, 0 );
			super.setTailleMax( 0x7FFFFFFF, 0x7FFFFFFF );
			super.setVisibleInitial( true );
			super.setAltitude( 6 );
			super.setAncrageInitial( 5, 1000, 1000, 500, 1000 );
			super.setTransparence( 1 );
			super.setParamImage( 0x200003, 0, true, 100 );
			super.setSymetrie( 0 );
			super.setZoneClicage( true );
			super.setPCodeMultitouch( false );
			super.setChargementEnTacheDeFond( false );
			super.setOrientationExif( false );
			super.setParamAnimation( 1, 1, false, 300, true, false );
			super.setAnimationInitiale( false );
			super.setTauxParallaxe( 0, 0 );
			super.setPresenceLibelle( false );
			super.setStyleLibelle(0x828282, creerPolice_GEN( "Trebuchet MS", -8.0, 0 ), 0xFFFFFFFF, 0, 0x808080 );
			super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1, 0xBAA532, 0x3A2500, 0xFFFFFFFF, 4, 4, 0, 1), 0, 0, 0, 0 );
			activerEcoute();
			super.terminerInitialisation();
		}

		public void appliquerAgencement(int nIndiceAgencement) {
			super.appliquerAgencement(nIndiceAgencement);
			switch (nIndiceAgencement) {
			case 0:
				super.setPositionInitiale( 15, 468 );
				super.setTailleInitiale( 330, 70 );
				break;
			case 1:
				super.setPositionInitiale( 5, 432 );
				super.setTailleInitiale( 310, 70 );
				break;
			}
		}

		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// The result of fWD_isInternetConnected is stored in a local WDBooleen so that
			// opEgal(true) compares a WLanguage boolean.
			WDObjet vWD_bConnect = new WDBooleen();
			vWD_bConnect.setValeur(GWDCPcol_Global.fWD_isInternetConnected());
			if (vWD_bConnect.opEgal(true)) {
				// navigateurLanceAppli hands the address to the device browser; this handler does
				// not close the current window.
				WDAPIDivers.navigateurLanceAppli(new WDChaineA("https://memorial-service.example/fr/clients/funerals/index.php").getString());
			} else {
				WDAPIDialogue.erreur(new WDChaineA("Vous devez être connecté à Internet pour utiliser cette fonctionnalité.").getString());
			}
		}

		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}
	/**
	 * Three-state image button at (158,537); its handler implements double-tap-to-exit unless a
	 * launch error is flagged.
	 */
	class GWDBTN_Close extends WDBouton {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Main.this.getWDFenetreThis());
			super.setQuid( 2626328607248245832L );
			super.setChecksum( "921502556" );
			super.setNom( "BTN_Close" );
			super.setType( 4 );
			super.setLibelle( "Bouton" );
			super.setMenuContextuelSysteme();
			super.setNote( "", "" );
			super.setNavigable( false );
			super.setEtatInitial( 0 );
			super.setPositionInitiale( 158, 537 );
			super.setTailleInitiale( 160, 48 );
			super.setPlan( 0 );
			super.setImageEtat( 1 );
			super.setImageFondEtat( 5 );
			super.setTailleMin( 0, 0 );
			super.setTailleMax( 0x7FFFFFFF, 0x7FFFFFFF );
			super.setVisibleInitial( true );
			super.setAltitude( 2 );
			super.setAncrageInitial( 5, 1000, 1000, 1000, 1000 );
			super.setNumTab( -1 );
			super.setLettreAppel( 0xFFFF );
			super.setTypeBouton( 3 );
			super.setTypeActionPredefinie( 0 );
			super.setBoutonOnOff( false );
			super.setTauxParallaxe( 0, 0 );
			super.setLibelleVAlign( 1 );
			super.setLibelleHAlign( 1 );
			super.setPresenceLibelle( true );
			super.setImage( "", 0, 2, 1, null, null, null );
			super.setStyleLibelleRepos( 0xFFFFFF, creerPolice_GEN( "Trebuchet MS", -8.0, 0 ), 0, 0x808080 );
			super.setStyleLibelleSurvol( 0xFFFFFF, creerPolice_GEN( "Trebuchet MS", -8.0, 0 ), 0, 0x808080 );
			super.setStyleLibelleEnfonce( 0xFFFFFF, creerPolice_GEN( "Trebuchet MS", -8.0, 0 ), 0, 0x808080 );
			// The rest, hover and pressed frames use identical arguments, as do the three label
			// styles, so the button looks the same in every state.
			super.setCadreRepos( WDCadreFactory.creerCadre_GEN(2, 0x7544182A, 0x40000, 0xFFFFFF, 4, 4, 1, 1) );
			super.setCadreSurvol( WDCadreFactory.creerCadre_GEN(2, 0x7544182A, 0x40000, 0xFFFFFF, 4, 4, 1, 1) );
			super.setCadreEnfonce( WDCadreFactory.creerCadre_GEN(2, 0x7544182A, 0x40000, 0xFFFFFF, 4, 4, 1, 1) );
			super.setImageFond9Images( new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8 );
			super.setImageFond( "C:\\Mes Projets Mobile\\Clients\\Acme\\My Last Will\\Poulco_Btn_Std.png" + "?E5_A1A6A1A6A1_3NP_8_8_10_10", 1, 0, 1, 6 );
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * When gbLaunchError is true, the first tap closes the window. Otherwise an open sliding
		 * menu is hidden first and the two-tap logic still runs in the same click, so a tap made
		 * while the menu is open also counts as a tap.
		 */
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			if (GWDPMy_Last_Will.vWD_gbLaunchError.opEgal(false)) {
				// Index 0 is the index under which initialiserObjet registers the sliding menu.
				// The one-argument call reads visibility and the two-argument call sets it.
				if (WDAPIFenetre.fenCoulissanteVisible(0).opEgal(true)) {
					WDAPIFenetre.fenCoulissanteVisible(0, false);
				}
				// A second tap within 3 seconds of the first one leaves the application
				if (!vWD_gbTap.getBoolean()) {
					vWD_gbTap.setValeur(true);
					WDAPIVM.chronoDebut(vWD_gnChrono.getInt());
					GWDCPcol_Global.fWD_showToastMessage(new WDChaineU("Appuyez de nouveau pour quitter"));
				} else {
					// Example: a first tap at t=0 starts chronometer 1, and a second tap at 2500
					// ms reads 2500 ≤ 3000 and leaves. A second tap at 4000 ms fails the test, so
					// the timer restarts and the toast shows again, making that tap the new first
					// tap. The bound is inclusive, so exactly 3000 ms still leaves.
					if (WDAPIVM.chronoValeur(vWD_gnChrono.getInt()).opInfEgal(3000)) {
						// How the user leaves depends on login: a logged-in user only closes this
						// window with ferme, while anyone else ends the whole program with
						// finProgramme.
						if (GWDPMy_Last_Will.vWD_gbLogOK.getBoolean()) {
							WDAPIFenetre.ferme();
						} else {
							WDAPIVM.finProgramme();
						}
					} else {
						// gbTap is reset and at once set back to true, so it ends up true; the net
						// effect is a timer restart through chronoFin followed by chronoDebut.
						vWD_gbTap.setValeur(false);
						WDAPIVM.chronoFin(vWD_gnChrono.getInt());
						vWD_gbTap.setValeur(true);
						WDAPIVM.chronoDebut(vWD_gnChrono.getInt());
						GWDCPcol_Global.fWD_showToastMessage(new WDChaineU("Appuyez de nouveau pour quitter"));
					}
				}
			} else {
				// With a launch error the window closes on the first tap, with no confirmation
				// tap.
				WDAPIFenetre.ferme();
			}
		}

		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}
	/**
	 * Like gbTap and gnChrono, these two fields hold the placeholder until declarerGlobale
	 * allocates them.
	 */
	public WDObjet vWD_gsQRCode = WDVarNonAllouee.ref;
	public WDObjet vWD_gsUserID = WDVarNonAllouee.ref;
	/**
	 * Logo at (107,124), size 95x95, with its initial animation enabled. Unlike the other images
	 * it has no setParamAnimation call, and its activerEcoute is empty.
	 */
	class GWDIMG_Logo extends WDChampImage {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Main.this.getWDFenetreThis());
			super.setQuid( 2619394085987049174L );
			super.setChecksum( "710828577" );
			super.setNom( "IMG_Logo" );
			super.setType( 30001 );
			super.setLibelle( "" );
			super.setMenuContextuelSysteme();
			super.setNote( "", "" );
			super.setNavigable( false );
			super.setEtatInitial( 0 );
			super.setPositionInitiale( 107, 124 );
			super.setTailleInitiale( 95, 95 );
			super.setValeurInitiale( "C:\\Mes Projets Mobile\\Clients\\Acme\\My Last Will\\Documents\\mylastwill72.png" );
			super.setPlan( 0 );
			super.setTailleMin( 0, 0 );
			super.setTailleMax( 0x7FFFFFFF, 0x7FFFFFFF );
			super.setVisibleInitial( true );
			super.setAltitude( 1 );
			super.setAncrageInitial( 5, 1000, 1000, 500, 500 );
			super.setTransparence( 1 );
			super.setParamImage( 0x200003, 0, true, 100 );
			super.setSymetrie( 0 );
			super.setZoneClicage( true );
			super.setPCodeMultitouch( false );
			super.setChargementEnTacheDeFond( false );
			super.setOrientationExif( false );
			super.setAnimationInitiale( true );
			super.setTauxParallaxe( 0, 0 );
			super.setPresenceLibelle( false );
			super.setStyleLibelle(0x828282, creerPolice_GEN( "Trebuchet MS", -8.0, 0 ), 0xFFFFFFFF, 0, 0x808080 );
			super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1, 0xBAA532, 0x3A2500, 0xFFFFFFFF, 4, 4, 0, 1), 0, 0, 0, 0 );
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute() {
		}
	}

	/**
	 * The sliding menu's content is the internal window FI_Main; the window registers it under
	 * index 0, the index the close button queries.
	 */
	class GWDFEN_Main_LeftSliding extends WDSlidingMenu {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Main.this.getWDFenetreThis());
			super.setFenetreInterne( "FI_Main" );
			super.setParamSlidingMenu( 0, true, 0 );
			super.terminerInitialisation();
		}
	}
	class GWDM_Menu extends WDMenuPrincipal {
		/**
		 * The option object is created when the menu is constructed, but it is initialized and
		 * added only later, through initialiserSousObjets. permanente is passed to WDOptionMenu
		 * together with a fixed true.
		 */
		public GWDMOPT_Espaces_visualises mWD_OPT_Espaces_visualises = new GWDMOPT_Espaces_visualises(true);
		class GWDMOPT_Espaces_visualises extends WDOptionMenu {
			public GWDMOPT_Espaces_visualises( boolean permanente ) {
				super(permanente, true);
			}
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Main.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid( 2960294475120058231L );
				super.setNom( "OPT_Espaces_visualisés" );
				super.setType( 0x9C41 );
				super.setLibelle( "Espaces visualisés" );
				super.setEtat( 0 );
				super.setImage( "" );
				super.setVisible( true );
				super.setCochee( false );
				super.setNumero( 1 );
				// The option is also shown in the action bar, using a predefined icon instead of
				// an image file, since setImage is empty.
				super.setAffichageDansActionBar( true );
				super.setIconePredefinie( 10 );
				activerEcoute();
			}

			/**
			 * Selecting the option runs the base selection handling, then calls fWD_showHistory
			 * with the integer 0.
			 */
			public void selectionOptionMenu() {
				super.selectionOptionMenu();
				GWDCPcol_Global.fWD_showHistory( new WDEntier(0x0) );
			}

			public void activerEcoute() {
				activerEcouteurSelectionMenu();
			}
		}

		public void initialiserSousObjets() {
			mWD_OPT_Espaces_visualises.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Espaces_visualises);
		}

		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Main.this.getWDFenetreThis());
			super.setQuid( 3024189436375393722L );
			super.setNom( "_Menu" );
			super.setType(0x9C41) ;
			super.setStyleOptionRepos( 0xF7000000, 0xFF000001, GWDFFEN_Main.this.creerPolice_GEN( "Tahoma", -11.0, 0 ) );
			super.setStyleOptionSurvol( 0xF7000000, 0xFF000001, GWDFFEN_Main.this.creerPolice_GEN( "Tahoma", -11.0, 0 ) );
			// Calls the window's activerEcoute, which is empty, then adds the option; the option
			// belongs to the menu only once initialiserSousObjets returns.
			GWDFFEN_Main.this.activerEcoute();
			initialiserSousObjets();
		}
	}

	/**
	 * With no launch error, a user who is not logged in is sent to FEN_Log. A logged-in user whose
	 * gbAccountOK is false only gets a warning, without the redirect to FEN_UpdateAccount that the
	 * tiles perform. A logged-in user with a complete account simply stays on this window.
	 */
	@Override
	public void init() {
		super.init();
		if (GWDPMy_Last_Will.vWD_gbLaunchError.opEgal(false)) {
			if (GWDPMy_Last_Will.vWD_gbLogOK.opEgal(false)) {
				WDAPIFenetre.ouvreFille(GWDPMy_Last_Will.ms_Project.mWD_FEN_Log);
			} else {
				if (GWDPMy_Last_Will.vWD_gbAccountOK.opEgal(false)) {
					WDAPIDialogue.avertissement(new WDChaineA("Certaines informations de votre compte sont manquantes.").getString(), new String[]{new WDChaineA("Merci de bien vouloir les mettre à jour.").getString()});
				}
			}
		} else {
			WDAPIDialogue.erreur(new WDChaineA("Impossible de continuer.").getString(), new String[]{new WDChaineA("L'application va se terminer.").getString()});
			// Sets gbTap true before ferme, the same state the close button otherwise reaches only
			// after a first tap.
			vWD_gbTap.setValeur(true);
			WDAPIFenetre.ferme();
		}
	}

	public void activerEcoute() {
	}

	/**
	 * Only constructs the control objects. initialiserObjet dereferences every field, so this must
	 * run first, and the construction order matches the order of initialization there.
	 */
	@Override
	protected void creerChamps() {
		mWD_IMG_Logo = new GWDIMG_Logo();
		mWD_BTN_Close = new GWDBTN_Close();
		mWD_IMG_ScanMemorial = new GWDIMG_ScanMemorial();
		mWD_IMG_MyLastWill = new GWDIMG_MyLastWill();
		mWD_IMG_Store = new GWDIMG_Store();
		mWD_IMG_CreerMemorial = new GWDIMG_CreerMemorial();
		mWD_IMG_Photos = new GWDIMG_Photos();
		mWD_IMG_Profile = new GWDIMG_Profile();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD_FEN_Main_LeftSliding = new GWDFEN_Main_LeftSliding();
		mWD__Menu = new GWDM_Menu();
	}

	/**
	 * Declares the layouts, sets the window properties, applies the current layout, then
	 * initializes and attaches each control, the action bar, the sliding menu and the main menu,
	 * and finishes with terminerInitialisation.
	 */
	@Override
	public void initialiserObjet() {
		// The sizes declared here (360x567 and 320x504) are the ones appliquerAgencement sets for
		// indices 0 and 1, so the declaration order fixes which index gets which size.
		declarerAgencement( 0x40, 360, 567, 1080, 1920,  0x1E0, 0 );
		declarerAgencement( 0x80, 320, 504, 640, 1136,  0x140, 0 );
		super.setQuid( 2589935175856180058L );
		super.setChecksum( "678781237" );
		super.setNom( "FEN_Main" );
		super.setType( 1 );
		super.setMenuContextuelSysteme();
		super.setNote( "", "" );
		super.setCouleur( 0 );
		super.setCouleurFond( 0xFFFFFF );
		super.setPositionInitiale( 0, 0 );
		// The layout index is settled and applied here, before any control is initialized, because
		// each control's initializer reads getIndexAgencement from this window.
		setAgencementEnEdition( 1 );
		appliquerAgencement(getIndexAgencement());
		super.setTitre( "My Last Will" );
		super.setTailleMin( -1, -1 );
		super.setTailleMax( 20000, 20000 );
		super.setVisibleInitial( true );
		super.setPersistant( true );
		super.setGFI( true );
		super.setAnimationFenetre( 0 );
		super.setImageFond( "C:\\Mes Projets Mobile\\Clients\\Acme\\My Last Will\\Documents\\fond_mobile2.jpg", 0x200003, 0, 1 );
		super.setCouleurTexteAutomatique( 0xF4000000 );
		super.setCouleurBarreSysteme( 0xFF000001 );
		activerEcoute();
		mWD_IMG_Logo.initialiserObjet();
		super.ajouter( "IMG_Logo" , mWD_IMG_Logo);
		mWD_BTN_Close.initialiserObjet();
		super.ajouter( "BTN_Close" , mWD_BTN_Close);
		mWD_IMG_ScanMemorial.initialiserObjet();
		super.ajouter( "IMG_ScanMemorial" , mWD_IMG_ScanMemorial);
		mWD_IMG_MyLastWill.initialiserObjet();
		super.ajouter( "IMG_MyLastWill" , mWD_IMG_MyLastWill);
		mWD_IMG_Store.initialiserObjet();
		super.ajouter( "IMG_Store" , mWD_IMG_Store);
		mWD_IMG_CreerMemorial.initialiserObjet();
		super.ajouter( "IMG_CreerMemorial" , mWD_IMG_CreerMemorial);
		mWD_IMG_Photos.initialiserObjet();
		super.ajouter( "IMG_Photos" , mWD_IMG_Photos);
		mWD_IMG_Profile.initialiserObjet();
		super.ajouter( "IMG_Profile" , mWD_IMG_Profile);
		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar, sliding menu and main menu are attached through dedicated methods rather
		// than ajouter by name; the sliding menu gets index 0.
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD_FEN_Main_LeftSliding.initialiserObjet();
		super.ajouterSlidingMenu(mWD_FEN_Main_LeftSliding, 0);
		mWD__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD__Menu);
		super.terminerInitialisation();
	}


	/**
	 * getFenetre returns the window instance held by the project object, so the activity and
	 * ms_Project share a single FEN_Main.
	 */
	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre() {
			return GWDPMy_Last_Will.ms_Project.mWD_FEN_Main;
		}
	}


	/**
	 * Index 0 sets the window to 360x567 and index 1 to 320x504; with no default branch, other
	 * indices keep the size from the superclass call.
	 */
	@Override
	public void appliquerAgencement(int nIndiceAgencement) {
		super.appliquerAgencement(nIndiceAgencement);
		switch (nIndiceAgencement) {
		case 0:
			super.setTailleInitiale( 360, 567 );
			break;
		case 1:
			super.setTailleInitiale( 320, 504 );
			break;
		}
	}


	/**
	 * Each override from here on returns a constant, so changing this window's behaviour means
	 * changing the literal returned.
	 */
	@Override
	public boolean isUniteAffichageLogique() {
		return false;
	}


	@Override
	public int getModeActionBar() {
		return 1;
	}


	@Override
	public boolean isMaximisee() {
		return true;
	}


	@Override
	public boolean isAvecBarreDeTitre() {
		return true;
	}


	@Override
	public int getModeBarreSysteme() {
		// Returns the fixed mode 1 for the system bar, alongside setCouleurBarreSysteme set in
		// initialiserObjet.
		return 1;
	}


	@Override
	public boolean isAvecAscenseurAuto() {
		return true;
	}


	@Override
	public boolean isThemeDark() {
		return false;
	}


	@Override
	public boolean isMasquageAutomatiqueActionBar() {
		return false;
	}


	/**
	 * Returns a fixed template identifier string unchanged.
	 */
	@Override
	public String getNomGabarit() {
		return "$GABID:924FD7479618EC71$";
	}

}
