/*
 * Builds the second inner page of the will form: thirteen controls (four selectors, four switches
 * and five single-line entry fields) stacked in one column, each filled from the GWDCSTDialog held
 * by the project's FEN_MyLastWill window. creerChamps constructs the controls. initialiserObjet
 * names, places and registers them. declarerGlobale creates the page's gbUpdated boolean, clears
 * it and copies thirteen struct members into the controls. Both of those methods dereference the
 * fields creerChamps assigns, so creerChamps must run first. After that, each control's
 * modification override sets gbUpdated to true, so the flag records any edit made since
 * declarerGlobale last ran.
 */
package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.interrupteur.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.selecteur.WDSelecteur;

/**
 * Page 2 of the last wishes form (ceremony), shown by FEN_MyLastWill in CFI_MyWill.
 * It opens with the values FEN_MyLastWill.pstDialog holds; vWD_gbUpdated tells that the user changed one.
 */
public class GWDFFI_MyWill2
			extends WDFenetreInterne
{
	/**
	 * The fields are listed in on-screen order, top to bottom, and each holds one of the inner
	 * classes below. Java leaves them null until creerChamps assigns them.
	 */
	public GWDSEL_TypeCeremonie mWD_SEL_TypeCeremonie;
	public GWDSEL_RiteCeremonie mWD_SEL_RiteCeremonie;
	public GWDSAI_RiteParticulier mWD_SAI_RiteParticulier;
	public GWDINT_OrganisationCeremonie1 mWD_INT_OrganisationCeremonie1;
	public GWDSEL_TypeCeremonieVeillee mWD_SEL_TypeCeremonieVeillee;
	public GWDSAI_LieuOrganisationCeremonie1 mWD_SAI_LieuOrganisationCeremonie1;
	public GWDINT_OrganisationCeremonie2 mWD_INT_OrganisationCeremonie2;
	public GWDSAI_LieuOrganisationCeremonie2 mWD_SAI_LieuOrganisationCeremonie2;
	public GWDINT_OrganisationCeremonie3 mWD_INT_OrganisationCeremonie3;
	public GWDSAI_LieuOrganisationCeremonie3 mWD_SAI_LieuOrganisationCeremonie3;
	public GWDINT_OrganisationCeremonie4 mWD_INT_OrganisationCeremonie4;
	public GWDSAI_LieuOrganisationCeremonie4 mWD_SAI_LieuOrganisationCeremonie4;
	public GWDSEL_AvisObseques mWD_SEL_AvisObseques;
	/**
	 * Holds the shared WDVarNonAllouee placeholder until declarerGlobale replaces it with a fresh
	 * WDBooleen. The modification overrides write to whatever object this field holds at that
	 * moment, so declarerGlobale must have run before a user edit is recorded on this page.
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
		// Cleared before the controls are filled below, so each load of the page starts
		// unmodified; this is the only place in this class that sets the flag back to false.
		vWD_gbUpdated.setValeur(false);
		// Registered under the name gbUpdated, so a lookup of the page global by that name reaches
		// the same WDBooleen that the modification overrides set.
		super.ajouterVariableGlobale("gbUpdated", vWD_gbUpdated);

		// The page shows what the form holds: the stored will, the defaults, or what was typed here before.
		// Values set by code are not user changes, so vWD_gbUpdated stays false.
		GWDCSTDialog vWD_stDialog = GWDPMy_Last_Will.ms_Project.mWD_FEN_MyLastWill.vWD_pstDialog.checkType(GWDCSTDialog.class);
		// Every value comes from the struct fetched through the static ms_Project, so this page
		// and FI_MyWill3 read one shared GWDCSTDialog. A selector receives a number that picks one
		// of its options, so the number must agree with that selector's ajouterOption order.
		mWD_SEL_TypeCeremonie.setValeur(vWD_stDialog.mWD_nTypeCeremonie);
		mWD_SEL_RiteCeremonie.setValeur(vWD_stDialog.mWD_nRiteCeremonie);
		mWD_SAI_RiteParticulier.setValeur(vWD_stDialog.mWD_sAutreRite);
		// Group 1 spans three controls: nOrganisationCeremonie1 drives the switch,
		// nOrganisationCeremonie1Type the wake-location selector and sLieuOrganisationCeremonie1
		// the address field. Groups 2 to 4 have only a switch and a text field each.
		mWD_INT_OrganisationCeremonie1.setValeur(vWD_stDialog.mWD_nOrganisationCeremonie1);
		mWD_SEL_TypeCeremonieVeillee.setValeur(vWD_stDialog.mWD_nOrganisationCeremonie1Type);
		mWD_SAI_LieuOrganisationCeremonie1.setValeur(vWD_stDialog.mWD_sLieuOrganisationCeremonie1);
		mWD_INT_OrganisationCeremonie2.setValeur(vWD_stDialog.mWD_nOrganisationCeremonie2);
		mWD_SAI_LieuOrganisationCeremonie2.setValeur(vWD_stDialog.mWD_sLieuOrganisationCeremonie2);
		mWD_INT_OrganisationCeremonie3.setValeur(vWD_stDialog.mWD_nOrganisationCeremonie3);
		mWD_SAI_LieuOrganisationCeremonie3.setValeur(vWD_stDialog.mWD_sLieuOrganisationCeremonie3);
		mWD_INT_OrganisationCeremonie4.setValeur(vWD_stDialog.mWD_nOrganisationCeremonie4);
		mWD_SAI_LieuOrganisationCeremonie4.setValeur(vWD_stDialog.mWD_sLieuOrganisationCeremonie4);
		// Last of thirteen copies, one per control. A control added to this page needs its own
		// setValeur line here, or it keeps whatever value its initialisation gave it.
		mWD_SEL_AvisObseques.setValeur(vWD_stDialog.mWD_nAvisObseques);
	}

	/**
	 * Empty, although initialiserObjet calls it; change tracking on this page lives in each
	 * control's modification override instead.
	 */
	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		// Construction only: no name, position or parent page is set by this code until
		// initialiserObjet runs, so a new control must be added in both methods.
		mWD_SEL_TypeCeremonie = new GWDSEL_TypeCeremonie();
		mWD_SEL_RiteCeremonie = new GWDSEL_RiteCeremonie();
		mWD_SAI_RiteParticulier = new GWDSAI_RiteParticulier();
		mWD_INT_OrganisationCeremonie1 = new GWDINT_OrganisationCeremonie1();
		mWD_SEL_TypeCeremonieVeillee = new GWDSEL_TypeCeremonieVeillee();
		mWD_SAI_LieuOrganisationCeremonie1 = new GWDSAI_LieuOrganisationCeremonie1();
		mWD_INT_OrganisationCeremonie2 = new GWDINT_OrganisationCeremonie2();
		mWD_SAI_LieuOrganisationCeremonie2 = new GWDSAI_LieuOrganisationCeremonie2();
		mWD_INT_OrganisationCeremonie3 = new GWDINT_OrganisationCeremonie3();
		mWD_SAI_LieuOrganisationCeremonie3 = new GWDSAI_LieuOrganisationCeremonie3();
		mWD_INT_OrganisationCeremonie4 = new GWDINT_OrganisationCeremonie4();
		mWD_SAI_LieuOrganisationCeremonie4 = new GWDSAI_LieuOrganisationCeremonie4();
		mWD_SEL_AvisObseques = new GWDSEL_AvisObseques();
	}

	@Override
	public void initialiserObjet()
	{
		// Une seule disposition : 362x480.
		declarerAgencement(64, 362, 480, 1080, 1920, 480, 0);
		super.setNom("FI_MyWill2");
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		setAgencementEnEdition(0);
		// The 362 width minus an 8-pixel left margin and an 8-pixel right margin gives the 346
		// width every control uses (8 + 346 + 8 = 362).
		super.setTailleInitiale(362, 480);
		super.setVisibleInitial(true);
		this.activerEcoute();
		// Each control is initialised, then registered in the same top-to-bottom order as the
		// layout. The string passed to ajouter repeats the one that control's own setNom sets.
		mWD_SEL_TypeCeremonie.initialiserObjet();
		super.ajouter("SEL_TypeCeremonie", mWD_SEL_TypeCeremonie);
		mWD_SEL_RiteCeremonie.initialiserObjet();
		super.ajouter("SEL_RiteCeremonie", mWD_SEL_RiteCeremonie);
		mWD_SAI_RiteParticulier.initialiserObjet();
		super.ajouter("SAI_RiteParticulier", mWD_SAI_RiteParticulier);
		mWD_INT_OrganisationCeremonie1.initialiserObjet();
		super.ajouter("INT_OrganisationCeremonie1", mWD_INT_OrganisationCeremonie1);
		mWD_SEL_TypeCeremonieVeillee.initialiserObjet();
		super.ajouter("SEL_TypeCeremonieVeillee", mWD_SEL_TypeCeremonieVeillee);
		mWD_SAI_LieuOrganisationCeremonie1.initialiserObjet();
		super.ajouter("SAI_LieuOrganisationCeremonie1", mWD_SAI_LieuOrganisationCeremonie1);
		mWD_INT_OrganisationCeremonie2.initialiserObjet();
		super.ajouter("INT_OrganisationCeremonie2", mWD_INT_OrganisationCeremonie2);
		mWD_SAI_LieuOrganisationCeremonie2.initialiserObjet();
		super.ajouter("SAI_LieuOrganisationCeremonie2", mWD_SAI_LieuOrganisationCeremonie2);
		mWD_INT_OrganisationCeremonie3.initialiserObjet();
		super.ajouter("INT_OrganisationCeremonie3", mWD_INT_OrganisationCeremonie3);
		mWD_SAI_LieuOrganisationCeremonie3.initialiserObjet();
		super.ajouter("SAI_LieuOrganisationCeremonie3", mWD_SAI_LieuOrganisationCeremonie3);
		mWD_INT_OrganisationCeremonie4.initialiserObjet();
		super.ajouter("INT_OrganisationCeremonie4", mWD_INT_OrganisationCeremonie4);
		mWD_SAI_LieuOrganisationCeremonie4.initialiserObjet();
		super.ajouter("SAI_LieuOrganisationCeremonie4", mWD_SAI_LieuOrganisationCeremonie4);
		mWD_SEL_AvisObseques.initialiserObjet();
		super.ajouter("SEL_AvisObseques", mWD_SEL_AvisObseques);
		// Runs after the last ajouter, so the page finishes its setup with all thirteen controls
		// already attached.
		super.terminerInitialisation();
	}

	/**
	 * Top control, at y=8 with height 110, so the next control starts at 8 + 110 + 4 = 122. Every
	 * later y keeps that 4-pixel gap, so inserting or resizing a control means shifting every
	 * control below it.
	 */
	class GWDSEL_TypeCeremonie extends WDSelecteur
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// The outer-instance reference binds the control to the enclosing FI_MyWill2 page,
			// which is why these classes are inner classes rather than static nested ones.
			super.setFenetre(GWDFFI_MyWill2.this.getWDFenetreThis());
			super.setNom("SEL_TypeCeremonie");
			super.setLibelle("Type de cérémonie");
			// The order of ajouterOption calls fixes which number each option stands for in
			// nTypeCeremonie, so reordering these lines changes what a stored value selects.
			super.ajouterOption("Dans l'intimité familiale");
			super.ajouterOption("Ouverte à tous");
			super.setPositionInitiale(8, 8);
			super.setTailleInitiale(346, 110);
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}

		@Override
		public void modification()
		{
			// Base handling runs first, then the page flag is set. Every control on this page has
			// this same override, so a control added without it would not mark the page as
			// updated.
			super.modification();
			vWD_gbUpdated.setValeur(true);
		}
	}

	/**
	 * Three options, so height 150, against 110 for the two-option selectors on this page: 40 more
	 * for the extra option.
	 */
	class GWDSEL_RiteCeremonie extends WDSelecteur
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill2.this.getWDFenetreThis());
			super.setNom("SEL_RiteCeremonie");
			super.setLibelle("Rite");
			// As with the type selector, this option order defines the numbers stored in
			// nRiteCeremonie.
			super.ajouterOption("Cérémonie religieuse");
			super.ajouterOption("Cérémonie civile");
			super.ajouterOption("Sans cérémonie");
			super.setPositionInitiale(8, 122);
			super.setTailleInitiale(346, 150);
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
	 * Free-text rite, loaded from sAutreRite. It shares setType(20001) and setTypeSaisie(0) with
	 * the four address fields, and its 44 height is 4 more than a switch.
	 */
	class GWDSAI_RiteParticulier extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill2.this.getWDFenetreThis());
			super.setNom("SAI_RiteParticulier");
			super.setType(20001);
			super.setTypeSaisie(0);
			super.setLibelle("Culte ou rite souhaité");
			super.setPositionInitiale(8, 276);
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
	 * Its value comes from nOrganisationCeremonie1. Nothing here links it to the selector and
	 * address field below, and all three start visible, so turning it off leaves them shown.
	 */
	class GWDINT_OrganisationCeremonie1 extends WDInterrupteur
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill2.this.getWDFenetreThis());
			super.setNom("INT_OrganisationCeremonie1");
			super.setLibelle("Organiser une veillée");
			super.setPositionInitiale(8, 324);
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
	 * Three wake locations, stored in nOrganisationCeremonie1Type. It sits at 368 = 324 + 40 + 4,
	 * directly under the wake switch.
	 */
	class GWDSEL_TypeCeremonieVeillee extends WDSelecteur
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill2.this.getWDFenetreThis());
			super.setNom("SEL_TypeCeremonieVeillee");
			super.setLibelle("Lieu de la veillée");
			super.ajouterOption("Au domicile");
			super.ajouterOption("Au funérarium");
			super.ajouterOption("Dans un autre lieu");
			super.setPositionInitiale(8, 368);
			super.setTailleInitiale(346, 150);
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
	 * Address for the wake, at 522 = 368 + 150 + 4, below the three-option selector.
	 */
	class GWDSAI_LieuOrganisationCeremonie1 extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill2.this.getWDFenetreThis());
			super.setNom("SAI_LieuOrganisationCeremonie1");
			super.setType(20001);
			super.setTypeSaisie(0);
			super.setLibelle("Adresse de la veillée");
			super.setPositionInitiale(8, 522);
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
	 * Groups 2 to 4 repeat one pattern: a 40-high switch, then a 44-high text field. Each group
	 * therefore advances y by 40 + 4 + 44 + 4 = 92, as in 570, 662 and 754.
	 */
	class GWDINT_OrganisationCeremonie2 extends WDInterrupteur
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill2.this.getWDFenetreThis());
			super.setNom("INT_OrganisationCeremonie2");
			super.setLibelle("Cérémonie au lieu de culte");
			super.setPositionInitiale(8, 570);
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

	class GWDSAI_LieuOrganisationCeremonie2 extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill2.this.getWDFenetreThis());
			super.setNom("SAI_LieuOrganisationCeremonie2");
			super.setType(20001);
			super.setTypeSaisie(0);
			super.setLibelle("Lieu de culte");
			super.setPositionInitiale(8, 614);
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

	class GWDINT_OrganisationCeremonie3 extends WDInterrupteur
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill2.this.getWDFenetreThis());
			super.setNom("INT_OrganisationCeremonie3");
			super.setLibelle("Cérémonie au funérarium");
			super.setPositionInitiale(8, 662);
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

	class GWDSAI_LieuOrganisationCeremonie3 extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill2.this.getWDFenetreThis());
			super.setNom("SAI_LieuOrganisationCeremonie3");
			super.setType(20001);
			super.setTypeSaisie(0);
			super.setLibelle("Funérarium");
			super.setPositionInitiale(8, 706);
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

	class GWDINT_OrganisationCeremonie4 extends WDInterrupteur
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill2.this.getWDFenetreThis());
			super.setNom("INT_OrganisationCeremonie4");
			super.setLibelle("Cérémonie dans un autre lieu");
			super.setPositionInitiale(8, 754);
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
	 * Bottom entry field, at 798 = 754 + 40 + 4.
	 */
	class GWDSAI_LieuOrganisationCeremonie4 extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill2.this.getWDFenetreThis());
			super.setNom("SAI_LieuOrganisationCeremonie4");
			super.setType(20001);
			super.setTypeSaisie(0);
			super.setLibelle("Autre lieu");
			super.setPositionInitiale(8, 798);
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
	 * Last control, at 846 with height 110, so the column's lowest edge is y = 956, while the
	 * page's initial height is 480.
	 */
	class GWDSEL_AvisObseques extends WDSelecteur
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill2.this.getWDFenetreThis());
			super.setNom("SEL_AvisObseques");
			super.setLibelle("Avis d'obsèques");
			super.ajouterOption("Dans la presse");
			super.ajouterOption("Pas d'avis d'obsèques");
			super.setPositionInitiale(8, 846);
			super.setTailleInitiale(346, 110);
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
