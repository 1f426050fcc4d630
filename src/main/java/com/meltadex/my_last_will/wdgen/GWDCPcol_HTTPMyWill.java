/*
 * Sends a caller-supplied payload to the project's dialog URL over HTTP, deserializes the binary
 * reply into a user structure, and copies it into local storage. Control goes from a connectivity
 * check to the request, then to an emptiness test and deserialization. Only when the reply's error
 * code is 0 does it save the email and two hashes as persistent parameters and update the
 * "accounts" row found by hash. When the will flag is also 1, it updates or inserts the matching
 * "mywill" row. Status is shared through the project-wide vWD_gnResult: -1 while running, -2
 * without a connection, 1 when the request fails or the reply is empty, and otherwise the server's
 * error code. That global object is what the procedure returns, except after a WDException, where
 * a fresh 1 is returned instead.
 */
package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;

/**
 * Collection of static procedures that keeps no state of its own; everything it reads or writes
 * goes through GWDPMy_Last_Will.ms_Project globals, the HFSQL data files and persistent
 * parameters.
 */
class GWDCPcol_HTTPMyWill extends WDCollProcAndroid
{
  // Manage http connexion
  public static WDObjet fWD_hTTP_SendMyWill(WDObjet vWD_sDataToSend)
  {
    // Registers the running global procedure under this name with the runtime; the outer finally
    // calls finExecProcGlobale, so every exit, including the return from the catch block, closes
    // this registration exactly once.
    initExecProcGlobale("HTTP_SendMyWill");
    try
    {
      // Receives the raw reply that is deserialized later; the text copy read first is used only
      // to test whether the reply is empty, never as the deserialization source.
      WDObjet vWD_bufResponse = new WDBuffer();
      // Holds the connectivity result as a WLangage boolean so it can be compared through opEgal.
      WDObjet vWD_bConnect = new WDBooleen();
      // Runs the incoming argument through the runtime's parameter handling before it becomes the
      // request body; the result replaces the local reference, so every later use sees the
      // processed value.
      vWD_sDataToSend = WDParametre.traiterParametre(vWD_sDataToSend, 1, false, 19);
      try
      {
        // Vérifier la connexion internet
        GWDPMy_Last_Will.ms_Project.vWD_gnResult.setValeur(-1);
        // The check itself lives in GWDCPcol_Global; its result alone decides between the whole
        // exchange and the -2 branch, so no request is attempted when it is false.
        vWD_bConnect.setValeur(GWDCPcol_Global.fWD_isInternetConnected());
        // Anything other than true falls straight to the branch that sets -2 and returns without
        // touching the title or hourglass.
        if (vWD_bConnect.opEgal(true))
        {
          // La connexion est ok
          WDAPIFenetre.titreSuivant(new WDChaineA("Traitement en cours...").getString());
          // The hourglass stays on through the request, deserialization and all file writes until
          // one of those reset pairs runs.
          WDAPIDivers.sablier(true);
          // Yields to the runtime's multitasking before the request; the same call is repeated
          // between each heavy step that follows.
          WDAPIVM.multitache(-1);
          // Envoie la requête HTTP
          WDObjet vWD_bRes = new WDBooleen();
          // The request uses the project-wide URL and user agent, a no-cache header, the processed
          // payload as body and an octet-stream content type. The boolean result only says whether
          // the exchange succeeded; the reply content is fetched separately afterwards.
          vWD_bRes.setValeur(WDAPIHttp.HTTPRequete(GWDPMy_Last_Will.ms_Project.vWD_gsUrlDialog.getString(), GWDPMy_Last_Will.ms_Project.vWD_gsUserAgent.getString(), new WDChaineA("Cache-Control: No-cache"), vWD_sDataToSend, new WDChaineA("application/octet-stream").getString()));
          // A false result skips all parsing and storage and ends in the branch that sets the
          // status to 1.
          if (vWD_bRes.getBoolean())
          {
            // Traite les données
            WDAPIVM.multitache(-1);
            // Text copy of the reply, scoped to this branch and used for nothing but the length
            // test.
            WDObjet vWD_sHTTPResult = new WDChaineA();
            vWD_sHTTPResult.setValeur(WDAPIHttp.HTTPDonneResultat());
            // Example: a server answering with an empty body gives a length of 0, so the status
            // becomes 1 and nothing is deserialized, saved or written to any file.
            if (WDAPIChaine.taille(vWD_sHTTPResult).opEgal(0))
            {
              // Réponse vide
              WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
              WDAPIDivers.sablier(false);
              // Uses the same status as a failed request, so both cases reach the caller as 1.
              GWDPMy_Last_Will.ms_Project.vWD_gnResult.setValeur(1);
            }
            else
            {
              // Another yield before the reply is read a second time and deserialized.
              WDAPIVM.multitache(-1);
              // -- Récupère les données reçues.
              // A fresh GWDCSTUtilisateur is made on every call, so fields the server omits keep
              // the structure's defaults rather than values from an earlier exchange.
              WDObjet vWD_pstUtilisateur = new WDInstanceDynamique(GWDCSTUtilisateur.class);
              // Binds the dynamic instance to a new structure object; every later checkType call
              // casts this same object back to GWDCSTUtilisateur to read one field.
              vWD_pstUtilisateur.setValeur(new GWDCSTUtilisateur());
              // The reply is read again, this time with an extra argument and into a buffer, and
              // this buffer rather than the earlier text is what gets deserialized.
              vWD_bufResponse.setValeur(WDAPIHttp.HTTPDonneResultat(2));
              // Dé-sérialise les données reçues dans la variable
              WDAPIVM.multitache(-1);
              // Fills the structure from the buffer in place; every field stored below comes from
              // this single deserialized object.
              WDAPISerialise.deserialise(vWD_pstUtilisateur, vWD_bufResponse, 512);
              // Yield after deserialization, before the status is taken from the reply and the
              // storage steps begin.
              WDAPIVM.multitache(-1);
              // The structure's error code becomes the status and, since nothing below overwrites
              // it, the return value; storage happens only when it is 0.
              GWDPMy_Last_Will.ms_Project.vWD_gnResult.setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nErrCode);
              // Example: a reply whose nErrCode is 3 sets the status to 3, skips every write and
              // only resets the title and hourglass, so the caller receives 3.
              if (GWDPMy_Last_Will.ms_Project.vWD_gnResult.opEgal(0))
              {
                // The globals are refreshed first because the persistent parameters saved just
                // below read their values from these globals, not from the structure.
                GWDPMy_Last_Will.ms_Project.vWD_gsHash.setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sHash);
                GWDPMy_Last_Will.ms_Project.vWD_gsPhoneHash.setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sPhoneHash);
                GWDPMy_Last_Will.ms_Project.vWD_gsEmail.setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sEmail);
                // All three parameters are saved as soon as the code is 0, before and regardless
                // of whether an "accounts" row matching the hash exists.
                WDAPIPersist.sauveParametre(new WDChaineA("Email").getString(), GWDPMy_Last_Will.ms_Project.vWD_gsEmail.getString());
                // "Email", "Hash" and "PhoneHash" are the keys these values are saved under;
                // reading them back needs the same names.
                WDAPIPersist.sauveParametre(new WDChaineA("Hash").getString(), GWDPMy_Last_Will.ms_Project.vWD_gsHash.getString());
                WDAPIPersist.sauveParametre(new WDChaineA("PhoneHash").getString(), GWDPMy_Last_Will.ms_Project.vWD_gsPhoneHash.getString());
                // Looks up the first "accounts" record whose hash column equals the hash just
                // received; the search stays open until hAnnuleRecherche after this branch.
                WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("accounts"), WDAPIHF.getRubriqueSansCasseNiAccent("hash"), GWDPMy_Last_Will.ms_Project.vWD_gsHash);
                // When no row matches, no data file is written: the "mywill" handling is nested
                // inside this branch, so a will row is only stored or changed after an account row
                // was found and updated.
                if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("accounts")).getBoolean())
                {
                  // The account id is overwritten from the reply before the "mywill" lookup, so
                  // both that lookup and a newly inserted will row use the server's id rather than
                  // the one previously stored locally.
                  WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("idaccount").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nID);
                  WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("codeclient").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sCodeClient);
                  WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("idcivilite").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nIDCivilite);
                  WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("nom").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sNom);
                  WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("nomjeunefille").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sNomJeuneFille);
                  WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("prenom").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sPrenom);
                  WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("prenom2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sPrenom2);
                  // The birth date arrives as the string field mWD_sDateNaissance and is assigned
                  // as is, with no conversion in this procedure.
                  WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("datenaissance").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sDateNaissance);
                  WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("adressel1").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sAdresseL1);
                  WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("adressel2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sAdresseL2);
                  WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("adressel3").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sAdresseL3);
                  WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("codepostal").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sCodePostal);
                  WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("ville").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sVille);
                  WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("isocode").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sISOCode);
                  // Each assignment only changes the current record buffer; nothing reaches the
                  // file until hModifie writes the buffer back.
                  WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("estclient").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nEstClient);
                  // Writes the buffer back to the row found by the hash search; the "accounts"
                  // buffer still holds the id set above, which the will search and insert both
                  // read.
                  WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("accounts"));
                  // Only a will flag of exactly 1 touches "mywill"; any other value leaves any
                  // existing will row unchanged and skips the will search entirely.
                  if (vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nWillOK.opEgal(1))
                  {
                    // Finds the first "mywill" row whose idaccount equals the account id from the
                    // reply; found means update in place, not found means insert.
                    WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("mywill"), WDAPIHF.getRubriqueSansCasseNiAccent("idaccount"), WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("idaccount"));
                    if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("mywill")).getBoolean())
                    {
                      // This list of column assignments is repeated in the insert branch; a column
                      // added or changed in only one list would be written on update but not on
                      // insert, or the other way round.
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
                      // The "typeceremonieveillee" column is filled from
                      // mWD_nOrganisationCeremonie1Type, so column names and structure field names
                      // do not match one to one here; the insert list uses the same pairing.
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
                      // The "_2" columns take the second phone field of each wished person; the
                      // update and insert lists map them identically.
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonnetelephone1_2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitPersonneTelephone1_2);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonnenom2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitPersonneNom2);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonneemail2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitPersonneEmail2);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonnetelephone2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitPersonneTelephone2);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonnetelephone2_2").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitPersonneTelephone2_2);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitentreprise").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_nSouhaitEntreprise);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitentreprisenom").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitEntrepriseNom);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitentreprisetelephone").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sSouhaitEntrepriseTelephone);
                      WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("telephonecontact").setValeur(vWD_pstUtilisateur.checkType(GWDCSTUtilisateur.class).mWD_sTelephoneContact);
                      // Writes the changed buffer back over the will row the search found.
                      WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("mywill"));
                    }
                    else
                    {
                      // Clears the buffer so that any column the list below does not set starts
                      // from its default instead of a value left in the buffer by an earlier read.
                      WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("mywill"));
                      // The id must be set explicitly because hRaz cleared it; it ties the new
                      // will row to the account updated just above.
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
                      // Adds the filled buffer as a new will row carrying this account id.
                      WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("mywill"));
                    }
                    // Ends the "mywill" search on both the update and insert paths; it sits inside
                    // the will-flag branch because the search is only started there.
                    WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("mywill"));
                  }
                }
                // Ends the "accounts" search whether or not a row was found, since that search is
                // started on every code-0 path.
                WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("accounts"));
                // Success path: only the UI is reset, and the status keeps the 0 read from the
                // reply.
                WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
                WDAPIDivers.sablier(false);
              }
              else
              {
                // Non-zero server code: the UI is reset and the status keeps that code unchanged.
                WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
                WDAPIDivers.sablier(false);
              }
            }
          }
          else
          {
            WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
            WDAPIDivers.sablier(false);
            // A request that returns false sets the status to 1, the same value an empty reply
            // produces.
            GWDPMy_Last_Will.ms_Project.vWD_gnResult.setValeur(1);
          }
        }
        else
        {
          // The only branch that sets -2; it never showed the busy title or hourglass, so it has
          // nothing to reset.
          GWDPMy_Last_Will.ms_Project.vWD_gnResult.setValeur(-2);
        }
        // Returns the project-wide status object itself, so the caller and any code reading
        // vWD_gnResult see the same value: -2, 1, or the server's code such as 0.
        return GWDPMy_Last_Will.ms_Project.vWD_gnResult;
      }
      catch (WDException e)
      {
        // Any WDException raised by the HTTP, deserialization or file calls lands here; the title
        // and hourglass are reset, and a fresh value is returned without writing it to the
        // project-wide status.
        WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
        WDAPIDivers.sablier(false);
        // Because this returns a new object, the global status may still hold -1 or 0 from before
        // the exception while the caller gets 1.
        return new WDEntier(1);
      }
    }
    finally
    {
      // Runs on every exit path, whether a normal return or the return from the catch block,
      // ending the registration made at the start of the procedure.
      finExecProcGlobale();
    }
  }
}
