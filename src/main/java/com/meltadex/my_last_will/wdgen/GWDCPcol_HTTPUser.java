/*
 * Creates a new account or updates an existing one on the server at gsUrlDialog, copies the
 * server's answer into the local "accounts" data file, then creates or refreshes the user and
 * wallet through the proxy at gsUrlMangopayProxy. The one procedure serialises a GWDCSTDialog
 * structure, posts it, and deserialises the reply into a GWDCSTUtilisateur. When the reply's error
 * code is 0, it writes the reply to the accounts record and sends form-encoded CREATEUSER,
 * CREATEWALLET or UPDATEUSER requests to the proxy, storing each id the proxy returns. When both
 * ids are set, it sends them back to the dialog server. All shared state lives in
 * GWDPMy_Last_Will.ms_Project globals: gnResult holds the outcome, gsHash, gsEmail and gsPhoneHash
 * hold the account identity, and gbAccountOK is the success flag.
 */
package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier;

/**
 * Holds only static procedures and keeps no state of its own. Everything it reads or writes beyond
 * its locals goes through ms_Project globals, the persisted parameters and the "accounts" file.
 */
class GWDCPcol_HTTPUser extends WDCollProcAndroid {
	// Procedures globales :
	public static WDObjet fWD_hTTP_CreateUpdateUser(WDObjet vWD_bCreate,
			WDObjet vWD_sEmail, WDObjet vWD_sPwd, WDObjet vWD_nIDCivilite,
			WDObjet vWD_sPrenom, WDObjet vWD_sNom, WDObjet vWD_sDateNaissance,
			WDObjet vWD_sISOCode, WDObjet vWD_sCodePostal,
			WDObjet vWD_sVille, WDObjet vWD_sISOCodeNationality,
			WDObjet vWD_sPhoneToken)
	{
		// Paired with finExecProcGlobale in the finally block, so the end call runs on every exit,
		// including the returns inside both catch blocks.
		initExecProcGlobale("HTTP_CreateUpdateUser");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null) ;
		// The outer try exists only for the finally. The inner try below does the work and turns
		// WDException and WDErreurNonFatale into an error dialog and a return of -1.
		try
		{
			// sTitle is chosen by the create/update branch and shown as the next window title
			// while the first request runs. Every later path resets the title to an empty string.
			WDObjet vWD_sTitle = new WDChaineA() ;
			WDObjet vWD_bConnect = new WDBooleen() ;
			// Both structure pointers stay unallocated until the connection check passes. With no
			// internet, neither structure is ever built.
			WDObjet vWD_pstDialog = WDVarNonAllouee.ref;
			WDObjet vWD_pstUtilisateur = WDVarNonAllouee.ref;
			WDObjet vWD_sDataToSend = new WDChaineA() ;
			// One buffer is reused for every HTTP response in this procedure. Each read replaces
			// the previous content, so a check always sees the latest request only.
			WDObjet vWD_bufResponse = new WDBuffer() ;
			// Receives the proxy's text answer converted from the buffer. That text, with spaces
			// removed, becomes the stored user or wallet id.
			WDObjet vWD_sResponseANSI = new WDChaineA() ;
			// Takes the record's datenaissance field before it is concatenated into a proxy query.
			// The birthday value is formatted by the date type, not copied as the raw field
			// string.
			WDObjet vWD_dDate = new WDDate() ;
			// Reused for each proxy query string. Every assignment rebuilds the whole query from
			// the current accounts record.
			WDObjet vWD_sParam = new WDChaineA() ;
			// Shared result of every HTTPRequete call here. Each later if tests only the request
			// just made.
			WDObjet vWD_bRes = new WDBooleen() ;
			// Gestion des parametres
			WDObjet p_wd_bCreate = WDParametre.traiterParametre(vWD_bCreate, 1, false, 1) ;
			// The second argument follows each parameter's place in the signature, from 1 for
			// bCreate up to 12 for sPhoneToken. Keep that numbering in step if parameters are
			// added or reordered.
			WDObjet p_wd_sEmail = WDParametre.traiterParametre(vWD_sEmail, 2, false, 19) ;
			WDObjet p_wd_sPwd = WDParametre.traiterParametre(vWD_sPwd, 3, false, 19) ;
			WDObjet p_wd_nIDCivilite = WDParametre.traiterParametre(vWD_nIDCivilite, 4, false, 8) ;
			WDObjet p_wd_sPrenom = WDParametre.traiterParametre(vWD_sPrenom, 5, false, 16) ;
			WDObjet p_wd_sNom = WDParametre.traiterParametre(vWD_sNom, 6, false, 16) ;
			WDObjet p_wd_sDateNaissance = WDParametre.traiterParametre(vWD_sDateNaissance, 7, false, 19) ;
			WDObjet p_wd_sISOCode = WDParametre.traiterParametre(vWD_sISOCode, 8, false, 19) ;
			WDObjet p_wd_sCodePostal = WDParametre.traiterParametre(vWD_sCodePostal, 9, false, 19) ;
			WDObjet p_wd_sVille = WDParametre.traiterParametre(vWD_sVille, 10, false, 19) ;
			WDObjet p_wd_sISOCodeNationality = WDParametre.traiterParametre(vWD_sISOCodeNationality, 11, false, 19) ;
			WDObjet p_wd_sPhoneToken = WDParametre.traiterParametre(vWD_sPhoneToken, 12, false, 19) ;
			try
			{
				// Sets a baseline before any work. Each normal return overwrites it: -2 with no
				// connection, 1 when the first request fails or gives an empty body, otherwise the
				// server's error code. The global keeps -1 only when an exception interrupts
				// before that.
				GWDPMy_Last_Will.ms_Project.vWD_gnResult.setValeur(-1) ;
				
				// T'as internet ?
				vWD_bConnect.setValeur(GWDCPcol_Global.fWD_isInternetConnected()) ;
				// A false result skips all structure building and network calls and goes straight
				// to the -2 result. The hourglass is never turned on in that case.
				if (vWD_bConnect.opEgal(true))
				{
					// Prépare le pointeur de structure
					vWD_pstDialog = new WDInstanceDynamique(GWDCSTDialog.class) ;
					// Instancie la structure
					vWD_pstDialog.setValeur(new GWDCSTDialog()) ;
					// Prépare le pointeur de structure
					vWD_pstUtilisateur = new WDInstanceDynamique(GWDCSTUtilisateur.class) ;
					// Instancie la structure
					vWD_pstUtilisateur.setValeur(new GWDCSTUtilisateur()) ;
					// bCreate selects what identifies the caller. Creation sends the phone token
					// and password under action CREATEACC. Update sends the stored gsHash as
					// sUserID under UPDACC, and no password.
					if (p_wd_bCreate.opEgal(true))
					{
						// Each field access goes through checkType on the dynamic instance to
						// reach the typed GWDCSTDialog. The same pattern is used for
						// GWDCSTUtilisateur below.
						vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sAction.setValeur("CREATEACC") ;
						vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sToken.setValeur(p_wd_sPhoneToken) ;
						vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sEmailPwd.setValeur(p_wd_sPwd) ;
						vWD_sTitle.setValeur("Création de votre compte...") ;
					}
					else
					{
						// The update path relies on gsHash already holding the hash saved by an
						// earlier successful creation, because the server gets no other user key
						// here.
						vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sAction.setValeur("UPDACC") ;
						vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sUserID.setValeur(GWDPMy_Last_Will.ms_Project.vWD_gsHash) ;
						vWD_sTitle.setValeur("Mise à jour de votre compte...") ;
					}
					// Langue des messages renvoyés par le serveur
					vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nLang.setValeur(5) ;
					// Paramètre les infos du téléphone et la plateforme en cours
					vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sPhoneID.setValeur(GWDPMy_Last_Will.ms_Project.vWD_gsPhoneID) ;
					// Phone id and platform come from globals set elsewhere. They are sent on both
					// create and update.
					vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nPlatform.setValeur(GWDPMy_Last_Will.ms_Project.vWD_gnIDPlatform) ;
					// Envoie les données d'inscription
					vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sEmailUser.setValeur(p_wd_sEmail) ;
					// The profile fields are copied as given, with no check for empty values.
					// Whatever the caller passes is what the server receives.
					vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nIDCivilite.setValeur(p_wd_nIDCivilite) ;
					vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sPrenom.setValeur(p_wd_sPrenom) ;
					vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sNom.setValeur(p_wd_sNom) ;
					vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sDateNaissance.setValeur(p_wd_sDateNaissance) ;
					vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sISOCode.setValeur(p_wd_sISOCode) ;
					vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sCodePostal.setValeur(p_wd_sCodePostal) ;
					vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sVille.setValeur(p_wd_sVille) ;
					vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sISOCodeNationality.setValeur(p_wd_sISOCodeNationality) ;
					// Sérialise la requete
					WDAPISerialise.serialise(vWD_pstDialog, vWD_sDataToSend, 512) ;
					// On prévient l'utilisateur que quelque chose se passe
					WDAPIFenetre.titreSuivant(vWD_sTitle.getString()) ;
					// From here until the result is known, every path that ends the request turns
					// the hourglass off again and clears the next-window title, including both
					// catch blocks.
					WDAPIDivers.sablier(true) ;
					// Et on laisse VM souffler de temps en temps !
					WDAPIVM.multitache(-1) ;
					// Exécute la requete réseau
					vWD_bRes.setValeur(WDAPIHttp.HTTPRequete((GWDPMy_Last_Will.ms_Project.vWD_gsUrlDialog).getString(), (GWDPMy_Last_Will.ms_Project.vWD_gsUserAgent).getString(), new WDChaineA("Cache-Control: No-cache"), vWD_sDataToSend, new WDChaineA("application/octet-stream").getString())) ;
					// A false return from HTTPRequete sets gnResult to 1, the same code used for
					// an empty response body. A caller cannot tell those two cases apart.
					if (vWD_bRes.getBoolean())
					{
						// The body is first read with the default HTTPDonneResultat() only to test
						// its size. It is read again with argument 2 before being deserialised.
						WDAPIVM.multitache(-1) ;
						// An empty body counts as a transmission failure: gnResult becomes 1 and
						// nothing is deserialised or stored.
						vWD_bufResponse.setValeur(WDAPIHttp.HTTPDonneResultat()) ;
						// Oops, on a une erreur de transmission donc on quitte...
						if (WDAPIChaine.taille(vWD_bufResponse).opEgal(0))
						{
							// Définit le titre de la fenêtre en cours en titre Suivant
							WDAPIFenetre.titreSuivant((new WDChaineA("")).getString()) ;
							// Turns the hourglass off on the empty-body path. No error dialog is
							// shown; the only signal is gnResult.
							WDAPIDivers.sablier(false) ;
							// Uses result code 1, so the caller sees the same value as for a
							// failed request.
							GWDPMy_Last_Will.ms_Project.vWD_gnResult.setValeur(1) ;
						}
						else
						{
							// Et on laisse VM souffler de temps en temps !
							WDAPIVM.multitache(-1) ;
							// Si il n'y a pas d'erreur, on déserialise le result
							vWD_bufResponse.setValeur(WDAPIHttp.HTTPDonneResultat(2)) ;
							// Et on laisse VM souffler de temps en temps !
							WDAPIVM.multitache(-1) ;
							
							// Fills pstUtilisateur from the second read of the body. Every later
							// field copy reads from this structure, so its layout must match what
							// the server serialises.
							WDAPISerialise.deserialise(vWD_pstUtilisateur, vWD_bufResponse, 512) ;
							// Et on laisse VM souffler de temps en temps !
							WDAPIVM.multitache(-1) ;
							// From here, gnResult is the server's own error code. The local file
							// and the proxy are touched only when that code is 0; any other value
							// skips straight to the hourglass reset below.
							GWDPMy_Last_Will.ms_Project.vWD_gnResult.setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nErrCode) ;
							// Error code 0 is the only value treated as success. The non-zero
							// branch only restores the window state.
							if (GWDPMy_Last_Will.ms_Project.vWD_gnResult.opEgal(0))
							{
								// Creation writes a new accounts record. Update searches for the
								// record keyed by gsHash and modifies it in place.
								if (p_wd_bCreate.opEgal(true))
								{
									// Renseigne les infos du compte
									GWDPMy_Last_Will.ms_Project.vWD_gsHash.setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sHash) ;
									// These three globals come from the server's reply, not from
									// the caller's parameters. On creation, the email saved is the
									// one the server returns.
									GWDPMy_Last_Will.ms_Project.vWD_gsPhoneHash.setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sPhoneHash) ;
									GWDPMy_Last_Will.ms_Project.vWD_gsEmail.setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sEmail) ;
									// Sauvegarde des infos de compte
									WDAPIPersist.sauveParametre(new WDChaineA("Email").getString(), GWDPMy_Last_Will.ms_Project.vWD_gsEmail.getString()) ;
									// The three values are saved under the keys Email, Hash and
									// PhoneHash, so later sessions can restore the identity. The
									// update branch does not rewrite these saved values.
									WDAPIPersist.sauveParametre(new WDChaineA("Hash").getString(), GWDPMy_Last_Will.ms_Project.vWD_gsHash.getString()) ;
									WDAPIPersist.sauveParametre(new WDChaineA("PhoneHash").getString(), GWDPMy_Last_Will.ms_Project.vWD_gsPhoneHash.getString()) ;
									// On met à jour les infos du compte
									WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("accounts")) ;
									// The record buffer was just cleared by hRaz, so any field not
									// assigned here keeps its cleared value when hAjoute adds the
									// record.
									WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("adresseemail").setValeur(GWDPMy_Last_Will.ms_Project.vWD_gsEmail) ;
									WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("hash").setValeur(GWDPMy_Last_Will.ms_Project.vWD_gsHash) ;
									WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("codeclient").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sCodeClient) ;
									WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("idcivilite").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nIDCivilite) ;
									WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("nom").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sNom) ;
									WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("nomjeunefille").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sNomJeuneFille) ;
									WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("prenom").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sPrenom) ;
									WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("prenom2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sPrenom2) ;
									WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("datenaissance").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sDateNaissance) ;
									WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("adressel1").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sAdresseL1) ;
									WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("adressel2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sAdresseL2) ;
									WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("adressel3").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sAdresseL3) ;
									WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("codepostal").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sCodePostal) ;
									WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("ville").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sVille) ;
									WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("isocode").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sISOCode) ;
									WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("isocodenationality").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sISOCodeNationality) ;
									WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("mangopayuserid").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sMangopayUserID) ;
									WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("mangopaywalletid").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sMangopayWalletID) ;
									WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("estclient").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nEstClient) ;
									// After hAjoute, the buffer still holds this record's values,
									// and the proxy queries below read hash, names, birthday,
									// isocode and email straight from it.
									WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("accounts")) ;
									// Création du compte MANGOPAY
									// On doit maintenant envoyer l'utilisateur et sont wallet à Mangopay
									vWD_dDate.setValeur(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("datenaissance")) ;
									// Builds the CREATEUSER form body from the stored record.
									// nation is always the literal FR, while residence comes from
									// isocode; the isocodenationality field is not sent. The
									// values are appended as they are.
									vWD_sParam.setValeur((new WDChaineA("param=CREATEUSER&userhash=")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("hash")).opPlus("&fname=").opPlus(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("prenom")).opPlus("&lname=").opPlus(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("nom")).opPlus("&birthday=").opPlus(vWD_dDate).opPlus("&nation=FR&residence=").opPlus(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("isocode")).opPlus("&email=").opPlus(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("adresseemail"))) ;
									// Exécute la requete réseau
									vWD_bRes.setValeur(WDAPIHttp.HTTPRequete((GWDPMy_Last_Will.ms_Project.vWD_gsUrlMangopayProxy).getString(), (GWDPMy_Last_Will.ms_Project.vWD_gsUserAgent).getString(), new WDChaineA("Cache-Control: No-cache"), vWD_sParam, new WDChaineA("application/x-www-form-urlencoded").getString())) ;
									// gbAccountOK is set at the end of this block. On creation it
									// becomes true only when this CREATEUSER request itself
									// returned true, even if the proxy body is empty or the wallet
									// request fails.
									if (vWD_bRes.opEgal(true))
									{
										// Same two-step read as for the dialog server: an empty
										// first read skips all id handling, and a non-empty one is
										// read again with argument 2.
										vWD_bufResponse.setValeur(WDAPIHttp.HTTPDonneResultat()) ;
										if (WDAPIChaine.taille(vWD_bufResponse).opEgal(0))
										{
											// On an empty body, the buffer is refilled with
											// argument 1, but nothing reads it before the next
											// request overwrites it.
											vWD_bufResponse.setValeur(WDAPIHttp.HTTPDonneResultat(1)) ;
											// TODO : Ici on a une erreur -> log
										}
										else
										{
											vWD_bufResponse.setValeur(WDAPIHttp.HTTPDonneResultat(2)) ;
											// Assigning the buffer to a string variable turns the
											// proxy answer into text, so it can be compared with
											// "" and trimmed.
											vWD_sResponseANSI.setValeur(vWD_bufResponse) ;
											if (vWD_sResponseANSI.opDiff(""))
											{
												// The trimmed answer text becomes mangopayuserid,
												// and hModifie saves it to the record. The wallet
												// query below depends on this value being stored
												// first.
												WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("mangopayuserid").setValeur(WDAPIChaine.sansEspace(vWD_sResponseANSI)) ;
												WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("accounts")) ;
												// Builds the CREATEWALLET body from the id just
												// saved. The wallet description is the fixed prefix
												// followed by nom, a space and prenom.
												vWD_sParam.setValeur((new WDChaineA("param=CREATEWALLET&userhash=")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("hash")).opPlus("&mgpayuid=").opPlus(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("mangopayuserid")).opPlus("&mgpaywdesc=WALLET PERSONEL DE ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("nom")).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("prenom"))) ;
												// Exécute la requete réseau
												vWD_bRes.setValeur(WDAPIHttp.HTTPRequete((GWDPMy_Last_Will.ms_Project.vWD_gsUrlMangopayProxy).getString(), (GWDPMy_Last_Will.ms_Project.vWD_gsUserAgent).getString(), new WDChaineA("Cache-Control: No-cache"), vWD_sParam, new WDChaineA("application/x-www-form-urlencoded").getString())) ;
												// The wallet is requested only when a user id was
												// received, so a failed user creation leaves both id
												// fields empty.
												if (vWD_bRes.opEgal(true))
												{
													// Applies the same empty-body test as the user
													// request; only a non-empty second read can set
													// mangopaywalletid.
													vWD_bufResponse.setValeur(WDAPIHttp.HTTPDonneResultat()) ;
													if (WDAPIChaine.taille(vWD_bufResponse).opEgal(0))
													{
														vWD_bufResponse.setValeur(WDAPIHttp.HTTPDonneResultat(1)) ;
														// TODO : Ici on a une erreur -> log
													}
													else
													{
														vWD_bufResponse.setValeur(WDAPIHttp.HTTPDonneResultat(2)) ;
														vWD_sResponseANSI.setValeur(vWD_bufResponse) ;
														if (vWD_sResponseANSI.opDiff(""))
														{
															// Stores the trimmed wallet id, and hModifie saves
															// it. After this, both id fields may be non-empty,
															// which enables the report back to the dialog
															// server.
															WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("mangopaywalletid").setValeur(WDAPIChaine.sansEspace(vWD_sResponseANSI)) ;
															WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("accounts")) ;
														}
													}
												}
											}
										}
										// Maintenant on remonte les infos Mangopay à nôtre serveur
										if (WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("mangopayuserid").opDiff("") & WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("mangopaywalletid").opDiff(""))
										{
											// Prépare le pointeur de structure
											WDObjet vWD_pstDialog2 = new WDInstanceDynamique(GWDCSTDialog.class) ;
											// Instancie la structure
											vWD_pstDialog2.setValeur(new GWDCSTDialog()) ;
											// The second structure carries only the user hash and
											// the two ids read back from the record. No profile
											// fields are resent.
											vWD_pstDialog2.checkType(GWDCSTDialog.class).mWD_sUserID.setValeur(GWDPMy_Last_Will.ms_Project.vWD_gsHash) ;
											vWD_pstDialog2.checkType(GWDCSTDialog.class).mWD_sMangopayUserID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("mangopayuserid")) ;
											vWD_pstDialog2.checkType(GWDCSTDialog.class).mWD_sMangopayWalletID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("mangopaywalletid")) ;
											// Sérialise la requete
											WDAPISerialise.serialise(vWD_pstDialog2, vWD_sDataToSend, 512) ;
											// Exécute la requete réseau
											vWD_bRes.setValeur(WDAPIHttp.HTTPRequete((GWDPMy_Last_Will.ms_Project.vWD_gsUrlDialog).getString(), (GWDPMy_Last_Will.ms_Project.vWD_gsUserAgent).getString(), new WDChaineA("Cache-Control: No-cache"), vWD_sDataToSend, new WDChaineA("application/octet-stream").getString())) ;
											// sDataToSend was just overwritten by serialising the
											// second structure. The outcome of this request
											// changes neither gnResult nor gbAccountOK.
											if (vWD_bRes.getBoolean())
											{
											}
											else
											{
											}
										}
										// Le compte est OK
										GWDPMy_Last_Will.ms_Project.vWD_gbAccountOK.setValeur(true) ;
									}
								}
								else
								{
									// Mise à jour du compte
									WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("accounts"), WDAPIHF.getRubriqueSansCasseNiAccent("hash"), GWDPMy_Last_Will.ms_Project.vWD_gsHash) ;
									// If no record matches gsHash, nothing local is written and no
									// proxy call is made. gbAccountOK is left unchanged, while
									// gnResult stays 0 from the server.
									if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("accounts")).getBoolean())
									{
										// Renseigne les infos du compte
										GWDPMy_Last_Will.ms_Project.vWD_gsEmail.setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sEmail) ;
										// On met à jour les infos du compte
										WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("adresseemail").setValeur(GWDPMy_Last_Will.ms_Project.vWD_gsEmail) ;
										// Every profile field is overwritten with the server's
										// reply, not with the caller's parameters, so the local
										// record mirrors what the server holds.
										WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("codeclient").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sCodeClient) ;
										WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("idcivilite").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nIDCivilite) ;
										WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("nom").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sNom) ;
										WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("nomjeunefille").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sNomJeuneFille) ;
										WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("prenom").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sPrenom) ;
										WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("prenom2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sPrenom2) ;
										WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("datenaissance").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sDateNaissance) ;
										WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("adressel1").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sAdresseL1) ;
										WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("adressel2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sAdresseL2) ;
										WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("adressel3").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sAdresseL3) ;
										WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("codepostal").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sCodePostal) ;
										WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("ville").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sVille) ;
										WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("isocode").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sISOCode) ;
										WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("isocodenationality").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sISOCodeNationality) ;
										// Both ids are taken from the server reply and replace any
										// local values. An empty id from the server clears the
										// local one before the test below.
										WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("mangopayuserid").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sMangopayUserID) ;
										WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("mangopaywalletid").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sMangopayWalletID) ;
										WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("estclient").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nEstClient) ;
										// Saves the mirrored record before any proxy call. The
										// queries below are built from the saved field values.
										WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("accounts")) ;
										// Si il n'y a pas de mangopayuserid l'utilisateur n'a pas encore été inscrit chez Mangopay
										if (vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sMangopayUserID.opEgal(""))
										{
											// The branch depends on the server's
											// mWD_sMangopayUserID being empty. When it is, user
											// and wallet are created exactly as in the create
											// path, starting from the record just saved.
											vWD_dDate.setValeur(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("datenaissance")) ;
											// Same CREATEUSER body as in the create path. hash,
											// names, isocode and email are read from the modified
											// record, and nation is again the literal FR.
											vWD_sParam.setValeur((new WDChaineA("param=CREATEUSER&userhash=")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("hash")).opPlus("&fname=").opPlus(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("prenom")).opPlus("&lname=").opPlus(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("nom")).opPlus("&birthday=").opPlus(vWD_dDate).opPlus("&nation=FR&residence=").opPlus(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("isocode")).opPlus("&email=").opPlus(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("adresseemail"))) ;
											// Exécute la requete réseau
											vWD_bRes.setValeur(WDAPIHttp.HTTPRequete((GWDPMy_Last_Will.ms_Project.vWD_gsUrlMangopayProxy).getString(), (GWDPMy_Last_Will.ms_Project.vWD_gsUserAgent).getString(), new WDChaineA("Cache-Control: No-cache"), vWD_sParam, new WDChaineA("application/x-www-form-urlencoded").getString())) ;
											// When this request fails, no ids are stored. The
											// report below then sees an empty user id and skips
											// itself.
											if (vWD_bRes.opEgal(true))
											{
												// The empty-body test gates everything, so only a
												// non-empty second read sets the user id and starts
												// wallet creation.
												vWD_bufResponse.setValeur(WDAPIHttp.HTTPDonneResultat()) ;
												if (WDAPIChaine.taille(vWD_bufResponse).opEgal(0))
												{
													// The buffer is reread with argument 1 and left
													// unused, and the wallet step is skipped.
													vWD_bufResponse.setValeur(WDAPIHttp.HTTPDonneResultat(1)) ;
													// TODO : Ici on a une erreur -> log
												}
												else
												{
													vWD_bufResponse.setValeur(WDAPIHttp.HTTPDonneResultat(2)) ;
													// Converts the answer to text. An empty text also
													// skips the wallet request.
													vWD_sResponseANSI.setValeur(vWD_bufResponse) ;
													if (vWD_sResponseANSI.opDiff(""))
													{
														// The trimmed answer becomes the user id, and
														// hModifie saves it before the wallet query reads it
														// back.
														WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("mangopayuserid").setValeur(WDAPIChaine.sansEspace(vWD_sResponseANSI)) ;
														WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("accounts")) ;
														// Crée le wallet maintenant
														vWD_sParam.setValeur((new WDChaineA("param=CREATEWALLET&userhash=")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("hash")).opPlus("&mgpayuid=").opPlus(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("mangopayuserid")).opPlus("&mgpaywdesc=WALLET PERSONEL DE ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("nom")).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("prenom"))) ;
														// Exécute la requete réseau
														vWD_bRes.setValeur(WDAPIHttp.HTTPRequete((GWDPMy_Last_Will.ms_Project.vWD_gsUrlMangopayProxy).getString(), (GWDPMy_Last_Will.ms_Project.vWD_gsUserAgent).getString(), new WDChaineA("Cache-Control: No-cache"), vWD_sParam, new WDChaineA("application/x-www-form-urlencoded").getString())) ;
														// The wallet id is stored only when this second
														// proxy request returns true and its body is
														// non-empty.
														if (vWD_bRes.opEgal(true))
														{
															// Same two-read pattern as above.
															vWD_bufResponse.setValeur(WDAPIHttp.HTTPDonneResultat()) ;
															if (WDAPIChaine.taille(vWD_bufResponse).opEgal(0))
															{
																// The buffer is reread with argument 1 and left
																// unused; mangopaywalletid keeps the server's value.
																vWD_bufResponse.setValeur(WDAPIHttp.HTTPDonneResultat(1)) ;
																// TODO : Ici on a une erreur -> log
															}
															else
															{
																// The second read gives the wallet id text.
																vWD_bufResponse.setValeur(WDAPIHttp.HTTPDonneResultat(2)) ;
																vWD_sResponseANSI.setValeur(vWD_bufResponse) ;
																if (vWD_sResponseANSI.opDiff(""))
																{
																	// Stores the trimmed wallet id, then hModifie saves
																	// it, so the report below can see both ids.
																	WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("mangopaywalletid").setValeur(WDAPIChaine.sansEspace(vWD_sResponseANSI)) ;
																	WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("accounts")) ;
																}
															}
														}
													}
												}
											}
										}
										else
										{
											// Si l'utilisateur est déjà enregistré et que .mgpayid non vide on met quand même à jour son profil
											// Mangopay
											vWD_dDate.setValeur(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("datenaissance")) ;
											// UPDATEUSER puts the existing mgpayuid first, then
											// the same user fields as CREATEUSER. No wallet is
											// created or changed on this path.
											vWD_sParam.setValeur((new WDChaineA("param=UPDATEUSER&mgpayuid=")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("mangopayuserid")).opPlus("&userhash=").opPlus(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("hash")).opPlus("&fname=").opPlus(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("prenom")).opPlus("&lname=").opPlus(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("nom")).opPlus("&birthday=").opPlus(vWD_dDate).opPlus("&nation=FR&residence=").opPlus(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("isocode")).opPlus("&email=").opPlus(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("adresseemail"))) ;
											// Exécute la requete réseau
											vWD_bRes.setValeur(WDAPIHttp.HTTPRequete((GWDPMy_Last_Will.ms_Project.vWD_gsUrlMangopayProxy).getString(), (GWDPMy_Last_Will.ms_Project.vWD_gsUserAgent).getString(), new WDChaineA("Cache-Control: No-cache"), vWD_sParam, new WDChaineA("application/x-www-form-urlencoded").getString())) ;
											// Only this request's boolean gates the read. A
											// failure leaves the record as the server sent it.
											if (vWD_bRes.opEgal(true))
											{
												// The answer to UPDATEUSER is read only into local
												// variables. No record field is changed by it.
												vWD_bufResponse.setValeur(WDAPIHttp.HTTPDonneResultat()) ;
												if (WDAPIChaine.taille(vWD_bufResponse).opEgal(0))
												{
													// The buffer is reread with argument 1 and left
													// unused.
													vWD_bufResponse.setValeur(WDAPIHttp.HTTPDonneResultat(1)) ;
													// TODO : Ici on a une erreur -> log
												}
												else
												{
													// The text lands in sResponseANSI and is not
													// compared or stored afterwards.
													vWD_bufResponse.setValeur(WDAPIHttp.HTTPDonneResultat(2)) ;
													// Nothing is written back to the record on this
													// branch.
													vWD_sResponseANSI.setValeur(vWD_bufResponse) ;
												}
											}
										}
										// Maintenant on remonte les infos Mangopay à nôtre serveur
										if (WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("mangopayuserid").opDiff("") & WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("mangopaywalletid").opDiff(""))
										{
											// Prépare le pointeur de structure
											WDObjet vWD_pstDialog2 = new WDInstanceDynamique(GWDCSTDialog.class) ;
											// Instancie la structure
											vWD_pstDialog2.setValeur(new GWDCSTDialog()) ;
											// As in the create path, only gsHash and the two
											// record ids are serialised. The report runs only when
											// both ids are non-empty after the steps above.
											vWD_pstDialog2.checkType(GWDCSTDialog.class).mWD_sUserID.setValeur(GWDPMy_Last_Will.ms_Project.vWD_gsHash) ;
											vWD_pstDialog2.checkType(GWDCSTDialog.class).mWD_sMangopayUserID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("mangopayuserid")) ;
											vWD_pstDialog2.checkType(GWDCSTDialog.class).mWD_sMangopayWalletID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("mangopaywalletid")) ;
											// Sérialise la requete
											WDAPISerialise.serialise(vWD_pstDialog2, vWD_sDataToSend, 512) ;
											// Exécute la requete réseau
											vWD_bRes.setValeur(WDAPIHttp.HTTPRequete((GWDPMy_Last_Will.ms_Project.vWD_gsUrlDialog).getString(), (GWDPMy_Last_Will.ms_Project.vWD_gsUserAgent).getString(), new WDChaineA("Cache-Control: No-cache"), vWD_sDataToSend, new WDChaineA("application/octet-stream").getString())) ;
											// Whatever the result, gbAccountOK is set to true just
											// after this, as long as the record was found.
											if (vWD_bRes.getBoolean())
											{
											}
											else
											{
											}
										}
										
										// Le compte est OK
										GWDPMy_Last_Will.ms_Project.vWD_gbAccountOK.setValeur(true) ;
									}
									// Runs whether or not the search found a record, ending the
									// hLitRecherchePremier search on the accounts file.
									WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("accounts")) ;
								}
								
								// Définit le titre de la fenêtre en cours en titre Suivant
								WDAPIFenetre.titreSuivant((new WDChaineA("")).getString()) ;
								// Ends the success path. gnResult is still 0 here, whatever
								// happened with the proxy requests.
								WDAPIDivers.sablier(false) ;
							}
							else
							{
								// Définit le titre de la fenêtre en cours en titre Suivant
								WDAPIFenetre.titreSuivant((new WDChaineA("")).getString()) ;
								// Server errors leave gnResult at the returned code and touch
								// neither the local file nor the globals.
								WDAPIDivers.sablier(false) ;
								
								// TODO - Ici on traite les erreurs de création du compte...
							}
						}
					}
					else
					{
						// Notif de l'acteur
						GWDPMy_Last_Will.ms_Project.vWD_gnResult.setValeur(1) ;
						// Définit le titre de la fenêtre en cours en titre Suivant
						WDAPIFenetre.titreSuivant((new WDChaineA("")).getString()) ;
						WDAPIDivers.sablier(false) ;
					}
				}
				else
				{
					// Notif de l'acteur : pas de connexion
					GWDPMy_Last_Will.ms_Project.vWD_gnResult.setValeur(-2) ;
				}
				// Returns the gnResult global itself, not a new value. The normal path yields -2,
				// 1 or the server's error code.
				return (GWDPMy_Last_Will.ms_Project.vWD_gnResult) ;
				
			}
			catch (WDException e)
			{
				// Définit le titre de la fenêtre en cours en titre Suivant
				WDAPIFenetre.titreSuivant((new WDChaineA("")).getString()) ;
				WDAPIDivers.sablier(false) ;
				// Affiche une boite de dialogue d'erreur.
				WDAPIDialogue.erreur(WDAPIVM.erreurInfo(19).getString()) ;
				// Both catch blocks show the error text from erreurInfo and return a new -1 value.
				// They do not set the gnResult global, which may still hold -1 or a value set
				// before the failure.
				return (new WDEntier(-1)) ;
				
			}
			catch (WDErreurNonFatale e)
			{
				// Définit le titre de la fenêtre en cours en titre Suivant
				WDAPIFenetre.titreSuivant((new WDChaineA("")).getString()) ;
				WDAPIDivers.sablier(false) ;
				// Affiche une boite de dialogue d'erreur.
				WDAPIDialogue.erreur(WDAPIVM.erreurInfo(19).getString()) ;
				// Same handling as for WDException: window state is restored, an error dialog is
				// shown, and -1 is returned.
				return (new WDEntier(-1)) ;
				
			}
			
		}
		finally
		{
			// Runs after every return above, closing the execution begun by initExecProcGlobale.
			finExecProcGlobale();
		}
	}
}
