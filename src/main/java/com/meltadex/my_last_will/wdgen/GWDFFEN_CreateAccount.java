/*
 * Builds the account-creation form and sends it to the server. creerChamps creates the twelve
 * controls. initialiserObjet then sets up the window, initialises each control and registers it,
 * so creerChamps must run first. declarerGlobale runs the nationality query that one combo reads,
 * while the civility and country combos read their files directly. Pressing Valider checks four
 * fields, hashes the password and derives a text token from the global notification buffer. It
 * then passes every field to fWD_hTTP_CreateUpdateUser and branches on the code, which is stored
 * in the project-wide vWD_gnResult.
 */
package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Création de compte, ouverte sans paramètre par FEN_Log (BTN_Lien) et fermée par
 * FEN_Log.fWD_createAccountOK une fois le compte créé sur le serveur.
 */
public class GWDFFEN_CreateAccount extends WDFenetre
{
	/**
	 * Each control field stays null until creerChamps assigns it, and the Valider handler reads
	 * these fields directly as the values it sends.
	 */
	public GWDLIB_Titre mWD_LIB_Titre;
	public GWDSAI_Email mWD_SAI_Email;
	public GWDSAI_Password mWD_SAI_Password;
	public GWDCOMBO_Civilite mWD_COMBO_Civilite;
	public GWDSAI_Prenom mWD_SAI_Prenom;
	public GWDSAI_Nom mWD_SAI_Nom;
	public GWDSAI_DateNaissance mWD_SAI_DateNaissance;
	public GWDCOMBO_Pays mWD_COMBO_Pays;
	public GWDSAI_CodePostal mWD_SAI_CodePostal;
	public GWDSAI_Ville mWD_SAI_Ville;
	public GWDCOMBO_Nationalite mWD_COMBO_Nationalite;
	public GWDBTN_Valider mWD_BTN_Valider;

