/*
 * Builds the third inner page of the will form: twelve controls (seven switches and five
 * single-line entry fields) stacked in one column and filled from the GWDCSTDialog held by
 * FEN_MyLastWill. creerChamps constructs them, and initialiserObjet names, places and registers
 * them. declarerGlobale clears gbUpdated and copies twelve struct members into the controls. Each
 * control's modification override sets gbUpdated to true, so the flag records an edit made since
 * declarerGlobale last ran. The page follows the same pattern as FI_MyWill2 and reads the same
 * shared struct.
 */
package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.interrupteur.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Page 3 of the last wishes form (accompaniment), shown by FEN_MyLastWill in CFI_MyWill.
 * It opens with the values FEN_MyLastWill.pstDialog holds; vWD_gbUpdated tells that the user changed one.
 */
public class GWDFFI_MyWill3
			extends WDFenetreInterne
{
	/**
	 * Listed in on-screen order. Java leaves them null until creerChamps runs, and both
	 * declarerGlobale and initialiserObjet dereference them all.
	 */
	public GWDINT_Accompagnement1 mWD_INT_Accompagnement1;
	public GWDINT_Accompagnement2 mWD_INT_Accompagnement2;
	public GWDINT_Accompagnement3 mWD_INT_Accompagnement3;
	public GWDSAI_AccompagnementNbPersonnes mWD_SAI_AccompagnementNbPersonnes;
	public GWDINT_Accompagnement4 mWD_INT_Accompagnement4;
	public GWDSAI_TitreMusique1 mWD_SAI_TitreMusique1;
	public GWDSAI_TitreMusique2 mWD_SAI_TitreMusique2;
	public GWDSAI_TitreMusique3 mWD_SAI_TitreMusique3;
	public GWDSAI_TitreMusique4 mWD_SAI_TitreMusique4;
	public GWDINT_Accompagnement5 mWD_INT_Accompagnement5;
	public GWDINT_Accompagnement6 mWD_INT_Accompagnement6;
	public GWDINT_Accompagnement7 mWD_INT_Accompagnement7;
	/**
	 * Holds the WDVarNonAllouee placeholder until declarerGlobale swaps in a WDBooleen. The
	 * modification overrides write to whatever object it holds at that moment.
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
		// Cleared before the twelve controls are filled, so values copied from the struct leave
		// the page unmodified; nothing else in this class clears it.
		vWD_gbUpdated.setValeur(false);
		// FI_MyWill2 uses the same name, but each page's declarerGlobale creates its own
		// WDBooleen, so the two flags are separate objects.
		super.ajouterVariableGlobale("gbUpdated", vWD_gbUpdated);

		// The page shows what the form holds: the stored will, the defaults, or what was typed here before.
		// Values set by code are not user changes, so vWD_gbUpdated stays false.
		GWDCSTDialog vWD_stDialog = GWDPMy_Last_Will.ms_Project.mWD_FEN_MyLastWill.vWD_pstDialog.checkType(GWDCSTDialog.class);
		mWD_INT_Accompagnement1.setValeur(vWD_stDialog.mWD_nAccompagnement1);
		mWD_INT_Accompagnement2.setValeur(vWD_stDialog.mWD_nAccompagnement2);
		mWD_INT_Accompagnement3.setValeur(vWD_stDialog.mWD_nAccompagnement3);
		// The headcount field reads nNBPersonnesTraiteur rather than an s-prefixed member like the
		// other entry fields here. It is also the only entry field in these pages configured with
		// setTypeSaisie(1).
		mWD_SAI_AccompagnementNbPersonnes.setValeur(vWD_stDialog.mWD_nNBPersonnesTraiteur);
		mWD_INT_Accompagnement4.setValeur(vWD_stDialog.mWD_nAccompagnement4);
		// The four music titles come from sTitreMusique1 to 4 and sit under switch 4. Nothing here
		// ties their content or visibility to that switch's state.
		mWD_SAI_TitreMusique1.setValeur(vWD_stDialog.mWD_sTitreMusique1);
		mWD_SAI_TitreMusique2.setValeur(vWD_stDialog.mWD_sTitreMusique2);
		mWD_SAI_TitreMusique3.setValeur(vWD_stDialog.mWD_sTitreMusique3);
		mWD_SAI_TitreMusique4.setValeur(vWD_stDialog.mWD_sTitreMusique4);
		mWD_INT_Accompagnement5.setValeur(vWD_stDialog.mWD_nAccompagnement5);
		mWD_INT_Accompagnement6.setValeur(vWD_stDialog.mWD_nAccompagnement6);
		// Twelve copies for twelve controls. A control added to this page needs a matching line
		// here to open with the stored value.
		mWD_INT_Accompagnement7.setValeur(vWD_stDialog.mWD_nAccompagnement7);
	}

	/**
	 * Empty body, although initialiserObjet calls it; tracking is done per control in
	 * modification.
	 */
	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		// Construction only. initialiserObjet configures and attaches each object, so the two
		// methods must change together when a control is added.
		mWD_INT_Accompagnement1 = new GWDINT_Accompagnement1();
		mWD_INT_Accompagnement2 = new GWDINT_Accompagnement2();
		mWD_INT_Accompagnement3 = new GWDINT_Accompagnement3();
		mWD_SAI_AccompagnementNbPersonnes = new GWDSAI_AccompagnementNbPersonnes();
		mWD_INT_Accompagnement4 = new GWDINT_Accompagnement4();
		mWD_SAI_TitreMusique1 = new GWDSAI_TitreMusique1();
		mWD_SAI_TitreMusique2 = new GWDSAI_TitreMusique2();
		mWD_SAI_TitreMusique3 = new GWDSAI_TitreMusique3();
		mWD_SAI_TitreMusique4 = new GWDSAI_TitreMusique4();
		mWD_INT_Accompagnement5 = new GWDINT_Accompagnement5();
		mWD_INT_Accompagnement6 = new GWDINT_Accompagnement6();
		mWD_INT_Accompagnement7 = new GWDINT_Accompagnement7();
	}

	@Override
	public void initialiserObjet()
	{
		// Une seule disposition : 362x480.
		declarerAgencement(64, 362, 480, 1080, 1920, 480, 0);
		super.setNom("FI_MyWill3");
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		setAgencementEnEdition(0);
		// Same 362-wide page as FI_MyWill2, leaving 346 for the controls between 8-pixel margins.
		super.setTailleInitiale(362, 480);
		super.setVisibleInitial(true);
		this.activerEcoute();
		// Each control is initialised, then registered, one at a time in on-screen order. The name
		// passed to ajouter repeats the one the control's own setNom sets.
		mWD_INT_Accompagnement1.initialiserObjet();
		super.ajouter("INT_Accompagnement1", mWD_INT_Accompagnement1);
		mWD_INT_Accompagnement2.initialiserObjet();
		super.ajouter("INT_Accompagnement2", mWD_INT_Accompagnement2);
		mWD_INT_Accompagnement3.initialiserObjet();
		super.ajouter("INT_Accompagnement3", mWD_INT_Accompagnement3);
		mWD_SAI_AccompagnementNbPersonnes.initialiserObjet();
		super.ajouter("SAI_AccompagnementNbPersonnes", mWD_SAI_AccompagnementNbPersonnes);
		mWD_INT_Accompagnement4.initialiserObjet();
		super.ajouter("INT_Accompagnement4", mWD_INT_Accompagnement4);
		mWD_SAI_TitreMusique1.initialiserObjet();
		super.ajouter("SAI_TitreMusique1", mWD_SAI_TitreMusique1);
		mWD_SAI_TitreMusique2.initialiserObjet();
		super.ajouter("SAI_TitreMusique2", mWD_SAI_TitreMusique2);
		mWD_SAI_TitreMusique3.initialiserObjet();
		super.ajouter("SAI_TitreMusique3", mWD_SAI_TitreMusique3);
		mWD_SAI_TitreMusique4.initialiserObjet();
		super.ajouter("SAI_TitreMusique4", mWD_SAI_TitreMusique4);
		mWD_INT_Accompagnement5.initialiserObjet();
		super.ajouter("INT_Accompagnement5", mWD_INT_Accompagnement5);
		mWD_INT_Accompagnement6.initialiserObjet();
		super.ajouter("INT_Accompagnement6", mWD_INT_Accompagnement6);
		mWD_INT_Accompagnement7.initialiserObjet();
		super.ajouter("INT_Accompagnement7", mWD_INT_Accompagnement7);
		// Closes the page setup once all twelve controls are attached.
		super.terminerInitialisation();
	}

	/**
	 * Top control, at y=8. Switches are 40 high, and consecutive switches sit 44 apart: 8, 52, 96.
	 */
	class GWDINT_Accompagnement1 extends WDInterrupteur
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// The outer-instance reference binds the control to this FI_MyWill3 page.
			super.setFenetre(GWDFFI_MyWill3.this.getWDFenetreThis());
			super.setNom("INT_Accompagnement1");
			super.setLibelle("Fleurs et couronnes");
			super.setPositionInitiale(8, 8);
			super.setTailleInitiale(346, 40);
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}

		@Override
		public void modification()
		{
			// Base handling first, then the page flag. Every control here repeats this override,
			// and a control without it would not mark the page as changed.
			super.modification();
			vWD_gbUpdated.setValeur(true);
		}
	}

	class GWDINT_Accompagnement2 extends WDInterrupteur
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill3.this.getWDFenetreThis());
			super.setNom("INT_Accompagnement2");
			super.setLibelle("Faire-part de décès");
			super.setPositionInitiale(8, 52);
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

	class GWDINT_Accompagnement3 extends WDInterrupteur
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill3.this.getWDFenetreThis());
			super.setNom("INT_Accompagnement3");
			super.setLibelle("Traiteur après la cérémonie");
			super.setPositionInitiale(8, 96);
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

	/**
	 * Sits at 140 = 96 + 40 + 4, under the caterer switch. Its setTypeSaisie(1) differs from the 0
	 * used by the other entry fields, so copying another field's setup here would change how this
	 * one is configured.
	 */
	class GWDSAI_AccompagnementNbPersonnes extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill3.this.getWDFenetreThis());
			super.setNom("SAI_AccompagnementNbPersonnes");
			super.setType(20001);
			super.setTypeSaisie(1);
			super.setLibelle("Nombre de personnes (traiteur)");
			super.setPositionInitiale(8, 140);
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
	 * Music switch, at 188 = 140 + 44 + 4, directly above the four title fields.
	 */
	class GWDINT_Accompagnement4 extends WDInterrupteur
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill3.this.getWDFenetreThis());
			super.setNom("INT_Accompagnement4");
			super.setLibelle("Musique pendant la cérémonie");
			super.setPositionInitiale(8, 188);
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

	/**
	 * Title fields are 44 high and 48 apart: 232, 280, 328, 376.
	 */
	class GWDSAI_TitreMusique1 extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill3.this.getWDFenetreThis());
			super.setNom("SAI_TitreMusique1");
			super.setType(20001);
			super.setTypeSaisie(0);
			super.setLibelle("Titre musical 1");
			super.setPositionInitiale(8, 232);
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

	class GWDSAI_TitreMusique2 extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill3.this.getWDFenetreThis());
			super.setNom("SAI_TitreMusique2");
			super.setType(20001);
			super.setTypeSaisie(0);
			super.setLibelle("Titre musical 2");
			super.setPositionInitiale(8, 280);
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

	class GWDSAI_TitreMusique3 extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill3.this.getWDFenetreThis());
			super.setNom("SAI_TitreMusique3");
			super.setType(20001);
			super.setTypeSaisie(0);
			super.setLibelle("Titre musical 3");
			super.setPositionInitiale(8, 328);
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

	class GWDSAI_TitreMusique4 extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill3.this.getWDFenetreThis());
			super.setNom("SAI_TitreMusique4");
			super.setType(20001);
			super.setTypeSaisie(0);
			super.setLibelle("Titre musical 4");
			super.setPositionInitiale(8, 376);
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
	 * After the last title, at 376 + 44 + 4 = 424, the switches resume with a 44 step: 424, 468,
	 * 512.
	 */
	class GWDINT_Accompagnement5 extends WDInterrupteur
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill3.this.getWDFenetreThis());
			super.setNom("INT_Accompagnement5");
			super.setLibelle("Diaporama de photos");
			super.setPositionInitiale(8, 424);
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

	class GWDINT_Accompagnement6 extends WDInterrupteur
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill3.this.getWDFenetreThis());
			super.setNom("INT_Accompagnement6");
			super.setLibelle("Lâcher de colombes");
			super.setPositionInitiale(8, 468);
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

	/**
	 * Last control; its bottom edge is at 512 + 40 = 552, while the page's initial height is 480.
	 */
	class GWDINT_Accompagnement7 extends WDInterrupteur
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill3.this.getWDFenetreThis());
			super.setNom("INT_Accompagnement7");
			super.setLibelle("Dons à une association plutôt que des fleurs");
			super.setPositionInitiale(8, 512);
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
}
