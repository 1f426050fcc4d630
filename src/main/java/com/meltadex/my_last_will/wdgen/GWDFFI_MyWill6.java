/*
 * Builds the last page: a contact telephone field and a confirmation switch. declarerGlobale loads
 * the phone number from the GWDCSTDialog held by FEN_MyLastWill, after resetting the page's own
 * vWD_gbUpdated flag to false. The modification handlers of both controls set that flag to true.
 */
package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.interrupteur.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Page 6 of the last wishes form (confirmation), shown by FEN_MyLastWill in CFI_MyWill.
 * It opens with the values FEN_MyLastWill.pstDialog holds; vWD_gbUpdated tells that the user changed one.
 */
public class GWDFFI_MyWill6
			extends WDFenetreInterne
{
	public GWDSAI_TelephoneContact mWD_SAI_TelephoneContact;
	public GWDINT_Validation mWD_INT_Validation;
	/**
	 * Holds WDVarNonAllouee.ref until declarerGlobale puts a new WDBooleen here, so the handlers
	 * write to the registered global only after that call.
	 */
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
		// Registered as this page's gbUpdated, separate from the flags of the other pages.
		super.ajouterVariableGlobale("gbUpdated", vWD_gbUpdated);

		// The page shows what the form holds: the stored will, the defaults, or what was typed here before.
		// Values set by code are not user changes, so vWD_gbUpdated stays false.
		GWDCSTDialog vWD_stDialog = GWDPMy_Last_Will.ms_Project.mWD_FEN_MyLastWill.vWD_pstDialog.checkType(GWDCSTDialog.class);
		// Only the phone number is loaded; INT_Validation takes no value from the structure, so it
		// keeps whatever state its own setup gives it each time the page is declared.
		mWD_SAI_TelephoneContact.setValeur(vWD_stDialog.mWD_sTelephoneContact);
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		mWD_SAI_TelephoneContact = new GWDSAI_TelephoneContact();
		mWD_INT_Validation = new GWDINT_Validation();
	}

	@Override
	public void initialiserObjet()
	{
		// Une seule disposition : 362x480.
		declarerAgencement(64, 362, 480, 1080, 1920, 480, 0);
		super.setNom("FI_MyWill6");
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		setAgencementEnEdition(0);
		super.setTailleInitiale(362, 480);
		super.setVisibleInitial(true);
		this.activerEcoute();
		mWD_SAI_TelephoneContact.initialiserObjet();
		super.ajouter("SAI_TelephoneContact", mWD_SAI_TelephoneContact);
		mWD_INT_Validation.initialiserObjet();
		super.ajouter("INT_Validation", mWD_INT_Validation);
		super.terminerInitialisation();
	}

	class GWDSAI_TelephoneContact extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill6.this.getWDFenetreThis());
			super.setNom("SAI_TelephoneContact");
			super.setType(20001);
			super.setTypeSaisie(0);
			super.setLibelle("Votre numéro de téléphone");
			super.setPositionInitiale(8, 8);
			super.setTailleInitiale(346, 44);
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}

		@Override
		public void modification()
		{
			super.modification();
			vWD_gbUpdated.setValeur(true);
		}
	}

	class GWDINT_Validation extends WDInterrupteur
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFI_MyWill6.this.getWDFenetreThis());
			super.setNom("INT_Validation");
			super.setLibelle("Je confirme vouloir soumettre mes dernières volontés");
			// Sits under the phone field: 8 + 44 + 4 = 56.
			super.setPositionInitiale(8, 56);
			super.setTailleInitiale(346, 40);
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}

		@Override
		public void modification()
		{
			super.modification();
			// Ticking or unticking the confirmation counts as a change, just like editing the
			// phone number.
			vWD_gbUpdated.setValeur(true);
		}
	}
}
