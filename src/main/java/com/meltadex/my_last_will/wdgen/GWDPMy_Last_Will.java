/*
 * Holds the app's single project object: static globals shared by every window, one object per
 * window and inner window built with ms_Project, and the queries the constructor declares.
 * WDLanceur, the launch activity, supplies the splash screen, runs initProjet on ms_Project and
 * then shows the prebuilt FEN_Main. initProjet resets the state flags, loads server addresses from
 * resources, sets data folders and device identity, and reloads the saved account. When an e-mail
 * was saved, it tries an automatic log-in and ends the program if the server reports the account
 * gone. A WDException raised during start-up is recorded in gbLaunchError instead of being thrown
 * to the launcher.
 */
package com.meltadex.my_last_will.wdgen;

import android.provider.Settings;

import java.util.Objects;

import com.meltadex.my_last_will.R;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.core.application.WDApplication;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActiviteLanceur;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Projet My Last Will : l'objet projet unique (ms_Project), ses variables globales, ses fenêtres et
 * fenêtres internes (un objet chacune, créé avec le projet).
 */
public class GWDPMy_Last_Will
{
	/*
	 * Variables globales du projet. Le code les lit tantôt par GWDPMy_Last_Will.vWD_x, tantôt par
	 * ms_Project.vWD_x : elles sont donc toutes statiques, un seul objet chacune. Elles sont déclarées avant
	 * ms_Project pour exister quand les fenêtres sont créées.
	 */
	// Résultat de la dernière procédure HTTP (chaque procédure renvoie cet objet)
	public static WDObjet vWD_gnResult = new WDEntier();
	// Résultat texte (code du mémorial trouvé)
	public static WDObjet vWD_gsResult = new WDChaineA();
	// Identifiant (hash) du compte connecté
	public static WDObjet vWD_gsHash = new WDChaineA();
	// Identifiant (hash) du téléphone
	public static WDObjet vWD_gsPhoneHash = new WDChaineA();
	// E-mail du compte
	public static WDObjet vWD_gsEmail = new WDChaineA();
	// Identifiant de l'appareil
	public static WDObjet vWD_gsPhoneID = new WDChaineA();
	// Plate-forme de l'appareil
	public static WDObjet vWD_gnIDPlatform = new WDEntier();
	// Jeton des notifications
	public static WDObjet vWD_gbufTokenNotif = new WDBuffer();
	// Adresse de base du serveur (finit par /)
	public static WDObjet vWD_gsUrl = new WDChaineA();
	// Adresse du dialogue avec le serveur (fWD_setUrlDialogs)
	public static WDObjet vWD_gsUrlDialog = new WDChaineA();
	/**
	 * Set by initProjet to the fixed name MyLastWill.
	 */
	public static WDObjet vWD_gsUserAgent = new WDChaineA();
	public static WDObjet vWD_gsUrlGetData = new WDChaineA();
	public static WDObjet vWD_gsUrlStoreOrder = new WDChaineA();
	// Paiement
	public static WDObjet vWD_gsUrlMangopay = new WDChaineA();
	/**
	 * initProjet loads the base, proxy and process payment addresses from resources; this class
	 * never sets the payment address, IDs or passphrase below.
	 */
	public static WDObjet vWD_gsUrlMangopayProxy = new WDChaineA();
	public static WDObjet vWD_gsUrlMangopayProcess = new WDChaineA();
	public static WDObjet vWD_gsUrlMangopayPayment = new WDChaineA();
	public static WDObjet vWD_gsMangopayID = new WDChaineA();
	public static WDObjet vWD_gsPassPhraseB64 = new WDChaineA();
	public static WDObjet vWD_gsMangopayOrderID = new WDChaineA();
	// État
	public static WDObjet vWD_gbInternetOn = new WDBooleen();
	/**
	 * Cleared by initProjet when the saved account is reported deleted.
	 */
	public static WDObjet vWD_gbLogAuto = new WDBooleen();
	/**
	 * initProjet resets it to false, then sets it true only when the automatic log-in returns 0.
	 */
	public static WDObjet vWD_gbLogOK = new WDBooleen();
	public static WDObjet vWD_gbAccountOK = new WDBooleen();
	/**
	 * initProjet sets it true when a WDException escapes its body, and otherwise leaves the false
	 * set at its start.
	 */
	public static WDObjet vWD_gbLaunchError = new WDBooleen();
	public static WDObjet vWD_gbLogWindowClose = new WDBooleen();
	// Dossiers de données
	public static WDObjet vWD_gsDBPath = new WDChaineA();
	/**
	 * Neither picture folder is set in this class.
	 */
	public static WDObjet vWD_gsPicturePath = new WDChaineA();
	public static WDObjet vWD_gsPhotoPath = new WDChaineA();

