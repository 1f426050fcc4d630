/*
 * Shows one memorial profile, chosen by the code held in vWD_gsCode, in a window with a header
 * (portrait, name, dates) and a tab control of four panes: biography, photos, personal videos and
 * video links. declarerGlobale takes the code from the first window parameter and runs the three
 * list queries, then init calls fWD_displayData. fWD_displayData reads the local profiles record
 * and a photo-count query, re-runs the list queries for the profile id and writes the count
 * captions. The Rafraîchir menu option runs fWD_refresh, which clears the local media for that id,
 * asks the web service for fresh data and calls fWD_displayData again when that succeeds.
 * fermetureFenetre cancels the queries started in declarerGlobale, and the nested classes only
 * build and lay out the controls for two layouts.
 */
package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.html.WDChampHTML;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.onglet.WDOnglet;
import fr.pcsoft.wdjava.ui.champs.onglet.WDVoletOnglet;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierAccesDirect;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

public class GWDFFEN_Memorial extends WDFenetre {

	/**
	 * Starts as the shared WDVarNonAllouee.ref object and is replaced in declarerGlobale by the
	 * first window parameter. It is the key matched against profiles.hash in every lookup here,
	 * and the value passed to the three child windows and to fWD_deleteMemorial. fWD_displayData
	 * overwrites it whenever it is given a non-empty code.
	 */
	public WDObjet vWD_gsCode = WDVarNonAllouee.ref;
	/**
	 * Replaced in declarerGlobale by an empty WDChaineA and registered with ajouterVariableGlobale
	 * under the name gsMessage.
	 */
	public WDObjet vWD_gsMessage = WDVarNonAllouee.ref;
	/**
	 * Becomes a fresh WDReel in declarerGlobale, left at its default value, and is registered
	 * under the name grMontant.
	 */
	public WDObjet vWD_grMontant = WDVarNonAllouee.ref;
	/**
	 * Top-level controls, created by creerChamps and initialised by initialiserObjet in this same
	 * order. fWD_displayData writes the portrait, the name and the dates through mWD_IMG_User,
	 * mWD_LIB_NomPrenom and mWD_LIB_DateNaissance.
	 */
	public GWDLIB_Libelle mWD_LIB_Libelle;
	public GWDIMG_User mWD_IMG_User;
	public GWDONG_Memorial mWD_ONG_Memorial;
	public GWDLIB_NomPrenom mWD_LIB_NomPrenom;
	public GWDLIB_DateNaissance mWD_LIB_DateNaissance;
	/**
	 * Source of the fallback portrait: when the downloaded <id>.jpg is absent, fWD_displayData
	 * assigns this control to mWD_IMG_User.
	 */
	public GWDIMG_UserTest mWD_IMG_UserTest;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDM_Menu mWD__Menu;

