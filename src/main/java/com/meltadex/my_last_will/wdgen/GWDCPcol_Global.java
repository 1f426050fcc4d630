package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICodeBarres;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIVibration;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.media.WDCodeBarres;

class GWDCPcol_Global extends WDCollProcAndroid
{
	public static void fWD_scanCode()
	{
		initExecProcGlobale("ScanCode");
		try
		{
			WDObjet vWD_sBarcode = new WDChaineA();
			WDObjet vWD_nBarcodeType = new WDEntier();
			WDObjet vWD_nLogAuto;
			WDObjet vWD_nResult;
			WDObjet vWD_cb;
			WDObjet vWD_bConnect;
			vWD_cb = new WDInstance(new WDCodeBarres());
			
			
			vWD_cb.setValeur(WDAPICodeBarres.cbCapture());
			if (WDObjet.ErreurDetectee.opEgal(false)==true)
			{
				// Capture du code barres
				vWD_sBarcode.setValeur(vWD_cb.getProp(EWDPropriete.PROP_VALEURBRUTE));
				if ((vWD_sBarcode.opDiff(""))==true)
				{
					// le code a bien été pris
					// récupération du type de code barres
					vWD_nBarcodeType.setValeur(vWD_cb.getProp(EWDPropriete.PROP_TYPECODEBARRES));
					if ((GWDPMy_Last_Will.ms_Project.vWD_gbInternetOn.getBoolean()==true & GWDPMy_Last_Will.ms_Project.vWD_gbLogAuto.opEgal(true)==true)==true)
					{
						// connexion auto
						vWD_nLogAuto = new WDEntier();
						vWD_nLogAuto.setValeur(GWDCPcol_HTTPLogin.fWD_hTTP_SetLogin(GWDPMy_Last_Will.ms_Project.vWD_gsEmail, new WDChaineA("")));
						if ((vWD_nLogAuto.opEgal(-1)==true))
						{
							// compte supprimé
							WDAPIDivers.sablier(false);
							GWDPMy_Last_Will.ms_Project.vWD_gbLogAuto.setValeur(false);
							GWDPMy_Last_Will.ms_Project.vWD_gbLogOK.setValeur(false);
							fWD_logOut();
							WDAPIPersist.sauveParametre(new WDChaineA("Email").getString(), (new WDChaineA("").getString()));
							WDAPIFenetre.titreSuivant(new WDChaineA("My Last Will").getString());
							WDAPIDialogue.erreur(new WDChaineA("Connexion impossible.").getString(), new String[]
							{(new WDChaineA("Compte supprimé ou désactivé.").getString()),(new WDChaineA("L'application va se fermer.").getString()),(new WDChaineA("Relancez-là pour recréer un compte.").getString())});
							WDAPIVM.finProgramme();
						}
						else
						{
							if ((vWD_nLogAuto.opEgal(1)|(vWD_nLogAuto.opEgal(-2)))==true)
							{
								// échec de la connexion
								WDAPIDivers.sablier(false);
								WDAPIFenetre.titreSuivant(new WDChaineA("My Last Will").getString());
								WDAPIDialogue.erreur(new WDChaineA("Une erreur est survenue lors de votre connexion.").getString(), new String[]
								{(new WDChaineA("Veuillez réessayer ultérieurement.").getString())});
								return;
							}
						}
					}
					// Recherche si déjà dans l'historique
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("profiles"), WDAPIHF.getRubriqueSansCasseNiAccent("hash"), vWD_sBarcode);
					if ((WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("profiles")).getBoolean()==true))
					{
						// ce profile est déjà dans l'historique
						WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("profiles"));
						WDAPIFenetre.ouvreFille(GWDPMy_Last_Will.ms_Project.mWD_FEN_Memorial, new WDObjet[]{ vWD_sBarcode });
					}
					else
					{
						WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("profiles"));
						// Récupération des données du mémorial : code résultat comme dans FEN_Scan, le code du mémorial dans gsResult
						vWD_nResult = new WDEntier();
						vWD_bConnect = new WDBooleen();
						vWD_bConnect.setValeur(fWD_isInternetConnected());
						if ((vWD_bConnect.opEgal(false)==true))
						{
							WDAPIFenetre.titreSuivant(new WDChaineA("My Last Will").getString());
							WDAPIDialogue.erreur(new WDChaineA("Aucune connexion Internet n'a été détectée.").getString());
						}
						else
						{
							vWD_nResult.setValeur(GWDCPcol_HTTP.fWD_hTTP_GetMemorialData(vWD_sBarcode));
							if ((vWD_nResult.opEgal(2)==true))
							{
								// identifiant inconnu
								WDAPIFenetre.titreSuivant(new WDChaineA("My Last Will").getString());
								WDAPIDialogue.erreur(new WDChaineA("Identifiant non reconnu.").getString());
							}
							else
							{
								if (((vWD_nResult.opEgal(1)|vWD_nResult.opEgal(-2))==true))
								{
									WDAPIFenetre.titreSuivant(new WDChaineA("My Last Will").getString());
									WDAPIDialogue.erreur(new WDChaineA("Problème de connexion.").getString());
								}
								else
								{
									if ((vWD_nResult.opEgal(-1)==true))
									{
										WDAPIFenetre.titreSuivant(new WDChaineA("My Last Will").getString());
										WDAPIDialogue.erreur(new WDChaineA("Une erreur est survenue lors de la mise à jour de ce mémorial").getString(), new String[]
										{(new WDChaineA("Veuillez réessayer.").getString())});
									}
									else
									{
										WDAPIFenetre.ouvreFille(GWDPMy_Last_Will.ms_Project.mWD_FEN_Memorial, new WDObjet[]{ GWDPMy_Last_Will.ms_Project.vWD_gsResult });
									}
								}
							}
						}
					}
				}
			}
			// Erreur lors du scan
			else
			{
				WDAPIFenetre.titreSuivant(new WDChaineA("My Last Will").getString());
				WDAPIDialogue.erreur(new WDChaineA("Erreur lors du scan.").getString());
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	
	
	public static void fWD_addToHistory()
	{
		initExecProcGlobale("AddToHistory");
		try
		{
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	
	
	public static WDObjet fWD_asciiVersHexa(WDObjet vWD_ch)
	{
		WDObjet vWD_sChaineHexa = null;
		WDObjet vWD_nCar;
		WDObjet vWD_sText;
		WDObjet vWD_nBorneMax;
		initExecProcGlobale("AsciiVersHexa");
		try
		{
			vWD_sChaineHexa = new WDChaineA();
			vWD_sText = WDParametre.traiterParametre(vWD_ch, 1, false, 19);
			vWD_nBorneMax = new WDEntier(WDAPIChaine.taille(vWD_sText));
			vWD_nCar = new WDEntier(1);
			while ((vWD_nCar.opInfEgal(vWD_nBorneMax)==true))
			{
				vWD_sChaineHexa.setValeur(vWD_sChaineHexa.opPlus(WDAPINum.numeriqueVersChaine(WDAPIChaine.asc(vWD_sText.extraireChaine(vWD_nCar.getInt())), new WDChaineA("02x").getString())));
				vWD_nCar.opInc();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
		return vWD_sChaineHexa;
	}
	
	
	public static WDObjet fWD_hexaToAscii(WDObjet vWD_strIn)
	{
		WDObjet vWD_sOut = null;
		initExecProcGlobale("HexaToAscii");
		try
		{
			vWD_sOut = new WDChaineA();
			vWD_sOut.setValeur(WDAPIChaine.remplace(WDParametre.traiterParametre(vWD_strIn, 1, false, 19), new WDChaineA(" "), new WDChaineA("*")));
			vWD_sOut.setValeur(WDAPIChaine.remplace(vWD_sOut, new WDChaineA("\r\n"), new WDChaineA("-")));
		}
		finally
		{
			finExecProcGlobale();
		}
		return vWD_sOut;
	}
	
	
	public static void fWD__GetData()
	{
		WDObjet vWD_nIDFichier;
		WDObjet vWD_sLigne;
		WDObjet vWD_sISO;
		WDObjet vWD_sName;
		initExecProcGlobale("_GetData");
		try
		{
			vWD_sISO = new WDChaineU();
			vWD_sName = new WDChaineU();
			vWD_nIDFichier = new WDEntier();
			vWD_sLigne = new WDChaineA();
			// Civilité
			if ((WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("civilites")).opEgal(0)==true))
			{
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("civilites"));
				WDAPIHF.getFichierSansCasseNiAccent("civilites").getRubriqueSansCasseNiAccent("idcivilite").setValeur(1);
				WDAPIHF.getFichierSansCasseNiAccent("civilites").getRubriqueSansCasseNiAccent("designationfr").setValeur("Monsieur");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("civilites"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("civilites"));
				WDAPIHF.getFichierSansCasseNiAccent("civilites").getRubriqueSansCasseNiAccent("idcivilite").setValeur(2);
				WDAPIHF.getFichierSansCasseNiAccent("civilites").getRubriqueSansCasseNiAccent("designationfr").setValeur("Madame");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("civilites"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("civilites"));
				WDAPIHF.getFichierSansCasseNiAccent("civilites").getRubriqueSansCasseNiAccent("idcivilite").setValeur(3);
				WDAPIHF.getFichierSansCasseNiAccent("civilites").getRubriqueSansCasseNiAccent("designationfr").setValeur("Mademoiselle");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("civilites"));
			}
			// Countries
			WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("countries"));
			// french
			WDAPIFichier.fExtraitRessource(new WDChaineA("all_countries_fr.txt").getString(), new WDChaineA("countries.txt").getString());
			
			vWD_nIDFichier.setValeur(WDAPIFichier.fOuvre(new WDChaineA("countries.txt").getString()));
			vWD_sLigne.setValeur(WDAPIFichier.fLitLigne(vWD_nIDFichier.getInt()));
			if ((vWD_sLigne.opDiff(""))==true)
			{
				vWD_sName.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.extraitChaine(vWD_sLigne, 1, new WDChaineA(";"))));
				vWD_sISO.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.extraitChaine(vWD_sLigne, 2, new WDChaineA(";"))));
				if ((vWD_sISO.opDiff("") & vWD_sName.opDiff(""))==true)
				{
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("countries"), WDAPIHF.getRubriqueSansCasseNiAccent("isocode"), vWD_sISO);
					if ((WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("countries")).getBoolean()==true))
					{
						WDAPIHF.getFichierSansCasseNiAccent("countries").getRubriqueSansCasseNiAccent("frenchname").setValeur(vWD_sName);
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("countries"));
					}
					else
					{
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("countries"));
						WDAPIHF.getFichierSansCasseNiAccent("countries").getRubriqueSansCasseNiAccent("isocode").setValeur(vWD_sISO);
						WDAPIHF.getFichierSansCasseNiAccent("countries").getRubriqueSansCasseNiAccent("frenchname").setValeur(vWD_sName);
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("countries"));
					}
					WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("countries"));
					// lecture jusqu'au marqueur de fin de fichier
					while ((vWD_sLigne.opDiff("\u0004")==true))
					{
						vWD_sLigne.setValeur(WDAPIFichier.fLitLigne(vWD_nIDFichier.getInt()));
						if ((vWD_sLigne.opDiff("") & vWD_sLigne.opDiff("\u0004"))==true)
						{
							vWD_sName.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.extraitChaine(vWD_sLigne, 1, new WDChaineA(";"))));
							vWD_sISO.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.extraitChaine(vWD_sLigne, 2, new WDChaineA(";"))));
							if ((vWD_sISO.opDiff("") & vWD_sName.opDiff(""))==true)
							{
								WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("countries"), WDAPIHF.getRubriqueSansCasseNiAccent("isocode"), vWD_sISO);
								if ((WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("countries")).getBoolean()==true))
								{
									WDAPIHF.getFichierSansCasseNiAccent("countries").getRubriqueSansCasseNiAccent("frenchname").setValeur(vWD_sName);
									WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("countries"));
								}
								else
								{
									WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("countries"));
									WDAPIHF.getFichierSansCasseNiAccent("countries").getRubriqueSansCasseNiAccent("isocode").setValeur(vWD_sISO);
									WDAPIHF.getFichierSansCasseNiAccent("countries").getRubriqueSansCasseNiAccent("frenchname").setValeur(vWD_sName);
									WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("countries"));
								}
								WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("countries"));
							}
						}
					}
				}
			}
			WDAPIFichier.fFerme(vWD_nIDFichier.getInt());
			WDAPIFichier.fSupprime(new WDChaineA("countries.txt").getString());
			// english
			WDAPIFichier.fExtraitRessource(new WDChaineA("all_countries_en.txt").getString(), new WDChaineA("countries.txt").getString());
			vWD_nIDFichier.setValeur(WDAPIFichier.fOuvre(new WDChaineA("countries.txt").getString()));
			vWD_sLigne.setValeur(WDAPIFichier.fLitLigne(vWD_nIDFichier.getInt()));
			if ((vWD_sLigne.opDiff(""))==true)
			{
				vWD_sName.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.extraitChaine(vWD_sLigne, 1, new WDChaineA(";"))));
				vWD_sISO.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.extraitChaine(vWD_sLigne, 2, new WDChaineA(";"))));
				if ((vWD_sISO.opDiff("") & vWD_sName.opDiff(""))==true)
				{
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("countries"), WDAPIHF.getRubriqueSansCasseNiAccent("isocode"), vWD_sISO);
					if ((WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("countries")).getBoolean()==true))
					{
						WDAPIHF.getFichierSansCasseNiAccent("countries").getRubriqueSansCasseNiAccent("englishname").setValeur(vWD_sName);
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("countries"));
					}
					else
					{
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("countries"));
						WDAPIHF.getFichierSansCasseNiAccent("countries").getRubriqueSansCasseNiAccent("isocode").setValeur(vWD_sISO);
						WDAPIHF.getFichierSansCasseNiAccent("countries").getRubriqueSansCasseNiAccent("englishname").setValeur(vWD_sName);
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("countries"));
					}
					WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("countries"));
					while ((vWD_sLigne.opDiff("\u0004")==true))
					{
						vWD_sLigne.setValeur(WDAPIFichier.fLitLigne(vWD_nIDFichier.getInt()));
						if ((vWD_sLigne.opDiff("") & vWD_sLigne.opDiff("\u0004"))==true)
						{
							vWD_sName.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.extraitChaine(vWD_sLigne, 1, new WDChaineA(";"))));
							vWD_sISO.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.extraitChaine(vWD_sLigne, 2, new WDChaineA(";"))));
							if ((vWD_sISO.opDiff("") & vWD_sName.opDiff(""))==true)
							{
								WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("countries"), WDAPIHF.getRubriqueSansCasseNiAccent("isocode"), vWD_sISO);
								if ((WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("countries")).getBoolean()==true))
								{
									WDAPIHF.getFichierSansCasseNiAccent("countries").getRubriqueSansCasseNiAccent("englishname").setValeur(vWD_sName);
									WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("countries"));
								}
								else
								{
									WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("countries"));
									WDAPIHF.getFichierSansCasseNiAccent("countries").getRubriqueSansCasseNiAccent("isocode").setValeur(vWD_sISO);
									WDAPIHF.getFichierSansCasseNiAccent("countries").getRubriqueSansCasseNiAccent("englishname").setValeur(vWD_sName);
									WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("countries"));
								}
								WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("countries"));
							}
						}
					}
				}
			}
			WDAPIFichier.fFerme(vWD_nIDFichier.getInt());
			WDAPIFichier.fSupprime(new WDChaineA("countries.txt").getString());
			// suppression des pays incomplets
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("countries"));
			while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("countries")).getBoolean())
			{
				if ((WDAPIHF.getFichierSansCasseNiAccent("countries").getRubriqueSansCasseNiAccent("frenchname").opEgal("") | WDAPIHF.getFichierSansCasseNiAccent("countries").getRubriqueSansCasseNiAccent("englishname").opEgal("") | WDAPIChaine.taille(WDAPIHF.getFichierSansCasseNiAccent("countries").getRubriqueSansCasseNiAccent("englishname")).opInfEgal(3))==true)
				{
					WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("countries"));
				}
				WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("countries"));
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	
	
	public static void fWD_logOut()
	{
		initExecProcGlobale("LogOut");
		try
		{
			GWDPMy_Last_Will.ms_Project.vWD_gsHash.setValeur(""); 
			GWDPMy_Last_Will.ms_Project.vWD_gsPhoneHash.setValeur(""); 
			GWDPMy_Last_Will.ms_Project.vWD_gsEmail.setValeur("");
			// Enregistre
			WDAPIPersist.sauveParametre(new WDChaineA("Hash").getString(), (GWDPMy_Last_Will.ms_Project.vWD_gsHash.getString()));
			WDAPIPersist.sauveParametre(new WDChaineA("PhoneHash").getString(), (GWDPMy_Last_Will.ms_Project.vWD_gsPhoneHash.getString()));
			WDAPIPersist.sauveParametre(new WDChaineA("Email").getString(), (GWDPMy_Last_Will.ms_Project.vWD_gsEmail.getString()));
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	
	
	public static void fWD_setDataPath()
	{
		WDObjet vWD_bRes;
		initExecProcGlobale("SetDataPath");
		try
		{
			vWD_bRes = new WDBooleen();
			GWDPMy_Last_Will.ms_Project.vWD_gsPicturePath.setValeur(WDAPIChaine.completeRep(WDAPIFichier.fRepEnCours().getString()).opPlus("images/"));
			GWDPMy_Last_Will.ms_Project.vWD_gsPhotoPath.setValeur(WDAPIChaine.completeRep(WDAPIFichier.fRepEnCours().getString()).opPlus("photos/"));
			if ((WDAPIFichier.fRepertoireExiste(GWDPMy_Last_Will.ms_Project.vWD_gsPicturePath.getString()).getBoolean()==false))
			{
				vWD_bRes.setValeur(WDAPIFichier.fRepCree(GWDPMy_Last_Will.ms_Project.vWD_gsPicturePath.getString()));
			}
			if ((WDAPIFichier.fRepertoireExiste(GWDPMy_Last_Will.ms_Project.vWD_gsPhotoPath.getString()).getBoolean()==false))
			{
				vWD_bRes.setValeur(WDAPIFichier.fRepCree(GWDPMy_Last_Will.ms_Project.vWD_gsPhotoPath.getString()));
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	
	
	public static void fWD_connexionState(WDObjet vWD_nState)
	{
		initExecProcGlobale("ConnexionState");
		try
		{
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	
	
	public static void fWD_showMemorial(WDObjet vWD_sHash, WDObjet vWD_nFrom)
	{
		WDObjet vWD_sLink;
		initExecProcGlobale("ShowMemorial");
		try
		{
			vWD_sLink = WDParametre.traiterParametre(vWD_sHash, 1, false, 19);
			if ((WDParametre.traiterParametre(vWD_nFrom, 2, false, 8).opEgal(0)==true))
			{
				WDAPIFenetre.ouvreFille(GWDPMy_Last_Will.ms_Project.mWD_FEN_Memorial, new WDObjet[]{ vWD_sLink });
			}
			else
			{
				GWDPMy_Last_Will.ms_Project.getFEN_Memorial().fWD_displayData(vWD_sLink, new WDBooleen(true));
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	
	
	public static void fWD_backupData()
	{
		WDObjet vWD_sFileSend;
		IWDParcours vWD_ParcProvFILE = null;
		IWDParcours vWD_ParcProvIMG = null;
		IWDParcours vWD_ParcProvPHOTO = null;
		WDObjet vWD_sFiles;
		initExecProcGlobale("BackupData");
		try
		{
			vWD_sFiles = new WDChaineA();
			vWD_sFileSend = new WDChaineA();
			if ((WDAPIFichier.fRepertoireExiste(GWDPMy_Last_Will.ms_Project.vWD_gsDBPath.getString()).getBoolean()==true||WDAPIFichier.fRepCree(GWDPMy_Last_Will.ms_Project.vWD_gsDBPath.getString()).getBoolean()==true)==true)
			{
				vWD_sFiles.setValeur(WDAPIFichier.fListeFichier(WDAPIChaine.completeRep(WDAPIFichier.fRepDonnees().getString()).opPlus("*.*").getString()));
				WDAPIHF.hFerme(new WDChaineA("*"));
				try
				{
					vWD_ParcProvFILE = WDParcoursSousChaine.pourTout(new WDChaineA(), null, null, vWD_sFiles, "\r\n", 2);
					while (vWD_ParcProvFILE.testParcours())
					{
						vWD_sFileSend.setValeur(WDAPIChaine.completeRep(GWDPMy_Last_Will.ms_Project.vWD_gsDBPath.getString()).opPlus(WDAPIFichier.fExtraitChemin(vWD_ParcProvFILE.getVariableParcours().getString(), 12)));
						WDAPIFichier.fCopieFichier(vWD_ParcProvFILE.getVariableParcours().getString(), vWD_sFileSend.getString());
						WDAPIVM.multitache(-1);
					}
				}
				finally
				{
					if (vWD_ParcProvFILE!=null)
					{
						vWD_ParcProvFILE.finParcours();
					}
				}
				vWD_sFiles.setValeur(WDAPIFichier.fListeFichier(WDAPIChaine.completeRep(GWDPMy_Last_Will.ms_Project.vWD_gsPicturePath.getString()).opPlus("*.*").getString()));
				try
				{
					vWD_ParcProvIMG = WDParcoursSousChaine.pourTout(new WDChaineA(), null, null, vWD_sFiles, "\r\n", 2);
					while (vWD_ParcProvIMG.testParcours())
					{
						vWD_sFileSend.setValeur(WDAPIChaine.completeRep(GWDPMy_Last_Will.ms_Project.vWD_gsDBPath.getString()).opPlus(WDAPIFichier.fExtraitChemin(vWD_ParcProvIMG.getVariableParcours().getString(), 12)));
						WDAPIFichier.fCopieFichier(vWD_ParcProvIMG.getVariableParcours().getString(), vWD_sFileSend.getString());
						WDAPIVM.multitache(-1);
					}
				}
				finally
				{
					if (vWD_ParcProvIMG!=null)
					{
						vWD_ParcProvIMG.finParcours();
					}
				}
				vWD_sFiles.setValeur(WDAPIFichier.fListeFichier(WDAPIChaine.completeRep(GWDPMy_Last_Will.ms_Project.vWD_gsPhotoPath.getString()).opPlus("*.*").getString()));
				try
				{
					WDObjet vWD_sFile;
					vWD_sFile = new WDChaineA();
					vWD_ParcProvPHOTO = WDParcoursSousChaine.pourTout(vWD_sFile, null, null, vWD_sFiles, "\r\n", 2);
					while (vWD_ParcProvPHOTO.testParcours())
					{
						vWD_sFileSend.setValeur(WDAPIChaine.completeRep(GWDPMy_Last_Will.ms_Project.vWD_gsDBPath.getString()).opPlus(WDAPIFichier.fExtraitChemin(vWD_ParcProvPHOTO.getVariableParcours().getString(), 12)));
						WDAPIFichier.fCopieFichier(vWD_ParcProvPHOTO.getVariableParcours().getString(), vWD_sFileSend.getString());
						WDAPIVM.multitache(-1);
					}
				}
				finally
				{
					if (vWD_ParcProvPHOTO!=null)
					{
						vWD_ParcProvPHOTO.finParcours();
					}
				}
			}
			else
			{
				WDAPIDialogue.erreur(WDAPIVM.erreurInfo(19).getString());
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	
	
	public static void fWD_showHistory(WDObjet vWD_nFrom)
	{
		initExecProcGlobale("ShowHistory");
		try
		{
			vWD_nFrom = WDParametre.traiterParametre(vWD_nFrom, 1, false, 8);
			if ((WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("profiles")).opEgal(0)==true))
			{
				WDAPIDialogue.info(new WDChaineA("Vous n'avez encore visualisé aucun mémorial").getString());
			}
			else
			{
				WDAPIFenetre.ouvreFille(GWDPMy_Last_Will.ms_Project.mWD_FEN_History, new WDObjet[]{ vWD_nFrom });
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	
	
	public static WDObjet fWD_deleteMemorial(WDObjet vWD_sHash)
	{
		WDObjet vWD_bIsDeleted = null;
		WDObjet vWD_sFile;
		WDObjet vWD_bRes;
		initExecProcGlobale("DeleteMemorial");
		try
		{
			vWD_bIsDeleted = new WDBooleen();
			vWD_sFile = new WDChaineA();
			vWD_bRes = new WDBooleen();
			vWD_sHash = WDParametre.traiterParametre(vWD_sHash, 1, false, 19);
			vWD_bIsDeleted.setValeur(false);
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("profiles"), WDAPIHF.getRubriqueSansCasseNiAccent("hash"), vWD_sHash);
			if ((WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("profiles")).getBoolean()==true))
			{
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("photos"), WDAPIHF.getRubriqueSansCasseNiAccent("id"), WDAPIHF.getFichierSansCasseNiAccent("profiles").getRubriqueSansCasseNiAccent("id"));
				while ((WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("photos")).getBoolean()==true))
				{
					vWD_sFile.setValeur(WDAPIHF.getFichierSansCasseNiAccent("photos").getRubriqueSansCasseNiAccent("nomfichier"));
					if ((WDAPIFichier.fFichierExiste(vWD_sFile.getString()).getBoolean()==true))
					{
						vWD_bRes.setValeur(WDAPIFichier.fSupprime(vWD_sFile.getString()));
					}
					WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("photos"));
					WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("photos"), WDAPIHF.getRubriqueSansCasseNiAccent("id"));
				}
				WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("photos"));
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("videos"), WDAPIHF.getRubriqueSansCasseNiAccent("id"), WDAPIHF.getFichierSansCasseNiAccent("profiles").getRubriqueSansCasseNiAccent("id"));
				while ((WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("videos")).getBoolean()==true))
				{
					WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("videos"));
					WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("videos"), WDAPIHF.getRubriqueSansCasseNiAccent("id"));
				}
				WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("videos"));
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("liens"), WDAPIHF.getRubriqueSansCasseNiAccent("id"), WDAPIHF.getFichierSansCasseNiAccent("profiles").getRubriqueSansCasseNiAccent("id"));
				while ((WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("liens")).getBoolean()==true))
				{
					WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("liens"));
					WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("liens"), WDAPIHF.getRubriqueSansCasseNiAccent("id"));
				}
				WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("liens"));
				WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("profiles"));
				vWD_bIsDeleted.setValeur(true);
			}
			WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("profiles"));
		}
		finally
		{
			finExecProcGlobale();
		}
		return vWD_bIsDeleted;
	}
	
	
	public static void fWD_showToastMessage(WDObjet vWD_sMessage, WDObjet vWD_bVibrate)
	{
		initExecProcGlobale("ShowToastMessage");
		try
		{
			vWD_sMessage = WDParametre.traiterParametre(vWD_sMessage, 1, false, 16);
			if ((WDParametre.traiterParametre(vWD_bVibrate, 2, false, 1).getBoolean()==true))
			{
				WDAPIVibration.vibrationDeclenche(new WDEntier(1000));
			}
			WDAPIToast.toastAffiche(vWD_sMessage.getString(), 0, 2);
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	
	
	public static void fWD_showToastMessage(WDObjet vWD_sMessage)
	{
		fWD_showToastMessage(vWD_sMessage, new WDBooleen(false));
	}
	
	
	public static WDObjet fWD_isInternetConnected()
	{
		WDObjet vWD_bOK = null;
		initExecProcGlobale("IsInternetConnected");
		try
		{
			vWD_bOK = new WDBooleen();
			vWD_bOK.setValeur(false);
			if ((WDAPIVM.enModeSimulateurAndroid().getBoolean() | WDAPIVM.enModeSimulateuriOS().getBoolean())==true)
			{
				vWD_bOK.setValeur(WDAPINet.internetConnecte());
			}
			else
			{
				vWD_bOK.setValeur(WDAPINet.internetConnecte(new WDChaineA("col_Global.ConnexionState")));
			}
		}
		finally
		{
			finExecProcGlobale();
		}
		return vWD_bOK;
	}
	
	
	public static WDObjet fWD_asciiVersHexaiOS(WDObjet vWD_ch)
	{
		WDObjet vWD_sChaineHexa = null;
		WDObjet vWD_nCar;
		WDObjet vWD_sText;
		WDObjet vWD_nBorneMax;
		initExecProcGlobale("AsciiVersHexaiOS");
		try
		{
			vWD_sChaineHexa = new WDChaineA();
			vWD_sText = WDParametre.traiterParametre(vWD_ch, 1, false, 19);
			vWD_nBorneMax = new WDEntier(WDAPIChaine.taille(vWD_sText));
			vWD_nCar = new WDEntier(1);
			while ((vWD_nCar.opInfEgal(vWD_nBorneMax)==true))
			{
				vWD_sChaineHexa.setValeur(vWD_sChaineHexa.opPlus(WDAPINum.numeriqueVersChaine(WDAPIChaine.asc(vWD_sText.extraireChaine(vWD_nCar.getInt())), new WDChaineA("02x").getString())));
				vWD_nCar.opInc();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
		return vWD_sChaineHexa;
	}
	
	
}
