/*
 * Defines a window holding a text label and a button, with a separate layout for each of two
 * screen sizes. creerChamps builds both controls, and initialiserObjet must run after it because
 * it calls methods on those two fields. initialiserObjet declares the layouts, applies the current
 * one, then initializes each control and adds it under its name before finishing initialization.
 * Clicking the button checks the Internet connection, then either opens a web page in the browser
 * or shows an error dialog. The nested activity class does not build its own window; it returns
 * the instance stored in the project's static field.
 */
package com.meltadex.my_last_will.wdgen;

public class GWDFFEN_Info extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
{
    /**
     * getFenetre hands back the shared project-level instance, so the activity shows the same
     * window object that the rest of the project refers to.
     */
    public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
    {
        @Override
        protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre() {
                return com.meltadex.my_last_will.wdgen.GWDPMy_Last_Will.ms_Project.mWD_FEN_Info;
        }

    }

    public GWDBTN_Memorial mWD_BTN_Memorial;

    public GWDLIB_Info mWD_LIB_Info;


    public GWDFFEN_Info()
    {
        super();
    }

    /**
     * The incoming parameter array is forwarded to super, and this window stores none of the
     * parameters itself.
     */
    public void declarerGlobale(fr.pcsoft.wdjava.core.WDObjet[] WD_tabParam)
    {
        super.declarerGlobale(WD_tabParam);
        if (WD_tabParam!=null) {
            final int nMax = WD_tabParam.length;
        }
    }

    /**
     * Registers no window-level listeners; initialiserObjet still calls it before adding the
     * controls.
     */
    public void activerEcoute()
    {
    }

    /**
     * Must run before initialiserObjet, which dereferences both fields; without it those calls
     * would throw NullPointerException.
     */
    protected void creerChamps()
    {
        mWD_LIB_Info = new GWDLIB_Info();
        mWD_BTN_Memorial = new GWDBTN_Memorial();
    }

    public void initialiserObjet()
    {
        // Declares two layouts whose second and third arguments match the sizes set in
        // appliquerAgencement: 360 by 640 for index 0 and 320 by 568 for index 1.
        declarerAgencement(64, 360, 640, 1080, 1920, 480, 0);
        declarerAgencement(128, 320, 568, 640, 1136, 320, 0);
        super.setQuid(2642096011722651174l);
        super.setChecksum("641332258");
        super.setNom("FEN_Info"); //$NON-NLS-1$
        super.setType(1);
        super.setMenuContextuelSysteme();
        super.setNote("", "");
        super.setCouleur(0);
        super.setCouleurFond(16777215);
        super.setPositionInitiale(0, 0);
        setAgencementEnEdition(1);
        // Applies the current layout here so the window's initial size is set before the controls
        // are initialized and added.
        appliquerAgencement(getIndexAgencement());
        super.setTitre("My Last Will"); //$NON-NLS-1$
        super.setTailleMin(-1, -1);
        super.setTailleMax(20000, 20000);
        super.setVisibleInitial(true);
        super.setPersistant(true);
        super.setGFI(true);
        super.setAnimationFenetre(0);
        super.setImageFond("C:\\Mes Projets Mobile\\Clients\\Meltadex\\My Last Will\\footer.jpg", 2, 0, 1);
        super.setCouleurTexteAutomatique(-201326592);
        super.setCouleurBarreSysteme(-16777215);
        activerEcoute();
        // Each control is initialized before it is added under the same name it gives itself
        // through setNom; terminerInitialisation runs only after both are added.
        mWD_LIB_Info.initialiserObjet();
        super.ajouter("LIB_Info", mWD_LIB_Info);
        mWD_BTN_Memorial.initialiserObjet();
        super.ajouter("BTN_Memorial", mWD_BTN_Memorial);
        super.terminerInitialisation();
    }

    public void appliquerAgencement(int nIndiceAgencement)
    {
        super.appliquerAgencement(nIndiceAgencement);
        // Any index other than 0 or 1 keeps the size left by super.
        switch(nIndiceAgencement) {
            case 0:
                super.setTailleInitiale(360, 640);
                break;
            case 1:
                super.setTailleInitiale(320, 568);
                break;
        }
    }

	/**
	 * These overrides return fixed answers for this window: physical rather than logical display
	 * units, no title bar, not maximized, automatic scrollbars, and light theme.
	 */
	public boolean isUniteAffichageLogique()
    {
        return false;
    }

