package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * Menu coulissant de FEN_Main (GWDFEN_Main_LeftSliding le nomme "FI_Main").
 * Écran minimal pour l'instant : son contenu est à venir.
 */
public class GWDFFI_Main
			extends WDFenetreInterne
{


	@Override
	public void declarerGlobale(WDObjet tabWDParam[])
	{
		super.declarerGlobale(tabWDParam);
		int WD_nnTabParamLen = 0;

		if (tabWDParam != null)
			WD_nnTabParamLen = tabWDParam.length;
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
	}

	@Override
	public void initialiserObjet()
	{
		// Une seule disposition : 280x640.
		declarerAgencement(64, 280, 640, 1080, 1920, 480, 0);
		super.setNom("FI_Main");
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		setAgencementEnEdition(0);
		super.setTailleInitiale(280, 640);
		super.setVisibleInitial(true);
		this.activerEcoute();
		super.terminerInitialisation();
	}
}
