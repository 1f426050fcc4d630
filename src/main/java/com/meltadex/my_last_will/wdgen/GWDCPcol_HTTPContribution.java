/*
 * Sends a payment contribution for a scan and reports the outcome through the shared global result
 * code. A serialized "SNDCONTRIB" dialog is posted to the application server first. Its reply
 * gives an error code and a store order ID. On success, a card web pay-in is opened with the
 * payment provider, either by a direct REST call (bType 1) or through a form-encoded proxy
 * request. Then an "UPDCONTRIB" dialog tells the server which provider order belongs to the store
 * order. The caller reads the returned code and, on 0, the payment page URL left in the global
 * gsUrlMangopayPayment.
 */
package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.net.http.WDHTTPReponse;
import fr.pcsoft.wdjava.net.http.WDHTTPRequete;

/**
 * Holds a single static procedure. It keeps no state of its own; all shared values live in the
 * GWDPMy_Last_Will globals.
 */
class GWDCPcol_HTTPContribution extends WDCollProcAndroid {
    /**
     * Result codes: -2 when there is no connection, 1 when a request fails or the first reply is
     * empty, the server's own nonzero code when the first reply reports an error, 8 when a later
     * step is refused or empty, and 0 on full success. The catch returns -1.
     */
    public static WDObjet fWD_hTTP_SendContribution(WDObjet vWD_sScanID, WDObjet vWD_sMessage, WDObjet vWD_rAmount, WDObjet vWD_sMangopayUserID, WDObjet vWD_sMangopayWalletID, WDObjet vWD_bType) {
        // initExecProcGlobale is paired with finExecProcGlobale in the outer finally block. That
        // bracket closes on the normal return and also when the catch returns.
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
                // The global is preset to -1 so that it still reads -1 if an exception escapes
                // before any branch writes a code. The catch returns its own -1 and leaves the
                // global as it is.
                GWDPMy_Last_Will.vWD_gnResult.setValeur(-1);
                // When no connection is detected, the method sets -2 without touching the title or
                // the busy indicator, because neither has been turned on yet.
                vWD_bConnect.setValeur(GWDCPcol_Global.fWD_isInternetConnected());
                if (vWD_bConnect.opEgal(true)) {
                    WDObjet vWD_bufResponse = new WDBuffer();
                    WDObjet vWD_pstDialog = new WDInstanceDynamique(GWDCSTDialog.class);
                    vWD_pstDialog.setValeur(new GWDCSTDialog());
                    WDObjet vWD_pstDialogResponse = new WDInstanceDynamique(GWDCSTDialogResponse.class);
                    vWD_pstDialogResponse.setValeur(new GWDCSTDialogResponse());
                    WDObjet vWD_sDataToSend = new WDChaineA();
                    // The next-window title and the busy indicator are switched on before any
                    // network work. Every branch below that ends the attempt resets the title to
                    // "" and calls sablier(false), so a new exit path must do the same.
                    WDAPIFenetre.titreSuivant(new WDChaineA("Envoi du message en cours...").getString());
                    WDAPIDivers.sablier(true);
                    vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sAction.setValeur("SNDCONTRIB");
                    // The user and phone hashes come from globals, so they must already hold valid
                    // values when this procedure runs; the method itself never checks them.
                    vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sUserID.setValeur(GWDPMy_Last_Will.vWD_gsHash);
                    vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sPhoneID.setValeur(GWDPMy_Last_Will.vWD_gsPhoneHash);
                    vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sScanID.setValeur(vWD_sScanID);
                    // The message is converted to UTF-8 and then URL-encoded before it goes into
                    // the dialog. The amount, in contrast, is stored unscaled; only the provider
                    // fields further down are converted to cents.
                    vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sContributionMessage.setValeur(WDAPIDiversSTD.urlEncode(WDAPIChaine.chaineVersUTF8(vWD_sMessage, 65001)));
                    vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_rContributionAmount.setValeur(vWD_rAmount);
                    // The dialog is serialized into sDataToSend only after all its fields are set.
                    // A field assigned after this call would not be sent.
                    WDAPISerialise.serialise(vWD_pstDialog, vWD_sDataToSend, 512);
                    WDAPIDialogue.info(new WDChaineA("MyLastWill").getString(), new String[]{new WDChaineA("Envoi de la contribution").getString()});
                    WDObjet vWD_bRes = new WDBooleen();
                    // The serialized dialog is sent as application/octet-stream with a no-cache
                    // header to the dialog URL. bRes is false only when the request itself fails;
                    // a server-side refusal arrives as an error code inside the reply.
                    vWD_bRes.setValeur(WDAPIHttp.HTTPRequete(GWDPMy_Last_Will.vWD_gsUrlDialog.getString(), GWDPMy_Last_Will.vWD_gsUserAgent.getString(), new WDChaineA("Cache-Control: No-cache"), vWD_sDataToSend, new WDChaineA("application/octet-stream").getString()));
                    if (vWD_bRes.getBoolean()) {
                        WDAPIVM.multitache(-1);
                        WDObjet vWD_sHTTPResult = new WDChaineA();
                        vWD_sHTTPResult.setValeur(WDAPIHttp.HTTPDonneResultat());
                        // An empty text result counts as a failure and yields 1, even though the
                        // HTTP request succeeded.
                        if (WDAPIChaine.taille(vWD_sHTTPResult).opEgal(0)) {
                            WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
                            WDAPIDivers.sablier(false);
                            GWDPMy_Last_Will.vWD_gnResult.setValeur(1);
                        } else {
                            WDAPIVM.multitache(-1);
                            // The raw result buffer is deserialized into the dialog response. Its
                            // nErrCode becomes the global result, and its sStoreOrderID is reused
                            // later for the payment tag and for the confirmation dialog.
                            vWD_bufResponse.setValeur(WDAPIHttp.HTTPDonneResultat(2));
                            WDAPIVM.multitache(-1);
                            WDAPISerialise.deserialise(vWD_pstDialogResponse, vWD_bufResponse, 512);
                            WDAPIVM.multitache(-1);
                            GWDPMy_Last_Will.vWD_gnResult.setValeur(vWD_pstDialogResponse.checkType(GWDCSTDialogResponse.class).mWD_nErrCode);
                            // Only code 0 leads on to payment. Any other server code is left in
                            // the global and returned unchanged after the UI is reset.
                            if (GWDPMy_Last_Will.vWD_gnResult.opEgal(0)) {
                                WDAPIVM.multitache(-1);
                                // bType equal to 1 selects the direct REST call to the provider.
                                // Any other value takes the proxy branch below. Both branches
                                // compute cents and fees the same way.
                                if (vWD_bType.opEgal(1)) {
                                    WDAPIDialogue.info(new WDChaineA("Mangopay Direct").getString(), new String[]{new WDChaineA("Envoi de la demande de paiement").getString()});
                                    WDObjet vWD_gstMangoWebPayment = new GWDCSTMangoPayWebPayin();
                                    WDObjet vWD_gstMangoWebPaymentResult = new GWDCSTMangoPayWebPayinResult();
                                    WDObjet vWD_gRESTRequest = new WDInstance(new WDHTTPRequete());
                                    WDObjet vWD_gRESTResponse = new WDInstance(new WDHTTPReponse());
                                    WDObjet vWD_gbufMangopayPost = new WDBuffer();
                                    WDObjet vWD_gbufMangopayResponse = new WDBuffer();
                                    // The fee rate is read from the tauxfraiscontrib column of the
                                    // first record in the "params" file. A change of rate
                                    // therefore means editing that record.
                                    WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("params"));
                                    WDObjet vWD_rContrib = new WDReel();
                                    vWD_rContrib.setValeur(WDAPIHF.getFichierSansCasseNiAccent("params").getRubriqueSansCasseNiAccent("tauxfraiscontrib"));
                                    // The tag is the literal prefix joined to the store order ID.
                                    // For example, order ID "A17" gives "Commande n° A17".
                                    vWD_gstMangoWebPayment.checkType(GWDCSTMangoPayWebPayin.class).mWD_Tag.setValeur(new WDChaineA("Commande n\u00b0 ").opPlus(vWD_pstDialogResponse.checkType(GWDCSTDialogResponse.class).mWD_sStoreOrderID));
                                    vWD_gstMangoWebPayment.checkType(GWDCSTMangoPayWebPayin.class).mWD_AuthorId.setValeur(vWD_sMangopayUserID);
                                    vWD_gstMangoWebPayment.checkType(GWDCSTMangoPayWebPayin.class).mWD_CreditedWalletId.setValeur(vWD_sMangopayWalletID);
                                    vWD_gstMangoWebPayment.checkType(GWDCSTMangoPayWebPayin.class).mWD_Culture.setValeur("FR");
                                    vWD_gstMangoWebPayment.checkType(GWDCSTMangoPayWebPayin.class).mWD_CardType.setValeur("CB_VISA_MASTERCARD");
                                    // The amount is multiplied by 100 and rounded to whole cents,
                                    // so 12.5 becomes 1250. Math.round returns a long that is then
                                    // narrowed to int, so the result has to stay within int range.
                                    vWD_gstMangoWebPayment.checkType(GWDCSTMangoPayWebPayin.class).mWD_DebitedFunds.checkType(GWDCSTMangoPayMoney.class).mWD_Amount.setValeur((int) Math.round(vWD_rAmount.opMult(100).getDouble()));
                                    vWD_gstMangoWebPayment.checkType(GWDCSTMangoPayWebPayin.class).mWD_DebitedFunds.checkType(GWDCSTMangoPayMoney.class).mWD_sCurrency.setValeur("EUR");
                                    // Fees are amount × rate × 100, rounded. For example, 12.5 at
                                    // a rate of 0.04 gives 50 cents. The currency for both amounts
                                    // is fixed to EUR.
                                    vWD_gstMangoWebPayment.checkType(GWDCSTMangoPayWebPayin.class).mWD_Fees.checkType(GWDCSTMangoPayMoney.class).mWD_Amount.setValeur((int) Math.round(vWD_rAmount.opMult(vWD_rContrib).opMult(100).getDouble()));
                                    vWD_gstMangoWebPayment.checkType(GWDCSTMangoPayWebPayin.class).mWD_Fees.checkType(GWDCSTMangoPayMoney.class).mWD_sCurrency.setValeur("EUR");
                                    // The provider is given the global process URL as its return
                                    // address once the card page completes.
                                    vWD_gstMangoWebPayment.checkType(GWDCSTMangoPayWebPayin.class).mWD_ReturnURL.setValeur(GWDPMy_Last_Will.vWD_gsUrlMangopayProcess);
                                    WDAPIVM.multitache(-1);
                                    // The pay-in structure is serialized into the post buffer as
                                    // the JSON body of the REST request.
                                    WDAPISerialise.serialise(vWD_gstMangoWebPayment, vWD_gbufMangopayPost, 1024);
                                    WDAPIVM.multitache(-1);
                                    // The endpoint is built by plain concatenation: base URL +
                                    // "v2.01/" + client ID + "/payins/card/web/". Because no
                                    // separator is inserted before "v2.01/", gsUrlMangopay must
                                    // end with a slash.
                                    vWD_gRESTRequest.setProp(EWDPropriete.PROP_URL, GWDPMy_Last_Will.vWD_gsUrlMangopay.opPlus("v2.01/").opPlus(GWDPMy_Last_Will.vWD_gsMangopayID).opPlus("/payins/card/web/"));
                                    vWD_gRESTRequest.setProp(EWDPropriete.PROP_CONTENTTYPE, "application/json");
                                    vWD_gRESTRequest.setProp(EWDPropriete.PROP_CONTENU, vWD_gbufMangopayPost);
                                    // The Authorization header takes gsPassPhraseB64 exactly as
                                    // stored, with no prefix added here. The global must therefore
                                    // already hold the complete header value.
                                    vWD_gRESTRequest.getProp(EWDPropriete.PROP_ENTETE).get("Authorization").setValeur(GWDPMy_Last_Will.vWD_gsPassPhraseB64);
                                    vWD_gRESTRequest.setProp(EWDPropriete.PROP_METHODE, 2);
                                    // Failure of HTTPEnvoie is detected afterwards through
                                    // ErreurDetectee, not through an exception.
                                    vWD_gRESTResponse.setValeur(WDAPIHttp.HTTPEnvoie(vWD_gRESTRequest));
                                    WDAPIVM.multitache(-1);
                                    // On a request error the runtime's error text is shown to the
                                    // user and the result becomes 1.
                                    if (WDObjet.ErreurDetectee.getBoolean()) {
                                        WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
                                        WDAPIDivers.sablier(false);
                                        WDAPIDialogue.erreur(WDAPIVM.erreurInfo().getString());
                                        GWDPMy_Last_Will.vWD_gnResult.setValeur(1);
                                    } else {
                                        WDAPIVM.multitache(-1);
                                        // The response content is deserialized into the pay-in
                                        // result structure. Its Id and RedirectURL are used in the
                                        // steps below.
                                        vWD_gbufMangopayResponse.setValeur(vWD_gRESTResponse.getProp(EWDPropriete.PROP_CONTENU));
                                        WDAPISerialise.deserialise(vWD_gstMangoWebPaymentResult, vWD_gbufMangopayResponse, 1024);
                                        WDAPIVM.multitache(-1);
                                        // A non-empty ResultCode lets the flow continue to the
                                        // confirmation dialog. An empty one ends with 8.
                                        if (vWD_gstMangoWebPaymentResult.checkType(GWDCSTMangoPayWebPayinResult.class).mWD_ResultCode.opDiff("")) {
                                            WDObjet vWD_pstDialog2 = new WDInstanceDynamique(GWDCSTDialog.class);
                                            vWD_pstDialog2.setValeur(new GWDCSTDialog());
                                            WDObjet vWD_pstDialogResponse2 = new WDInstanceDynamique(GWDCSTDialogResponse.class);
                                            vWD_pstDialogResponse2.setValeur(new GWDCSTDialogResponse());
                                            // The confirmation dialog carries the user hash, the
                                            // scan, the store order ID from the first reply and
                                            // the provider's pay-in Id. Unlike the first dialog,
                                            // it does not set sPhoneID.
                                            vWD_pstDialog2.checkType(GWDCSTDialog.class).mWD_sAction.setValeur("UPDCONTRIB");
                                            vWD_pstDialog2.checkType(GWDCSTDialog.class).mWD_sUserID.setValeur(GWDPMy_Last_Will.vWD_gsHash);
                                            vWD_pstDialog2.checkType(GWDCSTDialog.class).mWD_sScanID.setValeur(vWD_sScanID);
                                            vWD_pstDialog2.checkType(GWDCSTDialog.class).mWD_sStoreOrderID.setValeur(vWD_pstDialogResponse.checkType(GWDCSTDialogResponse.class).mWD_sStoreOrderID);
                                            vWD_pstDialog2.checkType(GWDCSTDialog.class).mWD_sMangopayOrderID.setValeur(vWD_gstMangoWebPaymentResult.checkType(GWDCSTMangoPayWebPayinResult.class).mWD_Id);
                                            WDAPIVM.multitache(-1);
                                            // The same sDataToSend variable is serialized again
                                            // and now carries the confirmation dialog instead of
                                            // the first one.
                                            WDAPISerialise.serialise(vWD_pstDialog2, vWD_sDataToSend, 512);
                                            WDAPIVM.multitache(-1);
                                            WDAPIDialogue.info(new WDChaineA("MyLastWill Direct").getString(), new String[]{new WDChaineA("Validation de la confirmation Mangopay").getString()});
                                            // The confirmation is sent to the same dialog URL with
                                            // the same headers and content type as the first
                                            // request.
                                            vWD_bRes.setValeur(WDAPIHttp.HTTPRequete(GWDPMy_Last_Will.vWD_gsUrlDialog.getString(), GWDPMy_Last_Will.vWD_gsUserAgent.getString(), new WDChaineA("Cache-Control: No-cache"), vWD_sDataToSend, new WDChaineA("application/octet-stream").getString()));
                                            WDAPIVM.multitache(-1);
                                            if (vWD_bRes.getBoolean()) {
                                                WDObjet vWD_gnResult2 = new WDEntier();
                                                WDAPIVM.multitache(-1);
                                                vWD_sHTTPResult.setValeur(WDAPIHttp.HTTPDonneResultat());
                                                // Here an empty reply yields 8, not 1 as for the
                                                // first request, so the caller can tell that payment
                                                // creation got further.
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
                                                    // The server code goes into a local gnResult2 so
                                                    // that the global is never overwritten with it. A
                                                    // nonzero code is turned into 8.
                                                    vWD_gnResult2.setValeur(vWD_pstDialogResponse2.checkType(GWDCSTDialogResponse.class).mWD_nErrCode);
                                                    if (vWD_gnResult2.opEgal(0)) {
                                                        GWDPMy_Last_Will.vWD_gnResult.setValeur(0);
                                                        // The redirect URL is published only when the server
                                                        // accepts the confirmation. On any other outcome
                                                        // gsUrlMangopayPayment keeps its earlier value.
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
                                                // The confirmation request itself failed, so the
                                                // result is 1.
                                                WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
                                                WDAPIDivers.sablier(false);
                                                GWDPMy_Last_Will.vWD_gnResult.setValeur(1);
                                            }
                                        } else {
                                            // The provider gave no ResultCode, so the flow stops
                                            // with 8 before anything is sent to the server.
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
                                    // Cents and fees are computed exactly as in the direct branch.
                                    // For example, 12.5 at a rate of 0.04 gives mgpayamount 1250
                                    // and mgpayfees 50.
                                    vWD_nCorrectedAmount.setValeur((int) Math.round(vWD_rAmount.opMult(100).getDouble()));
                                    WDObjet vWD_nFees = new WDEntier();
                                    vWD_nFees.setValeur((int) Math.round(vWD_rAmount.opMult(vWD_rContrib).opMult(100).getDouble()));
                                    WDObjet vWD_sTag = new WDChaineA();
                                    vWD_sTag.setValeur(new WDChaineA("Commande n\u00b0 ").opPlus(vWD_pstDialogResponse.checkType(GWDCSTDialogResponse.class).mWD_sStoreOrderID));
                                    WDObjet vWD_sParam = new WDChaineA();
                                    // The values are concatenated without any encoding, so none of
                                    // them may contain "&" or "=". With user "U1", wallet "W1" and
                                    // order "A17" the string becomes
                                    // "param=PAYCONTRIB&mgpayuid=U1&mgpaywid=W1&mgpayamount=1250&mgpayfees=50&mgpaycurrency=EUR&mgpaywdesc=Commande
                                    // n° A17".
                                    vWD_sParam.setValeur(new WDChaineA("param=PAYCONTRIB&mgpayuid=").opPlus(vWD_sMangopayUserID).opPlus("&mgpaywid=").opPlus(vWD_sMangopayWalletID).opPlus("&mgpayamount=").opPlus(vWD_nCorrectedAmount).opPlus("&mgpayfees=").opPlus(vWD_nFees).opPlus("&mgpaycurrency=EUR&mgpaywdesc=").opPlus(vWD_sTag));
                                    WDObjet vWD_sResponseANSI = new WDChaineA();
                                    WDAPIVM.multitache(-1);
                                    WDAPIDialogue.info(new WDChaineA("Pocket-Fidelity 3G").getString(), new String[]{new WDChaineA("Dialogue Mangopay").getString()});
                                    // This request goes to the proxy URL as
                                    // application/x-www-form-urlencoded, not to the dialog URL.
                                    vWD_bRes.setValeur(WDAPIHttp.HTTPRequete(GWDPMy_Last_Will.vWD_gsUrlMangopayProxy.getString(), GWDPMy_Last_Will.vWD_gsUserAgent.getString(), new WDChaineA("Cache-Control: No-cache"), vWD_sParam, new WDChaineA("application/x-www-form-urlencoded").getString()));
                                    if (vWD_bRes.opEgal(true)) {
                                        WDAPIVM.multitache(-1);
                                        vWD_bufResponse.setValeur(WDAPIHttp.HTTPDonneResultat());
                                        // An empty text result ends the branch with 1.
                                        if (WDAPIChaine.taille(vWD_bufResponse).opEgal(0)) {
                                            vWD_bufResponse.setValeur(WDAPIHttp.HTTPDonneResultat(1));
                                            GWDPMy_Last_Will.vWD_gnResult.setValeur(1);
                                            WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
                                            WDAPIDivers.sablier(false);
                                        } else {
                                            WDAPIVM.multitache(-1);
                                            vWD_bufResponse.setValeur(WDAPIHttp.HTTPDonneResultat(2));
                                            // The raw buffer is copied into an ANSI string so that
                                            // it can be split on the "$$$" separator.
                                            vWD_sResponseANSI.setValeur(vWD_bufResponse);
                                            if (vWD_sResponseANSI.opDiff("")) {
                                                // Field 1 of the reply is the provider order ID and
                                                // field 2 is the payment page URL. For example,
                                                // "ORD9$$$PAGE" gives "ORD9" and "PAGE". Both
                                                // globals are set before the confirmation is sent,
                                                // so they hold these values whatever the
                                                // confirmation returns.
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
                                                // Unlike the direct branch, the order ID is taken
                                                // from the global that was just parsed from the
                                                // proxy reply.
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
                                                    // An empty confirmation reply yields 8, just as in
                                                    // the direct branch.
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
                                                        // On acceptance the result becomes 0. The payment
                                                        // URL is already in its global from the proxy reply.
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
                                                // A non-empty buffer that converts to an empty
                                                // string also counts as failure, with result 1.
                                                GWDPMy_Last_Will.vWD_gnResult.setValeur(1);
                                                WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
                                                WDAPIDivers.sablier(false);
                                            }
                                        }
                                    } else {
                                        // The proxy request failed, so the result is 1.
                                        GWDPMy_Last_Will.vWD_gnResult.setValeur(1);
                                        WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
                                        WDAPIDivers.sablier(false);
                                    }
                                }
                            } else {
                                // The first reply carried a nonzero server code. It stays in the
                                // global and is returned.
                                WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
                                WDAPIDivers.sablier(false);
                            }
                        }
                    } else {
                        // The first dialog request failed, so the result is 1.
                        WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
                        WDAPIDivers.sablier(false);
                        GWDPMy_Last_Will.vWD_gnResult.setValeur(1);
                    }
                } else {
                    GWDPMy_Last_Will.vWD_gnResult.setValeur(-2);
                }
                // This assigns the global object itself, not a copy, so the caller receives the
                // same instance the global holds.
                vWD_gnResult = GWDPMy_Last_Will.vWD_gnResult;
            } catch (WDException e) {
                // A runtime exception resets the UI and returns a new -1. The global keeps
                // whatever code was set last, which may differ from the returned value.
                WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
                WDAPIDivers.sablier(false);
                vWD_gnResult = new WDEntier(-1);
            }
            return vWD_gnResult;
        } finally {
            // This always runs, ending the procedure context opened at the start.
            finExecProcGlobale();
        }
    }
}
