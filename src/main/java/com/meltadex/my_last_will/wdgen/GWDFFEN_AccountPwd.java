/*
 * Shows an account window where the user resets a password for the account matching the global
 * GWDPMy_Last_Will.vWD_gsEmail. declarerGlobale seeks that record in accounts, and init copies the
 * bound items into the email, name and first-name fields. creerChamps must run before
 * initialiserObjet, which declares two layouts, configures the window and then initializes and
 * registers each control. Each control's appliquerAgencement takes its position, size and fonts
 * from the window's layout index. Clicking BTN_Valider checks the inputs, hashes and hex-encodes
 * the password and sends it to GWDCPcol_HTTP.fWD_hTTP_ReinitUserPwd. It stores the code in
 * vWD_gnResult and acts on it.
 */
package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * The inner control classes are non-static, so each one reaches this window instance through
 * GWDFFEN_AccountPwd.this.
 */
public class GWDFFEN_AccountPwd extends WDFenetre {


	/**
	 * Email input bound to accounts.adresseemail, so fichierVersEcran in init fills it from the
	 * current record. The click handler reads it both for validation and for the service call.
	 */
	class GWDSAI_Email extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
	{
			/**
			 * Sets the control up in a fixed sequence: base init, attach to the window, apply the
			 * current layout, set the remaining properties, then activerEcoute.
			 * terminerInitialisation comes after every setter.
			 */
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// Attaches the control to the enclosing window instance that owns it.
				super.setFenetre(GWDFFEN_AccountPwd.this.getWDFenetreThis());
				super.setRectCompPrincipal(0, 2, 308, 40);
				super.setQuid(3083486683034731844l);
				super.setChecksum("1186564001");
				super.setNom("SAI_Email");
				super.setType(20001);
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setTaille(260);
				super.setNavigable(false);
				super.setEtatInitial(1);
				// Applies position, size and fonts for the window's current layout index, 0 or 1
				// as declared in the window's initialiserObjet.
				appliquerAgencement(GWDFFEN_AccountPwd.this.getIndexAgencement());
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setMotDePasse(false);
				// Binds the field to the adresseemail item of the accounts file; this link is what
				// lets fichierVersEcran fill it from the record.
				super.setLiaisonFichier("accounts", "adresseemail");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("17"));
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000);
				super.setEllipse(0);
				// Hint text displayed in the field; the other inputs use their own hints in the
				// same style.
				super.setIndication("Indiquez votre adresse e-mail");
				super.setNumTab(-1);
				super.setModeAscenseur(2, 2);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setLettreAppel(65535);
				super.setSelectionEnAffichage(true);
				super.setPersistant(false);
				super.setClavierEnSaisie(true);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setParamBtnActionClavier(0, "");
				super.setRetraitGauche(2);
				super.setMiseABlancSiZero(true);
				super.setVerifieOrthographe(true);
				super.setTauxParallaxe(0,0);
				super.setBoutonSuppression(0);
				super.setPresenceLibelle(true);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 12231986, 3810560, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\Clients\\ClientA\\My Last Will\\Poulco_Edt.png?E5_3NP_8_8_8_8", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{8, 8, 8, 8}, 16777215, 1, 5));
				activerEcoute();
				super.terminerInitialisation();
			}
			/**
			 * Only indices 0 and 1 set values; any other index keeps what the base call applied.
			 * Layout 0 puts the field at (18, 2) sized 319 x 44. Layout 1 puts it at (4, 2) sized
			 * 308 x 44, so its right edge lands at 4 + 308 = 312.
			 */
			public void appliquerAgencement(int nIndiceAgencement)
			{
				super.appliquerAgencement(nIndiceAgencement);
				switch(nIndiceAgencement)
				{
					case 0 :
						super.setPositionInitiale(18, 2);
						super.setTailleInitiale(319, 44);
						super.setStyleLibelle(8684162, creerPolice_GEN("Trebuchet MS", -8., 0), -2, 0, 8421504);
						super.setStyleSaisie(8684162, creerPolice_GEN("Trebuchet MS", -8., 0));
						super.setStyleTexteIndication(32768, creerPolice_GEN("Trebuchet MS", -8., 2), 0);
						break;
					case 1 :
						super.setPositionInitiale(4, 2);
						super.setTailleInitiale(308, 44);
						// Layout 1 switches the caption and input fonts to Helvetica, while the
						// hint text keeps Trebuchet MS in both layouts.
						super.setStyleLibelle(8684162, creerPolice_GEN("Helvetica", -8., 0), -2, 0, 8421504);
						super.setStyleSaisie(8684162, creerPolice_GEN("Helvetica", -8., 0));
						super.setStyleTexteIndication(32768, creerPolice_GEN("Trebuchet MS", -8., 2), 0);
						break;
				}
			}
			/**
			 * Empty, so this field installs no listeners of its own.
			 */
			public void activerEcoute()
			{
			}
	}

	/**
	 * Name input bound to accounts.nom; unlike the email and first-name fields it carries the
	 * caption "Nom".
	 */
	class GWDSAI_Nom extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
	{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_AccountPwd.this.getWDFenetreThis());
				super.setRectCompPrincipal(0, 2, 308, 40);
				super.setQuid(3083486683034797380l);
				super.setChecksum("1186629537");
				super.setNom("SAI_Nom");
				super.setType(20001);
				super.setLibelle("Nom");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setTaille(0);
				super.setNavigable(false);
				super.setEtatInitial(1);
				appliquerAgencement(GWDFFEN_AccountPwd.this.getIndexAgencement());
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setMotDePasse(false);
				// Binds the field to the nom item of accounts, so fichierVersEcran fills it from
				// the same record as the email.
				super.setLiaisonFichier("accounts", "nom");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("2"));
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000);
				super.setEllipse(0);
				super.setIndication("Indiquez votre nom");
				super.setNumTab(-1);
				super.setModeAscenseur(2, 2);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setLettreAppel(65535);
				super.setSelectionEnAffichage(true);
				super.setPersistant(false);
				super.setClavierEnSaisie(true);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setParamBtnActionClavier(0, "");
				super.setRetraitGauche(2);
				super.setMiseABlancSiZero(true);
				super.setVerifieOrthographe(true);
				super.setTauxParallaxe(0,0);
				super.setBoutonSuppression(0);
				super.setPresenceLibelle(true);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 12231986, 3810560, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\Clients\\ClientA\\My Last Will\\Poulco_Edt.png?E5_3NP_8_8_8_8", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{8, 8, 8, 8}, 16777215, 1, 5));
				activerEcoute();
				super.terminerInitialisation();
			}
			/**
			 * Same geometry pattern as the email field, one row lower at y = 50. Layout 0 uses x =
			 * 17 and width 320, giving a right edge of 337; layout 1 uses x = 4 and width 308.
			 */
			public void appliquerAgencement(int nIndiceAgencement)
			{
				super.appliquerAgencement(nIndiceAgencement);
				switch(nIndiceAgencement)
				{
					case 0 :
						super.setPositionInitiale(17, 50);
						super.setTailleInitiale(320, 44);
						super.setStyleLibelle(8684162, creerPolice_GEN("Trebuchet MS", -8., 0), -2, 0, 8421504);
						super.setStyleSaisie(8684162, creerPolice_GEN("Trebuchet MS", -8., 0));
						super.setStyleTexteIndication(32768, creerPolice_GEN("Trebuchet MS", -8., 2), 0);
						break;
					case 1 :
						super.setPositionInitiale(4, 50);
						super.setTailleInitiale(308, 44);
						super.setStyleLibelle(8684162, creerPolice_GEN("Helvetica", -8., 0), -2, 0, 8421504);
						super.setStyleSaisie(8684162, creerPolice_GEN("Helvetica", -8., 0));
						super.setStyleTexteIndication(32768, creerPolice_GEN("Trebuchet MS", -8., 2), 0);
						break;
				}
			}
			public void activerEcoute()
			{
			}
	}

	/**
	 * First-name input bound to accounts.prenom, placed at y = 95 in both layouts.
	 */
	class GWDSAI_Prenom extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
	{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_AccountPwd.this.getWDFenetreThis());
				super.setRectCompPrincipal(0, 2, 308, 40);
				super.setQuid(3083486683034862916l);
				super.setChecksum("1186695073");
				super.setNom("SAI_Prenom");
				super.setType(20001);
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setTaille(0);
				super.setNavigable(false);
				super.setEtatInitial(1);
				appliquerAgencement(GWDFFEN_AccountPwd.this.getIndexAgencement());
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setMotDePasse(false);
				// Binds the field to the prenom item of accounts.
				super.setLiaisonFichier("accounts", "prenom");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("1"));
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000);
				super.setEllipse(0);
				super.setIndication("Indiquez votre prénom");
				super.setNumTab(-1);
				super.setModeAscenseur(2, 2);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setLettreAppel(65535);
				super.setSelectionEnAffichage(true);
				super.setPersistant(false);
				super.setClavierEnSaisie(true);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setParamBtnActionClavier(0, "");
				super.setRetraitGauche(2);
				super.setMiseABlancSiZero(true);
				super.setVerifieOrthographe(true);
				super.setTauxParallaxe(0,0);
				super.setBoutonSuppression(0);
				super.setPresenceLibelle(true);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 12231986, 3810560, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\Clients\\ClientA\\My Last Will\\Poulco_Edt.png?E5_3NP_8_8_8_8", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{8, 8, 8, 8}, 16777215, 1, 5));
				activerEcoute();
				super.terminerInitialisation();
			}
			public void appliquerAgencement(int nIndiceAgencement)
			{
				super.appliquerAgencement(nIndiceAgencement);
				switch(nIndiceAgencement)
				{
					case 0 :
						super.setPositionInitiale(17, 95);
						super.setTailleInitiale(320, 44);
						super.setStyleLibelle(8684162, creerPolice_GEN("Trebuchet MS", -8., 0), -2, 0, 8421504);
						super.setStyleSaisie(8684162, creerPolice_GEN("Trebuchet MS", -8., 0));
						super.setStyleTexteIndication(32768, creerPolice_GEN("Trebuchet MS", -8., 2), 0);
						break;
					case 1 :
						super.setPositionInitiale(4, 95);
						super.setTailleInitiale(308, 44);
						super.setStyleLibelle(8684162, creerPolice_GEN("Helvetica", -8., 0), -2, 0, 8421504);
						super.setStyleSaisie(8684162, creerPolice_GEN("Helvetica", -8., 0));
						super.setStyleTexteIndication(32768, creerPolice_GEN("Trebuchet MS", -8., 2), 0);
						break;
				}
			}
			public void activerEcoute()
			{
			}
	}

	/**
	 * New-password input. It has no file binding, so fichierVersEcran leaves it at its empty
	 * initial value, and setMotDePasse(true) masks what is typed.
	 */
	class GWDSAI_Pwd extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
	{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_AccountPwd.this.getWDFenetreThis());
				super.setRectCompPrincipal(0, 2, 308, 40);
				super.setQuid(3083486683034928452l);
				super.setChecksum("1186760696");
				super.setNom("SAI_Pwd");
				super.setType(20001);
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setTaille(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				appliquerAgencement(GWDFFEN_AccountPwd.this.getIndexAgencement());
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setMotDePasse(true);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(4);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000);
				super.setEllipse(0);
				super.setIndication("Choisissez un mot de passe");
				// Tab order 6, followed by the confirmation field at 7 and the button at 8. The
				// three bound fields use -1.
				super.setNumTab(6);
				super.setModeAscenseur(2, 2);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setLettreAppel(65535);
				super.setSelectionEnAffichage(true);
				super.setPersistant(false);
				super.setClavierEnSaisie(true);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setParamBtnActionClavier(0, "");
				super.setRetraitGauche(2);
				super.setMiseABlancSiZero(true);
				super.setVerifieOrthographe(true);
				super.setTauxParallaxe(0,0);
				super.setBoutonSuppression(0);
				super.setPresenceLibelle(true);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 12231986, 3810560, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\Clients\\ClientA\\My Last Will\\Poulco_Edt.png?E5_3NP_8_8_8_8", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{8, 8, 8, 8}, 16777215, 1, 5));
				activerEcoute();
				super.terminerInitialisation();
			}
			public void appliquerAgencement(int nIndiceAgencement)
			{
				super.appliquerAgencement(nIndiceAgencement);
				switch(nIndiceAgencement)
				{
					case 0 :
						// The password rows start at y = 175, below the LIB_MdP caption at y = 145
						// with height 21.
						super.setPositionInitiale(17, 175);
						super.setTailleInitiale(320, 44);
						super.setStyleLibelle(8684162, creerPolice_GEN("Trebuchet MS", -8., 0), -2, 0, 8421504);
						super.setStyleSaisie(8684162, creerPolice_GEN("Trebuchet MS", -8., 0));
						super.setStyleTexteIndication(32768, creerPolice_GEN("Trebuchet MS", -8., 2), 0);
						break;
					case 1 :
						super.setPositionInitiale(4, 175);
						super.setTailleInitiale(308, 44);
						super.setStyleLibelle(8684162, creerPolice_GEN("Helvetica", -8., 0), -2, 0, 8421504);
						super.setStyleSaisie(8684162, creerPolice_GEN("Helvetica", -8., 0));
						super.setStyleTexteIndication(32768, creerPolice_GEN("Trebuchet MS", -8., 2), 0);
						break;
				}
			}
			public void activerEcoute()
			{
			}
	}

	/**
	 * Confirmation input, masked and unbound like SAI_Pwd; the click handler compares the two
	 * values.
	 */
	class GWDSAI_PwdConfirm extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
	{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_AccountPwd.this.getWDFenetreThis());
				super.setRectCompPrincipal(0, 2, 308, 40);
				super.setQuid(3083486683034993988l);
				super.setChecksum("1186826232");
				super.setNom("SAI_PwdConfirm");
				super.setType(20001);
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setTaille(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				appliquerAgencement(GWDFFEN_AccountPwd.this.getIndexAgencement());
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setMotDePasse(true);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(5);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000);
				super.setEllipse(0);
				super.setIndication("Confirmez le mot de passe");
				super.setNumTab(7);
				super.setModeAscenseur(2, 2);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setLettreAppel(65535);
				super.setSelectionEnAffichage(true);
				super.setPersistant(false);
				super.setClavierEnSaisie(true);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setParamBtnActionClavier(0, "");
				super.setRetraitGauche(2);
				super.setMiseABlancSiZero(true);
				super.setVerifieOrthographe(true);
				super.setTauxParallaxe(0,0);
				super.setBoutonSuppression(0);
				super.setPresenceLibelle(true);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 12231986, 3810560, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\Clients\\ClientA\\My Last Will\\Poulco_Edt.png?E5_3NP_8_8_8_8", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{8, 8, 8, 8}, 16777215, 1, 5));
				activerEcoute();
				super.terminerInitialisation();
			}
			public void appliquerAgencement(int nIndiceAgencement)
			{
				super.appliquerAgencement(nIndiceAgencement);
				switch(nIndiceAgencement)
				{
					case 0 :
						// y = 220 sits just below SAI_Pwd, which ends at 175 + 44 = 219.
						super.setPositionInitiale(17, 220);
						super.setTailleInitiale(320, 44);
						super.setStyleLibelle(8684162, creerPolice_GEN("Trebuchet MS", -8., 0), -2, 0, 8421504);
						super.setStyleSaisie(8684162, creerPolice_GEN("Trebuchet MS", -8., 0));
						super.setStyleTexteIndication(32768, creerPolice_GEN("Trebuchet MS", -8., 2), 0);
						break;
					case 1 :
						super.setPositionInitiale(4, 220);
						super.setTailleInitiale(308, 44);
						super.setStyleLibelle(8684162, creerPolice_GEN("Helvetica", -8., 0), -2, 0, 8421504);
						super.setStyleSaisie(8684162, creerPolice_GEN("Helvetica", -8., 0));
						super.setStyleTexteIndication(32768, creerPolice_GEN("Trebuchet MS", -8., 2), 0);
						break;
				}
			}
			public void activerEcoute()
			{
			}
	}

	/**
	 * Validate button; its activerEcoute registers a click listener, and clicSurBoutonGauche holds
	 * the whole reset flow.
	 */
	class GWDBTN_Valider extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_AccountPwd.this.getWDFenetreThis());
				super.setQuid(3083486683035059524l);
				super.setChecksum("1186892593");
				super.setNom("BTN_Valider");
				super.setType(4);
				super.setLibelle("Valider");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setNavigable(true);
				super.setEtatInitial(0);
				appliquerAgencement(GWDFFEN_AccountPwd.this.getIndexAgencement());
				super.setPlan(0);
				super.setImageEtat(1);
				super.setImageFondEtat(5);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(6);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000);
				super.setNumTab(8);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0,0);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(1);
				super.setPresenceLibelle(true);
				super.setImage("", 0, 2, 1, null, null, null);
				// The rest, hover and pressed states receive identical frames, so the frame does
				// not change between states.
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 1967396906, 262144, 16777215, 4, 4, 1, 1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 1967396906, 262144, 16777215, 4, 4, 1, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 1967396906, 262144, 16777215, 4, 4, 1, 1));
				super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1},10,10,8,8);
				super.setImageFond("C:\\Mes Projets Mobile\\Clients\\ClientA\\My Last Will\\ACTIVE XP VERT0102.gif?E5_A1A6A1A6A1_3NP_8_8_10_10", 1, 0, 1, 6);
				activerEcoute();
				super.terminerInitialisation();
			}
			public void appliquerAgencement(int nIndiceAgencement)
			{
				super.appliquerAgencement(nIndiceAgencement);
				// Layout 0 puts the button at x = 219 with width 120, ending at 339, near the
				// fields' edge at 337. Layout 1 puts it at x = 202 with width 110, ending at 312,
				// the same edge as the fields.
				switch(nIndiceAgencement)
				{
					case 0 :
						super.setPositionInitiale(219, 272);
						super.setTailleInitiale(120, 48);
						super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8., 1), 0, 8421504);
						super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS", -8., 1), 0, 8421504);
						super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS", -8., 1), 0, 8421504);
						break;
					case 1 :
						super.setPositionInitiale(202, 272);
						super.setTailleInitiale(110, 48);
						super.setStyleLibelleRepos(16777215, creerPolice_GEN("Helvetica", -8., 1), 0, 8421504);
						super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Helvetica", -8., 1), 0, 8421504);
						super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Helvetica", -8., 1), 0, 8421504);
						break;
				}
			}
		
		/**
		 * Handles a click in three stages: field checks, then hashing and the web service call,
		 * then a reaction chosen by the result code. The six strings are declared up front, and
		 * each hashing step fills one from the previous one.
		 */
		public void clicSurBoutonGauche()
		{
			// Lets the base button class process the click before the reset logic runs.
			super.clicSurBoutonGauche();
			WDObjet vWD_sPwd = new WDChaineA();
			WDObjet vWD_sPwdToCrypt = new WDChaineA();
			WDObjet vWD_sPwdHash = new WDChaineA();
			WDObjet vWD_sToken = new WDChaineA();
			WDObjet vWD_sHexa = new WDChaineA();
			WDObjet vWD_sEmail = new WDChaineA();
			// An empty email shows an error and sends focus back to the field through
			// repriseSaisie. Only a non-empty email reaches the pattern check.
			if (GWDFFEN_AccountPwd.this.mWD_SAI_Email.opEgal("")==true) {
				fr.pcsoft.wdjava.api.WDAPIDialogue.erreur(new fr.pcsoft.wdjava.core.types.WDChaineA("Veuillez indiquer votre adresse e-mail.").getString());
				fr.pcsoft.wdjava.api.WDAPIDivers.repriseSaisie(GWDFFEN_AccountPwd.this.mWD_SAI_Email);
			} else {
				// The pattern wants letters, digits, '-', '.' or '+', then '@', then letters,
				// digits, '-' or '.', then a dot and at least two letters. A value with no dot
				// followed by two letters after the '@' is rejected with the "incorrect address"
				// error.
				if (fr.pcsoft.wdjava.api.WDAPIChaine.verifieExpressionReguliere(GWDFFEN_AccountPwd.this.mWD_SAI_Email, new fr.pcsoft.wdjava.core.types.WDChaineA("[-.+a-zA-Z0-9]+[@][-.a-zA-Z0-9]+[.][a-zA-Z]{2,}").getString()).opEgal(false)) {
					fr.pcsoft.wdjava.api.WDAPIDialogue.erreur(new fr.pcsoft.wdjava.core.types.WDChaineA("Adresse e-mail incorrecte.").getString());
					fr.pcsoft.wdjava.api.WDAPIDivers.repriseSaisie(GWDFFEN_AccountPwd.this.mWD_SAI_Email);
				}
			}
			// Password checks are nested: empty, then shorter than 6, then containing a space.
			// Each check runs only when the previous one passed.
			if (GWDFFEN_AccountPwd.this.mWD_SAI_Pwd.opEgal("")==true) {
				fr.pcsoft.wdjava.api.WDAPIDialogue.erreur(new fr.pcsoft.wdjava.core.types.WDChaineA("Veuillez indiquer votre nouveau mot de passe.").getString());
				fr.pcsoft.wdjava.api.WDAPIDivers.repriseSaisie(GWDFFEN_AccountPwd.this.mWD_SAI_Pwd);
			} else {
				// taille counts characters. A 5-character password gives 5 < 6 and is rejected; a
				// 6-character one passes to the space check.
				if (fr.pcsoft.wdjava.api.WDAPIChaine.taille(GWDFFEN_AccountPwd.this.mWD_SAI_Pwd).opInf(6)) {
					fr.pcsoft.wdjava.api.WDAPIDialogue.erreur(new fr.pcsoft.wdjava.core.types.WDChaineA("Votre mot de passe doit faire 6 caractères minimum.").getString());
					fr.pcsoft.wdjava.api.WDAPIDivers.repriseSaisie(GWDFFEN_AccountPwd.this.mWD_SAI_Pwd);
				} else {
					// Only the space character is counted here. A value like "abc def" has one
					// occurrence, above 0, and gets the error with the alphanumeric advice as
					// detail.
					if (fr.pcsoft.wdjava.api.WDAPIChaine.chaineOccurrence(GWDFFEN_AccountPwd.this.mWD_SAI_Pwd, new fr.pcsoft.wdjava.core.types.WDChaineA(" ")).opSup(0)) {
						fr.pcsoft.wdjava.api.WDAPIDialogue.erreur(new fr.pcsoft.wdjava.core.types.WDChaineA("Mot de passe incorrect.").getString(), new String [] {new fr.pcsoft.wdjava.core.types.WDChaineA("Vérifiez qu'il ne contient que des caractères alphanumériques.").getString()});
						fr.pcsoft.wdjava.api.WDAPIDivers.repriseSaisie(GWDFFEN_AccountPwd.this.mWD_SAI_Pwd);
					}
				}
			}
			// Any difference between the two password fields, including a filled password with an
			// empty confirmation, shows the mismatch error and returns focus to the confirmation
			// field.
			if (GWDFFEN_AccountPwd.this.mWD_SAI_Pwd.opDiff(GWDFFEN_AccountPwd.this.mWD_SAI_PwdConfirm)) {
				fr.pcsoft.wdjava.api.WDAPIDialogue.erreur(new fr.pcsoft.wdjava.core.types.WDChaineA("Les mots de passe ne correspondent pas.").getString());
				fr.pcsoft.wdjava.api.WDAPIDivers.repriseSaisie(GWDFFEN_AccountPwd.this.mWD_SAI_PwdConfirm);
			}
			// Sets the title used by the next dialog box shown, so the result message below
			// appears under this heading.
			fr.pcsoft.wdjava.api.WDAPIFenetre.titreSuivant(new fr.pcsoft.wdjava.core.types.WDChaineA("Réinitialisation de votre mot de passe...").getString());
			// Shows the hourglass before the network call; it is switched off again as soon as the
			// service returns.
			fr.pcsoft.wdjava.api.WDAPIDivers.sablier(true);
			
				// Import des valeurs saisies
	vWD_sPwdToCrypt.setValeur(GWDFFEN_AccountPwd.this.mWD_SAI_Pwd);
	
	// Hachage du mot de passe
	vWD_sPwdHash.setValeur(fr.pcsoft.wdjava.api.WDAPIHash.hashChaine(0, vWD_sPwdToCrypt));
	
	// Conversion de l'ASCII en HEXA
	vWD_sPwd.setValeur(GWDCPcol_Global.fWD_asciiVersHexa(vWD_sPwdHash));
	
	// Conversion du Token en HEXA
	vWD_sToken.setValeur(fr.pcsoft.wdjava.api.WDAPIDiversSTD.bufferVersHexa(GWDPMy_Last_Will.vWD_gbufTokenNotif, 1));
	
	// Conversion du Token HEXA en ASCII
	vWD_sHexa.setValeur(GWDCPcol_Global.fWD_hexaToAscii(vWD_sToken));
	
	// Import de l'email saisi
	vWD_sEmail.setValeur(GWDFFEN_AccountPwd.this.mWD_SAI_Email);
	
	// Récupération du code de résultat du WebService de réinitialisation du mot de passe
	GWDPMy_Last_Will.vWD_gnResult.setValeur(GWDCPcol_HTTP.fWD_hTTP_ReinitUserPwd(GWDPMy_Last_Will.vWD_gsHash,vWD_sEmail,vWD_sPwd));
	// Hides the hourglass before any result dialog opens, whatever code came back.
	fr.pcsoft.wdjava.api.WDAPIDivers.sablier(false);
	
	// Traitement selon le code de résultat du WebService
	WDObjet nResultat = GWDPMy_Last_Will.vWD_gnResult;
	// Code 0 means the reset succeeded. After the info dialog, auto-login is cleared, fWD_logOut
	// runs and the program ends, so the user restarts and logs in again as the message says.
	if (nResultat.opEgal(0)) {
			fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineA("Votre mot de passe a été réinitialisé avec succès.").getString(), new String [] {new fr.pcsoft.wdjava.core.types.WDChaineA("L'application va maintenant se fermer").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("Relancez-là pour vous connecter de nouveau.").getString()});
			GWDPMy_Last_Will.vWD_gbLogAuto.setValeur(false);
			GWDCPcol_Global.fWD_logOut();
			fr.pcsoft.wdjava.api.WDAPIVM.finProgramme();
	} else if (nResultat.opEgal(4)) {
			fr.pcsoft.wdjava.api.WDAPIDialogue.erreur(new fr.pcsoft.wdjava.core.types.WDChaineA("Ce compte n'existe pas.").getString(), new String [] {new fr.pcsoft.wdjava.core.types.WDChaineA("L'application va maintenant se fermer").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("Relancez-là pour vous connecter de nouveau.").getString()});
			GWDPMy_Last_Will.vWD_gbLogAuto.setValeur(false);
			GWDCPcol_Global.fWD_logOut();
			fr.pcsoft.wdjava.api.WDAPIVM.finProgramme();
	} else if (nResultat.opEgal(1)) {
			fr.pcsoft.wdjava.api.WDAPIDialogue.erreur(new fr.pcsoft.wdjava.core.types.WDChaineA("Problème de connexion Internet").getString(), new String [] {new fr.pcsoft.wdjava.core.types.WDChaineA("Une erreur s'est produite lors de la réinitialisation de votre mot de passe.").getString()});
	} else if (nResultat.opEgal(-2)) {
			fr.pcsoft.wdjava.api.WDAPIDialogue.erreur(new fr.pcsoft.wdjava.core.types.WDChaineA("Aucune connection Internet détectée").getString());
	} else {
			fr.pcsoft.wdjava.api.WDAPIDialogue.erreur(new fr.pcsoft.wdjava.core.types.WDChaineA("Problème de connexion.").getString());
	}
		}
			/**
			 * Unlike the other controls' empty activerEcoute, this one registers the click
			 * listener for the button.
			 */
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
	}

	/**
	 * Static caption placed between the first-name field and the password fields, at y = 145 in
	 * both layouts.
	 */
	class GWDLIB_MdP extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_AccountPwd.this.getWDFenetreThis());
				super.setQuid(3083486683035125060l);
				super.setChecksum("1186957673");
				super.setNom("LIB_MdP");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Réinitialisez le mot de passe");
				super.setNote("", "");
				super.setEtatInitial(0);
				appliquerAgencement(GWDFFEN_AccountPwd.this.getIndexAgencement());
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(7);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 12231986, 3810560, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}
			public void appliquerAgencement(int nIndiceAgencement)
			{
				super.appliquerAgencement(nIndiceAgencement);
				switch(nIndiceAgencement)
				{
					case 0 :
						super.setPositionInitiale(17, 145);
						super.setTailleInitiale(320, 21);
						super.setStyleLibelle(32768, -1, creerPolice_GEN("Trebuchet MS", -8., 1), 3, 0, 8421504);
						break;
					case 1 :
						super.setPositionInitiale(4, 145);
						super.setTailleInitiale(308, 21);
						// Layout 1 uses Helvetica Neue with a different style value, where layout
						// 0 uses Trebuchet MS.
						super.setStyleLibelle(32768, -1, creerPolice_GEN("Helvetica Neue", -8., 0), 3, 0, 8421504);
						break;
				}
			}
			public void activerEcoute()
			{
			}
	}

	/**
	 * Control instances stay null until creerChamps runs; initialiserObjet and the click handler
	 * both dereference them.
	 */
	public GWDSAI_Email mWD_SAI_Email;
	public GWDSAI_Nom mWD_SAI_Nom;
	public GWDSAI_Prenom mWD_SAI_Prenom;
	public GWDSAI_Pwd mWD_SAI_Pwd;
	public GWDSAI_PwdConfirm mWD_SAI_PwdConfirm;
	public GWDBTN_Valider mWD_BTN_Valider;
	public GWDLIB_MdP mWD_LIB_MdP;

	/**
	 * Reads the window's parameters, then seeks the account record for the logged-in email. That
	 * record becomes the current record of accounts, which is what fichierVersEcran copies into
	 * the bound fields.
	 */
	@Override
	public void declarerGlobale(final WDObjet[] tableauParametres)
	{
		super.declarerGlobale(tableauParametres);

			// Zero when no parameter array is passed, otherwise the array's length.
			final int nNbParametresPassesALaPage = tableauParametres != null ? tableauParametres.length : 0;

		// Lecture du compte correspondant à l'adresse e-mail de l'utilisateur
			fr.pcsoft.wdjava.database.hf.HFFichier fichier = WDAPIHF.getFichierSansCasseNiAccent("accounts");
			// The file and its item are looked up by name before the search.
			fr.pcsoft.wdjava.database.hf.HFRubrique rubrique = WDAPIHF.getRubriqueSansCasseNiAccent("adresseemail");
			// Reads the first accounts record whose adresseemail equals vWD_gsEmail and makes it
			// the current record.
			WDAPIHF.hLitRecherchePremier(fichier, rubrique, GWDPMy_Last_Will.vWD_gsEmail);
	}
	
	/**
	 * Instantiates every control. It must run before initialiserObjet, which calls
	 * initialiserObjet on each field and would fail on a null one.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_SAI_Email = new GWDSAI_Email();
		mWD_SAI_Nom = new GWDSAI_Nom();
		mWD_SAI_Prenom = new GWDSAI_Prenom();
		mWD_SAI_Pwd = new GWDSAI_Pwd();
		mWD_SAI_PwdConfirm = new GWDSAI_PwdConfirm();
		mWD_BTN_Valider = new GWDBTN_Valider();
		mWD_LIB_MdP = new GWDLIB_MdP();
	}

	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	public int getModeActionBar()
	{
		return 0;
	}

	public boolean isMaximisee()
	{
		return false;
	}

	/**
	 * The window is declared without a title bar.
	 */
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	public int getModeBarreSysteme()
	{
		return 1;
	}

	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	public boolean isThemeDark()
	{
		return false;
	}

	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	public String getNomGabarit()
	{
		return "$GABID:924FD7479618EC71$";
	}

	/**
	 * Copies the current record of the bound file into SAI_Email, SAI_Nom and SAI_Prenom. The two
	 * password fields have no binding and keep their empty values.
	 */
	@Override
	public void init()
	{
		super.init();
		WDAPIFenetre.fichierVersEcran();
	}

	@Override
	public void initialiserObjet()
	{
		// Declares the two layouts. The pairs 360 x 640 and 320 x 568 match the window sizes set
		// by appliquerAgencement for indices 0 and 1.
		declarerAgencement(64, 360, 640, 1080, 1920, 480, 0);
		declarerAgencement(128, 320, 568, 640, 1136, 320, 0);
		super.setQuid(3083486683034666308l);
		super.setChecksum("1192453562");
		super.setNom("FEN_AccountPwd");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		setAgencementEnEdition(1);
		// Applies the window size for the current index before any control is initialized; each
		// control later applies the same index itself.
		appliquerAgencement(getIndexAgencement());
		super.setTitre("Mon compte");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		// The window is marked persistent, unlike its controls, which are all set non-persistent.
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("C:\\Mes Projets Mobile\\Clients\\ClientA\\My Last Will\\Documents\\fond_mobile2.jpg", 3, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		activerEcoute();
		// Each control is initialized and then registered under the same name its setNom uses. The
		// order matches creation order, and terminerInitialisation follows the last one.
		mWD_SAI_Email.initialiserObjet();
		super.ajouter("SAI_Email", mWD_SAI_Email);
		mWD_SAI_Nom.initialiserObjet();
		super.ajouter("SAI_Nom", mWD_SAI_Nom);
		mWD_SAI_Prenom.initialiserObjet();
		super.ajouter("SAI_Prenom", mWD_SAI_Prenom);
		mWD_SAI_Pwd.initialiserObjet();
		super.ajouter("SAI_Pwd", mWD_SAI_Pwd);
		mWD_SAI_PwdConfirm.initialiserObjet();
		super.ajouter("SAI_PwdConfirm", mWD_SAI_PwdConfirm);
		mWD_BTN_Valider.initialiserObjet();
		super.ajouter("BTN_Valider", mWD_BTN_Valider);
		mWD_LIB_MdP.initialiserObjet();
		super.ajouter("LIB_MdP", mWD_LIB_MdP);
		super.terminerInitialisation();
	}

	/**
	 * Sets the window size per layout index: 360 x 640 for 0 and 320 x 568 for 1. Other indices
	 * keep what the base call applied.
	 */
	@Override
	public void appliquerAgencement(final int nIndiceAgencement)
	{
		super.appliquerAgencement(nIndiceAgencement);
		switch(nIndiceAgencement)
		{
			case 0 :
				super.setTailleInitiale(360, 640);
				break;
			case 1 :
				super.setTailleInitiale(320, 568);
				break;
		}
	}

	/**
	 * Activity wrapper that displays the window instance held by GWDPMy_Last_Will.ms_Project
	 * instead of constructing a new one.
	 */
	public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
	{
		@Override
		protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
		{
			return GWDPMy_Last_Will.ms_Project.mWD_FEN_AccountPwd;
		}
	}

	/**
	 * Empty, so the window itself registers no listeners; only the button's activerEcoute adds
	 * one.
	 */
	public void activerEcoute()
	{
	}
}
