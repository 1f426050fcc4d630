/*
 * Authenticates the device user against the application server and copies the returned profile
 * into local HFSQL files and globals. A "LOGIN" or "AUTOLOGIN" dialog is serialized, posted as
 * octet-stream and answered with a serialized user structure. When the code is 0, the hash, phone
 * hash and email become globals and persisted parameters. The "accounts" row matched by hash is
 * updated, or a new one is added. Then, depending on nWillOK, the "mywill" row with the same
 * idaccount is updated or added, or deleted. The "mywill" steps read idaccount from the "accounts"
 * record buffer, so the account row must be written first.
 */
package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;

class GWDCPcol_HTTPLogin extends WDCollProcAndroid {
    /**
     * Logs in (or auto-logs in when the password is empty) against the server, then stores the
     * returned account and will data locally. Returns the global result code (-1 on error,
     * -2 without connection, 1 on HTTP failure or empty answer, else the server error code).
     */
    public static WDObjet fWD_hTTP_SetLogin(WDObjet vWD_sEmail, WDObjet vWD_sPwd) {
        // Paired with finExecProcGlobale in the finally block. The bracket is closed on the normal
        // return and on both catch returns.
        initExecProcGlobale("HTTP_SetLogin");
        // Set up together with the WDErreurNonFatale catch at the end. An error of that kind is
        // mapped to -1 after the title and busy indicator are reset.
        WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
        try {
            WDObjet vWD_bConnect = new WDBooleen();
            // The processed arguments are kept in new locals sEmail and sPwd. The original
            // parameters are not read again.
            WDObjet sEmail = WDParametre.traiterParametre(vWD_sEmail, 1, false, 19);
            WDObjet sPwd = WDParametre.traiterParametre(vWD_sPwd, 2, false, 19);
            try {
                // The global is preset to -1. It stays -1 only if an error occurs before the
                // request result is known; the catches return their own -1 without reading it.
                GWDPMy_Last_Will.ms_Project.vWD_gnResult.setValeur(-1);
                // Without a connection the method returns -2 straight away. No dialog is built and
                // the title and busy indicator are left untouched.
                vWD_bConnect.setValeur(GWDCPcol_Global.fWD_isInternetConnected());
                if (vWD_bConnect.opEgal(true)) {
                    WDObjet vWD_sToken = new WDChaineA();
                    // The notification token buffer is rendered as hexadecimal text and then
                    // passed through the global helper fWD_hexaToAscii. That result fills the
                    // dialog's token field.
                    vWD_sToken.setValeur(WDAPIDiversSTD.bufferVersHexa(GWDPMy_Last_Will.ms_Project.vWD_gbufTokenNotif, 1));
                    WDObjet vWD_sHexa = new WDChaineA();
                    vWD_sHexa.setValeur(GWDCPcol_Global.fWD_hexaToAscii(vWD_sToken));
                    WDObjet vWD_bufResponse = new WDBuffer();
                    WDObjet vWD_pstDialog = new WDInstanceDynamique(GWDCSTDialog.class);
                    vWD_pstDialog.setValeur(new GWDCSTDialog());
                    WDObjet vWD_pstUtilisateur = new WDInstanceDynamique(GWDCSTUtilisateur.class);
                    vWD_pstUtilisateur.setValeur(new GWDCSTUtilisateur());
                    WDObjet vWD_sDataToSend = new WDChaineA();
                    // An empty password selects AUTOLOGIN and sends an empty sEmailPwd. Any other
                    // value selects LOGIN and sends the password in sEmailPwd.
                    if (sPwd.opEgal("")) {
                        vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sAction.setValeur("AUTOLOGIN");
                        vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sEmailPwd.setValeur("");
                        // gbLogAuto is set before the network call. It therefore records the mode
                        // that was attempted even if the request or the server then refuses it.
                        GWDPMy_Last_Will.ms_Project.vWD_gbLogAuto.setValeur(true);
                    } else {
                        vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sAction.setValeur("LOGIN");
                        vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sEmailPwd.setValeur(sPwd);
                        GWDPMy_Last_Will.ms_Project.vWD_gbLogAuto.setValeur(false);
                    }
                    // sUserID carries the email exactly as the caller passed it. The email kept
                    // afterwards is the one in the server's reply, which may differ in form.
                    vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sUserID.setValeur(sEmail);
                    // The language is fixed at 5. Platform and phone ID come from globals, and
                    // here the raw phone ID is sent rather than a hash.
                    vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nLang.setValeur(5);
                    vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nPlatform.setValeur(GWDPMy_Last_Will.ms_Project.vWD_gnIDPlatform);
                    vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sPhoneID.setValeur(GWDPMy_Last_Will.ms_Project.vWD_gsPhoneID);
                    vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sToken.setValeur(vWD_sHexa);
                    // The dialog is serialized before the UI changes. It must be complete at this
                    // point, since later field changes would not be sent.
                    WDAPISerialise.serialise(vWD_pstDialog, vWD_sDataToSend, 512);
                    WDAPIFenetre.titreSuivant(new WDChaineA("Authentification en cours...").getString());
                    WDAPIDivers.sablier(true);
                    WDAPIVM.multitache(-1);
                    WDObjet vWD_bRes = new WDBooleen();
                    // The dialog is sent to the global dialog URL with a no-cache header. bRes is
                    // false only when the request itself fails.
                    vWD_bRes.setValeur(WDAPIHttp.HTTPRequete(GWDPMy_Last_Will.ms_Project.vWD_gsUrlDialog.getString(), GWDPMy_Last_Will.ms_Project.vWD_gsUserAgent.getString(), new WDChaineA("Cache-Control: No-cache"), vWD_sDataToSend, new WDChaineA("application/octet-stream").getString()));
                    if (vWD_bRes.getBoolean()) {
                        WDAPIVM.multitache(-1);
                        WDObjet vWD_sHTTPResult = new WDChaineA();
                        vWD_sHTTPResult.setValeur(WDAPIHttp.HTTPDonneResultat());
                        // An empty text result counts as failure and returns 1 without touching
                        // any local file.
                        if (WDAPIChaine.taille(vWD_sHTTPResult).opEgal(0)) {
                            WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
                            WDAPIDivers.sablier(false);
                            GWDPMy_Last_Will.ms_Project.vWD_gnResult.setValeur(1);
                        } else {
                            WDAPIVM.multitache(-1);
                            // The raw buffer is deserialized into a user structure, not into a
                            // dialog response. The same structure carries nErrCode and all profile
                            // and will fields used below.
                            vWD_bufResponse.setValeur(WDAPIHttp.HTTPDonneResultat(2));
                            WDAPIVM.multitache(-1);
                            WDAPISerialise.deserialise(vWD_pstUtilisateur, vWD_bufResponse, 512);
                            WDAPIVM.multitache(-1);
                            // The server code becomes the result. Only 0 goes on to local storage;
                            // any other code just resets the UI and is returned.
                            GWDPMy_Last_Will.ms_Project.vWD_gnResult.setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nErrCode);
                            if (GWDPMy_Last_Will.ms_Project.vWD_gnResult.opEgal(0)) {
                                // The hash, phone hash and email are taken from the reply and
                                // replace the globals. Other procedures read these values later.
                                GWDPMy_Last_Will.ms_Project.vWD_gsHash.setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sHash);
                                GWDPMy_Last_Will.ms_Project.vWD_gsPhoneHash.setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sPhoneHash);
                                GWDPMy_Last_Will.ms_Project.vWD_gsEmail.setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sEmail);
                                // They are persisted under the keys "Email", "Hash" and
                                // "PhoneHash". Readers of these parameters must use the same key
                                // names.
                                WDAPIPersist.sauveParametre(new WDChaineA("Email").getString(), GWDPMy_Last_Will.ms_Project.vWD_gsEmail.getString());
                                WDAPIPersist.sauveParametre(new WDChaineA("Hash").getString(), GWDPMy_Last_Will.ms_Project.vWD_gsHash.getString());
                                WDAPIPersist.sauveParametre(new WDChaineA("PhoneHash").getString(), GWDPMy_Last_Will.ms_Project.vWD_gsPhoneHash.getString());
                                // The "accounts" file is searched on the hash just received.
                                // hTrouve then decides whether an existing row is updated or a new
                                // row is added.
                                WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("accounts"), WDAPIHF.getRubriqueSansCasseNiAccent("hash"), GWDPMy_Last_Will.ms_Project.vWD_gsHash);
                                if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("accounts")).getBoolean()) {
                                    // Found: the current record is overwritten column by column.
                                    // Columns not listed here keep their stored values, since the
                                    // buffer was not reset.
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("adresseemail").setValeur(GWDPMy_Last_Will.ms_Project.vWD_gsEmail);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("hash").setValeur(GWDPMy_Last_Will.ms_Project.vWD_gsHash);
                                    // idaccount takes the server's mWD_nID. This value in the
                                    // accounts buffer is the key the will search uses below, so it
                                    // has to be set before that search.
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("idaccount").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nID);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("codeclient").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sCodeClient);
                                    // Civility, names and first names are copied unchanged from
                                    // the reply into the matching account columns.
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("idcivilite").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nIDCivilite);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("nom").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sNom);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("nomjeunefille").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sNomJeuneFille);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("prenom").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sPrenom);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("prenom2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sPrenom2);
                                    // datenaissance is filled from the string field sDateNaissance
                                    // as received. No date parsing happens here.
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("datenaissance").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sDateNaissance);
                                    // The three address lines, postal code and city map one to one
                                    // onto the account columns.
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("adressel1").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sAdresseL1);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("adressel2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sAdresseL2);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("adressel3").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sAdresseL3);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("codepostal").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sCodePostal);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("ville").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sVille);
                                    // isocode and isocodenationality are written here and then
                                    // read back from the buffer to compute gbAccountOK.
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("isocode").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sISOCode);
                                    // In this branch estclient is written before the provider IDs;
                                    // the new-account branch writes it last. The order does not
                                    // matter until the row is written.
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("estclient").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nEstClient);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("isocodenationality").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sISOCodeNationality);
                                    // The provider user and wallet IDs are stored with the account
                                    // row, copied unchanged from the reply.
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("mangopayuserid").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sMangopayUserID);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("mangopaywalletid").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sMangopayWalletID);
                                    // hModifie writes the buffer back to the found row. The buffer
                                    // keeps these values afterwards, which is what the ISO check
                                    // and the will search rely on.
                                    WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("accounts"));
                                    // The | operator evaluates both tests. gbAccountOK is false
                                    // when either ISO column is empty; for example, isocode "FR"
                                    // with an empty isocodenationality gives false.
                                    if (WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("isocode").opEgal("") | WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("isocodenationality").opEgal("")) {
                                        GWDPMy_Last_Will.ms_Project.vWD_gbAccountOK.setValeur(false);
                                    } else {
                                        GWDPMy_Last_Will.ms_Project.vWD_gbAccountOK.setValeur(true);
                                    }
                                    // nWillOK equal to 1 means the reply carries will data, and
                                    // the "mywill" row is updated or added. Any other value
                                    // removes the local will row for this account.
                                    if (vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nWillOK.opEgal(1)) {
                                        // The "mywill" file is searched on idaccount, taken from
                                        // the accounts record buffer that was just written.
                                        WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("mywill"), WDAPIHF.getRubriqueSansCasseNiAccent("idaccount"), WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("idaccount"));
                                        if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("mywill")).getBoolean()) {
                                            // Found: the existing will row is updated in place.
                                            // Every listed column is overwritten with the reply's
                                            // value.
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("poidsutilisateur").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nPoids);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("tailleutilisateur").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nTaille);
                                            // Each will column receives the user-structure field
                                            // of the same name, except for the few pairings noted
                                            // below.
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("peacemaker").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nPeaceMaker);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("niveausante").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nEtatSante);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("typeceremonie").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nTypeCeremonie);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("riteceremonie").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nRiteCeremonie);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("autrerite").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sAutreRite);
                                            // The four organisationceremonie columns take the
                                            // matching numbered struct fields, and the lieu
                                            // columns after them follow the same numbering.
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("organisationceremonie1").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nOrganisationCeremonie1);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("organisationceremonie2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nOrganisationCeremonie2);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("organisationceremonie3").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nOrganisationCeremonie3);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("organisationceremonie4").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nOrganisationCeremonie4);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("lieuorganisationceremonie1").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sLieuOrganisationCeremonie1);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("lieuorganisationceremonie2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sLieuOrganisationCeremonie2);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("lieuorganisationceremonie3").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sLieuOrganisationCeremonie3);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("lieuorganisationceremonie4").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sLieuOrganisationCeremonie4);
                                            // typeceremonieveillee is filled from
                                            // mWD_nOrganisationCeremonie1Type. The names differ,
                                            // so a rename on either side must keep this pairing.
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("typeceremonieveillee").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nOrganisationCeremonie1Type);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("avisobseques").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nAvisObseques);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("accompagnement1").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nAccompagnement1);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("accompagnement2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nAccompagnement2);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("accompagnement3").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nAccompagnement3);
                                            // nbpersonnestraiteur sits between accompagnement3 and
                                            // accompagnement4. Assignment order has no effect
                                            // until hModifie writes the row.
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("nbpersonnestraiteur").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nNBPersonnesTraiteur);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("accompagnement4").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nAccompagnement4);
                                            // The four music-title columns map to the numbered
                                            // title fields in order.
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("titremusique1").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sTitreMusique1);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("titremusique2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sTitreMusique2);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("titremusique3").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sTitreMusique3);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("titremusique4").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sTitreMusique4);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("accompagnement5").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nAccompagnement5);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("accompagnement6").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nAccompagnement6);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("accompagnement7").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nAccompagnement7);
                                            // The inhumation columns copy type, vault owner, link,
                                            // concession, cemetery, commune and monument details
                                            // unchanged.
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationtype").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nInhumationType);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationproprietairecaveau").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sInhumationProprietaireCaveau);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationproprietairelien").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sInhumationProprietaireLien);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationconcession").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sInhumationConcession);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationnomcimetiere").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sInhumationNomCimetiere);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationcommune").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sInhumationCommune);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationmonumentexistant").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nInhumationMonumentExistant);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationtypemonument").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nInhumationTypeMonument);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("destinationcendres").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nDestinationCendres);
                                            // lieudestinationcendres is filled from
                                            // mWD_sLieuDestinationCentres, whose spelling differs
                                            // from the column name. Keep this pairing when
                                            // renaming.
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("lieudestinationcendres").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sLieuDestinationCentres);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("observations").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sObservations);
                                            // The souhaitpersonne columns hold two contacts, each
                                            // with a name, an email and two phone numbers.
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonne").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nSouhaitPersonne);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonnenom1").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitPersonneNom1);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonneemail1").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitPersonneEmail1);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonnetelephone1").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitPersonneTelephone1);
                                            // The _2 columns take the matching _2 fields, which
                                            // are distinct from the base phone fields.
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonnetelephone1_2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitPersonneTelephone1_2);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonnenom2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitPersonneNom2);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonneemail2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitPersonneEmail2);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonnetelephone2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitPersonneTelephone2);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonnetelephone2_2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitPersonneTelephone2_2);
                                            // The entreprise columns and telephonecontact close
                                            // the mapping.
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitentreprise").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nSouhaitEntreprise);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitentreprisenom").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitEntrepriseNom);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitentreprisetelephone").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitEntrepriseTelephone);
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("telephonecontact").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sTelephoneContact);
                                            // hModifie commits the updated will row.
                                            WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("mywill"));
                                        } else {
                                            // Not found: hRaz resets the will buffer first.
                                            // Columns the mapping does not set then get defaults
                                            // instead of values left over from an earlier read.
                                            WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("mywill"));
                                            // idaccount is set only in this add path, linking the
                                            // new will row to the account. In the update path the
                                            // found row already has it.
                                            WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("idaccount").setValeur(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("idaccount"));
                                            // The mapping below is the same as in the update
                                            // branch above. A column added or renamed must be
                                            // changed in both places.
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
                                            // hAjoute inserts the newly built will row.
                                            WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("mywill"));
                                        }
                                        // The will search is cancelled after either the update or
                                        // the add.
                                        WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("mywill"));
                                    } else {
                                        // With nWillOK other than 1, the local will row for the
                                        // account is looked up so that it can be removed.
                                        WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("mywill"), WDAPIHF.getRubriqueSansCasseNiAccent("idaccount"), WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("idaccount"));
                                        if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("mywill")).getBoolean()) {
                                            // hSupprime deletes the record that the search just
                                            // read. When nothing matched, nothing is deleted.
                                            WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("mywill"));
                                        }
                                        // The will search is cancelled whether or not a row was
                                        // deleted.
                                        WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("mywill"));
                                    }
                                    // The accounts search is cancelled only after the will steps,
                                    // because those steps read idaccount from the accounts buffer.
                                    WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("accounts"));
                                } else {
                                    // No account row has this hash. The search is cancelled first,
                                    // and hRaz then clears the buffer so the new row starts from
                                    // defaults.
                                    WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("accounts"));
                                    WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("accounts"));
                                    // Email and hash come from the globals just set from the
                                    // reply, so they match the update branch's values.
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("adresseemail").setValeur(GWDPMy_Last_Will.ms_Project.vWD_gsEmail);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("hash").setValeur(GWDPMy_Last_Will.ms_Project.vWD_gsHash);
                                    // idaccount again takes mWD_nID. Once the row is added it is
                                    // the key for the will steps.
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("idaccount").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nID);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("codeclient").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sCodeClient);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("idcivilite").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nIDCivilite);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("nom").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sNom);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("nomjeunefille").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sNomJeuneFille);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("prenom").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sPrenom);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("prenom2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sPrenom2);
                                    // The birth date, address and city columns are copied exactly
                                    // as in the update branch.
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("datenaissance").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sDateNaissance);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("adressel1").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sAdresseL1);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("adressel2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sAdresseL2);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("adressel3").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sAdresseL3);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("codepostal").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sCodePostal);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("ville").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sVille);
                                    // The ISO columns are set before hAjoute, and the gbAccountOK
                                    // check below reads them back from the buffer.
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("isocode").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sISOCode);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("isocodenationality").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sISOCodeNationality);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("mangopayuserid").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sMangopayUserID);
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("mangopaywalletid").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sMangopayWalletID);
                                    // Here estclient is written last. The set of columns is the
                                    // same as in the update branch.
                                    WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("estclient").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nEstClient);
                                    // hAjoute inserts the new account row from the buffer.
                                    WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("accounts"));
                                    // Same rule as for an existing account: gbAccountOK is false
                                    // if either ISO code is empty.
                                    if (WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("isocode").opEgal("") | WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("isocodenationality").opEgal("")) {
                                        GWDPMy_Last_Will.ms_Project.vWD_gbAccountOK.setValeur(false);
                                    } else {
                                        GWDPMy_Last_Will.ms_Project.vWD_gbAccountOK.setValeur(true);
                                    }
                                    // A brand-new local account can still find a will row with the
                                    // same idaccount, so both the update and the add path remain
                                    // possible here.
                                    if (vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nWillOK.opEgal(1)) {
                                        // The lookup is keyed on the idaccount of the account row
                                        // just added.
                                        WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("mywill"), WDAPIHF.getRubriqueSansCasseNiAccent("idaccount"), WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("idaccount"));
                                        if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("mywill")).getBoolean()) {
                                            // This update mirrors the one for a found account,
                                            // column for column.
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
                                            // Here too typeceremonieveillee takes
                                            // mWD_nOrganisationCeremonie1Type.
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
                                            // Here too the cinder-destination place comes from the
                                            // field spelled mWD_sLieuDestinationCentres.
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
                                            // hModifie commits the updated will row for the new
                                            // account.
                                            WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("mywill"));
                                        } else {
                                            // The buffer is reset before the add so that unset
                                            // columns get defaults.
                                            WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("mywill"));
                                            // The new will row is linked to the account through
                                            // the idaccount in the accounts buffer.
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
                                            // hAjoute inserts the will row for the new account.
                                            WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("mywill"));
                                        }
                                        // The will search is cancelled after the update or the
                                        // add.
                                        WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("mywill"));
                                    } else {
                                        // nWillOK is not 1, so any will row left for this
                                        // idaccount is removed.
                                        WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("mywill"), WDAPIHF.getRubriqueSansCasseNiAccent("idaccount"), WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("idaccount"));
                                        if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("mywill")).getBoolean()) {
                                            WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("mywill"));
                                        }
                                        // No accounts search is cancelled in this branch, because
                                        // it was already cancelled before hRaz.
                                        WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("mywill"));
                                    }
                                }
                                // The UI is reset only after all local writes. If one of them
                                // throws, the catches reset it instead.
                                WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
                                WDAPIDivers.sablier(false);
                            } else {
                                // The server returned a nonzero code. The UI is reset and that
                                // code is returned with no local changes.
                                WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
                                WDAPIDivers.sablier(false);
                            }
                        }
                    } else {
                        // The request itself failed, so the result is 1.
                        WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
                        WDAPIDivers.sablier(false);
                        GWDPMy_Last_Will.ms_Project.vWD_gnResult.setValeur(1);
                    }
                } else {
                    // Without a connection -2 is returned, and gbLogAuto and the globals keep
                    // their previous values.
                    GWDPMy_Last_Will.ms_Project.vWD_gnResult.setValeur(-2);
                }
                // The global object itself is returned, not a copy, so the caller shares it with
                // other procedures.
                return GWDPMy_Last_Will.ms_Project.vWD_gnResult;
            } catch (WDException e) {
                // A runtime exception resets the UI and returns a new -1. The global keeps its
                // last value, which is 0 when the failure happened during local storage after a
                // successful reply.
                WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
                WDAPIDivers.sablier(false);
                return new WDEntier(-1);
            } catch (WDErreurNonFatale e) {
                WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
                WDAPIDivers.sablier(false);
                return new WDEntier(-1);
            }
        } finally {
            // This always runs, ending the procedure context opened at the start.
            finExecProcGlobale();
        }
    }
}
