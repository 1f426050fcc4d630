package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Ajout d'un produit livré à une adresse, ouvert par FEN_Store.
 * Écran minimal pour l'instant : son contenu est à venir.
 */
public class GWDFFEN_StoreProduitAjoutAdr
			extends WDFenetre
{
	public GWDLIB_Titre mWD_LIB_Titre;
	/**
	 * nIDProduit : produit ; bEdit : vrai pour modifier une ligne du caddie ; nQte : quantité.
	 * sAdresseLivraison : adresse de livraison.
	 */
	public WDObjet vWD_nIDProduit = WDVarNonAllouee.ref;
	public WDObjet vWD_bEdit = WDVarNonAllouee.ref;
	public WDObjet vWD_nQte = WDVarNonAllouee.ref;
	public WDObjet vWD_sAdresseLivraison = WDVarNonAllouee.ref;


public static class WDActiviteFenetre extends WDActivite
{
	@Override
	protected WDFenetre getFenetre()
	{
		return GWDPMy_Last_Will.ms_Project.mWD_FEN_StoreProduitAjoutAdr;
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
			vWD_nIDProduit = tabWDParam[0];
		else
		{
			vWD_nIDProduit = null;
			erreurPassageParametreFenetre(WD_nnTabParamLen, 1);
		}
		super.ajouterVariableGlobale("nIDProduit", vWD_nIDProduit);

		if (1 < WD_nnTabParamLen)
			vWD_bEdit = tabWDParam[1];
		else
		{
			vWD_bEdit = null;
			erreurPassageParametreFenetre(WD_nnTabParamLen, 2);
		}
		super.ajouterVariableGlobale("bEdit", vWD_bEdit);

		if (2 < WD_nnTabParamLen)
			vWD_nQte = tabWDParam[2];
		else
		{
			vWD_nQte = null;
			erreurPassageParametreFenetre(WD_nnTabParamLen, 3);
		}
		super.ajouterVariableGlobale("nQte", vWD_nQte);

		if (3 < WD_nnTabParamLen)
			vWD_sAdresseLivraison = tabWDParam[3];
		else
		{
			vWD_sAdresseLivraison = null;
			erreurPassageParametreFenetre(WD_nnTabParamLen, 4);
		}
		super.ajouterVariableGlobale("sAdresseLivraison", vWD_sAdresseLivraison);

		vWD_nIDProduit = WDParametre.traiterParametre(vWD_nIDProduit, 1, false, 9);
		vWD_bEdit = WDParametre.traiterParametre(vWD_bEdit, 2, false, 1);
		vWD_nQte = WDParametre.traiterParametre(vWD_nQte, 3, false, 8);
		vWD_sAdresseLivraison = WDParametre.traiterParametre(vWD_sAdresseLivraison, 4, false, 16);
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
		super.setNom("FEN_StoreProduitAjoutAdr");
		super.setType(1);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		setAgencementEnEdition(0);
		super.setTailleInitiale(360, 640);
		super.setTitre("Ajouter un produit");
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
			super.setFenetre(GWDFFEN_StoreProduitAjoutAdr.this.getWDFenetreThis());
			super.setNom("LIB_Titre");
			super.setType(3);
			super.setLibelle("Ajouter un produit");
			super.setPositionInitiale(8, 8);
			super.setTailleInitiale(346, 40);
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}
}
