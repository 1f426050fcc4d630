package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.interrupteur.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.selecteur.WDSelecteur;

/**
 * Page 2 des dernières volontés : la cérémonie.
 * Lu par FEN_MyLastWill ; vWD_gbUpdated dit si l'utilisateur a changé une valeur de la page.
 */
public class GWDFFI_MyWill2
			extends WDFenetreInterne
{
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
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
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
		super.setTailleInitiale(362, 480);
		super.setVisibleInitial(true);
		this.activerEcoute();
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
		super.terminerInitialisation();
	}

	class GWDSEL_TypeCeremonie extends WDSelecteur
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill2.this.getWDFenetreThis());
			super.setNom("SEL_TypeCeremonie");
			super.setLibelle("Type de c\u00e9r\u00e9monie");
			super.setPositionInitiale(8, 8);
			super.setTailleInitiale(346, 80);
			super.terminerInitialisation();
		}
	}

	class GWDSEL_RiteCeremonie extends WDSelecteur
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill2.this.getWDFenetreThis());
			super.setNom("SEL_RiteCeremonie");
			super.setLibelle("Rite");
			super.setPositionInitiale(8, 92);
			super.setTailleInitiale(346, 80);
			super.terminerInitialisation();
		}
	}

	class GWDSAI_RiteParticulier extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill2.this.getWDFenetreThis());
			super.setNom("SAI_RiteParticulier");
			super.setType(20001);
			super.setLibelle("Rite particulier");
			super.setPositionInitiale(8, 176);
			super.setTailleInitiale(346, 44);
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}

	class GWDINT_OrganisationCeremonie1 extends WDInterrupteur
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill2.this.getWDFenetreThis());
			super.setNom("INT_OrganisationCeremonie1");
			super.setLibelle("Veill\u00e9e");
			super.setPositionInitiale(8, 224);
			super.setTailleInitiale(346, 32);
			super.terminerInitialisation();
		}
	}

	class GWDSEL_TypeCeremonieVeillee extends WDSelecteur
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill2.this.getWDFenetreThis());
			super.setNom("SEL_TypeCeremonieVeillee");
			super.setLibelle("Lieu de la veill\u00e9e");
			super.setPositionInitiale(8, 260);
			super.setTailleInitiale(346, 80);
			super.terminerInitialisation();
		}
	}

	class GWDSAI_LieuOrganisationCeremonie1 extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill2.this.getWDFenetreThis());
			super.setNom("SAI_LieuOrganisationCeremonie1");
			super.setType(20001);
			super.setLibelle("Adresse de la veill\u00e9e");
			super.setPositionInitiale(8, 344);
			super.setTailleInitiale(346, 44);
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}

	class GWDINT_OrganisationCeremonie2 extends WDInterrupteur
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill2.this.getWDFenetreThis());
			super.setNom("INT_OrganisationCeremonie2");
			super.setLibelle("C\u00e9r\u00e9monie 2");
			super.setPositionInitiale(8, 392);
			super.setTailleInitiale(346, 32);
			super.terminerInitialisation();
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
			super.setLibelle("Lieu de la c\u00e9r\u00e9monie 2");
			super.setPositionInitiale(8, 428);
			super.setTailleInitiale(346, 44);
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			super.terminerInitialisation();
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
			super.setLibelle("C\u00e9r\u00e9monie 3");
			super.setPositionInitiale(8, 476);
			super.setTailleInitiale(346, 32);
			super.terminerInitialisation();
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
			super.setLibelle("Lieu de la c\u00e9r\u00e9monie 3");
			super.setPositionInitiale(8, 512);
			super.setTailleInitiale(346, 44);
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			super.terminerInitialisation();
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
			super.setLibelle("C\u00e9r\u00e9monie 4");
			super.setPositionInitiale(8, 560);
			super.setTailleInitiale(346, 32);
			super.terminerInitialisation();
		}
	}

	class GWDSAI_LieuOrganisationCeremonie4 extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill2.this.getWDFenetreThis());
			super.setNom("SAI_LieuOrganisationCeremonie4");
			super.setType(20001);
			super.setLibelle("Lieu de la c\u00e9r\u00e9monie 4");
			super.setPositionInitiale(8, 596);
			super.setTailleInitiale(346, 44);
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}

	class GWDSEL_AvisObseques extends WDSelecteur
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill2.this.getWDFenetreThis());
			super.setNom("SEL_AvisObseques");
			super.setLibelle("Avis d'obs\u00e8ques");
			super.setPositionInitiale(8, 644);
			super.setTailleInitiale(346, 80);
			super.terminerInitialisation();
		}
	}
}
