package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Condoléances pour un espace mémorial. Ouverte par FEN_Memorial.
 * Écran minimal pour l'instant : son contenu est à venir.
 */
public class GWDFFEN_Condoleances
			extends WDFenetre
{
	public GWDLIB_Titre mWD_LIB_Titre;
	/**
	 * gsCode : code (hash) du mémorial affiché par FEN_Memorial.
	 */
	public WDObjet vWD_gsCode = WDVarNonAllouee.ref;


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

		if (tabWDParam != null)
			WD_nnTabParamLen = tabWDParam.length;

		if (0 < WD_nnTabParamLen)
			vWD_gsCode = tabWDParam[0];
		else
		{
			vWD_gsCode = null;
			erreurPassageParametreFenetre(WD_nnTabParamLen, 1);
		}
		super.ajouterVariableGlobale("gsCode", vWD_gsCode);

		vWD_gsCode = WDParametre.traiterParametre(vWD_gsCode, 1, false, 19);
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		mWD_LIB_Titre = new GWDLIB_Titre();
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
		mWD_LIB_Titre.initialiserObjet();
		super.ajouter("LIB_Titre", mWD_LIB_Titre);
		super.terminerInitialisation();
	}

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
}
