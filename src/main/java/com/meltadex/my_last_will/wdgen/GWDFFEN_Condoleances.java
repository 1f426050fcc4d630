/*
 * Shows the name of the deceased in a condolences window that is opened with a memorial code.
 * declarerGlobale takes the first window parameter as gsCode and registers it as a window global.
 * It then converts the code, finds the first "profiles" record whose hash equals it, copies that
 * record's nomprenom into LIB_NomPrenom and cancels the search. creerChamps builds the two labels,
 * and initialiserObjet sets up the window before setting up and adding each label.
 */
package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Condoléances pour un espace mémorial. Ouverte par FEN_Memorial avec le code du mémorial ;
 * le code ne donne aucune requête pour elle : elle montre seulement le nom du défunt.
 */
public class GWDFFEN_Condoleances
			extends WDFenetre
{
	public GWDLIB_Titre mWD_LIB_Titre;
	public GWDLIB_NomPrenom mWD_LIB_NomPrenom;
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
			return GWDPMy_Last_Will.ms_Project.mWD_FEN_Condoleances;
		}
	}

	@Override
	public void declarerGlobale(WDObjet tabWDParam[])
	{
		super.declarerGlobale(tabWDParam);
		int WD_nnTabParamLen = 0;

		// A null parameter array counts as zero parameters. With no parameter, gsCode becomes null
		// and the window's parameter-error routine is told that 0 values were passed where 1 was
		// expected.
		if (tabWDParam != null)
			WD_nnTabParamLen = tabWDParam.length;

		if (0 < WD_nnTabParamLen)
			vWD_gsCode = tabWDParam[0];
		else
		{
			vWD_gsCode = null;
			erreurPassageParametreFenetre(WD_nnTabParamLen, 1);
		}
		// The global is registered with the value as it was passed, before the conversion on the
		// next line reassigns the field.
		super.ajouterVariableGlobale("gsCode", vWD_gsCode);

		vWD_gsCode = WDParametre.traiterParametre(vWD_gsCode, 1, false, 19);
		// Le nom du défunt, lu dans la fiche du mémorial
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("profiles"), WDAPIHF.getRubriqueSansCasseNiAccent("hash"), vWD_gsCode);
		// The name is copied from the record that the search positioned on, and the search on
		// profiles is then cancelled.
		this.mWD_LIB_NomPrenom.setValeur(WDAPIHF.getFichierSansCasseNiAccent("profiles").getRubriqueSansCasseNiAccent("nomprenom"));
		WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("profiles"));
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		// Both labels must exist before initialiserObjet runs, because it calls initialiserObjet
		// on each of them.
		mWD_LIB_Titre = new GWDLIB_Titre();
		mWD_LIB_NomPrenom = new GWDLIB_NomPrenom();
	}

	@Override
	public void initialiserObjet()
	{
		// Une seule disposition : 360x640.
		declarerAgencement(64, 360, 640, 1080, 1920, 480, 0);
		super.setNom("FEN_Condoleances");
		super.setType(1);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		setAgencementEnEdition(0);
		super.setTailleInitiale(360, 640);
		super.setTitre("Condol\u00e9ances");
		super.setVisibleInitial(true);
		this.activerEcoute();
		// Each label is set up first and then added to the window under its control name.
		mWD_LIB_Titre.initialiserObjet();
		super.ajouter("LIB_Titre", mWD_LIB_Titre);
		mWD_LIB_NomPrenom.initialiserObjet();
		super.ajouter("LIB_NomPrenom", mWD_LIB_NomPrenom);
		super.terminerInitialisation();
	}

	/**
	 * Fixed title label placed at (8, 8) with a size of 346x40.
	 */
	class GWDLIB_Titre extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Condoleances.this.getWDFenetreThis());
			super.setNom("LIB_Titre");
			super.setType(3);
			super.setLibelle("Condol\u00e9ances");
			super.setPositionInitiale(8, 8);
			super.setTailleInitiale(346, 40);
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}

	/**
	 * This label starts empty and is filled with the deceased's name by declarerGlobale.
	 */
	class GWDLIB_NomPrenom extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Condoleances.this.getWDFenetreThis());
			super.setNom("LIB_NomPrenom");
			super.setType(3);
			super.setLibelle("");
			super.setPositionInitiale(8, 56);
			super.setTailleInitiale(346, 32);
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}
}
