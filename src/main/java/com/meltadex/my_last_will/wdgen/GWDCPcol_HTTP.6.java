package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHttp;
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

class GWDCPcol_HTTP extends WDCollProcAndroid
{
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
}
