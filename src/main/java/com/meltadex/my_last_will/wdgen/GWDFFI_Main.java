/*
 * Builds a 280-wide pane holding two stacked buttons. A click on either one first hides the
 * sliding window, then opens one child window taken from the project instance
 * GWDPMy_Last_Will.ms_Project. Each button registers its own click listener, and the pane itself
 * listens to nothing.
 */
package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * Menu coulissant de FEN_Main (GWDFEN_Main_LeftSliding le nomme "FI_Main") : il ouvre les fenêtres que rien
 * d'autre n'ouvre, la boutique et le changement de mot de passe.
 */
public class GWDFFI_Main
			extends WDFenetreInterne
{
	public GWDBTN_Boutique mWD_BTN_Boutique;
	public GWDBTN_MotDePasse mWD_BTN_MotDePasse;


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
		mWD_BTN_Boutique = new GWDBTN_Boutique();
		mWD_BTN_MotDePasse = new GWDBTN_MotDePasse();
	}

	@Override
	public void initialiserObjet()
	{
		// Une seule disposition : 280x640.
		declarerAgencement(64, 280, 640, 1080, 1920, 480, 0);
		// Each ajouter name repeats the control's own setNom string.
		super.setNom("FI_Main");
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		setAgencementEnEdition(0);
		super.setTailleInitiale(280, 640);
		super.setVisibleInitial(true);
		this.activerEcoute();
		mWD_BTN_Boutique.initialiserObjet();
		super.ajouter("BTN_Boutique", mWD_BTN_Boutique);
		mWD_BTN_MotDePasse.initialiserObjet();
		super.ajouter("BTN_MotDePasse", mWD_BTN_MotDePasse);
		super.terminerInitialisation();
	}

	class GWDBTN_Boutique extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_Main.this.getWDFenetreThis());
			super.setNom("BTN_Boutique");
			super.setType(4);
			super.setLibelle("Boutique");
			// Both buttons sit 10 px from each edge of the 280-wide pane (10+260=270) and 56 px
			// apart, at 16 and 72, leaving 8 px between the 48-high buttons.
			super.setPositionInitiale(10, 16);
			super.setTailleInitiale(260, 48);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The menu is hidden before the child opens. FEN_Store comes from the project's shared
			// instance and is not created here.
			WDAPIFenetre.fenCoulissanteVisible(0, false);
			WDAPIFenetre.ouvreFille(GWDPMy_Last_Will.ms_Project.mWD_FEN_Store);
		}

		@Override
		public void activerEcoute()
		{
			// Registers the click listener through which left clicks reach clicSurBoutonGauche.
			super.activerEcouteurClic();
		}
	}

	class GWDBTN_MotDePasse extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_Main.this.getWDFenetreThis());
			super.setNom("BTN_MotDePasse");
			super.setType(4);
			super.setLibelle("Mon mot de passe");
			super.setPositionInitiale(10, 72);
			super.setTailleInitiale(260, 48);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Same order as BTN_Boutique: hide the sliding window, then open FEN_AccountPwd from
			// the project instance.
			WDAPIFenetre.fenCoulissanteVisible(0, false);
			WDAPIFenetre.ouvreFille(GWDPMy_Last_Will.ms_Project.mWD_FEN_AccountPwd);
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
}
