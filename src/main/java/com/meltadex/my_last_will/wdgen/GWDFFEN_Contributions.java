/*
 * Lets a user send a contribution, made up of a message and an amount, to a memorial whose code is
 * passed when the window opens. declarerGlobale reads that code and shows the deceased's name in
 * the same way as the condolences window. Clicking BTN_Valider checks the amount and reads the
 * memorial's wallet ID from profiles. It also reads the payer's user ID from the accounts record
 * that matches the project-wide gsHash. It then calls the contribution request and stores the
 * returned code in the project-wide gnResult. A result of 0 opens FEN_Payment as a child window,
 * and any other value shows an error chosen by that code.
 */
package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Contribution (e-couronne) à un espace mémorial, ouverte par FEN_Memorial avec le code du
 * mémorial. La contribution envoyée, FEN_Payment affiche la page de paiement ; sa fermeture
 * ferme aussi cette fenêtre.
 */
public class GWDFFEN_Contributions
			extends WDFenetre
{
	public GWDLIB_Titre mWD_LIB_Titre;
	public GWDLIB_NomPrenom mWD_LIB_NomPrenom;
	/**
	 * Message and amount fields are read directly by the click handler and passed as they are to
	 * the contribution request.
	 */
	public GWDSAI_Message mWD_SAI_Message;
	public GWDSAI_Montant mWD_SAI_Montant;
	public GWDBTN_Valider mWD_BTN_Valider;
	/**
	 * gsCode : code (hash) du mémorial affiché par FEN_Memorial.
	 */
	public WDObjet vWD_gsCode = WDVarNonAllouee.ref;

	/**
	 * The platform reaches this window through this activity class, which returns the single
	 * instance held by the project object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPMy_Last_Will.ms_Project.mWD_FEN_Contributions;
		}
	}

	@Override
	public void declarerGlobale(WDObjet tabWDParam[])
	{
		super.declarerGlobale(tabWDParam);
		int WD_nnTabParamLen = 0;

		if (tabWDParam != null)
			WD_nnTabParamLen = tabWDParam.length;

		// A missing or null parameter array leaves gsCode null and calls the parameter-error
		// routine with 0 values passed where 1 was expected.
		if (0 < WD_nnTabParamLen)
			vWD_gsCode = tabWDParam[0];
		else
		{
			vWD_gsCode = null;
			erreurPassageParametreFenetre(WD_nnTabParamLen, 1);
		}
		super.ajouterVariableGlobale("gsCode", vWD_gsCode);

		// The click handler reads this converted field and uses it both to look up the wallet and
		// to build the memorial reference.
		vWD_gsCode = WDParametre.traiterParametre(vWD_gsCode, 1, false, 19);
		// Le nom du défunt, lu dans la fiche du mémorial
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("profiles"), WDAPIHF.getRubriqueSansCasseNiAccent("hash"), vWD_gsCode);
		// The name comes from the profiles record whose hash equals gsCode, and the search is
		// cancelled right after the read.
		this.mWD_LIB_NomPrenom.setValeur(WDAPIHF.getFichierSansCasseNiAccent("profiles").getRubriqueSansCasseNiAccent("nomprenom"));
		WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("profiles"));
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
			super.setFenetre(GWDFFEN_Contributions.this.getWDFenetreThis());
			super.setNom("LIB_Titre");
			super.setType(3);
			super.setLibelle("Contribuer");
			super.setPositionInitiale(8, 8);
			super.setTailleInitiale(346, 40);
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}

	class GWDLIB_NomPrenom extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Contributions.this.getWDFenetreThis());
			super.setNom("LIB_NomPrenom");
			super.setType(3);
			super.setLibelle("");
			super.setPositionInitiale(8, 56);
			super.setTailleInitiale(346, 32);
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}

	/**
	 * Free-text message that starts empty and shows "Votre message" as a hint.
	 */
	class GWDSAI_Message extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Contributions.this.getWDFenetreThis());
			super.setNom("SAI_Message");
			super.setType(20001);
			super.setLibelle("");
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 96);
			super.setTailleInitiale(344, 44);
			super.setValeurInitiale("");
			super.setIndication("Votre message");
			super.setVisibleInitial(true);
			activerEcoute();
			terminerInitialisation();
		}
	}

	/**
	 * Montant en euros (saisie numérique).
	 */
	class GWDSAI_Montant extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Contributions.this.getWDFenetreThis());
			super.setNom("SAI_Montant");
			super.setType(20001);
			super.setLibelle("");
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 144);
			super.setTailleInitiale(344, 44);
			super.setTypeSaisie(1);
			// A zero value is displayed as blank, so the field looks empty both before anything is
			// typed and when 0 is entered.
			super.setMiseABlancSiZero(true);
			super.setValeurInitiale("");
			super.setIndication("Montant (\u20ac)");
			super.setVisibleInitial(true);
			activerEcoute();
			terminerInitialisation();
		}
	}

	/**
	 * Send button. Its click handler runs the whole lookup, send and result-dispatch sequence.
	 */
	class GWDBTN_Valider extends WDBouton
	{
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		/**
		 * Envoie la contribution au porte-monnaie du mémorial, payée par le compte de paiement de
		 * l'utilisateur, puis ouvre la page de paiement avec ce que la procédure laisse.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Both IDs start as empty strings and are filled by the two lookups below.
			WDObjet vWD_sMangopayUserID = new WDChaineA();
			WDObjet vWD_sMangopayWalletID = new WDChaineA();
			// An amount of 0 or less shows an error and gives the input focus back to the amount
			// field with repriseSaisie.
			if (mWD_SAI_Montant.opInfEgal(0))
			{
				WDAPIDialogue.erreur(new WDChaineA("Veuillez indiquer le montant de votre contribution.").getString());
				WDAPIDivers.repriseSaisie(mWD_SAI_Montant);
			}
			// The wallet belongs to the memorial's profile record, found with the same hash lookup
			// used for the displayed name.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("profiles"), WDAPIHF.getRubriqueSansCasseNiAccent("hash"), vWD_gsCode);
			vWD_sMangopayWalletID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("profiles").getRubriqueSansCasseNiAccent("mangopaywalletid"));
			WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("profiles"));
			// The payer ID is read from the accounts record whose hash equals the project-wide
			// gsHash, not from anything entered in this window.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("accounts"), WDAPIHF.getRubriqueSansCasseNiAccent("hash"), GWDPMy_Last_Will.vWD_gsHash);
			vWD_sMangopayUserID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("accounts").getRubriqueSansCasseNiAccent("mangopayuserid"));
			WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("accounts"));
			// Le mémorial est désigné par "I" + son code, comme pour HTTP_GetMemorialData. Le
			// paiement passe par le proxy : le paiement direct (type 1) demande des identifiants
			// que l'application n'a pas.
			GWDPMy_Last_Will.vWD_gnResult.setValeur(GWDCPcol_HTTPContribution.fWD_hTTP_SendContribution(new WDChaineA("I").opPlus(vWD_gsCode), mWD_SAI_Message, mWD_SAI_Montant, vWD_sMangopayUserID, vWD_sMangopayWalletID, new WDBooleen(false)));
			// The result is written to the shared gnResult before the switch, so any other code
			// that reads gnResult sees the outcome of this send.
			WDObjet vWD_nResultSelon = GWDPMy_Last_Will.vWD_gnResult;
			// Only a result of 0 opens the payment window. The order ID and payment URL it
			// receives are read from project-wide variables rather than from this window.
			if (vWD_nResultSelon.opEgal(0))
			{
				// Commande de paiement, montant, compte payeur et adresse de paiement
				WDAPIFenetre.ouvreFille(GWDPMy_Last_Will.ms_Project.mWD_FEN_Payment, new WDObjet[] {GWDPMy_Last_Will.vWD_gsMangopayOrderID, mWD_SAI_Montant, vWD_sMangopayUserID, GWDPMy_Last_Will.vWD_gsUrlMangopayPayment});
			}
			else if (vWD_nResultSelon.opEgal(-2))
			{
				// A result of -2 is reported as no Internet connection and 1 as a failure while
				// sending. Any other value, including other negative codes, shows the generic "try
				// again later" message.
				WDAPIDialogue.erreur(new WDChaineA("Aucune connexion Internet détectée.").getString());
			}
			else if (vWD_nResultSelon.opEgal(1))
			{
				WDAPIDialogue.erreur(new WDChaineA("Problème de connexion Internet").getString(), new String[] {new WDChaineA("Une erreur s'est produite lors de l'envoi de votre contribution.").getString()});
			}
			else
			{
				WDAPIDialogue.erreur(new WDChaineA("Une erreur est survenue.").getString(), new String[] {new WDChaineA("Veuillez réessayer ultérieurement.").getString()});
			}
		}

		@Override
		public void initialiserObjet()
		{
			// Placed at (224, 200) with a size of 128x48. activerEcoute runs before
			// terminerInitialisation so that the click listener is in place.
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Contributions.this.getWDFenetreThis());
			super.setNom("BTN_Valider");
			super.setType(4);
			super.setLibelle("Contribuer");
			super.setEtatInitial(0);
			super.setPositionInitiale(224, 200);
			super.setTailleInitiale(128, 48);
			super.setVisibleInitial(true);
			activerEcoute();
			terminerInitialisation();
		}
	}

	@Override
	protected void creerChamps()
	{
		// All five controls are created here, because initialiserObjet and the click handler
		// expect every one of these fields to be non-null.
		mWD_LIB_Titre = new GWDLIB_Titre();
		mWD_LIB_NomPrenom = new GWDLIB_NomPrenom();
		mWD_SAI_Message = new GWDSAI_Message();
		mWD_SAI_Montant = new GWDSAI_Montant();
		mWD_BTN_Valider = new GWDBTN_Valider();
	}

	@Override
	public void initialiserObjet()
	{
		// Une seule disposition : 360x640.
		declarerAgencement(64, 360, 640, 1080, 1920, 480, 0);
		super.setNom("FEN_Contributions");
		super.setType(1);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		setAgencementEnEdition(0);
		super.setTailleInitiale(360, 640);
		super.setTitre("Contribuer");
		super.setVisibleInitial(true);
		this.activerEcoute();
		// Each control is set up and then added to the window under its control name, in the order
		// in which the controls appear on screen.
		mWD_LIB_Titre.initialiserObjet();
		super.ajouter("LIB_Titre", mWD_LIB_Titre);
		mWD_LIB_NomPrenom.initialiserObjet();
		super.ajouter("LIB_NomPrenom", mWD_LIB_NomPrenom);
		mWD_SAI_Message.initialiserObjet();
		super.ajouter("SAI_Message", mWD_SAI_Message);
		mWD_SAI_Montant.initialiserObjet();
		super.ajouter("SAI_Montant", mWD_SAI_Montant);
		mWD_BTN_Valider.initialiserObjet();
		super.ajouter("BTN_Valider", mWD_BTN_Valider);
		super.terminerInitialisation();
	}
}
