/*
 * Global procedures that exchange binary, serialised messages with the application's server and
 * mirror the replies into local HF data files. Each request procedure follows the same path. It
 * checks connectivity with GWDCPcol_Global.fWD_isInternetConnected, then fills a GWDCSTDialog with
 * an action name and identifiers, serialises it and sends it with HTTPRequete to gsUrlDialog. It
 * then deserialises the reply into a typed structure whose error code becomes the shared result
 * gnResult. fWD_setUrlDialogs must run before any request, because the requests read gsUrlDialog,
 * which it builds from gsUrl. Two small helpers unescape angle brackets and turn a password into a
 * hash string.
 */
package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHash;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;

/**
 * A collection of static procedures with no instance state; everything they share lives in the
 * project object's globals (result code, result string, URLs, hashes, paths) and in the HF data
 * files.
 */
class GWDCPcol_HTTP extends WDCollProcAndroid
{
	///////////////
	/**
	 * Traduction des '&'
	 */
		public static WDObjet fWD_getHTML(WDObjet vWD_sTextIn)
		{
			// Stays null only if the WDChaineA constructor throws; otherwise the method returns a
			// new string object, and the argument itself is never written.
			WDObjet vWD_sTextOut = null ;
			// Every procedure here pairs initExecProcGlobale with finExecProcGlobale in a finally
			// block, so the framework's procedure context is closed even when an exception
			// escapes.
			initExecProcGlobale ("GetHTML") ;
			
			try
			{		
				vWD_sTextOut = new WDChaineA() ;
				// Copies the parameter's value into the fresh string, so the replacements below
				// work on a private copy.
				vWD_sTextOut.setValeur(WDParametre.traiterParametre(vWD_sTextIn, 1, false, 19)) ;
				
				// Only the two entities for < and > are decoded; others such as &amp; pass through
				// unchanged. For example, "&lt;b&gt;x" becomes "<b>x" after these two calls.
				vWD_sTextOut.setValeur(WDAPIChaine.remplace(vWD_sTextOut, new WDChaineA("&lt;"), new WDChaineA("<"))) ;
				vWD_sTextOut.setValeur(WDAPIChaine.remplace(vWD_sTextOut, new WDChaineA("&gt;"), new WDChaineA(">"))) ;
			}
			finally
			{
				finExecProcGlobale() ;
			}
			return vWD_sTextOut ;
		}
	///////////////
	/**
	 * Récupère les informations du mémorial associé au scan,
	 * les enregistre et télécharge les photos du mémorial
	 */
		public static WDObjet fWD_hTTP_GetMemorialData(WDObjet vWD_gsScan, WDObjet vWD_bRefresh)
		{
			// Assigned only at the end of the happy path, to the project's shared result object;
			// the exception branch returns its own -1 instead.
			WDObjet vWD_gnResult = null ;
			initExecProcGlobale ("HTTP_GetMemorialData") ;
			
			try
			{		
				WDObjet vWD_sLocalPath = new WDChaineA() ;
				WDObjet vWD_bNoDownload = new WDBooleen() ;
				// Counters for the photo summary message further down: nNBPhotosToDownload is the
				// server's photo count, nNBPhotos the count actually looped over, and nNBDownload
				// the number of loop passes.
				WDObjet vWD_nNBPhotosToDownload = new WDEntier() ;
				WDObjet vWD_nNBPhotos = new WDEntier() ;
				WDObjet vWD_nNBPhotosDownloaded = new WDEntier() ;
				WDObjet vWD_nNBDownload = new WDEntier() ;
				WDObjet vWD_sCle = new WDChaineA() ;
				WDObjet vWD_bDownloadOK = new WDBooleen() ;
				/**
				 * Variable non allouée
				 */
					WDVarNonAllouee vWD_Nonalloue = WDVarNonAllouee.ref ;
				WDObjet vWD_bufResponse = new WDBuffer() ;
				WDObjet vWD_bConnect = new WDBooleen() ;
				// Parameters are normalised through WDParametre before use; bRefresh defaults to
				// false through the one-argument overload below.
				vWD_gsScan = WDParametre.traiterParametre(vWD_gsScan, 1, false, 19) ;
				vWD_bRefresh = WDParametre.traiterParametre(vWD_bRefresh, 2, false, 1) ;
				
				try
				{		
					// -1 is the starting state and stays in place if nothing below overwrites it.
					// The other outcomes are -2 for no connection, 1 for a failed or empty HTTP
					// reply, 0 for success and 2 for any server-side error.
					GWDPMy_Last_Will.ms_Project.vWD_gnResult.setValeur(-1) ;
					vWD_bNoDownload.setValeur(false) ;
					vWD_nNBPhotosToDownload.setValeur(0) ;
					vWD_nNBPhotos.setValeur(0) ;
					vWD_nNBPhotosDownloaded.setValeur(0) ;
					vWD_nNBDownload.setValeur(0) ;
					vWD_bDownloadOK.setValeur(false) ;
					
					// The reply is deserialised into this instance, so it must exist before the
					// request is sent.
					WDObjet vWD_pstMemorial = new WDInstanceDynamique(GWDCSTMemorial.class);
					vWD_pstMemorial.setValeur(new GWDCSTMemorial());
					vWD_bConnect.setValeur(GWDCPcol_Global.fWD_isInternetConnected()) ;
					if (vWD_bConnect.opEgal(true))
					{
						// Sets the caption shown with the busy cursor; every exit path below
						// resets the caption to "" and calls sablier(false) to undo this.
						WDAPIFenetre.titreSuivant(new WDChaineA("Téléchargement du mémorial...").getString()) ;
						WDAPIDivers.sablier(true) ;
						WDObjet vWD_bRes = new WDBooleen() ;
						WDObjet vWD_pstDialog = new WDInstanceDynamique(GWDCSTDialog.class);
						vWD_pstDialog.setValeur(new GWDCSTDialog());
						WDObjet vWD_sDataToSend = new WDChaineA() ;
						// The action name selects the server operation. The user hash, the scanned
						// code and the phone hash identify the caller and the memorial, and
						// nWithPhotos set to 1 asks for the photo list as well.
						vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sAction.setValeur("GETMEMORIAL") ;
						vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sUserID.setValeur(GWDPMy_Last_Will.ms_Project.vWD_gsHash) ;
						vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sScanID.setValeur(vWD_gsScan) ;
						vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sPhoneID.setValeur(GWDPMy_Last_Will.ms_Project.vWD_gsPhoneHash) ;
						vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nWithPhotos.setValeur(1) ;
						// The reply is deserialised further down with the same mode, 512, so both
						// directions of the exchange must keep matching modes.
						WDAPISerialise.serialise(vWD_pstDialog, vWD_sDataToSend, 512);
						// A false result means the transport failed; that case is reported as 1 in
						// the else branch near the end, just like an empty body.
						vWD_bRes.setValeur(WDAPIHttp.HTTPRequete(GWDPMy_Last_Will.ms_Project.vWD_gsUrlDialog.getString(), GWDPMy_Last_Will.ms_Project.vWD_gsUserAgent.getString(), new WDChaineA("Cache-Control: No-cache"), vWD_sDataToSend, new WDChaineA("application/octet-stream").getString())) ;
						if (vWD_bRes.opEgal(true))
						{
							// multitache(-1) is called between the long steps so that pending
							// window events can be processed while the work runs.
							WDAPIVM.multitache(-1) ;
							WDObjet vWD_sHTTPResult = new WDChaineA() ;
							vWD_sHTTPResult.setValeur(WDAPIHttp.HTTPDonneResultat()) ;
							// Reads the reply as text first, only to test for an empty body; the
							// structured content is fetched again as a buffer below.
							if (WDAPIChaine.taille(vWD_sHTTPResult).opEgal(0))
							{
								WDAPIFenetre.titreSuivant(new WDChaineA("").getString()) ;
								WDAPIDivers.sablier(false) ;
								GWDPMy_Last_Will.ms_Project.vWD_gnResult.setValeur(1) ;
								GWDPMy_Last_Will.ms_Project.vWD_gsResult.setValeur("") ;
							}
							else
							{
								WDAPIVM.multitache(-1) ;
								// Re-reads the same HTTP result in the form selected by 2, as a
								// buffer, which deserialise needs.
								vWD_bufResponse.setValeur(WDAPIHttp.HTTPDonneResultat(2)) ;
								WDAPIVM.multitache(-1) ;
								WDAPISerialise.deserialise(vWD_pstMemorial, vWD_bufResponse, 512);
								WDAPIVM.multitache(-1) ;
								// The server's own error code becomes the shared result. Only 0
								// and 2 keep their value; any other code is rewritten to 2 in the
								// final else.
								GWDPMy_Last_Will.ms_Project.vWD_gnResult.setValeur(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_nErrCode) ;
								if (GWDPMy_Last_Will.ms_Project.vWD_gnResult.opEgal(2))
								{
									GWDPMy_Last_Will.ms_Project.vWD_gsResult.setValeur("") ;
									WDAPIFenetre.titreSuivant(new WDChaineA("").getString()) ;
									WDAPIDivers.sablier(false) ;
								}
								else
								{
									// Success path: stores the memorial hash in gsResult, upserts
									// the profile record, prepares the photo folder and then
									// synchronises photos, videos and links.
									if (GWDPMy_Last_Will.ms_Project.vWD_gnResult.opEgal(0))
									{
										GWDPMy_Last_Will.ms_Project.vWD_gsResult.setValeur(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_sHash) ;
										WDAPIVM.multitache(-1) ;
										// Looks up the profile by the memorial ID; hTrouve then
										// decides between inserting a fresh record and updating
										// the one just read.
										WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("profiles"), WDAPIHF.getRubriqueSansCasseNiAccent("id"), vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_nID) ;
										if (!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("profiles")).getBoolean())
										{
											// hRaz clears the record buffer so that fields this
											// branch does not set are not carried over from an
											// earlier read.
											WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("profiles")) ;
											WDAPIHF.getFichierSansCasseNiAccent("profiles").getRubriqueSansCasseNiAccent("id").setValeur(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_nID) ;
											WDAPIHF.getFichierSansCasseNiAccent("profiles").getRubriqueSansCasseNiAccent("hash").setValeur(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_sHash) ;
											WDAPIHF.getFichierSansCasseNiAccent("profiles").getRubriqueSansCasseNiAccent("code").setValeur(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_sCode) ;
											WDAPIHF.getFichierSansCasseNiAccent("profiles").getRubriqueSansCasseNiAccent("nomprenom").setValeur(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_sNom) ;
											WDAPIHF.getFichierSansCasseNiAccent("profiles").getRubriqueSansCasseNiAccent("datenaissance").setValeur(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_sDateNaissance) ;
											WDAPIHF.getFichierSansCasseNiAccent("profiles").getRubriqueSansCasseNiAccent("datedeces").setValeur(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_sDateDeces) ;
											WDAPIHF.getFichierSansCasseNiAccent("profiles").getRubriqueSansCasseNiAccent("biographie").setValeur(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_sBio) ;
											// The stored photo and video counts are the sizes of
											// the arrays in the reply, not counts taken from the
											// server.
											WDAPIHF.getFichierSansCasseNiAccent("profiles").getRubriqueSansCasseNiAccent("nbphotos").setValeur(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_tabPhotos.getOccurrence()) ;
											WDAPIHF.getFichierSansCasseNiAccent("profiles").getRubriqueSansCasseNiAccent("nbvideos").setValeur(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_tabVideos.getOccurrence()) ;
											WDAPIHF.getFichierSansCasseNiAccent("profiles").getRubriqueSansCasseNiAccent("mangopaywalletid").setValeur(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_sMangopayWalletID) ;
											WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("profiles")) ;
										}
										else
										{
											WDAPIHF.getFichierSansCasseNiAccent("profiles").getRubriqueSansCasseNiAccent("hash").setValeur(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_sHash) ;
											WDAPIHF.getFichierSansCasseNiAccent("profiles").getRubriqueSansCasseNiAccent("code").setValeur(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_sCode) ;
											WDAPIHF.getFichierSansCasseNiAccent("profiles").getRubriqueSansCasseNiAccent("nomprenom").setValeur(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_sNom) ;
											WDAPIHF.getFichierSansCasseNiAccent("profiles").getRubriqueSansCasseNiAccent("datenaissance").setValeur(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_sDateNaissance) ;
											WDAPIHF.getFichierSansCasseNiAccent("profiles").getRubriqueSansCasseNiAccent("datedeces").setValeur(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_sDateDeces) ;
											WDAPIHF.getFichierSansCasseNiAccent("profiles").getRubriqueSansCasseNiAccent("biographie").setValeur(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_sBio) ;
											WDAPIHF.getFichierSansCasseNiAccent("profiles").getRubriqueSansCasseNiAccent("nbphotos").setValeur(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_tabPhotos.getOccurrence()) ;
											WDAPIHF.getFichierSansCasseNiAccent("profiles").getRubriqueSansCasseNiAccent("nbvideos").setValeur(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_tabVideos.getOccurrence()) ;
											WDAPIHF.getFichierSansCasseNiAccent("profiles").getRubriqueSansCasseNiAccent("mangopaywalletid").setValeur(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_sMangopayWalletID) ;
											// hModifie rewrites the record found by
											// hLitRecherchePremier, so the id stays unchanged and
											// the other fields are overwritten with the reply.
											WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("profiles")) ;
										}
										// Cancels the search on profiles so later reads of the
										// file start from a clean position.
										WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("profiles")) ;
										WDAPIVM.multitache(-1) ;
										// The per-memorial folder is the photo root plus the
										// memorial ID and a slash; with ID 42 it is the photo root
										// followed by "42/".
										vWD_sLocalPath.setValeur(WDAPIChaine.completeRep(GWDPMy_Last_Will.ms_Project.vWD_gsPhotoPath.getString()).opPlus(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_nID).opPlus("/")) ;
										if (!WDAPIFichier.fRepertoireExiste(vWD_sLocalPath.getString()).getBoolean())
										{
											WDAPIFichier.fRepCree(vWD_sLocalPath.getString()) ;
										}
										WDAPIVM.multitache(-1) ;
										// Records how many photos the server listed, before any
										// download; this feeds the summary message after the
										// loops.
										vWD_nNBPhotosToDownload.setValeur(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_tabPhotos.getOccurrence()) ;
										if (vWD_bNoDownload.opEgal(false))
										{
											WDAPIVM.multitache(-1) ;
											// An empty profile photo value skips the whole
											// refresh, so an existing local profile picture is
											// kept.
											if (vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_sProfilePhoto.opDiff(""))
											{
												WDObjet vWD_sPicPath = new WDChaineA() ;
												vWD_sPicPath.setValeur(WDAPIChaine.completeRep(GWDPMy_Last_Will.ms_Project.vWD_gsPicturePath.getString()).opPlus(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_nID).opPlus(".jpg")) ;
												if (WDAPIFichier.fFichierExiste(vWD_sPicPath.getString()).getBoolean())
												{
													// Deletes the old file first so the save below
													// writes a new one in its place.
													WDAPIFichier.fSupprime(vWD_sPicPath.getString()) ;
												}
												WDAPIVM.multitache(-1) ;
												// Blanking the image control before assigning the
												// new value forces it to reload; after saving, the
												// control is blanked again so it does not keep the
												// picture.
												GWDPMy_Last_Will.ms_Project.getFEN_Main().mWD_IMG_Profile.setValeur("") ;
												GWDPMy_Last_Will.ms_Project.getFEN_Main().mWD_IMG_Profile.setValeur(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_sProfilePhoto) ;
												// Saves the control's image as a JPEG at quality 100
												// to the picture root plus the memorial ID and
												// ".jpg".
												WDAPIDessin.dSauveImageJPEG(GWDPMy_Last_Will.ms_Project.getFEN_Main().mWD_IMG_Profile, WDAPIChaine.completeRep(GWDPMy_Last_Will.ms_Project.vWD_gsPicturePath.getString()).opPlus(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_nID).opPlus(".jpg").getString(), 100) ;
												GWDPMy_Last_Will.ms_Project.getFEN_Main().mWD_IMG_Profile.setValeur("") ;
											}
											WDAPIVM.multitache(-1) ;
											// An empty or zero-length photo array skips the loop,
											// so nNBDownload stays 0 and no sablier(false) calls
											// follow.
											if (vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_tabPhotos.getVide().opEgal(false))
											{
												vWD_nNBPhotos.setValeur(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_tabPhotos.getOccurrence()) ;
												if (vWD_nNBPhotos.opSup(0))
												{
													vWD_bDownloadOK.setValeur(true) ;
													// WinDev arrays are 1-based, so the loop runs from 1
													// to nNBPhotos inclusive.
													WDObjet vWD_x = new WDEntier(1) ;
													for(;vWD_x.opInfEgal(vWD_nNBPhotos);vWD_x.opInc())
													{
														// Counts the passes because each pass calls
														// sablier(true); the loop after this one issues
														// exactly as many sablier(false) calls.
														vWD_nNBDownload.opInc() ;
														WDAPIFenetre.titreSuivant(new WDChaineA("Téléchargement des photos...").getString()) ;
														WDAPIDivers.sablier(true) ;
														WDAPIVM.multitache(-1) ;
														GWDPMy_Last_Will.ms_Project.getFEN_Main().mWD_IMG_Photos.setValeur("") ;
														WDObjet vWD_sFileImg = new WDChaineA() ;
														// Builds the server folder prefix for this memorial,
														// ending in the ID and a slash, only so its length
														// can be measured.
														vWD_sFileImg.setValeur(new WDChaineA("http://files.app.example/upload/memorial/").opPlus(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_nID).opPlus("/")) ;
														WDObjet vWD_sFicImg = new WDChaineA() ;
														// Keeps the URL minus as many leading characters as
														// the prefix has. For a prefix of length L and a URL
														// of length L+12, the result is the URL's last 12
														// characters. This assumes the URL starts with that
														// prefix.
														vWD_sFicImg.setValeur(WDAPIChaine.droite(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_tabPhotos.get(vWD_x).checkType(GWDCSTMemorialPhotos.class).mWD_sUrl, WDAPIChaine.taille(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_tabPhotos.get(vWD_x).checkType(GWDCSTMemorialPhotos.class).mWD_sUrl).opMoins(WDAPIChaine.taille(vWD_sFileImg)).getInt())) ;
														// Reduces the remainder to the path part selected by
														// flag 4, and ".jpg" is then appended to form the
														// local file name inside the memorial folder.
														vWD_sFicImg.setValeur(WDAPIFichier.fExtraitChemin(vWD_sFicImg.getString(), 4)) ;
														WDObjet vWD_sFileSave = new WDChaineA() ;
														vWD_sFileSave.setValeur(WDAPIChaine.completeRep(vWD_sLocalPath.getString()).opPlus(vWD_sFicImg).opPlus(".jpg")) ;
														WDObjet vWD_sClePhoto = new WDChaineA() ;
														// The photos key combines the memorial ID and the
														// full local save path, so the same file name under
														// another memorial is a different record.
														vWD_sClePhoto.setValeur(WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("photos"), WDAPIHF.getRubriqueSansCasseNiAccent("clephoto"), new String[]{vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_nID.getString(), vWD_sFileSave.getString()})) ;
														WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("photos"), WDAPIHF.getRubriqueSansCasseNiAccent("clephoto"), vWD_sClePhoto) ;
														if (!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("photos")).getBoolean())
														{
															// When no record exists, a file left on disk is
															// treated as stale and removed before downloading.
															if (WDAPIFichier.fFichierExiste(vWD_sFileSave.getString()).getBoolean())
															{
																WDAPIFichier.fSupprime(vWD_sFileSave.getString()) ;
															}
															WDAPIVM.multitache(-1) ;
															WDObjet vWD_bRes2 = new WDBooleen() ;
															// Fetches a single photo by user hash, memorial ID
															// and photo ID with a plain request to the base URL,
															// not through the serialised dialog.
															vWD_bRes2.setValeur(WDAPIHttp.HTTPRequete(GWDPMy_Last_Will.ms_Project.vWD_gsUrl.opPlus("FR/phones/getphoto.php?uid=").opPlus(GWDPMy_Last_Will.ms_Project.vWD_gsHash).opPlus("&id=").opPlus(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_nID).opPlus("&pid=").opPlus(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_tabPhotos.get(vWD_x).checkType(GWDCSTMemorialPhotos.class).mWD_nIDPhoto).getString())) ;
															WDAPIVM.multitache(-1) ;
															if (vWD_bRes2.getBoolean())
															{
																WDObjet vWD_bufImage = new WDBuffer() ;
																vWD_bufImage.setValeur(WDAPIHttp.HTTPDonneResultat(2)) ;
																// An empty buffer is skipped and no record is
																// written, so the photo is tried again on the next
																// call.
																if (vWD_bufImage.opDiff(""))
																{
																	GWDPMy_Last_Will.ms_Project.getFEN_Main().mWD_IMG_Photos.setValeur(vWD_bufImage) ;
																	WDAPIVM.multitache(-1) ;
																	// Decodes the bytes through the image control and
																	// saves them as a JPEG. This reuses vWD_bRes, which
																	// is not read afterwards.
																	vWD_bRes.setValeur(WDAPIDessin.dSauveImageJPEG(GWDPMy_Last_Will.ms_Project.getFEN_Main().mWD_IMG_Photos, vWD_sFileSave.getString(), 100)) ;
																	WDObjet vWD_bOK = new WDBooleen() ;
																	// The record is only added once the file is
																	// confirmed on disk, so each photos row with isok
																	// true points at an existing file.
																	vWD_bOK.setValeur(WDAPIFichier.fFichierExiste(vWD_sFileSave.getString())) ;
																	if (vWD_bOK.getBoolean())
																	{
																		WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("photos")) ;
																		WDAPIHF.getFichierSansCasseNiAccent("photos").getRubriqueSansCasseNiAccent("id").setValeur(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_nID) ;
																		WDAPIHF.getFichierSansCasseNiAccent("photos").getRubriqueSansCasseNiAccent("nomfichier").setValeur(vWD_sFileSave) ;
																		WDAPIHF.getFichierSansCasseNiAccent("photos").getRubriqueSansCasseNiAccent("description").setValeur(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_tabPhotos.get(vWD_x).checkType(GWDCSTMemorialPhotos.class).mWD_sDescription) ;
																		WDAPIHF.getFichierSansCasseNiAccent("photos").getRubriqueSansCasseNiAccent("isok").setValeur(true) ;
																		WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("photos")) ;
																	}
																}
															}
															WDAPIVM.multitache(-1) ;
														}
														else
														{
															// An existing record only gets its description
															// refreshed and isok set; the file is not downloaded
															// again.
															WDAPIHF.getFichierSansCasseNiAccent("photos").getRubriqueSansCasseNiAccent("description").setValeur(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_tabPhotos.get(vWD_x).checkType(GWDCSTMemorialPhotos.class).mWD_sDescription) ;
															WDAPIHF.getFichierSansCasseNiAccent("photos").getRubriqueSansCasseNiAccent("isok").setValeur(true) ;
															WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("photos")) ;
															WDAPIVM.multitache(-1) ;
														}
														// Cancels the photos search on every pass, whichever
														// branch ran, before the next key lookup.
														WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("photos")) ;
														GWDPMy_Last_Will.ms_Project.getFEN_Main().mWD_IMG_Photos.setValeur("") ;
														WDAPIVM.multitache(-1) ;
													}
													// Balances the sablier(true) calls made once per
													// photo pass; for 3 photos this loop runs 3 times.
													WDObjet vWD_x1 = new WDEntier(1) ;
													for(;vWD_x1.opInfEgal(vWD_nNBDownload);vWD_x1.opInc())
													{
														WDAPIVM.multitache(-1) ;
														WDAPIDivers.sablier(false) ;
													}
													WDAPIVM.multitache(-1) ;
												}
											}
											WDAPIVM.multitache(-1) ;
										}
										// Video entries are stored as references, not downloaded:
										// the key is the memorial ID plus the video URL, and the
										// URL is saved as nomfichier.
										if (vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_tabVideos.getVide().opEgal(false))
										{
											WDObjet vWD_nNBVideos = new WDEntier() ;
											vWD_nNBVideos.setValeur(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_tabVideos.getOccurrence()) ;
											if (vWD_nNBVideos.opSup(0))
											{
												WDObjet vWD_x = new WDEntier(1) ;
												for(;vWD_x.opInfEgal(vWD_nNBVideos);vWD_x.opInc())
												{
													WDAPIVM.multitache(-1) ;
													// vWD_sCle is shared by the video and link loops and
													// rebuilt on every pass, so it never carries a value
													// over.
													vWD_sCle.setValeur(WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("videos"), WDAPIHF.getRubriqueSansCasseNiAccent("clevideo"), new String[]{vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_nID.getString(), vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_tabVideos.get(vWD_x).checkType(GWDCSTMemorialVideos.class).mWD_sUrl.getString()})) ;
													WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("videos"), WDAPIHF.getRubriqueSansCasseNiAccent("clevideo"), vWD_sCle) ;
													if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("videos")).getBoolean())
													{
														WDAPIHF.getFichierSansCasseNiAccent("videos").getRubriqueSansCasseNiAccent("description").setValeur(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_tabVideos.get(vWD_x).checkType(GWDCSTMemorialVideos.class).mWD_sDescription) ;
														WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("videos")) ;
													}
													else
													{
														WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("videos")) ;
														WDAPIHF.getFichierSansCasseNiAccent("videos").getRubriqueSansCasseNiAccent("id").setValeur(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_nID) ;
														// For videos the file-name field holds the remote
														// URL itself.
														WDAPIHF.getFichierSansCasseNiAccent("videos").getRubriqueSansCasseNiAccent("nomfichier").setValeur(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_tabVideos.get(vWD_x).checkType(GWDCSTMemorialVideos.class).mWD_sUrl) ;
														WDAPIHF.getFichierSansCasseNiAccent("videos").getRubriqueSansCasseNiAccent("description").setValeur(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_tabVideos.get(vWD_x).checkType(GWDCSTMemorialVideos.class).mWD_sDescription) ;
														WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("videos")) ;
													}
													WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("videos")) ;
													WDAPIVM.multitache(-1) ;
												}
											}
										}
										WDAPIVM.multitache(-1) ;
										// Links are keyed the same way, by the memorial ID plus
										// the link's key string; a match only updates the
										// description.
										if (vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_tabLinks.getVide().opEgal(false))
										{
											WDObjet vWD_nNBLinks = new WDEntier() ;
											vWD_nNBLinks.setValeur(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_tabLinks.getOccurrence()) ;
											if (vWD_nNBLinks.opSup(0))
											{
												WDObjet vWD_x = new WDEntier(1) ;
												for(;vWD_x.opInfEgal(vWD_nNBLinks);vWD_x.opInc())
												{
													WDAPIVM.multitache(-1) ;
													// Each pass does a fresh first-match search on the
													// composite key, and the search is cancelled at the
													// end of the pass.
													vWD_sCle.setValeur(WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("liens"), WDAPIHF.getRubriqueSansCasseNiAccent("clelien"), new String[]{vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_nID.getString(), vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_tabLinks.get(vWD_x).checkType(GWDCSTMemorialLinks.class).mWD_sCleYoutube.getString()})) ;
													WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("liens"), WDAPIHF.getRubriqueSansCasseNiAccent("clelien"), vWD_sCle) ;
													if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("liens")).getBoolean())
													{
														WDAPIHF.getFichierSansCasseNiAccent("liens").getRubriqueSansCasseNiAccent("description").setValeur(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_tabLinks.get(vWD_x).checkType(GWDCSTMemorialLinks.class).mWD_sDescription) ;
														WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("liens")) ;
													}
													else
													{
														WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("liens")) ;
														WDAPIHF.getFichierSansCasseNiAccent("liens").getRubriqueSansCasseNiAccent("id").setValeur(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_nID) ;
														WDAPIHF.getFichierSansCasseNiAccent("liens").getRubriqueSansCasseNiAccent("cleyoutube").setValeur(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_tabLinks.get(vWD_x).checkType(GWDCSTMemorialLinks.class).mWD_sCleYoutube) ;
														WDAPIHF.getFichierSansCasseNiAccent("liens").getRubriqueSansCasseNiAccent("description").setValeur(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_tabLinks.get(vWD_x).checkType(GWDCSTMemorialLinks.class).mWD_sDescription) ;
														WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("liens")) ;
													}
													WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("liens")) ;
													WDAPIVM.multitache(-1) ;
												}
											}
										}
										// Clears the busy state once all three sections are
										// processed, before any summary dialog is shown.
										WDAPIFenetre.titreSuivant(new WDChaineA("").getString()) ;
										WDAPIDivers.sablier(false) ;
										if (vWD_bNoDownload.opEgal(true))
										{
											// The summary subtracts the looped count from the
											// listed count. With 5 listed and 2 looped, 3 counts
											// as downloaded, 3 is below 5, and the message reports
											// 2 photos.
											vWD_nNBPhotosDownloaded.setValeur(vWD_nNBPhotosToDownload.opMoins(vWD_nNBPhotos)) ;
											if (vWD_nNBPhotosDownloaded.opInf(vWD_nNBPhotosToDownload))
											{
												WDObjet vWD_sPhotoText = new WDChaineA() ;
												// Chooses the singular sentence when exactly one
												// photo is reported and the plural sentence for
												// every other count.
												if (vWD_nNBPhotos.opEgal(1))
												{
													vWD_sPhotoText.setValeur(vWD_nNBPhotos.opPlus(" photo n'a pas été téléchargée.")) ;
												}
												else
												{
													vWD_sPhotoText.setValeur(vWD_nNBPhotos.opPlus(" photos n'ont pas été téléchargées.")) ;
												}
												WDAPIDialogue.info(new WDChaineA("Compte tenu de vos paramètres, ").opPlus(vWD_sPhotoText).getString()) ;
											}
										}
										// With bRefresh true, resets the memorial window's title
										// after the data has been refreshed.
										if (vWD_bRefresh.getBoolean())
										{
											GWDPMy_Last_Will.ms_Project.mWD_FEN_Memorial.setTitre(new WDChaineA("My Last Will").getString()) ;
										}
									}
									else
									{
										// Any server error code other than 0 or 2 is reported as
										// 2, and gsResult is cleared.
										GWDPMy_Last_Will.ms_Project.vWD_gnResult.setValeur(2) ;
										GWDPMy_Last_Will.ms_Project.vWD_gsResult.setValeur("") ;
										WDAPIFenetre.titreSuivant(new WDChaineA("").getString()) ;
										WDAPIDivers.sablier(false) ;
									}
								}
							}
						}
						else
						{
							// The transport failed, reported with the same code as an empty reply.
							GWDPMy_Last_Will.ms_Project.vWD_gnResult.setValeur(1) ;
							GWDPMy_Last_Will.ms_Project.vWD_gsResult.setValeur("") ;
							WDAPIFenetre.titreSuivant(new WDChaineA("").getString()) ;
							WDAPIDivers.sablier(false) ;
						}
					}
					else
					{
						// -2 means no connectivity; no request was sent and no local file was
						// touched.
						GWDPMy_Last_Will.ms_Project.vWD_gnResult.setValeur(-2) ;
						GWDPMy_Last_Will.ms_Project.vWD_gsResult.setValeur("") ;
						WDAPIFenetre.titreSuivant(new WDChaineA("").getString()) ;
						WDAPIDivers.sablier(false) ;
					}
					// Returns the project-wide result object itself, so the caller holds the same
					// object that other procedures later overwrite.
					vWD_gnResult = GWDPMy_Last_Will.ms_Project.vWD_gnResult ;
				}
				catch(WDException e)
				{
					// Any WDException inside the body restores the caption and cursor, clears
					// gsResult and returns a fresh -1. The profile and media records written
					// before the failure stay as they are.
					WDAPIFenetre.titreSuivant(new WDChaineA("").getString()) ;
					WDAPIDivers.sablier(false) ;
					GWDPMy_Last_Will.ms_Project.vWD_gsResult.setValeur("") ;
					return new WDEntier(-1) ;
				}
			}
			finally
			{
				// Still runs after the return in the catch block, since that return sits inside
				// this try.
				finExecProcGlobale() ;
			}
			return vWD_gnResult ;
		}

		public static WDObjet fWD_hTTP_GetMemorialData(WDObjet vWD_gsScan)
		{
			// Convenience overload that calls the main procedure with bRefresh false, so the
			// memorial window title is left alone.
			return fWD_hTTP_GetMemorialData(vWD_gsScan, new WDBooleen(false));
		}

	public static void fWD_setUrlDialogs()
	{
		// Plain string concatenation with no separator, so gsUrl must already end with a slash. A
		// base B yields B followed by "FR/phones/phone_dialog.php" for the dialog URL.
		initExecProcGlobale("SetUrlDialogs");
		try
		{

			// The three derived URLs are not recomputed on their own, so this must be called again
			// whenever gsUrl changes.
			GWDPMy_Last_Will.ms_Project.vWD_gsUrlGetData.setValeur(GWDPMy_Last_Will.ms_Project.vWD_gsUrl
					.opPlus("FR/phones/getdata_v3.php"));
			GWDPMy_Last_Will.ms_Project.vWD_gsUrlDialog.setValeur(GWDPMy_Last_Will.ms_Project.vWD_gsUrl
					.opPlus("FR/phones/phone_dialog.php"));
			GWDPMy_Last_Will.ms_Project.vWD_gsUrlStoreOrder.setValeur(GWDPMy_Last_Will.ms_Project.vWD_gsUrl
					.opPlus("FR/phones/phone_store_order.php"));
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static WDObjet fWD_cryptPwd(final WDObjet vWD_sPwdToCrypt)
	{
		// Hashes the password with the algorithm selected by 0 and returns the binary digest
		// converted to text.
		initExecProcGlobale("CryptPwd");
		try
		{
			WDObjet vWD_sPwdHash = new WDChaineA();
			WDObjet vWD_sPwd = new WDChaineA();
			vWD_sPwdHash.setValeur(WDAPIHash.hashChaine(
					0,
					WDParametre.traiterParametre(vWD_sPwdToCrypt, 1, false, 19)));
			// fWD_asciiVersHexa turns the raw hash bytes into a printable string, which is what
			// gets returned.
			vWD_sPwd.setValeur(GWDCPcol_Global.fWD_asciiVersHexa(vWD_sPwdHash));
			return vWD_sPwd;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static WDObjet fWD_hTTP_GetStoresData()
	{
		initExecProcGlobale("HTTP_GetStoresData");
		try
		{
			WDObjet vWD_bufResponse = new WDBuffer();
			WDObjet vWD_bConnect = new WDBooleen();
			try
			{
				// Same result scheme as the memorial fetch, except that the server's error code is
				// stored as is: -1 start, -2 no connection, 1 failed or empty reply.
				GWDPMy_Last_Will.vWD_gnResult.setValeur(-1);
				WDObjet vWD_pstStore = new WDInstanceDynamique(GWDCSTStore.class);
				vWD_pstStore.setValeur(new GWDCSTStore());
				// The store instance is created before the connection check so the reply can be
				// deserialised into it.
				vWD_bConnect.setValeur(GWDCPcol_Global.fWD_isInternetConnected());
				if (vWD_bConnect.opEgal(true))
				{
					WDAPIFenetre.titreSuivant(new WDChaineA("Création de la boutique...").getString());
					WDAPIDivers.sablier(true);
					WDObjet vWD_bRes = new WDBooleen();
					WDObjet vWD_pstDialog = new WDInstanceDynamique(GWDCSTDialog.class);
					vWD_pstDialog.setValeur(new GWDCSTDialog());
					WDObjet vWD_sDataToSend = new WDChaineA();
					// Asks the server for the store's products and categories; no scan ID is sent
					// for this action.
					vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sAction.setValeur("GETSTOREPRD");
					vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sUserID.setValeur(GWDPMy_Last_Will.ms_Project.vWD_gsHash);
					vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sPhoneID.setValeur(GWDPMy_Last_Will.ms_Project.vWD_gsPhoneHash);
					WDAPISerialise.serialise(vWD_pstDialog, vWD_sDataToSend, 512);
					vWD_bRes.setValeur(WDAPIHttp.HTTPRequete(
							GWDPMy_Last_Will.ms_Project.vWD_gsUrlDialog.getString(),
							GWDPMy_Last_Will.ms_Project.vWD_gsUserAgent.getString(),
							new WDChaineA("Cache-Control: No-cache"),
							vWD_sDataToSend,
							new WDChaineA("application/octet-stream").getString()));
					// The transport result is tested before anything is read, so the local tables
					// are only touched once a reply has arrived.
					if (vWD_bRes.opEgal(true))
					{
						WDAPIVM.multitache(-1);
						WDObjet vWD_sHTTPResult = new WDChaineA();
						vWD_sHTTPResult.setValeur(WDAPIHttp.HTTPDonneResultat());
						// An empty reply leaves both store tables untouched and sets the result to
						// 1.
						if (WDAPIChaine.taille(vWD_sHTTPResult).opEgal(0))
						{
							WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
							WDAPIDivers.sablier(false);
							GWDPMy_Last_Will.vWD_gnResult.setValeur(1);
						}
						else
						{
							WDAPIVM.multitache(-1);
							vWD_bufResponse.setValeur(WDAPIHttp.HTTPDonneResultat(2));
							WDAPIVM.multitache(-1);
							// Deserialises with the same mode, 512, that the request used.
							WDAPISerialise.deserialise(vWD_pstStore, vWD_bufResponse, 512);
							WDAPIVM.multitache(-1);
							GWDPMy_Last_Will.vWD_gnResult
									.setValeur(vWD_pstStore.checkType(GWDCSTStore.class).mWD_nErrCode);
							// Both store tables are emptied as soon as any non-empty reply is
							// decoded, even when the error code is not 0, so an error leaves the
							// local store empty.
							WDAPIHF.hSupprimeTout(WDAPIHF
									.getFichierSansCasseNiAccent(new WDChaineA("boutique_produits").getString()));
							WDAPIHF.hSupprimeTout(WDAPIHF
									.getFichierSansCasseNiAccent(new WDChaineA("boutique_categories").getString()));
							// Only error code 0 repopulates the tables, and categories are loaded
							// first because each product looks up its category below.
							if (GWDPMy_Last_Will.vWD_gnResult.opEgal(0))
							{
								if (vWD_pstStore.checkType(GWDCSTStore.class).mWD_tabCategories.getVide().opEgal(false))
								{
									WDObjet vWD_nbCategories = new WDEntier();
									vWD_nbCategories.setValeur(vWD_pstStore.checkType(GWDCSTStore.class).mWD_tabCategories
											.getOccurrence());
									// Adds one category row per array entry, clearing the record
									// buffer first so no field is carried over from the previous
									// row.
									for (WDObjet vWD_x = new WDEntier(1); vWD_x.opInfEgal(vWD_nbCategories); vWD_x
											.opInc())
									{
										WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent(new WDChaineA(
												"boutique_categories").getString()));
										WDAPIHF.getFichierSansCasseNiAccent("boutique_categories")
												.getRubriqueSansCasseNiAccent("hash")
												.setValeur(vWD_pstStore.checkType(GWDCSTStore.class).mWD_tabCategories
														.get(vWD_x).checkType(GWDCSTStoreCategories.class).mWD_sHash);
										WDAPIHF.getFichierSansCasseNiAccent("boutique_categories")
												.getRubriqueSansCasseNiAccent("categorie")
												.setValeur(vWD_pstStore.checkType(GWDCSTStore.class).mWD_tabCategories
														.get(vWD_x).checkType(GWDCSTStoreCategories.class).mWD_sDesignation);
										WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent(new WDChaineA(
												"boutique_categories").getString()));
									}
								}
								if (vWD_pstStore.checkType(GWDCSTStore.class).mWD_tabProduits.getVide().opEgal(false))
								{
									// A temporary file in the data folder holds the default
									// product image extracted from the resources.
									WDObjet vWD_sFile = new WDChaineA();
									vWD_sFile.setValeur(WDAPIChaine.completeRep(
											WDAPIFichier.fRepDonnees().getString())
													.opPlus("produit.png"));
									WDObjet vWD_nBProduits = new WDEntier();
									vWD_nBProduits.setValeur(vWD_pstStore.checkType(GWDCSTStore.class).mWD_tabProduits
											.getOccurrence());
									// Iterates the products 1-based, up to the count in the reply.
									for (WDObjet vWD_x = new WDEntier(1); vWD_x.opInfEgal(vWD_nBProduits); vWD_x
											.opInc())
									{
										// Finds the product's category by hash in the rows added
										// above; a product whose category hash is missing is
										// skipped with no row written.
										WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent(new WDChaineA(
												"boutique_categories").getString()), WDAPIHF.getRubriqueSansCasseNiAccent(
												"hash"),
												vWD_pstStore.checkType(GWDCSTStore.class).mWD_tabProduits.get(vWD_x)
														.checkType(GWDCSTStoreProduits.class).mWD_sHashCategory);
										if (WDAPIHF
												.hTrouve(WDAPIHF.getFichierSansCasseNiAccent(
														new WDChaineA("boutique_categories").getString()))
														.getBoolean())
										{
											WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent(new WDChaineA(
													"boutique_produits").getString()));
											// The product row gets its category's idcategorie from
											// the category record just found, not from the reply.
											WDAPIHF
													.getFichierSansCasseNiAccent(
															"boutique_produits")
													.getRubriqueSansCasseNiAccent("idcategorie")
													.setValeur(WDAPIHF
															.getFichierSansCasseNiAccent(
																	"boutique_categories")
															.getRubriqueSansCasseNiAccent("idcategorie"));
											WDAPIHF
													.getFichierSansCasseNiAccent(
															"boutique_produits")
													.getRubriqueSansCasseNiAccent("hash")
													.setValeur(vWD_pstStore.checkType(GWDCSTStore.class).mWD_tabProduits
															.get(vWD_x).checkType(GWDCSTStoreProduits.class).mWD_sHash);
											WDAPIHF
													.getFichierSansCasseNiAccent(
															"boutique_produits")
													.getRubriqueSansCasseNiAccent("designation")
													.setValeur(vWD_pstStore.checkType(GWDCSTStore.class).mWD_tabProduits
															.get(vWD_x).checkType(GWDCSTStoreProduits.class).mWD_sDesignation);
											WDAPIHF
													.getFichierSansCasseNiAccent(
															"boutique_produits")
													.getRubriqueSansCasseNiAccent("description")
													.setValeur(vWD_pstStore.checkType(GWDCSTStore.class).mWD_tabProduits
															.get(vWD_x).checkType(GWDCSTStoreProduits.class).mWD_sDescription);
											// No photo supplied: attach the default product image from the resources
											if (!vWD_pstStore.checkType(GWDCSTStore.class).mWD_tabProduits.get(vWD_x)
													.checkType(GWDCSTStoreProduits.class).mWD_sPhoto
															.opDiff(""))
											{
												// Extracts the bundled image to the temporary path
												// for each product that needs it, and attaches it
												// only when extraction succeeded and the file
												// exists.
												WDObjet vWD_bResExtract = new WDBooleen();
												vWD_bResExtract.setValeur(WDAPIFichier.fExtraitRessource(
														new WDChaineA("produit.png").getString(), vWD_sFile
																.getString()));
												if (vWD_bResExtract.opEgal(true)
														&& WDAPIFichier
																.fFichierExiste(vWD_sFile.getString()).getBoolean())
												{
													// Attaches the file to the photo memo field of the
													// record buffer; the hAjoute below then stores it
													// with the row.
													WDAPIHF
															.hAttacheMemo(
																	WDAPIHF.getFichierSansCasseNiAccent(
																			new WDChaineA("boutique_produits")
																					.getString()),
																	WDAPIHF.getRubriqueSansCasseNiAccent(
																			"photo"),
																	vWD_sFile.getString(),
																	20);
												}
											}
											// Price, VAT rate and the three flags are copied from
											// the reply into the row before it is added.
											WDAPIHF
													.getFichierSansCasseNiAccent(
															"boutique_produits")
													.getRubriqueSansCasseNiAccent("prixttc")
													.setValeur(vWD_pstStore.checkType(GWDCSTStore.class).mWD_tabProduits
															.get(vWD_x).checkType(GWDCSTStoreProduits.class).mWD_moPrix);
											WDAPIHF
													.getFichierSansCasseNiAccent(
															"boutique_produits")
													.getRubriqueSansCasseNiAccent("tauxtva")
													.setValeur(vWD_pstStore.checkType(GWDCSTStore.class).mWD_tabProduits
															.get(vWD_x).checkType(GWDCSTStoreProduits.class).mWD_rTauxTVA);
											WDAPIHF
													.getFichierSansCasseNiAccent(
															"boutique_produits")
													.getRubriqueSansCasseNiAccent("estservice")
													.setValeur(vWD_pstStore.checkType(GWDCSTStore.class).mWD_tabProduits
															.get(vWD_x).checkType(GWDCSTStoreProduits.class).mWD_nEstService);
											WDAPIHF
													.getFichierSansCasseNiAccent(
															"boutique_produits")
													.getRubriqueSansCasseNiAccent("messagepossible")
													.setValeur(vWD_pstStore.checkType(GWDCSTStore.class).mWD_tabProduits
															.get(vWD_x).checkType(GWDCSTStoreProduits.class).mWD_nMessagePossible);
											WDAPIHF
													.getFichierSansCasseNiAccent(
															"boutique_produits")
													.getRubriqueSansCasseNiAccent("livraisonindividuelle")
													.setValeur(vWD_pstStore.checkType(GWDCSTStore.class).mWD_tabProduits
															.get(vWD_x).checkType(GWDCSTStoreProduits.class).mWD_nLivraisonIndividuelle);
											// One hAjoute per product whose category was found;
											// the row is then complete in the buffer.
											WDAPIHF.hAjoute(WDAPIHF
													.getFichierSansCasseNiAccent(new WDChaineA("boutique_produits")
															.getString()));
										}
										// Cancels the category search on every pass so the next
										// product's lookup starts fresh.
										WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent(new WDChaineA(
												"boutique_categories").getString()));
										// The temporary image is removed after each product, so
										// the next product without a photo extracts it again.
										if (WDAPIFichier.fFichierExiste(vWD_sFile.getString()).getBoolean())
										{
											WDAPIFichier.fSupprime(vWD_sFile.getString());
										}
									}
								}
							}
							WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
							WDAPIDivers.sablier(false);
						}
					}
					else
					{
						// The transport failed; reported with the same code as an empty reply.
						GWDPMy_Last_Will.vWD_gnResult.setValeur(1);
						WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
						WDAPIDivers.sablier(false);
					}
				}
				else
				{
					// -2 means no connectivity; no request was sent and both store tables keep
					// their contents.
					GWDPMy_Last_Will.vWD_gnResult.setValeur(-2);
					WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
					WDAPIDivers.sablier(false);
				}
				// Returns the shared result object itself on every non-exception path.
				return GWDPMy_Last_Will.vWD_gnResult;
			}
			catch (final WDException e)
			{
				WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
				WDAPIDivers.sablier(false);
				// Any WDException restores the caption and cursor and returns a fresh -1; tables
				// emptied before the failure stay empty.
				return new WDEntier(-1);
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}



// ----------------------------------------------------------------------------------------------------
// Procédure globale    	HTTP.ReinitUserPwd
// Asks the server to reset a user's password: checks the connection, sends the request
// over HTTP, reads the reply and stores a result code in gnResult.
// ----------------------------------------------------------------------------------------------------
	public static WDObjet fWD_hTTP_ReinitUserPwd(WDObjet param_sUserID,
												WDObjet param_sEmail,
												WDObjet param_sPwd)
	{
		// Result codes: -1 start, -2 no connection, 1 failed or empty reply, otherwise the
		// server's code; an exception returns a fresh 1 instead of the shared object.
		initExecProcGlobale("HTTP_ReinitUserPwd");
		try
		{
			WDObjet vWD_sToken	 = new WDChaineA();	/* tokenID */
			WDObjet vWD_sHexa	 = new WDChaineA();
			WDObjet vWD_bufResponse	 = new WDBuffer();
			WDObjet vWD_pstDialog	 = new WDInstanceDynamique(GWDCSTDialog.class);
			WDObjet vWD_pstDialogResponse	 = new WDInstanceDynamique(GWDCSTDialogResponse.class);
			WDObjet vWD_sDataToSend	 = new WDChaineA();
			WDObjet vWD_bRes	 = new WDBooleen();
			WDObjet vWD_sHTTPResult	 = new WDChaineA();
			WDObjet vWD_bConnect	 = new WDBooleen();
			// The user ID, email and password all come from the parameters, not from the project's
			// stored hashes.
			WDObjet vWD_sUserID	 = WDParametre.traiterParametre(param_sUserID, 1, false, 19);
			WDObjet vWD_sEmail	 = WDParametre.traiterParametre(param_sEmail, 2, false, 19);
			WDObjet vWD_sPwd	 = WDParametre.traiterParametre(param_sPwd, 3, false, 19);
			try
			{
				// The result is reset before the connection check, so a stale code from an earlier
				// call is never returned.
				GWDPMy_Last_Will.vWD_gnResult.setValeur(-1);
				vWD_bConnect.setValeur(GWDCPcol_Global.fWD_isInternetConnected());
				if(vWD_bConnect.opEgal(true)) {
					
					vWD_sToken.setValeur(WDAPIDiversSTD.bufferVersHexa(GWDPMy_Last_Will.vWD_gbufTokenNotif, 1));
					vWD_sHexa.setValeur (GWDCPcol_Global.fWD_hexaToAscii(vWD_sToken));
					vWD_pstDialog.setValeur(new GWDCSTDialog());
					vWD_pstDialogResponse.setValeur(new GWDCSTDialogResponse());
					// The dialog carries the user ID, email and password and the language code 5,
					// and uses the same serialisation mode, 512, as the other requests.
					vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sAction.setValeur("REINITACC");
					vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sUserID.setValeur(vWD_sUserID);
					vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sEmailUser.setValeur(vWD_sEmail);
					vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sEmailPwd.setValeur(vWD_sPwd);
					vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nLang.setValeur(5);
					WDAPISerialise.serialise(vWD_pstDialog, vWD_sDataToSend, 512);
					WDAPIFenetre.titreSuivant("Authentification en cours...");
					WDAPIDivers.sablier(true);
					WDAPIVM.multitache(-1);
					// Sent to the same dialog endpoint as the other requests, which therefore
					// depends on fWD_setUrlDialogs having run.
					vWD_bRes.setValeur(WDAPIHttp.HTTPRequete(GWDPMy_Last_Will.vWD_gsUrlDialog.getString(), GWDPMy_Last_Will.vWD_gsUserAgent.getString(), new WDChaineA("Cache-Control: No-cache"), vWD_sDataToSend, "application/octet-stream"));
					if(vWD_bRes.getBoolean()) {
						WDAPIVM.multitache(-1);
						vWD_sHTTPResult.setValeur(WDAPIHttp.HTTPDonneResultat());
						// An empty body counts as failure 1; a non-empty one is decoded into
						// GWDCSTDialogResponse, and its error code becomes the result.
						if(WDAPIChaine.taille(vWD_sHTTPResult).opEgal(0)) {
							
							WDAPIFenetre.titreSuivant("");
							WDAPIDivers.sablier(false);
							GWDPMy_Last_Will.vWD_gnResult.setValeur(1);
						} else {
							WDAPIVM.multitache(-1);
							vWD_bufResponse.setValeur(WDAPIHttp.HTTPDonneResultat(2));
							WDAPIVM.multitache(-1);
							WDAPISerialise.deserialise(vWD_pstDialogResponse, vWD_bufResponse, 512);
							WDAPIVM.multitache(-1);
							GWDPMy_Last_Will.vWD_gnResult.setValeur(vWD_pstDialogResponse.checkType(GWDCSTDialogResponse.class).mWD_nErrCode);
						}
						// Resets the caption and cursor on both reply branches; the empty-body
						// branch has already done so, and repeating it is harmless.
						WDAPIFenetre.titreSuivant("");
						WDAPIDivers.sablier(false);
					} else {
						WDAPIFenetre.titreSuivant("");
						WDAPIDivers.sablier(false);
						GWDPMy_Last_Will.vWD_gnResult.setValeur(1);
					}
				} else {
					
					// The busy cursor was never turned on in this branch, so nothing is reset
					// here.
					GWDPMy_Last_Will.vWD_gnResult.setValeur(-2);
				}
			}
			catch(WDException e) {
				WDAPIFenetre.titreSuivant("");
				WDAPIDivers.sablier(false);
				// The exception branch returns a new object with 1 and leaves the shared gnResult
				// at whatever value it last held.
				return(new WDEntier(1));
			}
			// Returns the shared result object itself, so the caller sees the same instance that
			// the other HTTP procedures write.
			return(GWDPMy_Last_Will.vWD_gnResult);
		}
		finally
		{
			finExecProcGlobale();
		}
	}

}
