/*
 * Builds a static information screen: a multi-line label holding explanatory text and a close
 * button, laid out for two declared screen configurations. creerChamps constructs both controls.
 * initialiserObjet then configures the window and applies its layout index, and only after that
 * initialises and registers each control before the final terminerInitialisation. Each control
 * reads the same layout index to pick its own size, font or position. The button's click runs
 * predefined action 1, the same code it stores with setTypeActionPredefinie.
 */
package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.action.WDActionPredefinie;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * The two controls are public fields so other code can reach them; they stay null until
 * creerChamps assigns them, which is the only place they are set.
 */
public class GWDFFEN_MyLastWillPresentation
			extends WDFenetre
{
	public GWDLIB_Libelle mWD_LIB_Libelle;
	public GWDBTN_Close mWD_BTN_Close;


/**
 * Binds the framework activity to the window instance stored in the project's ms_Project field,
 * instead of creating a new window for the activity.
 */
public static class WDActiviteFenetre extends WDActivite
{
	@Override
	protected WDFenetre getFenetre()
	{
		return GWDPMy_Last_Will.ms_Project.mWD_FEN_MyLastWillPresentation;
	}
}

	@Override	
	public void declarerGlobale(WDObjet tabWDParam[]) 
	{
		super.declarerGlobale(tabWDParam);
		int WD_nnTabParamLen = 0; 
	
	
		if (tabWDParam != null) 
	  		WD_nnTabParamLen = tabWDParam.length;
	}
	


	/**
	 * Left empty because the window itself listens to nothing; in this file only the close button
	 * registers a listener.
	 */
	@Override	
	public void activerEcoute() 
	{
		
	} 
	

    @Override
    protected void creerChamps()
	{
		// Only constructs the controls; initialiserObjet dereferences both fields, so it depends
		// on this call having run first.
		mWD_LIB_Libelle = new GWDLIB_Libelle();
		mWD_BTN_Close = new GWDBTN_Close();
	}
	
	@Override
	public void initialiserObjet()
	{
		// Declares two layouts whose second and third arguments (333x283 and 320x300) match the
		// sizes that appliquerAgencement applies for indexes 0 and 1, in the same order.
		declarerAgencement(64, 333, 283, 1080, 1920, 480, 2);
		declarerAgencement(128, 320, 300, 640, 1136, 320, 0);
		super.setQuid(3022470470946223401L);
		super.setChecksum("1459579635");
		super.setNom("FEN_MyLastWillPresentation");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		// The window applies its layout before the controls are initialised, and each control's
		// initialiserObjet reads getIndexAgencement() to choose its own size, font or position.
		setAgencementEnEdition(1);
		this.appliquerAgencement(getIndexAgencement());
		super.setTitre("");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		this.activerEcoute();
		// Each control is fully initialised before it is added under its name, and
		// terminerInitialisation comes only after both are registered.
		mWD_LIB_Libelle.initialiserObjet();
		super.ajouter("LIB_Libellé", mWD_LIB_Libelle);
		mWD_BTN_Close.initialiserObjet();
		super.ajouter("BTN_Close", mWD_BTN_Close);
		super.terminerInitialisation();
	}
	
	@Override
	public void appliquerAgencement(int nNumeroAgencement)
	{
		super.appliquerAgencement(nNumeroAgencement);
		// Index 0 sets 333x283 and index 1 sets 320x300; any other index keeps whatever the base
		// call left.
		switch(nNumeroAgencement)
		{
			case 0 :
				super.setTailleInitiale(333, 283);
				break;
			case 1 :
				super.setTailleInitiale(320, 300);
				break;
			default:
				break;
		}
	}
	
	/**
	 * The overrides from here down report fixed options to the framework: no logical display
	 * units, no title bar, not maximised, automatic scrolling, a dark theme and no auto-hiding
	 * action bar.
	 */
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	
	@Override
	public int getModeActionBar()
	{
		return 0;
	}
	
	@Override
	public boolean isMaximisee()
	{
		return false;
	}
	
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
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
		return true;
	}
	
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	
	@Override
	public String getNomGabarit()
	{
		return "180 POULCO#WM";
	}
	
	
	
	/**
	 * Static text whose size and font depend on the layout, while its position (8, 8) is the same
	 * for both layouts.
	 */
	class GWDLIB_Libelle	extends WDLibelle
	{
		
		@Override 
		public void initialiserObjet() 
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_MyLastWillPresentation.this.getWDFenetreThis());
			super.setQuid(3022470518196314724L);
			super.setChecksum("1461756072");
			super.setNom("LIB_Libellé");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Le droit funéraire est particulièrement marqué par le principe du respect de volontés.\r\nNotre application vous permet d'élaborer vos volontés et de définir les personnes qui seront chargées de les faire respecter.\r\nLes personnes choisies recevront une notification par mail.\r\nVous pouvez à tout moment les modifier.");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 8);
			// With position (8, 8), each layout's size stays inside its window: for index 0 it
			// spans to 8+313=321 by 8+208=216 within 333x283, and for index 1 to 8+300=308 by
			// 8+230=238 within 320x300.
			this.appliquerAgencement(GWDFFEN_MyLastWillPresentation.this.getIndexAgencement());
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 12231986, 3810560, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			this.activerEcoute();
			super.terminerInitialisation();
		}
		
		
		@Override
		public void appliquerAgencement(int nNumeroAgencement) 
		{
			super.appliquerAgencement(nNumeroAgencement);
			// Follows the same index scheme as the window: 0 gives 313x208 and one font, 1 gives
			// 300x230 and another; other indexes change nothing here.
			switch(nNumeroAgencement)
			{
				case 0:
					super.setTailleInitiale(313, 208);
					super.setStyleLibelle(0, -1, creerPolice_GEN("Trebuchet MS", -8.0, 0), 3, 0, 8421504);
					break;
				case 1:
					super.setTailleInitiale(300, 230);
					super.setStyleLibelle(0, -1, creerPolice_GEN("Helvetica", -8.0, 0), 3, 0, 8421504);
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
	 * Close button with a fixed size, a position that depends on the layout, and a predefined
	 * action on click.
	 */
	class GWDBTN_Close	extends WDBouton
	{
		
		@Override 
		public void initialiserObjet() 
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_MyLastWillPresentation.this.getWDFenetreThis());
			super.setQuid(3022470990645841221L);
			super.setChecksum("1464880575");
			super.setNom("BTN_Close");
			super.setType(4);
			super.setLibelle("Fermer");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			this.appliquerAgencement(GWDFFEN_MyLastWillPresentation.this.getIndexAgencement());
			// Set after appliquerAgencement, so both layouts share 120x48. For index 0 the button
			// covers 201..321 by 223..271, and for index 1 it covers 188..308 by 246..294. Each
			// fits in its window below the label, whose bottom edge is at 216 and 238.
			super.setTailleInitiale(120, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(5, 1000, 1000, 1000, 1000);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			// Stores action code 1, the same code that clicSurBoutonGauche passes to
			// executeActionPredefinie.
			super.setTypeActionPredefinie(1);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2, 1, null, null, null);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 1967396906, 262144, 16777215, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 1967396906, 262144, 16777215, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 1967396906, 262144, 16777215, 4, 4, 1, 1));
			super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
			super.setImageFond("C:\\Mes Projets Mobile\\Clients\\Exemplar\\My Last Will\\ACTIVE XP VERT0102.gif?E5_A1A6A1A6A1_3NP_8_8_10_10", 1, 0, 1, 6);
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
					super.setPositionInitiale(201, 223);
					super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8.0, 1), 0, 8421504);
					super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS", -8.0, 1), 0, 8421504);
					super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS", -8.0, 1), 0, 8421504);
					break;
				case 1:
					super.setPositionInitiale(188, 246);
					super.setStyleLibelleRepos(16777215, creerPolice_GEN("Helvetica", -8.0, 1), 0, 8421504);
					super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Helvetica", -8.0, 1), 0, 8421504);
					super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Helvetica", -8.0, 1), 0, 8421504);
					break;
				default:
					break;
			}
		}
					
		
		@Override
		public void clicSurBoutonGauche() 
		{
			super.clicSurBoutonGauche();
			// Runs after the base click handling, with no extra argument.
			WDActionPredefinie.executeActionPredefinie(1, null);
		}
		
		@Override
		public void activerEcoute() 
		{
			// Registers this button's click listener; the window and the label leave activerEcoute
			// empty.
			super.activerEcouteurClic();
		} 
	} 
}
