/*
 * Runs a six-page form on one screen: the user fills in their final wishes page by page, and the
 * form sends them to a server. The window keeps a step counter, gnStep, from 1 to 6, and swaps the
 * inner window shown in CFI_MyWill as the Next and Previous buttons change the step. Each time the
 * page changes, one of the updateChanges procedures copies that page's control values into the
 * shared pstDialog structure. declarerGlobale first fills that structure from the local "accounts"
 * and "mywill" records, so a form that was saved before opens pre-filled. BTN_Valider replaces
 * Next on the last page and serialises pstDialog for the HTTP send. fermetureFenetre uses
 * gbUpdated and gbStepSent to decide whether to warn the user or offer to send before the window
 * closes.
 */
package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFenetreInterne;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.database.hf.HFFichier;
import fr.pcsoft.wdjava.database.hf.HFRubrique;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFFEN_MyLastWill extends WDFenetre
{

	// Déclarations des champs de la fenêtre
	public GWDBTN_Valider mWD_BTN_Valider;
	/**
	 * Host for the page being filled in; its source window is swapped for each step, from
	 * FI_MyWill1 to FI_MyWill6.
	 */
	public GWDCFI_MyWill mWD_CFI_MyWill;
	/**
	 * Advances the step. It sits at the same position and size as BTN_Valider, and at step 6 the
	 * two swap visibility so only one of them shows.
	 */
	public GWDBTN_Next mWD_BTN_Next;
	/**
	 * Goes back one step. It is hidden at step 1 and shown from step 2 onward.
	 */
	public GWDBTN_Previous mWD_BTN_Previous;
	/**
	 * Header text. The Next and Previous handlers rewrite it so it names the page now shown.
	 */
	public GWDLIB_Title mWD_LIB_Title;
	/**
	 * Action bar created from code; the window's initialiserObjet attaches it with
	 * ajouterActionBar, not ajouter.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	// Types génériques des éléments de la fenêtre
		
	class GWDBTN_Valider extends WDBouton
	
	{
	
		/**
		 * Sets up the submit button. It starts hidden and sits where BTN_Next sits; its click
		 * handler builds the final payload and sends it.
		 */
		public void initialiserObjet()
	
		{
	
			// The base initialisation must run before any property is set, and
			// terminerInitialisation must run after all of them; every control in this window
			// follows that order.
			super.initialiserObjet() ;
	
			// Binds the control to the enclosing window instance so it resolves its parent and
			// shared resources there.
			super.setFenetre(GWDFFEN_MyLastWill.this.getWDFenetreThis());
	
			super.setQuid(2961031564521297044L) ;
	
			super.setChecksum("890932793") ;
	
			super.setNom("BTN_Valider") ;
	
			super.setType(4) ;
	
			super.setLibelle("Valider") ;
	
			super.setMenuContextuelSysteme();
	
			super.setNote("", "") ;
	
			super.setNavigable(true) ;
	
			super.setEtatInitial(0) ;
	
			// Same coordinates as BTN_Next (198, 454) and the same 120 by 48 size, so the two read
			// as one button that changes role at the last step.
			super.setPositionInitiale(198, 454) ;
	
			super.setTailleInitiale(120, 48) ;
	
			super.setPlan(0) ;
	
			super.setImageEtat(1) ;
	
			super.setImageFondEtat(5) ;
	
			super.setTailleMin(0, 0) ;
	
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE) ;
	
			// Hidden at start; only the step-5 branch of the Next handler makes it visible, and
			// Previous hides it again when leaving step 6.
			super.setVisibleInitial(false) ;
	
			super.setAltitude(1) ;
	
			super.setAncrageInitial(5,1000, 1000, 1000, 1000) ;
	
			// Tab order places it after the inner window (7); Next is 8 and Previous is 9.
			super.setNumTab(6) ;
	
			super.setLettreAppel(65535) ;
	
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0) ;
			super.setBoutonOnOff(false);
	
			super.setTauxParallaxe(0, 0) ;
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
	
			super.setImage("",0,2,1,null,null,null) ;
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8.0, 1), 0, 8421504);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS", -8.0, 1), 0, 8421504);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS", -8.0, 1), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 1967396906, 262144, 16777215, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 1967396906, 262144, 16777215, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 1967396906, 262144, 16777215, 4, 4, 1, 1));
			super.setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1},10,10,8,8);
			super.setImageFond("C:\\Mes Projets Mobile\\Clients\\Acme\\My Last Will\\ACTIVE XP VERT0102.gif?E5_A1A6A1A6A1_3NP_8_8_10_10",1,0,1,6);
			// Must come before terminerInitialisation so the click listener is in place when the
			// control finishes initialising.
			activerEcoute() ;
	
			super.terminerInitialisation();
			
		}
	
		/**
		 * Registers the click listener; without it clicSurBoutonGauche below is never called on a
		 * tap.
		 */
		public void activerEcoute()
	
		{
	
			super.activerEcouteurClic();
	
			
	
		}
	
		/**
		 * Submit handler. At step 6 it checks the confirmation tick and the contact phone. It then
		 * fills pstDialog's request header fields, serialises the structure, sends it over HTTP
		 * and closes the window whatever the result. fermetureFenetre can also run it by
		 * processing number rather than through a tap.
		 */
		public void clicSurBoutonGauche()
	
		{
	
			// Runs the base click behaviour before the form logic, as every button handler in this
			// window does.
			super.clicSurBoutonGauche() ;
	
			WDObjet vWD_sDataToSend;
			vWD_sDataToSend=new WDChaineA();
	
			WDObjet vWD_sToken;
			vWD_sToken=new WDChaineA();
	
			WDObjet vWD_sHexa;
			vWD_sHexa=new WDChaineA();
	
			// The project-wide notification token buffer becomes a hexadecimal string. The next
			// line passes that string through the project's fWD_hexaToAscii, and the result is
			// what goes into the request.
			vWD_sToken.setValeur(WDAPIDiversSTD.bufferVersHexa(GWDPMy_Last_Will.ms_Project.vWD_gbufTokenNotif, 1));
			vWD_sHexa.setValeur(GWDCPcol_Global.fWD_hexaToAscii(vWD_sToken));
	
			// The checks and the page-6 copy only apply when the user is on the last page; any
			// other step skips straight to the send.
			if (vWD_gnStep.opEgal(6))
			{
				// An unticked confirmation returns before anything is sent, so the window stays
				// open and no flag changes.
				if (GWDPMy_Last_Will.ms_Project.getFI_MyWill6().mWD_INT_Validation.opEgal(false))
				{
					WDAPIDialogue.erreur(new WDChaineA("Merci de confirmer votre volonté de nous soumettre vos dernières volontés.").getString());
					return ;
				}
				// An empty phone number also aborts the send and puts focus back on the phone
				// field so the user can type it.
				if (GWDPMy_Last_Will.ms_Project.getFI_MyWill6().mWD_SAI_TelephoneContact.opEgal(""))
				{
					WDAPIDialogue.erreur(new WDChaineA("Merci d'indiquer votre numéro de téléphone.").getString());
					WDAPIDivers.repriseSaisie(GWDPMy_Last_Will.ms_Project.getFI_MyWill6().mWD_SAI_TelephoneContact);
					return ;
				}
	
				// The phone number is copied into pstDialog only when page 6 reports a change;
				// otherwise the value loaded in declarerGlobale is sent unchanged.
				if (GWDPMy_Last_Will.ms_Project.getFI_MyWill6().vWD_gbUpdated.opEgal(true))
				{
					fWD_updateChanges6();			
				}
			}
	
			// Header fields that travel with the wishes: the action name, the user's email as ID,
			// a fixed language code of 5, the platform ID, the phone ID and the converted token.
			// They are rewritten on every send.
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sAction.setValeur("MYWILL");
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sUserID.setValeur(GWDPMy_Last_Will.ms_Project.vWD_gsEmail);
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nLang.setValeur(5);
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nPlatform.setValeur(GWDPMy_Last_Will.ms_Project.vWD_gnIDPlatform);
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sPhoneID.setValeur(GWDPMy_Last_Will.ms_Project.vWD_gsPhoneID);
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sToken.setValeur(vWD_sHexa);
	
			// Turns the whole pstDialog structure, including every page's copied values, into the
			// string that becomes the request body.
			WDAPISerialise.serialise(vWD_pstDialog,vWD_sDataToSend,512);
	
			// The result is stored on the project object as well as tested here, so other code can
			// read the last send result.
			GWDPMy_Last_Will.ms_Project.vWD_gnResult.setValeur(GWDCPcol_HTTPMyWill.fWD_hTTP_SendMyWill(vWD_sDataToSend));
	
			// Set before the result is checked, so fermetureFenetre sees the wishes as sent and
			// does not offer to send them again, whatever the result.
			vWD_gbStepSent.setValeur(true);
			// Every branch clears gbUpdated and closes the window. Only result 0 shows the success
			// message; 1, -2 and any other value all show the same connection-error message.
			WDObjet vWD_nResultSelon = GWDPMy_Last_Will.ms_Project.vWD_gnResult;
			// Result 0: success message, with a note that the wishes can be changed later, then
			// the window closes.
			if (vWD_nResultSelon.opEgal(0))
			{
				vWD_gbUpdated.setValeur(false);
				WDAPIDialogue.info(new WDChaineA("Vos dernières volontés nous ont été envoyées.").getString(), new String[] { new WDChaineA("Vous pouvez les modifier à tout moment.").getString() });
				WDAPIFenetre.ferme();
			}
			else if (vWD_nResultSelon.opEgal(1))
			{
				// gbUpdated is cleared even on failure, so fermetureFenetre does not warn about
				// unsaved changes after an error message has already been shown.
				vWD_gbUpdated.setValeur(false);
				WDAPIDialogue.erreur(new WDChaineA("Une erreur est survenue lors de votre connexion.").getString(), new String[] { new WDChaineA("Veuillez réessayer ultérieurement.").getString() });
				WDAPIFenetre.ferme();
			}
			else if (vWD_nResultSelon.opEgal(-2))
			{
				vWD_gbUpdated.setValeur(false);
				WDAPIDialogue.erreur(new WDChaineA("Une erreur est survenue lors de votre connexion.").getString(), new String[] { new WDChaineA("Veuillez réessayer ultérieurement.").getString() });
				WDAPIFenetre.ferme();
			}
			else
			{
				// Any result other than 0, 1 or -2 lands here with the same error message and
				// close.
				vWD_gbUpdated.setValeur(false);
				WDAPIDialogue.erreur(new WDChaineA("Une erreur est survenue lors de votre connexion.").getString(), new String[] { new WDChaineA("Veuillez réessayer ultérieurement.").getString() });
				WDAPIFenetre.ferme();
			}
	
	
	
			
	
		}
	
		public GWDBTN_Valider ()
	
		{
	
			super() ;
	
		}
	
	}
	/**
	 * Inner-window control that shows one page of the form at a time. It starts with an empty
	 * source; declarerGlobale loads page 1 into it.
	 */
	class GWDCFI_MyWill extends WDChampFenetreInterne
	
	{
	
		public void initialiserObjet()
	
		{
	
			super.initialiserObjet() ;
	
			super.setFenetre(GWDFFEN_MyLastWill.this.getWDFenetreThis());
	
			super.setQuid(3021789142852317826L) ;
	
			super.setChecksum("1204287217") ;
	
			super.setNom("CFI_MyWill") ;
	
			super.setType(31) ;
	
			super.setLibelle("") ;
	
			super.setNote("", "") ;
	
			super.setPositionInitiale(0, 36) ;
	
			// Applies the size for the active layout right after positioning: 362 by 480 for index
			// 0 and 320 by 417 for index 1.
			appliquerAgencement(GWDFFEN_MyLastWill.this.getIndexAgencement());
	
			super.setValeurInitiale("") ;
	
			super.setPlan(0) ;
	
			super.setTailleMin(0, 0) ;
	
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE) ;
	
			super.setVisibleInitial(true) ;
	
			super.setNumTab(7) ;
	
			super.setAltitude(2) ;
	
			super.setAncrageInitial(10,1000, 1000, 1000, 1000) ;
	
			super.setPersistant(false);
	
			// Empty on purpose at this point; the actual page is set later with
			// changeFenetreSource, first in declarerGlobale and then by the navigation buttons.
			super.setFenetreInterne("") ;
	
			super.setTauxParallaxe(0, 0) ;
	
			super.setCouleurTexteAutomatique(-16777215) ;
	
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, -251658240, -218103808, -1, 4, 4, 1, 1),  0,  0,  0, 0);
			// Animation settings for the control itself; the page changes go through
			// changeFenetreSource in the navigation handlers.
			super.setParamAnimationChamp(25, 26, 300) ;
			activerEcoute() ;
	
			super.terminerInitialisation();
			
		}
	
		/**
		 * Lets a page taller than the control scroll, because the pages can be longer than the 480
		 * or 417 pixel height.
		 */
		protected boolean isAvecAscenseurAuto() 
	
		{
	
			return true;
	
			
	
		}
	
		public void activerEcoute()
	
		{
	
			
	
		}
	
		/**
		 * Swiping vertically does not move between pages; the step only changes through the Next
		 * and Previous buttons.
		 */
		protected boolean isBalayageVertical() 
	
		{
	
			return false;
	
			
	
		}
	
		/**
		 * Called at initialisation with the window's current layout index. Index 0 gives 362 by
		 * 480 and index 1 gives 320 by 417; any other index keeps whatever size the base class
		 * set.
		 */
		public void appliquerAgencement(int nIndiceAgencement)
	
		{
	
			super.appliquerAgencement(nIndiceAgencement) ;
	
			 switch (nIndiceAgencement)
	
			{
	
				case 0:
					super.setTailleInitiale(362, 480) ;
					break;
	
				case 1:
					super.setTailleInitiale(320, 417) ;
					break;
	
			}
	
		}
	
		public GWDCFI_MyWill ()
	
		{
	
			super() ;
	
		}
	
	}
	/**
	 * Step-advance button. For steps 1 to 5 it runs that page's checks, saves the page into
	 * pstDialog and shows the next page. At step 5 it hides itself and shows BTN_Valider.
	 */
	class GWDBTN_Next extends WDBouton
	
	{
	
		public void initialiserObjet()
	
		{
	
			super.initialiserObjet() ;
	
			super.setFenetre(GWDFFEN_MyLastWill.this.getWDFenetreThis());
	
			super.setQuid(3021789482155861599L) ;
	
			super.setChecksum("1205402373") ;
	
			super.setNom("BTN_Next") ;
	
			super.setType(4) ;
	
			super.setLibelle("Suivant") ;
	
			super.setMenuContextuelSysteme();
	
			super.setNote("", "") ;
	
			super.setNavigable(true) ;
	
			super.setEtatInitial(0) ;
	
			// Shares its slot with BTN_Valider; see that button's position.
			super.setPositionInitiale(198, 454) ;
	
			super.setTailleInitiale(120, 48) ;
	
			super.setPlan(0) ;
	
			super.setImageEtat(1) ;
	
			super.setImageFondEtat(5) ;
	
			super.setTailleMin(0, 0) ;
	
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE) ;
	
			super.setVisibleInitial(true) ;
	
			super.setAltitude(3) ;
	
			super.setAncrageInitial(5,1000, 1000, 1000, 1000) ;
	
			super.setNumTab(8) ;
	
			super.setLettreAppel(65535) ;
	
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0) ;
			super.setBoutonOnOff(false);
	
			super.setTauxParallaxe(0, 0) ;
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
	
			super.setImage("",0,2,1,null,null,null) ;
			// Label fonts depend on the layout index, so appliquerAgencement runs here before the
			// frames and background are set.
			appliquerAgencement(GWDFFEN_MyLastWill.this.getIndexAgencement());
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 1967396906, 262144, 16777215, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 1967396906, 262144, 16777215, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 1967396906, 262144, 16777215, 4, 4, 1, 1));
			super.setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1},10,10,8,8);
			super.setImageFond("C:\\Mes Projets Mobile\\Clients\\Acme\\My Last Will\\ACTIVE XP VERT0102.gif?E5_A1A6A1A6A1_3NP_8_8_10_10",1,0,1,6);
			activerEcoute() ;
	
			super.terminerInitialisation();
			
		}
	
		/**
		 * Layout 0 and layout 1 use the same label colours and size but different fonts; an index
		 * other than 0 or 1 leaves the label styles unset.
		 */
		public void appliquerAgencement(int nIndiceAgencement)
	
		{
	
			super.appliquerAgencement(nIndiceAgencement) ;
	
			 switch (nIndiceAgencement)
	
			{
	
				case 0:
					super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8.0, 1), 0, 8421504);
					super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS", -8.0, 1), 0, 8421504);
					super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS", -8.0, 1), 0, 8421504);
					break;
	
				case 1:
					super.setStyleLibelleRepos(16777215, creerPolice_GEN("Helvetica", -8.0, 1), 0, 8421504);
					super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Helvetica", -8.0, 1), 0, 8421504);
					super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Helvetica", -8.0, 1), 0, 8421504);
					break;
	
			}
	
		}
	
		public void activerEcoute()
	
		{
	
			super.activerEcouteurClic();
	
			
	
		}
	
		/**
		 * Each step branch follows the same order: run the page checks, increment gnStep, copy the
		 * page into pstDialog, set the new title, carry the page's gbUpdated flag up to the
		 * window, then load the next page into CFI_MyWill.
		 */
		public void clicSurBoutonGauche()
	
		{
	
			super.clicSurBoutonGauche() ;
	
			// Step 1 is the personal page: surname, first name, birth date, first address line,
			// postal code and town are each tested for an empty value.
			if (vWD_gnStep.opEgal(1))
			{
	
				// Each failed check shows its own message and calls repriseSaisie to put focus
				// back on the empty field.
				if (GWDPMy_Last_Will.ms_Project.getFI_MyWill1().mWD_SAI_Nom.opEgal(""))
				{
					WDAPIDialogue.erreur(new WDChaineA("Veuillez indiquer votre nom de famille.").getString());
					WDAPIDivers.repriseSaisie(GWDPMy_Last_Will.ms_Project.getFI_MyWill1().mWD_SAI_Nom);
				}
	
	
				if (GWDPMy_Last_Will.ms_Project.getFI_MyWill1().mWD_SAI_Prenom.opEgal(""))
				{
					WDAPIDialogue.erreur(new WDChaineA("Veuillez indiquer votre prénom.").getString());
					WDAPIDivers.repriseSaisie(GWDPMy_Last_Will.ms_Project.getFI_MyWill1().mWD_SAI_Prenom);
				}
	
	
	
				if (GWDPMy_Last_Will.ms_Project.getFI_MyWill1().mWD_SAI_DateNaissance.opEgal(""))
				{
					WDAPIDialogue.erreur(new WDChaineA("Veuillez indiquer votre date de naissance.").getString());
					WDAPIDivers.repriseSaisie(GWDPMy_Last_Will.ms_Project.getFI_MyWill1().mWD_SAI_DateNaissance);
				}
	
	
	
				if (GWDPMy_Last_Will.ms_Project.getFI_MyWill1().mWD_SAI_AdresseL1.opEgal(""))
				{
					WDAPIDialogue.erreur(new WDChaineA("Veuillez indiquer votre adresse.").getString());
					WDAPIDivers.repriseSaisie(GWDPMy_Last_Will.ms_Project.getFI_MyWill1().mWD_SAI_AdresseL1);
				}
	
	
				if (GWDPMy_Last_Will.ms_Project.getFI_MyWill1().mWD_SAI_CodePostal.opEgal(""))
				{
					WDAPIDialogue.erreur(new WDChaineA("Veuillez indiquer votre code postal.").getString());
					WDAPIDivers.repriseSaisie(GWDPMy_Last_Will.ms_Project.getFI_MyWill1().mWD_SAI_CodePostal);
				}
	
	
	
				if (GWDPMy_Last_Will.ms_Project.getFI_MyWill1().mWD_SAI_Ville.opEgal(""))
				{
					WDAPIDialogue.erreur(new WDChaineA("Veuillez indiquer votre ville.").getString());
					WDAPIDivers.repriseSaisie(GWDPMy_Last_Will.ms_Project.getFI_MyWill1().mWD_SAI_Ville);
				}
	
	
	
	
				// The step is incremented before the copy; fWD_updateChanges1 reads FI_MyWill1
				// directly and does not depend on gnStep.
				vWD_gnStep.opInc();
				fWD_updateChanges1();
				mWD_LIB_Title.setValeur("Vos volontés");
	
				// Copied only when true, so a page left unchanged does not clear a change made on
				// an earlier page. For example, if page 1 changed and page 2 did not, gbUpdated
				// stays true after step 2.
				if (GWDPMy_Last_Will.ms_Project.getFI_MyWill1().vWD_gbUpdated.opEgal(true))
				{
					vWD_gbUpdated.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill1().vWD_gbUpdated);
				}
	
				// The page is saved into pstDialog before this call replaces the content of
				// CFI_MyWill with the next page.
				WDAPIFenetreInterne.changeFenetreSource(mWD_CFI_MyWill, GWDPMy_Last_Will.ms_Project.mWD_FI_MyWill2);
				// From step 2 onward there is a page to return to, so Previous appears here; its
				// step-2 branch hides it again.
				mWD_BTN_Previous.setVisible(true);
				// Required: gnStep is now 2, so without this return the step-2 block below would
				// also run on the same tap and skip a page. The steps 2, 3 and 4 blocks end with a
				// return for the same reason.
				return ;
	
			}
	
	
	
			// Page 2 covers the ceremony. Each chosen organisation option needs a place, and the
			// religious rite, when selected, needs a description.
			if (vWD_gnStep.opEgal(2))
			{
				// Rite value 1 with an empty free-text rite triggers the message. Both sides of &
				// are always evaluated.
				if (GWDPMy_Last_Will.ms_Project.getFI_MyWill2().mWD_SEL_RiteCeremonie.opEgal(1)
					& GWDPMy_Last_Will.ms_Project.getFI_MyWill2().mWD_SAI_RiteParticulier.opEgal(""))
				{
					WDAPIDialogue.erreur(new WDChaineA("Veuillez indiquer le type de cérémonie religieuse souhaité.").getString());
					WDAPIDivers.repriseSaisie(GWDPMy_Last_Will.ms_Project.getFI_MyWill2().mWD_SAI_RiteParticulier);
				}
	
	
				// The wake is missing when option 1 is ticked and the wake type is 0 or null. For
				// example, ticked with type null gives true & (false | true), which is true, so
				// the message shows.
				if (GWDPMy_Last_Will.ms_Project.getFI_MyWill2().mWD_INT_OrganisationCeremonie1.opEgal(true)
					& (GWDPMy_Last_Will.ms_Project.getFI_MyWill2().mWD_SEL_TypeCeremonieVeillee.opEgal(0)
					| GWDPMy_Last_Will.ms_Project.getFI_MyWill2().mWD_SEL_TypeCeremonieVeillee.isNull()))
				{
					WDAPIDialogue.erreur(new WDChaineA("Veuillez indiquer le lieu souhaité pour l'organisation de la veillée.").getString());
					WDAPIDivers.repriseSaisie(GWDPMy_Last_Will.ms_Project.getFI_MyWill2().mWD_SEL_TypeCeremonieVeillee);
				}
	
	
				// Options 1 to 4 each pair a tick box with a place field; a ticked option with an
				// empty place shows the same message and focuses that place field.
				if (GWDPMy_Last_Will.ms_Project.getFI_MyWill2().mWD_INT_OrganisationCeremonie1.opEgal(true)
					& GWDPMy_Last_Will.ms_Project.getFI_MyWill2().mWD_SAI_LieuOrganisationCeremonie1.opEgal(""))
				{
					WDAPIDialogue.erreur(new WDChaineA("Veuillez indiquer le lieu souhaité pour la cérémonie.").getString());
					WDAPIDivers.repriseSaisie(GWDPMy_Last_Will.ms_Project.getFI_MyWill2().mWD_SAI_LieuOrganisationCeremonie1);
				}
	
	
				if (GWDPMy_Last_Will.ms_Project.getFI_MyWill2().mWD_INT_OrganisationCeremonie2.opEgal(true)
					& GWDPMy_Last_Will.ms_Project.getFI_MyWill2().mWD_SAI_LieuOrganisationCeremonie2.opEgal(""))
				{
					WDAPIDialogue.erreur(new WDChaineA("Veuillez indiquer le lieu souhaité pour la cérémonie.").getString());
					WDAPIDivers.repriseSaisie(GWDPMy_Last_Will.ms_Project.getFI_MyWill2().mWD_SAI_LieuOrganisationCeremonie2);
				}
	
	
				if (GWDPMy_Last_Will.ms_Project.getFI_MyWill2().mWD_INT_OrganisationCeremonie3.opEgal(true)
					& GWDPMy_Last_Will.ms_Project.getFI_MyWill2().mWD_SAI_LieuOrganisationCeremonie3.opEgal(""))
				{
					WDAPIDialogue.erreur(new WDChaineA("Veuillez indiquer le lieu souhaité pour la cérémonie.").getString());
					WDAPIDivers.repriseSaisie(GWDPMy_Last_Will.ms_Project.getFI_MyWill2().mWD_SAI_LieuOrganisationCeremonie3);
				}
	
	
				if (GWDPMy_Last_Will.ms_Project.getFI_MyWill2().mWD_INT_OrganisationCeremonie4.opEgal(true)
					& GWDPMy_Last_Will.ms_Project.getFI_MyWill2().mWD_SAI_LieuOrganisationCeremonie4.opEgal(""))
				{
					WDAPIDialogue.erreur(new WDChaineA("Veuillez indiquer le lieu souhaité pour la cérémonie.").getString());
					WDAPIDivers.repriseSaisie(GWDPMy_Last_Will.ms_Project.getFI_MyWill2().mWD_SAI_LieuOrganisationCeremonie4);
				}
	
	
				vWD_gnStep.opInc();
				fWD_updateChanges2();
				mWD_LIB_Title.setValeur("Vos volontés");
	
				if (GWDPMy_Last_Will.ms_Project.getFI_MyWill2().vWD_gbUpdated.opEgal(true))
				{
					vWD_gbUpdated.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill2().vWD_gbUpdated);
				}
	
				WDAPIFenetreInterne.changeFenetreSource(mWD_CFI_MyWill, GWDPMy_Last_Will.ms_Project.mWD_FI_MyWill3);
				// Return keeps the step-3 block from running on the same tap, as at step 1.
				return ;
	
			}
	
	
			// Page 3 has a single rule: catering ticked (Accompagnement3) with a head count of 0.
			if (vWD_gnStep.opEgal(3))
			{
				if (GWDPMy_Last_Will.ms_Project.getFI_MyWill3().mWD_INT_Accompagnement3.opEgal(true)
					& GWDPMy_Last_Will.ms_Project.getFI_MyWill3().mWD_SAI_AccompagnementNbPersonnes.opEgal(0))
				{
					WDAPIDialogue.erreur(new WDChaineA("Veuillez indiquer le nombre de personnes prévu pour le traiteur.").getString());
					WDAPIDivers.repriseSaisie(GWDPMy_Last_Will.ms_Project.getFI_MyWill3().mWD_SAI_AccompagnementNbPersonnes);
				}
	
				vWD_gnStep.opInc();
				fWD_updateChanges3();
				// The title for step 4 matches the one Previous sets when it goes back to step 4.
				mWD_LIB_Title.setValeur("Service funéraire");
	
				if (GWDPMy_Last_Will.ms_Project.getFI_MyWill3().vWD_gbUpdated.opEgal(true))
				{
					vWD_gbUpdated.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill3().vWD_gbUpdated);
				}
	
				WDAPIFenetreInterne.changeFenetreSource(mWD_CFI_MyWill, GWDPMy_Last_Will.ms_Project.mWD_FI_MyWill4);
				// Return for the same reason as the earlier steps.
				return ;
	
			}
	
	
			// Page 4 checks depend on the burial type selected: type 1 needs owner, relationship,
			// cemetery and commune; type 2 needs only the commune; type 3 needs cemetery and
			// commune.
			if (vWD_gnStep.opEgal(4))
			{
				// Type 1 asks for all four concession details, and each missing one shows its own
				// message.
				if (GWDPMy_Last_Will.ms_Project.getFI_MyWill4().mWD_SEL_TypeInhumation.opEgal(1))
				{
					if (GWDPMy_Last_Will.ms_Project.getFI_MyWill4().mWD_ONG_Inhumation.mWD_SAI_ConcessionProprietaire.opEgal(""))
					{
						WDAPIDialogue.erreur(new WDChaineA("Vous devez indiquer le nom du propriétaire de la concession.").getString());
						WDAPIDivers.repriseSaisie(GWDPMy_Last_Will.ms_Project.getFI_MyWill4().mWD_ONG_Inhumation.mWD_SAI_ConcessionProprietaire);
					}
	
	
					if (GWDPMy_Last_Will.ms_Project.getFI_MyWill4().mWD_ONG_Inhumation.mWD_SAI_ConcessionProprietaireParentalite.opEgal(""))
					{
						WDAPIDialogue.erreur(new WDChaineA("Vous devez indiquer le lien de parentalité avec le propriétaire.").getString());
						WDAPIDivers.repriseSaisie(GWDPMy_Last_Will.ms_Project.getFI_MyWill4().mWD_ONG_Inhumation.mWD_SAI_ConcessionProprietaireParentalite);
					}
	
	
					if (GWDPMy_Last_Will.ms_Project.getFI_MyWill4().mWD_ONG_Inhumation.mWD_SAI_ConcessionNomCimetiere.opEgal(""))
					{
						WDAPIDialogue.erreur(new WDChaineA("Veuillez indiquer le nom du cimetière.").getString());
						WDAPIDivers.repriseSaisie(GWDPMy_Last_Will.ms_Project.getFI_MyWill4().mWD_ONG_Inhumation.mWD_SAI_ConcessionNomCimetiere);
					}
	
	
					if (GWDPMy_Last_Will.ms_Project.getFI_MyWill4().mWD_ONG_Inhumation.mWD_SAI_ConcessionCimetiereCodePostal.opEgal(""))
					{
						WDAPIDialogue.erreur(new WDChaineA("Veuillez indiquer le code postal et le nom de la commune.").getString());
						WDAPIDivers.repriseSaisie(GWDPMy_Last_Will.ms_Project.getFI_MyWill4().mWD_ONG_Inhumation.mWD_SAI_ConcessionCimetiereCodePostal);
					}
	
				}
	
	
				// Type 2 asks only for the postal code and commune field.
				if (GWDPMy_Last_Will.ms_Project.getFI_MyWill4().mWD_SEL_TypeInhumation.opEgal(2))
				{
					if (GWDPMy_Last_Will.ms_Project.getFI_MyWill4().mWD_ONG_Inhumation.mWD_SAI_ConcessionCimetiereCodePostal.opEgal(""))
					{
						WDAPIDialogue.erreur(new WDChaineA("Veuillez indiquer le code postal et le nom de la commune.").getString());
						WDAPIDivers.repriseSaisie(GWDPMy_Last_Will.ms_Project.getFI_MyWill4().mWD_ONG_Inhumation.mWD_SAI_ConcessionCimetiereCodePostal);
					}
				}
	
	
				// Type 3 asks for the cemetery name and the commune but not the owner details.
				if (GWDPMy_Last_Will.ms_Project.getFI_MyWill4().mWD_SEL_TypeInhumation.opEgal(3))
				{
					if (GWDPMy_Last_Will.ms_Project.getFI_MyWill4().mWD_ONG_Inhumation.mWD_SAI_ConcessionNomCimetiere.opEgal(""))
					{
						WDAPIDialogue.erreur(new WDChaineA("Veuillez indiquer le nom du cimetière.").getString());
						WDAPIDivers.repriseSaisie(GWDPMy_Last_Will.ms_Project.getFI_MyWill4().mWD_ONG_Inhumation.mWD_SAI_ConcessionNomCimetiere);
					}
	
	
					if (GWDPMy_Last_Will.ms_Project.getFI_MyWill4().mWD_ONG_Inhumation.mWD_SAI_ConcessionCimetiereCodePostal.opEgal(""))
					{
						WDAPIDialogue.erreur(new WDChaineA("Veuillez indiquer le code postal et le nom de la commune.").getString());
						WDAPIDivers.repriseSaisie(GWDPMy_Last_Will.ms_Project.getFI_MyWill4().mWD_ONG_Inhumation.mWD_SAI_ConcessionCimetiereCodePostal);
					}
	
				}
	
	
				// The construction-type check applies when either of the two burial groups reports
				// state 0 and no construction type (0) is selected.
				if (((GWDPMy_Last_Will.ms_Project.getFI_MyWill4().mWD_GR_INHUMATION.getEtat().opEgal(0))
					|    GWDPMy_Last_Will.ms_Project.getFI_MyWill4().mWD_GR_INHUM1.getEtat().opEgal(0))
					& GWDPMy_Last_Will.ms_Project.getFI_MyWill4().mWD_ONG_Inhumation.mWD_SEL_ConcessionTypeConstruction.opEgal(0))
				{
					WDAPIDialogue.erreur(new WDChaineA("Veuillez indiquer le type de construction.").getString());
					WDAPIDivers.repriseSaisie(GWDPMy_Last_Will.ms_Project.getFI_MyWill4().mWD_ONG_Inhumation.mWD_SEL_ConcessionTypeConstruction);
				}
	
	
				// Cremation with an ashes destination of 0 means no destination was chosen.
				if (GWDPMy_Last_Will.ms_Project.getFI_MyWill4().mWD_GR_CREMATION.getEtat().opEgal(0)
					& GWDPMy_Last_Will.ms_Project.getFI_MyWill4().mWD_SEL_DestinationCendres.opEgal(0))
				{
					WDAPIDialogue.erreur(new WDChaineA("Veuillez indiquer la destination des cendres lors de la crémation.").getString());
					WDAPIDivers.repriseSaisie(GWDPMy_Last_Will.ms_Project.getFI_MyWill4().mWD_SEL_DestinationCendres);
				}
	
				// The page is saved and the title moves to the observations and contacts page.
				vWD_gnStep.opInc();
				fWD_updateChanges4();
				mWD_LIB_Title.setValeur("Observations, contacts");
	
				if (GWDPMy_Last_Will.ms_Project.getFI_MyWill4().vWD_gbUpdated.opEgal(true))
				{
					vWD_gbUpdated.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill4().vWD_gbUpdated);
				}
	
				WDAPIFenetreInterne.changeFenetreSource(mWD_CFI_MyWill, GWDPMy_Last_Will.ms_Project.mWD_FI_MyWill5);
				// Return keeps the step-5 block from running on the same tap.
				return ;
	
			}
	
	
			// Page 5 covers the people and company to contact. Its checks apply only when the
			// matching tick box is set.
			if (vWD_gnStep.opEgal(5))
			{
	
				// With the person option ticked, the first contact's name and email are both
				// required.
				if (GWDPMy_Last_Will.ms_Project.getFI_MyWill5().mWD_INT_SouhaitPersonne.opEgal(true))
				{
					if (GWDPMy_Last_Will.ms_Project.getFI_MyWill5().mWD_SAI_SouhaitPersonneNomPrenom1.opEgal(""))
					{
						WDAPIDialogue.erreur(new WDChaineA("Veuillez indiquer les nom et prénom de la première personne à contacter.").getString());
						WDAPIDivers.repriseSaisie(GWDPMy_Last_Will.ms_Project.getFI_MyWill5().mWD_SAI_SouhaitPersonneNomPrenom1);
					}
	
	
					if (GWDPMy_Last_Will.ms_Project.getFI_MyWill5().mWD_SAI_SouhaitPersonneEmail1.opEgal(""))
					{
						WDAPIDialogue.erreur(new WDChaineA("Veuillez indiquer l'adresse e-mail de la première personne à contacter.").getString());
						WDAPIDivers.repriseSaisie(GWDPMy_Last_Will.ms_Project.getFI_MyWill5().mWD_SAI_SouhaitPersonneEmail1);
					}
	
	
					// The second contact is checked as a pair. An email without a name asks for
					// the name; a name without an email asks for the email; both empty passes.
					if (GWDPMy_Last_Will.ms_Project.getFI_MyWill5().mWD_SAI_SouhaitPersonneEmail2.opDiff(""))
					{
						if (GWDPMy_Last_Will.ms_Project.getFI_MyWill5().mWD_SAI_SouhaitPersonneNomPrenom2.opEgal(""))
						{
							WDAPIDialogue.erreur(new WDChaineA("Veuillez indiquer les nom et prénom de la seconde personne à contacter.").getString());
							WDAPIDivers.repriseSaisie(GWDPMy_Last_Will.ms_Project.getFI_MyWill5().mWD_SAI_SouhaitPersonneNomPrenom2);
						}
	
					}
					else
					{
						// In this branch the second email is already empty, so only a non-empty
						// second name triggers the email message.
						if (GWDPMy_Last_Will.ms_Project.getFI_MyWill5().mWD_SAI_SouhaitPersonneEmail2.opEgal("")
							& GWDPMy_Last_Will.ms_Project.getFI_MyWill5().mWD_SAI_SouhaitPersonneNomPrenom2.opDiff(""))
						{
							WDAPIDialogue.erreur(new WDChaineA("Veuillez indiquer l'adresse e-mail de la seconde personne à contacter.").getString());
							WDAPIDivers.repriseSaisie(GWDPMy_Last_Will.ms_Project.getFI_MyWill5().mWD_SAI_SouhaitPersonneEmail2);
						}
	
					}
	
				}
	
	
				// With the company option ticked, both the company name and its phone field must
				// be filled in.
				if (GWDPMy_Last_Will.ms_Project.getFI_MyWill5().mWD_INT_SouhaitEntreprise.opEgal(true))
				{
					if (GWDPMy_Last_Will.ms_Project.getFI_MyWill5().mWD_SAI_SouhaitEntrepriseNom.opEgal(""))
					{
						WDAPIDialogue.erreur(new WDChaineA("Veuillez indiquer le nom de la compagnie funéraire à contacter").getString());
						WDAPIDivers.repriseSaisie(GWDPMy_Last_Will.ms_Project.getFI_MyWill5().mWD_SAI_SouhaitEntrepriseNom);
					}
	
	
					if (GWDPMy_Last_Will.ms_Project.getFI_MyWill5().mWD_SAI_SouhaitEntrepriseTelephone.opEgal(""))
					{
						WDAPIDialogue.erreur(new WDChaineA("Veuillez indiquer les coordonnées de la compagnie funéraire à contacter").getString());
						WDAPIDivers.repriseSaisie(GWDPMy_Last_Will.ms_Project.getFI_MyWill5().mWD_SAI_SouhaitEntrepriseTelephone);
					}
	
	
				}
	
				// Step 5 is the last block in this handler, so it needs no return; nothing follows
				// it.
				vWD_gnStep.opInc();
				fWD_updateChanges5();
				mWD_LIB_Title.setValeur("Validation de votre demande");
	
				if (GWDPMy_Last_Will.ms_Project.getFI_MyWill5().vWD_gbUpdated.opEgal(true))
				{
					vWD_gbUpdated.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill5().vWD_gbUpdated);
				}
	
				// After page 6 is loaded, this button hides itself and BTN_Valider appears in the
				// same spot to submit.
				WDAPIFenetreInterne.changeFenetreSource(mWD_CFI_MyWill, GWDPMy_Last_Will.ms_Project.mWD_FI_MyWill6);
				setVisible(false);
				mWD_BTN_Valider.setVisible(true);
	
			}
	
	
	
		}
	
		/**
		 * Constructor; all setup happens in initialiserObjet.
		 */
		public GWDBTN_Next ()
	
		{
	
			super() ;
	
		}
	
	}
	/**
	 * Step-back button. For steps 2 to 6 it saves the page being left, decrements gnStep, sets the
	 * title and loads the previous page. At step 1 it does nothing.
	 */
	class GWDBTN_Previous extends WDBouton
	
	{
	
		public void initialiserObjet()
	
		{
	
			super.initialiserObjet() ;
	
			super.setFenetre(GWDFFEN_MyLastWill.this.getWDFenetreThis());
	
			super.setQuid(3021791767083320119L) ;
	
			super.setChecksum("1210259953") ;
	
			super.setNom("BTN_Previous") ;
	
			super.setType(4) ;
	
			super.setLibelle("Précédent") ;
	
			super.setMenuContextuelSysteme();
	
			super.setNote("", "") ;
	
			super.setNavigable(true) ;
	
			super.setEtatInitial(0) ;
	
			// Sits to the left of the Next and Valider slot (75 against 198) on the same row.
			super.setPositionInitiale(75, 454) ;
	
			super.setTailleInitiale(120, 48) ;
	
			super.setPlan(0) ;
	
			super.setImageEtat(1) ;
	
			super.setImageFondEtat(5) ;
	
			super.setTailleMin(0, 0) ;
	
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE) ;
	
			// Hidden at start because step 1 has no previous page.
			super.setVisibleInitial(false) ;
	
			super.setAltitude(4) ;
	
			super.setAncrageInitial(5,1000, 1000, 1000, 1000) ;
	
			super.setNumTab(9) ;
	
			super.setLettreAppel(65535) ;
	
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0) ;
			super.setBoutonOnOff(false);
	
			super.setTauxParallaxe(0, 0) ;
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
	
			super.setImage("",0,2,1,null,null,null) ;
			appliquerAgencement(GWDFFEN_MyLastWill.this.getIndexAgencement());
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 1967396906, 262144, 16777215, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 1967396906, 262144, 16777215, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 1967396906, 262144, 16777215, 4, 4, 1, 1));
			super.setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1},10,10,8,8);
			super.setImageFond("C:\\Mes Projets Mobile\\Clients\\Acme\\My Last Will\\ACTIVE XP VERT0102.gif?E5_A1A6A1A6A1_3NP_8_8_10_10",1,0,1,6);
			activerEcoute() ;
	
			super.terminerInitialisation();
			
		}
	
		/**
		 * Same layout-dependent fonts as BTN_Next, so both buttons change style together.
		 */
		public void appliquerAgencement(int nIndiceAgencement)
	
		{
	
			super.appliquerAgencement(nIndiceAgencement) ;
	
			 switch (nIndiceAgencement)
	
			{
	
				case 0:
					super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8.0, 1), 0, 8421504);
					super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS", -8.0, 1), 0, 8421504);
					super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS", -8.0, 1), 0, 8421504);
					break;
	
				case 1:
					super.setStyleLibelleRepos(16777215, creerPolice_GEN("Helvetica", -8.0, 1), 0, 8421504);
					super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Helvetica", -8.0, 1), 0, 8421504);
					super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Helvetica", -8.0, 1), 0, 8421504);
					break;
	
			}
	
		}
	
		public void activerEcoute()
	
		{
	
			super.activerEcouteurClic();
	
			
	
		}
	
		/**
		 * The steps are tested as a chain of else branches, so only one branch runs per tap and no
		 * return is needed after the decrement.
		 */
		public void clicSurBoutonGauche()
	
		{
	
			super.clicSurBoutonGauche() ;
	
			// Going back from page 2 still saves page 2, so edits made there are kept in pstDialog
			// even though the user moves backwards.
			if (vWD_gnStep.opEgal(2))
			{
				vWD_gnStep.opDec();
				mWD_LIB_Title.setValeur("Informations personnelles");
				fWD_updateChanges2();
	
				// Same one-way carry of the page's change flag as in the Next handler: it can set
				// gbUpdated but never clears it.
				if (GWDPMy_Last_Will.ms_Project.getFI_MyWill2().vWD_gbUpdated.opEgal(true))
				{
					vWD_gbUpdated.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill2().vWD_gbUpdated);
				}
	
	
				WDAPIFenetreInterne.changeFenetreSource(mWD_CFI_MyWill, GWDPMy_Last_Will.ms_Project.mWD_FI_MyWill1);
				// Back on page 1 there is nowhere further to go, so this button hides itself.
				setVisible(false);
			}
			else
			{
				// Steps 3 to 5 follow the same pattern with the matching page number and the title
				// of the page being returned to.
				if (vWD_gnStep.opEgal(3))
				{
					vWD_gnStep.opDec();
					mWD_LIB_Title.setValeur("Vos volontés");
					fWD_updateChanges3();
	
					if (GWDPMy_Last_Will.ms_Project.getFI_MyWill3().vWD_gbUpdated.opEgal(true))
					{
						vWD_gbUpdated.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill3().vWD_gbUpdated);
					}
	
	
					WDAPIFenetreInterne.changeFenetreSource(mWD_CFI_MyWill, GWDPMy_Last_Will.ms_Project.mWD_FI_MyWill2);
				}
				else
				{
					if (vWD_gnStep.opEgal(4))
					{
						vWD_gnStep.opDec();
						mWD_LIB_Title.setValeur("Vos volontés");
						fWD_updateChanges4();
	
						if (GWDPMy_Last_Will.ms_Project.getFI_MyWill4().vWD_gbUpdated.opEgal(true))
						{
							vWD_gbUpdated.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill4().vWD_gbUpdated);
						}
	
						WDAPIFenetreInterne.changeFenetreSource(mWD_CFI_MyWill, GWDPMy_Last_Will.ms_Project.mWD_FI_MyWill3);
					}
					else
					{
						if (vWD_gnStep.opEgal(5))
						{
							vWD_gnStep.opDec();
							mWD_LIB_Title.setValeur("Service funéraire");
							fWD_updateChanges5();
	
							if (GWDPMy_Last_Will.ms_Project.getFI_MyWill5().vWD_gbUpdated.opEgal(true))
							{
								vWD_gbUpdated.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill5().vWD_gbUpdated);
							}
	
							WDAPIFenetreInterne.changeFenetreSource(mWD_CFI_MyWill, GWDPMy_Last_Will.ms_Project.mWD_FI_MyWill4);
						}
						else
						{
							// Leaving the final page also swaps the buttons back: BTN_Valider is
							// hidden and BTN_Next reappears in the shared slot.
							if (vWD_gnStep.opEgal(6))
							{
								vWD_gnStep.opDec();
								mWD_LIB_Title.setValeur("Observations, contacts");
								fWD_updateChanges6();
	
								if (GWDPMy_Last_Will.ms_Project.getFI_MyWill6().vWD_gbUpdated.opEgal(true))
								{
									vWD_gbUpdated.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill6().vWD_gbUpdated);
								}
	
	
								WDAPIFenetreInterne.changeFenetreSource(mWD_CFI_MyWill, GWDPMy_Last_Will.ms_Project.mWD_FI_MyWill5);
								mWD_BTN_Valider.setVisible(false);
								mWD_BTN_Next.setVisible(true);
							}
	
						}
	
					}
	
				}
	
	
			}
	
	
	
	
	
	
		}
	
		/**
		 * Constructor; all setup happens in initialiserObjet.
		 */
		public GWDBTN_Previous ()
	
		{
	
			super() ;
	
		}
	
	}
	/**
	 * Header label above the inner window. Its text is the page title, rewritten by
	 * declarerGlobale and by every navigation branch.
	 */
	class GWDLIB_Title extends WDLibelle
	
	{
	
		public void initialiserObjet()
	
		{
	
			super.initialiserObjet() ;
	
			super.setFenetre(GWDFFEN_MyLastWill.this.getWDFenetreThis());
	
			super.setQuid(3021895912053768976L) ;
	
			super.setChecksum("1813739194") ;
	
			super.setNom("LIB_Title") ;
	
			super.setType(3) ;
	
			super.setTypeSaisie(0) ;
	
			super.setMasqueSaisie(new WDChaineU("0")) ;
	
			// This design-time text is replaced with "Informations personnelles" in
			// declarerGlobale before the user sees page 1.
			super.setLibelle("Vos volontés") ;
	
			super.setNote("", "") ;
	
			super.setEtatInitial(0) ;
	
			super.setPositionInitiale(0, 2) ;
	
			super.setTailleInitiale(320, 36) ;
	
			super.setPlan(0) ;
	
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0) ;
	
			// Unlike the buttons, which use Integer.MAX_VALUE, the label gives an explicit maximum
			// of 134217727 in both directions.
			super.setTailleMax(134217727, 134217727) ;
	
			super.setVisibleInitial(true) ;
	
			super.setAltitude(5) ;
	
			super.setAncrageInitial(8,1000, 1000, 1000, 1000) ;
	
			super.setEllipse(0) ;
	
			super.setTauxParallaxe(0, 0) ;
	
			super.setPresenceLibelle(true);
			super.setStyleLibelle(6711039, 16777215, creerPolice_GEN("Trebuchet MS", -8.0, 1), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 12231986, 3810560, 16777215, 4, 4, 1, 1),  0,  0,  0, 0);
			activerEcoute() ;
	
			super.terminerInitialisation();
			
		}
	
		public void activerEcoute()
	
		{
	
			
	
		}
	
		public GWDLIB_Title ()
	
		{
	
			super() ;
	
		}
	
	}
	/**
	 * Action bar settings: the left button is enabled and the right button is not. It has no
	 * background image.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	
	{
	
		public void initialiserObjet()
	
		{
	
			super.initialiserObjet();
	
			super.setFenetre(GWDFFEN_MyLastWill.this.getWDFenetreThis());
	
			super.setNom("ACTB_ActionBar");
	
			super.setNote("", "");
	
			// The left button is enabled with empty caption and image strings.
			super.setParamBoutonGauche(true,1,"","");
	
			super.setParamBoutonDroit(false,0,"","");
	
			super.setStyleActionBar(32768,0,false);
	
			super.setImageFond("");
	
			super.terminerInitialisation();
	
		}
	
	}
	

	// Description des globales et des constantes de la fenêtre
	public WDObjet vWD_gnStep = WDVarNonAllouee.ref ;
	/**
	 * Set when any page reports a change (page flags are copied up only when true) and cleared
	 * after a send or an abandoned close. fermetureFenetre reads it to choose between a warning
	 * and a send prompt. gnStep, declared just above, is the current page number from 1 to 6.
	 */
	public WDObjet vWD_gbUpdated = WDVarNonAllouee.ref ;
	/**
	 * Becomes true once the submit handler has sent the data; while it is false and changes are
	 * pending, closing the window offers to send.
	 */
	public WDObjet vWD_gbStepSent = WDVarNonAllouee.ref ;
	/**
	 * Dynamic instance of GWDCSTDialog that holds every field of the request: header fields,
	 * account data and all six pages. It is allocated in declarerGlobale, so nothing may read it
	 * before that runs.
	 */
	public WDObjet vWD_pstDialog = WDVarNonAllouee.ref ;
	/**
	 * Holds the return value of the keyboard-visibility call made at the end of declarerGlobale;
	 * nothing else in this window reads it.
	 */
	public WDObjet vWD_gbRes = WDVarNonAllouee.ref ;

		
	// Actions diverses de la fenêtre
			// Code associé à la procédure interne "updateChanges1"
			
		public void fWD_updateChanges1()
		
		{
		
		
			// Copies page 1 (identity, address, ISO code, weight, height and the two tick boxes)
			// into pstDialog. The local-procedure context opened here is closed in the finally
			// block, so it is released even if one of the copies throws.
			initExecProcLocale("UpdateChanges1") ;
			
			
			// Instructions de la procédure
			try
			{
			
			
				// updateChanges 1
				vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sCodeClient.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill1().mWD_SAI_CodeClient);
				vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sNom.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill1().mWD_SAI_Nom);
				vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sNomJeuneFille.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill1().mWD_SAI_NomJeuneFille);
				vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sPrenom.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill1().mWD_SAI_Prenom);
				vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sPrenom2.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill1().mWD_SAI_Prenom2);
				vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sDateNaissance.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill1().mWD_SAI_DateNaissance);
				vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sAdresseL1.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill1().mWD_SAI_AdresseL1);
				vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sAdresseL2.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill1().mWD_SAI_AdresseL2);
				vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sAdresseL3.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill1().mWD_SAI_AdresseL3);
				vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sCodePostal.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill1().mWD_SAI_CodePostal);
				vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sVille.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill1().mWD_SAI_Ville);
				vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sISOCode.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill1().mWD_COMBO_ISOCode);
				vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nPoids.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill1().mWD_SAI_Poids);
				vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nTaille.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill1().mWD_SAI_Taille);
				vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nPeaceMaker.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill1().mWD_INT_Peacemaker);
				vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nEtatSante.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill1().mWD_INT_EtatSante);
			
			}
			finally
			{
				// Runs on both normal and exceptional exit, matching the initExecProcLocale call
				// above.
				finExecProcLocale();
			}
			
		}
		
		
			// Code associé à la procédure interne "updateChanges2"
			
		public void fWD_updateChanges2()
		
		{
		
		
			// Copies page 2 (ceremony type, rite, the four organisation options with their places,
			// the wake type and the funeral notice) into pstDialog inside the same init/finally
			// bracket.
			initExecProcLocale("UpdateChanges2") ;
			
			
			// Instructions de la procédure
			try
			{
			
			
				// updateChanges 2
				vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nTypeCeremonie.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill2().mWD_SEL_TypeCeremonie);
				vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nRiteCeremonie.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill2().mWD_SEL_RiteCeremonie);
				vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sAutreRite.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill2().mWD_SAI_RiteParticulier);
				vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nOrganisationCeremonie1.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill2().mWD_INT_OrganisationCeremonie1);
				vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nOrganisationCeremonie1Type.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill2().mWD_SEL_TypeCeremonieVeillee);
				vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sLieuOrganisationCeremonie1.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill2().mWD_SAI_LieuOrganisationCeremonie1);
				vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nOrganisationCeremonie2.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill2().mWD_INT_OrganisationCeremonie2);
				vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sLieuOrganisationCeremonie2.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill2().mWD_SAI_LieuOrganisationCeremonie2);
				vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nOrganisationCeremonie3.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill2().mWD_INT_OrganisationCeremonie3);
				vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sLieuOrganisationCeremonie3.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill2().mWD_SAI_LieuOrganisationCeremonie3);
				vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nOrganisationCeremonie4.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill2().mWD_INT_OrganisationCeremonie4);
				vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sLieuOrganisationCeremonie4.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill2().mWD_SAI_LieuOrganisationCeremonie4);
				vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nAvisObseques.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill2().mWD_SEL_AvisObseques);
			
			}
			finally
			{
				finExecProcLocale();
			}
			
		}
		
		
			// Code associé à la procédure interne "updateChanges3"
			
		public void fWD_updateChanges3()
		
		{
		
		
			// Copies page 3 (the seven support options, the catering head count and four music
			// titles) into pstDialog.
			initExecProcLocale("UpdateChanges3") ;
			
			
			// Instructions de la procédure
			try
			{
			
			
				// updateChanges 3
				vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nAccompagnement1.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill3().mWD_INT_Accompagnement1);
				vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nAccompagnement2.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill3().mWD_INT_Accompagnement2);
				vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nAccompagnement3.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill3().mWD_INT_Accompagnement3);
				vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nNBPersonnesTraiteur.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill3().mWD_SAI_AccompagnementNbPersonnes);
				vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nAccompagnement4.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill3().mWD_INT_Accompagnement4);
				vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sTitreMusique1.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill3().mWD_SAI_TitreMusique1);
				vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sTitreMusique2.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill3().mWD_SAI_TitreMusique2);
				vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sTitreMusique3.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill3().mWD_SAI_TitreMusique3);
				vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sTitreMusique4.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill3().mWD_SAI_TitreMusique4);
				vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nAccompagnement5.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill3().mWD_INT_Accompagnement5);
				vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nAccompagnement6.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill3().mWD_INT_Accompagnement6);
				vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nAccompagnement7.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill3().mWD_INT_Accompagnement7);
			
			}
			finally
			{
				finExecProcLocale();
			}
			
		}
		
		
			// Code associé à la procédure interne "updateChanges4"
			
		public void fWD_updateChanges4()
		
		{
		
		
			// Copies page 4 into pstDialog: the burial type, the concession fields held in the
			// ONG_Inhumation tab control, the monument settings and the ashes destination with its
			// place.
			initExecProcLocale("UpdateChanges4") ;
			
			
			// Instructions de la procédure
			try
			{
			
			
				// updateChanges 4
				vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nInhumationType.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill4().mWD_SEL_TypeInhumation);
				vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sInhumationProprietaireCaveau.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill4().mWD_ONG_Inhumation.mWD_SAI_ConcessionProprietaire);
				vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sInhumationProprietaireLien.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill4().mWD_ONG_Inhumation.mWD_SAI_ConcessionProprietaireParentalite);
				vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sInhumationConcession.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill4().mWD_ONG_Inhumation.mWD_SAI_ConcessionTombe);
				vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sInhumationNomCimetiere.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill4().mWD_ONG_Inhumation.mWD_SAI_ConcessionNomCimetiere);
				vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sInhumationCommune.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill4().mWD_ONG_Inhumation.mWD_SAI_ConcessionCimetiereCodePostal);
				vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nInhumationTypeMonument.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill4().mWD_ONG_Inhumation.mWD_SEL_ConcessionTypeConstruction);
				vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nInhumationMonumentExistant.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill4().mWD_ONG_Inhumation.mWD_INT_MonumentExistant);
				vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nDestinationCendres.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill4().mWD_SEL_DestinationCendres);
				vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sLieuDestinationCentres.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill4().mWD_SAI_LieuDestinationCendres);
			
			}
			finally
			{
				finExecProcLocale();
			}
			
		}
		
		
			// Code associé à la procédure interne "updateChanges5"
			
		public void fWD_updateChanges5()
		
		{
		
		
			// Copies page 5 into pstDialog: observations, the two contact people and the funeral
			// company. The two secondary phone fields loaded in declarerGlobale are not copied
			// here.
			initExecProcLocale("UpdateChanges5") ;
			
			
			// Instructions de la procédure
			try
			{
			
			
				// updateChanges 5
				vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sObservations.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill5().mWD_SAI_Observations);
				vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nSouhaitPersonne.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill5().mWD_INT_SouhaitPersonne);
				vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sSouhaitPersonneNom1.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill5().mWD_SAI_SouhaitPersonneNomPrenom1);
				vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sSouhaitPersonneEmail1.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill5().mWD_SAI_SouhaitPersonneEmail1);
				vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sSouhaitPersonneTelephone1.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill5().mWD_SAI_SouhaitPersonneTelephone1);
				vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sSouhaitPersonneNom2.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill5().mWD_SAI_SouhaitPersonneNomPrenom2);
				vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sSouhaitPersonneEmail2.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill5().mWD_SAI_SouhaitPersonneEmail2);
				vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sSouhaitPersonneTelephone2.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill5().mWD_SAI_SouhaitPersonneTelephone2);
				vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nSouhaitEntreprise.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill5().mWD_INT_SouhaitEntreprise);
				vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sSouhaitEntrepriseNom.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill5().mWD_SAI_SouhaitEntrepriseNom);
				vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sSouhaitEntrepriseTelephone.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill5().mWD_SAI_SouhaitEntrepriseTelephone);
			
			}
			finally
			{
				finExecProcLocale();
			}
			
		}
		
		
			// Code associé à la procédure interne "updateChanges6"
			
		public void fWD_updateChanges6()
		
		{
		
		
			// Copies page 6's contact phone into pstDialog. Both the submit handler and
			// fermetureFenetre call it, and only when page 6 reports a change.
			initExecProcLocale("UpdateChanges6") ;
			
			
			// Instructions de la procédure
			try
			{
			
			
				// updateChanges 6
				vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sTelephoneContact.setValeur(GWDPMy_Last_Will.ms_Project.getFI_MyWill6().mWD_SAI_TelephoneContact);
			
			}
			finally
			{
				finExecProcLocale();
			}
			
		}
		
		
	// Initialisation de la fenêtre
	public void declarerGlobale( WDObjet[] WD_tabParam )
	{
		// Lets the base window register its own globals before this window adds its own. The
		// parameter array is only measured and is not otherwise used.
		super.declarerGlobale(WD_tabParam) ;
		if (WD_tabParam != null)
		{
			int WD_nb = WD_tabParam.length ;
		} // Fin If
			
		// Initialisation des globales
		vWD_gnStep = new WDEntier() ;
		// Every window opening starts at page 1 with no pending changes and nothing sent, whatever
		// state an earlier opening left.
		vWD_gnStep.setValeur(1);
		super.ajouterVariableGlobale("gnStep", vWD_gnStep ) ;
		vWD_gbUpdated = new WDBooleen() ;
		vWD_gbUpdated.setValeur(false);
		super.ajouterVariableGlobale("gbUpdated", vWD_gbUpdated ) ;
		vWD_gbStepSent = new WDBooleen() ;
		vWD_gbStepSent.setValeur(false);
		super.ajouterVariableGlobale("gbStepSent", vWD_gbStepSent ) ;
		// Overrides the label's design-time text so the header matches page 1.
		mWD_LIB_Title.setValeur("Informations personnelles");
		// The dynamic instance is registered as a window global first; the line after it allocates
		// the structure itself.
		vWD_pstDialog = new WDInstanceDynamique(GWDCSTDialog.class) ;
		super.ajouterVariableGlobale("pstDialog", vWD_pstDialog ) ;
		vWD_pstDialog.setValeur(new GWDCSTDialog());
		
		
		// Charge les informations personnelles indispensables
		
	
		HFFichier vWD_tmpFich1 = WDAPIHF.getFichierSansCasseNiAccent("accounts");
		
		// Positions the "accounts" file on the first record whose email address equals the
		// project's user email. The lines that follow read its fields from that current record.
		HFRubrique vWD_tmpColl1 = WDAPIHF.getRubriqueSansCasseNiAccent("adresseemail");
		WDAPIHF.hLitRecherchePremier(vWD_tmpFich1,vWD_tmpColl1,GWDPMy_Last_Will.ms_Project.vWD_gsEmail);
		
		// The user email goes into the request as is; the remaining account fields come from
		// whichever record the search above left current.
		vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sEmailUser.setValeur(GWDPMy_Last_Will.ms_Project.vWD_gsEmail);
		vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sCodeClient.setValeur(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("codeclient"));
		vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sNom.setValeur(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("nom"));
		vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sNomJeuneFille.setValeur(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("nomjeunefille"));
		vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sPrenom.setValeur(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("prenom"));
		vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sPrenom2.setValeur(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("prenom2"));
		vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sDateNaissance.setValeur(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("datenaissance"));
		vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sAdresseL1.setValeur(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("adressel1"));
		vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sAdresseL2.setValeur(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("adressel2"));
		vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sAdresseL3.setValeur(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("adressel3"));
		vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sCodePostal.setValeur(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("codepostal"));
		vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sVille.setValeur(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("ville"));
		vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sISOCode.setValeur(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("isocode"));
		
		
		// Chargement des autres données stockées à priori
		
	
		vWD_tmpFich1 = WDAPIHF.getFichierSansCasseNiAccent("mywill");
		// This search has to come after the accounts lookup: its key is the idaccount of the
		// accounts record found above.
		vWD_tmpColl1 = WDAPIHF.getRubriqueSansCasseNiAccent("idaccount");
		WDAPIHF.hLitRecherchePremier(vWD_tmpFich1,vWD_tmpColl1,WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("idaccount"));
		// No stored record means the form starts from the defaults in the else branch. Numbers
		// start at 0 or 1 (the burial type at 4) and text at "".
		if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("mywill")).getBoolean())
		{
			// A stored will overwrites the structure field by field, including height, weight and
			// the two page-1 tick boxes, which the accounts record does not hold.
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nTaille.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("tailleutilisateur"));
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nPoids.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("poidsutilisateur"));
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nPeaceMaker.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("peacemaker"));
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nEtatSante.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("niveausante"));
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nTypeCeremonie.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("typeceremonie"));
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nRiteCeremonie.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("riteceremonie"));
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sAutreRite.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("autrerite"));
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nOrganisationCeremonie1.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("organisationceremonie1"));
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nOrganisationCeremonie2.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("organisationceremonie2"));
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nOrganisationCeremonie3.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("organisationceremonie3"));
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nOrganisationCeremonie4.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("organisationceremonie4"));
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sLieuOrganisationCeremonie1.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("lieuorganisationceremonie1"));
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sLieuOrganisationCeremonie2.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("lieuorganisationceremonie2"));
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sLieuOrganisationCeremonie3.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("lieuorganisationceremonie3"));
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sLieuOrganisationCeremonie4.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("lieuorganisationceremonie4"));
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nOrganisationCeremonie1Type.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("typeceremonieveillee"));
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nAvisObseques.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("avisobseques"));
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nAccompagnement1.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("accompagnement1"));
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nAccompagnement2.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("accompagnement2"));
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nAccompagnement3.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("accompagnement3"));
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nNBPersonnesTraiteur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("nbpersonnestraiteur"));
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nAccompagnement4.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("accompagnement4"));
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sTitreMusique1.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("titremusique1"));
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sTitreMusique2.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("titremusique2"));
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sTitreMusique3.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("titremusique3"));
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sTitreMusique4.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("titremusique4"));
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nAccompagnement5.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("accompagnement5"));
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nAccompagnement6.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("accompagnement6"));
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nAccompagnement7.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("accompagnement7"));
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nInhumationType.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationtype"));
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sInhumationProprietaireCaveau.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationproprietairecaveau"));
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sInhumationProprietaireLien.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationproprietairelien"));
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sInhumationConcession.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationconcession"));
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sInhumationNomCimetiere.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationnomcimetiere"));
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sInhumationCommune.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationcommune"));
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nInhumationMonumentExistant.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationmonumentexistant"));
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nInhumationTypeMonument.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("inhumationtypemonument"));
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nDestinationCendres.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("destinationcendres"));
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sLieuDestinationCentres.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("lieudestinationcendres"));
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sObservations.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("observations"));
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nSouhaitPersonne.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonne"));
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sSouhaitPersonneNom1.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonnenom1"));
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sSouhaitPersonneEmail1.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonneemail1"));
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sSouhaitPersonneTelephone1.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonnetelephone1"));
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sSouhaitPersonneTelephone1_2.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonnetelephone1_2"));
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sSouhaitPersonneNom2.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonnenom2"));
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sSouhaitPersonneEmail2.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonneemail2"));
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sSouhaitPersonneTelephone2.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonnetelephone2"));
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sSouhaitPersonneTelephone2_2.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitpersonnetelephone2_2"));
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nSouhaitEntreprise.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitentreprise"));
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sSouhaitEntrepriseNom.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitentreprisenom"));
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sSouhaitEntrepriseTelephone.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("souhaitentreprisetelephone"));
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sTelephoneContact.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("telephonecontact"));
		}
		else
		{
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nPoids.setValeur(0);
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nPeaceMaker.setValeur(0);
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nEtatSante.setValeur(0);
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nTypeCeremonie.setValeur(1);
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nRiteCeremonie.setValeur(1);
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sAutreRite.setValeur("");
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nOrganisationCeremonie1.setValeur(0);
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nOrganisationCeremonie2.setValeur(0);
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nOrganisationCeremonie3.setValeur(0);
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nOrganisationCeremonie4.setValeur(0);
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sLieuOrganisationCeremonie1.setValeur("");
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sLieuOrganisationCeremonie2.setValeur("");
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sLieuOrganisationCeremonie3.setValeur("");
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sLieuOrganisationCeremonie4.setValeur("");
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nOrganisationCeremonie1Type.setValeur(0);
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nAvisObseques.setValeur(1);
			// The condolences field is only set in this branch; the found-record branch leaves it
			// as GWDCSTDialog's constructor set it.
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nCondoleances.setValeur(0);
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nAccompagnement1.setValeur(0);
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nAccompagnement2.setValeur(0);
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nAccompagnement3.setValeur(0);
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nNBPersonnesTraiteur.setValeur(0);
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nAccompagnement4.setValeur(0);
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sTitreMusique1.setValeur("");
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sTitreMusique2.setValeur("");
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sTitreMusique3.setValeur("");
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sTitreMusique4.setValeur("");
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nAccompagnement5.setValeur(0);
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nAccompagnement6.setValeur(0);
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nAccompagnement7.setValeur(0);
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nInhumationType.setValeur(4);
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sInhumationProprietaireCaveau.setValeur("");
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sInhumationProprietaireLien.setValeur("");
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sInhumationConcession.setValeur("");
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sInhumationNomCimetiere.setValeur("");
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sInhumationCommune.setValeur("");
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nInhumationMonumentExistant.setValeur(0);
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nInhumationTypeMonument.setValeur(0);
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nDestinationCendres.setValeur(1);
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sLieuDestinationCentres.setValeur("");
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sObservations.setValeur("");
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nSouhaitPersonne.setValeur(0);
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sSouhaitPersonneNom1.setValeur("");
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sSouhaitPersonneEmail1.setValeur("");
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sSouhaitPersonneTelephone1.setValeur("");
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sSouhaitPersonneTelephone1_2.setValeur("");
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sSouhaitPersonneNom2.setValeur("");
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sSouhaitPersonneEmail2.setValeur("");
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sSouhaitPersonneTelephone2.setValeur("");
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sSouhaitPersonneTelephone2_2.setValeur("");
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_nSouhaitEntreprise.setValeur(0);
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sSouhaitEntrepriseNom.setValeur("");
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sSouhaitEntrepriseTelephone.setValeur("");
			vWD_pstDialog.checkType(GWDCSTDialog.class).mWD_sTelephoneContact.setValeur("");
		} // Fin If
		
		// Both searches are cancelled once their values are copied into pstDialog, releasing the
		// current position in each file.
		WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("mywill"));
		WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("accounts"));
		
		// Loads page 1 into the inner window; this matches gnStep 1 and the title set above.
		WDAPIFenetreInterne.changeFenetreSource(mWD_CFI_MyWill, GWDPMy_Last_Will.ms_Project.mWD_FI_MyWill1);
		
		
		vWD_gbRes = new WDBooleen() ;
		// Asks for the on-screen keyboard not to be shown when the form opens and keeps the call's
		// result in gbRes.
		vWD_gbRes.setValeur(WDAPIDivers.clavierVisible(false));
		super.ajouterVariableGlobale("gbRes", vWD_gbRes ) ;
	}
	
	
	// Program de "FEN_MyLastWill"
	public void init()
	{		
		// After the base initialisation, a presentation window opens as a child of this one, on
		// top of the form.
		super.init();
		
		WDAPIFenetre.ouvreFille(GWDPMy_Last_Will.ms_Project.mWD_FEN_MyLastWillPresentation);
	}
	
	
	/**
	 * The window itself registers no listeners; each control registers its own in its
	 * initialiserObjet.
	 */
	public void activerEcoute()
	{
	}
	
	
	/**
	 * The close handler reconciles page 6 and the change flags, then may offer to send. A worked
	 * case: at step 6 with page 6 changed and nothing sent, gbUpdated ends true and dialogue 1 is
	 * shown.
	 */
	public void fermetureFenetre()
	{		
		// The base close behaviour runs first; everything below only reads and updates this
		// window's globals and pstDialog.
		super.fermetureFenetre();
		
	
		// If no earlier page changed, only a change on the final page can make the close worth a
		// send prompt.
		if (vWD_gbUpdated.opEgal(false))
		{
			// A change made on page 6 has not reached pstDialog yet because no page change
			// followed it, so it is copied here and gbUpdated is raised.
			if (vWD_gnStep.opEgal(6) && GWDPMy_Last_Will.ms_Project.getFI_MyWill6().vWD_gbUpdated.opEgal(true))
			{
				fWD_updateChanges6();
				vWD_gbUpdated.setValeur(true);
			}
		}
		else
		{
			// Changes made before reaching step 6 are dropped with a message and gbUpdated is
			// cleared. So after this block gbUpdated can only be true at step 6, and only then is
			// the send prompt shown.
			if (vWD_gnStep.opInf(6))
			{
				WDAPIDialogue.info(new WDChaineA("Vous n'avez pas été au bout de la procédure.").getString(), new String[] { new WDChaineA("Vos modifications ne seront donc pas prises en compte.").getString() });
				vWD_gbUpdated.setValeur(false);
			}
			else
			{
				// At step 6 with changes pending, the last page is saved into pstDialog before the
				// prompt below.
				if (GWDPMy_Last_Will.ms_Project.getFI_MyWill6().vWD_gbUpdated.opEgal(true))
				{
					fWD_updateChanges6();
					vWD_gbUpdated.setValeur(true);
				}
			}
		}
		
		// Skipped after a send, because the submit handler sets gbStepSent before closing.
		if (vWD_gbStepSent.opEgal(false))
		{
			if (vWD_gbUpdated.opEgal(true))
			{
				// Shows dialogue 1 and branches on the button the user picked. Values other than 1
				// and 2 fall through with no action.
				WDObjet _WDExpSelon0 = WDAPIDialogue.dialogue(1);
				if (_WDExpSelon0.opEgal(1))
				{
					// Choice 1 asks the runtime to run the submit button's processing 18 directly,
					// without a tap.
					WDAPIVM.executeTraitement(mWD_BTN_Valider, 18);
				}
				else
				{
					// Choice 2 discards the changes: it shows a message and clears both flags.
					if (_WDExpSelon0.opEgal(2))
					{
						WDAPIDialogue.info(new WDChaineA("Vos modifications ne seront pas prises en compte.").getString());
						vWD_gbUpdated.setValeur(false);
						vWD_gbStepSent.setValeur(false);
					}
				}
			}
		}
		
		
	}
	
	
	/**
	 * Creates all the control objects; initialiserObjet below calls into each of these fields, so
	 * they must exist before it runs.
	 */
	protected void creerChamps()
	{
	
		mWD_BTN_Valider = new GWDBTN_Valider() ;
		mWD_CFI_MyWill = new GWDCFI_MyWill() ;
		mWD_BTN_Next = new GWDBTN_Next() ;
		mWD_BTN_Previous = new GWDBTN_Previous() ;
		mWD_LIB_Title = new GWDLIB_Title() ;
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar() ;
	}
	
	
	/**
	 * Declares the two layouts, sets the window's properties, then initialises each control and
	 * registers it under its name. The order matches the fields declared at the top.
	 */
	public void initialiserObjet()
	
	{
	
		// Paramètres de positionnement des champs
		declarerAgencement(64, 360, 567, 1080, 1920, 480, 0) ;
		// The second and third arguments of the two calls match the sizes appliquerAgencement
		// applies: 360 by 567 for index 0 and 320 by 504 for index 1.
		declarerAgencement(128, 320, 504, 640, 1136, 320, 0) ;
	
		// Opérations générales
		super.setQuid(2961031564520903828L) ;
		super.setChecksum("895897762") ;
		super.setNom("FEN_MyLastWill") ;
		super.setType(1) ;
		super.setMenuContextuelSysteme();
		super.setNote("","") ;
		super.setCouleur(0) ;
		super.setCouleurFond(16777215) ;
		super.setPositionInitiale(0, 0) ;
		// Fixes which layout is being edited before the current layout index is applied.
		setAgencementEnEdition(1) ;
		appliquerAgencement(getIndexAgencement());
		super.setTitre("Mes dernières volontés") ;
		super.setTailleMin(-1, -1) ;
		super.setTailleMax(20000, 20000) ;
		super.setVisibleInitial(true) ;
		// Persistent, so the window's settings are kept between openings. The step state is still
		// reset in declarerGlobale.
		super.setPersistant(true) ;
		// setGFI(true) lets the window hold an inner-window control, which CFI_MyWill needs.
		super.setGFI(true) ;
		super.setAnimationFenetre(0) ;
		super.setImageFond("C:\\Mes Projets Mobile\\Clients\\Acme\\My Last Will\\Documents\\fond_mobile2.jpg",3,0,1);
		super.setCouleurTexteAutomatique(-201326592) ;
		super.setCouleurBarreSysteme(-16777215) ;
		activerEcoute() ;
	
		// Initialisation des champs
		mWD_BTN_Valider.initialiserObjet() ;
		// Each control is registered under the same name its setNom call gives it, so lookups by
		// name find it.
		super.ajouter("BTN_Valider", mWD_BTN_Valider) ;
	
		mWD_CFI_MyWill.initialiserObjet() ;
		super.ajouter("CFI_MyWill", mWD_CFI_MyWill) ;
	
		mWD_BTN_Next.initialiserObjet() ;
		super.ajouter("BTN_Next", mWD_BTN_Next) ;
	
		mWD_BTN_Previous.initialiserObjet() ;
		super.ajouter("BTN_Previous", mWD_BTN_Previous) ;
	
		mWD_LIB_Title.initialiserObjet() ;
		super.ajouter("LIB_Title", mWD_LIB_Title) ;
	
		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar is attached with its own call instead of ajouter, after the ordinary
		// controls.
		super.ajouterActionBar(mWD_ACTB_ActionBar);
	
		// Completes the window only after every child has finished its own initialisation.
		super.terminerInitialisation();
	
		
	}
	
	
	/**
	 * Sets the window size for the chosen layout: index 0 gives 360 by 567 and index 1 gives 320
	 * by 504; any other index keeps the base class size.
	 */
	public void appliquerAgencement(int nIndiceAgencement)
	
	{
	
		super.appliquerAgencement(nIndiceAgencement) ;
	
		 switch (nIndiceAgencement)
	
		{
	
			case 0:
				super.setTailleInitiale(360, 567) ;
				break;
	
			case 1:
				super.setTailleInitiale(320, 504) ;
				break;
	
		}
	
	}
	
	
	/**
	 * Activity class the platform uses to host this window. It creates no window of its own:
	 * getFenetre hands back the one instance held on the project object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// Always the same project-wide instance, so anything that reaches this window through
			// its activity sees the globals declared above.
			return GWDPMy_Last_Will.ms_Project.mWD_FEN_MyLastWill;
		}
	}
	
	/**
	 * Sizes are not in logical display units; the window works in the units of the pixel figures
	 * used above.
	 */
	public boolean isUniteAffichageLogique()
	
	{
	
		return false;
	
		
	
	}
	
	/**
	 * Fixed action bar mode 1, which goes with the action bar control created in this window.
	 */
	public int getModeActionBar() 
	
	{
	
		return 1;
	
		
	
	}
	
	/**
	 * The window opens maximised, filling the screen.
	 */
	public boolean isMaximisee() 
	
	{
	
		return true;
	
		
	
	}
	
	/**
	 * The window keeps a title bar, which shows the title set in initialiserObjet.
	 */
	public boolean isAvecBarreDeTitre() 
	
	{
	
		return true;
	
		
	
	}
	
	/**
	 * Fixed system bar mode 1; the system bar colour is set in initialiserObjet.
	 */
	public int getModeBarreSysteme() 
	
	{
	
		return 1;
	
		
	
	}
	
	/**
	 * Automatic scrolling at window level, separate from the same setting on CFI_MyWill.
	 */
	public boolean isAvecAscenseurAuto() 
	
	{
	
		return true;
	
		
	
	}
	
	/**
	 * Not a dark theme, consistent with the light background colour set in initialiserObjet.
	 */
	public boolean isThemeDark()
	
	{
	
		return false;
	
		
	
	}
	
	/**
	 * The action bar stays visible and is not hidden automatically while scrolling.
	 */
	public boolean isMasquageAutomatiqueActionBar()
	
	{
	
		return false;
	
		
	
	}
	
	/**
	 * Returns the identifier of the template the window is built on; the value is used as is.
	 */
	public String getNomGabarit()
	
	{
	
		return "$GABID:924FD7479618EC71$";
	
		
	
	}

}
