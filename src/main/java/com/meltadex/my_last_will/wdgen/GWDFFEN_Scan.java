/*
 * Lets the user reach a memorial in one of three ways: a barcode decoded by the camera, an
 * identifier typed into SAI_ID and confirmed with the CodeScan button or the keyboard action key,
 * or the QRCodeScan button, which hands off to col_Global.scanCode. A typed identifier is first
 * looked up in the local "profiles" file, and a match opens the memorial window with that record's
 * hash. Otherwise the app may log in again, then sends a "*"-prefixed request through col_HTTP.
 * The camera path and the typed-identifier path both store their answer in the project-wide
 * gnResult and turn it into an error dialog or a memorial opened with gsResult. The window
 * declares two layouts, indexed 0 and 1, and each control places itself from the window's current
 * layout index while it is initialised. All controls are created in creerChamps before
 * initialiserObjet initialises and registers them.
 */
package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.media.WDCodeBarres;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.camera.WDChampCamera;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * Framework window class: each nested class defines one control, and the outer methods build,
 * register and size them.
 */
public class GWDFFEN_Scan extends WDFenetre
{
  /**
   * Created in creerChamps and initialised before every other control in initialiserObjet.
   */
  public GWDCAM_Merchant mWD_CAM_Merchant;

  /**
   * Camera control whose decoded barcodes arrive through the method registered in
   * decodageCodeBarres, not through a listener, since its activerEcoute is empty.
   */
  class GWDCAM_Merchant extends WDChampCamera
  {

    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_Scan.this.getWDFenetreThis());
      super.setQuid(2959507878056783783L);
      super.setChecksum("1318970147");
      super.setNom("CAM_Merchant");
      super.setType(24);
      super.setLibelle("");
      super.setNote("", "");
      super.setCouleurFond(0xf0f0f0);
      super.setEtatInitial(0);
      // Called before the min/max sizes are set, with the window's current layout index, so the
      // camera gets the position and size that match layout 0 or 1.
      this.appliquerAgencement(GWDFFEN_Scan.this.getIndexAgencement());
      super.setPlan(0);
      super.setTailleMin( 0,  0);
      super.setTailleMax( Integer.MAX_VALUE,  Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAncrageInitial(5,1000,1000,500,1000);
      // Barcode decoding settings for this camera; decoded results reach fWD_decodageCodeBarres
      // below.
      super.setParamDecodageCodeBarres(3,23,70);
      super.setTauxParallaxe(0,0);
      super.setPresenceLibelle(false);
      super.setStyleLibelle(0x222222,this.creerPolice_GEN("Roboto",-11,0),-1,0,0x808080);
      super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,0xe1e1e1,0x616161,0xf0f0f0,4,4,1,1),0,0,0,0);
      this.activerEcoute();
      super.terminerInitialisation();
    }

    @Override
    public void appliquerAgencement(int vIndiceAgencement)
    {
      super.appliquerAgencement(vIndiceAgencement);
      // Layout 0 is the larger screen (window 360x567) and puts the camera at 30,192 with size
      // 300x259. Layout 1 (window 320x504) uses 33,129 and 260x240. Any other index keeps only
      // what the base class applied.
      switch (vIndiceAgencement)
      {
        case 0:
          super.setPositionInitiale(30,192);
          super.setTailleInitiale(300,259);
          break;
        case 1:
          super.setPositionInitiale(33,129);
          super.setTailleInitiale(260,240);
          break;
      }
    }

    @Override
    public void decodageCodeBarres()
    {
      // The method is registered by its name as a string, so this literal must match the method
      // name below exactly or decoded barcodes reach no handler.
      this.setCallbackPCodeDecodage("fWD_decodageCodeBarres");
    }

    /**
     * Reads the decoded content, asks the server for the memorial when the content is not empty,
     * then maps the shared result code to a dialog or opens the memorial window. Unlike the
     * typed-identifier path it checks no local profile and adds no "*" prefix.
     */
    public WDObjet fWD_decodageCodeBarres(WDObjet vWD_cb)
    {
      WDObjet vWD_sQRCode = new WDChaineA();
      // Traiter les paramètres de la procédure décodageCodeBarres
      vWD_cb = WDParametre.traiterParametreClasse(vWD_cb,1,false,WDCodeBarres.class,111);
      try
      {
        // PROP_CONTENU holds the decoded text; an empty value skips the network call below.
        vWD_sQRCode.setValeur(vWD_cb.getProp(EWDPropriete.PROP_CONTENU));
        if (vWD_sQRCode.opDiff(""))
        {
          // The return code goes into the project-wide gnResult, which the branches below test, so
          // any other code that writes gnResult shares this value.
          GWDPMy_Last_Will.ms_Project.vWD_gnResult.setValeur(GWDCPcol_HTTP.fWD_hTTP_GetMemorialData(vWD_sQRCode, new WDBooleen(false)));
        }
        // Cleared once the request is sent, so the decoded text does not stay in the local after
        // the lookup.
        vWD_sQRCode.setValeur("");
        // Each error branch calls titreSuivant right before erreur, because the title applies to
        // the next dialog shown; the codes match the mapping described in the CodeScan handler.
        if (GWDPMy_Last_Will.ms_Project.vWD_gnResult.opEgal(2))
        {
          WDAPIFenetre.titreSuivant(new WDChaineA("My Last Will").getString());
          WDAPIDialogue.erreur(new WDChaineA("Identifiant non reconnu.").getString());
        }
        else if (GWDPMy_Last_Will.ms_Project.vWD_gnResult.opEgal(1)|GWDPMy_Last_Will.ms_Project.vWD_gnResult.opEgal(-2))
        {
          WDAPIFenetre.titreSuivant(new WDChaineA("My Last Will").getString());
          WDAPIDialogue.erreur(new WDChaineA("Problème de connexion.").getString());
        }
        else if (GWDPMy_Last_Will.ms_Project.vWD_gnResult.opEgal(-1))
        {
          WDAPIFenetre.titreSuivant(new WDChaineA("My Last Will").getString());
          WDAPIDialogue.erreur(new WDChaineA("Une erreur est survenue lors de la mise à jour de ce mémorial").getString(), new String[]{new WDChaineA("Veuillez réessayer.").getString()});
        }
        else
        {
          // Success opens the memorial as a child window with the project's gsResult as its only
          // parameter.
          WDAPIFenetre.ouvreFille(GWDPMy_Last_Will.ms_Project.mWD_FEN_Memorial,new WDObjet[]{GWDPMy_Last_Will.ms_Project.vWD_gsResult});
        }
      }
      catch (WDException e)
      {
        // A framework exception from the request or the dialogs is shown with its error text, and
        // the handler still returns normally.
        WDAPIDialogue.erreur(WDAPIVM.erreurInfo().getString());
      }
      // Returns a WDVoid tagged with the method name, as the callback's result.
      return new WDVoid("fWD_decodageCodeBarres");
    }

    @Override
    public void activerEcoute()
    {
    }

  }

  /**
   * Hidden button that starts the scan handled in col_Global.
   */
  public GWDQRCodeScan mWD_QRCodeScan;

  /**
   * Button with a fixed position of 560,13 that is not adjusted per layout; it starts hidden, so
   * it only takes clicks once something makes it visible.
   */
  class GWDQRCodeScan extends WDBouton
  {

    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_Scan.this.getWDFenetreThis());
      super.setQuid(2896667755727015170L);
      super.setChecksum("748870684");
      super.setNom("QRCodeScan");
      super.setType(4);
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      super.setNote("", "");
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(560,13);
      super.setTailleInitiale(130,130);
      super.setPlan(0);
      super.setImageEtat(5);
      super.setImageFondEtat(5);
      super.setTailleMin( 0,  0);
      super.setTailleMax( 134217727,  134217727);
      super.setVisibleInitial(false);
      super.setAltitude(1);
      super.setAncrageInitial(4,1000,1000,500,1000);
      super.setNumTab(1);
      super.setLettreAppel(65535);
      super.setTypeBouton(0);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setTauxParallaxe(0,0);
      super.setLibelleVAlign(2);
      super.setLibelleHAlign(1);
      super.setPresenceLibelle(true);
      super.setImage("C:\\Mes Projets Mobile\\Clients\\Meltadex\\My Last Will\\qrcode128x5.gif?E5" , 0 , 2 , 5 ,null,null,null);
      super.setStyleLibelleRepos(0,this.creerPolice_GEN("MS Shell Dlg",-8,1),0,0x808080);
      super.setStyleLibelleSurvol(0,this.creerPolice_GEN("MS Shell Dlg",-8,1),0,0x808080);
      super.setStyleLibelleEnfonce(0,this.creerPolice_GEN("MS Shell Dlg",-8,1),0,0x808080);
      super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,1967396906,0x40000,-1,4,4,0,1));
      super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,1967396906,0x40000,-1,4,4,0,1));
      super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,1967396906,0x40000,-1,4,4,0,1));
      super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,8,8);
      super.setImageFond("",1,0,1,6);
      this.activerEcoute();
      super.terminerInitialisation();
    }

    @Override
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      // The base click handling runs first, then scanning is delegated to col_Global.scanCode.
      GWDCPcol_Global.fWD_scanCode();
    }

    @Override
    public void activerEcoute()
    {
      // Registers the click listener; without it clicSurBoutonGauche is never triggered. The
      // controls that have no action leave activerEcoute empty.
      super.activerEcouteurClic();
    }

  }

  public GWDIMG_Logo mWD_IMG_Logo;

  /**
   * Logo image with no event handling; its activerEcoute registers nothing.
   */
  class GWDIMG_Logo extends WDChampImage
  {

    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_Scan.this.getWDFenetreThis());
      super.setQuid(2896667755727080706L);
      super.setChecksum("748938044");
      super.setNom("IMG_Logo");
      super.setType(8);
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      super.setNote("", "");
      super.setNavigable(false);
      super.setEtatInitial(0);
      super.setPositionInitiale(115, -1);
      super.setTailleInitiale(95,95);
      super.setValeurInitiale("C:\\Mes Projets Mobile\\Clients\\Meltadex\\My Last Will\\Documents\\mylastwill72.png");
      super.setPlan(0);
      super.setTailleMin( 0,  0);
      super.setTailleMax( Integer.MAX_VALUE,  Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(2);
      super.setAncrageInitial(5,1000,1000,500,500);
      super.setTransparence(1);
      super.setParamImage(2097155,0,true,100);
      super.setSymetrie(0);
      super.setZoneClicage(false);
      super.setPCodeMultitouch(false);
      super.setChargementEnTacheDeFond(false);
      super.setOrientationExif(false);
      super.setAnimationInitiale(false);
      super.setTauxParallaxe(0,0);
      super.setPresenceLibelle(false);
      super.setStyleLibelle(8684162,this.creerPolice_GEN("Trebuchet MS",-8,0),-1,0,0x808080);
      super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,12231986,3810560,-1,4,4,0,1),0,0,0,0);
      this.activerEcoute();
      super.terminerInitialisation();
    }

    @Override
    public void activerEcoute()
    {
    }

  }

  public GWDSAI_ID mWD_SAI_ID;

  /**
   * Entry field for the identifier that the CodeScan button looks up.
   */
  class GWDSAI_ID extends WDChampSaisieSimple
  {

    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_Scan.this.getWDFenetreThis());
      // The caption takes the top 24 pixels of the 260-wide control, and the input area starts at
      // 61,24 with size 126x36, ending at y 60 inside the 62-pixel height set below.
      super.setRectLibelle(0, 0, 260, 24);
      super.setRectCompPrincipal(61, 24, 126, 36);
      super.setQuid(2896667755727146242L);
      super.setChecksum("749000844");
      super.setNom("SAI_ID");
      super.setType(20001);
      super.setLibelle("Ou saisissez l'identifiant du défunt");
      super.setMenuContextuelSysteme();
      super.setNote("", "");
      super.setTaille(0);
      super.setNavigable(true);
      super.setEtatInitial(0);
      // Only the position depends on the layout (53,473 or 33,377), so the fixed 260x62 size is
      // set after it.
      this.appliquerAgencement(GWDFFEN_Scan.this.getIndexAgencement());
      super.setTailleInitiale(260, 62);
      super.setValeurInitiale("");
      super.setPlan(0);
      super.setCadrageHorizontal(0);
      super.setMotDePasse(false);
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU("8"));
      super.setTailleMin( 0,  0);
      super.setTailleMax( Integer.MAX_VALUE,  Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(3);
      super.setAncrageInitial(5,1000,1000,500,1000);
      super.setEllipse(0);
      super.setIndication("");
      super.setNumTab(2);
      super.setModeAscenseur(2,2);
      super.setEffacementAutomatique(true);
      super.setFinSaisieAutomatique(false);
      super.setLettreAppel(65535);
      super.setSelectionEnAffichage(true);
      super.setPersistant(false);
      super.setClavierEnSaisie(true);
      super.setMasqueAffichage(new WDChaineU(""));
      // Sets up the keyboard action button whose press reaches clicBtnActionClavier below.
      super.setParamBtnActionClavier(6,"");
      super.setRetraitGauche(2);
      super.setMiseABlancSiZero(true);
      super.setVerifieOrthographe(true);
      super.setTauxParallaxe(0,0);
      super.setBoutonSuppression(0);
      super.setPresenceLibelle(true);
      super.setStyleLibelle(0x8000,this.creerPolice_GEN("Trebuchet MS",-8,1),2,0,0x808080);
      super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,12231986,3810560,-1,4,4,1,1),0,0,0,0);
      super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\Clients\\Meltadex\\My Last Will\\Poulco_Edt.png?E5_3NP_8_8_8_8",new int[]{1,4,1,2,2,2,1,4,1},new int[]{8,8,8,8}, 0xffffff, 1, 5));
      super.setStyleSaisie(8684162,this.creerPolice_GEN("Trebuchet MS",-8,0));
      this.activerEcoute();
      super.terminerInitialisation();
    }

    @Override
    public void appliquerAgencement(int vIndiceAgencement)
    {
      super.appliquerAgencement(vIndiceAgencement);
      switch (vIndiceAgencement)
      {
        case 0:
          super.setPositionInitiale(53, 473);
          break;
        case 1:
          super.setPositionInitiale(33, 377);
          break;
      }
    }

    @Override
    public WDObjet clicBtnActionClavier()
    {
      super.clicBtnActionClavier();
      // Déclenche le clic du bouton CodeScan
      WDAPIVM.executeTraitement(GWDFFEN_Scan.this.mWD_CodeScan, 18);
      return new WDVoid("clicBtnActionClavier");
    }

    @Override
    public void activerEcoute()
    {
    }

  }

  public GWDCodeScan mWD_CodeScan;

  /**
   * Search button that resolves the identifier typed in SAI_ID.
   */
  class GWDCodeScan extends WDBouton
  {

    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_Scan.this.getWDFenetreThis());
      super.setQuid(2896667755727211778L);
      super.setChecksum("749067292");
      super.setNom("CodeScan");
      super.setType(4);
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      super.setNote("", "");
      super.setNavigable(true);
      super.setEtatInitial(0);
      // Position comes from the layout (242,502 in layout 0, 222,402 in layout 1), and the size is
      // a fixed 32x32.
      this.appliquerAgencement(GWDFFEN_Scan.this.getIndexAgencement());
      super.setTailleInitiale(32,32);
      super.setPlan(0);
      super.setImageEtat(5);
      super.setImageFondEtat(5);
      super.setTailleMin( 0,  0);
      super.setTailleMax( 134217727,  134217727);
      super.setVisibleInitial(true);
      super.setAltitude(4);
      super.setAncrageInitial(5,0,1000,500,1000);
      super.setNumTab(3);
      super.setLettreAppel(65535);
      super.setTypeBouton(0);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setTauxParallaxe(0,0);
      super.setLibelleVAlign(2);
      super.setLibelleHAlign(1);
      super.setPresenceLibelle(true);
      super.setImage("C:\\Mes Projets Mobile\\Clients\\Meltadex\\My Last Will\\find32x5.gif?E5" , 0 , 2 , 5 ,null,null,null);
      super.setStyleLibelleRepos(0,this.creerPolice_GEN("MS Shell Dlg",-8,1),0,0x808080);
      super.setStyleLibelleSurvol(0,this.creerPolice_GEN("MS Shell Dlg",-8,1),0,0x808080);
      super.setStyleLibelleEnfonce(0,this.creerPolice_GEN("MS Shell Dlg",-8,1),0,0x808080);
      super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,1967396906,0x40000,-1,4,4,0,1));
      super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,1967396906,0x40000,-1,4,4,0,1));
      super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,1967396906,0x40000,-1,4,4,0,1));
      super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,8,8);
      super.setImageFond("",1,0,1,6);
      this.activerEcoute();
      super.terminerInitialisation();
    }

    @Override
    public void appliquerAgencement(int vIndiceAgencement)
    {
      super.appliquerAgencement(vIndiceAgencement);
      switch (vIndiceAgencement)
      {
        case 0:
          super.setPositionInitiale(242,502);
          break;
        case 1:
          super.setPositionInitiale(222,402);
          break;
      }
    }

    @Override
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      WDObjet vWD_sScan = new WDChaineA();
      WDObjet vWD_sHash = new WDChaineA();
      // After the empty check asks for input again, repriseSaisie ends this process: the search and
      // the HTTP request below never run with an empty identifier.
      if (GWDFFEN_Scan.this.mWD_SAI_ID.opEgal(""))
      {
        WDAPIDialogue.erreur(new WDChaineA("Veuillez saisir l'identifiant du défunt.").getString());
        WDAPIDivers.repriseSaisie(GWDFFEN_Scan.this.mWD_SAI_ID);
      }
      // Copies the identifier before the field is cleared, so every later step uses this copy.
      vWD_sScan.setValeur(GWDFFEN_Scan.this.mWD_SAI_ID);
      GWDFFEN_Scan.this.mWD_SAI_ID.setValeur("");
      // Hides the soft keyboard once the input has been taken.
      WDAPIDivers.clavierVisible(false);
      // Looks for the first "profiles" record whose "code" equals the typed identifier; hTrouve
      // below tells whether one matched.
      WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("profiles"),WDAPIHF.getRubriqueSansCasseNiAccent("code"),vWD_sScan);
      if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("profiles")).getBoolean())
      {
        // On a local match the stored "hash" is read before the search is cancelled, and that
        // hash, not gsResult, is passed to the memorial window, so no network call is made.
        vWD_sHash.setValeur(WDAPIHF.getFichierSansCasseNiAccent("profiles").getRubriqueSansCasseNiAccent("hash"));
        WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("profiles"));
        WDAPIFenetre.ouvreFille(GWDPMy_Last_Will.ms_Project.mWD_FEN_Memorial,new WDObjet[]{vWD_sHash});
      }
      else
      {
        // Both branches cancel the search so the "profiles" lookup never stays open when a window
        // opens or a request starts.
        WDAPIHF.hAnnuleRecherche(WDAPIHF.getFichierSansCasseNiAccent("profiles"));
        // With gbInternetOn false only the re-login is skipped; the server lookup after this block
        // still runs.
        if (GWDPMy_Last_Will.ms_Project.vWD_gbInternetOn.getBoolean())
        {
          // Automatic re-login uses the stored gsEmail with an empty second argument; -1, 1 and -2
          // are handled, and any other code goes on to the lookup.
          if (GWDPMy_Last_Will.ms_Project.vWD_gbLogAuto.opEgal(true))
          {
            WDObjet vWD_nLogAuto = new WDEntier();
            vWD_nLogAuto.setValeur(GWDCPcol_HTTPLogin.fWD_hTTP_SetLogin(GWDPMy_Last_Will.ms_Project.vWD_gsEmail, new WDChaineA("")));
            // -1 means the account is gone: flags are reset, the user is logged out and the saved
            // "Email" parameter is emptied before the program ends, so the next launch starts
            // without that email.
            if (vWD_nLogAuto.opEgal(-1))
            {
              // Turns off the hourglass before the dialog appears.
              WDAPIDivers.sablier(false);
              GWDPMy_Last_Will.ms_Project.vWD_gbLogAuto.setValeur(false);
              GWDPMy_Last_Will.ms_Project.vWD_gbLogOK.setValeur(false);
              GWDCPcol_Global.fWD_logOut();
              WDAPIPersist.sauveParametre(new WDChaineA("Email").getString(),new WDChaineA("").getString());
              WDAPIFenetre.titreSuivant(new WDChaineA("My Last Will").getString());
              WDAPIDialogue.erreur(new WDChaineA("Connexion impossible.").getString(), new String[]{new WDChaineA("Compte supprimé ou désactivé.").getString(), new WDChaineA("L'application va se fermer.").getString(), new WDChaineA("Relancez-là pour recréer un compte.").getString()});
              // Ends the program right after the dialog, so nothing below runs in this case.
              WDAPIVM.finProgramme();
            }
            else if (vWD_nLogAuto.opEgal(1)|vWD_nLogAuto.opEgal(-2))
            {
              WDAPIFenetre.titreSuivant(new WDChaineA("My Last Will").getString());
              WDAPIDialogue.erreur(new WDChaineA("Une erreur est survenue lors de votre connexion.").getString(), new String[]{new WDChaineA("Veuillez réessayer ultérieurement.").getString()});
              return;
            }
          }
        }
        // Prefixes the identifier with "*", so "ABC123" is sent as "*ABC123"; the camera path
        // sends its content without this prefix.
        vWD_sScan.setValeur(new WDChaineA("*").opPlus(vWD_sScan));
        GWDPMy_Last_Will.ms_Project.vWD_gnResult.setValeur(GWDCPcol_HTTP.fWD_hTTP_GetMemorialData(vWD_sScan, new WDBooleen(false)));
        // Result codes from fWD_hTTP_GetMemorialData: 2 means unknown identifier, 1 or -2 means
        // connection problem, -1 means memorial update error. Any other value counts as success,
        // and the memorial opens with the project's gsResult. The same mapping is repeated in the
        // camera decode handler and in col_Global.ScanCode; all three must stay in step.
        if (GWDPMy_Last_Will.ms_Project.vWD_gnResult.opEgal(2))
        {
          WDAPIFenetre.titreSuivant(new WDChaineA("My Last Will").getString());
          WDAPIDialogue.erreur(new WDChaineA("Identifiant non reconnu.").getString());
        }
        else if (GWDPMy_Last_Will.ms_Project.vWD_gnResult.opEgal(1)|GWDPMy_Last_Will.ms_Project.vWD_gnResult.opEgal(-2))
        {
          WDAPIFenetre.titreSuivant(new WDChaineA("My Last Will").getString());
          WDAPIDialogue.erreur(new WDChaineA("Problème de connexion.").getString());
        }
        else if (GWDPMy_Last_Will.ms_Project.vWD_gnResult.opEgal(-1))
        {
          WDAPIFenetre.titreSuivant(new WDChaineA("My Last Will").getString());
          WDAPIDialogue.erreur(new WDChaineA("Une erreur est survenue lors de la mise à jour de ce mémorial").getString(), new String[]{new WDChaineA("Veuillez réessayer.").getString()});
        }
        else
        {
          WDAPIFenetre.ouvreFille(GWDPMy_Last_Will.ms_Project.mWD_FEN_Memorial,new WDObjet[]{GWDPMy_Last_Will.ms_Project.vWD_gsResult});
        }
      }
    }

    @Override
    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }

  }

  public GWDLIB_SansNom2 mWD_LIB_SansNom2;

  /**
   * Static caption above the entry area, with no event handling.
   */
  class GWDLIB_SansNom2 extends WDLibelle
  {

    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_Scan.this.getWDFenetreThis());
      super.setQuid(2896667755727277314L);
      super.setChecksum("749132372");
      super.setNom("LIB_SansNom2");
      super.setType(3);
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU("0"));
      super.setLibelle("Scannez le QRCode");
      super.setNote("", "");
      super.setEtatInitial(0);
      super.setPositionInitiale(84, 100);
      super.setTailleInitiale(159,21);
      super.setPlan(0);
      super.setCadrageHorizontal(1);
      super.setCadrageVertical(0);
      super.setTailleMin( 0,  0);
      super.setTailleMax( Integer.MAX_VALUE,  Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(5);
      super.setAncrageInitial(5,1000,1000,500,1000);
      super.setEllipse(0);
      super.setTauxParallaxe(0,0);
      super.setPresenceLibelle(true);
      super.setStyleLibelle(0x8000,-1,this.creerPolice_GEN("Trebuchet MS",-8,1),3,0,0x808080);
      super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,12231986,3810560,-1,4,4,1,1),0,0,0,0);
      this.activerEcoute();
      super.terminerInitialisation();
    }

    @Override
    public void activerEcoute()
    {
    }

  }

  public GWDBTN_Memorial mWD_BTN_Memorial;

  /**
   * Hidden button that opens the memorial-creation page in the device's browser.
   */
  class GWDBTN_Memorial extends WDBouton
  {

    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_Scan.this.getWDFenetreThis());
      super.setQuid(2896667755727539458L);
      super.setChecksum("749394972");
      super.setNom("BTN_Memorial");
      super.setType(4);
      super.setLibelle("Créez votre espace mémorial gratuit");
      super.setMenuContextuelSysteme();
      super.setNote("", "");
      super.setNavigable(true);
      super.setEtatInitial(0);
      // Position per layout (34,575 or 10,455) with a fixed 295x40 size.
      this.appliquerAgencement(GWDFFEN_Scan.this.getIndexAgencement());
      super.setTailleInitiale(295,40);
      super.setPlan(0);
      super.setImageEtat(1);
      super.setImageFondEtat(1);
      super.setTailleMin( 0,  0);
      super.setTailleMax( 134217727,  134217727);
      super.setVisibleInitial(false);
      super.setAltitude(6);
      super.setAncrageInitial(5,1000,1000,500,1000);
      super.setNumTab(4);
      super.setLettreAppel(65535);
      super.setTypeBouton(0);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(true);
      super.setTauxParallaxe(0,0);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(1);
      super.setPresenceLibelle(true);
      super.setImage("" , 0 , 1 , 1 ,null,null,null);
      super.setStyleLibelleRepos(0,this.creerPolice_GEN("Trebuchet MS",-8,5),0,0x808080);
      super.setStyleLibelleSurvol(0,this.creerPolice_GEN("Trebuchet MS",-8,5),0,0x808080);
      super.setStyleLibelleEnfonce(0,this.creerPolice_GEN("Trebuchet MS",-8,5),0,0x808080);
      super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,12231986,3810560,-1,4,4,0,1));
      super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,12231986,3810560,-1,4,4,0,1));
      super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,12231986,3810560,-1,4,4,0,1));
      super.setImageFond9Images();
      super.setImageFond("C:\\Mes Projets Mobile\\Clients\\Meltadex\\My Last Will\\footer.jpg?_2NP",1,0,2,1);
      this.activerEcoute();
      super.terminerInitialisation();
    }

    @Override
    public void appliquerAgencement(int vIndiceAgencement)
    {
      super.appliquerAgencement(vIndiceAgencement);
      switch (vIndiceAgencement)
      {
        case 0:
          super.setPositionInitiale(34,575);
          break;
        case 1:
          super.setPositionInitiale(10,455);
          break;
      }
    }

    @Override
    public void clicSurBoutonGauche()
    {
      // Checks connectivity through col_Global first; only a true result launches the browser, and
      // anything else shows the no-connection message.
      super.clicSurBoutonGauche();
      WDObjet vWD_bConnect = new WDBooleen();
      vWD_bConnect.setValeur(GWDCPcol_Global.fWD_isInternetConnected());
      if (vWD_bConnect.opEgal(true))
      {
        WDAPIDivers.navigateurLanceAppli(new WDChaineA("https://funeral-portal.example/fr/clients/funerals/index.php").getString());
      }
      else
      {
        WDAPIDialogue.erreur(new WDChaineA("Aucune connexion Internet détectée.").getString());
      }
    }

    @Override
    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }

  }

  public GWDACTB_ActionBar mWD_ACTB_ActionBar;

  /**
   * Action bar with its left button enabled and its right button disabled, per the first arguments
   * of the two setParamBouton calls.
   */
  class GWDACTB_ActionBar extends WDActionBar
  {


    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_Scan.this.getWDFenetreThis());
      super.setNom("ACTB_ActionBar");
      super.setNote("", "");
      super.setParamBoutonGauche(true,1,"","");
      super.setParamBoutonDroit(false,0,"","");
      super.setStyleActionBar(0x8000,0,false);
      super.setImageFond("");
      super.terminerInitialisation();
    }

  }

  public GWDM_Menu mWD__Menu;

  /**
   * Main menu holding the history option, which is also shown in the action bar.
   */
  class GWDM_Menu extends WDMenuPrincipal
  {
    /**
     * Built along with the menu, but only set up in initialiserSousObjets.
     */
    public GWDMOPT_Historique mWD_OPT_Historique = new GWDMOPT_Historique(true);

    class GWDMOPT_Historique extends WDOptionMenu
    {
      public GWDMOPT_Historique(boolean permanente)
      {
        // Passes the permanence flag on, with true as the second constructor argument.
        super(permanente,true);
      }

      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_Scan.this.getWDFenetreThis());
        super.setConteneurMenu(GWDM_Menu.this);
        super.setQuid(2896667755727670530L);
        super.setNom("OPT_Historique");
        super.setType(40001);
        super.setLibelle("Espaces visualisés");
        super.setEtat(0);
        super.setImage("");
        // Starts invisible; setAffichageDansActionBar places it in the action bar once it is
        // shown.
        super.setVisible(false);
        super.setCochee(false);
        super.setNumero(2);
        super.setAffichageDansActionBar(true);
        super.setIconePredefinie(10);
        this.activerEcoute();
      }

      @Override
      public void selectionOptionMenu()
      {
        super.selectionOptionMenu();
        // Shows the history list through col_Global with 0 as its argument.
        GWDCPcol_Global.fWD_showHistory(new WDEntier(0));
      }

      public void activerEcoute()
      {
        super.activerEcouteurSelectionMenu();
      }

    }


    /**
     * Each option is initialised before it is added to the menu, so the menu never holds an option
     * that is not yet set up.
     */
    @Override
    public void initialiserSousObjets()
    {
      this.mWD_OPT_Historique.initialiserObjet();
      super.ajouterMenu(this.mWD_OPT_Historique);
    }

    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_Scan.this.getWDFenetreThis());
      super.setQuid(2896667755727604994L);
      super.setNom("_Menu");
      super.setType(40001);
      super.setStyleOptionRepos(-150994944,-16777215,GWDFFEN_Scan.this.creerPolice_GEN("Tahoma",-11,0));
      super.setStyleOptionSurvol(-150994944,-16777215,GWDFFEN_Scan.this.creerPolice_GEN("Tahoma",-11,0));
      // Calls the window's activerEcoute, whose override is empty, and then builds the menu
      // options.
      GWDFFEN_Scan.this.activerEcoute();
      this.initialiserSousObjets();
    }

  }


  /**
   * Every control field must be set here before initialiserObjet runs, because initialisation
   * dereferences them and SAI_ID's keyboard handler uses mWD_CodeScan.
   */
  @Override
  protected void creerChamps()
  {
    this.mWD_QRCodeScan = new GWDQRCodeScan();
    this.mWD_IMG_Logo = new GWDIMG_Logo();
    this.mWD_SAI_ID = new GWDSAI_ID();
    this.mWD_CodeScan = new GWDCodeScan();
    this.mWD_LIB_SansNom2 = new GWDLIB_SansNom2();
    this.mWD_BTN_Memorial = new GWDBTN_Memorial();
    this.mWD_CAM_Merchant = new GWDCAM_Merchant();
    this.mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
    this.mWD__Menu = new GWDM_Menu();
  }

  @Override
  public void initialiserObjet()
  {
    // Declares the two layouts. The first uses 360x567 and becomes index 0, and the second uses
    // 320x504 and becomes index 1, matching the sizes in appliquerAgencement.
    this.declarerAgencement(64, 360, 567, 1080, 1920, 480, 0);
    this.declarerAgencement(128, 320, 504, 640, 1136, 320, 0);
    super.setQuid(2896667755726818562L);
    super.setChecksum("754032261");
    super.setNom("FEN_Scan");
    super.setType(1);
    super.setMenuContextuelSysteme();
    super.setNote("", "");
    super.setCouleur(0);
    super.setCouleurFond(0xffffff);
    super.setPositionInitiale(0,0);
    this.setAgencementEnEdition(1);
    // Applies the current layout's window size before the controls are initialised; each control
    // then reads the same index for its own position.
    this.appliquerAgencement(this.getIndexAgencement());
    super.setTitre("My Last Will");
    super.setTailleMin( -1,  -1);
    super.setTailleMax( 20000,  20000);
    super.setVisibleInitial(true);
    super.setPersistant(true);
    super.setGFI(true);
    super.setAnimationFenetre(0);
    super.setImageFond("C:\\Mes Projets Mobile\\Clients\\Meltadex\\My Last Will\\Documents\\fond_mobile2.jpg",2097155,0,1);
    super.setCouleurTexteAutomatique(0xf4000000);
    super.setCouleurBarreSysteme(-16777215);
    this.activerEcoute();
    // Each control is initialised and then registered under the same name it gives to setNom; the
    // camera goes first even though creerChamps creates it seventh.
    this.mWD_CAM_Merchant.initialiserObjet();
    super.ajouter("CAM_Merchant",this.mWD_CAM_Merchant);
    this.mWD_QRCodeScan.initialiserObjet();
    super.ajouter("QRCodeScan",this.mWD_QRCodeScan);
    this.mWD_IMG_Logo.initialiserObjet();
    super.ajouter("IMG_Logo",this.mWD_IMG_Logo);
    this.mWD_SAI_ID.initialiserObjet();
    super.ajouter("SAI_ID",this.mWD_SAI_ID);
    this.mWD_CodeScan.initialiserObjet();
    super.ajouter("CodeScan",this.mWD_CodeScan);
    this.mWD_LIB_SansNom2.initialiserObjet();
    super.ajouter("LIB_SansNom2",this.mWD_LIB_SansNom2);
    this.mWD_BTN_Memorial.initialiserObjet();
    super.ajouter("BTN_Memorial",this.mWD_BTN_Memorial);
    this.mWD_ACTB_ActionBar.initialiserObjet();
    // The action bar and the menu are attached through their own calls rather than ajouter.
    super.ajouterActionBar(this.mWD_ACTB_ActionBar);
    this.mWD__Menu.initialiserObjet();
    super.ajouterMenuPrincipal(this.mWD__Menu);
    // Closes the window set-up after every control, the action bar and the menu have been added.
    super.terminerInitialisation();
  }

  @Override
  public void appliquerAgencement(int vIndiceAgencement)
  {
    // Sets the window size for the layout: 360x567 for index 0, 320x504 for index 1, and only the
    // base handling for any other index.
    super.appliquerAgencement(vIndiceAgencement);
    switch (vIndiceAgencement)
    {
      case 0:
        super.setTailleInitiale(360, 567);
        break;
      case 1:
        super.setTailleInitiale(320, 504);
        break;
    }
  }

  @Override
  public void activerEcoute()
  {
  }

  /**
   * These getters report fixed window traits to the framework, such as no logical display units, a
   * maximised window, a title bar and automatic scrolling.
   */
  @Override
  public boolean isUniteAffichageLogique()
  {
    return false;
  }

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
   * Receives the parameters this window was opened with; none of them reach any control, and the
   * soft keyboard is hidden as the window opens.
   */
  @Override
  public void declarerGlobale(WDObjet[] vTabParam)
  {
    super.declarerGlobale(vTabParam);
    if (vTabParam!=null)
    {
      int nTailleTableau = vTabParam.length;
    }
    WDAPIDivers.clavierVisible(false);
  }

  @Override
  public void fermetureFenetreFille()
  {
    super.fermetureFenetreFille();
    WDAPIFenetre.ferme();
  }

  /**
   * Activity that hosts this window; it returns the project's single FEN_Scan instance, so the
   * activity and the project work with the same window object.
   */
  public static class WDActiviteFenetre extends WDActivite
  {
    @Override
    protected WDFenetre getFenetre()
    {
      return GWDPMy_Last_Will.ms_Project.mWD_FEN_Scan;
    }

  }

}
