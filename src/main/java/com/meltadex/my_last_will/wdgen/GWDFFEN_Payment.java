/*
 * Shows a payment page inside an HTML control, in a maximised window with an action bar and a
 * one-option menu. declarerGlobale takes four positional parameters (order number, amount, account
 * number and payment hash) and stores each in a field. It registers each one as a window global
 * and converts it with traiterParametre. It then joins the project base URL, two project-level
 * hashes and these four values into the page address set on the HTML control. Closing the window
 * clears the project's gsUrlMangopayPayment and closes the contributions window. Both
 * initialiserObjet and declarerGlobale dereference control fields that only creerChamps assigns.
 */
package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.html.WDChampHTML;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

public class GWDFFEN_Payment
			extends WDFenetre
{
	public GWDHTM_Doc mWD_HTM_Doc;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDM_Menu mWD__Menu;
	/**
	 * These four fields start as the framework's unallocated reference and are replaced only in
	 * declarerGlobale, in parameter order 1 to 4.
	 */
	public WDObjet vWD_gsOrderNumber = WDVarNonAllouee.ref;
	public WDObjet vWD_gsOrderAmount = WDVarNonAllouee.ref;
	public WDObjet vWD_gsAccountNumber = WDVarNonAllouee.ref;
	public WDObjet vWD_gsHashPayment = WDVarNonAllouee.ref;


public static class WDActiviteFenetre extends WDActivite
{
	@Override
	protected WDFenetre getFenetre()
	{
		return GWDPMy_Last_Will.ms_Project.mWD_FEN_Payment;
	}
}

	@Override	
	public void declarerGlobale(WDObjet tabWDParam[]) 
	{
		super.declarerGlobale(tabWDParam);
		int WD_nnTabParamLen = 0; 
	
		if (tabWDParam != null) 
	  		WD_nnTabParamLen = tabWDParam.length;
	
		// Parameters are positional. If fewer than four arrive, each missing one becomes null and
		// is reported with erreurPassageParametreFenetre(count, position). For example, with two
		// arguments the order number and amount are taken, while account number and hash become
		// null and report (2, 3) and (2, 4).
		if (WD_nnTabParamLen > 0) 
			vWD_gsOrderNumber = tabWDParam[0];
		else
		{	
			vWD_gsOrderNumber = null; 
			erreurPassageParametreFenetre(WD_nnTabParamLen, 1);
		}
		// Each variable is registered under its global name as soon as it is chosen, before
		// traiterParametre reassigns the field further down.
		super.ajouterVariableGlobale("gsOrderNumber", vWD_gsOrderNumber);
	
	
		if (1 < WD_nnTabParamLen) 
			vWD_gsOrderAmount = tabWDParam[1];
		else
		{	
			vWD_gsOrderAmount = null; 
			erreurPassageParametreFenetre(WD_nnTabParamLen, 2);
		}
		super.ajouterVariableGlobale("gsOrderAmount", vWD_gsOrderAmount);
	
	
		if (2 < WD_nnTabParamLen) 
			vWD_gsAccountNumber = tabWDParam[2];
		else
		{	
			vWD_gsAccountNumber = null; 
			erreurPassageParametreFenetre(WD_nnTabParamLen, 3);
		}
		super.ajouterVariableGlobale("gsAccountNumber", vWD_gsAccountNumber);
	
	
		if (3 < WD_nnTabParamLen) 
			vWD_gsHashPayment = tabWDParam[3];
		else
		{	
			vWD_gsHashPayment = null; 
			erreurPassageParametreFenetre(WD_nnTabParamLen, 4);
		}
		super.ajouterVariableGlobale("gsHashPayment", vWD_gsHashPayment);
	
	
		// Each field goes through traiterParametre with its 1-based position, only after all four
		// have been registered.
		vWD_gsOrderNumber = WDParametre.traiterParametre(vWD_gsOrderNumber, 1, false, 19);	
		vWD_gsOrderAmount = WDParametre.traiterParametre(vWD_gsOrderAmount, 2, false, 19);	
		vWD_gsAccountNumber = WDParametre.traiterParametre(vWD_gsAccountNumber, 3, false, 19);	
		// The address below is joined with opPlus in a fixed order and no separator is added after
		// the base URL. For example, base "B/", hashes "H" and "P" and parameters N, A, C, K give
		// B/FR/phones/phone_predir.php?uid=H&phone=P&p1=N&p2=A&p3=C&p4=K. It uses the fields after
		// their traiterParametre conversion.
		vWD_gsHashPayment = WDParametre.traiterParametre(vWD_gsHashPayment, 4, false, 19);	
		// Load the payment redirection page with the order details
		this.mWD_HTM_Doc.setValeur(GWDPMy_Last_Will.vWD_gsUrl.opPlus("FR/phones/phone_predir.php?uid=").opPlus(GWDPMy_Last_Will.vWD_gsHash).opPlus("&phone=").opPlus(GWDPMy_Last_Will.vWD_gsPhoneHash).opPlus("&p1=").opPlus(this.vWD_gsOrderNumber).opPlus("&p2=").opPlus(this.vWD_gsOrderAmount).opPlus("&p3=").opPlus(this.vWD_gsAccountNumber).opPlus("&p4=").opPlus(this.vWD_gsHashPayment));
	}
	


	@Override	
	public void fermetureFenetre() 
	{
		super.fermetureFenetre();
		// The base handler runs first; then the project-wide payment URL is reset to an empty
		// string, and the contributions window is closed as well.
		GWDPMy_Last_Will.vWD_gsUrlMangopayPayment.setValeur("");
		WDAPIFenetre.ferme(GWDPMy_Last_Will.ms_Project.mWD_FEN_Contributions);
	} 
	

	@Override	
	public void activerEcoute() 
	{
		
	} 
	

    /**
     * Creates the HTML control, the action bar and the menu; initialiserObjet and declarerGlobale
     * both dereference these fields.
     */
    @Override
    protected void creerChamps()
	{
		mWD_HTM_Doc = new GWDHTM_Doc();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD__Menu = new GWDM_Menu();
	}
	
	@Override
	public void initialiserObjet()
	{
		// The layouts are 360x567 and 320x460, matching cases 0 and 1 of appliquerAgencement. The
		// HTML control at (0, 0) is two units smaller in each direction: 358x565 and 318x458.
		declarerAgencement(64, 360, 567, 1080, 1920, 480, 0);
		declarerAgencement(128, 320, 460, 640, 1136, 320, 0);
		super.setQuid(2639214359741319485L);
		super.setChecksum("1132079984");
		super.setNom("FEN_Payment");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		setAgencementEnEdition(0);
		this.appliquerAgencement(getIndexAgencement());
		super.setTitre("Espace mémorial");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 3, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		this.activerEcoute();
		mWD_HTM_Doc.initialiserObjet();
		// Only the HTML control is added by name; the action bar and the menu are attached through
		// their own dedicated calls.
		super.ajouter("HTM_Doc", mWD_HTM_Doc);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(this.mWD_ACTB_ActionBar);
		this.mWD__Menu.initialiserObjet();
		this.ajouterMenuPrincipal(this.mWD__Menu);
		super.terminerInitialisation();
	}
	
	@Override
	public void appliquerAgencement(int nNumeroAgencement)
	{
		super.appliquerAgencement(nNumeroAgencement);
		switch(nNumeroAgencement)
		{
			case 0 :
				super.setTailleInitiale(360, 567);
				break;
			case 1 :
				super.setTailleInitiale(320, 460);
				break;
			default:
				break;
		}
	}
	
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	
	/**
	 * Unlike the presentation window, this one uses action bar mode 1, is maximised, has a title
	 * bar and uses a light theme.
	 */
	@Override
	public int getModeActionBar()
	{
		return 1;
	}
	
	@Override
	public boolean isMaximisee()
	{
		return true;
	}
	
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}
	
	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}
	
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}
	
	@Override
	public boolean isThemeDark()
	{
		return false;
	}
	
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	
	@Override
	public String getNomGabarit()
	{
		return "$GABID:924FD7479618EC71$";
	}
	
	
	
	/**
	 * HTML display that starts with an empty value; declarerGlobale later sets its value to the
	 * payment address.
	 */
	class GWDHTM_Doc	extends WDChampHTML
	{
		
		@Override 
		public void initialiserObjet() 
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Payment.this.getWDFenetreThis());
			super.setQuid(2639214359741516093L);
			super.setChecksum("1126257071");
			super.setNom("HTM_Doc");
			super.setType(23);
			super.setLibelle("HTML");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 0);
			this.appliquerAgencement(GWDFFEN_Payment.this.getIndexAgencement());
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
			super.setSecuriteHTML(false);
			super.setParamZoom(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11.0, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			this.activerEcoute();
			super.terminerInitialisation();
		}
		
		
		@Override
		public void appliquerAgencement(int nNumeroAgencement) 
		{
			super.appliquerAgencement(nNumeroAgencement);
			switch(nNumeroAgencement)
			{
				case 0:
					super.setTailleInitiale(358, 565);
					break;
				case 1:
					super.setTailleInitiale(318, 458);
					break;
				default:
					break;
			}
		}
					
		
		@Override
		public void activerEcoute() 
		{
		} 
	} 
	
	/**
	 * Action bar with only its left button enabled and the right one disabled; it defines no
	 * listener of its own.
	 */
	class GWDACTB_ActionBar	extends WDActionBar
	{
		
		@Override 
		public void initialiserObjet() 
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Payment.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", "");
			super.setParamBoutonGauche(true, 1, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(32768, 0, false);
			super.setImageFond("");
			super.terminerInitialisation();
		}
		
		
	} 
	
	class GWDM_Menu	extends WDMenuPrincipal
	{
		/**
		 * The option object is created together with the menu, but it is configured and added only
		 * when initialiserObjet reaches initialiserSousObjets.
		 */
		public GWDMOPT_Fermer mWD_OPT_Fermer = new GWDMOPT_Fermer(true);
		class GWDMOPT_Fermer extends WDOptionMenu
		{
			public GWDMOPT_Fermer(boolean isMenu)
			{
				super(isMenu, true);
			}
	
					
			@Override 
			public void initialiserObjet() 
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Payment.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(2639214359741647165L);
				super.setNom("OPT_Fermer");
				super.setType(40001);
				super.setLibelle("Fermer");
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(8);
				super.setAffichageDansActionBar(false);
				super.setIconePredefinie(12);
				this.activerEcoute();
			}		
			
			@Override
			public void selectionOptionMenu() 
			{
				super.selectionOptionMenu();
				// Calls ferme with no window argument, whereas fermetureFenetre names the
				// contributions window explicitly.
				WDAPIFenetre.ferme();
			}
			
			public void activerEcoute() 
			{
				// Reached from initialiserObjet only after all of the option's properties have
				// been set.
				this.activerEcouteurSelectionMenu();
			} 
		} 
		
		
		@Override
		public void initialiserSousObjets() 
		{
			// The option is initialised before it is added, the same order the window uses for its
			// controls.
			mWD_OPT_Fermer.initialiserObjet();
		    super.ajouterMenu(mWD_OPT_Fermer);
		}
		
		@Override 
		public void initialiserObjet() 
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Payment.this.getWDFenetreThis());
			super.setQuid(2639214359741581629L);
			super.setNom("_Menu");
			super.setType(40001);
			super.setStyleOptionRepos(-150994944, -16777215, GWDFFEN_Payment.this.creerPolice_GEN("Tahoma", -11.0, 0));
			super.setStyleOptionSurvol(-150994944, -16777215, GWDFFEN_Payment.this.creerPolice_GEN("Tahoma", -11.0, 0));
			// Calls the window's activerEcoute, which is empty; the menu option registers its own
			// selection listener separately.
			GWDFFEN_Payment.this.activerEcoute();
			// Sub-options are set up last, after the menu's resting and hover styles are fixed.
			this.initialiserSousObjets();
		}		
	} 
}