	/**
	 * L'objet projet.
	 */
	public static GWDPMy_Last_Will ms_Project = new GWDPMy_Last_Will();

	// Fenêtres du projet
	public GWDFFEN_Main mWD_FEN_Main = new GWDFFEN_Main();
	/**
	 * Each window object is created once, when ms_Project is built, and the getters and the
	 * launcher hand out these same objects.
	 */
	public GWDFFEN_Log mWD_FEN_Log = new GWDFFEN_Log();
	public GWDFFEN_Info mWD_FEN_Info = new GWDFFEN_Info();
	public GWDFFEN_Scan mWD_FEN_Scan = new GWDFFEN_Scan();
	public GWDFFEN_Memorial mWD_FEN_Memorial = new GWDFFEN_Memorial();
	public GWDFFEN_MyLastWill mWD_FEN_MyLastWill = new GWDFFEN_MyLastWill();
	public GWDFFEN_MyLastWillPresentation mWD_FEN_MyLastWillPresentation = new GWDFFEN_MyLastWillPresentation();
	public GWDFFEN_Payment mWD_FEN_Payment = new GWDFFEN_Payment();
	public GWDFFEN_Store mWD_FEN_Store = new GWDFFEN_Store();
	public GWDFFEN_AccountPwd mWD_FEN_AccountPwd = new GWDFFEN_AccountPwd();
	public GWDFFEN_CreateAccount mWD_FEN_CreateAccount = new GWDFFEN_CreateAccount();
	public GWDFFEN_UpdateAccount mWD_FEN_UpdateAccount = new GWDFFEN_UpdateAccount();
	public GWDFFEN_History mWD_FEN_History = new GWDFFEN_History();
	public GWDFFEN_Contributions mWD_FEN_Contributions = new GWDFFEN_Contributions();
	public GWDFFEN_Pensees mWD_FEN_Pensees = new GWDFFEN_Pensees();
	public GWDFFEN_Condoleances mWD_FEN_Condoleances = new GWDFFEN_Condoleances();
	public GWDFFEN_VideoViewer mWD_FEN_VideoViewer = new GWDFFEN_VideoViewer();
	public GWDFFEN_Youtube mWD_FEN_Youtube = new GWDFFEN_Youtube();
	public GWDFFEN_StoreProduitAjout mWD_FEN_StoreProduitAjout = new GWDFFEN_StoreProduitAjout();
	public GWDFFEN_StoreProduitAjoutAdr mWD_FEN_StoreProduitAjoutAdr = new GWDFFEN_StoreProduitAjoutAdr();
	public GWDFFEN_StoreProduitAjoutAdrMsg mWD_FEN_StoreProduitAjoutAdrMsg = new GWDFFEN_StoreProduitAjoutAdrMsg();
	public GWDFFEN_StoreServiceAjout mWD_FEN_StoreServiceAjout = new GWDFFEN_StoreServiceAjout();

	// Fenêtres internes (FI_Main est le menu coulissant de FEN_Main)
	public GWDFFI_Main mWD_FI_Main = new GWDFFI_Main();
	public GWDFFI_MyWill1 mWD_FI_MyWill1 = new GWDFFI_MyWill1();
	public GWDFFI_MyWill2 mWD_FI_MyWill2 = new GWDFFI_MyWill2();
	public GWDFFI_MyWill3 mWD_FI_MyWill3 = new GWDFFI_MyWill3();
	public GWDFFI_MyWill4 mWD_FI_MyWill4 = new GWDFFI_MyWill4();
	public GWDFFI_MyWill5 mWD_FI_MyWill5 = new GWDFFI_MyWill5();
	public GWDFFI_MyWill6 mWD_FI_MyWill6 = new GWDFFI_MyWill6();
	public GWDFFI_StoreProduits mWD_FI_StoreProduits = new GWDFFI_StoreProduits();
	public GWDFFI_StoreCaddie mWD_FI_StoreCaddie = new GWDFFI_StoreCaddie();
	/**
	 * The validation pane's cart arrives through its declarerGlobale parameter, not from a project
	 * global.
	 */
	public GWDFFI_StoreValidation mWD_FI_StoreValidation = new GWDFFI_StoreValidation();
	public GWDFFI_StorePayment mWD_FI_StorePayment = new GWDFFI_StorePayment();

