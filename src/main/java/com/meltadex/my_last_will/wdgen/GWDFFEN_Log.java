/*
 * Runs the sign-in window: an email field, a masked password field, a sign-in button, a button
 * that opens account creation, a logo, a button that opens an information window and an action
 * bar. creerChamps builds every control object, and initialiserObjet then configures the window,
 * initialises each control and registers it by name. A sign-in click hashes the password,
 * hex-encodes it and passes it with the email to the HTTP login routine. The numeric result is
 * stored in a project-wide global, and a zero result closes the window. Opening and closing the
 * window switch the shared flag gbLogWindowClose, and success sets gbLogOK, so other parts of the
 * program can read the outcome from these globals.
 */
package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHash;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

public class GWDFFEN_Log extends WDFenetre
{
	/**
	 * These control fields stay null until creerChamps runs. The sign-in click handler reads
	 * mWD_SAI_Email and mWD_SAI_Password directly, so both must exist and be initialised before
	 * any click can be handled.
	 */
	public GWDSAI_Email mWD_SAI_Email;
	public GWDSAI_Password mWD_SAI_Password;
	public GWDBTN_LogOn mWD_BTN_LogOn;
	public GWDBTN_Lien mWD_BTN_Lien;
	public GWDIMG_Logo mWD_IMG_Logo;
	public GWDBTN_Memorial mWD_BTN_Memorial;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	
	/**
	 * Each override from here down to isMasquageAutomatiqueActionBar returns a fixed answer that
	 * the window base class reads. The window opens maximised, with a title bar and automatic
	 * scrolling, without the dark theme, and its action bar is not hidden automatically.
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

	@Override
	public String getNomGabarit()
	{
		// The template identifier is returned exactly as written and is resolved by the framework,
		// not by this class.
		return "$GABID:924FD7479618EC71$";
	}
	@Override
	public void declarerGlobale(WDObjet[] vWD_tabParam)
	{
		super.declarerGlobale(vWD_tabParam);
		if (vWD_tabParam != null)
		{
			int vWD_nTaille = vWD_tabParam.length;
		}
		// The flag is reset to false each time the window's globals are declared. A value of true
		// left from an earlier close therefore reads as "window open" again once the window is
		// reopened.
		GWDPMy_Last_Will.vWD_gbLogWindowClose.setValeur(false);
	}
	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		// The flag is set only after the base close logic has finished, so code that polls it sees
		// true only once closing has actually run.
		GWDPMy_Last_Will.vWD_gbLogWindowClose.setValeur(true);
	}
	/**
	 * The window registers no event listeners of its own. Each control that needs events registers
	 * them in its own activerEcoute.
	 */
	@Override
	public void activerEcoute()
	{
	}
	/**
	 * Email entry field. It is not masked, it has spell checking and automatic clearing turned on,
	 * and its value is pre-filled from a project global.
	 */
	class GWDSAI_Email extends WDChampSaisieSimple
	{
		@Override
		public void activerEcoute()
		{
		}
		/**
		 * Layout index 0 is the larger layout, whose window size is 360 by 567, and index 1 is the
		 * smaller one, at 320 by 504. Any other index keeps whatever position the base call set.
		 * With index 1 the field starts at (6,260) and is 310 wide, so its right edge lands at
		 * 316.
		 */
		@Override
		public void appliquerAgencement(int vWD_nIndiceAgencement)
		{
			super.appliquerAgencement(vWD_nIndiceAgencement);
			switch(vWD_nIndiceAgencement)
			{
				case 0:
					super.setPositionInitiale(27,279);
					super.setTailleInitiale(315,44);
					break;
				case 1:
					super.setPositionInitiale(6,260);
					super.setTailleInitiale(310,44);
					break;
			}
		}
		@Override
		public void init()
		{
			super.init();
			// The field is pre-filled with the project-wide gsEmail value, so an address already
			// held by the program shows up without retyping.
			super.setValeur(GWDPMy_Last_Will.vWD_gsEmail);
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Log.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 2, 310, 40);
			super.setQuid(2616881053455743052L);
			super.setChecksum("788464464");
			super.setNom("SAI_Email");
			super.setType(20001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setTaille(260);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Position and size are not set by fixed calls here. They come from the switch in
			// appliquerAgencement, using the layout index the window is currently on.
			appliquerAgencement(GWDFFEN_Log.this.getIndexAgencement());
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("17"));
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(5,1000,1000,500,1000);
			super.setEllipse(0);
			super.setIndication("Adresse e-mail");
			super.setNumTab(1);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0, "");
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0,0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(8684162, creerPolice_GEN("Helvetica" ,-8.0,0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 12231986, 3810560, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\Clients\\Verlande\\My Last Will\\Poulco_Edt.png?E5_3NP_8_8_8_8", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{8, 8, 8, 8}, 16777215, 1, 5));
			super.setStyleSaisie(8684162, creerPolice_GEN("Helvetica", -8.0, 0));
			// activerEcoute is empty for this field but still runs before terminerInitialisation,
			// following the same order as the controls that do register listeners.
			activerEcoute();
			terminerInitialisation();
		}
	}
	/**
	 * Password field that shares a row with the sign-in button. In layout 0 it spans x = 27 to
	 * 279, and the button starts at 281 and ends at 342, which is the email field's right edge (27
	 * + 315). In layout 1 it spans 6 to 251, and the button runs from 255 to 316, again matching
	 * the email field (6 + 310).
	 */
	class GWDSAI_Password extends WDChampSaisieSimple
	{
		@Override
		public void activerEcoute()
		{
		}
		@Override
		public void appliquerAgencement(int vWD_nIndiceAgencement)
		{
			super.appliquerAgencement(vWD_nIndiceAgencement);
			switch(vWD_nIndiceAgencement)
			{
				case 0:
					super.setPositionInitiale(27,325);
					super.setTailleInitiale(252,44);
					break;
				case 1:
					super.setPositionInitiale(6,306);
					super.setTailleInitiale(245,44);
					break;
			}
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Log.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 2, 245, 40);
			super.setQuid(2616881074930715479L);
			super.setChecksum("788600503");
			super.setNom("SAI_Password");
			super.setType(20001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFEN_Log.this.getIndexAgencement());
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			// Masked entry, which is the main difference from the email field's otherwise
			// near-identical configuration.
			super.setMotDePasse(true);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(5,1000,1000,500,1000);
			super.setEllipse(0);
			super.setIndication("Mot de passe");
			super.setNumTab(2);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0, "");
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0,0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(8684162, creerPolice_GEN("Helvetica" ,-8.0,0), -2, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 12231986, 3810560, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\Clients\\Verlande\\My Last Will\\Poulco_Edt.png?E5_3NP_8_8_8_8", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{8, 8, 8, 8}, 16777215, 1, 5));
			super.setStyleSaisie(8684162, creerPolice_GEN("Helvetica", -8.0, 0));
			activerEcoute();
			terminerInitialisation();
		}
	}
	class GWDBTN_LogOn extends WDBouton
	{
		@Override
		public void activerEcoute()
		{
			// Registering the click listener is what makes the framework call clicSurBoutonGauche
			// for this button.
			super.activerEcouteurClic();
		}
		@Override
		public void appliquerAgencement(int vWD_nIndiceAgencement)
		{
			super.appliquerAgencement(vWD_nIndiceAgencement);
			switch(vWD_nIndiceAgencement)
			{
				case 0:
					super.setPositionInitiale(281,325);
					super.setTailleInitiale(61,44);
					break;
				case 1:
					super.setPositionInitiale(255,306);
					super.setTailleInitiale(61,44);
					break;
			}
		}
		/**
		 * Sign-in handler. It validates the two fields, derives the encoded password, calls the
		 * HTTP login routine and then acts on the numeric result code it returns.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDObjet vWD_sPwd = new WDChaineA();
			WDObjet vWD_sPwdToCrypt = new WDChaineA();
			WDObjet vWD_sPwdHash = new WDChaineA();
			// When a field is empty, an error dialog is shown and repriseSaisie puts the input
			// focus back on that field.
			if (mWD_SAI_Email.opEgal(""))
			{
				WDAPIDialogue.erreur(new WDChaineA("Vous devez indiquer votre adresse e-mail.").getString());
				WDAPIDivers.repriseSaisie(mWD_SAI_Email);
			}
			if (mWD_SAI_Password.opEgal(""))
			{
				WDAPIDialogue.erreur(new WDChaineA("Vous devez indiquer votre mot de passe.").getString());
				WDAPIDivers.repriseSaisie(mWD_SAI_Password);
			}
			// The password is sent hashed and hex-encoded
			vWD_sPwdToCrypt.setValeur(mWD_SAI_Password);
			// The hash result is a raw byte string. fWD_asciiVersHexa then turns it into
			// hexadecimal text before it is sent.
			vWD_sPwdHash.setValeur(WDAPIHash.hashChaine(0, vWD_sPwdToCrypt));
			vWD_sPwd.setValeur(GWDCPcol_Global.fWD_asciiVersHexa(vWD_sPwdHash));
			// The login result is kept in the project-wide gnResult, so it stays readable after
			// this handler returns and after the window closes.
			GWDPMy_Last_Will.vWD_gnResult.setValeur(GWDCPcol_HTTPLogin.fWD_hTTP_SetLogin(mWD_SAI_Email, vWD_sPwd));
			WDObjet vWD_nResultSelon = GWDPMy_Last_Will.vWD_gnResult;
			// Result 0 means success: gbLogOK is set before the window closes, so whatever resumes
			// after the close can already read it. Results 1, -2 and 4 each get their own message.
			// Any other value, for example 3 or -1, falls through to the generic "try again later"
			// message.
			if (vWD_nResultSelon.opEgal(0))
			{
				GWDPMy_Last_Will.vWD_gbLogOK.setValeur(true);
				WDAPIFenetre.ferme();
			}
			else if (vWD_nResultSelon.opEgal(1))
			{
				WDAPIDialogue.erreur(new WDChaineA("Problème de connexion Internet").getString(), new String[] {new WDChaineA("Une erreur s'est produite lors de la création de votre compte.").getString()});
			}
			else if (vWD_nResultSelon.opEgal(-2))
			{
				WDAPIDialogue.erreur(new WDChaineA("Aucune connection Internet détectée").getString());
			}
			else if (vWD_nResultSelon.opEgal(4))
			{
				WDAPIDialogue.erreur(new WDChaineA("Login et/ou mot de passe incorrect.").getString());
			}
			else
			{
				WDAPIDialogue.erreur(new WDChaineA("Une erreur est survenue.").getString(), new String[] {new WDChaineA("Veuillez réessayer ultérieurement.").getString()});
			}
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Log.this.getWDFenetreThis());
			super.setQuid(2616883424283419850L);
			super.setChecksum("794195334");
			super.setNom("BTN_LogOn");
			super.setType(4);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFEN_Log.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(5,1000,1000,500,1000);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobile\\Clients\\Verlande\\My Last Will\\keys32x5.gif?E5", 0, 2, 5, null, null, null);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS" ,-8.0,0), 0, 8421504);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS" ,-8.0,0), 0, 8421504);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS" ,-8.0,0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 1967396906, 262144, 16777215, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 1967396906, 262144, 16777215, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 1967396906, 262144, 16777215, 4, 4, 1, 1));
			super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
			super.setImageFond("C:\\Mes Projets Mobile\\Clients\\Verlande\\My Last Will\\ACTIVE XP VERT0102.gif?E5_A1A6A1A6A1_3NP_8_8_10_10", 1, 0, 1, 6);
			activerEcoute();
			terminerInitialisation();
		}
	}
	/**
	 * Button that leads to account creation, shown as a link-style button labelled with a
	 * free-account offer.
	 */
	class GWDBTN_Lien extends WDBouton
	{
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		@Override
		public void appliquerAgencement(int vWD_nIndiceAgencement)
		{
			super.appliquerAgencement(vWD_nIndiceAgencement);
			switch(vWD_nIndiceAgencement)
			{
				case 0:
					super.setPositionInitiale(27,371);
					super.setTailleInitiale(315,40);
					break;
				case 1:
					super.setPositionInitiale(6,352);
					super.setTailleInitiale(310,40);
					break;
			}
		}
		/**
		 * Connectivity is checked before anything else. Only when fWD_isInternetConnected reports
		 * true is the account-creation window opened as a child window. Otherwise an error dialog
		 * is shown and nothing is opened.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDObjet vWD_bConnect = new WDBooleen();
			vWD_bConnect.setValeur(GWDCPcol_Global.fWD_isInternetConnected());
			if (vWD_bConnect.opEgal(true))
				WDAPIFenetre.ouvreFille(GWDPMy_Last_Will.ms_Project.mWD_FEN_CreateAccount);
			else
				WDAPIDialogue.erreur(new WDChaineA("Aucune connexion Internet détectée.").getString());
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Log.this.getWDFenetreThis());
			super.setQuid(2616883836613090281L);
			super.setChecksum("807005445");
			super.setNom("BTN_Lien");
			super.setType(4);
			super.setLibelle("Créez votre compte d'accès gratuitement");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFEN_Log.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(5,1000,1000,500,1000);
			super.setNumTab(4);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(true);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 1, 1, null, null, null);
			super.setStyleLibelleRepos(0, creerPolice_GEN("Helvetica Neue" ,-8.0,4), 0, 8421504);
			super.setStyleLibelleSurvol(0, creerPolice_GEN("Helvetica Neue" ,-8.0,4), 0, 8421504);
			super.setStyleLibelleEnfonce(0, creerPolice_GEN("Helvetica Neue" ,-8.0,4), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 12231986, 3810560, -1, 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 12231986, 3810560, -1, 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 12231986, 3810560, -1, 4, 4, 0, 1));
			super.setImageFond9Images();
			super.setImageFond("C:\\Mes Projets Mobile\\Clients\\Verlande\\My Last Will\\footer.jpg?_2NP", 1, 0, 2, 1);
			activerEcoute();
			terminerInitialisation();
		}
	}
	/**
	 * Logo image. It does not override appliquerAgencement, so the same position (108,147) and 95
	 * by 95 size apply in both layouts. It is also the only control set as not navigable.
	 */
	class GWDIMG_Logo extends WDChampImage
	{
		@Override
		public void activerEcoute()
		{
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Log.this.getWDFenetreThis());
			super.setQuid(2619380397841956395L);
			super.setChecksum("626504963");
			super.setNom("IMG_Logo");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(108,147);
			super.setTailleInitiale(95,95);
			// The image is loaded from a design-time file path that the framework resolves when
			// the control is set up.
			super.setValeurInitiale("C:\\Mes Projets Mobile\\Clients\\Verlande\\My Last Will\\Documents\\mylastwill72.png");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(5,1000,1000,500,500);
			super.setTransparence(1);
			super.setParamImage(3, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(8684162, creerPolice_GEN("Trebuchet MS" ,-8.0,0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 12231986, 3810560, -1, 4, 4, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			terminerInitialisation();
		}
	}
	/**
	 * Button that opens the information window. Unlike the account-creation button, it opens its
	 * child window without checking connectivity first.
	 */
	class GWDBTN_Memorial extends WDBouton
	{
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		@Override
		public void appliquerAgencement(int vWD_nIndiceAgencement)
		{
			super.appliquerAgencement(vWD_nIndiceAgencement);
			switch(vWD_nIndiceAgencement)
			{
				case 0:
					super.setPositionInitiale(27,512);
					super.setTailleInitiale(315,40);
					break;
				case 1:
					super.setPositionInitiale(6,493);
					super.setTailleInitiale(310,40);
					break;
			}
		}
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The child window comes from the shared project object ms_Project, so the same window
			// instance is reused on every click.
			WDAPIFenetre.ouvreFille(GWDPMy_Last_Will.ms_Project.mWD_FEN_Info);
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Log.this.getWDFenetreThis());
			super.setQuid(2641051097883029969L);
			super.setChecksum("799022828");
			super.setNom("BTN_Memorial");
			super.setType(4);
			super.setLibelle("Qu'est-ce que My Last Will?");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFEN_Log.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(5,1000,1000,500,1000);
			super.setNumTab(5);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(true);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 1, 1, null, null, null);
			super.setStyleLibelleRepos(0, creerPolice_GEN("Trebuchet MS" ,-8.0,5), 0, 8421504);
			super.setStyleLibelleSurvol(0, creerPolice_GEN("Trebuchet MS" ,-8.0,5), 0, 8421504);
			super.setStyleLibelleEnfonce(0, creerPolice_GEN("Trebuchet MS" ,-8.0,5), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 12231986, 3810560, -1, 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 12231986, 3810560, -1, 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 12231986, 3810560, -1, 4, 4, 0, 1));
			super.setImageFond9Images();
			super.setImageFond("C:\\Mes Projets Mobile\\Clients\\Verlande\\My Last Will\\footer.jpg?_2NP", 1, 0, 2, 1);
			activerEcoute();
			terminerInitialisation();
		}
	}
	/**
	 * Action bar configuration. It has no activerEcoute, and it is attached through
	 * ajouterActionBar instead of ajouter in the window's initialiserObjet.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Log.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", "");
			super.setParamBoutonGauche(false, 1, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(32768, 0, true);
			super.setImageFond("");
			terminerInitialisation();
		}
	}
	/**
	 * Only constructs the control objects. Configuration happens later in initialiserObjet, which
	 * calls initialiserObjet on each field and therefore needs this method to have run first, or
	 * the first field access fails with a null reference.
	 */
	protected void creerChamps()
	{
		mWD_SAI_Email = new GWDSAI_Email();
		mWD_SAI_Password = new GWDSAI_Password();
		mWD_BTN_LogOn = new GWDBTN_LogOn();
		mWD_BTN_Lien = new GWDBTN_Lien();
		mWD_IMG_Logo = new GWDIMG_Logo();
		mWD_BTN_Memorial = new GWDBTN_Memorial();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}
	public void initialiserObjet()
	{
		// Two layouts are declared. The second and third arguments of the first declaration (360
		// by 567) match case 0 of appliquerAgencement, and those of the second (320 by 504) match
		// case 1.
		declarerAgencement(64,360,567,1080,1920,480, 0);
		declarerAgencement(128,320,504,640,1136,320, 0);
		super.setQuid(2616880808632850352L);
		super.setChecksum("784066676");
		super.setNom("FEN_Log");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		setAgencementEnEdition(1);
		// The layout applied here is the one the framework reports through getIndexAgencement at
		// run time, and each control later reads the same index in its own initialiserObjet.
		appliquerAgencement(getIndexAgencement());
		super.setTitre("My Last Will");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("C:\\Mes Projets Mobile\\Clients\\Verlande\\My Last Will\\Documents\\fond_mobile2.jpg", 2097155, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		// The window's own listener step runs before any control is initialised.
		activerEcoute();
		// Each control is initialised and then registered under a name that must equal the one
		// passed to setNom inside that control. Renaming a control means changing both places.
		// Registration order follows the altitudes 1 to 6 set on the controls.
		mWD_SAI_Email.initialiserObjet();
		super.ajouter("SAI_Email", mWD_SAI_Email);
		mWD_SAI_Password.initialiserObjet();
		super.ajouter("SAI_Password", mWD_SAI_Password);
		mWD_BTN_LogOn.initialiserObjet();
		super.ajouter("BTN_LogOn", mWD_BTN_LogOn);
		mWD_BTN_Lien.initialiserObjet();
		super.ajouter("BTN_Lien", mWD_BTN_Lien);
		mWD_IMG_Logo.initialiserObjet();
		super.ajouter("IMG_Logo", mWD_IMG_Logo);
		mWD_BTN_Memorial.initialiserObjet();
		super.ajouter("BTN_Memorial", mWD_BTN_Memorial);
		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar is attached last, after every ordinary control, and is followed by the
		// window's own terminerInitialisation.
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		terminerInitialisation();
	}
	/**
	 * Only the window size changes between layouts. Any index other than 0 or 1 keeps the size set
	 * by the base call.
	 */
	public void appliquerAgencement(int vWD_nIndiceAgencement)
	{
		super.appliquerAgencement(vWD_nIndiceAgencement);
		switch(vWD_nIndiceAgencement)
		{
			case 0:
				super.setTailleInitiale(360,567);
				break;
			case 1:
				super.setTailleInitiale(320,504);
				break;
		}
	}
	/**
	 * Activity wrapper that returns the single FEN_Log instance held by ms_Project instead of
	 * building a new window, so the activity and the rest of the program share the same window
	 * object and its controls.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPMy_Last_Will.ms_Project.mWD_FEN_Log;
		}
	}
	public void fWD_closeFirstStep()
	{
		initExecProcLocale("CloseFirstStep");
		finExecProcLocale();
	}
	/**
	 * Closes the account-creation window from this window's context. It is bracketed by the
	 * local-procedure entry and exit calls.
	 */
	public void fWD_createAccountOK()
	{
		initExecProcLocale("CreateAccountOK");
		try
		{
			WDAPIFenetre.ferme(GWDPMy_Last_Will.ms_Project.mWD_FEN_CreateAccount);
		}
		finally
		{
			// Placing this in finally guarantees the exit call matching initExecProcLocale runs
			// even if closing the other window throws.
			finExecProcLocale();
		}
	}
}
