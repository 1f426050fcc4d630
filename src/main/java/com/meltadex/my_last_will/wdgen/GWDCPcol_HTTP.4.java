package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDivers;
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

class GWDCPcol_HTTP extends WDCollProcAndroid
{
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
			WDVarNonAllouee unallocatedRef = WDVarNonAllouee.ref;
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
					WDVarNonAllouee unallocatedRef1 = WDVarNonAllouee.ref;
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
							WDObjet vWD_sResponseANSI = new WDChaineA();
							vWD_sResponseANSI.setValeur(vWD_bufResponse);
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

}