	// Requêtes du projet
	public GWDPMy_Last_Will()
	{
		// Declares the ten queries with the data layer so they can be looked up by name. For
		// example, GWDFFI_StoreValidation finds REQ_StoreCaddieAmount through
		// getRequeteSansCasseNiAccent("req_storecaddieamount").
		WDAPIHF.declarerRequete(new GWDRREQ_ListePhotos());
		WDAPIHF.declarerRequete(new GWDRREQ_ListeVideos());
		WDAPIHF.declarerRequete(new GWDRREQ_ListeLiens());
		WDAPIHF.declarerRequete(new GWDRREQ_NumPhotos());
		WDAPIHF.declarerRequete(new GWDRREQ_ListeNationalites());
		WDAPIHF.declarerRequete(new GWDRREQ_LockNationalities());
		WDAPIHF.declarerRequete(new GWDRREQ_StoreProduits());
		WDAPIHF.declarerRequete(new GWDRREQ_StoreCategories());
		WDAPIHF.declarerRequete(new GWDRREQ_StoreCaddie());
		WDAPIHF.declarerRequete(new GWDRREQ_StoreCaddieAmount());
	}

	/**
	 * Code d'initialisation du projet, lancé par le lanceur pendant l'écran de démarrage, avant FEN_Main.
	 */
	public void initProjet()
	{
		// Paired with finExecProcGlobale in the finally block, so the global-procedure context is
		// closed even when start-up fails.
		WDCollProcAndroid.initExecProcGlobale("Initialisation de My_Last_Will");
		try
		{
			// Both flags are reset first, so a failure later in start-up leaves gbLogOK false and
			// the log-in window is still needed.
			vWD_gbLaunchError.setValeur(false);
			vWD_gbLogOK.setValeur(false);
			// Adresses du serveur et du paiement (res/values/settings.xml)
			vWD_gsUrl.setValeur(WDApplication.getContext().getString(R.string.setting_url));
			vWD_gsUrlMangopayProxy.setValeur(WDApplication.getContext().getString(R.string.setting_url_mangopay_proxy));
			vWD_gsUrlMangopay.setValeur(WDApplication.getContext().getString(R.string.setting_url_mangopay));
			vWD_gsUrlMangopayProcess.setValeur(WDApplication.getContext().getString(R.string.setting_url_mangopay_process));
			// Called only after the four addresses above are loaded.
			GWDCPcol_HTTP.fWD_setUrlDialogs();
			GWDCPcol_Global.fWD_setDataPath();
			// Dossier de sauvegarde (BackupData) : le dossier de l'application sur le stockage externe
			vWD_gsDBPath.setValeur(WDApplication.getContext().getExternalFilesDir(null).getPath());
			GWDCPcol_Global.fWD__GetData();
			// Identité de l'appareil (plate-forme 1 : Android) ; gbufTokenNotif reste vide (pas de notifications)
			vWD_gsUserAgent.setValeur("MyLastWill");
			vWD_gnIDPlatform.setValeur(1);
			// Objects.toString turns a null ANDROID_ID into an empty string, so gsPhoneID always
			// gets a string.
			vWD_gsPhoneID.setValeur(Objects.toString(Settings.Secure.getString(WDApplication.getContext().getContentResolver(), Settings.Secure.ANDROID_ID), ""));
			// Compte enregistré
			vWD_gsEmail.setValeur(WDAPIPersist.chargeParametre(new WDChaineA("Email").getString(), new WDChaineA("").getString()));
			vWD_gsHash.setValeur(WDAPIPersist.chargeParametre(new WDChaineA("Hash").getString(), new WDChaineA("").getString()));
			vWD_gsPhoneHash.setValeur(WDAPIPersist.chargeParametre(new WDChaineA("PhoneHash").getString(), new WDChaineA("").getString()));
			// Connectivity is checked once. Server system data is fetched only when it reports a
			// connection.
			vWD_gbInternetOn.setValeur(GWDCPcol_Global.fWD_isInternetConnected());
			if (vWD_gbInternetOn.getBoolean())
			{
				GWDCPcol_HTTPSystemData.fWD_hTTP_GetSystemData();
			}
			if (vWD_gsEmail.opDiff(""))
			{
				// connexion auto (gbLogAuto est levé par HTTP_SetLogin)
				WDObjet vWD_nLogAuto = new WDEntier();
				// The automatic log-in sends the saved e-mail with an empty password. A result of
				// 0 means logged in and -1 means the account is gone; any other value leaves
				// gbLogOK false.
				vWD_nLogAuto.setValeur(GWDCPcol_HTTPLogin.fWD_hTTP_SetLogin(vWD_gsEmail, new WDChaineA("")));
				if (vWD_nLogAuto.opEgal(0))
				{
					vWD_gbLogOK.setValeur(true);
				}
				else if (vWD_nLogAuto.opEgal(-1))
				{
					// compte supprimé
					WDAPIDivers.sablier(false);
					vWD_gbLogAuto.setValeur(false);
					GWDCPcol_Global.fWD_logOut();
					// Clearing the saved e-mail makes the next start skip the automatic log-in and
					// leaves gsEmail empty there.
					WDAPIPersist.sauveParametre(new WDChaineA("Email").getString(), new WDChaineA("").getString());
					// Sets the title used by the error dialog that follows.
					WDAPIFenetre.titreSuivant(new WDChaineA("My Last Will").getString());
					WDAPIDialogue.erreur(new WDChaineA("Connexion impossible.").getString(), new String[]
					{new WDChaineA("Compte supprimé ou désactivé.").getString(), new WDChaineA("L'application va se fermer.").getString(), new WDChaineA("Relancez-là pour recréer un compte.").getString()});
					// The program ends right after the dialog, so the launcher never shows
					// FEN_Main in this case.
					WDAPIVM.finProgramme();
				}
			}
		}
		catch (WDException e)
		{
			// Only a WDException is caught here. The launch then continues to the first window
			// with gbLaunchError true.
			vWD_gbLaunchError.setValeur(true);
		}
		finally
		{
			WDCollProcAndroid.finExecProcGlobale();
		}
	}

