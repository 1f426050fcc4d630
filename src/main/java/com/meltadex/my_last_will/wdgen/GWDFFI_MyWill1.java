/*
 * Builds sixteen personal-detail controls and fills them in declarerGlobale from the GWDCSTDialog
 * held by FEN_MyLastWill. Each control's modification handler raises the page-wide gbUpdated flag.
 * creerChamps instantiates the controls, initialiserObjet configures and adds them, and
 * declarerGlobale writes into them, so both of the later steps need the fields filled by
 * creerChamps. In this class gbUpdated only goes from false to true: declarerGlobale sets it
 * false, every modification handler sets it true, and nothing here clears it again. The controls
 * form one column at x 8, each 346 wide.
 */
package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.interrupteur.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Page 1 of the last wishes form (personal details), shown by FEN_MyLastWill in CFI_MyWill.
 * It opens with the values FEN_MyLastWill.pstDialog holds; vWD_gbUpdated tells that the user changed one.
 */
public class GWDFFI_MyWill1
			extends WDFenetreInterne
{
	public GWDSAI_CodeClient mWD_SAI_CodeClient;
	public GWDSAI_Nom mWD_SAI_Nom;
	public GWDSAI_NomJeuneFille mWD_SAI_NomJeuneFille;
	public GWDSAI_Prenom mWD_SAI_Prenom;
	public GWDSAI_Prenom2 mWD_SAI_Prenom2;
	public GWDSAI_DateNaissance mWD_SAI_DateNaissance;
	public GWDSAI_AdresseL1 mWD_SAI_AdresseL1;
	public GWDSAI_AdresseL2 mWD_SAI_AdresseL2;
	public GWDSAI_AdresseL3 mWD_SAI_AdresseL3;
	public GWDSAI_CodePostal mWD_SAI_CodePostal;
	public GWDSAI_Ville mWD_SAI_Ville;
	public GWDCOMBO_ISOCode mWD_COMBO_ISOCode;
	public GWDSAI_Poids mWD_SAI_Poids;
	public GWDSAI_Taille mWD_SAI_Taille;
	public GWDINT_Peacemaker mWD_INT_Peacemaker;
	public GWDINT_EtatSante mWD_INT_EtatSante;
	/**
	 * Holds the placeholder WDVarNonAllouee.ref until declarerGlobale allocates the WDBooleen. It
	 * is also registered as the global gbUpdated, so it can be reached by that name.
	 */
	public WDObjet vWD_gbUpdated = WDVarNonAllouee.ref;


	@Override
	public void declarerGlobale(WDObjet tabWDParam[])
	{
		super.declarerGlobale(tabWDParam);
		int WD_nnTabParamLen = 0;

		if (tabWDParam != null)
			WD_nnTabParamLen = tabWDParam.length;

		// Initialisation des globales
		vWD_gbUpdated = new WDBooleen();
		vWD_gbUpdated.setValeur(false);
		super.ajouterVariableGlobale("gbUpdated", vWD_gbUpdated);

		// The page shows what the form holds: the stored will, the defaults, or what was typed here before.
		// Values set by code are not user changes, so vWD_gbUpdated stays false.
		GWDCSTDialog vWD_stDialog = GWDPMy_Last_Will.ms_Project.mWD_FEN_MyLastWill.vWD_pstDialog.checkType(GWDCSTDialog.class);
		// checkType casts pstDialog to GWDCSTDialog. Each setValeur pairs one control with one
		// member, for example mWD_sNom with SAI_Nom and mWD_nPoids with SAI_Poids.
		mWD_SAI_CodeClient.setValeur(vWD_stDialog.mWD_sCodeClient);
		mWD_SAI_Nom.setValeur(vWD_stDialog.mWD_sNom);
		mWD_SAI_NomJeuneFille.setValeur(vWD_stDialog.mWD_sNomJeuneFille);
		mWD_SAI_Prenom.setValeur(vWD_stDialog.mWD_sPrenom);
		mWD_SAI_Prenom2.setValeur(vWD_stDialog.mWD_sPrenom2);
		mWD_SAI_DateNaissance.setValeur(vWD_stDialog.mWD_sDateNaissance);
		mWD_SAI_AdresseL1.setValeur(vWD_stDialog.mWD_sAdresseL1);
		mWD_SAI_AdresseL2.setValeur(vWD_stDialog.mWD_sAdresseL2);
		mWD_SAI_AdresseL3.setValeur(vWD_stDialog.mWD_sAdresseL3);
		mWD_SAI_CodePostal.setValeur(vWD_stDialog.mWD_sCodePostal);
		mWD_SAI_Ville.setValeur(vWD_stDialog.mWD_sVille);
		// COMBO_ISOCode stores countries.isocode, so mWD_sISOCode has to hold an ISO code for a
		// row to be selected. A French country name will not do.
		mWD_COMBO_ISOCode.setValeur(vWD_stDialog.mWD_sISOCode);
		// The last four members are the n-prefixed ones. Two go to SAI_Poids and SAI_Taille, which
		// use setTypeSaisie(1) where the text fields use 0, and two go to the WDInterrupteur
		// switches.
		mWD_SAI_Poids.setValeur(vWD_stDialog.mWD_nPoids);
		mWD_SAI_Taille.setValeur(vWD_stDialog.mWD_nTaille);
		mWD_INT_Peacemaker.setValeur(vWD_stDialog.mWD_nPeaceMaker);
		mWD_INT_EtatSante.setValeur(vWD_stDialog.mWD_nEtatSante);
	}

	@Override
	public void activerEcoute()
	{
	}

	/**
	 * Only instantiates the sixteen inner controls. Both initialiserObjet and declarerGlobale
	 * dereference these fields.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_SAI_CodeClient = new GWDSAI_CodeClient();
		mWD_SAI_Nom = new GWDSAI_Nom();
		mWD_SAI_NomJeuneFille = new GWDSAI_NomJeuneFille();
		mWD_SAI_Prenom = new GWDSAI_Prenom();
		mWD_SAI_Prenom2 = new GWDSAI_Prenom2();
		mWD_SAI_DateNaissance = new GWDSAI_DateNaissance();
		mWD_SAI_AdresseL1 = new GWDSAI_AdresseL1();
		mWD_SAI_AdresseL2 = new GWDSAI_AdresseL2();
		mWD_SAI_AdresseL3 = new GWDSAI_AdresseL3();
		mWD_SAI_CodePostal = new GWDSAI_CodePostal();
		mWD_SAI_Ville = new GWDSAI_Ville();
		mWD_COMBO_ISOCode = new GWDCOMBO_ISOCode();
		mWD_SAI_Poids = new GWDSAI_Poids();
		mWD_SAI_Taille = new GWDSAI_Taille();
		mWD_INT_Peacemaker = new GWDINT_Peacemaker();
		mWD_INT_EtatSante = new GWDINT_EtatSante();
	}

	/**
	 * Adds the controls top to bottom under the names their setNom gives. The column runs from y 8
	 * down to 768, where INT_EtatSante at 728 and 40 high ends.
	 */
	@Override
	public void initialiserObjet()
	{
		// Une seule disposition : 362x480.
		declarerAgencement(64, 362, 480, 1080, 1920, 480, 0);
		super.setNom("FI_MyWill1");
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		setAgencementEnEdition(0);
		super.setTailleInitiale(362, 480);
		super.setVisibleInitial(true);
		this.activerEcoute();
		mWD_SAI_CodeClient.initialiserObjet();
		super.ajouter("SAI_CodeClient", mWD_SAI_CodeClient);
		mWD_SAI_Nom.initialiserObjet();
		super.ajouter("SAI_Nom", mWD_SAI_Nom);
		mWD_SAI_NomJeuneFille.initialiserObjet();
		super.ajouter("SAI_NomJeuneFille", mWD_SAI_NomJeuneFille);
		mWD_SAI_Prenom.initialiserObjet();
		super.ajouter("SAI_Prenom", mWD_SAI_Prenom);
		mWD_SAI_Prenom2.initialiserObjet();
		super.ajouter("SAI_Prenom2", mWD_SAI_Prenom2);
		mWD_SAI_DateNaissance.initialiserObjet();
		super.ajouter("SAI_DateNaissance", mWD_SAI_DateNaissance);
		mWD_SAI_AdresseL1.initialiserObjet();
		super.ajouter("SAI_AdresseL1", mWD_SAI_AdresseL1);
		mWD_SAI_AdresseL2.initialiserObjet();
		super.ajouter("SAI_AdresseL2", mWD_SAI_AdresseL2);
		mWD_SAI_AdresseL3.initialiserObjet();
		super.ajouter("SAI_AdresseL3", mWD_SAI_AdresseL3);
		mWD_SAI_CodePostal.initialiserObjet();
		super.ajouter("SAI_CodePostal", mWD_SAI_CodePostal);
		mWD_SAI_Ville.initialiserObjet();
		super.ajouter("SAI_Ville", mWD_SAI_Ville);
		mWD_COMBO_ISOCode.initialiserObjet();
		super.ajouter("COMBO_ISOCode", mWD_COMBO_ISOCode);
		mWD_SAI_Poids.initialiserObjet();
		super.ajouter("SAI_Poids", mWD_SAI_Poids);
		mWD_SAI_Taille.initialiserObjet();
		super.ajouter("SAI_Taille", mWD_SAI_Taille);
		mWD_INT_Peacemaker.initialiserObjet();
		super.ajouter("INT_Peacemaker", mWD_INT_Peacemaker);
		mWD_INT_EtatSante.initialiserObjet();
		super.ajouter("INT_EtatSante", mWD_INT_EtatSante);
		super.terminerInitialisation();
	}

	class GWDSAI_CodeClient extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill1.this.getWDFenetreThis());
			super.setNom("SAI_CodeClient");
			super.setType(20001);
			super.setTypeSaisie(0);
			super.setLibelle("Code client");
			super.setPositionInitiale(8, 8);
			super.setTailleInitiale(346, 44);
			super.setValeurInitiale("");
			// CodeClient is the only control here given setEtatInitial(1).
			super.setEtatInitial(1);
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}

		/**
		 * Any user edit sets the page flag. The same handler is repeated in all sixteen controls,
		 * so a new control needs its own copy before its edits count as changes.
		 */
		@Override
		public void modification()
		{
			super.modification();
			vWD_gbUpdated.setValeur(true);
		}
	}

	/**
	 * Like the other 44-high fields, it sits 48 below the previous one (8, 56, 104...), leaving 4
	 * px between them.
	 */
	class GWDSAI_Nom extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill1.this.getWDFenetreThis());
			super.setNom("SAI_Nom");
			super.setType(20001);
			super.setTypeSaisie(0);
			super.setLibelle("Nom");
			super.setPositionInitiale(8, 56);
			super.setTailleInitiale(346, 44);
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}

		@Override
		public void modification()
		{
			super.modification();
			vWD_gbUpdated.setValeur(true);
		}
	}

	class GWDSAI_NomJeuneFille extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill1.this.getWDFenetreThis());
			super.setNom("SAI_NomJeuneFille");
			super.setType(20001);
			super.setTypeSaisie(0);
			// Filled from mWD_sNomJeuneFille, and an edit raises gbUpdated like any other field.
			super.setLibelle("Nom de jeune fille");
			super.setPositionInitiale(8, 104);
			super.setTailleInitiale(346, 44);
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}

		@Override
		public void modification()
		{
			super.modification();
			vWD_gbUpdated.setValeur(true);
		}
	}

	class GWDSAI_Prenom extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill1.this.getWDFenetreThis());
			super.setNom("SAI_Prenom");
			super.setType(20001);
			super.setTypeSaisie(0);
			super.setLibelle("Prénom");
			super.setPositionInitiale(8, 152);
			super.setTailleInitiale(346, 44);
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}

		@Override
		public void modification()
		{
			super.modification();
			vWD_gbUpdated.setValeur(true);
		}
	}

	class GWDSAI_Prenom2 extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill1.this.getWDFenetreThis());
			super.setNom("SAI_Prenom2");
			super.setType(20001);
			super.setTypeSaisie(0);
			super.setLibelle("Autres prénoms");
			super.setPositionInitiale(8, 200);
			super.setTailleInitiale(346, 44);
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}

		@Override
		public void modification()
		{
			super.modification();
			vWD_gbUpdated.setValeur(true);
		}
	}

	/**
	 * The AAAAMMJJ form appears only in the label. Unlike the birth date field of
	 * FEN_UpdateAccount, no length is set here.
	 */
	class GWDSAI_DateNaissance extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill1.this.getWDFenetreThis());
			super.setNom("SAI_DateNaissance");
			super.setType(20001);
			super.setTypeSaisie(0);
			super.setLibelle("Date de naissance (AAAAMMJJ)");
			super.setPositionInitiale(8, 248);
			super.setTailleInitiale(346, 44);
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}

		@Override
		public void modification()
		{
			super.modification();
			vWD_gbUpdated.setValeur(true);
		}
	}

	/**
	 * First of three address lines, at 296, 344 and 392, filled from mWD_sAdresseL1,
	 * mWD_sAdresseL2 and mWD_sAdresseL3.
	 */
	class GWDSAI_AdresseL1 extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill1.this.getWDFenetreThis());
			super.setNom("SAI_AdresseL1");
			super.setType(20001);
			super.setTypeSaisie(0);
			super.setLibelle("Adresse");
			super.setPositionInitiale(8, 296);
			super.setTailleInitiale(346, 44);
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}

		@Override
		public void modification()
		{
			super.modification();
			vWD_gbUpdated.setValeur(true);
		}
	}

	class GWDSAI_AdresseL2 extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill1.this.getWDFenetreThis());
			super.setNom("SAI_AdresseL2");
			super.setType(20001);
			super.setTypeSaisie(0);
			super.setLibelle("Adresse (suite)");
			super.setPositionInitiale(8, 344);
			super.setTailleInitiale(346, 44);
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}

		@Override
		public void modification()
		{
			super.modification();
			vWD_gbUpdated.setValeur(true);
		}
	}

	class GWDSAI_AdresseL3 extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill1.this.getWDFenetreThis());
			super.setNom("SAI_AdresseL3");
			super.setType(20001);
			super.setTypeSaisie(0);
			super.setLibelle("Adresse (fin)");
			super.setPositionInitiale(8, 392);
			super.setTailleInitiale(346, 44);
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}

		@Override
		public void modification()
		{
			super.modification();
			vWD_gbUpdated.setValeur(true);
		}
	}

	/**
	 * Filled from mWD_sCodePostal, and SAI_Ville below from mWD_sVille. Both are plain text with
	 * setTypeSaisie(0).
	 */
	class GWDSAI_CodePostal extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill1.this.getWDFenetreThis());
			super.setNom("SAI_CodePostal");
			super.setType(20001);
			super.setTypeSaisie(0);
			super.setLibelle("Code postal");
			super.setPositionInitiale(8, 440);
			super.setTailleInitiale(346, 44);
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}

		@Override
		public void modification()
		{
			super.modification();
			vWD_gbUpdated.setValeur(true);
		}
	}

	class GWDSAI_Ville extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill1.this.getWDFenetreThis());
			super.setNom("SAI_Ville");
			super.setType(20001);
			super.setTypeSaisie(0);
			super.setLibelle("Ville");
			super.setPositionInitiale(8, 488);
			super.setTailleInitiale(346, 44);
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}

		@Override
		public void modification()
		{
			super.modification();
			vWD_gbUpdated.setValeur(true);
		}
	}

	/**
	 * Browses countries, showing frenchname and storing isocode, with no file binding. Its value
	 * comes only from setValeur in declarerGlobale or from the user's choice.
	 */
	class GWDCOMBO_ISOCode extends WDCombo
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill1.this.getWDFenetreThis());
			super.setNom("COMBO_ISOCode");
			super.setLibelle("Pays");
			super.setFichierParcouru("countries", "frenchname", "isocode");
			super.setPositionInitiale(8, 536);
			// At 48 high rather than 44, it pushes the next control to 588 = 536+48+4 instead of
			// 584.
			super.setTailleInitiale(346, 48);
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}

		/**
		 * Changing the selected country counts as a user change like typing in a field.
		 */
		@Override
		public void modification()
		{
			super.modification();
			vWD_gbUpdated.setValeur(true);
		}
	}

	class GWDSAI_Poids extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill1.this.getWDFenetreThis());
			super.setNom("SAI_Poids");
			super.setType(20001);
			// Unlike the text fields above, Poids and Taille use input type 1. They receive
			// mWD_nPoids and mWD_nTaille, in kilograms and metres as their labels say.
			super.setTypeSaisie(1);
			super.setLibelle("Poids (kg)");
			super.setPositionInitiale(8, 588);
			super.setTailleInitiale(346, 44);
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}

		@Override
		public void modification()
		{
			super.modification();
			vWD_gbUpdated.setValeur(true);
		}
	}

	class GWDSAI_Taille extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill1.this.getWDFenetreThis());
			super.setNom("SAI_Taille");
			super.setType(20001);
			super.setTypeSaisie(1);
			super.setLibelle("Taille (m)");
			super.setPositionInitiale(8, 636);
			super.setTailleInitiale(346, 44);
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}

		@Override
		public void modification()
		{
			super.modification();
			vWD_gbUpdated.setValeur(true);
		}
	}

	/**
	 * Switch filled from mWD_nPeaceMaker. It is 40 high at 684, so INT_EtatSante follows at 728 =
	 * 684+40+4.
	 */
	class GWDINT_Peacemaker extends WDInterrupteur
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill1.this.getWDFenetreThis());
			super.setNom("INT_Peacemaker");
			super.setLibelle("Porteur d'un stimulateur cardiaque");
			super.setPositionInitiale(8, 684);
			super.setTailleInitiale(346, 40);
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}

		/**
		 * Toggling the switch raises gbUpdated just as an edit in an input field does.
		 */
		@Override
		public void modification()
		{
			super.modification();
			vWD_gbUpdated.setValeur(true);
		}
	}

	/**
	 * Last control of the page, filled from mWD_nEtatSante. Its bottom edge at 768 ends the
	 * column.
	 */
	class GWDINT_EtatSante extends WDInterrupteur
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill1.this.getWDFenetreThis());
			super.setNom("INT_EtatSante");
			super.setLibelle("État de santé particulier");
			super.setPositionInitiale(8, 728);
			super.setTailleInitiale(346, 40);
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}

		@Override
		public void modification()
		{
			// As in every other control, the base handler runs first and the flag is set after it.
			// Once set, the flag stays true for the rest of the page's life.
			super.modification();
			vWD_gbUpdated.setValeur(true);
		}
	}
}
