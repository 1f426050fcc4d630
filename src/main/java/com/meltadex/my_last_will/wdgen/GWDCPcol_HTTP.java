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
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.net.http.WDHTTPReponse;
import fr.pcsoft.wdjava.net.http.WDHTTPRequete;

class GWDCPcol_HTTP extends WDCollProcAndroid
{
	///////////////
	/**
	 * Traduction des '&'
	 */
		public static WDObjet fWD_getHTML(WDObjet vWD_sTextIn)
		{
			WDObjet vWD_sTextOut = null ;
			initExecProcGlobale ("GetHTML") ;
			
			try
			{		
				vWD_sTextOut = new WDChaineA() ;
				vWD_sTextOut.setValeur(WDParametre.traiterParametre(vWD_sTextIn, 1, false, 19)) ;
				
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
			WDObjet vWD_gnResult = null ;
			initExecProcGlobale ("HTTP_GetMemorialData") ;
			
			try
			{		
				WDObjet vWD_sLocalPath = new WDChaineA() ;
				WDObjet vWD_bNoDownload = new WDBooleen() ;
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
				vWD_gsScan = WDParametre.traiterParametre(vWD_gsScan, 1, false, 19) ;
				vWD_bRefresh = WDParametre.traiterParametre(vWD_bRefresh, 2, false, 1) ;
				
				try
				{		
					// Starts as -1 so that an exit before any other assignment reports failure.
					GWDPMy_Last_Will.ms_Project.vWD_gnResult.setValeur(-1) ;
					vWD_bNoDownload.setValeur(false) ;
					vWD_nNBPhotosToDownload.setValeur(0) ;
					vWD_nNBPhotos.setValeur(0) ;
					vWD_nNBPhotosDownloaded.setValeur(0) ;
					vWD_nNBDownload.setValeur(0) ;
					vWD_bDownloadOK.setValeur(false) ;
					
					WDObjet vWD_pstMemorial = new WDInstanceDynamique(GWDCSTMemorial.class);
					vWD_pstMemorial.setValeur(new GWDCSTMemorial());
					vWD_bConnect.setValeur(GWDCPcol_Global.fWD_isInternetConnected()) ;
					// Without a connection nothing is sent and the code is -2.
					if (vWD_bConnect.opEgal(true))
					{
						WDAPIFenetre.titreSuivant(new WDChaineA("Téléchargement du mémorial...").getString()) ;
						WDAPIDivers.sablier(true) ;
						WDObjet vWD_bRes = new WDBooleen() ;
						WDObjet vWD_pstDialog = new WDInstanceDynamique(GWDCSTDialog.class);
						vWD_pstDialog.setValeur(new GWDCSTDialog());
						WDObjet vWD_sDataToSend = new WDChaineA() ;
						// The request is a serialised dialog structure of type GETMEMORIAL, with
						// photos requested. It uses the same serialisation mode as the
						// deserialisation of the reply below, so the two must change together.
						vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sAction.setValeur("GETMEMORIAL") ;
						vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sUserID.setValeur(GWDPMy_Last_Will.ms_Project.vWD_gsHash) ;
						vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sScanID.setValeur(vWD_gsScan) ;
						vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sPhoneID.setValeur(GWDPMy_Last_Will.ms_Project.vWD_gsPhoneHash) ;
						vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nWithPhotos.setValeur(1) ;
						WDAPISerialise.serialise(vWD_pstDialog, vWD_sDataToSend, 512);
						// Sent as an octet-stream body with caching disabled, to the dialog URL
						// held in the project.
						vWD_bRes.setValeur(WDAPIHttp.HTTPRequete(GWDPMy_Last_Will.ms_Project.vWD_gsUrlDialog.getString(), GWDPMy_Last_Will.ms_Project.vWD_gsUserAgent.getString(), new WDChaineA("Cache-Control: No-cache"), vWD_sDataToSend, new WDChaineA("application/octet-stream").getString())) ;
						if (vWD_bRes.opEgal(true))
						{
							// Each multitache(-1) lets pending interface events run during the
							// long download, so the title and hourglass stay up to date. They add
							// no other ordering constraint.
							WDAPIVM.multitache(-1) ;
							WDObjet vWD_sHTTPResult = new WDChaineA() ;
							vWD_sHTTPResult.setValeur(WDAPIHttp.HTTPDonneResultat()) ;
							// An empty reply is handled like a failed request: code 1.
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
								// The reply is read again in buffer mode, because the binary
								// deserialisation needs a buffer and not the string read above.
								vWD_bufResponse.setValeur(WDAPIHttp.HTTPDonneResultat(2)) ;
								WDAPIVM.multitache(-1) ;
								WDAPISerialise.deserialise(vWD_pstMemorial, vWD_bufResponse, 512);
								WDAPIVM.multitache(-1) ;
								// The server's own error code becomes the result. Only 0 goes on
								// to the saving step.
								GWDPMy_Last_Will.ms_Project.vWD_gnResult.setValeur(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_nErrCode) ;
								if (GWDPMy_Last_Will.ms_Project.vWD_gnResult.opEgal(2))
								{
									GWDPMy_Last_Will.ms_Project.vWD_gsResult.setValeur("") ;
									WDAPIFenetre.titreSuivant(new WDChaineA("").getString()) ;
									WDAPIDivers.sablier(false) ;
								}
								else
								{
									if (GWDPMy_Last_Will.ms_Project.vWD_gnResult.opEgal(0))
									{
										GWDPMy_Last_Will.ms_Project.vWD_gsResult.setValeur(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_sHash) ;
										WDAPIVM.multitache(-1) ;
										// Upsert keyed on the memorial id. A new record is built
										// from a cleared buffer. An existing one keeps its id and
										// has every other field overwritten.
										WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("profiles"), WDAPIHF.getRubriqueSansCasseNiAccent("id"), vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_nID) ;
										if (!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("profiles")).getBoolean())
										{
											WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("profiles")) ;
											WDAPIHF.getFichierSansCasseNiAccent("profiles").getRubriqueSansCasseNiAccent("id").setValeur(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_nID) ;
											WDAPIHF.getFichierSansCasseNiAccent("profiles").getRubriqueSansCasseNiAccent("hash").setValeur(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_sHash) ;
											WDAPIHF.getFichierSansCasseNiAccent("profiles").getRubriqueSansCasseNiAccent("code").setValeur(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_sCode) ;
											WDAPIHF.getFichierSansCasseNiAccent("profiles").getRubriqueSansCasseNiAccent("nomprenom").setValeur(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_sNom) ;
											WDAPIHF.getFichierSansCasseNiAccent("profiles").getRubriqueSansCasseNiAccent("datenaissance").setValeur(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_sDateNaissance) ;
											WDAPIHF.getFichierSansCasseNiAccent("profiles").getRubriqueSansCasseNiAccent("datedeces").setValeur(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_sDateDeces) ;
											WDAPIHF.getFichierSansCasseNiAccent("profiles").getRubriqueSansCasseNiAccent("biographie").setValeur(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_sBio) ;
											// nbphotos and nbvideos hold the counts announced by
											// the server, not the number of files actually saved.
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
											WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("profiles")) ;
										}
										// Ends the search so later reads of "profiles" do not
										// continue from this position.
										WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("profiles")) ;
										WDAPIVM.multitache(-1) ;
										// Per-memorial folder, for example <photo path>/42/ for id
										// 42. It is created if missing, before any photo is saved
										// into it.
										vWD_sLocalPath.setValeur(WDAPIChaine.completeRep(GWDPMy_Last_Will.ms_Project.vWD_gsPhotoPath.getString()).opPlus(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_nID).opPlus("/")) ;
										if (!WDAPIFichier.fRepertoireExiste(vWD_sLocalPath.getString()).getBoolean())
										{
											WDAPIFichier.fRepCree(vWD_sLocalPath.getString()) ;
										}
										WDAPIVM.multitache(-1) ;
										vWD_nNBPhotosToDownload.setValeur(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_tabPhotos.getOccurrence()) ;
										if (vWD_bNoDownload.opEgal(false))
										{
											WDAPIVM.multitache(-1) ;
											// The profile picture is stored as <picture
											// path>/<id>.jpg. Any old file is deleted first, so
											// the new one always replaces it.
											if (vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_sProfilePhoto.opDiff(""))
											{
												WDObjet vWD_sPicPath = new WDChaineA() ;
												vWD_sPicPath.setValeur(WDAPIChaine.completeRep(GWDPMy_Last_Will.ms_Project.vWD_gsPicturePath.getString()).opPlus(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_nID).opPlus(".jpg")) ;
												if (WDAPIFichier.fFichierExiste(vWD_sPicPath.getString()).getBoolean())
												{
													WDAPIFichier.fSupprime(vWD_sPicPath.getString()) ;
												}
												WDAPIVM.multitache(-1) ;
												// The image control is emptied before it receives
												// the picture and again after the JPEG is written.
												// The main window is left without the memorial
												// image.
												GWDPMy_Last_Will.ms_Project.getFEN_Main().mWD_IMG_Profile.setValeur("") ;
												GWDPMy_Last_Will.ms_Project.getFEN_Main().mWD_IMG_Profile.setValeur(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_sProfilePhoto) ;
												// Quality 100 is the highest JPEG quality.
												WDAPIDessin.dSauveImageJPEG(GWDPMy_Last_Will.ms_Project.getFEN_Main().mWD_IMG_Profile, WDAPIChaine.completeRep(GWDPMy_Last_Will.ms_Project.vWD_gsPicturePath.getString()).opPlus(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_nID).opPlus(".jpg").getString(), 100) ;
												GWDPMy_Last_Will.ms_Project.getFEN_Main().mWD_IMG_Profile.setValeur("") ;
											}
											WDAPIVM.multitache(-1) ;
											if (vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_tabPhotos.getVide().opEgal(false))
											{
												vWD_nNBPhotos.setValeur(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_tabPhotos.getOccurrence()) ;
												// Photo indexes start at 1 and run to the count,
												// both ends included.
												if (vWD_nNBPhotos.opSup(0))
												{
													vWD_bDownloadOK.setValeur(true) ;
													WDObjet vWD_x = new WDEntier(1) ;
													for(;vWD_x.opInfEgal(vWD_nNBPhotos);vWD_x.opInc())
													{
														// Counts the loop passes, so that the hourglass can
														// be switched off the same number of times after the
														// loop.
														vWD_nNBDownload.opInc() ;
														WDAPIFenetre.titreSuivant(new WDChaineA("Téléchargement des photos...").getString()) ;
														WDAPIDivers.sablier(true) ;
														WDAPIVM.multitache(-1) ;
														GWDPMy_Last_Will.ms_Project.getFEN_Main().mWD_IMG_Photos.setValeur("") ;
														WDObjet vWD_sFileImg = new WDChaineA() ;
														vWD_sFileImg.setValeur(new WDChaineA("http://files.app.example/upload/memorial/").opPlus(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_nID).opPlus("/")) ;
														WDObjet vWD_sFicImg = new WDChaineA() ;
														// Keeps the right-hand part of the photo URL, of
														// length len(url) - len(prefix), which drops as many
														// leading characters as the prefix has. For example,
														// with a 40-character prefix and a 52-character URL,
														// the last 12 characters remain. A URL shorter than
														// the prefix gives a negative length.
														vWD_sFicImg.setValeur(WDAPIChaine.droite(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_tabPhotos.get(vWD_x).checkType(GWDCSTMemorialPhotos.class).mWD_sUrl, WDAPIChaine.taille(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_tabPhotos.get(vWD_x).checkType(GWDCSTMemorialPhotos.class).mWD_sUrl).opMoins(WDAPIChaine.taille(vWD_sFileImg)).getInt())) ;
														vWD_sFicImg.setValeur(WDAPIFichier.fExtraitChemin(vWD_sFicImg.getString(), 4)) ;
														WDObjet vWD_sFileSave = new WDChaineA() ;
														// The local file name is the extracted part plus
														// ".jpg", inside the memorial folder.
														vWD_sFileSave.setValeur(WDAPIChaine.completeRep(vWD_sLocalPath.getString()).opPlus(vWD_sFicImg).opPlus(".jpg")) ;
														WDObjet vWD_sClePhoto = new WDChaineA() ;
														// The photo key combines the memorial id with the
														// full local save path. Moving the photo folder
														// therefore changes every key, and the photos would
														// be downloaded again.
														vWD_sClePhoto.setValeur(WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("photos"), WDAPIHF.getRubriqueSansCasseNiAccent("clephoto"), new String[]{vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_nID.getString(), vWD_sFileSave.getString()})) ;
														WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("photos"), WDAPIHF.getRubriqueSansCasseNiAccent("clephoto"), vWD_sClePhoto) ;
														// Only photos with no record are downloaded. A stale
														// file at the target path is deleted first, so the
														// existence check after saving reflects this
														// download.
														if (!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("photos")).getBoolean())
														{
															if (WDAPIFichier.fFichierExiste(vWD_sFileSave.getString()).getBoolean())
															{
																WDAPIFichier.fSupprime(vWD_sFileSave.getString()) ;
															}
															WDAPIVM.multitache(-1) ;
															WDObjet vWD_bRes2 = new WDBooleen() ;
															// Each photo is fetched by user hash, memorial id
															// and photo id through a GET request.
															vWD_bRes2.setValeur(WDAPIHttp.HTTPRequete(GWDPMy_Last_Will.ms_Project.vWD_gsUrl.opPlus("FR/phones/getphoto.php?uid=").opPlus(GWDPMy_Last_Will.ms_Project.vWD_gsHash).opPlus("&id=").opPlus(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_nID).opPlus("&pid=").opPlus(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_tabPhotos.get(vWD_x).checkType(GWDCSTMemorialPhotos.class).mWD_nIDPhoto).getString())) ;
															WDAPIVM.multitache(-1) ;
															if (vWD_bRes2.getBoolean())
															{
																WDObjet vWD_bufImage = new WDBuffer() ;
																vWD_bufImage.setValeur(WDAPIHttp.HTTPDonneResultat(2)) ;
																// An empty body adds no record, so the photo is
																// tried again on the next call.
																if (vWD_bufImage.opDiff(""))
																{
																	GWDPMy_Last_Will.ms_Project.getFEN_Main().mWD_IMG_Photos.setValeur(vWD_bufImage) ;
																	WDAPIVM.multitache(-1) ;
																	vWD_bRes.setValeur(WDAPIDessin.dSauveImageJPEG(GWDPMy_Last_Will.ms_Project.getFEN_Main().mWD_IMG_Photos, vWD_sFileSave.getString(), 100)) ;
																	WDObjet vWD_bOK = new WDBooleen() ;
																	vWD_bOK.setValeur(WDAPIFichier.fFichierExiste(vWD_sFileSave.getString())) ;
																	// The record is added only when the JPEG file really
																	// exists on disk, so a failed save leaves no
																	// "photos" entry.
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
															// Photos already known are not downloaded again.
															// Only their description is refreshed and they are
															// marked isok.
															WDAPIHF.getFichierSansCasseNiAccent("photos").getRubriqueSansCasseNiAccent("description").setValeur(vWD_pstMemorial.checkType(GWDCSTMemorial.class).mWD_tabPhotos.get(vWD_x).checkType(GWDCSTMemorialPhotos.class).mWD_sDescription) ;
															WDAPIHF.getFichierSansCasseNiAccent("photos").getRubriqueSansCasseNiAccent("isok").setValeur(true) ;
															WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("photos")) ;
															WDAPIVM.multitache(-1) ;
														}
														// The search is ended and the control emptied after
														// every photo, whatever branch was taken.
														WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("photos")) ;
														GWDPMy_Last_Will.ms_Project.getFEN_Main().mWD_IMG_Photos.setValeur("") ;
														WDAPIVM.multitache(-1) ;
													}
													WDObjet vWD_x1 = new WDEntier(1) ;
													// Switches the hourglass off once for each time the
													// photo loop switched it on.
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
										// Videos are upserted on a key made of the memorial id and
										// the video URL. An existing record only has its
										// description updated.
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
										// Links are upserted on the memorial id and the link key
										// in the same way. Duplicate keys within one reply update
										// the same record.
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
										WDAPIFenetre.titreSuivant(new WDChaineA("").getString()) ;
										WDAPIDivers.sablier(false) ;
										if (vWD_bNoDownload.opEgal(true))
										{
											// Photos saved equals photos announced minus
											// nNBPhotos. The message reports nNBPhotos as the
											// number not downloaded, with singular wording when it
											// is 1.
											vWD_nNBPhotosDownloaded.setValeur(vWD_nNBPhotosToDownload.opMoins(vWD_nNBPhotos)) ;
											if (vWD_nNBPhotosDownloaded.opInf(vWD_nNBPhotosToDownload))
											{
												WDObjet vWD_sPhotoText = new WDChaineA() ;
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
										// When refresh is requested, the memorial window title is
										// reset after a successful load.
										if (vWD_bRefresh.getBoolean())
										{
											GWDPMy_Last_Will.ms_Project.mWD_FEN_Memorial.setTitre(new WDChaineA("My Last Will").getString()) ;
										}
									}
									else
									{
										// Any server code other than 0 and 2 is reported as 2.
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
							// A failed request gives code 1.
							GWDPMy_Last_Will.ms_Project.vWD_gnResult.setValeur(1) ;
							GWDPMy_Last_Will.ms_Project.vWD_gsResult.setValeur("") ;
							WDAPIFenetre.titreSuivant(new WDChaineA("").getString()) ;
							WDAPIDivers.sablier(false) ;
						}
					}
					else
					{
						GWDPMy_Last_Will.ms_Project.vWD_gnResult.setValeur(-2) ;
						GWDPMy_Last_Will.ms_Project.vWD_gsResult.setValeur("") ;
						WDAPIFenetre.titreSuivant(new WDChaineA("").getString()) ;
						WDAPIDivers.sablier(false) ;
					}
					// The function returns the same object as the project global, not a copy of
					// it.
					vWD_gnResult = GWDPMy_Last_Will.ms_Project.vWD_gnResult ;
				}
				catch(WDException e)
				{
					// On a WDException the title and hourglass are reset and gsResult is emptied.
					// The function then returns -1, while the global gnResult keeps whatever value
					// it last had.
					WDAPIFenetre.titreSuivant(new WDChaineA("").getString()) ;
					WDAPIDivers.sablier(false) ;
					GWDPMy_Last_Will.ms_Project.vWD_gsResult.setValeur("") ;
					return new WDEntier(-1) ;
				}
			}
			finally
			{
				finExecProcGlobale() ;
			}
			return vWD_gnResult ;
		}

