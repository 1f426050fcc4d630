/*
 * Shows the payment step for one order. declarerGlobale takes the order number as the window's
 * single parameter, writes it into the LIB_Commande label, and loads into HTM_Paiement the payment
 * page URL built from the project's base URL, its two hashes and that number. creerChamps creates
 * both fields and initialiserObjet lays them out; declarerGlobale writes to both, so they must
 * exist when it runs.
 */
package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.html.WDChampHTML;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Boutique : paiement de la commande, dans CFI_Store de FEN_Store : le numéro de la commande et la page web de
 * paiement sécurisé de cette commande (phone_predir.php, comme FEN_Payment).
 */
public class GWDFFI_StorePayment
			extends WDFenetreInterne
{
	/**
	 * Heading that shows the order number, set in declarerGlobale.
	 */
	public GWDLIB_Commande mWD_LIB_Commande;
	public GWDHTM_Paiement mWD_HTM_Paiement;
	/**
	 * gsOrderNumber : numéro de la commande créée par fWD_hTTP_CreateStoreOrder.
	 */
	public WDObjet vWD_gsOrderNumber = WDVarNonAllouee.ref;


	@Override
	public void declarerGlobale(WDObjet tabWDParam[])
	{
		super.declarerGlobale(tabWDParam);
		int WD_nnTabParamLen = 0;

		if (tabWDParam != null)
			WD_nnTabParamLen = tabWDParam.length;

		if (0 < WD_nnTabParamLen)
			vWD_gsOrderNumber = tabWDParam[0];
		else
		{
			// With no argument the field is set to null and the missing-parameter error is raised
			// for one expected parameter.
			vWD_gsOrderNumber = null;
			erreurPassageParametreFenetre(WD_nnTabParamLen, 1);
		}
		super.ajouterVariableGlobale("gsOrderNumber", vWD_gsOrderNumber);

		vWD_gsOrderNumber = WDParametre.traiterParametre(vWD_gsOrderNumber, 1, false, 16);

		// Example: an order number of 1234 gives "Commande n° 1234", and the same converted value
		// ends the payment URL as "&p1=1234", after the uid and phone query values taken from the
		// project globals.
		mWD_LIB_Commande.setValeur(new WDChaineA("Commande n° ").opPlus(vWD_gsOrderNumber));
		// Page de paiement de la commande
		mWD_HTM_Paiement.setValeur(GWDPMy_Last_Will.vWD_gsUrl.opPlus("FR/phones/phone_predir.php?uid=").opPlus(GWDPMy_Last_Will.vWD_gsHash).opPlus("&phone=").opPlus(GWDPMy_Last_Will.vWD_gsPhoneHash).opPlus("&p1=").opPlus(vWD_gsOrderNumber));
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		// Both fields are created here; declarerGlobale then sets their values.
		mWD_LIB_Commande = new GWDLIB_Commande();
		mWD_HTM_Paiement = new GWDHTM_Paiement();
	}

	@Override
	public void initialiserObjet()
	{
		// Une seule disposition : 362x477 ; les champs tiennent en 320x414 (CFI_Store, disposition 1 de FEN_Store).
		declarerAgencement(64, 362, 477, 1080, 1920, 480, 0);
		super.setNom("FI_StorePayment");
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		setAgencementEnEdition(0);
		super.setTailleInitiale(362, 477);
		super.setVisibleInitial(true);
		this.activerEcoute();
		mWD_LIB_Commande.initialiserObjet();
		super.ajouter("LIB_Commande", mWD_LIB_Commande);
		mWD_HTM_Paiement.initialiserObjet();
		super.ajouter("HTM_Paiement", mWD_HTM_Paiement);
		super.terminerInitialisation();
	}

	class GWDLIB_Commande extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_StorePayment.this.getWDFenetreThis());
			super.setNom("LIB_Commande");
			super.setType(3);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Commande");
			super.setPositionInitiale(8, 8);
			super.setTailleInitiale(304, 28);
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}

	class GWDHTM_Paiement extends WDChampHTML
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_StorePayment.this.getWDFenetreThis());
			super.setNom("HTM_Paiement");
			super.setType(23);
			super.setLibelle("HTML");
			super.setPositionInitiale(0, 44);
			super.setTailleInitiale(320, 370);
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			super.setSecuriteHTML(false);
			super.setParamZoom(false);
			super.terminerInitialisation();
		}
	}
}