	@Override
	public void declarerGlobale(WDObjet[] vWD_tabParam)
	{
		super.declarerGlobale(vWD_tabParam);
		// La combo des nationalités parcourt le résultat de REQ_ListeNationalites
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("REQ_ListeNationalites"), new WDEntier(0), new WDObjet[] {});
	}

	@Override
	public void activerEcoute()
	{
	}

	class GWDLIB_Titre extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CreateAccount.this.getWDFenetreThis());
			super.setNom("LIB_Titre");
			super.setType(3);
			super.setLibelle("Cr\u00e9er un compte");
			super.setPositionInitiale(8, 8);
			super.setTailleInitiale(344, 32);
			super.setVisibleInitial(true);
			terminerInitialisation();
		}
	}

	/**
	 * Every input control follows the same sequence: base initialisation, attach to this window,
	 * name, look and empty start value, then activerEcoute, and terminerInitialisation last; the
	 * name passed to setNom is the key the window later uses in ajouter.
	 */
	class GWDSAI_Email extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CreateAccount.this.getWDFenetreThis());
			super.setNom("SAI_Email");
			super.setType(20001);
			super.setLibelle("");
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 48);
			super.setTailleInitiale(344, 44);
			super.setValeurInitiale("");
			// Applies a size of 260 to the e-mail field.
			super.setTaille(260);
			super.setMasqueSaisie(new WDChaineU("17"));
			super.setIndication("Adresse e-mail");
			super.setVisibleInitial(true);
			activerEcoute();
			terminerInitialisation();
		}
	}

	/**
	 * Mot de passe : il n'est envoyé qu'une fois haché.
	 */
	class GWDSAI_Password extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CreateAccount.this.getWDFenetreThis());
			super.setNom("SAI_Password");
			super.setType(20001);
			super.setLibelle("");
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 96);
			super.setTailleInitiale(344, 44);
			super.setValeurInitiale("");
			// The field only masks what is typed; the Valider handler reads its plain value and
			// hashes it with fWD_cryptPwd before anything is sent.
			super.setMotDePasse(true);
			super.setIndication("Mot de passe");
			super.setVisibleInitial(true);
			activerEcoute();
			terminerInitialisation();
		}
	}

	class GWDCOMBO_Civilite extends WDCombo
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CreateAccount.this.getWDFenetreThis());
			super.setNom("COMBO_Civilite");
			super.setLibelle("Civilit\u00e9");
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 144);
			super.setTailleInitiale(344, 44);
			// The combo lists designationfr from the civilites file and keeps idcivilite for each
			// entry, so the selected id, not the label, is what the handler passes on.
			super.setFichierParcouru("civilites", "designationfr", "idcivilite");
			super.setVisibleInitial(true);
			activerEcoute();
			terminerInitialisation();
		}
	}

	class GWDSAI_Prenom extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CreateAccount.this.getWDFenetreThis());
			super.setNom("SAI_Prenom");
			super.setType(20001);
			super.setLibelle("");
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 192);
			super.setTailleInitiale(344, 44);
			super.setValeurInitiale("");
			super.setIndication("Pr\u00e9nom");
			super.setVisibleInitial(true);
			activerEcoute();
			terminerInitialisation();
		}
	}

	class GWDSAI_Nom extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CreateAccount.this.getWDFenetreThis());
			super.setNom("SAI_Nom");
			super.setType(20001);
			super.setLibelle("");
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 240);
			super.setTailleInitiale(344, 44);
			super.setValeurInitiale("");
			super.setIndication("Nom");
			super.setVisibleInitial(true);
			activerEcoute();
			terminerInitialisation();
		}
	}

	/**
	 * Date de naissance saisie comme le serveur la garde : AAAAMMJJ.
	 */
	class GWDSAI_DateNaissance extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CreateAccount.this.getWDFenetreThis());
			super.setNom("SAI_DateNaissance");
			super.setType(20001);
			super.setLibelle("");
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 288);
			super.setTailleInitiale(344, 44);
			super.setValeurInitiale("");
			// 8 is the length of a value in the AAAAMMJJ form, for example 19450508.
			super.setTaille(8);
			super.setIndication("Date de naissance (AAAAMMJJ)");
			super.setVisibleInitial(true);
			activerEcoute();
			terminerInitialisation();
		}
	}

	class GWDCOMBO_Pays extends WDCombo
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CreateAccount.this.getWDFenetreThis());
			super.setNom("COMBO_Pays");
			super.setLibelle("Pays de r\u00e9sidence");
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 336);
			super.setTailleInitiale(344, 44);
			// Same file-browsing setup as the civility combo: the French country name is shown and
			// the isocode is kept as the entry's value.
			super.setFichierParcouru("countries", "frenchname", "isocode");
			super.setVisibleInitial(true);
			activerEcoute();
			terminerInitialisation();
		}
	}

	class GWDSAI_CodePostal extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CreateAccount.this.getWDFenetreThis());
			super.setNom("SAI_CodePostal");
			super.setType(20001);
			super.setLibelle("");
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 384);
			super.setTailleInitiale(344, 44);
			super.setValeurInitiale("");
			super.setIndication("Code postal");
			super.setVisibleInitial(true);
			activerEcoute();
			terminerInitialisation();
		}
	}

	class GWDSAI_Ville extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CreateAccount.this.getWDFenetreThis());
			super.setNom("SAI_Ville");
			super.setType(20001);
			super.setLibelle("");
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 432);
			super.setTailleInitiale(344, 44);
			super.setValeurInitiale("");
			super.setIndication("Ville");
			super.setVisibleInitial(true);
			activerEcoute();
			terminerInitialisation();
		}
	}

	/**
	 * Nationalités visibles (REQ_ListeNationalites), triées par nom.
	 */
	class GWDCOMBO_Nationalite extends WDCombo
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CreateAccount.this.getWDFenetreThis());
			super.setNom("COMBO_Nationalite");
			super.setLibelle("Nationalit\u00e9");
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 480);
			super.setTailleInitiale(344, 44);
			// Unlike the other two combos this one reads a query, with columns Nationality and
			// ISOCode, so it depends on declarerGlobale having executed REQ_ListeNationalites
			// beforehand.
			super.setFichierParcouru("REQ_ListeNationalites", "Nationality", "ISOCode");
			super.setVisibleInitial(true);
			activerEcoute();
			terminerInitialisation();
		}
	}

	class GWDBTN_Valider extends WDBouton
	{
		@Override
		public void activerEcoute()
		{
			// Only the click listener is enabled, which routes a tap on the button to
			// clicSurBoutonGauche.
			super.activerEcouteurClic();
		}

		/**
		 * Vérifie l'e-mail et le mot de passe comme FEN_Log, envoie la création du compte, puis traite le
		 * code de résultat comme FEN_Log le fait pour la connexion.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Three local strings: the hashed password, the token in hexadecimal, and the text
			// derived from that hexadecimal.
			WDObjet vWD_sPwd = new WDChaineA();
			WDObjet vWD_sToken = new WDChaineA();
			WDObjet vWD_sHexa = new WDChaineA();
			// Each check compares a control's value with the empty string, shows a specific error
			// and puts focus back on that field. Checks run in the order e-mail, password,
			// country, nationality. Civility, names, birth date, postcode and city are not checked
			// here.
			if (mWD_SAI_Email.opEgal(""))
			{
				WDAPIDialogue.erreur(new WDChaineA("Vous devez indiquer votre adresse e-mail.").getString());
				WDAPIDivers.repriseSaisie(mWD_SAI_Email);
			}
			if (mWD_SAI_Password.opEgal(""))
			{
				WDAPIDialogue.erreur(new WDChaineA("Vous devez indiquer votre mot de passe.").getString());
				WDAPIDivers.repriseSaisie(mWD_SAI_Password);
			}
			if (mWD_COMBO_Pays.opEgal(""))
			{
				WDAPIDialogue.erreur(new WDChaineA("Vous devez indiquer votre pays de résidence.").getString());
				WDAPIDivers.repriseSaisie(mWD_COMBO_Pays);
			}
			if (mWD_COMBO_Nationalite.opEgal(""))
			{
				WDAPIDialogue.erreur(new WDChaineA("Vous devez indiquer votre nationalité.").getString());
				WDAPIDivers.repriseSaisie(mWD_COMBO_Nationalite);
			}
			// Le mot de passe part haché, en hexadécimal
			vWD_sPwd.setValeur(GWDCPcol_HTTP.fWD_cryptPwd(mWD_SAI_Password));
			// Le jeton des notifications, construit comme HTTP_SetLogin le construit
			vWD_sToken.setValeur(WDAPIDiversSTD.bufferVersHexa(GWDPMy_Last_Will.vWD_gbufTokenNotif, 1));
			// vWD_sHexa receives what fWD_hexaToAscii derives from the hexadecimal token, and that
			// derived text is what goes to the server as the last argument.
			vWD_sHexa.setValeur(GWDCPcol_Global.fWD_hexaToAscii(vWD_sToken));
			// Arguments go in the order: true, e-mail, hashed password, civility, first name, last
			// name, birth date, country, postcode, city, nationality, token. The controls are
			// passed as objects, not copied strings. The result lands in the project-wide
			// vWD_gnResult, shared with the rest of the project.
			GWDPMy_Last_Will.vWD_gnResult.setValeur(GWDCPcol_HTTPUser.fWD_hTTP_CreateUpdateUser(new WDBooleen(true), mWD_SAI_Email, vWD_sPwd,
				mWD_COMBO_Civilite, mWD_SAI_Prenom, mWD_SAI_Nom, mWD_SAI_DateNaissance, mWD_COMBO_Pays, mWD_SAI_CodePostal,
				mWD_SAI_Ville, mWD_COMBO_Nationalite, vWD_sHexa));
			// A local reference lets every branch test the same value: 0, 1, -2 and 4 are checked
			// in turn, and any other code, for example 3 or -1, falls through to the generic error
			// with its retry advice.
			WDObjet vWD_nResultSelon = GWDPMy_Last_Will.vWD_gnResult;
			if (vWD_nResultSelon.opEgal(0))
			{
				// FEN_Log ferme cette fenêtre : l'utilisateur s'y connecte ensuite avec son nouveau compte.
				GWDPMy_Last_Will.ms_Project.getFEN_Log().fWD_createAccountOK();
			}
			else if (vWD_nResultSelon.opEgal(1))
			{
				// Code 1 shows a titled error with a second detail line; codes -2 and 4 show a
				// single message.
				WDAPIDialogue.erreur(new WDChaineA("Problème de connexion Internet").getString(), new String[] {new WDChaineA("Une erreur s'est produite lors de la création de votre compte.").getString()});
			}
			else if (vWD_nResultSelon.opEgal(-2))
			{
				WDAPIDialogue.erreur(new WDChaineA("Aucune connection Internet détectée").getString());
			}
			else if (vWD_nResultSelon.opEgal(4))
			{
				WDAPIDialogue.erreur(new WDChaineA("Login et/ou mot de passe incorrect.").getString());
			}
			else
			{
				WDAPIDialogue.erreur(new WDChaineA("Une erreur est survenue.").getString(), new String[] {new WDChaineA("Veuillez réessayer ultérieurement.").getString()});
			}
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CreateAccount.this.getWDFenetreThis());
			super.setNom("BTN_Valider");
			super.setType(4);
			super.setLibelle("Valider");
			super.setEtatInitial(0);
			// Right-aligned with the fields: 224 + 128 = 352, the same right edge as 8 + 344. It
			// sits below the nationality combo, whose bottom is 480 + 44 = 524.
			super.setPositionInitiale(224, 540);
			super.setTailleInitiale(128, 48);
			super.setVisibleInitial(true);
			activerEcoute();
			terminerInitialisation();
		}
	}

	/**
	 * Only instantiates the controls; none is configured until initialiserObjet calls each one's
	 * initialiserObjet.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_LIB_Titre = new GWDLIB_Titre();
		mWD_SAI_Email = new GWDSAI_Email();
		mWD_SAI_Password = new GWDSAI_Password();
		mWD_COMBO_Civilite = new GWDCOMBO_Civilite();
		mWD_SAI_Prenom = new GWDSAI_Prenom();
		mWD_SAI_Nom = new GWDSAI_Nom();
		mWD_SAI_DateNaissance = new GWDSAI_DateNaissance();
		mWD_COMBO_Pays = new GWDCOMBO_Pays();
		mWD_SAI_CodePostal = new GWDSAI_CodePostal();
		mWD_SAI_Ville = new GWDSAI_Ville();
		mWD_COMBO_Nationalite = new GWDCOMBO_Nationalite();
		mWD_BTN_Valider = new GWDBTN_Valider();
	}

	/**
	 * Window properties are set before any control. Each control is then initialised and added
	 * under the same name it gave itself, and terminerInitialisation runs only after the last
	 * ajouter.
	 */
	@Override
	public void initialiserObjet()
	{
		// Une seule disposition : 360x640.
		declarerAgencement(64, 360, 640, 1080, 1920, 480, 0);
		super.setNom("FEN_CreateAccount");
		super.setType(1);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		setAgencementEnEdition(0);
		super.setTailleInitiale(360, 640);
		super.setTitre("Cr\u00e9er un compte");
		super.setVisibleInitial(true);
		activerEcoute();
		mWD_LIB_Titre.initialiserObjet();
		super.ajouter("LIB_Titre", mWD_LIB_Titre);
		mWD_SAI_Email.initialiserObjet();
		super.ajouter("SAI_Email", mWD_SAI_Email);
		mWD_SAI_Password.initialiserObjet();
		super.ajouter("SAI_Password", mWD_SAI_Password);
		mWD_COMBO_Civilite.initialiserObjet();
		super.ajouter("COMBO_Civilite", mWD_COMBO_Civilite);
		mWD_SAI_Prenom.initialiserObjet();
		super.ajouter("SAI_Prenom", mWD_SAI_Prenom);
		mWD_SAI_Nom.initialiserObjet();
		super.ajouter("SAI_Nom", mWD_SAI_Nom);
		mWD_SAI_DateNaissance.initialiserObjet();
		super.ajouter("SAI_DateNaissance", mWD_SAI_DateNaissance);
		mWD_COMBO_Pays.initialiserObjet();
		super.ajouter("COMBO_Pays", mWD_COMBO_Pays);
		mWD_SAI_CodePostal.initialiserObjet();
		super.ajouter("SAI_CodePostal", mWD_SAI_CodePostal);
		mWD_SAI_Ville.initialiserObjet();
		super.ajouter("SAI_Ville", mWD_SAI_Ville);
		mWD_COMBO_Nationalite.initialiserObjet();
		super.ajouter("COMBO_Nationalite", mWD_COMBO_Nationalite);
		mWD_BTN_Valider.initialiserObjet();
		super.ajouter("BTN_Valider", mWD_BTN_Valider);
		terminerInitialisation();
	}

	/**
	 * Activity wrapper that returns the window instance held by the project singleton's
	 * mWD_FEN_CreateAccount field instead of building one.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPMy_Last_Will.ms_Project.mWD_FEN_CreateAccount;
		}
	}
}
