package com.meltadex.my_last_will.wdgen;

import com.meltadex.my_last_will.R;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDApplication;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Lecture d'une vidéo YouTube d'un mémorial, ouverte par FEN_Memorial (ZR_Links) avec la clé
 * de la vidéo. Le lecteur YouTube (COL_Youtube) prend la place de LIB_Youtube à l'ouverture et
 * il est libéré à la fermeture.
 */
public class GWDFFEN_Youtube
			extends WDFenetre
{
	public GWDLIB_Titre mWD_LIB_Titre;
	public GWDLIB_Youtube mWD_LIB_Youtube;
	/**
	 * sCleYoutube : clé de la vidéo YouTube (liens.cleyoutube).
	 */
	public WDObjet vWD_sCleYoutube = WDVarNonAllouee.ref;

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// The activity always shows the one FEN_Youtube held by the project.
			return GWDPMy_Last_Will.ms_Project.mWD_FEN_Youtube;
		}
	}

	@Override
	public void declarerGlobale(WDObjet tabWDParam[])
	{
		super.declarerGlobale(tabWDParam);
		int WD_nnTabParamLen = 0;

		if (tabWDParam != null)
			WD_nnTabParamLen = tabWDParam.length;

		// Exactly one parameter is expected. With none, sCleYoutube is null and the window
		// parameter error is raised with 0 passed against 1 expected.
		if (0 < WD_nnTabParamLen)
			vWD_sCleYoutube = tabWDParam[0];
		else
		{
			vWD_sCleYoutube = null;
			erreurPassageParametreFenetre(WD_nnTabParamLen, 1);
		}
		super.ajouterVariableGlobale("sCleYoutube", vWD_sCleYoutube);

		vWD_sCleYoutube = WDParametre.traiterParametre(vWD_sCleYoutube, 1, false, 16);
	}

	/**
	 * Le lecteur est chargé une fois les champs affichés : lecture automatique, style par défaut.
	 * La clé développeur est un réglage (res/values/settings.xml).
	 */
	@Override
	public void init()
	{
		super.init();
		// "LIB_Youtube" names the label the player takes over. It must stay the same as the name
		// given to jYoutubeSupprime in fermetureFenetre.
		GWDCPCOL_Youtube.jYoutubeCharge(vWD_sCleYoutube.getString(), WDApplication.getContext().getString(R.string.setting_youtube_developer_key), "LIB_Youtube", 1, true, 0);
	}

	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		// Frees the player placed in LIB_Youtube by jYoutubeCharge in init, under the same name.
		GWDCPCOL_Youtube.jYoutubeSupprime("LIB_Youtube");
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		mWD_LIB_Titre = new GWDLIB_Titre();
		mWD_LIB_Youtube = new GWDLIB_Youtube();
	}

	@Override
	public void initialiserObjet()
	{
		// Une seule disposition : 360x640.
		declarerAgencement(64, 360, 640, 1080, 1920, 480, 0);
		super.setNom("FEN_Youtube");
		super.setType(1);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		setAgencementEnEdition(0);
		super.setTailleInitiale(360, 640);
		super.setTitre("YouTube");
		super.setVisibleInitial(true);
		this.activerEcoute();
		mWD_LIB_Titre.initialiserObjet();
		super.ajouter("LIB_Titre", mWD_LIB_Titre);
		mWD_LIB_Youtube.initialiserObjet();
		super.ajouter("LIB_Youtube", mWD_LIB_Youtube);
		super.terminerInitialisation();
	}

	class GWDLIB_Titre extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Youtube.this.getWDFenetreThis());
			super.setNom("LIB_Titre");
			super.setType(3);
			super.setLibelle("YouTube");
			super.setPositionInitiale(8, 8);
			super.setTailleInitiale(346, 40);
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}

	/**
	 * Emplacement du lecteur (16/9) : jYoutubeCharge le remplace par le fragment YouTube.
	 */
	class GWDLIB_Youtube extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Youtube.this.getWDFenetreThis());
			super.setNom("LIB_Youtube");
			super.setType(3);
			super.setLibelle("");
			// Starts at y=56, just below LIB_Titre (8 + 40 = 48) with an 8 px gap.
			super.setPositionInitiale(0, 56);
			// 360 × 9 / 16 = 202.5, rounded to 203, so the player keeps 16/9 at the full window
			// width.
			super.setTailleInitiale(360, 203);
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}
}