    public int getModeActionBar()
    {
        return 0;
    }

    public boolean isMaximisee()
    {
        return false;
    }

    public boolean isAvecBarreDeTitre()
    {
        return false;
    }

    public int getModeBarreSysteme()
    {
        return 1;
    }

    public boolean isAvecAscenseurAuto()
    {
        return true;
    }

    public boolean isThemeDark()
    {
        return false;
    }

    public boolean isMasquageAutomatiqueActionBar()
    {
        return false;
    }

    public String getNomGabarit()
    {
        return "$GABID:924FD7479618EC71$"; //$NON-NLS-1$
    }

	/**
	 * The button that leads to the memorial web page, or reports that no connection is available.
	 */
	class GWDBTN_Memorial extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
    {

        public void initialiserObjet()
        {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_Info.this.getWDFenetreThis());
            super.setQuid(2642099194339444573l);
            super.setChecksum("681405877");
            super.setNom("BTN_Memorial"); //$NON-NLS-1$
            super.setType(4);
            super.setLibelle("Cr\u00e9ez votre espace m\u00e9morial");
            super.setMenuContextuelSysteme();
            super.setNote("", "");
            super.setNavigable(true);
            super.setEtatInitial(0);
            super.setPositionInitiale(2, 526);
            super.setTailleInitiale(316, 40);
            super.setPlan(0);
            super.setImageEtat(1);
            super.setImageFondEtat(1);
            super.setTailleMin(0, 0);
            super.setTailleMax(134217727, 134217727);
            super.setVisibleInitial(true);
            super.setAltitude(2);
            super.setAncrageInitial(9, 1000, 1000, 500, 1000);
            super.setNumTab(1);
            super.setLettreAppel(65535);
            super.setTypeBouton(0);
            super.setTypeActionPredefinie(0);
            super.setBoutonOnOff(true);
            super.setTauxParallaxe(0, 0);
            super.setLibelleVAlign(1);
            super.setLibelleHAlign(1);
            super.setPresenceLibelle(true);
            super.setImage("", 0, 1, 1, null, null, null);
            // Uses the outer window's current layout index, so the label font is Trebuchet MS in
            // layout 0 and Helvetica Neue in layout 1.
            appliquerAgencement(GWDFFEN_Info.this.getIndexAgencement());
            // The same frame is used for the rest, hover and pressed states, so the button's
            // border does not change when touched.
            super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 12231986, 3810560, -1, 4, 4, 0, 1));
            super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 12231986, 3810560, -1, 4, 4, 0, 1));
            super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 12231986, 3810560, -1, 4, 4, 0, 1));
            super.setImageFond9Images();
            super.setImageFond("C:\\Mes Projets Mobile\\Clients\\Meltadex\\My Last Will\\footer.jpg?_2NP", 1, 0, 2, 1);
            activerEcoute();
            super.terminerInitialisation();
        }

        public void appliquerAgencement(int nIndiceAgencement)
        {
            super.appliquerAgencement(nIndiceAgencement);
            // Each case sets one identical font and colour for all three label states; other
            // indices keep super's styling.
            switch(nIndiceAgencement) {
                case 0:
                    super.setStyleLibelleRepos(0, creerPolice_GEN("Trebuchet MS", -8, 5), 0, 8421504);
                    super.setStyleLibelleSurvol(0, creerPolice_GEN("Trebuchet MS", -8, 5), 0, 8421504);
                    super.setStyleLibelleEnfonce(0, creerPolice_GEN("Trebuchet MS", -8, 5), 0, 8421504);
                    break;
                case 1:
                    super.setStyleLibelleRepos(0, creerPolice_GEN("Helvetica Neue", -8, 4), 0, 8421504);
                    super.setStyleLibelleSurvol(0, creerPolice_GEN("Helvetica Neue", -8, 4), 0, 8421504);
                    super.setStyleLibelleEnfonce(0, creerPolice_GEN("Helvetica Neue", -8, 4), 0, 8421504);
                    break;
            }
        }

        /**
         * super runs first, then the connectivity result is wrapped in a boolean object. Only when
         * it compares equal to true does the browser open the fixed address; otherwise an error
         * dialog says no Internet connection was detected.
         */
        public void clicSurBoutonGauche()
        {
            super.clicSurBoutonGauche();
            fr.pcsoft.wdjava.core.WDObjet vWD_bConnect = new fr.pcsoft.wdjava.core.types.WDBooleen();
            vWD_bConnect.setValeur(com.meltadex.my_last_will.wdgen.GWDCPcol_Global.fWD_isInternetConnected());
            if (vWD_bConnect.opEgal(true)) {
                fr.pcsoft.wdjava.api.WDAPIDivers.navigateurLanceAppli(new fr.pcsoft.wdjava.core.types.WDChaineA("https://memorial-app.example/fr/clients/funerals/index.php").getString());
            }
            else {
                fr.pcsoft.wdjava.api.WDAPIDialogue.erreur(new fr.pcsoft.wdjava.core.types.WDChaineA("Aucune connexion Internet d\u00e9tect\u00e9e.").getString());
            }
        }

        /**
         * Turns on click listening, which clicSurBoutonGauche relies on; initialiserObjet calls
         * this before terminerInitialisation.
         */
        public void activerEcoute()
        {
            super.activerEcouteurClic();
        }

    }

	/**
	 * A read-only label that displays the application's description text.
	 */
	class GWDLIB_Info extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
    {

        public void initialiserObjet()
        {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_Info.this.getWDFenetreThis());
            super.setQuid(2642096011722716710l);
            super.setChecksum("635443153");
            super.setNom("LIB_Info"); //$NON-NLS-1$
            super.setType(3);
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
            super.setLibelle("L'application mobile \"Mylastwill\" permet de consulter l'espace m\u00e9morial d'un d\u00e9funt (lire sa biographie, visionner ses photos, vid\u00e9os et lien youtube).\r\nCette application est gratuite.\r\n\r\nVous avez la possibilit\u00e9 d'\u00e9crire vos condol\u00e9ances, de laisser un message de soutien, de contribuer aux frais d'obs\u00e8ques ou de r\u00e9alisation de s\u00e9pulture en commandant une e-couronne, notre dispositif de financement participatif, et de r\u00e9diger vos derni\u00e8res volont\u00e9s.\r\n\r\nL'e-couronne est une gerbe de fleurs \u00e9lectronique, traduisant plus un sentiment qu'un v\u00e9ritable objet ou image \u00e9lectronique, vous lui attribuez la valeur que vous souhaitez.\r\n\r\nUne fois l'application t\u00e9l\u00e9charg\u00e9e, vous vous cr\u00e9ez un compte visiteur et vous saisissez l'identifiant du d\u00e9funt ou scannez son code QR.\r\n\r\nVous pouvez cr\u00e9er gratuitement un espace m\u00e9morial pour un de vos proches sur le site internet www.memorial-app.example");
            super.setNote("", "");
            super.setEtatInitial(0);
            super.setPositionInitiale(2, 2);
            // Sets the label's size from the current layout: 356 by 594 in layout 0 and 316 by 522
            // in layout 1. Both are 4 narrower than the window (360 and 320), which, with the x
            // position of 2, leaves a 2-pixel margin on each side.
            appliquerAgencement(GWDFFEN_Info.this.getIndexAgencement());
            super.setPlan(0);
            super.setCadrageHorizontal(1);
            super.setCadrageVertical(0);
            super.setTailleMin(0, 0);
            // Integer.MAX_VALUE in both directions means there is no practical upper size limit.
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(1);
            super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
            super.setEllipse(0);
            super.setTauxParallaxe(0, 0);
            super.setPresenceLibelle(true);
            super.setStyleLibelle(8684162, -1, creerPolice_GEN("Helvetica Neue", -7, 0), 3, 0, 8421504);
            super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 12231986, 3810560, -1, 4, 4, 1, 1), 0, 0, 0, 0);
            activerEcoute();
            super.terminerInitialisation();
        }

        public void appliquerAgencement(int nIndiceAgencement)
        {
            super.appliquerAgencement(nIndiceAgencement);
            switch(nIndiceAgencement) {
                case 0:
                    super.setTailleInitiale(356, 594);
                    break;
                case 1:
                    super.setTailleInitiale(316, 522);
                    break;
            }
        }

        /**
         * The label registers no listeners, so it handles no events.
         */
        public void activerEcoute()
        {
        }

    }

}