	/**
	 * Activité de lancement (MAIN/LAUNCHER du manifeste) : écran de démarrage, initialisation, première fenêtre.
	 */
	public static class WDLanceur extends WDActiviteLanceur
	{
		@Override
		protected IWDSplashScreen getEcranDemarrage()
		{
			return new WDSplashScreenGen();
		}

		@Override
		protected void initProjet()
		{
			// Runs start-up on the shared ms_Project, so the globals it sets are the ones every
			// window reads.
			ms_Project.initProjet();
		}

		@Override
		protected WDFenetre getPremiereFenetre()
		{
			// Returns the FEN_Main object built with the project rather than a new window.
			return ms_Project.mWD_FEN_Main;
		}
	}

	/**
	 * Each getter returns its field directly, so every call yields the same object created with
	 * ms_Project.
	 */
	public GWDFFEN_Main getFEN_Main()
	{
		return mWD_FEN_Main;
	}

	public GWDFFEN_Memorial getFEN_Memorial()
	{
		return mWD_FEN_Memorial;
	}

	public GWDFFEN_Store getFEN_Store()
	{
		return mWD_FEN_Store;
	}

	public GWDFFEN_History getFEN_History()
	{
		return mWD_FEN_History;
	}

	public GWDFFEN_Log getFEN_Log()
	{
		return mWD_FEN_Log;
	}

	public GWDFFI_MyWill1 getFI_MyWill1()
	{
		return mWD_FI_MyWill1;
	}

	public GWDFFI_MyWill2 getFI_MyWill2()
	{
		return mWD_FI_MyWill2;
	}

	public GWDFFI_MyWill3 getFI_MyWill3()
	{
		return mWD_FI_MyWill3;
	}

	public GWDFFI_MyWill4 getFI_MyWill4()
	{
		return mWD_FI_MyWill4;
	}

	public GWDFFI_MyWill5 getFI_MyWill5()
	{
		return mWD_FI_MyWill5;
	}

	public GWDFFI_MyWill6 getFI_MyWill6()
	{
		return mWD_FI_MyWill6;
	}

	public GWDFFI_StoreCaddie getFI_StoreCaddie()
	{
		return mWD_FI_StoreCaddie;
	}

	/**
	 * Returns the pane whose declarerGlobale fills the amount label from the cart it receives.
	 */
	public GWDFFI_StoreValidation getFI_StoreValidation()
	{
		return mWD_FI_StoreValidation;
	}
}
