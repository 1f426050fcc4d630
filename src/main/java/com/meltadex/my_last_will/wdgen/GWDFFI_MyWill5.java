/*
 * Builds the page for free observations and for whom to notify. It holds a notes field, a switch
 * with name, e-mail and telephone fields for up to two relatives, and a switch with name and
 * telephone fields for a funeral company. creerChamps makes the eleven controls, and
 * initialiserObjet sets up the page and adds them in display order. declarerGlobale, which needs
 * creerChamps to have run, copies the matching GWDCSTDialog values from FEN_MyLastWill into them.
 * Each control's modification handler sets the page's own vWD_gbUpdated flag to true, and no
 * handler changes another control.
 */
package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.interrupteur.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Page 5 of the last wishes form (observations and contacts), shown by FEN_MyLastWill in CFI_MyWill.
 * It opens with the values FEN_MyLastWill.pstDialog holds; vWD_gbUpdated tells that the user changed one.
 */
public class GWDFFI_MyWill5
			extends WDFenetreInterne
{
	/**
	 * These fields have no initialiser, so they are null until creerChamps runs; initialiserObjet
	 * and declarerGlobale both depend on it having run first.
	 */
	public GWDSAI_Observations mWD_SAI_Observations;
	/**
	 * Switch for notifying relatives, loaded from mWD_nSouhaitPersonne; the two sets of contact
	 * fields follow it.
	 */
	public GWDINT_SouhaitPersonne mWD_INT_SouhaitPersonne;
	public GWDSAI_SouhaitPersonneNomPrenom1 mWD_SAI_SouhaitPersonneNomPrenom1;
	public GWDSAI_SouhaitPersonneEmail1 mWD_SAI_SouhaitPersonneEmail1;
	public GWDSAI_SouhaitPersonneTelephone1 mWD_SAI_SouhaitPersonneTelephone1;
	public GWDSAI_SouhaitPersonneNomPrenom2 mWD_SAI_SouhaitPersonneNomPrenom2;
	public GWDSAI_SouhaitPersonneEmail2 mWD_SAI_SouhaitPersonneEmail2;
	public GWDSAI_SouhaitPersonneTelephone2 mWD_SAI_SouhaitPersonneTelephone2;
	/**
	 * Switch for notifying a company, loaded from mWD_nSouhaitEntreprise; the company name and
	 * telephone fields follow it.
	 */
	public GWDINT_SouhaitEntreprise mWD_INT_SouhaitEntreprise;
	public GWDSAI_SouhaitEntrepriseNom mWD_SAI_SouhaitEntrepriseNom;
	public GWDSAI_SouhaitEntrepriseTelephone mWD_SAI_SouhaitEntrepriseTelephone;
	/**
	 * Each page creates its own WDBooleen in declarerGlobale, so this flag is separate from the
	 * gbUpdated of the other pages.
	 */
	public WDObjet vWD_gbUpdated = WDVarNonAllouee.ref;


	@Override
	public void declarerGlobale(WDObjet tabWDParam[])
	{
		// The base class handles the parameter array; the values then come from FEN_MyLastWill,
		// not from tabWDParam.
		super.declarerGlobale(tabWDParam);
		int WD_nnTabParamLen = 0;

		if (tabWDParam != null)
			WD_nnTabParamLen = tabWDParam.length;

		// Initialisation des globales
		vWD_gbUpdated = new WDBooleen();
		// Starts false on each declaration, so only edits made after the load below set it.
		vWD_gbUpdated.setValeur(false);
		// Registered as this page's gbUpdated global, the same object the handlers write.
		super.ajouterVariableGlobale("gbUpdated", vWD_gbUpdated);

		// The page shows what the form holds: the stored will, the defaults, or what was typed here before.
		// Values set by code are not user changes, so vWD_gbUpdated stays false.
		GWDCSTDialog vWD_stDialog = GWDPMy_Last_Will.ms_Project.mWD_FEN_MyLastWill.vWD_pstDialog.checkType(GWDCSTDialog.class);
		// Loading follows the layout, one structure field per control. The relatives are matched
		// by suffix, e.g. mWD_sSouhaitPersonneNom1 fills SAI_SouhaitPersonneNomPrenom1 and
		// mWD_sSouhaitPersonneNom2 fills SAI_SouhaitPersonneNomPrenom2.
		mWD_SAI_Observations.setValeur(vWD_stDialog.mWD_sObservations);
		// The switches are loaded from the mWD_n fields and the text fields from the mWD_s fields.
		mWD_INT_SouhaitPersonne.setValeur(vWD_stDialog.mWD_nSouhaitPersonne);
		mWD_SAI_SouhaitPersonneNomPrenom1.setValeur(vWD_stDialog.mWD_sSouhaitPersonneNom1);
		mWD_SAI_SouhaitPersonneEmail1.setValeur(vWD_stDialog.mWD_sSouhaitPersonneEmail1);
		mWD_SAI_SouhaitPersonneTelephone1.setValeur(vWD_stDialog.mWD_sSouhaitPersonneTelephone1);
		mWD_SAI_SouhaitPersonneNomPrenom2.setValeur(vWD_stDialog.mWD_sSouhaitPersonneNom2);
		mWD_SAI_SouhaitPersonneEmail2.setValeur(vWD_stDialog.mWD_sSouhaitPersonneEmail2);
		mWD_SAI_SouhaitPersonneTelephone2.setValeur(vWD_stDialog.mWD_sSouhaitPersonneTelephone2);
		mWD_INT_SouhaitEntreprise.setValeur(vWD_stDialog.mWD_nSouhaitEntreprise);
		mWD_SAI_SouhaitEntrepriseNom.setValeur(vWD_stDialog.mWD_sSouhaitEntrepriseNom);
		// No group or visibility step follows, so every control stays as loaded whatever the
		// switch values.
		mWD_SAI_SouhaitEntrepriseTelephone.setValeur(vWD_stDialog.mWD_sSouhaitEntrepriseTelephone);
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		mWD_SAI_Observations = new GWDSAI_Observations();
		mWD_INT_SouhaitPersonne = new GWDINT_SouhaitPersonne();
		mWD_SAI_SouhaitPersonneNomPrenom1 = new GWDSAI_SouhaitPersonneNomPrenom1();
		mWD_SAI_SouhaitPersonneEmail1 = new GWDSAI_SouhaitPersonneEmail1();
		mWD_SAI_SouhaitPersonneTelephone1 = new GWDSAI_SouhaitPersonneTelephone1();
		mWD_SAI_SouhaitPersonneNomPrenom2 = new GWDSAI_SouhaitPersonneNomPrenom2();
		mWD_SAI_SouhaitPersonneEmail2 = new GWDSAI_SouhaitPersonneEmail2();
		mWD_SAI_SouhaitPersonneTelephone2 = new GWDSAI_SouhaitPersonneTelephone2();
		mWD_INT_SouhaitEntreprise = new GWDINT_SouhaitEntreprise();
		mWD_SAI_SouhaitEntrepriseNom = new GWDSAI_SouhaitEntrepriseNom();
		mWD_SAI_SouhaitEntrepriseTelephone = new GWDSAI_SouhaitEntrepriseTelephone();
	}

	@Override
	public void initialiserObjet()
	{
		// Une seule disposition : 362x480.
		declarerAgencement(64, 362, 480, 1080, 1920, 480, 0);
		super.setNom("FI_MyWill5");
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		setAgencementEnEdition(0);
		super.setTailleInitiale(362, 480);
		super.setVisibleInitial(true);
		this.activerEcoute();
		// Each control is initialised and then added under the name it is known by, in
		// top-to-bottom order.
		mWD_SAI_Observations.initialiserObjet();
		super.ajouter("SAI_Observations", mWD_SAI_Observations);
		mWD_INT_SouhaitPersonne.initialiserObjet();
		super.ajouter("INT_SouhaitPersonne", mWD_INT_SouhaitPersonne);
		mWD_SAI_SouhaitPersonneNomPrenom1.initialiserObjet();
		super.ajouter("SAI_SouhaitPersonneNomPrenom1", mWD_SAI_SouhaitPersonneNomPrenom1);
		mWD_SAI_SouhaitPersonneEmail1.initialiserObjet();
		super.ajouter("SAI_SouhaitPersonneEmail1", mWD_SAI_SouhaitPersonneEmail1);
		mWD_SAI_SouhaitPersonneTelephone1.initialiserObjet();
		super.ajouter("SAI_SouhaitPersonneTelephone1", mWD_SAI_SouhaitPersonneTelephone1);
		mWD_SAI_SouhaitPersonneNomPrenom2.initialiserObjet();
		super.ajouter("SAI_SouhaitPersonneNomPrenom2", mWD_SAI_SouhaitPersonneNomPrenom2);
		mWD_SAI_SouhaitPersonneEmail2.initialiserObjet();
		super.ajouter("SAI_SouhaitPersonneEmail2", mWD_SAI_SouhaitPersonneEmail2);
		mWD_SAI_SouhaitPersonneTelephone2.initialiserObjet();
		super.ajouter("SAI_SouhaitPersonneTelephone2", mWD_SAI_SouhaitPersonneTelephone2);
		mWD_INT_SouhaitEntreprise.initialiserObjet();
		super.ajouter("INT_SouhaitEntreprise", mWD_INT_SouhaitEntreprise);
		mWD_SAI_SouhaitEntrepriseNom.initialiserObjet();
		super.ajouter("SAI_SouhaitEntrepriseNom", mWD_SAI_SouhaitEntrepriseNom);
		mWD_SAI_SouhaitEntrepriseTelephone.initialiserObjet();
		super.ajouter("SAI_SouhaitEntrepriseTelephone", mWD_SAI_SouhaitEntrepriseTelephone);
		super.terminerInitialisation();
	}

	class GWDSAI_Observations extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill5.this.getWDFenetreThis());
			super.setNom("SAI_Observations");
			super.setType(20001);
			super.setTypeSaisie(0);
			super.setLibelle("Observations");
			// Controls stack from y 8 with a 4-unit gap. Input fields are 44 high and switches 40,
			// so the switch below sits at 8 + 44 + 4 = 56 and the next field at 56 + 40 + 4 = 100.
			super.setPositionInitiale(8, 8);
			super.setTailleInitiale(346, 44);
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}

		@Override
		public void modification()
		{
			super.modification();
			// Every handler on this page follows the same pattern: base handling, then the flag.
			vWD_gbUpdated.setValeur(true);
		}
	}

	class GWDINT_SouhaitPersonne extends WDInterrupteur
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill5.this.getWDFenetreThis());
			super.setNom("INT_SouhaitPersonne");
			super.setLibelle("Prévenir des proches");
			super.setPositionInitiale(8, 56);
			super.setTailleInitiale(346, 40);
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}

		@Override
		public void modification()
		{
			super.modification();
			// Toggling the switch only sets the flag; the contact fields below keep their state.
			vWD_gbUpdated.setValeur(true);
		}
	}

	class GWDSAI_SouhaitPersonneNomPrenom1 extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill5.this.getWDFenetreThis());
			super.setNom("SAI_SouhaitPersonneNomPrenom1");
			super.setType(20001);
			super.setTypeSaisie(0);
			super.setLibelle("Nom et prénom (personne 1)");
			super.setPositionInitiale(8, 100);
			super.setTailleInitiale(346, 44);
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}

		@Override
		public void modification()
		{
			super.modification();
			// Editing either relative's name, e-mail or telephone sets the same single flag, so
			// callers cannot tell from it which field changed.
			vWD_gbUpdated.setValeur(true);
		}
	}

	class GWDSAI_SouhaitPersonneEmail1 extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill5.this.getWDFenetreThis());
			super.setNom("SAI_SouhaitPersonneEmail1");
			super.setType(20001);
			super.setTypeSaisie(0);
			super.setLibelle("E-mail (personne 1)");
			super.setPositionInitiale(8, 148);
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

	class GWDSAI_SouhaitPersonneTelephone1 extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill5.this.getWDFenetreThis());
			super.setNom("SAI_SouhaitPersonneTelephone1");
			super.setType(20001);
			super.setTypeSaisie(0);
			super.setLibelle("Téléphone (personne 1)");
			super.setPositionInitiale(8, 196);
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

	class GWDSAI_SouhaitPersonneNomPrenom2 extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill5.this.getWDFenetreThis());
			super.setNom("SAI_SouhaitPersonneNomPrenom2");
			super.setType(20001);
			super.setTypeSaisie(0);
			super.setLibelle("Nom et prénom (personne 2)");
			super.setPositionInitiale(8, 244);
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

	class GWDSAI_SouhaitPersonneEmail2 extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill5.this.getWDFenetreThis());
			super.setNom("SAI_SouhaitPersonneEmail2");
			super.setType(20001);
			super.setTypeSaisie(0);
			super.setLibelle("E-mail (personne 2)");
			super.setPositionInitiale(8, 292);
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

	class GWDSAI_SouhaitPersonneTelephone2 extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill5.this.getWDFenetreThis());
			super.setNom("SAI_SouhaitPersonneTelephone2");
			super.setType(20001);
			super.setTypeSaisie(0);
			super.setLibelle("Téléphone (personne 2)");
			super.setPositionInitiale(8, 340);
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

	class GWDINT_SouhaitEntreprise extends WDInterrupteur
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill5.this.getWDFenetreThis());
			super.setNom("INT_SouhaitEntreprise");
			super.setLibelle("Prévenir une compagnie funéraire");
			// 388 = 340 + 44 + 4, just below the second relative's telephone field.
			super.setPositionInitiale(8, 388);
			super.setTailleInitiale(346, 40);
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

	class GWDSAI_SouhaitEntrepriseNom extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill5.this.getWDFenetreThis());
			super.setNom("SAI_SouhaitEntrepriseNom");
			super.setType(20001);
			super.setTypeSaisie(0);
			super.setLibelle("Nom de la compagnie funéraire");
			super.setPositionInitiale(8, 432);
			super.setTailleInitiale(346, 44);
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}

		@Override
		public void modification()
		{
			super.modification();
			// The company fields flag a change whether or not the company switch is on.
			vWD_gbUpdated.setValeur(true);
		}
	}

	class GWDSAI_SouhaitEntrepriseTelephone extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill5.this.getWDFenetreThis());
			super.setNom("SAI_SouhaitEntrepriseTelephone");
			super.setType(20001);
			super.setTypeSaisie(0);
			super.setLibelle("Téléphone de la compagnie funéraire");
			// The last control starts at 480 and ends at 524, below the 480 height given to the
			// page.
			super.setPositionInitiale(8, 480);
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
