/*
 * Sends the signed-in user's shopping cart to the dialog server as a new store order and records
 * the outcome in the shared global GWDPMy_Last_Will.vWD_gnResult. The cart is read from HFSQL
 * files (accounts, caddie, caddie_contenu, boutique_produits) and from a total query. It is then
 * packed into one GWDCSTDialog, serialised and posted over HTTP. The reply is deserialised into a
 * GWDCSTDialogResponse. Its error code becomes the result, and its order ID is written into the
 * Store window.
 */
package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;

class GWDCPcol_HTTPStoreOrder extends WDCollProcAndroid
{
	/**
	 * Returns the shared global result object rather than a copy. The value in it is -2 when there
	 * is no connection, 1 when the request fails or the body is empty, and otherwise the server's
	 * error code. A WDException returns a fresh 1 instead. initExecProcGlobale and
	 * finExecProcGlobale bracket the whole body, so the context is closed on every exit.
	 */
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
				// The connection is tested before any file is read, so an offline device gets -2
				// without touching the database or showing the wait title.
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
					// The caddie seek uses the idaccount of the accounts record found by the line
					// above, so the two seeks must stay in this order; the caddie record found
					// here feeds every later read.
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

					// The seek above positions on the first row whose idcaddie matches, and
					// hLitSuivant on the same key moves on; hTrouve turns false once no further
					// row matches. For example, a cart with three lines appends three product
					// entries.
					while (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu")).getBoolean())
					{
						//Hash
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("boutique_produits"), WDAPIHF.getRubriqueSansCasseNiAccent("idproduit"), WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu").getRubriqueSansCasseNiAccent("idproduit")); //Seek the HF
						vWD_pstStoreProduit.checkType(GWDCSTStoreOrderProduits.class).mWD_sHash.setValeur(WDAPIHF.getFichierSansCasseNiAccent("boutique_produits").getRubriqueSansCasseNiAccent("hash"));

						vWD_pstStoreProduit.checkType(GWDCSTStoreOrderProduits.class).mWD_nQte.setValeur(WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu").getRubriqueSansCasseNiAccent("qte"));
						vWD_pstStoreProduit.checkType(GWDCSTStoreOrderProduits.class).mWD_rMontant.setValeur(WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu").getRubriqueSansCasseNiAccent("montantht"));
						vWD_pstStoreProduit.checkType(GWDCSTStoreOrderProduits.class).mWD_sAdresseLivraison.setValeur(WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu").getRubriqueSansCasseNiAccent("adresselivraison"));
						vWD_pstStoreProduit.checkType(GWDCSTStoreOrderProduits.class).mWD_sMessage.setValeur(WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu").getRubriqueSansCasseNiAccent("messageassocie"));

						// Clears the product seek before the next cart line, which starts a new
						// seek on boutique_produits.
						WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("boutique_produits")); //Clear a seek
						WDAPITableau.tableauAjoute(vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_tabStoreProduits, vWD_pstStoreProduit); //Add in array
						WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu"), WDAPIHF.getRubriqueSansCasseNiAccent("idcaddie")); //Read next
					}
					
					// All seeks are cleared only after the whole dialog is filled, because the
					// cart loop and the header fields read from these positioned records.
					WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu")); //Clear a seek
					WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("caddie")); //Clear a seek
					WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("accounts")); //Clear a seek

					//Sérialise la requete
					WDAPISerialise.serialise(vWD_pstDialog, vWD_sDataToSend, 512);

					// From here on, a title and wait cursor are shown; every outcome below,
					// including the catch, resets both.
					WDAPIFenetre.titreSuivant(new WDChaineA("Validation de votre commande...").getString());
					WDAPIDivers.sablier(true);

					//Envoi le dialogue
					WDAPIVM.multitache(-1);

					WDObjet vWD_bRes = new WDBooleen();
					// The serialised dialog goes as the request body with content type
					// application/octet-stream to the shared dialog URL; a false result means the
					// request itself failed.
					vWD_bRes.setValeur(WDAPIHttp.HTTPRequete(GWDPMy_Last_Will.vWD_gsUrlDialog.getString(), GWDPMy_Last_Will.vWD_gsUserAgent.getString(), new WDChaineA("Cache-Control: No-cache"), vWD_sDataToSend, new WDChaineA("application/octet-stream").getString())); //Executes HTTP request for specified URL

					if (vWD_bRes.getBoolean())
					{

						WDAPIVM.multitache(-1);

						//Resultat du dialogue
						WDObjet vWD_sHTTPResult = new WDChaineA();
						vWD_sHTTPResult.setValeur(WDAPIHttp.HTTPDonneResultat());
						// The text result is used only to test for an empty body; an empty reply
						// is reported as 1, the same code as a failed request.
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
						// Runs after both the empty and the non-empty reply, so in the empty case
						// the title and cursor are reset twice.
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
				// Returns the global object itself, so the caller reads the same value that other
				// code sees in vWD_gnResult.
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
			finExecProcGlobale();
		}
	}

	/**
	 * Only opens and closes the procedure context; it sends no request and changes no state.
	 */
	public static void fWD_hTTP_GetOrderHistory()
	{
		initExecProcGlobale("HTTP_GetOrderHistory");
		finExecProcGlobale();
	}
}
