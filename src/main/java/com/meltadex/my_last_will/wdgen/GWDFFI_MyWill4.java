/*
 * Builds the funeral-service page of the form: the burial type, the concession details for a
 * burial, and where the ashes go for a cremation. creerChamps makes the control objects.
 * initialiserObjet then sets up the page, adds each control and fills the three groups.
 * declarerGlobale copies the current form values from the GWDCSTDialog held by FEN_MyLastWill into
 * the controls, so it must run after creerChamps. fWD_showGroups sets each group's state from the
 * burial type, once after loading and again on each change of SEL_TypeInhumation. Each selector,
 * input field and switch sets the shared flag vWD_gbUpdated to true in its modification handler.
 */
package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.groupe.WDGroupeChamps;
import fr.pcsoft.wdjava.ui.champs.interrupteur.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.onglet.WDOnglet;
import fr.pcsoft.wdjava.ui.champs.onglet.WDVoletOnglet;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.selecteur.WDSelecteur;

/**
 * Page 4 of the last wishes form (funeral service), shown by FEN_MyLastWill in CFI_MyWill.
 * It opens with the values FEN_MyLastWill.pstDialog holds; vWD_gbUpdated tells that the user changed one.
 */
public class GWDFFI_MyWill4
			extends WDFenetreInterne
{
	/**
	 * Holds the two concession-owner fields of the tab; fWD_showGroups gives it state 0 only when
	 * the burial type is 1.
	 */
	public GWDGR_INHUMATION mWD_GR_INHUMATION;
	/**
	 * Holds the other five tab controls, from the cemetery name down to the monument switch;
	 * fWD_showGroups gives it state 0 for burial types 1 to 3.
	 */
	public GWDGR_INHUM1 mWD_GR_INHUM1;
	/**
	 * Holds the ashes selector and the ashes place field, both page-level controls; fWD_showGroups
	 * gives it state 0 only for type 4.
	 */
	public GWDGR_CREMATION mWD_GR_CREMATION;
	/**
	 * Its value drives fWD_showGroups and is loaded from mWD_nInhumationType.
	 */
	public GWDSEL_TypeInhumation mWD_SEL_TypeInhumation;
	/**
	 * The tab owns the seven concession controls as its own fields, so page code reaches them
	 * through it, e.g. mWD_ONG_Inhumation.mWD_SAI_ConcessionTombe.
	 */
	public GWDONG_Inhumation mWD_ONG_Inhumation;
	public GWDSEL_DestinationCendres mWD_SEL_DestinationCendres;
	public GWDSAI_LieuDestinationCendres mWD_SAI_LieuDestinationCendres;
	/**
	 * The change flag written by every input handler below. It holds WDVarNonAllouee.ref until
	 * declarerGlobale replaces it with a WDBooleen, and the handlers write to whatever object the
	 * field holds at that moment.
	 */
	public WDObjet vWD_gbUpdated = WDVarNonAllouee.ref;


	@Override
	public void declarerGlobale(WDObjet tabWDParam[])
	{
		// The base class handles the parameter array first; this page then takes its data from
		// FEN_MyLastWill, not from tabWDParam.
		super.declarerGlobale(tabWDParam);
		int WD_nnTabParamLen = 0;

		if (tabWDParam != null)
			WD_nnTabParamLen = tabWDParam.length;

		// Initialisation des globales
		vWD_gbUpdated = new WDBooleen();
		// Reset to false each time the globals are declared, so the flag covers only edits made
		// after the values below are loaded.
		vWD_gbUpdated.setValeur(false);
		// Registering the object under the name gbUpdated makes the global and this field the same
		// WDBooleen, so a handler's setValeur(true) shows through both.
		super.ajouterVariableGlobale("gbUpdated", vWD_gbUpdated);

		// The page shows what the form holds: the stored will, the defaults, or what was typed here before.
		// Values set by code are not user changes, so vWD_gbUpdated stays false.
		GWDCSTDialog vWD_stDialog = GWDPMy_Last_Will.ms_Project.mWD_FEN_MyLastWill.vWD_pstDialog.checkType(GWDCSTDialog.class);
		// Each GWDCSTDialog field goes to the control for the same subject; for example,
		// mWD_sInhumationCommune fills the postal code and town field, and
		// mWD_sLieuDestinationCentres fills SAI_LieuDestinationCendres.
		mWD_SEL_TypeInhumation.setValeur(vWD_stDialog.mWD_nInhumationType);
		mWD_ONG_Inhumation.mWD_SAI_ConcessionProprietaire.setValeur(vWD_stDialog.mWD_sInhumationProprietaireCaveau);
		mWD_ONG_Inhumation.mWD_SAI_ConcessionProprietaireParentalite.setValeur(vWD_stDialog.mWD_sInhumationProprietaireLien);
		mWD_ONG_Inhumation.mWD_SAI_ConcessionNomCimetiere.setValeur(vWD_stDialog.mWD_sInhumationNomCimetiere);
		mWD_ONG_Inhumation.mWD_SAI_ConcessionCimetiereCodePostal.setValeur(vWD_stDialog.mWD_sInhumationCommune);
		// Selectors and the switch are loaded from the integer-named fields:
		// mWD_nInhumationTypeMonument picks the construction type and
		// mWD_nInhumationMonumentExistant sets the monument switch.
		mWD_ONG_Inhumation.mWD_SEL_ConcessionTypeConstruction.setValeur(vWD_stDialog.mWD_nInhumationTypeMonument);
		mWD_ONG_Inhumation.mWD_SAI_ConcessionTombe.setValeur(vWD_stDialog.mWD_sInhumationConcession);
		mWD_ONG_Inhumation.mWD_INT_MonumentExistant.setValeur(vWD_stDialog.mWD_nInhumationMonumentExistant);
		mWD_SEL_DestinationCendres.setValeur(vWD_stDialog.mWD_nDestinationCendres);
		mWD_SAI_LieuDestinationCendres.setValeur(vWD_stDialog.mWD_sLieuDestinationCentres);
		// This call must come last because it reads SEL_TypeInhumation, which holds the loaded
		// type only now. An earlier call would set the groups from the selector's previous value,
		// and no modification handler runs to correct them.
		fWD_showGroups();
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		mWD_GR_INHUMATION = new GWDGR_INHUMATION();
		mWD_GR_INHUM1 = new GWDGR_INHUM1();
		mWD_GR_CREMATION = new GWDGR_CREMATION();
		mWD_SEL_TypeInhumation = new GWDSEL_TypeInhumation();
		// Constructing the tab also constructs its pane and its seven concession controls through
		// field initialisers, so they exist from this point on.
		mWD_ONG_Inhumation = new GWDONG_Inhumation();
		mWD_SEL_DestinationCendres = new GWDSEL_DestinationCendres();
		mWD_SAI_LieuDestinationCendres = new GWDSAI_LieuDestinationCendres();
	}

	@Override
	public void initialiserObjet()
	{
		// Une seule disposition : 362x480.
		declarerAgencement(64, 362, 480, 1080, 1920, 480, 0);
		super.setNom("FI_MyWill4");
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		setAgencementEnEdition(0);
		super.setTailleInitiale(362, 480);
		super.setVisibleInitial(true);
		this.activerEcoute();
		// Each control is initialised first and then added under its name, and all of them are
		// added before the groups below are filled.
		mWD_GR_INHUMATION.initialiserObjet();
		super.ajouter("GR_INHUMATION", mWD_GR_INHUMATION);
		mWD_GR_INHUM1.initialiserObjet();
		super.ajouter("GR_INHUM1", mWD_GR_INHUM1);
		mWD_GR_CREMATION.initialiserObjet();
		super.ajouter("GR_CREMATION", mWD_GR_CREMATION);
		mWD_SEL_TypeInhumation.initialiserObjet();
		super.ajouter("SEL_TypeInhumation", mWD_SEL_TypeInhumation);
		// Setting up the tab also sets up its pane and, through the pane, all seven concession
		// controls, so they are ready before the ajouterChamp calls take them.
		mWD_ONG_Inhumation.initialiserObjet();
		super.ajouter("ONG_Inhumation", mWD_ONG_Inhumation);
		mWD_SEL_DestinationCendres.initialiserObjet();
		super.ajouter("SEL_DestinationCendres", mWD_SEL_DestinationCendres);
		mWD_SAI_LieuDestinationCendres.initialiserObjet();
		super.ajouter("SAI_LieuDestinationCendres", mWD_SAI_LieuDestinationCendres);
		// The groups and their controls.
		mWD_GR_INHUMATION.ajouterChamp(mWD_ONG_Inhumation.mWD_SAI_ConcessionProprietaire);
		// Group membership crosses the tab: the concession controls stay children of the tab pane,
		// yet GR_INHUMATION and GR_INHUM1 set their state.
		mWD_GR_INHUMATION.ajouterChamp(mWD_ONG_Inhumation.mWD_SAI_ConcessionProprietaireParentalite);
		mWD_GR_INHUM1.ajouterChamp(mWD_ONG_Inhumation.mWD_SAI_ConcessionNomCimetiere);
		mWD_GR_INHUM1.ajouterChamp(mWD_ONG_Inhumation.mWD_SAI_ConcessionCimetiereCodePostal);
		mWD_GR_INHUM1.ajouterChamp(mWD_ONG_Inhumation.mWD_SEL_ConcessionTypeConstruction);
		mWD_GR_INHUM1.ajouterChamp(mWD_ONG_Inhumation.mWD_SAI_ConcessionTombe);
		mWD_GR_INHUM1.ajouterChamp(mWD_ONG_Inhumation.mWD_INT_MonumentExistant);
		// Unlike the other two groups, the cremation group takes page-level controls rather than
		// tab controls.
		mWD_GR_CREMATION.ajouterChamp(mWD_SEL_DestinationCendres);
		mWD_GR_CREMATION.ajouterChamp(mWD_SAI_LieuDestinationCendres);
		super.terminerInitialisation();
	}

	// Local procedure "showGroups": burial types 1 to 3 bring the concession fields (the owner ones for
	// type 1 only), type 4, cremation, brings the ashes fields. A group not concerned is greyed.
	public void fWD_showGroups()
	{
		// Example: with type 2, GR_INHUMATION gets 4 because 2 is not 1, GR_INHUM1 gets 0 because
		// 0 < 2 < 4, and GR_CREMATION gets 4. With type 4 the groups get 4, 4 and 0, and with type
		// 1 they get 0, 0 and 4. A value of 0, or any value above 4, leaves all three at 4.
		mWD_GR_INHUMATION.setEtat(mWD_SEL_TypeInhumation.opEgal(1) ? 0 : 4);
		// opSup(0) and opInf(4) are strict tests, so this group covers only 1, 2 and 3 and leaves
		// out the cremation value 4.
		mWD_GR_INHUM1.setEtat(mWD_SEL_TypeInhumation.opSup(0) && mWD_SEL_TypeInhumation.opInf(4) ? 0 : 4);
		mWD_GR_CREMATION.setEtat(mWD_SEL_TypeInhumation.opEgal(4) ? 0 : 4);
	}

	class GWDGR_INHUMATION extends WDGroupeChamps
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill4.this.getWDFenetreThis());
			super.setNom("GR_INHUMATION");
			super.setLibelle("Inhumation (propriétaire)");
			// This is the same state fWD_showGroups gives a group that is not concerned, so all
			// three groups start that way until declarerGlobale calls fWD_showGroups.
			super.setEtatInitial(4);
			super.terminerInitialisation();
		}
	}

	class GWDGR_INHUM1 extends WDGroupeChamps
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill4.this.getWDFenetreThis());
			super.setNom("GR_INHUM1");
			super.setLibelle("Inhumation (concession)");
			// Starts in the same state as GR_INHUMATION.
			super.setEtatInitial(4);
			super.terminerInitialisation();
		}
	}

	class GWDGR_CREMATION extends WDGroupeChamps
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill4.this.getWDFenetreThis());
			super.setNom("GR_CREMATION");
			super.setLibelle("Crémation");
			// Starts in the same state as GR_INHUMATION.
			super.setEtatInitial(4);
			super.terminerInitialisation();
		}
	}

	class GWDSEL_TypeInhumation extends WDSelecteur
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill4.this.getWDFenetreThis());
			super.setNom("SEL_TypeInhumation");
			super.setLibelle("Type d'obsèques");
			// The option order is tied to the tests in fWD_showGroups: the existing family vault
			// must stay first and cremation fourth for the owner and ashes groups to match.
			super.ajouterOption("Inhumation dans un caveau familial existant");
			super.ajouterOption("Inhumation dans le cimetière de ma commune");
			super.ajouterOption("Inhumation dans le cimetière de mon choix");
			super.ajouterOption("Crémation");
			super.setPositionInitiale(8, 8);
			super.setTailleInitiale(346, 190);
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}

		@Override
		public void modification()
		{
			// Runs the base handling, then updates the groups, then sets the flag; because
			// fWD_showGroups reads this selector, it sees the value just chosen.
			super.modification();
			fWD_showGroups();
			vWD_gbUpdated.setValeur(true);
		}
	}

	/**
	 * Tab with one pane, "Concession"; the pane's controls lie in the page like the others.
	 */
	class GWDONG_Inhumation extends WDOnglet
	{
		/**
		 * These controls are created with the tab rather than in creerChamps, yet declarerGlobale
		 * and the group setup reach them through these public fields.
		 */
		public GWDSAI_ConcessionProprietaire mWD_SAI_ConcessionProprietaire = new GWDSAI_ConcessionProprietaire();
		public GWDSAI_ConcessionProprietaireParentalite mWD_SAI_ConcessionProprietaireParentalite = new GWDSAI_ConcessionProprietaireParentalite();
		public GWDSAI_ConcessionNomCimetiere mWD_SAI_ConcessionNomCimetiere = new GWDSAI_ConcessionNomCimetiere();
		public GWDSAI_ConcessionCimetiereCodePostal mWD_SAI_ConcessionCimetiereCodePostal = new GWDSAI_ConcessionCimetiereCodePostal();
		public GWDSEL_ConcessionTypeConstruction mWD_SEL_ConcessionTypeConstruction = new GWDSEL_ConcessionTypeConstruction();
		public GWDSAI_ConcessionTombe mWD_SAI_ConcessionTombe = new GWDSAI_ConcessionTombe();
		public GWDINT_MonumentExistant mWD_INT_MonumentExistant = new GWDINT_MonumentExistant();
		/**
		 * The tab's only pane; setting it up also sets up the seven controls above.
		 */
		public GWDONG_Inhumation_Volet1 mWD_ONG_Inhumation_Volet1 = new GWDONG_Inhumation_Volet1();

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill4.this.getWDFenetreThis());
			super.setNom("ONG_Inhumation");
			super.setType(16);
			super.setLibelle("Onglet");
			super.setPositionInitiale(8, 202);
			super.setTailleInitiale(346, 490);
			super.setValeurInitiale(1);
			super.setVisibleInitial(true);
			this.activerEcoute();
			// Runs the pane's setup, and with it the setup of each concession control, inside the
			// tab's own initialisation and before terminerInitialisation.
			this.initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_ONG_Inhumation_Volet1.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Inhumation_Volet1);
		}

		class GWDONG_Inhumation_Volet1 extends WDVoletOnglet
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// Ties the pane to the enclosing tab instance; its children are that tab's fields,
				// reached through GWDONG_Inhumation.this.
				super.setOnglet(GWDONG_Inhumation.this.getWDOngletThis());
				super.setLibelle("Concession");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				this.initialiserSousObjets();
				super.terminerInitialisation();
			}

			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				// Each control is initialised and then added under its name as a child of this
				// pane, in top-to-bottom layout order.
				GWDONG_Inhumation.this.mWD_SAI_ConcessionProprietaire.initialiserObjet();
				super.ajouterFils("SAI_ConcessionProprietaire", GWDONG_Inhumation.this.mWD_SAI_ConcessionProprietaire);
				GWDONG_Inhumation.this.mWD_SAI_ConcessionProprietaireParentalite.initialiserObjet();
				super.ajouterFils("SAI_ConcessionProprietaireParentalite", GWDONG_Inhumation.this.mWD_SAI_ConcessionProprietaireParentalite);
				GWDONG_Inhumation.this.mWD_SAI_ConcessionNomCimetiere.initialiserObjet();
				super.ajouterFils("SAI_ConcessionNomCimetiere", GWDONG_Inhumation.this.mWD_SAI_ConcessionNomCimetiere);
				GWDONG_Inhumation.this.mWD_SAI_ConcessionCimetiereCodePostal.initialiserObjet();
				super.ajouterFils("SAI_ConcessionCimetiereCodePostal", GWDONG_Inhumation.this.mWD_SAI_ConcessionCimetiereCodePostal);
				GWDONG_Inhumation.this.mWD_SEL_ConcessionTypeConstruction.initialiserObjet();
				super.ajouterFils("SEL_ConcessionTypeConstruction", GWDONG_Inhumation.this.mWD_SEL_ConcessionTypeConstruction);
				GWDONG_Inhumation.this.mWD_SAI_ConcessionTombe.initialiserObjet();
				super.ajouterFils("SAI_ConcessionTombe", GWDONG_Inhumation.this.mWD_SAI_ConcessionTombe);
				GWDONG_Inhumation.this.mWD_INT_MonumentExistant.initialiserObjet();
				super.ajouterFils("INT_MonumentExistant", GWDONG_Inhumation.this.mWD_INT_MonumentExistant);
			}
		}

		class GWDSAI_ConcessionProprietaire extends WDChampSaisieSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFI_MyWill4.this.getWDFenetreThis());
				super.setNom("SAI_ConcessionProprietaire");
				super.setType(20001);
				super.setTypeSaisie(0);
				super.setLibelle("Propriétaire de la concession");
				// The concession fields are 44 high with a 4-unit gap, e.g. 254 + 44 + 4 = 302 for
				// the next one. Together they span 254 to 688 (the switch at 648 is 40 high),
				// inside the tab's 202 to 692.
				super.setPositionInitiale(12, 254);
				super.setTailleInitiale(338, 44);
				super.setValeurInitiale("");
				super.setVisibleInitial(true);
				super.terminerInitialisation();
			}

			@Override
			public void modification()
			{
				// Every handler follows this pattern: base handling, then the page-wide flag. This
				// doubly nested class reaches the enclosing page's vWD_gbUpdated directly.
				super.modification();
				vWD_gbUpdated.setValeur(true);
			}
		}

		class GWDSAI_ConcessionProprietaireParentalite extends WDChampSaisieSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFI_MyWill4.this.getWDFenetreThis());
				super.setNom("SAI_ConcessionProprietaireParentalite");
				super.setType(20001);
				super.setTypeSaisie(0);
				super.setLibelle("Lien de parenté avec le propriétaire");
				super.setPositionInitiale(12, 302);
				super.setTailleInitiale(338, 44);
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

		class GWDSAI_ConcessionNomCimetiere extends WDChampSaisieSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFI_MyWill4.this.getWDFenetreThis());
				super.setNom("SAI_ConcessionNomCimetiere");
				super.setType(20001);
				super.setTypeSaisie(0);
				super.setLibelle("Nom du cimetière");
				super.setPositionInitiale(12, 350);
				super.setTailleInitiale(338, 44);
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

		class GWDSAI_ConcessionCimetiereCodePostal extends WDChampSaisieSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFI_MyWill4.this.getWDFenetreThis());
				super.setNom("SAI_ConcessionCimetiereCodePostal");
				super.setType(20001);
				super.setTypeSaisie(0);
				super.setLibelle("Code postal et commune du cimetière");
				super.setPositionInitiale(12, 398);
				super.setTailleInitiale(338, 44);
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

		class GWDSEL_ConcessionTypeConstruction extends WDSelecteur
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFI_MyWill4.this.getWDFenetreThis());
				super.setNom("SEL_ConcessionTypeConstruction");
				super.setLibelle("Type de construction");
				// The stored mWD_nInhumationTypeMonument selects among these three options when
				// the page loads.
				super.ajouterOption("Tombe en pleine terre");
				super.ajouterOption("Caveau");
				super.ajouterOption("Chapelle");
				super.setPositionInitiale(12, 446);
				super.setTailleInitiale(338, 150);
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

		class GWDSAI_ConcessionTombe extends WDChampSaisieSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFI_MyWill4.this.getWDFenetreThis());
				super.setNom("SAI_ConcessionTombe");
				super.setType(20001);
				super.setTypeSaisie(0);
				super.setLibelle("Numéro de la concession");
				super.setPositionInitiale(12, 600);
				super.setTailleInitiale(338, 44);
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

		class GWDINT_MonumentExistant extends WDInterrupteur
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFI_MyWill4.this.getWDFenetreThis());
				super.setNom("INT_MonumentExistant");
				super.setLibelle("Monument existant");
				super.setPositionInitiale(12, 648);
				super.setTailleInitiale(338, 40);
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
	}

	class GWDSEL_DestinationCendres extends WDSelecteur
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill4.this.getWDFenetreThis());
			super.setNom("SEL_DestinationCendres");
			super.setLibelle("Destination des cendres");
			super.ajouterOption("Inhumation de l'urne");
			super.ajouterOption("Dépôt au columbarium");
			super.ajouterOption("Dispersion au jardin du souvenir");
			super.ajouterOption("Dispersion en pleine nature");
			// Starts at 696, four units below the tab's bottom edge at 692; the place field
			// follows at 890 = 696 + 190 + 4.
			super.setPositionInitiale(8, 696);
			super.setTailleInitiale(346, 190);
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}

		@Override
		public void modification()
		{
			// Unlike SEL_TypeInhumation, this handler does not call fWD_showGroups, so a change of
			// ashes destination alters no group state.
			super.modification();
			vWD_gbUpdated.setValeur(true);
		}
	}

	class GWDSAI_LieuDestinationCendres extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill4.this.getWDFenetreThis());
			super.setNom("SAI_LieuDestinationCendres");
			super.setType(20001);
			super.setTypeSaisie(0);
			super.setLibelle("Lieu de destination des cendres");
			super.setPositionInitiale(8, 890);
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
}
