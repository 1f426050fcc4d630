package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.interrupteur.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Page 3 des dernières volontés : accompagnement et musiques.
 * Lu par FEN_MyLastWill ; vWD_gbUpdated dit si l'utilisateur a changé une valeur de la page.
 */
public class GWDFFI_MyWill3
			extends WDFenetreInterne
{
	public GWDINT_Accompagnement1 mWD_INT_Accompagnement1;
	public GWDINT_Accompagnement2 mWD_INT_Accompagnement2;
	public GWDINT_Accompagnement3 mWD_INT_Accompagnement3;
	public GWDSAI_AccompagnementNbPersonnes mWD_SAI_AccompagnementNbPersonnes;
	public GWDINT_Accompagnement4 mWD_INT_Accompagnement4;
	public GWDINT_Accompagnement5 mWD_INT_Accompagnement5;
	public GWDINT_Accompagnement6 mWD_INT_Accompagnement6;
	public GWDINT_Accompagnement7 mWD_INT_Accompagnement7;
	public GWDSAI_TitreMusique1 mWD_SAI_TitreMusique1;
	public GWDSAI_TitreMusique2 mWD_SAI_TitreMusique2;
	public GWDSAI_TitreMusique3 mWD_SAI_TitreMusique3;
	public GWDSAI_TitreMusique4 mWD_SAI_TitreMusique4;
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
		mWD_INT_Accompagnement1 = new GWDINT_Accompagnement1();
		mWD_INT_Accompagnement2 = new GWDINT_Accompagnement2();
		mWD_INT_Accompagnement3 = new GWDINT_Accompagnement3();
		mWD_SAI_AccompagnementNbPersonnes = new GWDSAI_AccompagnementNbPersonnes();
		mWD_INT_Accompagnement4 = new GWDINT_Accompagnement4();
		mWD_INT_Accompagnement5 = new GWDINT_Accompagnement5();
		mWD_INT_Accompagnement6 = new GWDINT_Accompagnement6();
		mWD_INT_Accompagnement7 = new GWDINT_Accompagnement7();
		mWD_SAI_TitreMusique1 = new GWDSAI_TitreMusique1();
		mWD_SAI_TitreMusique2 = new GWDSAI_TitreMusique2();
		mWD_SAI_TitreMusique3 = new GWDSAI_TitreMusique3();
		mWD_SAI_TitreMusique4 = new GWDSAI_TitreMusique4();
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
		super.setTailleInitiale(362, 480);
		super.setVisibleInitial(true);
		this.activerEcoute();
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
		mWD_INT_Accompagnement5.initialiserObjet();
		super.ajouter("INT_Accompagnement5", mWD_INT_Accompagnement5);
		mWD_INT_Accompagnement6.initialiserObjet();
		super.ajouter("INT_Accompagnement6", mWD_INT_Accompagnement6);
		mWD_INT_Accompagnement7.initialiserObjet();
		super.ajouter("INT_Accompagnement7", mWD_INT_Accompagnement7);
		mWD_SAI_TitreMusique1.initialiserObjet();
		super.ajouter("SAI_TitreMusique1", mWD_SAI_TitreMusique1);
		mWD_SAI_TitreMusique2.initialiserObjet();
		super.ajouter("SAI_TitreMusique2", mWD_SAI_TitreMusique2);
		mWD_SAI_TitreMusique3.initialiserObjet();
		super.ajouter("SAI_TitreMusique3", mWD_SAI_TitreMusique3);
		mWD_SAI_TitreMusique4.initialiserObjet();
		super.ajouter("SAI_TitreMusique4", mWD_SAI_TitreMusique4);
		super.terminerInitialisation();
	}

	class GWDINT_Accompagnement1 extends WDInterrupteur
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill3.this.getWDFenetreThis());
			super.setNom("INT_Accompagnement1");
			super.setLibelle("Accompagnement 1");
			super.setPositionInitiale(8, 8);
			super.setTailleInitiale(346, 32);
			super.terminerInitialisation();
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
			super.setLibelle("Accompagnement 2");
			super.setPositionInitiale(8, 44);
			super.setTailleInitiale(346, 32);
			super.terminerInitialisation();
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
			super.setLibelle("Traiteur");
			super.setPositionInitiale(8, 80);
			super.setTailleInitiale(346, 32);
			super.terminerInitialisation();
		}
	}

	class GWDSAI_AccompagnementNbPersonnes extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill3.this.getWDFenetreThis());
			super.setNom("SAI_AccompagnementNbPersonnes");
			super.setType(20001);
			super.setLibelle("Nombre de personnes (traiteur)");
			super.setPositionInitiale(8, 116);
			super.setTailleInitiale(346, 44);
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}

	class GWDINT_Accompagnement4 extends WDInterrupteur
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill3.this.getWDFenetreThis());
			super.setNom("INT_Accompagnement4");
			super.setLibelle("Accompagnement 4");
			super.setPositionInitiale(8, 164);
			super.setTailleInitiale(346, 32);
			super.terminerInitialisation();
		}
	}

	class GWDINT_Accompagnement5 extends WDInterrupteur
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill3.this.getWDFenetreThis());
			super.setNom("INT_Accompagnement5");
			super.setLibelle("Accompagnement 5");
			super.setPositionInitiale(8, 200);
			super.setTailleInitiale(346, 32);
			super.terminerInitialisation();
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
			super.setLibelle("Accompagnement 6");
			super.setPositionInitiale(8, 236);
			super.setTailleInitiale(346, 32);
			super.terminerInitialisation();
		}
	}

	class GWDINT_Accompagnement7 extends WDInterrupteur
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill3.this.getWDFenetreThis());
			super.setNom("INT_Accompagnement7");
			super.setLibelle("Accompagnement 7");
			super.setPositionInitiale(8, 272);
			super.setTailleInitiale(346, 32);
			super.terminerInitialisation();
		}
	}

	class GWDSAI_TitreMusique1 extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill3.this.getWDFenetreThis());
			super.setNom("SAI_TitreMusique1");
			super.setType(20001);
			super.setLibelle("Titre musical 1");
			super.setPositionInitiale(8, 308);
			super.setTailleInitiale(346, 44);
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			super.terminerInitialisation();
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
			super.setLibelle("Titre musical 2");
			super.setPositionInitiale(8, 356);
			super.setTailleInitiale(346, 44);
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			super.terminerInitialisation();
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
			super.setLibelle("Titre musical 3");
			super.setPositionInitiale(8, 404);
			super.setTailleInitiale(346, 44);
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			super.terminerInitialisation();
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
			super.setLibelle("Titre musical 4");
			super.setPositionInitiale(8, 452);
			super.setTailleInitiale(346, 44);
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}
}