		/**
		 * Same call with refresh false.
		 */
		public static WDObjet fWD_hTTP_GetMemorialData(WDObjet vWD_gsScan)
		{
			return fWD_hTTP_GetMemorialData(vWD_gsScan, new WDBooleen(false));
		}

	/**
	 * Sends the caller's data to the configured dialog URL. It then copies the user record returned
	 * by the server into the project globals, the persisted parameters and the local "accounts" and
	 * "mywill" files.
	 */
  // Manage http connexion
  public static WDObjet fWD_hTTP_SendMyWill(WDObjet vWD_sDataToSend)
  {
    // Opens the runtime frame for this global procedure. It must be matched by finExecProcGlobale
    // in the outer finally, so every return path, including the exception path, closes it.
    initExecProcGlobale("HTTP_SendMyWill");
    try
    {
      WDObjet vWD_bufResponse = new WDBuffer();
      WDObjet vWD_bConnect = new WDBooleen();
      // Normalises the incoming parameter before any use. Everything after this reads the
      // normalised object, not the raw argument.
      vWD_sDataToSend = WDParametre.traiterParametre(vWD_sDataToSend, 1, false, 19);
      try
      {
        // Vérifier la connexion internet
        GWDPMy_Last_Will.ms_Project.vWD_gnResult.setValeur(-1);
        // Connectivity is tested before any UI change. On the offline path the title and hourglass
        // are never set, so that branch has nothing to reset.
        vWD_bConnect.setValeur(GWDCPcol_Global.fWD_isInternetConnected());
        if (vWD_bConnect.opEgal(true))
        {
          // La connexion est ok
          WDAPIFenetre.titreSuivant(new WDChaineA("Traitement en cours...").getString());
          WDAPIDivers.sablier(true);
          // Lets the runtime process pending events before the blocking request, so the next title
          // and the hourglass get painted. The same call recurs between later steps for the same
          // reason.
          WDAPIVM.multitache(-1);
          // Envoie la requête HTTP
          WDObjet vWD_bRes = new WDBooleen();
          // Sends the data as an application/octet-stream body with a no-cache header, using the
          // project's URL and user agent globals. The return value only says whether the request
          // itself went through. The server's own verdict comes later from mWD_nErrCode.
          vWD_bRes.setValeur(WDAPIHttp.HTTPRequete(GWDPMy_Last_Will.ms_Project.vWD_gsUrlDialog.getString(), GWDPMy_Last_Will.ms_Project.vWD_gsUserAgent.getString(), new WDChaineA("Cache-Control: No-cache"), vWD_sDataToSend, new WDChaineA("application/octet-stream").getString()));
          if (vWD_bRes.getBoolean())
          {
            // Traite les données
            WDAPIVM.multitache(-1);
            WDObjet vWD_sHTTPResult = new WDChaineA();
            // First read of the result, taken as a string, and used only to detect an empty reply.
            // The bytes that are deserialised come from the second read below.
            vWD_sHTTPResult.setValeur(WDAPIHttp.HTTPDonneResultat());
            // An empty body is treated as a failure (code 1). Deserialising nothing would leave a
            // default structure whose error code could be read as 0, which would pass for success.
            if (WDAPIChaine.taille(vWD_sHTTPResult).opEgal(0))
            {
              // Réponse vide
              WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
              WDAPIDivers.sablier(false);
              GWDPMy_Last_Will.ms_Project.vWD_gnResult.setValeur(1);
            }
            else
            {
              WDAPIVM.multitache(-1);
              // -- Récupère les données reçues.
              // A fresh GWDCSTUtilisateur is made on every call, so fields the server omits keep
              // the structure's defaults rather than values from an earlier exchange.
              WDObjet vWD_pstUtilisateur = new WDInstanceDynamique(GWDCSTUtilisateur.class);
              vWD_pstUtilisateur.setValeur(new GWDCSTUtilisateur());
              // Second read of the same result, this time as a raw buffer, because deserialisation
              // needs the bytes and not a string conversion.
              vWD_bufResponse.setValeur(WDAPIHttp.HTTPDonneResultat(2));
              // Dé-sérialise les données reçues dans la variable
              WDAPIVM.multitache(-1);
              // Fills the structure from the buffer using the serialisation mode given by the
              // third argument. The server must serialise with the same mode for the fields to
              // map.
              WDAPISerialise.deserialise(vWD_pstUtilisateur, vWD_bufResponse, 512);
              WDAPIVM.multitache(-1);
              // The server's error code becomes the procedure result. Only 0 lets local data be
              // written. Any other value returns as is after the UI is reset.
              GWDPMy_Last_Will.ms_Project.vWD_gnResult.setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nErrCode);
              if (GWDPMy_Last_Will.ms_Project.vWD_gnResult.opEgal(0))
              {
                // Hash, phone hash and email are stored in the globals and then persisted. They
                // are written even when no local account matches, so they survive a restart either
                // way.
                GWDPMy_Last_Will.ms_Project.vWD_gsHash.setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sHash);
                GWDPMy_Last_Will.ms_Project.vWD_gsPhoneHash.setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sPhoneHash);
                GWDPMy_Last_Will.ms_Project.vWD_gsEmail.setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sEmail);
                WDAPIPersist.sauveParametre(new WDChaineA("Email").getString(), GWDPMy_Last_Will.ms_Project.vWD_gsEmail.getString());
                WDAPIPersist.sauveParametre(new WDChaineA("Hash").getString(), GWDPMy_Last_Will.ms_Project.vWD_gsHash.getString());
                WDAPIPersist.sauveParametre(new WDChaineA("PhoneHash").getString(), GWDPMy_Last_Will.ms_Project.vWD_gsPhoneHash.getString());
                // Looks up the local account by the hash just received. The stored hash is the
                // link between the server reply and the local row, so a server that changes the
                // hash leaves the local row unmatched.
                WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("accounts"), WDAPIHF.getRubriqueSansCasseNiAccent("hash"), GWDPMy_Last_Will.ms_Project.vWD_gsHash);
                // When no local account has this hash, nothing is inserted into "accounts" and the
                // will data is skipped as well. Only an existing account is refreshed.
                if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("accounts")).getBoolean())
                {
                  // Every account field is overwritten from the server copy, the server being the
                  // source of truth. The current record is the one found by the search above, and
                  // hModifie writes it back.
                  WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("idaccount").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nID);
                  WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("codeclient").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sCodeClient);
                  WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("idcivilite").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nIDCivilite);
                  WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("nom").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sNom);
                  WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("nomjeunefille").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sNomJeuneFille);
                  WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("prenom").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sPrenom);
                  WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("prenom2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sPrenom2);
                  WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("datenaissance").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sDateNaissance);
                  WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("adressel1").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sAdresseL1);
                  WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("adressel2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sAdresseL2);
                  WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("adressel3").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sAdresseL3);
                  WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("codepostal").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sCodePostal);
                  WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("ville").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sVille);
                  WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("isocode").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sISOCode);
                  WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("estclient").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nEstClient);
                  WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("accounts"));
                  // Will data is synced only when the server flags it with mWD_nWillOK = 1.
                  // Otherwise any local "mywill" row is left untouched.
                  if (vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nWillOK.opEgal(1))
                  {
                    // Looks up the will by the account's idaccount as now stored on the current
                    // "accounts" record, so the account must be modified first for the key to be
                    // the server's value.
                    WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("mywill"), WDAPIHF.getRubriqueSansCasseNiAccent("idaccount"), WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("idaccount"));
                    // The found and not-found branches write the same field list, one with
                    // hModifie and one with hAjoute. A field added to the structure must be added
                    // to both lists or the two paths will diverge.
                    if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("mywill")).getBoolean())
                    {
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("poidsutilisateur").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nPoids);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("tailleutilisateur").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nTaille);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("peacemaker").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nPeaceMaker);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("niveausante").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nEtatSante);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("typeceremonie").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nTypeCeremonie);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("riteceremonie").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nRiteCeremonie);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("autrerite").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sAutreRite);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("organisationceremonie1").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nOrganisationCeremonie1);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("organisationceremonie2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nOrganisationCeremonie2);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("organisationceremonie3").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nOrganisationCeremonie3);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("organisationceremonie4").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nOrganisationCeremonie4);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("lieuorganisationceremonie1").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sLieuOrganisationCeremonie1);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("lieuorganisationceremonie2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sLieuOrganisationCeremonie2);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("lieuorganisationceremonie3").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sLieuOrganisationCeremonie3);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("lieuorganisationceremonie4").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sLieuOrganisationCeremonie4);
                      // The structure field mWD_nOrganisationCeremonie1Type feeds the column
                      // typeceremonieveillee. The names differ, so keep this pairing when editing.
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("typeceremonieveillee").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nOrganisationCeremonie1Type);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("avisobseques").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nAvisObseques);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("accompagnement1").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nAccompagnement1);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("accompagnement2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nAccompagnement2);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("accompagnement3").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nAccompagnement3);
                      // nbpersonnestraiteur sits between accompagnement3 and accompagnement4 here
                      // and in the insert branch. The order of assignment does not matter to
                      // hModifie, but keeping both lists aligned makes diffs easier.
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("nbpersonnestraiteur").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nNBPersonnesTraiteur);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("accompagnement4").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nAccompagnement4);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("titremusique1").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sTitreMusique1);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("titremusique2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sTitreMusique2);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("titremusique3").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sTitreMusique3);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("titremusique4").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sTitreMusique4);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("accompagnement5").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nAccompagnement5);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("accompagnement6").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nAccompagnement6);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("accompagnement7").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nAccompagnement7);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationtype").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nInhumationType);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationproprietairecaveau").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sInhumationProprietaireCaveau);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationproprietairelien").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sInhumationProprietaireLien);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationconcession").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sInhumationConcession);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationnomcimetiere").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sInhumationNomCimetiere);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationcommune").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sInhumationCommune);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationmonumentexistant").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nInhumationMonumentExistant);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationtypemonument").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nInhumationTypeMonument);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("destinationcendres").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nDestinationCendres);
                      // The field name mWD_sLieuDestinationCentres is used as declared and feeds
                      // lieudestinationcendres.
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("lieudestinationcendres").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sLieuDestinationCentres);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("observations").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sObservations);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonne").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nSouhaitPersonne);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonnenom1").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitPersonneNom1);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonneemail1").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitPersonneEmail1);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonnetelephone1").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitPersonneTelephone1);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonnetelephone1_2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitPersonneTelephone1_2);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonnenom2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitPersonneNom2);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonneemail2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitPersonneEmail2);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonnetelephone2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitPersonneTelephone2);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonnetelephone2_2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitPersonneTelephone2_2);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitentreprise").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nSouhaitEntreprise);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitentreprisenom").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitEntrepriseNom);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitentreprisetelephone").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitEntrepriseTelephone);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("telephonecontact").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sTelephoneContact);
                      WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("mywill"));
                    }
                    else
                    {
                      // Clears the record buffer before filling it. Without this, the new row
                      // would inherit values from whatever "mywill" record was last loaded.
                      WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("mywill"));
                      // The foreign key is copied from the account record first, so the new will
                      // row is tied to the account just updated.
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("idaccount").setValeur(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("idaccount"));
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("poidsutilisateur").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nPoids);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("tailleutilisateur").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nTaille);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("peacemaker").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nPeaceMaker);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("niveausante").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nEtatSante);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("typeceremonie").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nTypeCeremonie);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("riteceremonie").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nRiteCeremonie);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("autrerite").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sAutreRite);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("organisationceremonie1").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nOrganisationCeremonie1);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("organisationceremonie2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nOrganisationCeremonie2);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("organisationceremonie3").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nOrganisationCeremonie3);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("organisationceremonie4").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nOrganisationCeremonie4);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("lieuorganisationceremonie1").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sLieuOrganisationCeremonie1);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("lieuorganisationceremonie2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sLieuOrganisationCeremonie2);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("lieuorganisationceremonie3").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sLieuOrganisationCeremonie3);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("lieuorganisationceremonie4").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sLieuOrganisationCeremonie4);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("typeceremonieveillee").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nOrganisationCeremonie1Type);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("avisobseques").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nAvisObseques);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("accompagnement1").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nAccompagnement1);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("accompagnement2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nAccompagnement2);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("accompagnement3").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nAccompagnement3);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("nbpersonnestraiteur").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nNBPersonnesTraiteur);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("accompagnement4").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nAccompagnement4);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("titremusique1").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sTitreMusique1);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("titremusique2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sTitreMusique2);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("titremusique3").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sTitreMusique3);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("titremusique4").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sTitreMusique4);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("accompagnement5").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nAccompagnement5);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("accompagnement6").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nAccompagnement6);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("accompagnement7").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nAccompagnement7);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationtype").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nInhumationType);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationproprietairecaveau").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sInhumationProprietaireCaveau);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationproprietairelien").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sInhumationProprietaireLien);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationconcession").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sInhumationConcession);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationnomcimetiere").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sInhumationNomCimetiere);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationcommune").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sInhumationCommune);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationmonumentexistant").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nInhumationMonumentExistant);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationtypemonument").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nInhumationTypeMonument);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("destinationcendres").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nDestinationCendres);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("lieudestinationcendres").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sLieuDestinationCentres);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("observations").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sObservations);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonne").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nSouhaitPersonne);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonnenom1").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitPersonneNom1);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonneemail1").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitPersonneEmail1);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonnetelephone1").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitPersonneTelephone1);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonnetelephone1_2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitPersonneTelephone1_2);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonnenom2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitPersonneNom2);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonneemail2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitPersonneEmail2);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonnetelephone2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitPersonneTelephone2);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonnetelephone2_2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitPersonneTelephone2_2);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitentreprise").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nSouhaitEntreprise);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitentreprisenom").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitEntrepriseNom);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitentreprisetelephone").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitEntrepriseTelephone);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("telephonecontact").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sTelephoneContact);
                      // Inserts a new will row, since none existed for this account.
                      WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("mywill"));
                    }
                    // Ends the "mywill" search in both branches, so later reads on that file do
                    // not continue from this position.
                    WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("mywill"));
                  }
                }
                // Ends the "accounts" search whether or not a row was found. It sits outside the
                // found branch for that reason.
                WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("accounts"));
                // Clears the pending window title and removes the hourglass, which were set before
                // the request. Each exit path of the request branch repeats this pair.
                WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
                WDAPIDivers.sablier(false);
              }
              else
              {
                // A non-zero server code ends here. The UI is reset but nothing is persisted, and
                // the code set above is returned.
                WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
                WDAPIDivers.sablier(false);
              }
            }
          }
          else
          {
            WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
            WDAPIDivers.sablier(false);
            // A failed request maps to 1, the same code as an empty reply, so callers cannot tell
            // the two apart.
            GWDPMy_Last_Will.ms_Project.vWD_gnResult.setValeur(1);
          }
        }
        else
        {
          // No internet gives -2. No UI state was changed on this path, so nothing needs
          // resetting.
          GWDPMy_Last_Will.ms_Project.vWD_gnResult.setValeur(-2);
        }
        // Returns the shared global object itself, not a copy, so its value can still change if
        // another call runs later.
        return GWDPMy_Last_Will.ms_Project.vWD_gnResult;
      }
      catch (WDException e)
      {
        // Any runtime error in the steps above resets the title and the hourglass, which may have
        // been left on part way through. It then returns a new WDEntier(1) without updating
        // vWD_gnResult, which may still hold -1 or the server code.
        WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
        WDAPIDivers.sablier(false);
        return new WDEntier(1);
      }
    }
    finally
    {
      // Always runs, including after the catch's return, to close the frame opened by
      // initExecProcGlobale.
      finExecProcGlobale();
    }
  }


    /**
     * Logs in (or auto-logs in when the password is empty) against the server, then stores the
     * returned account and will data locally. Returns the global result code (-1 on error,
     * -2 without connection, 1 on HTTP failure or empty answer, else the server error code).
     */
    public static WDObjet fWD_hTTP_SetLogin(WDObjet vWD_sEmail, WDObjet vWD_sPwd) {
        // Registers the global procedure name with the runtime so errors and traces raised below
        // are attributed to it; the finally block pairs it with finExecProcGlobale on every exit
        // path, including the early returns from the catch blocks.
        initExecProcGlobale("HTTP_SetLogin");
        // Turns on automatic handling of non-fatal errors for this call, so a failing runtime call
        // raises WDErreurNonFatale into the catch below instead of only setting an error state
        // that would have to be checked after each line.
        WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
        try {
            WDObjet vWD_bConnect = new WDBooleen();
            WDObjet sEmail = WDParametre.traiterParametre(vWD_sEmail, 1, false, 19);
            WDObjet sPwd = WDParametre.traiterParametre(vWD_sPwd, 2, false, 19);
            try {
                // The shared result code starts at -1 so that anything that escapes the later
                // branches without assigning it still reads as an error to the caller.
                GWDPMy_Last_Will.ms_Project.vWD_gnResult.setValeur(-1);
                // Connectivity is checked before any payload is built; when it fails, no request
                // is sent, no local file is touched and the result becomes -2.
                vWD_bConnect.setValeur(GWDCPcol_Global.fWD_isInternetConnected());
                if (vWD_bConnect.opEgal(true)) {
                    WDObjet vWD_sToken = new WDChaineA();
                    // The notification token buffer is turned into a hexadecimal string and then
                    // passed through the project's hexaToAscii helper; the order of these two
                    // steps decides the exact string the server receives in the token field.
                    vWD_sToken.setValeur(WDAPIDiversSTD.bufferVersHexa(GWDPMy_Last_Will.ms_Project.vWD_gbufTokenNotif, 1));
                    WDObjet vWD_sHexa = new WDChaineA();
                    vWD_sHexa.setValeur(GWDCPcol_Global.fWD_hexaToAscii(vWD_sToken));
                    WDObjet vWD_bufResponse = new WDBuffer();
                    WDObjet vWD_pstDialog = new WDInstanceDynamique(GWDCSTDialog.class);
                    vWD_pstDialog.setValeur(new GWDCSTDialog());
                    WDObjet vWD_pstUtilisateur = new WDInstanceDynamique(GWDCSTUtilisateur.class);
                    vWD_pstUtilisateur.setValeur(new GWDCSTUtilisateur());
                    WDObjet vWD_sDataToSend = new WDChaineA();
                    // An empty password selects automatic login: the action sent is AUTOLOGIN, the
                    // secret field is sent empty and the global auto-login flag is raised so later
                    // screens can tell how the session was opened.
                    if (sPwd.opEgal("")) {
                        vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sAction.setValeur("AUTOLOGIN");
                        vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sEmailPwd.setValeur("");
                        GWDPMy_Last_Will.ms_Project.vWD_gbLogAuto.setValeur(true);
                    } else {
                        vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sAction.setValeur("LOGIN");
                        vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sEmailPwd.setValeur(sPwd);
                        GWDPMy_Last_Will.ms_Project.vWD_gbLogAuto.setValeur(false);
                    }
                    // The email travels in the user ID field for both login kinds; the server
                    // tells the two apart only by the action value set above.
                    vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sUserID.setValeur(sEmail);
                    // The language code is fixed at 5 for every request from this procedure; it
                    // does not follow the device or user settings.
                    vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nLang.setValeur(5);
                    vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nPlatform.setValeur(GWDPMy_Last_Will.ms_Project.vWD_gnIDPlatform);
                    vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sPhoneID.setValeur(GWDPMy_Last_Will.ms_Project.vWD_gsPhoneID);
                    vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sToken.setValeur(vWD_sHexa);
                    // The request body is the dialog structure serialized in mode 512, and the
                    // answer is deserialized below with the same mode; changing one side without
                    // the other would make the payloads unreadable to each other.
                    WDAPISerialise.serialise(vWD_pstDialog, vWD_sDataToSend, 512);
                    // Sets the title of the next progress or info window and shows the busy cursor
                    // for the duration of the request; every exit path below clears both again.
                    WDAPIFenetre.titreSuivant(new WDChaineA("Authentification en cours...").getString());
                    WDAPIDivers.sablier(true);
                    // Yields to the runtime's message loop so the busy indicator is drawn before
                    // the blocking HTTP call starts.
                    WDAPIVM.multitache(-1);
                    WDObjet vWD_bRes = new WDBooleen();
                    // Sends the serialized structure as a raw octet-stream body with caching
                    // disabled, to the dialog URL with the project's user agent. A false return
                    // means the request itself failed, which leads to result code 1.
                    vWD_bRes.setValeur(WDAPIHttp.HTTPRequete(GWDPMy_Last_Will.ms_Project.vWD_gsUrlDialog.getString(), GWDPMy_Last_Will.ms_Project.vWD_gsUserAgent.getString(), new WDChaineA("Cache-Control: No-cache"), vWD_sDataToSend, new WDChaineA("application/octet-stream").getString()));
                    if (vWD_bRes.getBoolean()) {
                        WDAPIVM.multitache(-1);
                        WDObjet vWD_sHTTPResult = new WDChaineA();
                        vWD_sHTTPResult.setValeur(WDAPIHttp.HTTPDonneResultat());
                        // A successful request with an empty text answer is treated as a
                        // server-side failure: the UI is reset and the result is 1, the same code
                        // as a transport failure, so the caller cannot tell the two apart.
                        if (WDAPIChaine.taille(vWD_sHTTPResult).opEgal(0)) {
                            WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
                            WDAPIDivers.sablier(false);
                            GWDPMy_Last_Will.ms_Project.vWD_gnResult.setValeur(1);
                        } else {
                            WDAPIVM.multitache(-1);
                            // The answer is read a second time as a binary buffer (option 2),
                            // because the text form used for the emptiness check is not suitable
                            // for deserializing the structure.
                            vWD_bufResponse.setValeur(WDAPIHttp.HTTPDonneResultat(2));
                            WDAPIVM.multitache(-1);
                            // After this call the user structure holds the server's error code
                            // and, on success, every account and will field copied below.
                            WDAPISerialise.deserialise(vWD_pstUtilisateur, vWD_bufResponse, 512);
                            WDAPIVM.multitache(-1);
                            // The server's error code becomes the procedure result; only 0 leads
                            // to any local storage, any other value is returned unchanged with
                            // nothing persisted.
                            GWDPMy_Last_Will.ms_Project.vWD_gnResult.setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nErrCode);
                            if (GWDPMy_Last_Will.ms_Project.vWD_gnResult.opEgal(0)) {
                                GWDPMy_Last_Will.ms_Project.vWD_gsHash.setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sHash);
                                GWDPMy_Last_Will.ms_Project.vWD_gsPhoneHash.setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sPhoneHash);
                                GWDPMy_Last_Will.ms_Project.vWD_gsEmail.setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sEmail);
                                // Email, hash and phone hash are saved as persistent parameters
                                // before the local database is touched, so they survive a restart
                                // even if a later database step fails.
                                WDAPIPersist.sauveParametre(new WDChaineA("Email").getString(), GWDPMy_Last_Will.ms_Project.vWD_gsEmail.getString());
                                WDAPIPersist.sauveParametre(new WDChaineA("Hash").getString(), GWDPMy_Last_Will.ms_Project.vWD_gsHash.getString());
                                WDAPIPersist.sauveParametre(new WDChaineA("PhoneHash").getString(), GWDPMy_Last_Will.ms_Project.vWD_gsPhoneHash.getString());
                                // The local account is looked up by the hash returned by the
                                // server, not by email; a changed email for the same hash updates
                                // the existing record instead of creating a new one.
                                WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("accounts"), WDAPIHF.getRubriqueSansCasseNiAccent("hash"), GWDPMy_Last_Will.ms_Project.vWD_gsHash);
                                // Found: the existing account record is overwritten in place with
                                // the server's copy, including the server-side account ID.
                                if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("accounts")).getBoolean()) {
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("adresseemail").setValeur(GWDPMy_Last_Will.ms_Project.vWD_gsEmail);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("hash").setValeur(GWDPMy_Last_Will.ms_Project.vWD_gsHash);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("idaccount").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nID);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("codeclient").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sCodeClient);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("idcivilite").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nIDCivilite);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("nom").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sNom);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("nomjeunefille").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sNomJeuneFille);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("prenom").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sPrenom);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("prenom2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sPrenom2);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("datenaissance").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sDateNaissance);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("adressel1").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sAdresseL1);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("adressel2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sAdresseL2);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("adressel3").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sAdresseL3);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("codepostal").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sCodePostal);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("ville").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sVille);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("isocode").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sISOCode);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("estclient").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nEstClient);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("isocodenationality").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sISOCodeNationality);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("mangopayuserid").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sMangopayUserID);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("mangopaywalletid").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sMangopayWalletID);
                                    // hModifie writes the current buffer back to the record found
                                    // by the search above, so the fields must all be assigned
                                    // before this call.
                                    WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("accounts"));
                                    // An account counts as complete only when both the country
                                    // code and the nationality code are filled; this flag is
                                    // recomputed on every successful login from the values just
                                    // stored.
                                    if (WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("isocode").opEgal("") | WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("isocodenationality").opEgal("")) {
                                        GWDPMy_Last_Will.ms_Project.vWD_gbAccountOK.setValeur(false);
                                    } else {
                                        GWDPMy_Last_Will.ms_Project.vWD_gbAccountOK.setValeur(true);
                                    }
                                    // A will-present value of 1 means the server holds a will for
                                    // this account; the local will record is then created or
                                    // refreshed, otherwise any local will is removed.
                                    if (vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nWillOK.opEgal(1)) {
                                        // The will is keyed by the account ID read back from the
                                        // accounts buffer that was just written, so the two files
                                        // stay linked by that ID.
                                        WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("mywill"), WDAPIHF.getRubriqueSansCasseNiAccent("idaccount"), WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("idaccount"));
                                        // An existing will is updated field by field; the else
                                        // branch creates it from a cleared buffer instead.
                                        if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("mywill")).getBoolean()) {
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("poidsutilisateur").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nPoids);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("tailleutilisateur").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nTaille);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("peacemaker").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nPeaceMaker);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("niveausante").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nEtatSante);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("typeceremonie").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nTypeCeremonie);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("riteceremonie").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nRiteCeremonie);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("autrerite").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sAutreRite);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("organisationceremonie1").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nOrganisationCeremonie1);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("organisationceremonie2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nOrganisationCeremonie2);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("organisationceremonie3").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nOrganisationCeremonie3);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("organisationceremonie4").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nOrganisationCeremonie4);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("lieuorganisationceremonie1").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sLieuOrganisationCeremonie1);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("lieuorganisationceremonie2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sLieuOrganisationCeremonie2);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("lieuorganisationceremonie3").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sLieuOrganisationCeremonie3);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("lieuorganisationceremonie4").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sLieuOrganisationCeremonie4);
                                            // The waking-ceremony type is stored from the server
                                            // field for the first ceremony organisation's type.
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("typeceremonieveillee").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nOrganisationCeremonie1Type);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("avisobseques").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nAvisObseques);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("accompagnement1").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nAccompagnement1);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("accompagnement2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nAccompagnement2);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("accompagnement3").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nAccompagnement3);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("nbpersonnestraiteur").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nNBPersonnesTraiteur);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("accompagnement4").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nAccompagnement4);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("titremusique1").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sTitreMusique1);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("titremusique2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sTitreMusique2);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("titremusique3").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sTitreMusique3);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("titremusique4").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sTitreMusique4);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("accompagnement5").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nAccompagnement5);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("accompagnement6").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nAccompagnement6);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("accompagnement7").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nAccompagnement7);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationtype").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nInhumationType);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationproprietairecaveau").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sInhumationProprietaireCaveau);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationproprietairelien").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sInhumationProprietaireLien);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationconcession").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sInhumationConcession);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationnomcimetiere").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sInhumationNomCimetiere);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationcommune").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sInhumationCommune);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationmonumentexistant").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nInhumationMonumentExistant);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationtypemonument").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nInhumationTypeMonument);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("destinationcendres").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nDestinationCendres);
                                            // The ashes destination place comes from a server
                                            // field whose name is spelled with "Centres"; it must
                                            // be referenced with that exact spelling.
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("lieudestinationcendres").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sLieuDestinationCentres);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("observations").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sObservations);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonne").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nSouhaitPersonne);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonnenom1").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitPersonneNom1);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonneemail1").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitPersonneEmail1);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonnetelephone1").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitPersonneTelephone1);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonnetelephone1_2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitPersonneTelephone1_2);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonnenom2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitPersonneNom2);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonneemail2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitPersonneEmail2);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonnetelephone2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitPersonneTelephone2);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonnetelephone2_2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitPersonneTelephone2_2);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitentreprise").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nSouhaitEntreprise);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitentreprisenom").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitEntrepriseNom);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitentreprisetelephone").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitEntrepriseTelephone);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("telephonecontact").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sTelephoneContact);
                                            WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("mywill"));
                                        } else {
                                            // Clears the will buffer first so no value from a
                                            // previously read record leaks into the new one before
                                            // it is added.
                                            WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("mywill"));
                                            // The new will is attached to the account through the
                                            // account ID currently held in the accounts buffer.
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("idaccount").setValeur(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("idaccount"));
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("poidsutilisateur").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nPoids);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("tailleutilisateur").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nTaille);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("peacemaker").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nPeaceMaker);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("niveausante").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nEtatSante);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("typeceremonie").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nTypeCeremonie);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("riteceremonie").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nRiteCeremonie);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("autrerite").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sAutreRite);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("organisationceremonie1").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nOrganisationCeremonie1);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("organisationceremonie2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nOrganisationCeremonie2);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("organisationceremonie3").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nOrganisationCeremonie3);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("organisationceremonie4").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nOrganisationCeremonie4);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("lieuorganisationceremonie1").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sLieuOrganisationCeremonie1);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("lieuorganisationceremonie2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sLieuOrganisationCeremonie2);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("lieuorganisationceremonie3").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sLieuOrganisationCeremonie3);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("lieuorganisationceremonie4").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sLieuOrganisationCeremonie4);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("typeceremonieveillee").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nOrganisationCeremonie1Type);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("avisobseques").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nAvisObseques);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("accompagnement1").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nAccompagnement1);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("accompagnement2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nAccompagnement2);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("accompagnement3").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nAccompagnement3);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("nbpersonnestraiteur").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nNBPersonnesTraiteur);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("accompagnement4").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nAccompagnement4);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("titremusique1").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sTitreMusique1);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("titremusique2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sTitreMusique2);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("titremusique3").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sTitreMusique3);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("titremusique4").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sTitreMusique4);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("accompagnement5").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nAccompagnement5);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("accompagnement6").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nAccompagnement6);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("accompagnement7").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nAccompagnement7);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationtype").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nInhumationType);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationproprietairecaveau").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sInhumationProprietaireCaveau);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationproprietairelien").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sInhumationProprietaireLien);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationconcession").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sInhumationConcession);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationnomcimetiere").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sInhumationNomCimetiere);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationcommune").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sInhumationCommune);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationmonumentexistant").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nInhumationMonumentExistant);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationtypemonument").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nInhumationTypeMonument);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("destinationcendres").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nDestinationCendres);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("lieudestinationcendres").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sLieuDestinationCentres);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("observations").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sObservations);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonne").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nSouhaitPersonne);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonnenom1").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitPersonneNom1);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonneemail1").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitPersonneEmail1);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonnetelephone1").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitPersonneTelephone1);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonnetelephone1_2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitPersonneTelephone1_2);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonnenom2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitPersonneNom2);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonneemail2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitPersonneEmail2);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonnetelephone2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitPersonneTelephone2);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonnetelephone2_2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitPersonneTelephone2_2);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitentreprise").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nSouhaitEntreprise);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitentreprisenom").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitEntrepriseNom);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitentreprisetelephone").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitEntrepriseTelephone);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("telephonecontact").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sTelephoneContact);
                                            // hAjoute creates a new record from the buffer; the
                                            // buffer must have been cleared and linked to the
                                            // account just above.
                                            WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("mywill"));
                                        }
                                        // Ends the search on the will file so a later read of that
                                        // file does not continue from this lookup's position.
                                        WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("mywill"));
                                    } else {
                                        // No will on the server: the local will for this account,
                                        // if any, is deleted so the device does not keep data the
                                        // server no longer holds.
                                        WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("mywill"), WDAPIHF.getRubriqueSansCasseNiAccent("idaccount"), WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("idaccount"));
                                        if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("mywill")).getBoolean()) {
                                            // Only the record found for this account ID is
                                            // deleted; other accounts' wills are untouched.
                                            WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("mywill"));
                                        }
                                        WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("mywill"));
                                    }
                                    // Ends the account search opened by the hash lookup, once all
                                    // dependent will work that reads the account buffer is done.
                                    WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("accounts"));
                                } else {
                                    // No local account with this hash: the pending search is
                                    // closed and the buffer cleared before building a new account
                                    // record from the server data.
                                    WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("accounts"));
                                    WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("accounts"));
                                    // The email and hash come from the globals set a moment ago
                                    // from the server answer, so the stored account matches the
                                    // saved persistent parameters.
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("adresseemail").setValeur(GWDPMy_Last_Will.ms_Project.vWD_gsEmail);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("hash").setValeur(GWDPMy_Last_Will.ms_Project.vWD_gsHash);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("idaccount").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nID);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("codeclient").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sCodeClient);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("idcivilite").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nIDCivilite);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("nom").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sNom);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("nomjeunefille").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sNomJeuneFille);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("prenom").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sPrenom);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("prenom2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sPrenom2);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("datenaissance").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sDateNaissance);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("adressel1").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sAdresseL1);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("adressel2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sAdresseL2);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("adressel3").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sAdresseL3);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("codepostal").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sCodePostal);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("ville").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sVille);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("isocode").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sISOCode);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("isocodenationality").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sISOCodeNationality);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("mangopayuserid").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sMangopayUserID);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("mangopaywalletid").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sMangopayWalletID);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("estclient").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nEstClient);
                                    // Adds the new account record; the will steps that follow read
                                    // the account ID from this same buffer.
                                    WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("accounts"));
                                    // The same completeness rule as for an updated account: both
                                    // country code and nationality code must be non-empty.
                                    if (WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("isocode").opEgal("") | WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("isocodenationality").opEgal("")) {
                                        GWDPMy_Last_Will.ms_Project.vWD_gbAccountOK.setValeur(false);
                                    } else {
                                        GWDPMy_Last_Will.ms_Project.vWD_gbAccountOK.setValeur(true);
                                    }
                                    // Same will rule as for an existing account: a value of 1
                                    // creates or refreshes the local will, anything else removes
                                    // it.
                                    if (vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nWillOK.opEgal(1)) {
                                        // The will lookup uses the account ID as it stands in the
                                        // accounts buffer after the add.
                                        WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("mywill"), WDAPIHF.getRubriqueSansCasseNiAccent("idaccount"), WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("idaccount"));
                                        if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("mywill")).getBoolean()) {
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("poidsutilisateur").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nPoids);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("tailleutilisateur").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nTaille);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("peacemaker").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nPeaceMaker);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("niveausante").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nEtatSante);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("typeceremonie").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nTypeCeremonie);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("riteceremonie").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nRiteCeremonie);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("autrerite").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sAutreRite);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("organisationceremonie1").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nOrganisationCeremonie1);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("organisationceremonie2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nOrganisationCeremonie2);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("organisationceremonie3").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nOrganisationCeremonie3);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("organisationceremonie4").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nOrganisationCeremonie4);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("lieuorganisationceremonie1").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sLieuOrganisationCeremonie1);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("lieuorganisationceremonie2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sLieuOrganisationCeremonie2);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("lieuorganisationceremonie3").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sLieuOrganisationCeremonie3);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("lieuorganisationceremonie4").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sLieuOrganisationCeremonie4);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("typeceremonieveillee").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nOrganisationCeremonie1Type);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("avisobseques").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nAvisObseques);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("accompagnement1").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nAccompagnement1);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("accompagnement2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nAccompagnement2);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("accompagnement3").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nAccompagnement3);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("nbpersonnestraiteur").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nNBPersonnesTraiteur);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("accompagnement4").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nAccompagnement4);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("titremusique1").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sTitreMusique1);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("titremusique2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sTitreMusique2);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("titremusique3").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sTitreMusique3);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("titremusique4").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sTitreMusique4);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("accompagnement5").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nAccompagnement5);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("accompagnement6").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nAccompagnement6);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("accompagnement7").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nAccompagnement7);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationtype").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nInhumationType);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationproprietairecaveau").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sInhumationProprietaireCaveau);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationproprietairelien").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sInhumationProprietaireLien);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationconcession").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sInhumationConcession);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationnomcimetiere").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sInhumationNomCimetiere);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationcommune").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sInhumationCommune);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationmonumentexistant").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nInhumationMonumentExistant);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationtypemonument").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nInhumationTypeMonument);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("destinationcendres").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nDestinationCendres);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("lieudestinationcendres").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sLieuDestinationCentres);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("observations").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sObservations);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonne").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nSouhaitPersonne);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonnenom1").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitPersonneNom1);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonneemail1").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitPersonneEmail1);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonnetelephone1").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitPersonneTelephone1);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonnetelephone1_2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitPersonneTelephone1_2);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonnenom2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitPersonneNom2);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonneemail2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitPersonneEmail2);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonnetelephone2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitPersonneTelephone2);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonnetelephone2_2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitPersonneTelephone2_2);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitentreprise").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nSouhaitEntreprise);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitentreprisenom").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitEntrepriseNom);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitentreprisetelephone").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitEntrepriseTelephone);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("telephonecontact").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sTelephoneContact);
                                            WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("mywill"));
                                        } else {
                                            // Cleared before filling so the new will record starts
                                            // with default values for every field not assigned
                                            // here.
                                            WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("mywill"));
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("idaccount").setValeur(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("idaccount"));
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("poidsutilisateur").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nPoids);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("tailleutilisateur").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nTaille);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("peacemaker").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nPeaceMaker);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("niveausante").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nEtatSante);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("typeceremonie").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nTypeCeremonie);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("riteceremonie").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nRiteCeremonie);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("autrerite").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sAutreRite);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("organisationceremonie1").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nOrganisationCeremonie1);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("organisationceremonie2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nOrganisationCeremonie2);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("organisationceremonie3").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nOrganisationCeremonie3);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("organisationceremonie4").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nOrganisationCeremonie4);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("lieuorganisationceremonie1").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sLieuOrganisationCeremonie1);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("lieuorganisationceremonie2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sLieuOrganisationCeremonie2);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("lieuorganisationceremonie3").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sLieuOrganisationCeremonie3);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("lieuorganisationceremonie4").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sLieuOrganisationCeremonie4);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("typeceremonieveillee").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nOrganisationCeremonie1Type);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("avisobseques").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nAvisObseques);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("accompagnement1").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nAccompagnement1);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("accompagnement2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nAccompagnement2);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("accompagnement3").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nAccompagnement3);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("nbpersonnestraiteur").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nNBPersonnesTraiteur);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("accompagnement4").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nAccompagnement4);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("titremusique1").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sTitreMusique1);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("titremusique2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sTitreMusique2);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("titremusique3").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sTitreMusique3);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("titremusique4").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sTitreMusique4);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("accompagnement5").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nAccompagnement5);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("accompagnement6").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nAccompagnement6);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("accompagnement7").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nAccompagnement7);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationtype").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nInhumationType);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationproprietairecaveau").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sInhumationProprietaireCaveau);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationproprietairelien").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sInhumationProprietaireLien);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationconcession").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sInhumationConcession);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationnomcimetiere").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sInhumationNomCimetiere);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationcommune").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sInhumationCommune);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationmonumentexistant").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nInhumationMonumentExistant);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationtypemonument").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nInhumationTypeMonument);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("destinationcendres").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nDestinationCendres);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("lieudestinationcendres").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sLieuDestinationCentres);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("observations").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sObservations);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonne").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nSouhaitPersonne);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonnenom1").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitPersonneNom1);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonneemail1").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitPersonneEmail1);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonnetelephone1").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitPersonneTelephone1);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonnetelephone1_2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitPersonneTelephone1_2);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonnenom2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitPersonneNom2);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonneemail2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitPersonneEmail2);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonnetelephone2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitPersonneTelephone2);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonnetelephone2_2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitPersonneTelephone2_2);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitentreprise").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nSouhaitEntreprise);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitentreprisenom").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitEntrepriseNom);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitentreprisetelephone").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitEntrepriseTelephone);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("telephonecontact").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sTelephoneContact);
                                            WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("mywill"));
                                        }
                                        WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("mywill"));
                                    } else {
                                        // Without a server-side will, any local will linked to
                                        // this account ID is deleted.
                                        WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("mywill"), WDAPIHF.getRubriqueSansCasseNiAccent("idaccount"), WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("idaccount"));
                                        if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("mywill")).getBoolean()) {
                                            WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("mywill"));
                                        }
                                        WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("mywill"));
                                    }
                                }
                                // Success path: the progress title and busy cursor are cleared
                                // after all local writes, so the indicator stays up during the
                                // database work.
                                WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
                                WDAPIDivers.sablier(false);
                            } else {
                                // Non-zero server error code: only the UI state is reset; nothing
                                // is persisted and the error code is returned.
                                WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
                                WDAPIDivers.sablier(false);
                            }
                        }
                    } else {
                        // Transport failure: the UI is reset and result code 1 is reported.
                        WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
                        WDAPIDivers.sablier(false);
                        GWDPMy_Last_Will.ms_Project.vWD_gnResult.setValeur(1);
                    }
                } else {
                    // No connectivity: no UI indicator was shown, so only the result code is set.
                    GWDPMy_Last_Will.ms_Project.vWD_gnResult.setValeur(-2);
                }
                // Returns the shared global result object itself, not a copy; the same value stays
                // readable through the project global after the call.
                return GWDPMy_Last_Will.ms_Project.vWD_gnResult;
            } catch (WDException e) {
                WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
                WDAPIDivers.sablier(false);
                return new WDEntier(-1);
            } catch (WDErreurNonFatale e) {
                WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
                WDAPIDivers.sablier(false);
                return new WDEntier(-1);
            }
        } finally {
            // Always unregisters the procedure from the runtime, matching initExecProcGlobale,
            // whatever path was taken.
            finExecProcGlobale();
        }
    }

	/**
	 * Builds the three service URLs from the base in vWD_gsUrl, so vWD_gsUrl must be set before
	 * this runs and should end with a separator.
	 */
	public static void fWD_setUrlDialogs()
	{
		initExecProcGlobale("SetUrlDialogs");
		try
		{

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

	/**
	 * Hashes the password with hash type 0 and returns the digest as hexadecimal text.
	 */
	public static WDObjet fWD_cryptPwd(final WDObjet vWD_sPwdToCrypt)
	{
		initExecProcGlobale("CryptPwd");
		try
		{
			WDObjet vWD_sPwdHash = new WDChaineA();
			WDObjet vWD_sPwd = new WDChaineA();
			vWD_sPwdHash.setValeur(WDAPIHash.hashChaine(
					0,
					WDParametre.traiterParametre(vWD_sPwdToCrypt, 1, false, 19)));
			vWD_sPwd.setValeur(GWDCPcol_Global.fWD_asciiVersHexa(vWD_sPwdHash));
			return vWD_sPwd;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Downloads the store catalogue and rebuilds the local boutique_categories and
	 * boutique_produits tables from it; returns the result code also stored in vWD_gnResult.
	 */
	public static WDObjet fWD_hTTP_GetStoresData()
	{
		initExecProcGlobale("HTTP_GetStoresData");
		try
		{
			WDObjet vWD_bufResponse = new WDBuffer();
			WDObjet vWD_bConnect = new WDBooleen();
			try
			{
				// Result codes: -1 for not yet set or a WDException, -2 for no connection, 1 for a
				// failed request or empty reply, otherwise the server's error code, 0 meaning the
				// store was rebuilt.
				GWDPMy_Last_Will.vWD_gnResult.setValeur(-1);
				WDObjet vWD_pstStore = new WDInstanceDynamique(GWDCSTStore.class);
				vWD_pstStore.setValeur(new GWDCSTStore());
				vWD_bConnect.setValeur(GWDCPcol_Global.fWD_isInternetConnected());
				if (vWD_bConnect.opEgal(true))
				{
					WDAPIFenetre.titreSuivant(new WDChaineA("Création de la boutique...").getString());
					WDAPIDivers.sablier(true);
					WDObjet vWD_bRes = new WDBooleen();
					WDObjet vWD_pstDialog = new WDInstanceDynamique(GWDCSTDialog.class);
					vWD_pstDialog.setValeur(new GWDCSTDialog());
					WDObjet vWD_sDataToSend = new WDChaineA();
					vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sAction.setValeur("GETSTOREPRD");
					vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sUserID.setValeur(GWDPMy_Last_Will.ms_Project.vWD_gsHash);
					vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sPhoneID.setValeur(GWDPMy_Last_Will.ms_Project.vWD_gsPhoneHash);
					// The request is a serialised dialog naming the action and the user and phone
					// hashes, sent as application/octet-stream.
					WDAPISerialise.serialise(vWD_pstDialog, vWD_sDataToSend, 512);
					vWD_bRes.setValeur(WDAPIHttp.HTTPRequete(
							GWDPMy_Last_Will.ms_Project.vWD_gsUrlDialog.getString(),
							GWDPMy_Last_Will.ms_Project.vWD_gsUserAgent.getString(),
							new WDChaineA("Cache-Control: No-cache"),
							vWD_sDataToSend,
							new WDChaineA("application/octet-stream").getString()));
					if (vWD_bRes.opEgal(true))
					{
						WDAPIVM.multitache(-1);
						WDObjet vWD_sHTTPResult = new WDChaineA();
						vWD_sHTTPResult.setValeur(WDAPIHttp.HTTPDonneResultat());
						// An empty body is treated as a failure and reported as 1, the same code
						// as a failed request.
						if (WDAPIChaine.taille(vWD_sHTTPResult).opEgal(0))
						{
							WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
							WDAPIDivers.sablier(false);
							GWDPMy_Last_Will.vWD_gnResult.setValeur(1);
						}
						else
						{
							WDAPIVM.multitache(-1);
							// The body is read again as a raw buffer for deserialisation.
							vWD_bufResponse.setValeur(WDAPIHttp.HTTPDonneResultat(2));
							WDAPIVM.multitache(-1);
							// Deserialisation must use the same 512 option as serialise in the
							// request.
							WDAPISerialise.deserialise(vWD_pstStore, vWD_bufResponse, 512);
							WDAPIVM.multitache(-1);
							// The server's own error code becomes the result; only 0 lets the
							// tables be filled.
							GWDPMy_Last_Will.vWD_gnResult
									.setValeur(vWD_pstStore.checkType(GWDCSTStore.class).mWD_nErrCode);
							// Both local store tables are emptied as soon as any non-empty reply
							// arrives, before the error code is checked, so a reply with a
							// non-zero error code leaves the store empty.
							WDAPIHF.hSupprimeTout(WDAPIHF
									.getFichierSansCasseNiAccent(new WDChaineA("boutique_produits").getString()));
							WDAPIHF.hSupprimeTout(WDAPIHF
									.getFichierSansCasseNiAccent(new WDChaineA("boutique_categories").getString()));
							if (GWDPMy_Last_Will.vWD_gnResult.opEgal(0))
							{
								if (vWD_pstStore.checkType(GWDCSTStore.class).mWD_tabCategories.getVide().opEgal(false))
								{
									WDObjet vWD_nbCategories = new WDEntier();
									vWD_nbCategories.setValeur(vWD_pstStore.checkType(GWDCSTStore.class).mWD_tabCategories
											.getOccurrence());
									// Arrays are indexed from 1 up to the occurrence count
									// inclusive.
									for (WDObjet vWD_x = new WDEntier(1); vWD_x.opInfEgal(vWD_nbCategories); vWD_x
											.opInc())
									{
										// The categories table is wiped just above, so each
										// category is appended fresh; hRaz clears the buffer so no
										// field leaks from the previous record.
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
									WDObjet vWD_sFile = new WDChaineA();
									// Temporary path in the data directory used for the default
									// product image.
									vWD_sFile.setValeur(WDAPIChaine.completeRep(
											WDAPIFichier.fRepDonnees().getString())
													.opPlus("produit.png"));
									WDObjet vWD_nBProduits = new WDEntier();
									vWD_nBProduits.setValeur(vWD_pstStore.checkType(GWDCSTStore.class).mWD_tabProduits
											.getOccurrence());
									for (WDObjet vWD_x = new WDEntier(1); vWD_x.opInfEgal(vWD_nBProduits); vWD_x
											.opInc())
									{
										// A product is linked to its category by the category
										// hash; a product whose hash matches no category just
										// stored is skipped rather than written without a
										// category.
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
											// The stored link is the local idcategorie read from
											// the record hLitRecherchePremier just positioned, not
											// the hash sent by the server, so categories must be
											// written before products.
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
												WDObjet vWD_bResExtract = new WDBooleen();
												vWD_bResExtract.setValeur(WDAPIFichier.fExtraitRessource(
														new WDChaineA("produit.png").getString(), vWD_sFile
																.getString()));
												if (vWD_bResExtract.opEgal(true)
														&& WDAPIFichier
																.fFichierExiste(vWD_sFile.getString()).getBoolean())
												{
													// hAttacheMemo only attaches the file; it is written
													// to the memo when hAjoute below stores the record,
													// so the file must still exist until then.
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
											WDAPIHF.hAjoute(WDAPIHF
													.getFichierSansCasseNiAccent(new WDChaineA("boutique_produits")
															.getString()));
										}
										// The search is cancelled on every pass, whether or not
										// the category was found, so the next hLitRecherchePremier
										// starts clean.
										WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent(new WDChaineA(
												"boutique_categories").getString()));
										// The extracted default image is deleted after each
										// product; this is why fExtraitRessource runs again for
										// every product that has no photo.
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
						GWDPMy_Last_Will.vWD_gnResult.setValeur(1);
						WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
						WDAPIDivers.sablier(false);
					}
				}
				else
				{
					GWDPMy_Last_Will.vWD_gnResult.setValeur(-2);
					WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
					WDAPIDivers.sablier(false);
				}
				// The shared global is returned, so callers and later reads of vWD_gnResult see
				// the same value.
				return GWDPMy_Last_Will.vWD_gnResult;
			}
			catch (final WDException e)
			{
				WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
				WDAPIDivers.sablier(false);
				return new WDEntier(-1);
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}



	// Procedures globales :
	public static WDObjet fWD_hTTP_CreateUpdateUser(WDObjet vWD_bCreate,
			WDObjet vWD_sEmail, WDObjet vWD_sPwd, WDObjet vWD_nIDCivilite,
			WDObjet vWD_sPrenom, WDObjet vWD_sNom, WDObjet vWD_sDateNaissance,
			WDObjet vWD_sISOCode, WDObjet vWD_sCodePostal,
			WDObjet vWD_sVille, WDObjet vWD_sISOCodeNationality,
			WDObjet vWD_sPhoneToken)
	{
		initExecProcGlobale("HTTP_CreateUpdateUser");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null) ;
		try
		{
			WDObjet vWD_sTitle = new WDChaineA() ;
			WDObjet vWD_bConnect = new WDBooleen() ;
			WDObjet vWD_pstDialog = WDVarNonAllouee.ref;
			WDObjet vWD_pstUtilisateur = WDVarNonAllouee.ref;
			WDObjet vWD_sDataToSend = new WDChaineA() ;
			WDObjet vWD_bufResponse = new WDBuffer() ;
			WDObjet vWD_sResponseANSI = new WDChaineA() ;
			WDObjet vWD_dDate = new WDDate() ;
			WDObjet vWD_sParam = new WDChaineA() ;
			WDObjet vWD_bRes = new WDBooleen() ;
			// Gestion des parametres
			WDObjet p_wd_bCreate = WDParametre.traiterParametre(vWD_bCreate, 1, false, 1) ;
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
				// The shared result starts at -1 and every normal path overwrites it: -2 when
				// offline, 1 when the request fails or the reply is empty, otherwise the server's
				// error code, where 0 means success.
				GWDPMy_Last_Will.ms_Project.vWD_gnResult.setValeur(-1) ;
				
				// T'as internet ?
				vWD_bConnect.setValeur(GWDCPcol_Global.fWD_isInternetConnected()) ;
				// When offline, no structures are built and no request is made; the procedure
				// returns -2.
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
					// Create sends the phone token and password with the action. Update sends the
					// stored hash as the user ID and never sends the password.
					if (p_wd_bCreate.opEgal(true))
					{
						vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sAction.setValeur("CREATEACC") ;
						vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sToken.setValeur(p_wd_sPhoneToken) ;
						vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sEmailPwd.setValeur(p_wd_sPwd) ;
						vWD_sTitle.setValeur("Création de votre compte...") ;
					}
					else
					{
						vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sAction.setValeur("UPDACC") ;
						vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sUserID.setValeur(GWDPMy_Last_Will.ms_Project.vWD_gsHash) ;
						vWD_sTitle.setValeur("Mise à jour de votre compte...") ;
					}
					// Langue des messages renvoyés par le serveur
					vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nLang.setValeur(5) ;
					// Paramètre les infos du téléphone et la plateforme en cours
					vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sPhoneID.setValeur(GWDPMy_Last_Will.ms_Project.vWD_gsPhoneID) ;
					vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nPlatform.setValeur(GWDPMy_Last_Will.ms_Project.vWD_gnIDPlatform) ;
					// Envoie les données d'inscription
					vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sEmailUser.setValeur(p_wd_sEmail) ;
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
					// The hourglass turned on here is turned off on every exit after this point,
					// including the exception handlers. The offline branch never turns it on.
					WDAPIDivers.sablier(true) ;
					// Et on laisse VM souffler de temps en temps !
					WDAPIVM.multitache(-1) ;
					// Exécute la requete réseau
					vWD_bRes.setValeur(WDAPIHttp.HTTPRequete((GWDPMy_Last_Will.ms_Project.vWD_gsUrlDialog).getString(), (GWDPMy_Last_Will.ms_Project.vWD_gsUserAgent).getString(), new WDChaineA("Cache-Control: No-cache"), vWD_sDataToSend, new WDChaineA("application/octet-stream").getString())) ;
					// A false result means the request itself failed. The reply buffer is then
					// never read.
					if (vWD_bRes.getBoolean())
					{
						WDAPIVM.multitache(-1) ;
						// This first read of the reply is used only to test for an empty body. The
						// reply is read again below with option 2 before it is deserialized.
						vWD_bufResponse.setValeur(WDAPIHttp.HTTPDonneResultat()) ;
						// Oops, on a une erreur de transmission donc on quitte...
						if (WDAPIChaine.taille(vWD_bufResponse).opEgal(0))
						{
							// Définit le titre de la fenêtre en cours en titre Suivant
							WDAPIFenetre.titreSuivant((new WDChaineA("")).getString()) ;
							// An empty reply counts as a transmission failure and is reported as
							// 1, the same code as a failed request.
							WDAPIDivers.sablier(false) ;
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
							
							// The reply is decoded into the user structure, not the request
							// structure. All account fields written below come from this server
							// reply, not from the parameters passed in.
							WDAPISerialise.deserialise(vWD_pstUtilisateur, vWD_bufResponse, 512) ;
							// Et on laisse VM souffler de temps en temps !
							WDAPIVM.multitache(-1) ;
							// The result code comes from the deserialized reply, so any nonzero
							// value the server returns reaches the caller unchanged. The local
							// account data is applied only when that code is 0.
							GWDPMy_Last_Will.ms_Project.vWD_gnResult.setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nErrCode) ;
							if (GWDPMy_Last_Will.ms_Project.vWD_gnResult.opEgal(0))
							{
								if (p_wd_bCreate.opEgal(true))
								{
									// Renseigne les infos du compte
									GWDPMy_Last_Will.ms_Project.vWD_gsHash.setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sHash) ;
									// The global hash, phone hash and email are replaced before
									// they are saved as persistent parameters. Later runs
									// therefore identify the account by these server-issued
									// values.
									GWDPMy_Last_Will.ms_Project.vWD_gsPhoneHash.setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sPhoneHash) ;
									GWDPMy_Last_Will.ms_Project.vWD_gsEmail.setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sEmail) ;
									// Sauvegarde des infos de compte
									WDAPIPersist.sauveParametre(new WDChaineA("Email").getString(), GWDPMy_Last_Will.ms_Project.vWD_gsEmail.getString()) ;
									// The hash is persisted and also written to the record's hash
									// field. The update path below looks the record up by this
									// same hash.
									WDAPIPersist.sauveParametre(new WDChaineA("Hash").getString(), GWDPMy_Last_Will.ms_Project.vWD_gsHash.getString()) ;
									WDAPIPersist.sauveParametre(new WDChaineA("PhoneHash").getString(), GWDPMy_Last_Will.ms_Project.vWD_gsPhoneHash.getString()) ;
									// On met à jour les infos du compte
									WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("accounts")) ;
									WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("adresseemail").setValeur(GWDPMy_Last_Will.ms_Project.vWD_gsEmail) ;
									WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("hash").setValeur(GWDPMy_Last_Will.ms_Project.vWD_gsHash) ;
									// The customer code, civility and the other fields below are
									// taken from the server reply, not from the matching
									// parameters.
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
									WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("accounts")) ;
									// Création du compte MANGOPAY
									// On doit maintenant envoyer l'utilisateur et sont wallet à Mangopay
									vWD_dDate.setValeur(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("datenaissance")) ;
									// The nation is fixed to FR, while the residence comes from
									// the record's isocode field.
									vWD_sParam.setValeur((new WDChaineA("param=CREATEUSER&userhash=")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("hash")).opPlus("&fname=").opPlus(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("prenom")).opPlus("&lname=").opPlus(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("nom")).opPlus("&birthday=").opPlus(vWD_dDate).opPlus("&nation=FR&residence=").opPlus(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("isocode")).opPlus("&email=").opPlus(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("adresseemail"))) ;
									// Exécute la requete réseau
									vWD_bRes.setValeur(WDAPIHttp.HTTPRequete((GWDPMy_Last_Will.ms_Project.vWD_gsUrlMangopayProxy).getString(), (GWDPMy_Last_Will.ms_Project.vWD_gsUserAgent).getString(), new WDChaineA("Cache-Control: No-cache"), vWD_sParam, new WDChaineA("application/x-www-form-urlencoded").getString())) ;
									// The wallet request is built only after a non-empty user ID
									// has come back and been saved. If the wallet step fails, the
									// record keeps the user ID but has an empty wallet ID.
									if (vWD_bRes.opEgal(true))
									{
										vWD_bufResponse.setValeur(WDAPIHttp.HTTPDonneResultat()) ;
										if (WDAPIChaine.taille(vWD_bufResponse).opEgal(0))
										{
											// The buffer is overwritten and nothing else happens,
											// so the IDs in the record stay as the server's
											// account reply left them.
											vWD_bufResponse.setValeur(WDAPIHttp.HTTPDonneResultat(1)) ;
											// TODO : Ici on a une erreur -> log
										}
										else
										{
											vWD_bufResponse.setValeur(WDAPIHttp.HTTPDonneResultat(2)) ;
											// The reply buffer is copied into a string so the
											// emptiness test and the trimming work on text.
											vWD_sResponseANSI.setValeur(vWD_bufResponse) ;
											if (vWD_sResponseANSI.opDiff(""))
											{
												// Surrounding spaces are trimmed before the ID is
												// stored. The wallet request reads the ID back from
												// the record, so it sends the trimmed value.
												WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("mangopayuserid").setValeur(WDAPIChaine.sansEspace(vWD_sResponseANSI)) ;
												// The row is saved right away, so the user ID
												// survives even if the wallet request that follows
												// fails or throws.
												WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("accounts")) ;
												// The wallet description ends with the last name, a
												// space, and the first name, all taken from the
												// record.
												vWD_sParam.setValeur((new WDChaineA("param=CREATEWALLET&userhash=")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("hash")).opPlus("&mgpayuid=").opPlus(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("mangopayuserid")).opPlus("&mgpaywdesc=WALLET PERSONEL DE ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("nom")).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("prenom"))) ;
												// Exécute la requete réseau
												vWD_bRes.setValeur(WDAPIHttp.HTTPRequete((GWDPMy_Last_Will.ms_Project.vWD_gsUrlMangopayProxy).getString(), (GWDPMy_Last_Will.ms_Project.vWD_gsUserAgent).getString(), new WDChaineA("Cache-Control: No-cache"), vWD_sParam, new WDChaineA("application/x-www-form-urlencoded").getString())) ;
												if (vWD_bRes.opEgal(true))
												{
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
															// As with the user ID, the wallet ID is trimmed and
															// saved at once.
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
											vWD_pstDialog2.checkType(GWDCSTDialog.class).mWD_sUserID.setValeur(GWDPMy_Last_Will.ms_Project.vWD_gsHash) ;
											vWD_pstDialog2.checkType(GWDCSTDialog.class).mWD_sMangopayUserID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("mangopayuserid")) ;
											vWD_pstDialog2.checkType(GWDCSTDialog.class).mWD_sMangopayWalletID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("mangopaywalletid")) ;
											// Sérialise la requete
											WDAPISerialise.serialise(vWD_pstDialog2, vWD_sDataToSend, 512) ;
											// Exécute la requete réseau
											vWD_bRes.setValeur(WDAPIHttp.HTTPRequete((GWDPMy_Last_Will.ms_Project.vWD_gsUrlDialog).getString(), (GWDPMy_Last_Will.ms_Project.vWD_gsUserAgent).getString(), new WDChaineA("Cache-Control: No-cache"), vWD_sDataToSend, new WDChaineA("application/octet-stream").getString())) ;
											// The outcome of this report leaves the result code
											// untouched. The account is marked OK either way.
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
									// Local data is updated only when a row with the current hash
									// exists. If none is found, the result stays 0 but the
									// account-OK flag is left unchanged.
									if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("accounts")).getBoolean())
									{
										// Renseigne les infos du compte
										GWDPMy_Last_Will.ms_Project.vWD_gsEmail.setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sEmail) ;
										// On met à jour les infos du compte
										WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("adresseemail").setValeur(GWDPMy_Last_Will.ms_Project.vWD_gsEmail) ;
										// Every field, including both payment IDs, is overwritten
										// from the server reply. An empty ID on the server
										// therefore clears the local one.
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
										WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("accounts")) ;
										// Si il n'y a pas de mangopayuserid l'utilisateur n'a pas encore été inscrit chez Mangopay
										if (vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sMangopayUserID.opEgal(""))
										{
											// This branch runs only when the server reply has no
											// user ID. It repeats the create-user and
											// create-wallet steps of the create path against the
											// same proxy URL.
											vWD_dDate.setValeur(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("datenaissance")) ;
											vWD_sParam.setValeur((new WDChaineA("param=CREATEUSER&userhash=")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("hash")).opPlus("&fname=").opPlus(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("prenom")).opPlus("&lname=").opPlus(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("nom")).opPlus("&birthday=").opPlus(vWD_dDate).opPlus("&nation=FR&residence=").opPlus(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("isocode")).opPlus("&email=").opPlus(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("adresseemail"))) ;
											// Exécute la requete réseau
											vWD_bRes.setValeur(WDAPIHttp.HTTPRequete((GWDPMy_Last_Will.ms_Project.vWD_gsUrlMangopayProxy).getString(), (GWDPMy_Last_Will.ms_Project.vWD_gsUserAgent).getString(), new WDChaineA("Cache-Control: No-cache"), vWD_sParam, new WDChaineA("application/x-www-form-urlencoded").getString())) ;
											if (vWD_bRes.opEgal(true))
											{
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
														// The trimmed ID is saved before the wallet request
														// is sent.
														WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("mangopayuserid").setValeur(WDAPIChaine.sansEspace(vWD_sResponseANSI)) ;
														WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("accounts")) ;
														// Crée le wallet maintenant
														vWD_sParam.setValeur((new WDChaineA("param=CREATEWALLET&userhash=")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("hash")).opPlus("&mgpayuid=").opPlus(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("mangopayuserid")).opPlus("&mgpaywdesc=WALLET PERSONEL DE ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("nom")).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("prenom"))) ;
														// Exécute la requete réseau
														vWD_bRes.setValeur(WDAPIHttp.HTTPRequete((GWDPMy_Last_Will.ms_Project.vWD_gsUrlMangopayProxy).getString(), (GWDPMy_Last_Will.ms_Project.vWD_gsUserAgent).getString(), new WDChaineA("Cache-Control: No-cache"), vWD_sParam, new WDChaineA("application/x-www-form-urlencoded").getString())) ;
														if (vWD_bRes.opEgal(true))
														{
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
											// When the server already has a user ID, the profile
											// is sent as an update using the stored ID. The reply
											// is read but never used.
											vWD_sParam.setValeur((new WDChaineA("param=UPDATEUSER&mgpayuid=")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("mangopayuserid")).opPlus("&userhash=").opPlus(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("hash")).opPlus("&fname=").opPlus(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("prenom")).opPlus("&lname=").opPlus(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("nom")).opPlus("&birthday=").opPlus(vWD_dDate).opPlus("&nation=FR&residence=").opPlus(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("isocode")).opPlus("&email=").opPlus(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("adresseemail"))) ;
											// Exécute la requete réseau
											vWD_bRes.setValeur(WDAPIHttp.HTTPRequete((GWDPMy_Last_Will.ms_Project.vWD_gsUrlMangopayProxy).getString(), (GWDPMy_Last_Will.ms_Project.vWD_gsUserAgent).getString(), new WDChaineA("Cache-Control: No-cache"), vWD_sParam, new WDChaineA("application/x-www-form-urlencoded").getString())) ;
											if (vWD_bRes.opEgal(true))
											{
												vWD_bufResponse.setValeur(WDAPIHttp.HTTPDonneResultat()) ;
												if (WDAPIChaine.taille(vWD_bufResponse).opEgal(0))
												{
													vWD_bufResponse.setValeur(WDAPIHttp.HTTPDonneResultat(1)) ;
													// TODO : Ici on a une erreur -> log
												}
												else
												{
													// The reply text is kept only in a local variable;
													// no field is changed here.
													vWD_bufResponse.setValeur(WDAPIHttp.HTTPDonneResultat(2)) ;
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
											vWD_pstDialog2.checkType(GWDCSTDialog.class).mWD_sUserID.setValeur(GWDPMy_Last_Will.ms_Project.vWD_gsHash) ;
											vWD_pstDialog2.checkType(GWDCSTDialog.class).mWD_sMangopayUserID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("mangopayuserid")) ;
											vWD_pstDialog2.checkType(GWDCSTDialog.class).mWD_sMangopayWalletID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("mangopaywalletid")) ;
											// Sérialise la requete
											WDAPISerialise.serialise(vWD_pstDialog2, vWD_sDataToSend, 512) ;
											// Exécute la requete réseau
											vWD_bRes.setValeur(WDAPIHttp.HTTPRequete((GWDPMy_Last_Will.ms_Project.vWD_gsUrlDialog).getString(), (GWDPMy_Last_Will.ms_Project.vWD_gsUserAgent).getString(), new WDChaineA("Cache-Control: No-cache"), vWD_sDataToSend, new WDChaineA("application/octet-stream").getString())) ;
											// As in the create path, the result of this report has
											// no effect on the return value.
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
									// The search is cancelled whether or not the row was found.
									WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("accounts")) ;
								}
								
								// Définit le titre de la fenêtre en cours en titre Suivant
								WDAPIFenetre.titreSuivant((new WDChaineA("")).getString()) ;
								// The title and hourglass are reset only after all local writes
								// and payment-service calls have finished.
								WDAPIDivers.sablier(false) ;
							}
							else
							{
								// Définit le titre de la fenêtre en cours en titre Suivant
								WDAPIFenetre.titreSuivant((new WDChaineA("")).getString()) ;
								// A nonzero server code leaves the local file and persistent
								// parameters untouched.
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
						// A failed request also returns 1, so callers cannot tell this case apart
						// from an empty reply.
						WDAPIDivers.sablier(false) ;
					}
				}
				else
				{
					// Notif de l'acteur : pas de connexion
					GWDPMy_Last_Will.ms_Project.vWD_gnResult.setValeur(-2) ;
				}
				// The shared global object itself is returned, not a copy, so later writes to it
				// are visible through the returned value.
				return (GWDPMy_Last_Will.ms_Project.vWD_gnResult) ;
				
			}
			catch (WDException e)
			{
				// Définit le titre de la fenêtre en cours en titre Suivant
				WDAPIFenetre.titreSuivant((new WDChaineA("")).getString()) ;
				WDAPIDivers.sablier(false) ;
				// Affiche une boite de dialogue d'erreur.
				WDAPIDialogue.erreur(WDAPIVM.erreurInfo(19).getString()) ;
				// A fresh -1 is returned here while the global result keeps its last value, which
				// may be -1 from the start or a code set before the exception.
				return (new WDEntier(-1)) ;
				
			}
			catch (WDErreurNonFatale e)
			{
				// Définit le titre de la fenêtre en cours en titre Suivant
				WDAPIFenetre.titreSuivant((new WDChaineA("")).getString()) ;
				WDAPIDivers.sablier(false) ;
				// Affiche une boite de dialogue d'erreur.
				WDAPIDialogue.erreur(WDAPIVM.erreurInfo(19).getString()) ;
				// This handler mirrors the one above: it resets the title, turns off the
				// hourglass, shows the error and returns -1.
				return (new WDEntier(-1)) ;
				
			}
			
		}
		finally
		{
			// This call pairs with the initExecProcGlobale call at entry and runs on every exit
			// path, including returns from the catch blocks.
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
			WDObjet vWD_sUserID	 = WDParametre.traiterParametre(param_sUserID, 1, false, 19);
			WDObjet vWD_sEmail	 = WDParametre.traiterParametre(param_sEmail, 2, false, 19);
			WDObjet vWD_sPwd	 = WDParametre.traiterParametre(param_sPwd, 3, false, 19);
			try
			{
				// gnResult starts at -1 so that every path below overwrites it: -2 for no
				// connection, 1 for a failed request or empty reply, otherwise the server's error
				// code.
				GWDPMy_Last_Will.vWD_gnResult.setValeur(-1);
				vWD_bConnect.setValeur(GWDCPcol_Global.fWD_isInternetConnected());
				if(vWD_bConnect.opEgal(true)) {
					
					// vWD_sToken and vWD_sHexa are computed from the notification token here but
					// are not placed into the dialog sent below.
					vWD_sToken.setValeur(WDAPIDiversSTD.bufferVersHexa(GWDPMy_Last_Will.vWD_gbufTokenNotif, 1));
					vWD_sHexa.setValeur (GWDCPcol_Global.fWD_hexaToAscii(vWD_sToken));
					vWD_pstDialog.setValeur(new GWDCSTDialog());
					vWD_pstDialogResponse.setValeur(new GWDCSTDialogResponse());
					vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sAction.setValeur("REINITACC");
					vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sUserID.setValeur(vWD_sUserID);
					vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sEmailUser.setValeur(vWD_sEmail);
					vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sEmailPwd.setValeur(vWD_sPwd);
					vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nLang.setValeur(5);
					// Serialisation mode 512 here must match the mode used by deserialise on the
					// reply; the body goes out as application/octet-stream.
					WDAPISerialise.serialise(vWD_pstDialog, vWD_sDataToSend, 512);
					WDAPIFenetre.titreSuivant("Authentification en cours...");
					WDAPIDivers.sablier(true);
					WDAPIVM.multitache(-1);
					vWD_bRes.setValeur(WDAPIHttp.HTTPRequete(GWDPMy_Last_Will.vWD_gsUrlDialog.getString(), GWDPMy_Last_Will.vWD_gsUserAgent.getString(), new WDChaineA("Cache-Control: No-cache"), vWD_sDataToSend, "application/octet-stream"));
					if(vWD_bRes.getBoolean()) {
						WDAPIVM.multitache(-1);
						vWD_sHTTPResult.setValeur(WDAPIHttp.HTTPDonneResultat());
						// An empty reply is treated like a failed request and yields result 1,
						// without attempting deserialisation.
						if(WDAPIChaine.taille(vWD_sHTTPResult).opEgal(0)) {
							
							WDAPIFenetre.titreSuivant("");
							WDAPIDivers.sablier(false);
							GWDPMy_Last_Will.vWD_gnResult.setValeur(1);
						} else {
							WDAPIVM.multitache(-1);
							// The reply is fetched again with option 2 as a buffer, because
							// deserialise reads binary data rather than the string tested above.
							vWD_bufResponse.setValeur(WDAPIHttp.HTTPDonneResultat(2));
							WDAPIVM.multitache(-1);
							WDAPISerialise.deserialise(vWD_pstDialogResponse, vWD_bufResponse, 512);
							WDAPIVM.multitache(-1);
							// gnResult is the global that callers read; the same object is
							// returned, so later writes to it change the returned value.
							GWDPMy_Last_Will.vWD_gnResult.setValeur(vWD_pstDialogResponse.checkType(GWDCSTDialogResponse.class).mWD_nErrCode);
						}
						// Title and hourglass are reset on every exit path, including the
						// exception handler, so the UI never stays busy.
						WDAPIFenetre.titreSuivant("");
						WDAPIDivers.sablier(false);
					} else {
						WDAPIFenetre.titreSuivant("");
						WDAPIDivers.sablier(false);
						GWDPMy_Last_Will.vWD_gnResult.setValeur(1);
					}
				} else {
					
					GWDPMy_Last_Will.vWD_gnResult.setValeur(-2);
				}
			}
			catch(WDException e) {
				WDAPIFenetre.titreSuivant("");
				WDAPIDivers.sablier(false);
				// The catch returns a fresh value of 1 rather than gnResult, so an exception
				// reports the same code as a failed or empty HTTP reply.
				return(new WDEntier(1));
			}
			return(GWDPMy_Last_Will.vWD_gnResult);
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * HTTP_GetSystemData fetches the system data over HTTP, stores the received civilities,
	 * countries and nationalities, and reports the result.
	 */

    // Liste des procedures du dossier "HTTP".
    
    
    // PROCEDURE GLOBALE : HTTP_GetSystemData
    public static WDObjet fWD_hTTP_GetSystemData() {
        // Must be paired with the finExecProcGlobale call in the finally block.
        initExecProcGlobale( "HTTP_GetSystemData" );
        WDObjet vWD_gnResult = null;
        
        // Non-fatal errors are routed to this procedure so that the WDErreurNonFatale handler
        // below can catch them, rather than letting them pass by silently.
        WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
        
        try {
            
            WDObjet vWD_bConnect = new WDBooleen();
            
            // Verification de la connection
            
            GWDPMy_Last_Will.vWD_gnResult.setValeur(-2);
            
            // The connection check decides whether any request is sent at all.
            vWD_bConnect.setValeur(GWDCPcol_Global.fWD_isInternetConnected());
            
            if ( vWD_bConnect.opEgal( true ) ) 
            {
                WDObjet vWD_bufResponse = new WDBuffer();
                
                // Dynamic instances are built so that checkType can give typed access to the
                // fields of the request and of the reply.
                WDObjet vWD_pstDialog = new WDInstanceDynamique(GWDCSTDialog.class); vWD_pstDialog.setValeur(new GWDCSTDialog());
                WDObjet vWD_pstSystemData = new WDInstanceDynamique(GWDCSTSystemData.class); vWD_pstSystemData.setValeur(new GWDCSTSystemData());
                WDObjet vWD_sDataToSend = new WDChaineA();
                
                // The request holds the action, the language value 5, the platform id and the
                // phone id. All of these are serialised and sent together.
                vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sAction.setValeur("SYSDATA");
                vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nLang.setValeur(5);
                
                vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nPlatform.setValeur(GWDPMy_Last_Will.vWD_gnIDPlatform);
                vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sPhoneID.setValeur(GWDPMy_Last_Will.vWD_gsPhoneID);
                
                
                // Serialisation de la demande
                
                WDAPISerialise.serialise(vWD_pstDialog,vWD_sDataToSend,512);
                
                // Envoi de la demande
                
                WDAPIFenetre.titreSuivant(new WDChaineA("Initialisation...").getString());
                // The hourglass and the "Initialisation..." title stay on until one of the exit
                // branches clears them. Every path after this point, including both catch blocks,
                // turns the hourglass off again.
                WDAPIDivers.sablier(true);
                
                // Called before the request and between each step and each row so that the runtime
                // can handle pending events during this long operation.
                WDAPIVM.multitache(-1);
                
                WDObjet vWD_bRes = new WDBooleen();
                // The serialised request is posted to the global dialog URL with the global user
                // agent, a header that turns caching off, and a binary content type. A false
                // return means the request failed, and the result stays -2.
                vWD_bRes.setValeur(WDAPIHttp.HTTPRequete(GWDPMy_Last_Will.vWD_gsUrlDialog.getString(),GWDPMy_Last_Will.vWD_gsUserAgent.getString(),new WDChaineA("Cache-Control: No-cache"),vWD_sDataToSend,new WDChaineA("application/octet-stream").getString()));
                
                
                if ( vWD_bRes.getBoolean() ) 
                {
                    WDAPIVM.multitache(-1);
                    WDObjet vWD_sHTTPResult = new WDChaineA();
                    // This text copy is used only to detect an empty reply. The data itself is
                    // taken from the buffer below.
                    vWD_sHTTPResult.setValeur(WDAPIHttp.HTTPDonneResultat());
                    
                    // Empty response
                    if ( WDAPIChaine.taille(vWD_sHTTPResult).opEgal( 0 ) ) 
                    {
                        // An empty reply is treated like a failure: the UI is reset and the result
                        // is -2.
                        WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
                        WDAPIDivers.sablier(false);
                        GWDPMy_Last_Will.vWD_gnResult.setValeur(-2);
                    }
                    else
                    {
                        
                        WDAPIVM.multitache(-1);
                        // The same response is read again in the form requested by argument 2 and
                        // stored in a buffer, because deserialisation works from the buffer and
                        // not from the text read above.
                        vWD_bufResponse.setValeur(WDAPIHttp.HTTPDonneResultat(2));
                        
                        
                        WDAPIVM.multitache(-1);
                        // The reply is decoded with the same mode, 512, that was used to serialise
                        // the request, into the system data structure read in the steps below.
                        WDAPISerialise.deserialise(vWD_pstSystemData,vWD_bufResponse,512);
                        
                        WDAPIVM.multitache(-1);
                        
                        // The server's own error code becomes the result. Only 0 lets the local
                        // tables be updated. Any other value is returned as is, and the title and
                        // hourglass are still cleared at the end of this branch.
                        GWDPMy_Last_Will.vWD_gnResult.setValeur(vWD_pstSystemData.checkType(GWDCSTSystemData.class).mWD_nErrCode);
                        // No error reported by the server
                        if ( GWDPMy_Last_Will.vWD_gnResult.opEgal( 0 ) ) 
                        {
                            
                            // Upadte params table
                            
                            
                            WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("params"));
                            
                            // The contribution fee rate is written into the first record of
                            // "params", which has just been read.
                            WDAPIHF.getFichierSansCasseNiAccent("params").getRubriqueSansCasseNiAccent("tauxfraiscontrib").setValeur(vWD_pstSystemData.checkType(GWDCSTSystemData.class).mWD_rContribFees);
                            WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("params"));
                            
                            
                            // Update or Set Civilites table
                            
                            
                            if ( vWD_pstSystemData.checkType(GWDCSTSystemData.class).mWD_tabCivilites.getVide().opEgal(false)  ) 
                            {
                                // The count is read once before the loop, so the number of rows
                                // handled is fixed at the start.
                                WDObjet vWD_nNBCivilites = new WDEntier();
                                vWD_nNBCivilites.setValeur(vWD_pstSystemData.checkType(GWDCSTSystemData.class).mWD_tabCivilites.getOccurrence());
                                
                                WDObjet vWD_x = new WDEntier();
                                // Array indices run from 1 to the count inclusive. An empty array
                                // never gets here because of the emptiness check above.
                                for ( vWD_x.setValeur(1); vWD_x.opInfEgal(vWD_nNBCivilites); vWD_x.opInc()) {
                                    
                                    WDAPIVM.multitache(-1);
                                    
                                    // Attache l'information demandee
                                    
                                    WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("civilites"),WDAPIHF.getRubriqueSansCasseNiAccent("idcivilite"),vWD_pstSystemData.checkType(GWDCSTSystemData.class).mWD_tabCivilites.get(vWD_x).checkType(GWDCSTCivilites.class).mWD_nIDCivilite);
                                    
                                    // S'il trouve la cle
                                    if ( WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("civilites")).getBoolean() ) 
                                    {
                                        // Met a jour
                                        
                                        WDAPIHF.getFichierSansCasseNiAccent("civilites").getRubriqueSansCasseNiAccent("designationfr").setValeur(vWD_pstSystemData.checkType(GWDCSTSystemData.class).mWD_tabCivilites.get(vWD_x).checkType(GWDCSTCivilites.class).mWD_sDescription);
                                        
                                        // Enregistrer en base
                                        WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("civilites"));
                                    }
                                    // S'il ne trouve pas la cle
                                    else
                                    {
                                        // Sinon, Initialiser un nouvel enregistrement
                                        WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("civilites"));
                                        
                                        // Valorisation une rubrique
                                        
                                        WDAPIHF.getFichierSansCasseNiAccent("civilites").getRubriqueSansCasseNiAccent("idcivilite").setValeur(vWD_pstSystemData.checkType(GWDCSTSystemData.class).mWD_tabCivilites.get(vWD_x).checkType(GWDCSTCivilites.class).mWD_nIDCivilite);
                                        
                                        // Valorisation une rubrique
                                        
                                        WDAPIHF.getFichierSansCasseNiAccent("civilites").getRubriqueSansCasseNiAccent("designationfr").setValeur(vWD_pstSystemData.checkType(GWDCSTSystemData.class).mWD_tabCivilites.get(vWD_x).checkType(GWDCSTCivilites.class).mWD_sDescription);
                                        
                                        // Ajouter l'enregistrement
                                        WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("civilites"));
                                        
                                    }
                                    
                                    
                                }
                                
                            }
                            
                            
                            WDAPIVM.multitache(-1);
                            
                            // Update or Set Countries table
                            
                            
                            if ( vWD_pstSystemData.checkType(GWDCSTSystemData.class).mWD_tabCountries.getVide().opEgal(false)  ) 
                            {
                                WDObjet vWD_nNBPays = new WDEntier();
                                vWD_nNBPays.setValeur(vWD_pstSystemData.checkType(GWDCSTSystemData.class).mWD_tabCountries.getOccurrence());
                                
                                WDObjet vWD_x = new WDEntier();
                                // Countries are matched on their ISO code. A match gets its name
                                // and VAT rate overwritten, and an unknown code becomes a new
                                // record.
                                for ( vWD_x.setValeur(1); vWD_x.opInfEgal(vWD_nNBPays); vWD_x.opInc()) {
                                    
                                    WDAPIVM.multitache(-1);
                                    
                                    // Attache l'information demandee
                                    
                                    WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("countries"),WDAPIHF.getRubriqueSansCasseNiAccent("isocode"),vWD_pstSystemData.checkType(GWDCSTSystemData.class).mWD_tabCountries.get(vWD_x).checkType(GWDCSTCountries.class).mWD_sISOCode);
                                    
                                    // S'il trouve la cle
                                    if ( WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("countries")).getBoolean() ) 
                                    {
                                        // Met a jour
                                        
                                        WDAPIHF.getFichierSansCasseNiAccent("countries").getRubriqueSansCasseNiAccent("frenchname").setValeur(vWD_pstSystemData.checkType(GWDCSTSystemData.class).mWD_tabCountries.get(vWD_x).checkType(GWDCSTCountries.class).mWD_sCountry);
                                        
                                        // Valorisation une rubrique
                                        
                                        WDAPIHF.getFichierSansCasseNiAccent("countries").getRubriqueSansCasseNiAccent("tauxtva").setValeur(vWD_pstSystemData.checkType(GWDCSTSystemData.class).mWD_tabCountries.get(vWD_x).checkType(GWDCSTCountries.class).mWD_rTauxTVA);
                                        
                                        // Enregistrer en base
                                        WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("countries"));
                                    }
                                    // S'il ne trouve pas la cle
                                    else
                                    {
                                        // Sinon, Initialiser un nouvel enregistrement
                                        WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("countries"));
                                        
                                        // Valorisation une rubrique
                                        
                                        WDAPIHF.getFichierSansCasseNiAccent("countries").getRubriqueSansCasseNiAccent("isocode").setValeur(vWD_pstSystemData.checkType(GWDCSTSystemData.class).mWD_tabCountries.get(vWD_x).checkType(GWDCSTCountries.class).mWD_sISOCode);
                                        
                                        // Valorisation une rubrique
                                        
                                        WDAPIHF.getFichierSansCasseNiAccent("countries").getRubriqueSansCasseNiAccent("frenchname").setValeur(vWD_pstSystemData.checkType(GWDCSTSystemData.class).mWD_tabCountries.get(vWD_x).checkType(GWDCSTCountries.class).mWD_sCountry);
                                        
                                        // Valorisation une rubrique
                                        
                                        WDAPIHF.getFichierSansCasseNiAccent("countries").getRubriqueSansCasseNiAccent("tauxtva").setValeur(vWD_pstSystemData.checkType(GWDCSTSystemData.class).mWD_tabCountries.get(vWD_x).checkType(GWDCSTCountries.class).mWD_rTauxTVA);
                                        
                                        // Ajouter l'enregistrement
                                        WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("countries"));
                                        
                                    }
                                    
                                    // Annuler la requete de recherche
                                    
                                    WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("countries"));
                                    
                                }
                                
                            }
                            
                            
                            WDAPIVM.multitache(-1);
                            
                            // Update or set nationalities table
                            
                            
                            if ( vWD_pstSystemData.checkType(GWDCSTSystemData.class).mWD_tabNationalities.getVide().opEgal(false)  ) 
                            {
                                
                                // Every nationality row is deleted before the loop, so
                                // nationalities missing from this response disappear locally.
                                // Civilities and countries are never purged, so their old rows
                                // stay. Because of this wipe, the lookup inside the nationality
                                // loop can only find an entry added earlier in the same loop, so a
                                // repeated ISO code updates that entry instead of adding a second
                                // one.
                                WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("nationalities"));
                                
                                WDObjet vWD_nNBNationalities = new WDEntier();
                                vWD_nNBNationalities.setValeur(vWD_pstSystemData.checkType(GWDCSTSystemData.class).mWD_tabNationalities.getOccurrence());
                                
                                WDObjet vWD_x = new WDEntier();
                                // Every nationality written here is marked visible, whether it is
                                // new or updated.
                                for ( vWD_x.setValeur(1); vWD_x.opInfEgal(vWD_nNBNationalities); vWD_x.opInc()) {
                                    
                                    WDAPIVM.multitache(-1);
                                    
                                    // Attache l'information demandee "ISOCode"
                                    
                                    WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("nationalities"),WDAPIHF.getRubriqueSansCasseNiAccent("isocode"),vWD_pstSystemData.checkType(GWDCSTSystemData.class).mWD_tabNationalities.get(vWD_x).checkType(GWDCSTNationalities.class).mWD_sISOCode);
                                    
                                    // S'il trouve la cle
                                    if ( WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("nationalities")).getBoolean() ) 
                                    {
                                        // Met a jour
                                        
                                        WDAPIHF.getFichierSansCasseNiAccent("nationalities").getRubriqueSansCasseNiAccent("nationality").setValeur(vWD_pstSystemData.checkType(GWDCSTSystemData.class).mWD_tabNationalities.get(vWD_x).checkType(GWDCSTNationalities.class).mWD_sNationality);
                                        
                                        // Valorisation une rubrique
                                        
                                        WDAPIHF.getFichierSansCasseNiAccent("nationalities").getRubriqueSansCasseNiAccent("estvisible").setValeur(true);
                                        
                                        // Enregistrer en base
                                        WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("nationalities"));
                                    }
                                    // S'il ne trouve pas la cle
                                    else
                                    {
                                        // Sinon, Initialiser un nouvel enregistrement
                                        WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("nationalities"));
                                        
                                        // Valorisation une rubrique
                                        
                                        WDAPIHF.getFichierSansCasseNiAccent("nationalities").getRubriqueSansCasseNiAccent("isocode").setValeur(vWD_pstSystemData.checkType(GWDCSTSystemData.class).mWD_tabNationalities.get(vWD_x).checkType(GWDCSTNationalities.class).mWD_sISOCode);
                                        
                                        // Valorisation une rubrique
                                        
                                        WDAPIHF.getFichierSansCasseNiAccent("nationalities").getRubriqueSansCasseNiAccent("nationality").setValeur(vWD_pstSystemData.checkType(GWDCSTSystemData.class).mWD_tabNationalities.get(vWD_x).checkType(GWDCSTNationalities.class).mWD_sNationality);
                                        
                                        // Valorisation une rubrique
                                        
                                        WDAPIHF.getFichierSansCasseNiAccent("nationalities").getRubriqueSansCasseNiAccent("estvisible").setValeur(true);
                                        
                                        // Ajouter l'enregistrement
                                        WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("nationalities"));
                                        
                                    }
                                    
                                    // Annuler la requete de recherche
                                    
                                    WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("nationalities"));
                                    
                                }
                                
                            }
                            
                        }
                        
                        // Reached on success and also when the server reported an error, so the UI
                        // is always reset here.
                        WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
                        WDAPIDivers.sablier(false);
                        
                    }
                    
                    
                }
                // sinon
                else
                {
                    // Failed request: the UI state is reset and -2 is reported.
                    WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
                    WDAPIDivers.sablier(false);
                    GWDPMy_Last_Will.vWD_gnResult.setValeur(-2);
                    
                }
                
                
            }
            // Sinon
            else
            {
                // No connection: nothing was shown, so only the result needs to be set to -2.
                GWDPMy_Last_Will.vWD_gnResult.setValeur(-2);
                
            }
            
            
            // The value returned is the shared global itself, not a copy, so callers and later
            // writers see the same object.
            vWD_gnResult = GWDPMy_Last_Will.vWD_gnResult;
            
        } catch(WDException e) {
            
            WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
            WDAPIDivers.sablier(false);
            // The error text from the runtime is shown to the user before -2 is returned.
            WDAPIDialogue.erreur(WDAPIVM.erreurInfo(19).getString());
            
            // On an exception a fresh -2 is returned instead of the global. The global keeps
            // whatever value it held when the error occurred, which may be -2 or the server's
            // error code.
            vWD_gnResult = new WDEntier(-2);
            
        } catch(WDErreurNonFatale e) {
            
            WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
            WDAPIDivers.sablier(false);
            // Same handling as for exceptions: reset the UI, show the error text, return a fresh
            // -2.
            WDAPIDialogue.erreur(WDAPIVM.erreurInfo(19).getString());
            
            vWD_gnResult = new WDEntier(-2);
            
        } finally {
            // Closes the execution opened by initExecProcGlobale. It always runs, even when an
            // error was caught.
            finExecProcGlobale();
        }
        return vWD_gnResult;
        
    }// fin HTTP_GetSystemData
    


	public static WDObjet fWD_hTTP_CreateStoreOrder()
	{
		initExecProcGlobale("HTTP_CreateStoreOrder");
		try
		{
			WDObjet vWD_bConnect = new WDBooleen();
			try
			{
				//Test de la connexion Internet
				GWDPMy_Last_Will.vWD_gnResult.setValeur(-1);
				vWD_bConnect.setValeur(GWDCPcol_Global.fWD_isInternetConnected());
				if (!vWD_bConnect.opEgal(true))
				{

					//Cas d'erreur non-connexion
					GWDPMy_Last_Will.vWD_gnResult.setValeur(-2);
				}
				else
				{
					//Variable pour la reponse du serveur
					WDObjet vWD_bufResponse = new WDBuffer();

					// Dialogue Application 
					WDObjet vWD_pstDialog = new WDInstanceDynamique(GWDCSTDialog.class);
					vWD_pstDialog.setValeur(new GWDCSTDialog());

					// Ligne de caddie
					WDObjet vWD_pstStoreProduit = new WDInstanceDynamique(GWDCSTStoreOrderProduits.class);
					vWD_pstStoreProduit.setValeur(new GWDCSTStoreOrderProduits());

					// Reponse serveur
					WDObjet vWD_pstDialogResponse = new WDInstanceDynamique(GWDCSTDialogResponse.class);
					vWD_pstDialogResponse.setValeur(new GWDCSTDialogResponse());

					WDObjet vWD_sDataToSend = new WDChaineA();

					//Summary info dialog
					vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sAction.setValeur("CREATESTORD");
					vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sUserID.setValeur(GWDPMy_Last_Will.vWD_gsHash);
					vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sPhoneID.setValeur(GWDPMy_Last_Will.vWD_gsPhoneHash);							
					
					//L'identifiant systeme du caddie
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("accounts"), WDAPIHF.getRubriqueSansCasseNiAccent("hash"), GWDPMy_Last_Will.vWD_gsHash); //Seek the HF
					// This seek is keyed on the idaccount of the "accounts" record found just
					// above, so it must come after that seek; if no account matches, the cart is
					// looked up with whatever idaccount is current.
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("caddie"), WDAPIHF.getRubriqueSansCasseNiAccent("idaccount"), WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("idaccount")); //Seek the HF
					vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sStoreSysID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("caddie").getRubriqueSansCasseNiAccent("sysid"));
					vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sStoreOrderDate.setValeur(WDAPIHF.getFichierSansCasseNiAccent("caddie").getRubriqueSansCasseNiAccent("datecaddie"));
					vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sStoreOrderISOCode.setValeur(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("isocode"));
					vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sStoreOrderAdresseLivraison.setValeur(WDAPIHF.getFichierSansCasseNiAccent("caddie").getRubriqueSansCasseNiAccent("adresseclient"));

					//Total de tous les articles au panier
					WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_storecaddieamount"), new WDEntier(0), new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("caddie").getRubriqueSansCasseNiAccent("idcaddie")}); //Execute query
					WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("req_storecaddieamount")); //Read first
					vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_rStoreOrderMontant.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_storecaddieamount").getRubriqueSansCasseNiAccent("montantht"));
					WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("req_storecaddieamount")); //Cancel a declaration

					//Toutes les lignes du caddie
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu"), WDAPIHF.getRubriqueSansCasseNiAccent("idcaddie"), WDAPIHF.getFichierSansCasseNiAccent("caddie").getRubriqueSansCasseNiAccent("idcaddie")); //Seek the HF

					// The loop assumes each row was found by the seek on "caddie_contenu" above;
					// hTrouve stops it once the read moves past the last row whose idcaddie
					// matches the cart.
					while (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu")).getBoolean())
					{
						//Hash
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("boutique_produits"), WDAPIHF.getRubriqueSansCasseNiAccent("idproduit"), WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu").getRubriqueSansCasseNiAccent("idproduit")); //Seek the HF
						vWD_pstStoreProduit.checkType(GWDCSTStoreOrderProduits.class).mWD_sHash.setValeur(WDAPIHF.getFichierSansCasseNiAccent("boutique_produits").getRubriqueSansCasseNiAccent("hash"));

						vWD_pstStoreProduit.checkType(GWDCSTStoreOrderProduits.class).mWD_nQte.setValeur(WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu").getRubriqueSansCasseNiAccent("qte"));
						vWD_pstStoreProduit.checkType(GWDCSTStoreOrderProduits.class).mWD_rMontant.setValeur(WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu").getRubriqueSansCasseNiAccent("montantht"));
						vWD_pstStoreProduit.checkType(GWDCSTStoreOrderProduits.class).mWD_sAdresseLivraison.setValeur(WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu").getRubriqueSansCasseNiAccent("adresselivraison"));
						vWD_pstStoreProduit.checkType(GWDCSTStoreOrderProduits.class).mWD_sMessage.setValeur(WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu").getRubriqueSansCasseNiAccent("messageassocie"));

						// The product seek is cleared on each pass so the next cart line starts a
						// fresh seek on "boutique_produits".
						WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("boutique_produits")); //Clear a seek
						// The same vWD_pstStoreProduit instance is filled on every pass and added
						// each time, so what the array holds for each line depends on whether
						// tableauAjoute copies the structure or keeps a reference.
						WDAPITableau.tableauAjoute(vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_tabStoreProduits, vWD_pstStoreProduit); //Add in array
						WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu"), WDAPIHF.getRubriqueSansCasseNiAccent("idcaddie")); //Read next
					}
					
					// All three seeks are cleared only after the payload is built, since the cart
					// fields are read up to the end of the loop.
					WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu")); //Clear a seek
					WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("caddie")); //Clear a seek
					WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("accounts")); //Clear a seek

					//Sérialise la requete
					WDAPISerialise.serialise(vWD_pstDialog, vWD_sDataToSend, 512);

					WDAPIFenetre.titreSuivant(new WDChaineA("Validation de votre commande...").getString());
					WDAPIDivers.sablier(true);

					//Envoi le dialogue
					WDAPIVM.multitache(-1);

					WDObjet vWD_bRes = new WDBooleen();
					// The body is sent as application/octet-stream with caching disabled; the call
					// returns false when the request fails, which leads to result 1.
					vWD_bRes.setValeur(WDAPIHttp.HTTPRequete(GWDPMy_Last_Will.vWD_gsUrlDialog.getString(), GWDPMy_Last_Will.vWD_gsUserAgent.getString(), new WDChaineA("Cache-Control: No-cache"), vWD_sDataToSend, new WDChaineA("application/octet-stream").getString())); //Executes HTTP request for specified URL

					if (vWD_bRes.getBoolean())
					{

						WDAPIVM.multitache(-1);

						//Resultat du dialogue
						WDObjet vWD_sHTTPResult = new WDChaineA();
						// The text result is read only to test for an empty reply; the payload is
						// read again below as a buffer.
						vWD_sHTTPResult.setValeur(WDAPIHttp.HTTPDonneResultat());
						// An empty reply is reported as 1, the same code as a failed request.
						if (WDAPIChaine.taille(vWD_sHTTPResult).opEgal(0))
						{

							//Cas d'erreur: reponse vide du serveur
							WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
							WDAPIDivers.sablier(false);

							GWDPMy_Last_Will.vWD_gnResult.setValeur(1);
						}
						else
						{

							WDAPIVM.multitache(-1);

							//Résultat au tampon
							vWD_bufResponse.setValeur(WDAPIHttp.HTTPDonneResultat(2)); //Gets result of last HTTP request

							WDAPIVM.multitache(-1);

							//Dé-sérialise la reponse du service
							WDAPISerialise.deserialise(vWD_pstDialogResponse, vWD_bufResponse, 512);

							WDAPIVM.multitache(-1);

							//Resultat du dialogue avec le serveur
							GWDPMy_Last_Will.vWD_gnResult.setValeur(vWD_pstDialogResponse.checkType(GWDCSTDialogResponse.class).mWD_nErrCode);
							
							//Insert the numero de commande
							GWDPMy_Last_Will.ms_Project.getFEN_Store().vWD_gsOrderNumber.setValeur(vWD_pstDialogResponse.checkType(GWDCSTDialogResponse.class).mWD_sStoreOrderID);
							
						}
						WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
						WDAPIDivers.sablier(false);
					}
					else
					{
						WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
						WDAPIDivers.sablier(false);
						
						GWDPMy_Last_Will.vWD_gnResult.setValeur(1);
					}
				}
				// The global itself is returned, so callers and later code share the same value
				// object.
				return GWDPMy_Last_Will.vWD_gnResult;
			}
			catch(WDException e)
			{
				WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
				WDAPIDivers.sablier(false);
				// Any WDException leaves the call with 1 and resets the wait cursor and title;
				// vWD_gnResult may keep -1 or the server's error code in that case.
				return new WDEntier(1);
			}
		}
		finally
		{
			// Runs on every return path, including the exception branch, to match
			// initExecProcGlobale.
			finExecProcGlobale();
		}
	}

	public static void fWD_hTTP_GetOrderHistory()
	{
		initExecProcGlobale("HTTP_GetOrderHistory");
		finExecProcGlobale();
	}

    public static WDObjet fWD_hTTP_SendContribution(WDObjet vWD_sScanID, WDObjet vWD_sMessage, WDObjet vWD_rAmount, WDObjet vWD_sMangopayUserID, WDObjet vWD_sMangopayWalletID, WDObjet vWD_bType) {
        initExecProcGlobale("HTTP_SendContribution");
        try {
            WDObjet vWD_bConnect = new WDBooleen();
            WDObjet vWD_gnResult;

            /* Paramètres de la procédure */
            vWD_sScanID = WDParametre.traiterParametre(vWD_sScanID, 1, false, 19);
            vWD_sMessage = WDParametre.traiterParametre(vWD_sMessage, 2, false, 19);
            vWD_rAmount = WDParametre.traiterParametre(vWD_rAmount, 3, false, 12);
            vWD_sMangopayUserID = WDParametre.traiterParametre(vWD_sMangopayUserID, 4, false, 19);
            vWD_sMangopayWalletID = WDParametre.traiterParametre(vWD_sMangopayWalletID, 5, false, 19);
            vWD_bType = WDParametre.traiterParametre(vWD_bType, 6, false, 8);
            try {
                GWDPMy_Last_Will.vWD_gnResult.setValeur(-1);
                vWD_bConnect.setValeur(GWDCPcol_Global.fWD_isInternetConnected());
                if (vWD_bConnect.opEgal(true)) {
                    WDObjet vWD_bufResponse = new WDBuffer();
                    WDObjet vWD_pstDialog = new WDInstanceDynamique(GWDCSTDialog.class);
                    vWD_pstDialog.setValeur(new GWDCSTDialog());
                    WDObjet vWD_pstDialogResponse = new WDInstanceDynamique(GWDCSTDialogResponse.class);
                    vWD_pstDialogResponse.setValeur(new GWDCSTDialogResponse());
                    WDObjet vWD_sDataToSend = new WDChaineA();
                    WDAPIFenetre.titreSuivant(new WDChaineA("Envoi du message en cours...").getString());
                    WDAPIDivers.sablier(true);
                    vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sAction.setValeur("SNDCONTRIB");
                    vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sUserID.setValeur(GWDPMy_Last_Will.vWD_gsHash);
                    vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sPhoneID.setValeur(GWDPMy_Last_Will.vWD_gsPhoneHash);
                    vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sScanID.setValeur(vWD_sScanID);
                    vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sContributionMessage.setValeur(WDAPIDiversSTD.urlEncode(WDAPIChaine.chaineVersUTF8(vWD_sMessage, 65001)));
                    vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_rContributionAmount.setValeur(vWD_rAmount);
                    WDAPISerialise.serialise(vWD_pstDialog, vWD_sDataToSend, 512);
                    WDAPIDialogue.info(new WDChaineA("MyLastWill").getString(), new String[]{new WDChaineA("Envoi de la contribution").getString()});
                    WDObjet vWD_bRes = new WDBooleen();
                    vWD_bRes.setValeur(WDAPIHttp.HTTPRequete(GWDPMy_Last_Will.vWD_gsUrlDialog.getString(), GWDPMy_Last_Will.vWD_gsUserAgent.getString(), new WDChaineA("Cache-Control: No-cache"), vWD_sDataToSend, new WDChaineA("application/octet-stream").getString()));
                    if (vWD_bRes.getBoolean()) {
                        WDAPIVM.multitache(-1);
                        WDObjet vWD_sHTTPResult = new WDChaineA();
                        vWD_sHTTPResult.setValeur(WDAPIHttp.HTTPDonneResultat());
                        if (WDAPIChaine.taille(vWD_sHTTPResult).opEgal(0)) {
                            WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
                            WDAPIDivers.sablier(false);
                            GWDPMy_Last_Will.vWD_gnResult.setValeur(1);
                        } else {
                            WDAPIVM.multitache(-1);
                            vWD_bufResponse.setValeur(WDAPIHttp.HTTPDonneResultat(2));
                            WDAPIVM.multitache(-1);
                            WDAPISerialise.deserialise(vWD_pstDialogResponse, vWD_bufResponse, 512);
                            WDAPIVM.multitache(-1);
                            GWDPMy_Last_Will.vWD_gnResult.setValeur(vWD_pstDialogResponse.checkType(GWDCSTDialogResponse.class).mWD_nErrCode);
                            if (GWDPMy_Last_Will.vWD_gnResult.opEgal(0)) {
                                WDAPIVM.multitache(-1);
                                if (vWD_bType.opEgal(1)) {
                                    WDAPIDialogue.info(new WDChaineA("Mangopay Direct").getString(), new String[]{new WDChaineA("Envoi de la demande de paiement").getString()});
                                    WDObjet vWD_gstMangoWebPayment = new GWDCSTMangoPayWebPayin();
                                    WDObjet vWD_gstMangoWebPaymentResult = new GWDCSTMangoPayWebPayinResult();
                                    WDObjet vWD_gRESTRequest = new WDInstance(new WDHTTPRequete());
                                    WDObjet vWD_gRESTResponse = new WDInstance(new WDHTTPReponse());
                                    WDObjet vWD_gbufMangopayPost = new WDBuffer();
                                    WDObjet vWD_gbufMangopayResponse = new WDBuffer();
                                    WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("params"));
                                    WDObjet vWD_rContrib = new WDReel();
                                    vWD_rContrib.setValeur(WDAPIHF.getFichierSansCasseNiAccent("params").getRubriqueSansCasseNiAccent("tauxfraiscontrib"));
                                    vWD_gstMangoWebPayment.checkType(GWDCSTMangoPayWebPayin.class).mWD_Tag.setValeur(new WDChaineA("Commande n\u00b0 ").opPlus(vWD_pstDialogResponse.checkType(GWDCSTDialogResponse.class).mWD_sStoreOrderID));
                                    vWD_gstMangoWebPayment.checkType(GWDCSTMangoPayWebPayin.class).mWD_AuthorId.setValeur(vWD_sMangopayUserID);
                                    vWD_gstMangoWebPayment.checkType(GWDCSTMangoPayWebPayin.class).mWD_CreditedWalletId.setValeur(vWD_sMangopayWalletID);
                                    vWD_gstMangoWebPayment.checkType(GWDCSTMangoPayWebPayin.class).mWD_Culture.setValeur("FR");
                                    vWD_gstMangoWebPayment.checkType(GWDCSTMangoPayWebPayin.class).mWD_CardType.setValeur("CB_VISA_MASTERCARD");
                                    vWD_gstMangoWebPayment.checkType(GWDCSTMangoPayWebPayin.class).mWD_DebitedFunds.checkType(GWDCSTMangoPayMoney.class).mWD_Amount.setValeur((int) Math.round(vWD_rAmount.opMult(100).getDouble()));
                                    vWD_gstMangoWebPayment.checkType(GWDCSTMangoPayWebPayin.class).mWD_DebitedFunds.checkType(GWDCSTMangoPayMoney.class).mWD_sCurrency.setValeur("EUR");
                                    vWD_gstMangoWebPayment.checkType(GWDCSTMangoPayWebPayin.class).mWD_Fees.checkType(GWDCSTMangoPayMoney.class).mWD_Amount.setValeur((int) Math.round(vWD_rAmount.opMult(vWD_rContrib).opMult(100).getDouble()));
                                    vWD_gstMangoWebPayment.checkType(GWDCSTMangoPayWebPayin.class).mWD_Fees.checkType(GWDCSTMangoPayMoney.class).mWD_sCurrency.setValeur("EUR");
                                    vWD_gstMangoWebPayment.checkType(GWDCSTMangoPayWebPayin.class).mWD_ReturnURL.setValeur(GWDPMy_Last_Will.vWD_gsUrlMangopayProcess);
                                    WDAPIVM.multitache(-1);
                                    WDAPISerialise.serialise(vWD_gstMangoWebPayment, vWD_gbufMangopayPost, 1024);
                                    WDAPIVM.multitache(-1);
                                    vWD_gRESTRequest.setProp(EWDPropriete.PROP_URL, GWDPMy_Last_Will.vWD_gsUrlMangopay.opPlus("v2.01/").opPlus(GWDPMy_Last_Will.vWD_gsMangopayID).opPlus("/payins/card/web/"));
                                    vWD_gRESTRequest.setProp(EWDPropriete.PROP_CONTENTTYPE, "application/json");
                                    vWD_gRESTRequest.setProp(EWDPropriete.PROP_CONTENU, vWD_gbufMangopayPost);
                                    vWD_gRESTRequest.getProp(EWDPropriete.PROP_ENTETE).get("Authorization").setValeur(GWDPMy_Last_Will.vWD_gsPassPhraseB64);
                                    vWD_gRESTRequest.setProp(EWDPropriete.PROP_METHODE, 2);
                                    vWD_gRESTResponse.setValeur(WDAPIHttp.HTTPEnvoie(vWD_gRESTRequest));
                                    WDAPIVM.multitache(-1);
                                    if (WDObjet.ErreurDetectee.getBoolean()) {
                                        WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
                                        WDAPIDivers.sablier(false);
                                        WDAPIDialogue.erreur(WDAPIVM.erreurInfo().getString());
                                        GWDPMy_Last_Will.vWD_gnResult.setValeur(1);
                                    } else {
                                        WDAPIVM.multitache(-1);
                                        vWD_gbufMangopayResponse.setValeur(vWD_gRESTResponse.getProp(EWDPropriete.PROP_CONTENU));
                                        WDAPISerialise.deserialise(vWD_gstMangoWebPaymentResult, vWD_gbufMangopayResponse, 1024);
                                        WDAPIVM.multitache(-1);
                                        if (vWD_gstMangoWebPaymentResult.checkType(GWDCSTMangoPayWebPayinResult.class).mWD_ResultCode.opDiff("")) {
                                            WDObjet vWD_pstDialog2 = new WDInstanceDynamique(GWDCSTDialog.class);
                                            vWD_pstDialog2.setValeur(new GWDCSTDialog());
                                            WDObjet vWD_pstDialogResponse2 = new WDInstanceDynamique(GWDCSTDialogResponse.class);
                                            vWD_pstDialogResponse2.setValeur(new GWDCSTDialogResponse());
                                            vWD_pstDialog2.checkType(GWDCSTDialog.class).mWD_sAction.setValeur("UPDCONTRIB");
                                            vWD_pstDialog2.checkType(GWDCSTDialog.class).mWD_sUserID.setValeur(GWDPMy_Last_Will.vWD_gsHash);
                                            vWD_pstDialog2.checkType(GWDCSTDialog.class).mWD_sScanID.setValeur(vWD_sScanID);
                                            vWD_pstDialog2.checkType(GWDCSTDialog.class).mWD_sStoreOrderID.setValeur(vWD_pstDialogResponse.checkType(GWDCSTDialogResponse.class).mWD_sStoreOrderID);
                                            vWD_pstDialog2.checkType(GWDCSTDialog.class).mWD_sMangopayOrderID.setValeur(vWD_gstMangoWebPaymentResult.checkType(GWDCSTMangoPayWebPayinResult.class).mWD_Id);
                                            WDAPIVM.multitache(-1);
                                            WDAPISerialise.serialise(vWD_pstDialog2, vWD_sDataToSend, 512);
                                            WDAPIVM.multitache(-1);
                                            WDAPIDialogue.info(new WDChaineA("MyLastWill Direct").getString(), new String[]{new WDChaineA("Validation de la confirmation Mangopay").getString()});
                                            vWD_bRes.setValeur(WDAPIHttp.HTTPRequete(GWDPMy_Last_Will.vWD_gsUrlDialog.getString(), GWDPMy_Last_Will.vWD_gsUserAgent.getString(), new WDChaineA("Cache-Control: No-cache"), vWD_sDataToSend, new WDChaineA("application/octet-stream").getString()));
                                            WDAPIVM.multitache(-1);
                                            if (vWD_bRes.getBoolean()) {
                                                WDObjet vWD_gnResult2 = new WDEntier();
                                                WDAPIVM.multitache(-1);
                                                vWD_sHTTPResult.setValeur(WDAPIHttp.HTTPDonneResultat());
                                                if (WDAPIChaine.taille(vWD_sHTTPResult).opEgal(0)) {
                                                    WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
                                                    WDAPIDivers.sablier(false);
                                                    GWDPMy_Last_Will.vWD_gnResult.setValeur(8);
                                                } else {
                                                    WDAPIVM.multitache(-1);
                                                    vWD_bufResponse.setValeur(WDAPIHttp.HTTPDonneResultat(2));
                                                    WDAPIVM.multitache(-1);
                                                    WDAPISerialise.deserialise(vWD_pstDialogResponse2, vWD_bufResponse, 512);
                                                    WDAPIVM.multitache(-1);
                                                    vWD_gnResult2.setValeur(vWD_pstDialogResponse2.checkType(GWDCSTDialogResponse.class).mWD_nErrCode);
                                                    if (vWD_gnResult2.opEgal(0)) {
                                                        GWDPMy_Last_Will.vWD_gnResult.setValeur(0);
                                                        GWDPMy_Last_Will.vWD_gsUrlMangopayPayment.setValeur(vWD_gstMangoWebPaymentResult.checkType(GWDCSTMangoPayWebPayinResult.class).mWD_RedirectURL);
                                                        WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
                                                        WDAPIDivers.sablier(false);
                                                    } else {
                                                        WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
                                                        WDAPIDivers.sablier(false);
                                                        GWDPMy_Last_Will.vWD_gnResult.setValeur(8);
                                                    }
                                                }
                                            } else {
                                                WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
                                                WDAPIDivers.sablier(false);
                                                GWDPMy_Last_Will.vWD_gnResult.setValeur(1);
                                            }
                                        } else {
                                            WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
                                            WDAPIDivers.sablier(false);
                                            GWDPMy_Last_Will.vWD_gnResult.setValeur(8);
                                        }
                                    }
                                } else {
                                    WDAPIVM.multitache(-1);
                                    WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("params"));
                                    WDObjet vWD_rContrib = new WDReel();
                                    vWD_rContrib.setValeur(WDAPIHF.getFichierSansCasseNiAccent("params").getRubriqueSansCasseNiAccent("tauxfraiscontrib"));
                                    WDObjet vWD_nCorrectedAmount = new WDEntier();
                                    vWD_nCorrectedAmount.setValeur((int) Math.round(vWD_rAmount.opMult(100).getDouble()));
                                    WDObjet vWD_nFees = new WDEntier();
                                    vWD_nFees.setValeur((int) Math.round(vWD_rAmount.opMult(vWD_rContrib).opMult(100).getDouble()));
                                    WDObjet vWD_sTag = new WDChaineA();
                                    vWD_sTag.setValeur(new WDChaineA("Commande n\u00b0 ").opPlus(vWD_pstDialogResponse.checkType(GWDCSTDialogResponse.class).mWD_sStoreOrderID));
                                    WDObjet vWD_sParam = new WDChaineA();
                                    vWD_sParam.setValeur(new WDChaineA("param=PAYCONTRIB&mgpayuid=").opPlus(vWD_sMangopayUserID).opPlus("&mgpaywid=").opPlus(vWD_sMangopayWalletID).opPlus("&mgpayamount=").opPlus(vWD_nCorrectedAmount).opPlus("&mgpayfees=").opPlus(vWD_nFees).opPlus("&mgpaycurrency=EUR&mgpaywdesc=").opPlus(vWD_sTag));
                                    WDObjet vWD_sResponseANSI = new WDChaineA();
                                    WDAPIVM.multitache(-1);
                                    WDAPIDialogue.info(new WDChaineA("Pocket-Fidelity 3G").getString(), new String[]{new WDChaineA("Dialogue Mangopay").getString()});
                                    vWD_bRes.setValeur(WDAPIHttp.HTTPRequete(GWDPMy_Last_Will.vWD_gsUrlMangopayProxy.getString(), GWDPMy_Last_Will.vWD_gsUserAgent.getString(), new WDChaineA("Cache-Control: No-cache"), vWD_sParam, new WDChaineA("application/x-www-form-urlencoded").getString()));
                                    if (vWD_bRes.opEgal(true)) {
                                        WDAPIVM.multitache(-1);
                                        vWD_bufResponse.setValeur(WDAPIHttp.HTTPDonneResultat());
                                        if (WDAPIChaine.taille(vWD_bufResponse).opEgal(0)) {
                                            vWD_bufResponse.setValeur(WDAPIHttp.HTTPDonneResultat(1));
                                            GWDPMy_Last_Will.vWD_gnResult.setValeur(1);
                                            WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
                                            WDAPIDivers.sablier(false);
                                        } else {
                                            WDAPIVM.multitache(-1);
                                            vWD_bufResponse.setValeur(WDAPIHttp.HTTPDonneResultat(2));
                                            vWD_sResponseANSI.setValeur(vWD_bufResponse);
                                            if (vWD_sResponseANSI.opDiff("")) {
                                                GWDPMy_Last_Will.vWD_gsMangopayOrderID.setValeur(WDAPIChaine.extraitChaine(vWD_sResponseANSI, 1, new WDChaineA("$$$")));
                                                GWDPMy_Last_Will.vWD_gsUrlMangopayPayment.setValeur(WDAPIChaine.extraitChaine(vWD_sResponseANSI, 2, new WDChaineA("$$$")));
                                                WDObjet vWD_pstDialog2 = new WDInstanceDynamique(GWDCSTDialog.class);
                                                vWD_pstDialog2.setValeur(new GWDCSTDialog());
                                                WDObjet vWD_pstDialogResponse2 = new WDInstanceDynamique(GWDCSTDialogResponse.class);
                                                vWD_pstDialogResponse2.setValeur(new GWDCSTDialogResponse());
                                                vWD_pstDialog2.checkType(GWDCSTDialog.class).mWD_sAction.setValeur("UPDCONTRIB");
                                                vWD_pstDialog2.checkType(GWDCSTDialog.class).mWD_sUserID.setValeur(GWDPMy_Last_Will.vWD_gsHash);
                                                vWD_pstDialog2.checkType(GWDCSTDialog.class).mWD_sScanID.setValeur(vWD_sScanID);
                                                vWD_pstDialog2.checkType(GWDCSTDialog.class).mWD_sStoreOrderID.setValeur(vWD_pstDialogResponse.checkType(GWDCSTDialogResponse.class).mWD_sStoreOrderID);
                                                vWD_pstDialog2.checkType(GWDCSTDialog.class).mWD_sMangopayOrderID.setValeur(GWDPMy_Last_Will.vWD_gsMangopayOrderID);
                                                WDAPIVM.multitache(-1);
                                                WDAPISerialise.serialise(vWD_pstDialog2, vWD_sDataToSend, 512);
                                                WDAPIVM.multitache(-1);
                                                WDAPIDialogue.info(new WDChaineA("MyLastWill 3G").getString(), new String[]{new WDChaineA("Validation de la confirmation Mangopay").getString()});
                                                vWD_bRes.setValeur(WDAPIHttp.HTTPRequete(GWDPMy_Last_Will.vWD_gsUrlDialog.getString(), GWDPMy_Last_Will.vWD_gsUserAgent.getString(), new WDChaineA("Cache-Control: No-cache"), vWD_sDataToSend, new WDChaineA("application/octet-stream").getString()));
                                                WDAPIVM.multitache(-1);
                                                if (vWD_bRes.getBoolean()) {
                                                    WDObjet vWD_gnResult2 = new WDEntier();
                                                    WDAPIVM.multitache(-1);
                                                    vWD_sHTTPResult.setValeur(WDAPIHttp.HTTPDonneResultat());
                                                    if (WDAPIChaine.taille(vWD_sHTTPResult).opEgal(0)) {
                                                        WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
                                                        WDAPIDivers.sablier(false);
                                                        GWDPMy_Last_Will.vWD_gnResult.setValeur(8);
                                                    } else {
                                                        WDAPIVM.multitache(-1);
                                                        vWD_bufResponse.setValeur(WDAPIHttp.HTTPDonneResultat(2));
                                                        WDAPIVM.multitache(-1);
                                                        WDAPISerialise.deserialise(vWD_pstDialogResponse2, vWD_bufResponse, 512);
                                                        WDAPIVM.multitache(-1);
                                                        vWD_gnResult2.setValeur(vWD_pstDialogResponse2.checkType(GWDCSTDialogResponse.class).mWD_nErrCode);
                                                        if (vWD_gnResult2.opEgal(0)) {
                                                            GWDPMy_Last_Will.vWD_gnResult.setValeur(0);
                                                            WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
                                                            WDAPIDivers.sablier(false);
                                                        } else {
                                                            WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
                                                            WDAPIDivers.sablier(false);
                                                            GWDPMy_Last_Will.vWD_gnResult.setValeur(8);
                                                        }
                                                    }
                                                } else {
                                                    WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
                                                    WDAPIDivers.sablier(false);
                                                    GWDPMy_Last_Will.vWD_gnResult.setValeur(1);
                                                }
                                            } else {
                                                GWDPMy_Last_Will.vWD_gnResult.setValeur(1);
                                                WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
                                                WDAPIDivers.sablier(false);
                                            }
                                        }
                                    } else {
                                        GWDPMy_Last_Will.vWD_gnResult.setValeur(1);
                                        WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
                                        WDAPIDivers.sablier(false);
                                    }
                                }
                            } else {
                                WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
                                WDAPIDivers.sablier(false);
                            }
                        }
                    } else {
                        WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
                        WDAPIDivers.sablier(false);
                        GWDPMy_Last_Will.vWD_gnResult.setValeur(1);
                    }
                } else {
                    GWDPMy_Last_Will.vWD_gnResult.setValeur(-2);
                }
                vWD_gnResult = GWDPMy_Last_Will.vWD_gnResult;
            } catch (WDException e) {
                WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
                WDAPIDivers.sablier(false);
                vWD_gnResult = new WDEntier(-1);
            }
            return vWD_gnResult;
        } finally {
            finExecProcGlobale();
        }
    }

}
