package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * Boutique : contenu du caddie, affiché dans CFI_Store de FEN_Store.
 * Écran minimal pour l'instant : son contenu est à venir.
 */
public class GWDFFI_StoreCaddie
			extends WDFenetreInterne
{
	/**
	 * gnCaddie : le caddie affiché.
	 */
	public WDObjet vWD_gnCaddie = WDVarNonAllouee.ref;


	@Override
	public void declarerGlobale(WDObjet tabWDParam[])
	{
		super.declarerGlobale(tabWDParam);
		int WD_nnTabParamLen = 0;

		if (tabWDParam != null)
			WD_nnTabParamLen = tabWDParam.length;

		if (0 < WD_nnTabParamLen)
			vWD_gnCaddie = tabWDParam[0];
		else
		{
			vWD_gnCaddie = null;
			erreurPassageParametreFenetre(WD_nnTabParamLen, 1);
		}
		super.ajouterVariableGlobale("gnCaddie", vWD_gnCaddie);

		vWD_gnCaddie = WDParametre.traiterParametre(vWD_gnCaddie, 1, false, 9);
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
		// Une seule disposition : 362x477.
		declarerAgencement(64, 362, 477, 1080, 1920, 480, 0);
		super.setNom("FI_StoreCaddie");
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		setAgencementEnEdition(0);
		super.setTailleInitiale(362, 477);
		super.setVisibleInitial(true);
		this.activerEcoute();
		super.terminerInitialisation();
	}
}