	/**
	 * Re-synchronises the shown memorial with the server. It needs a connection and, if auto-login
	 * is on, a successful login. It then finds the profile by vWD_gsCode and deletes its portrait
	 * file. It marks its photo rows as not downloaded, deletes its video and link rows, and
	 * re-runs the three zones. It then requests the memorial data for the scan code and, when the
	 * returned status is not an error code, redraws everything through fWD_displayData. Every
	 * failure path shows a dialog and returns without redrawing.
	 */
	public void fWD_refresh()
	{
		// On initialise la pile des exécutions locales
		initExecProcLocale("Refresh");
		WDObjet vWD_nID;
		vWD_nID = new WDEntier8();
		WDObjet vWD_sFile;
		vWD_sFile = new WDChaineA();
		WDObjet vWD_nNBPhotos;
		vWD_nNBPhotos = new WDEntier();
		WDObjet vWD_bConnect;
		vWD_bConnect = new WDBooleen();
		try
		{
			// REFRESH
			vWD_nNBPhotos.setValeur(0);
			
			// Connectivity is checked before anything else. When offline, no local record or file
			// is touched and only the dialog in the final else appears, so an offline refresh
			// never strips the memorial of its media.
			vWD_bConnect.setValeur(GWDCPcol_Global.fWD_isInternetConnected());
			if ((vWD_bConnect).opEgal(true))
			{
				// On cherche à se connecter si nécessaire
				if ((GWDPMy_Last_Will.ms_Project.vWD_gbLogAuto).opEgal(true))
				{
					WDObjet vWD_nLogAuto;
					vWD_nLogAuto = new WDEntier();
					// The login call takes the stored e-mail and an empty string as its second
					// argument. Its integer result selects one of three outcomes below: -1, 1 or
					// -2, and every other value.
					vWD_nLogAuto.setValeur(GWDCPcol_HTTPLogin.fWD_hTTP_SetLogin(GWDPMy_Last_Will.ms_Project.vWD_gsEmail, new WDChaineA("")));
					// -1 is treated as a dead account. Both login flags are cleared, the session
					// is logged out, the persisted Email parameter is blanked, and finProgramme is
					// called after the error dialog.
					if ((vWD_nLogAuto).opEgal(-1))
					{
						// Identifants invalides
						GWDPMy_Last_Will.ms_Project.vWD_gbLogAuto.setValeur(false);
						GWDPMy_Last_Will.ms_Project.vWD_gbLogOK.setValeur(false);
						GWDCPcol_Global.fWD_logOut();
						WDAPIPersist.sauveParametre(new WDChaineA("Email").getString(), new WDChaineA("").getString());
						WDAPIDialogue.erreur(new WDChaineA("Connexion impossible.").getString(), 
								new String[] {new WDChaineA("Compte supprimé ou désactivé.").getString(), 
								new WDChaineA("L'application va se fermer.").getString(), 
								new WDChaineA("Relancez-là pour recréer un compte.").getString()});
						WDAPIVM.finProgramme();
					}
					else
					{
						// Java's non-short-circuit | evaluates both comparisons. A result of 1 or
						// -2 aborts only this refresh, before any local data is deleted, and the
						// finally block still closes the local execution context. Any other value,
						// for example 0, falls through to the data reset.
						if ((vWD_nLogAuto).opEgal(1)|(vWD_nLogAuto).opEgal(-2))
						{
							// Erreur de connexion
							WDAPIDialogue.erreur(new WDChaineA("Une erreur est survenue lors de votre connexion.").getString(), 
									new String[] {new WDChaineA("Veuillez réessayer ultérieurement.").getString()});
							return;
						}
					}
				}
				
				// On supprime l'image locale
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("profiles"), WDAPIHF.getRubriqueSansCasseNiAccent("hash"), vWD_gsCode);
				vWD_nID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("profiles").getRubriqueSansCasseNiAccent("id"));
				vWD_nNBPhotos.setValeur(WDAPIHF.getFichierSansCasseNiAccent("profiles").getRubriqueSansCasseNiAccent("nbphotos"));
				// The portrait is <picture path>\<id>.jpg, the file fWD_displayData shows; the
				// service call below saves a fresh one.
				vWD_sFile.setValeur(((WDAPIChaine.completeRep(GWDPMy_Last_Will.ms_Project.vWD_gsPicturePath.getString())).opPlus(vWD_nID)).opPlus(".jpg"));
				// The portrait is removed only when the file exists, so an absent file is not an
				// error here. While it is absent, fWD_displayData shows mWD_IMG_UserTest instead.
				if (WDAPIFichier.fFichierExiste(vWD_sFile.getString()).getBoolean())
				{
					WDAPIFichier.fSupprime(vWD_sFile.getString());
				}
				
				// On renseigne les photos comme non téléchargées
				WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("profiles"));
				// Walks every photos record whose id equals the profile id. Each record's isok is
				// set to false and written with hModifie, then hLitSuivant on the same id key
				// moves on until hTrouve reports no further match. The photo rows themselves stay;
				// only their flag changes. With no matching record the body never runs.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("photos"), WDAPIHF.getRubriqueSansCasseNiAccent("id"), vWD_nID);
				while (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("photos")).getBoolean())
				{
					WDAPIHF.getFichierSansCasseNiAccent("photos").getRubriqueSansCasseNiAccent("isok").setValeur(false);
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("photos"));
					WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("photos"), WDAPIHF.getRubriqueSansCasseNiAccent("id"));
				}
				WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("photos"));
				
				// On supprime les vidéos youtube et liens
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("videos"), WDAPIHF.getRubriqueSansCasseNiAccent("id"), vWD_nID);
				while (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("videos")).getBoolean())
				{
					WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("videos"));
					WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("videos"), WDAPIHF.getRubriqueSansCasseNiAccent("id"));
				}
				WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("videos"));
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("liens"), WDAPIHF.getRubriqueSansCasseNiAccent("id"), vWD_nID);
				while (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("liens")).getBoolean())
				{
					WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("liens"));
					WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("liens"), WDAPIHF.getRubriqueSansCasseNiAccent("id"));
				}
				WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("liens"));

				// On ré-exécute les requêtes paramétrées (photos, video et liens)
				WDAPIHF.getFichierSansCasseNiAccent("req_listephotos").getRubriqueSansCasseNiAccent("param1").setValeur(vWD_nID);
				WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_ONG_Memorial.mWD_ZR_Photos, new WDChaineA("Reexecute"));
				WDAPIHF.getFichierSansCasseNiAccent("req_listevideos").getRubriqueSansCasseNiAccent("param1").setValeur(vWD_nID);
				WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_ONG_Memorial.mWD_ZR_Videos, new WDChaineA("Reexecute"));
				WDAPIHF.getFichierSansCasseNiAccent("req_listeliens").getRubriqueSansCasseNiAccent("param1").setValeur(vWD_nID);
				WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_ONG_Memorial.mWD_ZR_Links, new WDChaineA("Reexecute"));
				
				// On regarde combien de photos on a au total
				vWD_nNBPhotos.setValeur(WDAPIZoneRepetee.zoneRepeteeOccurrence(mWD_ONG_Memorial.mWD_ZR_Photos, 1));
				if ((vWD_nNBPhotos).opEgal(0))
				{
					mWD_ONG_Memorial.mWD_ZR_Photos.setLibelle(new WDChaineA("Aucune photo pour le moment").getString());
				}
				else
				{
					mWD_ONG_Memorial.mWD_ZR_Photos.setLibelle((vWD_nNBPhotos).opPlus(" photo(s)").getString());
				}
				
				// Idem pour les vidéos et liens
				mWD_ONG_Memorial.mWD_ZR_Videos.setLibelle(new WDChaineA("Aucune vidéo personnelle pour le moment").getString());
				mWD_ONG_Memorial.mWD_ZR_Links.setLibelle(new WDChaineA("Aucune vidéo YouTube pour le moment").getString());
				
				// On lance la mise à jour des infos (via le service web)
				WDObjet vWD_sScanCode;
				vWD_sScanCode = new WDChaineA();
				vWD_sScanCode.setValeur((new WDChaineA("I")).opPlus(vWD_gsCode));
				GWDPMy_Last_Will.ms_Project.vWD_gnResult.setValeur(GWDCPcol_HTTP.fWD_hTTP_GetMemorialData(vWD_sScanCode, new WDBooleen(true)));
				// Statuses are tested in this order: 2, then 1 or -2, then -1, and each of these
				// sets the next window title with titreSuivant before its dialog. Any other value,
				// such as 0, reaches fWD_displayData. Its no-argument overload keeps vWD_gsCode
				// and leaves the history window open.
				if ((GWDPMy_Last_Will.ms_Project.vWD_gnResult).opEgal(2))
				{
					// Problème: ce scanCode n'appartient à personne
					WDAPIFenetre.titreSuivant(new WDChaineA("My Last Will").getString());
					WDAPIDialogue.erreur(new WDChaineA("Identifiant non reconnu.").getString());
				}
				else
				{
					if ((GWDPMy_Last_Will.ms_Project.vWD_gnResult).opEgal(1)|(GWDPMy_Last_Will.ms_Project.vWD_gnResult).opEgal(-2))
					{
						// Erreur de connexion
						WDAPIFenetre.titreSuivant(new WDChaineA("My Last Will").getString());
						WDAPIDialogue.erreur(new WDChaineA("Problème de connexion.").getString());
					}
					else
					{
						if ((GWDPMy_Last_Will.ms_Project.vWD_gnResult).opEgal(-1))
						{
							// Identifiant probablement valide, mais une erreur est survenue
							WDAPIFenetre.titreSuivant(new WDChaineA("My Last Will").getString());
							WDAPIDialogue.erreur(new WDChaineA("Une erreur est survenue lors de la mise à jour de ce mémorial").getString(), 
									new String[] {new WDChaineA("Veuillez réessayer.").getString()});
						}
						else
						{
							// On peut traiter avec les données fraîches
							// et on les récupère comme si on venait de les charger
							fWD_displayData();
						}
					}
				}
			}
			else
			{
				// Reached only when fWD_isInternetConnected is false. The method then ends without
				// any lookup, deletion or service call.
				WDAPIDialogue.erreur(new WDChaineA("Aucune connexion Internet détectée.").getString());
			}
		}
		finally
		{
			// Runs on every exit, including the early return after a failed login and any
			// exception from the data calls, so initExecProcLocale("Refresh") is always balanced.
			finExecProcLocale();
		}
	}

	/**
	 * Fills the header, biography, portrait and the three media zones from local data for one
	 * memorial. An empty sCode keeps the current vWD_gsCode, while a non-empty one replaces it
	 * first. bCloseHistory set to true closes the history window at the end. The two shorter
	 * overloads below pass an empty code and false, which is how init and fWD_refresh call it.
	 */
	public void fWD_displayData(WDObjet vWD_sCode, WDObjet vWD_bCloseHistory)
	{
		// On initialise la pile des exécutions locales
		initExecProcLocale("DisplayData");
		WDObjet vWD_sDateNaissance;
		vWD_sDateNaissance = new WDChaineA();
		WDObjet vWD_sDateDeces;
		vWD_sDateDeces = new WDChaineA();
		WDObjet vWD_nID;
		vWD_nID = new WDEntier8();
		WDObjet vWD_sFile;
		vWD_sFile = new WDChaineA();
		WDObjet vWD_nNbPhotos;
		vWD_nNbPhotos = new WDEntier();
		WDObjet vWD_nPhotosNum;
		vWD_nPhotosNum = new WDEntier();
		WDObjet vWD_nVideosNum;
		vWD_nVideosNum = new WDEntier();
		WDObjet vWD_nLinksNum;
		vWD_nLinksNum = new WDEntier();
		WDObjet vWD_nNBDownload;
		vWD_nNBDownload = new WDEntier();
		try
		{
			// traiterParametre normalises each raw argument by its position (1 and 2). The rest of
			// the method reads only these processed copies, never vWD_sCode or vWD_bCloseHistory
			// directly.
			WDObjet sCodeParam = WDParametre.traiterParametre(vWD_sCode, 1, false, 19);
			WDObjet bCloseHistoryParam = WDParametre.traiterParametre(vWD_bCloseHistory, 2, false, 1);
			
			// DISPLAY DATA
			vWD_nNbPhotos.setValeur(0);
			
			// Comparing with "" lets a caller pass nothing and still show the memorial received
			// when the window was opened, because vWD_gsCode then keeps its value.
			if ((sCodeParam).opDiff(""))
			{
				vWD_gsCode.setValeur(sCodeParam);
			}
			// The id, name, both dates, biography and nbphotos are all read from the profiles
			// record this hash lookup leaves current. The search is cancelled only after
			// req_numphotos has been run with that id.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("profiles"), WDAPIHF.getRubriqueSansCasseNiAccent("hash"), vWD_gsCode);
			vWD_nID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("profiles").getRubriqueSansCasseNiAccent("id"));
			mWD_LIB_NomPrenom.setValeur(WDAPIHF.getFichierSansCasseNiAccent("profiles").getRubriqueSansCasseNiAccent("nomprenom"));
			// Both dates are formatted with the JJ/MM/AAAA mask, which is day/month/year in French
			// notation. They are joined with " - ", so the label reads birth date, then a dash,
			// then death date.
			vWD_sDateNaissance.setValeur(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("profiles").getRubriqueSansCasseNiAccent("datenaissance"), 
					new WDChaineA("JJ/MM/AAAA").getString()));
			vWD_sDateDeces.setValeur(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("profiles").getRubriqueSansCasseNiAccent("datedeces"), 
					new WDChaineA("JJ/MM/AAAA").getString()));
			mWD_LIB_DateNaissance.setValeur((vWD_sDateNaissance).opPlus(" - ").opPlus(vWD_sDateDeces));
			mWD_ONG_Memorial.mWD_HTM_Biographie.setValeur(WDAPIHF.getFichierSansCasseNiAccent("profiles").getRubriqueSansCasseNiAccent("biographie"));
			// Two counts are compared further down: nbphotos stored on the profile, and the
			// nbphotos column of req_numphotos run for this id. When the query yields no row,
			// hEnDehors is true after hLitPremier and the second count is 0.
			vWD_nNbPhotos.setValeur(WDAPIHF.getFichierSansCasseNiAccent("profiles").getRubriqueSansCasseNiAccent("nbphotos"));
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_numphotos"), new WDEntier(0), new WDObjet[] {vWD_nID});
			WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("req_numphotos"));
			if (!(WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("req_numphotos")).getBoolean()))
			{
				vWD_nPhotosNum.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_numphotos").getRubriqueSansCasseNiAccent("nbphotos"));
			}
			else
			{
				vWD_nPhotosNum.setValeur(0);
			}
			// The query declaration is cancelled as soon as its single value is read, and the
			// profiles search right after it. Neither one is active any more when the list zones
			// re-run below.
			WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("req_numphotos"));
			WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("profiles"));
			
			// The same <id>.jpg name that fWD_refresh deletes; for id 42 the file checked is
			// 42.jpg in the picture folder. When it is absent, IMG_User gets mWD_IMG_UserTest,
			// whose initial value is a fixed image.
			vWD_sFile.setValeur(((WDAPIChaine.completeRep(GWDPMy_Last_Will.ms_Project.vWD_gsPicturePath.getString())).opPlus(vWD_nID)).opPlus(".jpg"));
			if (WDAPIFichier.fFichierExiste(vWD_sFile.getString()).getBoolean())
			{
				mWD_IMG_User.setValeur(vWD_sFile);
			}
			else
			{
				mWD_IMG_User.setValeur(mWD_IMG_UserTest);
			}
			// Each list query gets param1 set to the id before its zone re-executes, so the three
			// zones hold only this profile's photos, videos and links.
			WDAPIHF.getFichierSansCasseNiAccent("req_listephotos").getRubriqueSansCasseNiAccent("param1").setValeur(vWD_nID);
			WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_ONG_Memorial.mWD_ZR_Photos, new WDChaineA("Reexecute"));
			WDAPIHF.getFichierSansCasseNiAccent("req_listevideos").getRubriqueSansCasseNiAccent("param1").setValeur(vWD_nID);
			WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_ONG_Memorial.mWD_ZR_Videos, new WDChaineA("Reexecute"));
			WDAPIHF.getFichierSansCasseNiAccent("req_listeliens").getRubriqueSansCasseNiAccent("param1").setValeur(vWD_nID);
			WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_ONG_Memorial.mWD_ZR_Links, new WDChaineA("Reexecute"));
			// The video and link counts come from the rows just loaded into their zones. The photo
			// count comes from req_numphotos, so only photos can report a gap between the two
			// counts.
			vWD_nVideosNum.setValeur(WDAPIZoneRepetee.zoneRepeteeOccurrence(mWD_ONG_Memorial.mWD_ZR_Videos, 1));
			vWD_nLinksNum.setValeur(WDAPIZoneRepetee.zoneRepeteeOccurrence(mWD_ONG_Memorial.mWD_ZR_Links, 1));
			
			// The difference is profile nbphotos minus the query count. Profile 5 and query 3 give
			// "3 photo(s), 2 photo(s) à télécharger". Profile 4 and query 0 give "4 photo(s) non
			// téléchargée(s)". Profile 0 and query 0 give the "Aucune photo" text. Profile 3 and
			// query 3 give just "3 photo(s)".
			vWD_nNBDownload.setValeur((vWD_nNbPhotos).opMoins(vWD_nPhotosNum));
			if ((vWD_nPhotosNum).opEgal(0))
			{
				if ((vWD_nNbPhotos).opEgal(0))
				{
					mWD_ONG_Memorial.mWD_ZR_Photos.setLibelle(new WDChaineA("Aucune photo pour le moment").getString());
				}
				else
				{
					mWD_ONG_Memorial.mWD_ZR_Photos.setLibelle((vWD_nNBDownload).opPlus(" photo(s) non téléchargée(s)").getString());
				}
			}
			else
			{
				mWD_ONG_Memorial.mWD_ZR_Photos.setLibelle((vWD_nPhotosNum).opPlus(" photo(s)").getString());
				// opSup(0) keeps a zero or negative difference out of the caption; a query count
				// above the profile count gives a negative one. The appended text reads back the
				// caption just set through getLibelle, so the two setLibelle calls must stay in
				// this order.
				if ((vWD_nNBDownload).opSup(0))
				{
					mWD_ONG_Memorial.mWD_ZR_Photos.setLibelle((((mWD_ONG_Memorial.mWD_ZR_Photos.getLibelle()).opPlus(", ")).opPlus(vWD_nNBDownload)).opPlus(" photo(s) à télécharger").getString());
				}
			}
			if ((vWD_nVideosNum).opEgal(0))
			{
				mWD_ONG_Memorial.mWD_ZR_Videos.setLibelle(new WDChaineA("Aucune vidéo personnelle pour le moment").getString());
			}
			else
			{
				// The non-zero branch is chosen from vWD_nVideosNum. The number shown is read
				// again here with zoneRepeteeOccurrence, called without the second argument used
				// above.
				mWD_ONG_Memorial.mWD_ZR_Videos.setLibelle((WDAPIZoneRepetee.zoneRepeteeOccurrence(mWD_ONG_Memorial.mWD_ZR_Videos)).opPlus(" vidéo(s) personnelle(s)").getString());
			}
			if ((vWD_nLinksNum).opEgal(0))
			{
				mWD_ONG_Memorial.mWD_ZR_Links.setLibelle(new WDChaineA("Aucune vidéo YouTube pour le moment").getString());
			}
			else
			{
				mWD_ONG_Memorial.mWD_ZR_Links.setLibelle((WDAPIZoneRepetee.zoneRepeteeOccurrence(mWD_ONG_Memorial.mWD_ZR_Links)).opPlus(" vidéo(s) YouTube").getString());
			}
			
			// On ferme l'historique si on précise qu'il faut le fermer
			if ((bCloseHistoryParam).opEgal(true))
			{
				// The history window is reached through the project's getFEN_History accessor and
				// closed with its own fWD_closeWindow. This runs only when a caller passes true;
				// the overloads, and so init and fWD_refresh, pass false.
				GWDPMy_Last_Will.ms_Project.getFEN_History().fWD_closeWindow();
			}
		}
		finally
		{
			// Balances initExecProcLocale("DisplayData") on every exit, including exceptions
			// thrown by the reads or queries above.
			finExecProcLocale();
		}
	}

	/**
	 * Re-displays the current memorial with an empty code and false. Called by init, and by
	 * fWD_refresh after a status that is not an error code.
	 */
	public void fWD_displayData()
	{
		fWD_displayData(new WDChaineA(""), new WDBooleen(false));
	}

	/**
	 * Shows the memorial for vWD_sCode, replacing vWD_gsCode when it is non-empty, and leaves the
	 * history window open.
	 */
	public void fWD_displayData(WDObjet vWD_sCode)
	{
		fWD_displayData(vWD_sCode, new WDBooleen(false));
	}

	/**
	 * Recomputes only the photo caption. It does not re-run req_listephotos and does not touch the
	 * portrait, header or the other zones. It compares the same two counts as fWD_displayData, but
	 * detects a query row with hNbEnr > 0 and reuses vWD_nNbPhotos for the difference. The total
	 * it shows is the photos zone's current row count.
	 */
	public void fWD_refreshNum()
	{
		// On initialise la pile des exécutions locales
		initExecProcLocale("RefreshNum");
		WDObjet vWD_nNbPhotos;
		vWD_nNbPhotos = new WDEntier();
		WDObjet vWD_nPhotosNum;
		vWD_nPhotosNum = new WDEntier();
		try
		{
			// REFRESH NUM
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("profiles"), WDAPIHF.getRubriqueSansCasseNiAccent("hash"), vWD_gsCode);
			vWD_nNbPhotos.setValeur(WDAPIHF.getFichierSansCasseNiAccent("profiles").getRubriqueSansCasseNiAccent("nbphotos"));
			// The id is passed directly from the current profiles record, so this query has to run
			// while the hash lookup is still active, before hAnnuleRecherche on profiles.
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_numphotos"), new WDEntier(0), new WDObjet[] {(WDAPIHF.getFichierSansCasseNiAccent("profiles").getRubriqueSansCasseNiAccent("id"))});
			WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("req_numphotos"));
			if ((WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("req_numphotos"))).opSup(0))
			{
				vWD_nPhotosNum.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_numphotos").getRubriqueSansCasseNiAccent("nbphotos"));
			}
			else
			{
				vWD_nPhotosNum.setValeur(0);
			}
			WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("req_numphotos"));
			WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("profiles"));
			// From here on, vWD_nNbPhotos holds the profile nbphotos minus the query count; for
			// example, 6 and 4 give 2. The branches below follow the same cases as
			// fWD_displayData.
			vWD_nNbPhotos.setValeur((vWD_nNbPhotos).opMoins(vWD_nPhotosNum));
			if ((vWD_nPhotosNum).opEgal(0))
			{
				if ((vWD_nNbPhotos).opEgal(0))
				{
					mWD_ONG_Memorial.mWD_ZR_Photos.setLibelle(new WDChaineA("Aucune photo pour le moment").getString());
				}
				else
				{
					mWD_ONG_Memorial.mWD_ZR_Photos.setLibelle((vWD_nNbPhotos).opPlus(" photo(s) non téléchargée(s)").getString());
				}
			}
			else
			{
				// The "N photo(s)" part is the number of rows currently in the photos zone. For
				// example, 4 rows and a difference of 2 give "4 photo(s), 2 photo(s) à
				// télécharger".
				mWD_ONG_Memorial.mWD_ZR_Photos.setLibelle((WDAPIZoneRepetee.zoneRepeteeOccurrence(mWD_ONG_Memorial.mWD_ZR_Photos)).opPlus(" photo(s)").getString());
				if ((vWD_nNbPhotos).opSup(0))
				{
					mWD_ONG_Memorial.mWD_ZR_Photos.setLibelle((((mWD_ONG_Memorial.mWD_ZR_Photos.getLibelle()).opPlus(", ")).opPlus(vWD_nNbPhotos)).opPlus(" photo(s) à télécharger").getString());
				}
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Receives the window's opening parameters; only the first one is read. With none, vWD_gsCode
	 * becomes null and erreurPassageParametreFenetre reports 0 received against 1 expected. The
	 * raw code is registered as the global gsCode before traiterParametre normalises it. The three
	 * list queries are then executed with 0, which is before fWD_displayData sets param1 and
	 * re-executes them through their zones. gsMessage and grMontant are created last.
	 */
	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam) {
		super.declarerGlobale(WD_tabParam);
		int WD_ntabParamLen = 0;
		// A null array is handled like an empty one, so both cases reach the parameter error
		// below.
		if (WD_tabParam != null) {
			WD_ntabParamLen = WD_tabParam.length;
		}
		if (WD_ntabParamLen > 0) {
			vWD_gsCode = WD_tabParam[0];
		} else {
			vWD_gsCode = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 1);
		}
		super.ajouterVariableGlobale("gsCode", vWD_gsCode);
		vWD_gsCode = WDParametre.traiterParametre(vWD_gsCode, 1, false, 19);
		// These three executions pair with the three hAnnuleDeclaration calls in fermetureFenetre.
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_listephotos"), new WDEntier(0), new WDObjet[] {new WDEntier(0)});
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_listeliens"), new WDEntier(0), new WDObjet[] {new WDEntier(0)});
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_listevideos"), new WDEntier(0), new WDObjet[] {new WDEntier(0)});
		vWD_gsMessage = new WDChaineA();
		vWD_gsMessage.setValeur("");
		super.ajouterVariableGlobale("gsMessage", vWD_gsMessage);
		vWD_grMontant = new WDReel();
		super.ajouterVariableGlobale("grMontant", vWD_grMontant);
	}

	/**
	 * The framework's init runs first, then the window is filled once for the code stored by
	 * declarerGlobale.
	 */
	@Override
	public void init() {
		super.init();
		fWD_displayData();
	}

	/**
	 * After the framework's own close handling, cancels the three list query declarations that
	 * declarerGlobale created, one call per query.
	 */
	@Override
	public void fermetureFenetre() {
		super.fermetureFenetre();
		WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("req_listephotos"));
		WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("req_listeliens"));
		WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("req_listevideos"));
	}

	/**
	 * The window itself registers no listener. GWDM_Menu.initialiserObjet also calls this empty
	 * method.
	 */
	@Override
	public void activerEcoute() {
	}

	/**
	 * Only constructs the top-level controls. initialiserObjet dereferences every one of these
	 * fields, so creerChamps has to run before it.
	 */
	@Override
	protected void creerChamps() {
		mWD_LIB_Libelle = new GWDLIB_Libelle();
		mWD_IMG_User = new GWDIMG_User();
		mWD_ONG_Memorial = new GWDONG_Memorial();
		mWD_LIB_NomPrenom = new GWDLIB_NomPrenom();
		mWD_LIB_DateNaissance = new GWDLIB_DateNaissance();
		mWD_IMG_UserTest = new GWDIMG_UserTest();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD__Menu = new GWDM_Menu();
	}

	/**
	 * Empty caption drawn as a framed band behind the header. In layout 0 it is 306x90 at (7,9),
	 * enclosing the 80x80 portrait at (10,15) and the name and date labels. Those controls sit
	 * above it, with altitudes 2, 4 and 5 against its 1.
	 */
	class GWDLIB_Libelle extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Memorial.this.getWDFenetreThis());
			super.setQuid(2959801829458397531L);
			super.setChecksum("863937224");
			super.setNom("LIB_Libellé");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("");
			super.setNote("", "");
			super.setEtatInitial(0);
			// The window's current layout index selects the position and size set in
			// appliquerAgencement. Properties shared by both layouts are set directly around this
			// call.
			appliquerAgencement(GWDFFEN_Memorial.this.getIndexAgencement());
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(8684162, 16777215, creerPolice_GEN("Trebuchet MS", -11.0, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(27, 32768, 65280, 16777215, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}

		/**
		 * Cases 0 and 1 correspond to the window's two declarerAgencement calls, 320x504 and
		 * 360x567. Any other index keeps whatever the superclass set.
		 */
		@Override
		public void appliquerAgencement(int nIndiceAgencement) {
			super.appliquerAgencement(nIndiceAgencement);
			switch (nIndiceAgencement) {
				case 0:
					super.setPositionInitiale(7, 9);
					super.setTailleInitiale(306, 90);
					break;
				case 1:
					super.setPositionInitiale(35, 12);
					super.setTailleInitiale(329, 90);
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Portrait of the profile. fWD_displayData gives it either the <id>.jpg path or
	 * mWD_IMG_UserTest. Its size is 80x80 in both layouts; only its position moves, from (10,15)
	 * to (38,18), which keeps it 3 and 6 pixels inside the LIB_Libelle frame each time.
	 */
	class GWDIMG_User extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Memorial.this.getWDFenetreThis());
			super.setQuid(2959801829458463067L);
			super.setChecksum("864005040");
			super.setNom("IMG_User");
			super.setType(8);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(false);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFEN_Memorial.this.getIndexAgencement());
			super.setTailleInitiale(80, 80);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setTransparence(1);
			super.setParamImage(2097155, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(false);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(true);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(8684162, creerPolice_GEN("Trebuchet MS", -8.0, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 12231986, 3810560, -1, 4, 4, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}

		@Override
		public void appliquerAgencement(int nIndiceAgencement) {
			super.appliquerAgencement(nIndiceAgencement);
			switch (nIndiceAgencement) {
				case 0:
					super.setPositionInitiale(10, 15);
					break;
				case 1:
					super.setPositionInitiale(38, 18);
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Tab control with four panes built from its nested classes. The child controls are fields of
	 * this class, but each is initialised and attached only when its pane's initialiserSousObjets
	 * runs. The top edge is at y 107 in both layouts; with heights 393 and 460 the bottom lands at
	 * 500 and 567, against window heights of 504 and 567.
	 */
	class GWDONG_Memorial extends WDOnglet
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Memorial.this.getWDFenetreThis());
			super.setQuid(2959801829458528603L);
			super.setChecksum("864074224");
			super.setNom("ONG_Memorial");
			super.setType(16);
			super.setLibelle("Onglet");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCouleurFond(-1);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 107);
			appliquerAgencement(GWDFFEN_Memorial.this.getIndexAgencement());
			super.setValeurInitiale(1);
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setPersistant(false);
			super.setScrollAuDoigt(true);
			super.setParamTabs(50, 0, 0);
			super.setTauxParallaxe(0, 0);
			super.setCouleurTexteAutomatique(-16777215);
			super.setStyleVoletActif(16777215, 16448250, creerPolice_GEN("Trebuchet MS", -8.0, 0), 1, 0, 0);
			super.setStyleVoletInactif(8684162, 12231986, creerPolice_GEN("Trebuchet MS", -8.0, 0), 1, 0, 0);
			super.setImage("C:\\Mes Projets Mobile\\Clients\\Exemple\\My Last Will\\Poulco_Tab_Top.png?E2_Tabs_1NP", true);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\Clients\\Exemple\\My Last Will\\Poulco_Tab_Top_Bg.png?_3NP_8_8_8_8", new int[]{1, 4, 1, 4, 2, 4, 1, 4, 1}, new int[]{8, 8, 8, 8}, 16448250, 1, 1));
			activerEcoute();
			// Panes are built after activerEcoute, and terminerInitialisation runs only once every
			// pane and child has been initialised and added.
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}

		/**
		 * Panes are initialised and added in tab order: Biographie, Photos, Vidéos, YouTube. Each
		 * initialiserObjet comes before its ajouterVolet, and each pane initialises its own
		 * children through its initialiserSousObjets.
		 */
		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			mWD_ONG_Memorial_Volet1.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Memorial_Volet1);
			mWD_ONG_Memorial_Volet2.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Memorial_Volet2);
			mWD_ONG_Memorial_Volet3.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Memorial_Volet3);
			mWD_ONG_Memorial_Volet4.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Memorial_Volet4);
		}

		/**
		 * Receives the profile's biographie field as its value in fWD_displayData. Starting at y
		 * 157, its height of 255 or 324 ends it at 412 or 481, just above the button band at y 420
		 * or 483.
		 */
		public GWDHTM_Biographie mWD_HTM_Biographie = new GWDHTM_Biographie();
		class GWDHTM_Biographie extends WDChampHTML
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Memorial.this.getWDFenetreThis());
				super.setQuid(2959801829458659675L);
				super.setChecksum("864208488");
				super.setNom("HTM_Biographie");
				super.setType(23);
				super.setLibelle("HTML");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(2, 157);
				appliquerAgencement(GWDFFEN_Memorial.this.getIndexAgencement());
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
				super.setSecuriteHTML(true);
				super.setParamZoom(false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11.0, 0), -1, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute() {
			}

			@Override
			public void appliquerAgencement(int nIndiceAgencement) {
				super.appliquerAgencement(nIndiceAgencement);
				switch (nIndiceAgencement) {
					case 0:
						super.setTailleInitiale(314, 255);
						break;
					case 1:
						super.setTailleInitiale(356, 324);
						break;
					default:
						break;
				}
			}
		}

		/**
		 * Empty caption used as a framed strip under the biography: 310 or 400 wide, 82 high, at y
		 * 420 or 483. With altitude 2 it lies under LIB_Menu (altitude 3) and the three image
		 * buttons (altitudes 4 to 6).
		 */
		public GWDLIB_Box mWD_LIB_Box = new GWDLIB_Box();
		class GWDLIB_Box extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Memorial.this.getWDFenetreThis());
				super.setQuid(2959801829458725211L);
				super.setChecksum("864264904");
				super.setNom("LIB_Box");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("");
				super.setNote("", "");
				super.setEtatInitial(0);
				appliquerAgencement(GWDFFEN_Memorial.this.getIndexAgencement());
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(9, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(8684162, -1, creerPolice_GEN("Trebuchet MS", -8.0, 0), 3, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 12231986, 3810560, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute() {
			}

			@Override
			public void appliquerAgencement(int nIndiceAgencement) {
				super.appliquerAgencement(nIndiceAgencement);
				switch (nIndiceAgencement) {
					case 0:
						super.setPositionInitiale(2, 420);
						super.setTailleInitiale(310, 82);
						break;
					case 1:
						super.setPositionInitiale(2, 483);
						super.setTailleInitiale(400, 82);
						break;
					default:
						break;
				}
			}
		}

		/**
		 * Empty white label 244x82 placed at the first button's x. 244 is three 80-pixel buttons
		 * plus two 2-pixel gaps. In layout 0 it spans x 42 to 286, exactly covering the buttons at
		 * 42, 124 and 206.
		 */
		public GWDLIB_Menu mWD_LIB_Menu = new GWDLIB_Menu();
		class GWDLIB_Menu extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Memorial.this.getWDFenetreThis());
				super.setQuid(2959801829458790747L);
				super.setChecksum("864330440");
				super.setNom("LIB_Menu");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("");
				super.setNote("", "");
				super.setEtatInitial(0);
				appliquerAgencement(GWDFFEN_Memorial.this.getIndexAgencement());
				super.setTailleInitiale(244, 82);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(5, 1000, 1000, 500, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(16777215, 16777215, creerPolice_GEN("Trebuchet MS", -8.0, 0), 3, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 12231986, 3810560, 16777215, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute() {
			}

			@Override
			public void appliquerAgencement(int nIndiceAgencement) {
				super.appliquerAgencement(nIndiceAgencement);
				switch (nIndiceAgencement) {
					case 0:
						super.setPositionInitiale(42, 420);
						break;
					case 1:
						super.setPositionInitiale(58, 483);
						break;
					default:
						break;
				}
			}
		}

		/**
		 * First of three 80x80 image buttons. Their x positions step by 82 (42, 124, 206 in layout
		 * 0; 58, 140, 222 in layout 1), leaving 2 pixels between images. Each button opens its
		 * child window only when online, passing the window's vWD_gsCode as the single parameter.
		 */
		public GWDIMG_Contribution mWD_IMG_Contribution = new GWDIMG_Contribution();
		class GWDIMG_Contribution extends WDChampImage
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Memorial.this.getWDFenetreThis());
				super.setQuid(2959801829458856283L);
				super.setChecksum("864398256");
				super.setNom("IMG_Contribution");
				super.setType(30001);
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setNavigable(false);
				super.setEtatInitial(0);
				appliquerAgencement(GWDFFEN_Memorial.this.getIndexAgencement());
				super.setTailleInitiale(80, 80);
				super.setValeurInitiale("C:\\Mes Projets Mobile\\Clients\\Exemple\\My Last Will\\Documents\\btn-ecouronne_80.jpg");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(4);
				super.setAncrageInitial(5, 1000, 1000, 500, 1000);
				super.setTransparence(3);
				super.setParamImage(3, 0, true, 100);
				super.setSymetrie(0);
				super.setZoneClicage(true);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setParamAnimation(1, 1, false, 300, true, false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(8684162, creerPolice_GEN("Trebuchet MS", -8.0, 0), -1, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 12231986, 3810560, -1, 4, 4, 0, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}

			/**
			 * Connectivity is tested at each tap rather than cached. Offline, only the error
			 * dialog is shown and no window opens.
			 */
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				WDObjet vWD_bConnect;
				vWD_bConnect = new WDBooleen();
				vWD_bConnect.setValeur(GWDCPcol_Global.fWD_isInternetConnected());
				if ((vWD_bConnect).opEgal(true))
				{
					// ouvreFille opens the contributions window as a child, with the memorial code
					// taken from the enclosing window rather than from this control.
					WDAPIFenetre.ouvreFille(GWDPMy_Last_Will.ms_Project.mWD_FEN_Contributions, new WDObjet[] {GWDFFEN_Memorial.this.vWD_gsCode});
				}
				else
				{
					WDAPIDialogue.erreur(new WDChaineA("Aucune connexion Internet détectée.").getString());
				}
			}

			/**
			 * Registers the click listener for this control. The three buttons and the two row
			 * icons are the only controls here that call activerEcouteurClic.
			 */
			@Override
			public void activerEcoute() {
				super.activerEcouteurClic();
			}

			@Override
			public void appliquerAgencement(int nIndiceAgencement) {
				super.appliquerAgencement(nIndiceAgencement);
				switch (nIndiceAgencement) {
					case 0:
						super.setPositionInitiale(42, 420);
						break;
					case 1:
						super.setPositionInitiale(58, 485);
						break;
					default:
						break;
				}
			}
		}

		/**
		 * Same pattern as IMG_Contribution, but opens mWD_FEN_Pensees. Only the x position (124 or
		 * 140), the altitude and the initial image differ.
		 */
		public GWDIMG_Pensees mWD_IMG_Pensees = new GWDIMG_Pensees();
		class GWDIMG_Pensees extends WDChampImage
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Memorial.this.getWDFenetreThis());
				super.setQuid(2959801829458921819L);
				super.setChecksum("864463792");
				super.setNom("IMG_Pensees");
				super.setType(30001);
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setNavigable(false);
				super.setEtatInitial(0);
				appliquerAgencement(GWDFFEN_Memorial.this.getIndexAgencement());
				super.setTailleInitiale(80, 80);
				super.setValeurInitiale("C:\\Mes Projets Mobile\\Clients\\Exemple\\My Last Will\\Documents\\btn_pensees.png");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(5);
				super.setAncrageInitial(5, 1000, 1000, 500, 1000);
				super.setTransparence(3);
				super.setParamImage(3, 0, true, 100);
				super.setSymetrie(0);
				super.setZoneClicage(true);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setParamAnimation(1, 1, false, 300, true, false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(8684162, creerPolice_GEN("Trebuchet MS", -8.0, 0), -1, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 12231986, 3810560, -1, 4, 4, 0, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				WDObjet vWD_bConnect;
				vWD_bConnect = new WDBooleen();
				vWD_bConnect.setValeur(GWDCPcol_Global.fWD_isInternetConnected());
				if ((vWD_bConnect).opEgal(true))
				{
					WDAPIFenetre.ouvreFille(GWDPMy_Last_Will.ms_Project.mWD_FEN_Pensees, new WDObjet[] {GWDFFEN_Memorial.this.vWD_gsCode});
				}
				else
				{
					WDAPIDialogue.erreur(new WDChaineA("Aucune connexion Internet détectée.").getString());
				}
			}

			@Override
			public void activerEcoute() {
				super.activerEcouteurClic();
			}

			@Override
			public void appliquerAgencement(int nIndiceAgencement) {
				super.appliquerAgencement(nIndiceAgencement);
				switch (nIndiceAgencement) {
					case 0:
						super.setPositionInitiale(124, 420);
						break;
					case 1:
						super.setPositionInitiale(140, 485);
						break;
					default:
						break;
				}
			}
		}

		/**
		 * Third button, at x 206 or 222. It opens mWD_FEN_Condoleances with vWD_gsCode after the
		 * same connectivity check.
		 */
		public GWDIMG_Condoleances mWD_IMG_Condoleances = new GWDIMG_Condoleances();
		class GWDIMG_Condoleances extends WDChampImage
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Memorial.this.getWDFenetreThis());
				super.setQuid(2959801829458987355L);
				super.setChecksum("864529328");
				super.setNom("IMG_Condoleances");
				super.setType(30001);
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setNavigable(false);
				super.setEtatInitial(0);
				appliquerAgencement(GWDFFEN_Memorial.this.getIndexAgencement());
				super.setTailleInitiale(80, 80);
				super.setValeurInitiale("C:\\Mes Projets Mobile\\Clients\\Exemple\\My Last Will\\Documents\\box-condoleances_80.jpg");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(6);
				super.setAncrageInitial(5, 1000, 1000, 500, 1000);
				super.setTransparence(3);
				super.setParamImage(3, 0, true, 100);
				super.setSymetrie(0);
				super.setZoneClicage(true);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setParamAnimation(1, 1, false, 300, true, false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(8684162, creerPolice_GEN("Trebuchet MS", -8.0, 0), -1, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 12231986, 3810560, -1, 4, 4, 0, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				WDObjet vWD_bConnect;
				vWD_bConnect = new WDBooleen();
				vWD_bConnect.setValeur(GWDCPcol_Global.fWD_isInternetConnected());
				if ((vWD_bConnect).opEgal(true))
				{
					WDAPIFenetre.ouvreFille(GWDPMy_Last_Will.ms_Project.mWD_FEN_Condoleances, new WDObjet[] {GWDFFEN_Memorial.this.vWD_gsCode});
				}
				else
				{
					WDAPIDialogue.erreur(new WDChaineA("Aucune connexion Internet détectée.").getString());
				}
			}

			@Override
			public void activerEcoute() {
				super.activerEcouteurClic();
			}

			@Override
			public void appliquerAgencement(int nIndiceAgencement) {
				super.appliquerAgencement(nIndiceAgencement);
				switch (nIndiceAgencement) {
					case 0:
						super.setPositionInitiale(206, 420);
						break;
					case 1:
						super.setPositionInitiale(222, 485);
						break;
					default:
						break;
				}
			}
		}

		/**
		 * Biographie pane, the first tab. It owns six children: the biography HTML field, the two
		 * framing labels and the three image buttons, attached in ascending altitude order.
		 */
		public GWDONG_Memorial_Volet1 mWD_ONG_Memorial_Volet1 = new GWDONG_Memorial_Volet1();
		class GWDONG_Memorial_Volet1 extends WDVoletOnglet
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(GWDONG_Memorial.this.getWDOngletThis());
				super.setLibelle("Biographie");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				initialiserSousObjets();
				super.terminerInitialisation();
			}

			@Override
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				// Each child is initialised before ajouterFils registers it under its control
				// name.
				GWDONG_Memorial.this.mWD_HTM_Biographie.initialiserObjet();
				super.ajouterFils("HTM_Biographie", GWDONG_Memorial.this.mWD_HTM_Biographie);
				GWDONG_Memorial.this.mWD_LIB_Box.initialiserObjet();
				super.ajouterFils("LIB_Box", GWDONG_Memorial.this.mWD_LIB_Box);
				GWDONG_Memorial.this.mWD_LIB_Menu.initialiserObjet();
				super.ajouterFils("LIB_Menu", GWDONG_Memorial.this.mWD_LIB_Menu);
				GWDONG_Memorial.this.mWD_IMG_Contribution.initialiserObjet();
				super.ajouterFils("IMG_Contribution", GWDONG_Memorial.this.mWD_IMG_Contribution);
				GWDONG_Memorial.this.mWD_IMG_Pensees.initialiserObjet();
				super.ajouterFils("IMG_Pensees", GWDONG_Memorial.this.mWD_IMG_Pensees);
				GWDONG_Memorial.this.mWD_IMG_Condoleances.initialiserObjet();
				super.ajouterFils("IMG_Condoleances", GWDONG_Memorial.this.mWD_IMG_Condoleances);
			}
		}

		/**
		 * Direct-access repeat zone filled from req_listephotos through setSourceRemplissage; both
		 * fWD_displayData and fWD_refresh re-execute it after setting param1. setRectLibelle gives
		 * it a 314x23 caption band above the rows, and that caption is what the photo-count texts
		 * overwrite. Each row shows a single image, IMG_Photos.
		 */
		public GWDZR_Photos mWD_ZR_Photos = new GWDZR_Photos();
		class GWDZR_Photos extends WDZoneRepeteeFichierAccesDirect
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Memorial.this.getWDFenetreThis());
				super.setRectLibelle(0, 0, 314, 23);
				super.setRectCompPrincipal(1, 23, 313, 307);
				super.setQuid(2959801829459118427L);
				super.setChecksum("864670432");
				super.setNom("ZR_Photos");
				super.setType(30);
				super.setLibelle("Photos");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setNavigable(true);
				super.setEtatInitial(1);
				super.setPositionInitiale(2, 157);
				appliquerAgencement(GWDFFEN_Memorial.this.getIndexAgencement());
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setSourceRemplissage("req_listephotos", "", "", true, "", false);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
				super.setNumTab(1);
				super.setModeAscenseur(1, 1);
				super.setModeSelection(99);
				super.setSaisieEnCascade(false);
				super.setLettreAppel(65535);
				super.setEnregistrementSortieLigne(false);
				super.setPersistant(false);
				super.setParamAffichage(0, 1, 307, 307);
				super.setBtnEnrouleDeroule(true);
				super.setScrollRapide(false, null);
				super.setDeplacementParDnd(0);
				super.setSwipe(0, "", false, false, "", false, false);
				super.setRecyclageChamp(true);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0, creerPolice_GEN("Trebuchet MS", -8.0, 1), 0, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 12231986, 3810560, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				super.setStyleSeparateurVerticaux(true, 12231986);
				super.setStyleSeparateurHorizontaux(3, 12231986);
				super.setDessinerLigneVide(false);
				super.setCadreCelluleSelection(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\Clients\\Exemple\\My Last Will\\Poulco_Select.jpg?E5_3NP_4_4_4_4", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{4, 4, 4, 4}, 15392677, 1, 5));
				super.setCouleurCellule(16777215, 16448250, 12231986, 15392677);
				super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{4, 4, 4, 4}, -1, 0, 5));
				super.setImagePlusMoins("");
				activerEcoute();
				initialiserSousObjets();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute() {
			}

			/**
			 * The attribute is added before the image it feeds, and creerAttributAuto runs last,
			 * after every explicit attribute and control has been registered.
			 */
			@Override
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				mWD_ATT_Photos.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_Photos);
				mWD_IMG_Photos.initialiserObjet();
				super.ajouterChamp("IMG_Photos", mWD_IMG_Photos);
				creerAttributAuto();
			}

			/**
			 * Links the nomfichier column of req_listephotos to the value (PROP_VALEUR) of
			 * IMG_Photos, so each row's image is the file named in that column.
			 */
			public GWDATT_Photos mWD_ATT_Photos = new GWDATT_Photos();
			class GWDATT_Photos extends WDAttributZR
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setNom("ATT_Photos");
					super.setLiaisonFichier("req_listephotos", "nomfichier");
					super.setChampAssocie(GWDZR_Photos.this.mWD_IMG_Photos);
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDZR_Photos.this.activerEcoute();
					super.terminerInitialisation();
				}
			}

			/**
			 * 300x300 image at (5,5) of each row, also bound to req_listephotos.nomfichier through
			 * setLiaisonFichier.
			 */
			public GWDIMG_Photos mWD_IMG_Photos = new GWDIMG_Photos();
			class GWDIMG_Photos extends WDChampImage
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFEN_Memorial.this.getWDFenetreThis());
					super.setQuid(2959801829459249499L);
					super.setChecksum("864791472");
					super.setNom("IMG_Photos");
					super.setType(8);
					super.setLibelle("");
					super.setMenuContextuelSysteme();
					super.setNote("", "");
					super.setNavigable(false);
					super.setEtatInitial(0);
					super.setPositionInitiale(5, 5);
					super.setTailleInitiale(300, 300);
					super.setValeurInitiale("");
					super.setPlan(0);
					super.setLiaisonFichier("req_listephotos", "nomfichier");
					super.setTailleMin(0, 0);
					super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial(true);
					super.setAltitude(1);
					super.setAncrageInitial(4, 1000, 1000, 500, 1000);
					super.setTransparence(1);
					super.setParamImage(2097162, 0, true, 100);
					super.setSymetrie(0);
					super.setZoneClicage(false);
					super.setPCodeMultitouch(false);
					super.setChargementEnTacheDeFond(true);
					super.setOrientationExif(false);
					super.setParamAnimation(1, 1, false, 300, true, false);
					super.setAnimationInitiale(false);
					super.setTauxParallaxe(0, 0);
					super.setPresenceLibelle(false);
					super.setStyleLibelle(8684162, creerPolice_GEN("Trebuchet MS", -8.0, 0), -1, 0, 8421504);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 12231986, 3810560, -1, 4, 4, 0, 1), 0, 0, 0, 0);
					activerEcoute();
					super.terminerInitialisation();
				}

				@Override
				public void activerEcoute() {
				}
			}

			/**
			 * Starting at y 157, heights 343 and 410 end the zone at 500 and 567, the same bottom
			 * edges as the tab control in each layout.
			 */
			@Override
			public void appliquerAgencement(int nIndiceAgencement) {
				super.appliquerAgencement(nIndiceAgencement);
				switch (nIndiceAgencement) {
					case 0:
						super.setTailleInitiale(314, 343);
						break;
					case 1:
						super.setTailleInitiale(356, 410);
						break;
					default:
						break;
				}
			}
		}

		/**
		 * Photos pane; it holds only ZR_Photos.
		 */
		public GWDONG_Memorial_Volet2 mWD_ONG_Memorial_Volet2 = new GWDONG_Memorial_Volet2();
		class GWDONG_Memorial_Volet2 extends WDVoletOnglet
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(GWDONG_Memorial.this.getWDOngletThis());
				super.setLibelle("Photos");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				initialiserSousObjets();
				super.terminerInitialisation();
			}

			@Override
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				GWDONG_Memorial.this.mWD_ZR_Photos.initialiserObjet();
				super.ajouterFils("ZR_Photos", GWDONG_Memorial.this.mWD_ZR_Photos);
			}
		}

		/**
		 * Unlike the photos and links zones, this is an in-memory file zone
		 * (WDZoneRepeteeFichierEnMemoire) filled from req_listevideos, and it is the one with
		 * setNumTab(2). Its rows are 37 high, against 307 for photos. Selecting a row opens
		 * mWD_FEN_VideoViewer.
		 */
		public GWDZR_Videos mWD_ZR_Videos = new GWDZR_Videos();
		class GWDZR_Videos extends WDZoneRepeteeFichierEnMemoire
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Memorial.this.getWDFenetreThis());
				super.setRectLibelle(0, 0, 314, 23);
				super.setRectCompPrincipal(1, 23, 313, 37);
				super.setQuid(2959801829459380571L);
				super.setChecksum("864932576");
				super.setNom("ZR_Videos");
				super.setType(30);
				super.setLibelle("Videos");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setNavigable(true);
				super.setEtatInitial(1);
				super.setPositionInitiale(2, 157);
				appliquerAgencement(GWDFFEN_Memorial.this.getIndexAgencement());
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setSourceRemplissage("req_listevideos", "", "", true, "", false);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
				super.setNumTab(2);
				super.setModeAscenseur(1, 1);
				super.setModeSelection(99);
				super.setSaisieEnCascade(false);
				super.setLettreAppel(65535);
				super.setEnregistrementSortieLigne(true);
				super.setPersistant(false);
				super.setParamAffichage(0, 1, 307, 37);
				super.setBtnEnrouleDeroule(true);
				super.setScrollRapide(false, null);
				super.setDeplacementParDnd(0);
				super.setSwipe(0, "", false, false, "", false, false);
				super.setRecyclageChamp(true);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0, creerPolice_GEN("Trebuchet MS", -8.0, 1), 0, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 12231986, 3810560, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				super.setStyleSeparateurVerticaux(true, 12231986);
				super.setStyleSeparateurHorizontaux(3, 12231986);
				super.setDessinerLigneVide(false);
				super.setCadreCelluleSelection(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\Clients\\Exemple\\My Last Will\\Poulco_Select.jpg?E5_3NP_4_4_4_4", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{4, 4, 4, 4}, 15392677, 1, 5));
				super.setCouleurCellule(16777215, 16448250, 12231986, 15392677);
				super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{4, 4, 4, 4}, -1, 0, 5));
				super.setImagePlusMoins("");
				activerEcoute();
				initialiserSousObjets();
				super.terminerInitialisation();
			}

			/**
			 * mWD_ATT_Video.get(this) reads that attribute for the selected row, which is its
			 * nomfichier column. The value is passed as the viewer window's only parameter.
			 */
			@Override
			public void selectionLigne()
			{
				super.selectionLigne();
				// Ouvre la vidéo de la ligne sélectionnée
				WDAPIFenetre.ouvreFille(GWDPMy_Last_Will.ms_Project.mWD_FEN_VideoViewer, new WDObjet[] {mWD_ATT_Video.get(this)});
			}

			/**
			 * Registers the row-selection listener that leads to selectionLigne. Both attributes
			 * call this method again from their own initialiserObjet.
			 */
			@Override
			public void activerEcoute() {
				super.activerEcouteurSelection();
			}

			@Override
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				mWD_ATT_Video.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_Video);
				mWD_ATT_Description.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_Description);
				mWD_LIB_Description.initialiserObjet();
				super.ajouterChamp("LIB_Description", mWD_LIB_Description);
				mWD_IMG_ShowVideo.initialiserObjet();
				super.ajouterChamp("IMG_ShowVideo", mWD_IMG_ShowVideo);
				mWD_LIB_Video.initialiserObjet();
				super.ajouterChamp("LIB_Video", mWD_LIB_Video);
				creerAttributAuto();
			}

			/**
			 * Binds nomfichier to the caption (PROP_LIBELLE) of the hidden LIB_Video, so each row
			 * carries its file name without showing it.
			 */
			public GWDATT_Video mWD_ATT_Video = new GWDATT_Video();
			class GWDATT_Video extends WDAttributZR
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setNom("ATT_Video");
					super.setLiaisonFichier("req_listevideos", "nomfichier");
					super.setChampAssocie(GWDZR_Videos.this.mWD_LIB_Video);
					super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
					GWDZR_Videos.this.activerEcoute();
					super.terminerInitialisation();
				}
			}

			/**
			 * Binds the description column to the caption of LIB_Description, the visible text of
			 * each video row.
			 */
			public GWDATT_Description mWD_ATT_Description = new GWDATT_Description();
			class GWDATT_Description extends WDAttributZR
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setNom("ATT_Description");
					super.setLiaisonFichier("req_listevideos", "description");
					super.setChampAssocie(GWDZR_Videos.this.mWD_LIB_Description);
					super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
					GWDZR_Videos.this.activerEcoute();
					super.terminerInitialisation();
				}
			}

			public GWDLIB_Description mWD_LIB_Description = new GWDLIB_Description();
			class GWDLIB_Description extends WDLibelle
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFEN_Memorial.this.getWDFenetreThis());
					super.setQuid(2959801829459577179L);
					super.setChecksum("865116872");
					super.setNom("LIB_Description");
					super.setType(3);
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU("0"));
					super.setLibelle("Description");
					super.setNote("", "");
					super.setEtatInitial(0);
					super.setPositionInitiale(2, 8);
					super.setTailleInitiale(276, 21);
					super.setPlan(0);
					super.setCadrageHorizontal(0);
					super.setCadrageVertical(0);
					super.setLiaisonFichier("req_listevideos", "description");
					super.setTailleMin(0, 0);
					super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial(true);
					super.setAltitude(1);
					super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
					super.setEllipse(0);
					super.setTauxParallaxe(0, 0);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(8684162, -1, creerPolice_GEN("Trebuchet MS", -8.0, 0), 3, 0, 8421504);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 12231986, 3810560, -1, 4, 4, 1, 1), 0, 0, 0, 0);
					activerEcoute();
					super.terminerInitialisation();
				}

				@Override
				public void activerEcoute() {
				}
			}

			/**
			 * 32x32 icon at x 280 of each video row. A tap runs process 33 of ZR_Videos through
			 * WDAPIVM.executeTraitement instead of opening the viewer directly.
			 */
			public GWDIMG_ShowVideo mWD_IMG_ShowVideo = new GWDIMG_ShowVideo();
			class GWDIMG_ShowVideo extends WDChampImage
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFEN_Memorial.this.getWDFenetreThis());
					super.setQuid(2959801829459642715L);
					super.setChecksum("865184688");
					super.setNom("IMG_ShowVideo");
					super.setType(30001);
					super.setLibelle("");
					super.setMenuContextuelSysteme();
					super.setNote("", "");
					super.setNavigable(false);
					super.setEtatInitial(0);
					super.setPositionInitiale(280, 2);
					super.setTailleInitiale(32, 32);
					super.setValeurInitiale("C:\\Mes Projets Mobile\\Clients\\Exemple\\My Last Will\\video32x1.gif");
					super.setPlan(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial(true);
					super.setAltitude(2);
					super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
					super.setTransparence(1);
					super.setParamImage(6, 0, true, 100);
					super.setSymetrie(0);
					super.setZoneClicage(true);
					super.setPCodeMultitouch(false);
					super.setChargementEnTacheDeFond(false);
					super.setOrientationExif(false);
					super.setParamAnimation(1, 1, false, 300, true, false);
					super.setAnimationInitiale(false);
					super.setTauxParallaxe(0, 0);
					super.setPresenceLibelle(false);
					super.setStyleLibelle(8684162, creerPolice_GEN("Trebuchet MS", -8.0, 0), -1, 0, 8421504);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 12231986, 3810560, -1, 4, 4, 0, 1), 0, 0, 0, 0);
					activerEcoute();
					super.terminerInitialisation();
				}

				@Override
				public void clicSurBoutonGauche()
				{
					super.clicSurBoutonGauche();
					WDAPIVM.executeTraitement(GWDONG_Memorial.this.mWD_ZR_Videos, 33);
				}

				@Override
				public void activerEcoute() {
					super.activerEcouteurClic();
				}
			}

			/**
			 * Holder of each row's nomfichier, created invisible through setVisibleInitial(false).
			 * ATT_Video reads it back when a row is selected.
			 */
			public GWDLIB_Video mWD_LIB_Video = new GWDLIB_Video();
			class GWDLIB_Video extends WDLibelle
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFEN_Memorial.this.getWDFenetreThis());
					super.setQuid(2959801829459708251L);
					super.setChecksum("865247944");
					super.setNom("LIB_Video");
					super.setType(3);
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU("0"));
					super.setLibelle("Vidéo");
					super.setNote("", "");
					super.setEtatInitial(0);
					super.setPositionInitiale(125, 8);
					super.setTailleInitiale(111, 21);
					super.setPlan(0);
					super.setCadrageHorizontal(0);
					super.setCadrageVertical(0);
					super.setLiaisonFichier("req_listevideos", "nomfichier");
					super.setTailleMin(0, 0);
					super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial(false);
					super.setAltitude(3);
					super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
					super.setEllipse(0);
					super.setTauxParallaxe(0, 0);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(8684162, -1, creerPolice_GEN("Trebuchet MS", -8.0, 0), 3, 0, 8421504);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 12231986, 3810560, -1, 4, 4, 1, 1), 0, 0, 0, 0);
					activerEcoute();
					super.terminerInitialisation();
				}

				@Override
				public void activerEcoute() {
				}
			}

			/**
			 * Same height as the photos zone in layout 0 (343). In layout 1 it is 409, one pixel
			 * shorter, so it ends at 566.
			 */
			@Override
			public void appliquerAgencement(int nIndiceAgencement) {
				super.appliquerAgencement(nIndiceAgencement);
				switch (nIndiceAgencement) {
					case 0:
						super.setTailleInitiale(314, 343);
						break;
					case 1:
						super.setTailleInitiale(356, 409);
						break;
					default:
						break;
				}
			}
		}

		/**
		 * Vidéos pane; it holds only ZR_Videos.
		 */
		public GWDONG_Memorial_Volet3 mWD_ONG_Memorial_Volet3 = new GWDONG_Memorial_Volet3();
		class GWDONG_Memorial_Volet3 extends WDVoletOnglet
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(GWDONG_Memorial.this.getWDOngletThis());
				super.setLibelle("Vidéos");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				initialiserSousObjets();
				super.terminerInitialisation();
			}

			@Override
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				GWDONG_Memorial.this.mWD_ZR_Videos.initialiserObjet();
				super.ajouterFils("ZR_Videos", GWDONG_Memorial.this.mWD_ZR_Videos);
			}
		}

		/**
		 * Direct-access zone on req_listeliens with 37-pixel rows. Selecting a row opens
		 * mWD_FEN_Youtube with that row's value of mWD_ATT_CleYoutube.
		 */
		public GWDZR_Links mWD_ZR_Links = new GWDZR_Links();
		class GWDZR_Links extends WDZoneRepeteeFichierAccesDirect
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Memorial.this.getWDFenetreThis());
				super.setRectLibelle(0, 0, 314, 23);
				super.setRectCompPrincipal(1, 23, 313, 37);
				super.setQuid(2959801829459839323L);
				super.setChecksum("865391328");
				super.setNom("ZR_Links");
				super.setType(30);
				super.setLibelle("Liens");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setNavigable(true);
				super.setEtatInitial(1);
				super.setPositionInitiale(2, 157);
				appliquerAgencement(GWDFFEN_Memorial.this.getIndexAgencement());
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setSourceRemplissage("req_listeliens", "", "", true, "", false);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
				super.setNumTab(1);
				super.setModeAscenseur(1, 1);
				super.setModeSelection(99);
				super.setSaisieEnCascade(false);
				super.setLettreAppel(65535);
				super.setEnregistrementSortieLigne(true);
				super.setPersistant(false);
				super.setParamAffichage(0, 1, 307, 37);
				super.setBtnEnrouleDeroule(true);
				super.setScrollRapide(false, null);
				super.setDeplacementParDnd(0);
				super.setSwipe(0, "", false, false, "", false, false);
				super.setRecyclageChamp(true);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0, creerPolice_GEN("Trebuchet MS", -8.0, 1), 0, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 12231986, 3810560, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				super.setStyleSeparateurVerticaux(true, 12231986);
				super.setStyleSeparateurHorizontaux(3, 12231986);
				super.setDessinerLigneVide(false);
				super.setCadreCelluleSelection(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\Clients\\Exemple\\My Last Will\\Poulco_Select.jpg?E5_3NP_4_4_4_4", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{4, 4, 4, 4}, 15392677, 1, 5));
				super.setCouleurCellule(16777215, 16448250, 12231986, 15392677);
				super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{4, 4, 4, 4}, -1, 0, 5));
				super.setImagePlusMoins("");
				activerEcoute();
				initialiserSousObjets();
				super.terminerInitialisation();
			}

			/**
			 * The selected row's cleyoutube value is read through the attribute and becomes the
			 * single parameter of the child window.
			 */
			@Override
			public void selectionLigne()
			{
				super.selectionLigne();
				// Ouvre la vidéo YouTube de la ligne sélectionnée
				WDAPIFenetre.ouvreFille(GWDPMy_Last_Will.ms_Project.mWD_FEN_Youtube, new WDObjet[] {mWD_ATT_CleYoutube.get(this)});
			}

			@Override
			public void activerEcoute() {
				super.activerEcouteurSelection();
			}

			@Override
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				mWD_ATT_Description.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_Description);
				mWD_ATT_CleYoutube.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_CleYoutube);
				mWD_LIB_Description.initialiserObjet();
				super.ajouterChamp("LIB_Description", mWD_LIB_Description);
				mWD_IMG_Youtube.initialiserObjet();
				super.ajouterChamp("IMG_Youtube", mWD_IMG_Youtube);
				mWD_LIB_CleYoutube.initialiserObjet();
				super.ajouterChamp("LIB_CleYoutube", mWD_LIB_CleYoutube);
				creerAttributAuto();
			}

			/**
			 * Binds req_listeliens.description to the caption of this zone's own LIB_Description,
			 * a separate class from the one in ZR_Videos despite the shared name.
			 */
			public GWDATT_Description mWD_ATT_Description = new GWDATT_Description();
			class GWDATT_Description extends WDAttributZR
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setNom("ATT_Description");
					super.setLiaisonFichier("req_listeliens", "description");
					super.setChampAssocie(GWDZR_Links.this.mWD_LIB_Description);
					super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
					GWDZR_Links.this.activerEcoute();
					super.terminerInitialisation();
				}
			}

			/**
			 * Binds cleyoutube to the value (PROP_VALEUR) of the hidden LIB_CleYoutube, whereas
			 * ATT_Description binds to a caption. selectionLigne reads this attribute.
			 */
			public GWDATT_CleYoutube mWD_ATT_CleYoutube = new GWDATT_CleYoutube();
			class GWDATT_CleYoutube extends WDAttributZR
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setNom("ATT_CleYoutube");
					super.setLiaisonFichier("req_listeliens", "cleyoutube");
					super.setChampAssocie(GWDZR_Links.this.mWD_LIB_CleYoutube);
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDZR_Links.this.activerEcoute();
					super.terminerInitialisation();
				}
			}

			public GWDLIB_Description mWD_LIB_Description = new GWDLIB_Description();
			class GWDLIB_Description extends WDLibelle
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFEN_Memorial.this.getWDFenetreThis());
					super.setQuid(2959801829460035931L);
					super.setChecksum("865575624");
					super.setNom("LIB_Description");
					super.setType(3);
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU("0"));
					super.setLibelle("Description");
					super.setNote("", "");
					super.setEtatInitial(0);
					super.setPositionInitiale(5, 8);
					super.setTailleInitiale(219, 21);
					super.setPlan(0);
					super.setCadrageHorizontal(0);
					super.setCadrageVertical(0);
					super.setLiaisonFichier("req_listeliens", "description");
					super.setTailleMin(0, 0);
					super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial(true);
					super.setAltitude(1);
					super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
					super.setEllipse(0);
					super.setTauxParallaxe(0, 0);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(8684162, -1, creerPolice_GEN("Trebuchet MS", -8.0, 0), 3, 0, 8421504);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 12231986, 3810560, -1, 4, 4, 1, 1), 0, 0, 0, 0);
					activerEcoute();
					super.terminerInitialisation();
				}

				@Override
				public void activerEcoute() {
				}
			}

			/**
			 * 76x33 logo at x 239 of each link row. A tap runs process 33 of ZR_Links, the same
			 * call IMG_ShowVideo makes on the videos zone.
			 */
			public GWDIMG_Youtube mWD_IMG_Youtube = new GWDIMG_Youtube();
			class GWDIMG_Youtube extends WDChampImage
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFEN_Memorial.this.getWDFenetreThis());
					super.setQuid(2959801829460101467L);
					super.setChecksum("865643440");
					super.setNom("IMG_Youtube");
					super.setType(30001);
					super.setLibelle("");
					super.setMenuContextuelSysteme();
					super.setNote("", "");
					super.setNavigable(false);
					super.setEtatInitial(0);
					super.setPositionInitiale(239, 2);
					super.setTailleInitiale(76, 33);
					super.setValeurInitiale("C:\\Mes Projets Mobile\\Clients\\Exemple\\My Last Will\\Documents\\YouTube_logo_standard_white.png");
					super.setPlan(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial(true);
					super.setAltitude(2);
					super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
					super.setTransparence(1);
					super.setParamImage(2097158, 0, true, 100);
					super.setSymetrie(0);
					super.setZoneClicage(true);
					super.setPCodeMultitouch(false);
					super.setChargementEnTacheDeFond(false);
					super.setOrientationExif(false);
					super.setParamAnimation(1, 1, false, 300, true, false);
					super.setAnimationInitiale(false);
					super.setTauxParallaxe(0, 0);
					super.setPresenceLibelle(false);
					super.setStyleLibelle(8684162, creerPolice_GEN("Trebuchet MS", -8.0, 0), -1, 0, 8421504);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 12231986, 3810560, -1, 4, 4, 0, 1), 0, 0, 0, 0);
					activerEcoute();
					super.terminerInitialisation();
				}

				@Override
				public void clicSurBoutonGauche()
				{
					super.clicSurBoutonGauche();
					WDAPIVM.executeTraitement(GWDONG_Memorial.this.mWD_ZR_Links, 33);
				}

				@Override
				public void activerEcoute() {
					super.activerEcouteurClic();
				}
			}

			/**
			 * Invisible holder of each row's cleyoutube, bound to the same column as
			 * ATT_CleYoutube.
			 */
			public GWDLIB_CleYoutube mWD_LIB_CleYoutube = new GWDLIB_CleYoutube();
			class GWDLIB_CleYoutube extends WDLibelle
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFEN_Memorial.this.getWDFenetreThis());
					super.setQuid(2959801829460167003L);
					super.setChecksum("865706696");
					super.setNom("LIB_CleYoutube");
					super.setType(3);
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU("0"));
					super.setLibelle("CleYoutube");
					super.setNote("", "");
					super.setEtatInitial(0);
					super.setPositionInitiale(119, 8);
					super.setTailleInitiale(111, 21);
					super.setPlan(0);
					super.setCadrageHorizontal(0);
					super.setCadrageVertical(0);
					super.setLiaisonFichier("req_listeliens", "cleyoutube");
					super.setTailleMin(0, 0);
					super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial(false);
					super.setAltitude(3);
					super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
					super.setEllipse(0);
					super.setTauxParallaxe(0, 0);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(8684162, -1, creerPolice_GEN("Trebuchet MS", -8.0, 0), 3, 0, 8421504);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 12231986, 3810560, -1, 4, 4, 1, 1), 0, 0, 0, 0);
					activerEcoute();
					super.terminerInitialisation();
				}

				@Override
				public void activerEcoute() {
				}
			}

			@Override
			public void appliquerAgencement(int nIndiceAgencement) {
				super.appliquerAgencement(nIndiceAgencement);
				switch (nIndiceAgencement) {
					case 0:
						super.setTailleInitiale(314, 343);
						break;
					case 1:
						super.setTailleInitiale(356, 409);
						break;
					default:
						break;
				}
			}
		}

		/**
		 * YouTube pane, the fourth tab; it holds only ZR_Links.
		 */
		public GWDONG_Memorial_Volet4 mWD_ONG_Memorial_Volet4 = new GWDONG_Memorial_Volet4();
		class GWDONG_Memorial_Volet4 extends WDVoletOnglet
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(GWDONG_Memorial.this.getWDOngletThis());
				super.setLibelle("YouTube");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				initialiserSousObjets();
				super.terminerInitialisation();
			}

			@Override
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				GWDONG_Memorial.this.mWD_ZR_Links.initialiserObjet();
				super.ajouterFils("ZR_Links", GWDONG_Memorial.this.mWD_ZR_Links);
			}
		}

		/**
		 * The tab measures 316x393 in layout 0 and 360x460 in layout 1. It spans the full 360
		 * width in layout 1 but stops 4 pixels short of 320 in layout 0.
		 */
		@Override
		public void appliquerAgencement(int nIndiceAgencement) {
			super.appliquerAgencement(nIndiceAgencement);
			switch (nIndiceAgencement) {
				case 0:
					super.setTailleInitiale(316, 393);
					break;
				case 1:
					super.setTailleInitiale(360, 460);
					break;
				default:
					break;
			}
		}

	}

	/**
	 * Name label filled from profiles.nomprenom by fWD_displayData. Its x of 95 or 120 leaves 5 or
	 * 2 pixels after the 80-pixel portrait at x 10 or 38.
	 */
	class GWDLIB_NomPrenom extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Memorial.this.getWDFenetreThis());
			super.setQuid(2959801829460232539L);
			super.setChecksum("865772232");
			super.setNom("LIB_NomPrenom");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Libellé");
			super.setNote("", "");
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFEN_Memorial.this.getIndexAgencement());
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(8684162, -1, creerPolice_GEN("Trebuchet MS", -8.0, 1), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 12231986, 3810560, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}

		@Override
		public void appliquerAgencement(int nIndiceAgencement) {
			super.appliquerAgencement(nIndiceAgencement);
			switch (nIndiceAgencement) {
				case 0:
					super.setPositionInitiale(95, 34);
					super.setTailleInitiale(215, 21);
					break;
				case 1:
					super.setPositionInitiale(120, 34);
					super.setTailleInitiale(241, 21);
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Receives the joined birth and death date string. It sits at y 57, two pixels below the
	 * 21-pixel-high name label at y 34 (34 + 21 = 55), in both layouts.
	 */
	class GWDLIB_DateNaissance extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Memorial.this.getWDFenetreThis());
			super.setQuid(2959801829460298075L);
			super.setChecksum("865837768");
			super.setNom("LIB_DateNaissance");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Libellé");
			super.setNote("", "");
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFEN_Memorial.this.getIndexAgencement());
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(8684162, -1, creerPolice_GEN("Trebuchet MS", -8.0, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 12231986, 3810560, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}

		@Override
		public void appliquerAgencement(int nIndiceAgencement) {
			super.appliquerAgencement(nIndiceAgencement);
			switch (nIndiceAgencement) {
				case 0:
					super.setPositionInitiale(95, 57);
					super.setTailleInitiale(215, 21);
					break;
				case 1:
					super.setPositionInitiale(120, 57);
					super.setTailleInitiale(241, 21);
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Fallback portrait source, fixed at (409,-86) in both layouts. That point lies to the right
	 * of the 320 and 360 window widths and above the top edge. fWD_displayData assigns this
	 * control to IMG_User when no portrait file exists.
	 */
	class GWDIMG_UserTest extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Memorial.this.getWDFenetreThis());
			super.setQuid(2959801829460363611L);
			super.setChecksum("865905584");
			super.setNom("IMG_UserTest");
			super.setType(8);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(409, -86);
			super.setTailleInitiale(80, 80);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\Clients\\Exemple\\My Last Will\\default_profile.jpg");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
			super.setTransparence(1);
			super.setParamImage(3, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(false);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(true);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(8684162, creerPolice_GEN("Trebuchet MS", -8.0, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 12231986, 3810560, -1, 4, 4, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}
	}

	/**
	 * Action bar with its left button enabled and its right button disabled. All three menu
	 * options set setAffichageDansActionBar(true).
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Memorial.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", "");
			super.setParamBoutonGauche(true, 1, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(32768, 0, false);
			super.setImageFond("");
			super.terminerInitialisation();
		}
	}

	/**
	 * Main menu with three options, added in the order Rafraîchir, Supprimer, Espaces visualisés.
	 * Each option's activerEcoute registers the selection listener that leads to its
	 * selectionOptionMenu.
	 */
	class GWDM_Menu extends WDMenuPrincipal
	{
		@Override
		public void initialiserSousObjets() {
			mWD_OPT_Rafraichir.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Rafraichir);
			mWD_OPT_Supprimer.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Supprimer);
			mWD_OPT_Historique.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Historique);
		}

		public GWDMOPT_Rafraichir mWD_OPT_Rafraichir = new GWDMOPT_Rafraichir(true);
		class GWDMOPT_Rafraichir extends WDOptionMenu
		{
			/**
			 * The flag is passed on as the first argument of WDOptionMenu; every option here is
			 * constructed with true.
			 */
			public GWDMOPT_Rafraichir(boolean bActif) {
				super(bActif, true);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Memorial.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(2959801829460494683L);
				super.setNom("OPT_Rafraîchir");
				super.setType(40001);
				super.setLibelle("Rafraîchir");
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(1);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(11);
				activerEcoute();
			}

			/**
			 * Delegates to the window's fWD_refresh, which does its own connectivity check and
			 * shows its own dialogs.
			 */
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				GWDFFEN_Memorial.this.fWD_refresh();
			}

			public void activerEcoute() {
				activerEcouteurSelectionMenu();
			}
		}

		public GWDMOPT_Supprimer mWD_OPT_Supprimer = new GWDMOPT_Supprimer(true);
		class GWDMOPT_Supprimer extends WDOptionMenu
		{
			public GWDMOPT_Supprimer(boolean bActif) {
				super(bActif, true);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Memorial.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(2959801829460560219L);
				super.setNom("OPT_Supprimer");
				super.setType(40001);
				super.setLibelle("Supprimer");
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(2);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(14);
				activerEcoute();
			}

			/**
			 * dialogue(0) returns the answer chosen in a dialog. Answer 1 asks fWD_deleteMemorial
			 * to delete the memorial for the window's code. Answer 2, and any other answer,
			 * changes nothing.
			 */
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				WDObjet _WDExpSelon0;
				_WDExpSelon0 = WDAPIDialogue.dialogue(0);
				if ((_WDExpSelon0).opEgal(1))
				{
					WDObjet vWD_bRes;
					vWD_bRes = new WDBooleen();
					vWD_bRes.setValeur(GWDCPcol_Global.fWD_deleteMemorial(GWDFFEN_Memorial.this.vWD_gsCode));
					if ((vWD_bRes).getBoolean())
					{
						// ferme closes the current window only when the deletion reported true; a
						// false result leaves the window open with no message from here.
						WDAPIFenetre.ferme();
					}
				}
				else
				{
					if ((_WDExpSelon0).opEgal(2))
					{
					}
				}
			}

			public void activerEcoute() {
				activerEcouteurSelectionMenu();
			}
		}

		public GWDMOPT_Historique mWD_OPT_Historique = new GWDMOPT_Historique(true);
		class GWDMOPT_Historique extends WDOptionMenu
		{
			public GWDMOPT_Historique(boolean bActif) {
				super(bActif, true);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Memorial.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(2959801829460625755L);
				super.setNom("OPT_Historique");
				super.setType(40001);
				super.setLibelle("Espaces visualisés");
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(4);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(10);
				activerEcoute();
			}

			/**
			 * Passes 1 to GWDCPcol_Global.fWD_showHistory and leaves this window's state
			 * unchanged.
			 */
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				GWDCPcol_Global.fWD_showHistory(new WDEntier(1));
			}

			public void activerEcoute() {
				activerEcouteurSelectionMenu();
			}
		}

		/**
		 * Sets the menu's idle and hover styles, calls the window's empty activerEcoute, then
		 * builds the three options through initialiserSousObjets.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Memorial.this.getWDFenetreThis());
			super.setQuid(2959801829460429147L);
			super.setNom("_Menu");
			super.setType(40001);
			super.setStyleOptionRepos(-150994944, -16777215, GWDFFEN_Memorial.this.creerPolice_GEN("Tahoma", -11.0, 0));
			super.setStyleOptionSurvol(-150994944, -16777215, GWDFFEN_Memorial.this.creerPolice_GEN("Tahoma", -11.0, 0));
			GWDFFEN_Memorial.this.activerEcoute();
			initialiserSousObjets();
		}
	}

	/**
	 * Declares both layouts before getIndexAgencement is used; their second and third arguments
	 * (320, 504 and 360, 567) match the sizes appliquerAgencement sets for indexes 0 and 1. It
	 * then sets the window's properties and applies the current layout. Finally it initialises and
	 * adds each control in creerChamps order, the action bar and main menu last, before
	 * terminerInitialisation.
	 */
	@Override
	public void initialiserObjet()
	{
		declarerAgencement(128, 320, 504, 640, 1136, 320, 0);
		
		declarerAgencement(64, 360, 567, 1080, 1920, 480, 0);
		
		super.setQuid(2959801829458069851L);
		super.setChecksum("868968185");
		super.setNom("FEN_Memorial");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		setAgencementEnEdition(0);
		appliquerAgencement(getIndexAgencement());
		super.setTitre("My Last Will");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("C:\\Mes Projets Mobile\\Clients\\Exemple\\My Last Will\\Documents\\fond_mobile2.jpg", 2097155, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		activerEcoute();
		mWD_LIB_Libelle.initialiserObjet();
		super.ajouter("LIB_Libellé", mWD_LIB_Libelle);
		mWD_IMG_User.initialiserObjet();
		super.ajouter("IMG_User", mWD_IMG_User);
		mWD_ONG_Memorial.initialiserObjet();
		super.ajouter("ONG_Memorial", mWD_ONG_Memorial);
		mWD_LIB_NomPrenom.initialiserObjet();
		super.ajouter("LIB_NomPrenom", mWD_LIB_NomPrenom);
		mWD_LIB_DateNaissance.initialiserObjet();
		super.ajouter("LIB_DateNaissance", mWD_LIB_DateNaissance);
		mWD_IMG_UserTest.initialiserObjet();
		super.ajouter("IMG_UserTest", mWD_IMG_UserTest);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD__Menu);
		super.terminerInitialisation();
	}

	/**
	 * Index 0 and index 1 give the two window sizes; any other index keeps the sizes set by the
	 * superclass.
	 */
	@Override
	public void appliquerAgencement(int nIndiceAgencement) {
		super.appliquerAgencement(nIndiceAgencement);
		switch (nIndiceAgencement) {
			case 0:
				super.setTailleInitiale(320, 504);
				break;
			case 1:
				super.setTailleInitiale(360, 567);
				break;
			default:
				break;
		}
	}

	/**
	 * Static activity class whose getFenetre returns the instance held in
	 * GWDPMy_Last_Will.ms_Project.mWD_FEN_Memorial rather than building a window of its own.
	 */
	static public class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre() {
			return GWDPMy_Last_Will.ms_Project.mWD_FEN_Memorial;
		}
	}

	/**
	 * Fixed display settings returned as constants: no logical display units, action bar mode 1,
	 * maximised, with a title bar, system bar mode 1, no automatic scrollbar, a non-dark theme,
	 * and an action bar that does not hide automatically.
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
		return 1;
	}

	@Override
	public boolean isAvecAscenseurAuto() {
		return false;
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
	 * Returns the window's template identifier as a fixed string.
	 */
	@Override
	public String getNomGabarit() {
		return "$GABID:924FD7479618EC71$";
	}

}
