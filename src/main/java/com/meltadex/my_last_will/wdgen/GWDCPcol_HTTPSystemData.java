/*
 * Downloads reference data from the dialog server and merges it into local HFSQL tables. The
 * result goes into the shared global GWDPMy_Last_Will.vWD_gnResult. A "SYSDATA" dialog is
 * serialised and posted over HTTP. The reply is deserialised into a GWDCSTSystemData, and its
 * error code becomes the result. Only when that code is 0 are the tables touched: params gets the
 * contribution rate, and civilites and countries are upserted by key. nationalities is emptied and
 * rebuilt. Every failure path, including caught errors, yields -2.
 */
package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;

/**
 * Procedures of the "HTTP" folder. HTTP_GetSystemData fetches the system data
 * over HTTP, stores the received civilities, countries and nationalities, and
 * reports the result.
 */
class GWDCPcol_HTTPSystemData extends WDCollProcAndroid {
    // Liste des procedures du dossier "HTTP".
    
    
    // PROCEDURE GLOBALE : HTTP_GetSystemData
    public static WDObjet fWD_hTTP_GetSystemData() {
        // The procedure context is opened first and closed in the finally block, so it is released
        // on every path, including the caught errors.
        initExecProcGlobale( "HTTP_GetSystemData" );
        // Stays null only until the try or a catch assigns it; every path that reaches the return
        // sets it.
        WDObjet vWD_gnResult = null;
        
        // Sets up the call context's automatic non-fatal error handling before any work. The catch
        // blocks below turn both WDException and WDErreurNonFatale into -2.
        WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
        
        try {
            
            WDObjet vWD_bConnect = new WDBooleen();
            
            // Verification de la connection
            
            GWDPMy_Last_Will.vWD_gnResult.setValeur(-2);
            
            // The result is preset to -2, so every early outcome (no connection, failed request,
            // empty reply) keeps or restores -2; only a parsed server reply replaces it.
            vWD_bConnect.setValeur(GWDCPcol_Global.fWD_isInternetConnected());
            
            if ( vWD_bConnect.opEgal( true ) ) 
            {
                WDObjet vWD_bufResponse = new WDBuffer();
                
                WDObjet vWD_pstDialog = new WDInstanceDynamique(GWDCSTDialog.class); vWD_pstDialog.setValeur(new GWDCSTDialog());
                WDObjet vWD_pstSystemData = new WDInstanceDynamique(GWDCSTSystemData.class); vWD_pstSystemData.setValeur(new GWDCSTSystemData());
                WDObjet vWD_sDataToSend = new WDChaineA();
                
                // The dialog sends action "SYSDATA", the language value 5, the platform ID and the
                // phone ID. This request uses gsPhoneID, while the store-order request sends
                // gsPhoneHash.
                vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sAction.setValeur("SYSDATA");
                vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nLang.setValeur(5);
                
                vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nPlatform.setValeur(GWDPMy_Last_Will.vWD_gnIDPlatform);
                vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sPhoneID.setValeur(GWDPMy_Last_Will.vWD_gsPhoneID);
                
                
                // Serialisation de la demande
                
                WDAPISerialise.serialise(vWD_pstDialog,vWD_sDataToSend,512);
                
                // Envoi de la demande
                
                WDAPIFenetre.titreSuivant(new WDChaineA("Initialisation...").getString());
                // The title and wait cursor shown here are reset on each later path. The
                // not-connected branch resets nothing, because it never shows them.
                WDAPIDivers.sablier(true);
                
                WDAPIVM.multitache(-1);
                
                WDObjet vWD_bRes = new WDBooleen();
                vWD_bRes.setValeur(WDAPIHttp.HTTPRequete(GWDPMy_Last_Will.vWD_gsUrlDialog.getString(),GWDPMy_Last_Will.vWD_gsUserAgent.getString(),new WDChaineA("Cache-Control: No-cache"),vWD_sDataToSend,new WDChaineA("application/octet-stream").getString()));
                
                
                if ( vWD_bRes.getBoolean() ) 
                {
                    WDAPIVM.multitache(-1);
                    WDObjet vWD_sHTTPResult = new WDChaineA();
                    // This string is used only to test for an empty body; the data itself is
                    // fetched again below.
                    vWD_sHTTPResult.setValeur(WDAPIHttp.HTTPDonneResultat());
                    
                    // Empty response
                    if ( WDAPIChaine.taille(vWD_sHTTPResult).opEgal( 0 ) ) 
                    {
                        WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
                        WDAPIDivers.sablier(false);
                        // An empty body is treated like no connection, so the caller cannot tell
                        // the two apart by the result.
                        GWDPMy_Last_Will.vWD_gnResult.setValeur(-2);
                    }
                    else
                    {
                        
                        WDAPIVM.multitache(-1);
                        // Fetches the body with argument 2 into a buffer, which is what the
                        // deserialisation below reads.
                        vWD_bufResponse.setValeur(WDAPIHttp.HTTPDonneResultat(2));
                        
                        
                        WDAPIVM.multitache(-1);
                        // The reply is deserialised into GWDCSTSystemData, and the error code is
                        // taken from that structure, not from a separate response type.
                        WDAPISerialise.deserialise(vWD_pstSystemData,vWD_bufResponse,512);
                        
                        WDAPIVM.multitache(-1);
                        
                        // A non-zero server code skips every local table update; the title and
                        // cursor are still reset after the block.
                        GWDPMy_Last_Will.vWD_gnResult.setValeur(vWD_pstSystemData.checkType(GWDCSTSystemData.class).mWD_nErrCode);
                        // No error reported by the server
                        if ( GWDPMy_Last_Will.vWD_gnResult.opEgal( 0 ) ) 
                        {
                            
                            // Upadte params table
                            
                            
                            WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("params"));
                            
                            WDAPIHF.getFichierSansCasseNiAccent("params").getRubriqueSansCasseNiAccent("tauxfraiscontrib").setValeur(vWD_pstSystemData.checkType(GWDCSTSystemData.class).mWD_rContribFees);
                            WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("params"));
                            
                            
                            // Update or Set Civilites table
                            
                            
                            if ( vWD_pstSystemData.checkType(GWDCSTSystemData.class).mWD_tabCivilites.getVide().opEgal(false)  ) 
                            {
                                WDObjet vWD_nNBCivilites = new WDEntier();
                                vWD_nNBCivilites.setValeur(vWD_pstSystemData.checkType(GWDCSTSystemData.class).mWD_tabCivilites.getOccurrence());
                                
                                WDObjet vWD_x = new WDEntier();
                                // The array is indexed from 1, and the loop stops once x exceeds
                                // the count. For example, with 3 entries x takes 1, 2 and 3, and
                                // the test fails at 4.
                                for ( vWD_x.setValeur(1); vWD_x.opInfEgal(vWD_nNBCivilites); vWD_x.opInc()) {
                                    
                                    // Yields to the framework once per row, so a long list does
                                    // not hold the thread through the whole loop.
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
                                
                                // Every nationality row is deleted before the rebuild, so after
                                // the loop the table holds exactly the codes in the reply. Because
                                // of this, the seek can only find a row added earlier in this same
                                // loop. A repeated ISO code therefore updates that row instead of
                                // adding a second one. This runs only when the array is non-empty,
                                // so an empty array keeps the old rows.
                                WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("nationalities"));
                                
                                WDObjet vWD_nNBNationalities = new WDEntier();
                                vWD_nNBNationalities.setValeur(vWD_pstSystemData.checkType(GWDCSTSystemData.class).mWD_tabNationalities.getOccurrence());
                                
                                WDObjet vWD_x = new WDEntier();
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
                        
                        // Reached for any non-empty reply, whether the server code was 0 or not,
                        // and clears the title and cursor shown before the request.
                        WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
                        WDAPIDivers.sablier(false);
                        
                    }
                    
                    
                }
                // sinon
                else
                {
                    // A failed HTTP request also reports -2 after clearing the title and cursor.
                    WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
                    WDAPIDivers.sablier(false);
                    GWDPMy_Last_Will.vWD_gnResult.setValeur(-2);
                    
                }
                
                
            }
            // Sinon
            else
            {
                // The offline case sets -2 again, even though it was preset; no title or cursor
                // was shown, so none is reset.
                GWDPMy_Last_Will.vWD_gnResult.setValeur(-2);
                
            }
            
            
            // Java reference assignment: the global object itself is returned, not a separate
            // value.
            vWD_gnResult = GWDPMy_Last_Will.vWD_gnResult;
            
        } catch(WDException e) {
            
            WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
            WDAPIDivers.sablier(false);
            // Shows the error text from erreurInfo(19) to the user and returns a new -2. The
            // global result may still hold the preset -2 or a server code at this point.
            WDAPIDialogue.erreur(WDAPIVM.erreurInfo(19).getString());
            
            vWD_gnResult = new WDEntier(-2);
            
        } catch(WDErreurNonFatale e) {
            
            // A non-fatal error gets the same handling as a WDException: the title and cursor are
            // reset, the error is shown, and -2 is returned.
            WDAPIFenetre.titreSuivant(new WDChaineA("").getString());
            WDAPIDivers.sablier(false);
            WDAPIDialogue.erreur(WDAPIVM.erreurInfo(19).getString());
            
            vWD_gnResult = new WDEntier(-2);
            
        } finally {
            finExecProcGlobale();
        }
        // The return follows the finally block, so the context is always closed before the result
        // reaches the caller.
        return vWD_gnResult;
        
    }// fin HTTP_GetSystemData
}
