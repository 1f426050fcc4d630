package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.video.WDChampVideo;

/**
 * Lecture d'une vidéo personnelle d'un mémorial, ouverte par FEN_Memorial (ZR_Videos) avec
 * l'adresse de la vidéo. Le champ vidéo la joue dès l'ouverture.
 */
public class GWDFFEN_VideoViewer
			extends WDFenetre
{
	public GWDVID_Video mWD_VID_Video;
	/**
	 * sVideo : adresse de la vidéo (req_listevideos.nomfichier).
	 */
	public WDObjet vWD_sVideo = WDVarNonAllouee.ref;

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPMy_Last_Will.ms_Project.mWD_FEN_VideoViewer;
		}
	}

	@Override
	public void declarerGlobale(WDObjet tabWDParam[])
	{
		super.declarerGlobale(tabWDParam);
		int WD_nnTabParamLen = 0;

		if (tabWDParam != null)
			WD_nnTabParamLen = tabWDParam.length;

		// Exactly one parameter is expected. With none, sVideo is null and the window parameter
		// error is raised with 0 passed against 1 expected.
		if (0 < WD_nnTabParamLen)
			vWD_sVideo = tabWDParam[0];
		else
		{
			vWD_sVideo = null;
			erreurPassageParametreFenetre(WD_nnTabParamLen, 1);
		}
		super.ajouterVariableGlobale("sVideo", vWD_sVideo);

		// The video field is given the value returned by traiterParametre.
		vWD_sVideo = WDParametre.traiterParametre(vWD_sVideo, 1, false, 16);
		// La vidéo passée en paramètre est jouée par le champ vidéo
		this.mWD_VID_Video.setValeur(this.vWD_sVideo);
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		mWD_VID_Video = new GWDVID_Video();
	}

	@Override
	public void initialiserObjet()
	{
		// Une seule disposition : 360x640.
		declarerAgencement(64, 360, 640, 1080, 1920, 480, 0);
		super.setNom("FEN_VideoViewer");
		super.setType(1);
		// Black background behind the video field, where the other windows use white (16777215).
		super.setCouleurFond(0);
		super.setPositionInitiale(0, 0);
		setAgencementEnEdition(0);
		super.setTailleInitiale(360, 640);
		super.setTitre("Vid\u00e9o");
		super.setVisibleInitial(true);
		this.activerEcoute();
		mWD_VID_Video.initialiserObjet();
		super.ajouter("VID_Video", mWD_VID_Video);
		super.terminerInitialisation();
	}

	/**
	 * Le champ vidéo occupe toute la fenêtre.
	 */
	class GWDVID_Video extends WDChampVideo
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_VideoViewer.this.getWDFenetreThis());
			super.setNom("VID_Video");
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(360, 640);
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}
}
