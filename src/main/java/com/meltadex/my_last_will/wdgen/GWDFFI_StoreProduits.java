/*
 * Lists store products in a repeater filled from req_storeproduits, which declarerGlobale runs
 * with an optional category identifier. A category of 0, which is also the value used when no
 * argument is passed, sends NULL to the query instead of the number. Each row binds its photo,
 * name, description and a hidden product identifier to query columns, and affichageLigne builds
 * the price label. Choosing a row passes that hidden identifier to FEN_Store.fWD_ajouterProduit.
 */
package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire;

/**
 * Boutique : liste des produits (REQ_StoreProduits), affichée dans CFI_Store de FEN_Store. Une ligne par produit
 * (photo, nom, description, prix TTC) ; choisir une ligne ajoute le produit au caddie par FEN_Store.AjouterProduit.
 */
public class GWDFFI_StoreProduits
			extends WDFenetreInterne
{
	/**
	 * nIDCategorie : catégorie affichée, facultative (0 : toutes).
	 */
	public WDObjet vWD_nIDCategorie = WDVarNonAllouee.ref;
	/**
	 * Repeater listing the products; creerChamps creates it, and initialiserObjet sets it up and
	 * registers it under the name ZR_Produits.
	 */
	public GWDZR_Produits mWD_ZR_Produits;


	@Override
	public void declarerGlobale(WDObjet tabWDParam[])
	{
		super.declarerGlobale(tabWDParam);
		int WD_nnTabParamLen = 0;

		if (tabWDParam != null)
			WD_nnTabParamLen = tabWDParam.length;

		// A missing argument is not an error here, unlike the cart and payment windows; the
		// category falls back to 0.
		if (0 < WD_nnTabParamLen)
			vWD_nIDCategorie = tabWDParam[0];
		else
		{
			// Paramètre facultatif
			vWD_nIDCategorie = new WDEntier8(0);
		}
		// The global is registered with the argument as received; the field is then rebound to the
		// converted value, which the query test and call below use.
		super.ajouterVariableGlobale("nIDCategorie", vWD_nIDCategorie);

		vWD_nIDCategorie = WDParametre.traiterParametre(vWD_nIDCategorie, 1, false, 9);

		// Les produits de la catégorie ; la catégorie 0 passe NULL à la requête, qui ignore alors sa condition
		// (tous les produits, comme le test de FEN_Store.AfficherListeProduits)
		if (vWD_nIDCategorie.opEgal(0))
		{
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_storeproduits"), new WDEntier(0), new WDObjet[]{WDObjet.NULL});
		}
		else
		{
			// A non-zero category such as 3 is passed unchanged as the query's single parameter.
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_storeproduits"), new WDEntier(0), new WDObjet[]{vWD_nIDCategorie});
		}
	}

	/**
	 * Nothing is listened to at window level; the repeater registers its own selection listener.
	 */
	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		mWD_ZR_Produits = new GWDZR_Produits();
	}

	@Override
	public void initialiserObjet()
	{
		// Une seule disposition : 362x477 ; les champs tiennent en 320x414 (CFI_Store, disposition 1 de FEN_Store).
		declarerAgencement(64, 362, 477, 1080, 1920, 480, 0);
		super.setNom("FI_StoreProduits");
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		setAgencementEnEdition(0);
		super.setTailleInitiale(362, 477);
		super.setVisibleInitial(true);
		this.activerEcoute();
		// The repeater is initialised before it is added under the name ZR_Produits, and
		// terminerInitialisation comes last.
		mWD_ZR_Produits.initialiserObjet();
		super.ajouter("ZR_Produits", mWD_ZR_Produits);
		super.terminerInitialisation();
	}

	/**
	 * Un produit par ligne, lu de req_storeproduits. Choisir une ligne ajoute ce produit au caddie.
	 */
	class GWDZR_Produits extends WDZoneRepeteeFichierEnMemoire
	{
		@Override
		public void initialiserObjet()
		{
			// Binds the repeater to the in-memory result of req_storeproduits. The listener and
			// sub-objects are set up before terminerInitialisation.
			super.initialiserObjet();
			super.setFenetre(GWDFFI_StoreProduits.this.getWDFenetreThis());
			super.setNom("ZR_Produits");
			super.setType(30);
			super.setLibelle("");
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(320, 414);
			super.setValeurInitiale("");
			super.setSourceRemplissage("req_storeproduits", "", "", true, "", false);
			super.setVisibleInitial(true);
			super.setModeSelection(0);
			super.setParamAffichage(0, 1, 320, 80);
			super.setCouleurCellule(0, 16777215, 0, 15392677);
			super.setPresenceLibelle(false);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		/**
		 * Le prix TTC de la ligne : "60 € TTC".
		 */
		@Override
		public void affichageLigne()
		{
			// The price label reads prixttc from the current record of req_storeproduits for the
			// row being drawn, so a prixttc of 60 becomes "60" + " € TTC".
			super.affichageLigne();
			mWD_LIB_Prix.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_storeproduits").getRubriqueSansCasseNiAccent("prixttc").opPlus(" € TTC"));
		}

		@Override
		public void selectionLigne()
		{
			// ATT_IDProduit.get(this) returns the product identifier of the selected row, which is
			// mirrored in that row's hidden LIB_IDProduit.
			super.selectionLigne();
			// Ajoute le produit de la ligne au caddie (FEN_Store choisit la fenêtre d'ajout)
			GWDPMy_Last_Will.ms_Project.getFEN_Store().fWD_ajouterProduit(mWD_ATT_IDProduit.get(this));
		}

		@Override
		public void activerEcoute()
		{
			// The repeater listens only for selection; no row field handles clicks.
			super.activerEcouteurSelection();
		}

		@Override
		public void initialiserSousObjets()
		{
			// The four attributes are initialised and registered before the row fields, and
			// creerAttributAuto is called after all of them are in place.
			super.initialiserSousObjets();
			mWD_ATT_IDProduit.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_IDProduit);
			mWD_ATT_Designation.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Designation);
			mWD_ATT_Description.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Description);
			mWD_ATT_Photo.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Photo);
			mWD_IMG_Photo.initialiserObjet();
			super.ajouterChamp("IMG_Photo", mWD_IMG_Photo);
			mWD_LIB_Designation.initialiserObjet();
			super.ajouterChamp("LIB_Designation", mWD_LIB_Designation);
			mWD_LIB_Description.initialiserObjet();
			super.ajouterChamp("LIB_Description", mWD_LIB_Description);
			mWD_LIB_Prix.initialiserObjet();
			super.ajouterChamp("LIB_Prix", mWD_LIB_Prix);
			mWD_LIB_IDProduit.initialiserObjet();
			super.ajouterChamp("LIB_IDProduit", mWD_LIB_IDProduit);
			creerAttributAuto();
		}

		/**
		 * Product identifier of each row, bound to the idproduit column and tied to the label of
		 * the hidden LIB_IDProduit; selectionLigne reads it.
		 */
		public GWDATT_IDProduit mWD_ATT_IDProduit = new GWDATT_IDProduit();
		class GWDATT_IDProduit extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_IDProduit");
				super.setLiaisonFichier("req_storeproduits", "idproduit");
				super.setChampAssocie(GWDZR_Produits.this.mWD_LIB_IDProduit);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				super.terminerInitialisation();
			}
		}

		public GWDATT_Designation mWD_ATT_Designation = new GWDATT_Designation();
		class GWDATT_Designation extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Designation");
				super.setLiaisonFichier("req_storeproduits", "designation");
				super.setChampAssocie(GWDZR_Produits.this.mWD_LIB_Designation);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				super.terminerInitialisation();
			}
		}

		/**
		 * Description of each row, bound to the description column and tied to LIB_Description's
		 * label.
		 */
		public GWDATT_Description mWD_ATT_Description = new GWDATT_Description();
		class GWDATT_Description extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Description");
				super.setLiaisonFichier("req_storeproduits", "description");
				super.setChampAssocie(GWDZR_Produits.this.mWD_LIB_Description);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				super.terminerInitialisation();
			}
		}

		/**
		 * Photo of each row, bound to the photo column and tied to IMG_Photo's value rather than
		 * its label.
		 */
		public GWDATT_Photo mWD_ATT_Photo = new GWDATT_Photo();
		class GWDATT_Photo extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Photo");
				super.setLiaisonFichier("req_storeproduits", "photo");
				super.setChampAssocie(GWDZR_Produits.this.mWD_IMG_Photo);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				super.terminerInitialisation();
			}
		}

		public GWDIMG_Photo mWD_IMG_Photo = new GWDIMG_Photo();
		class GWDIMG_Photo extends WDChampImage
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFI_StoreProduits.this.getWDFenetreThis());
				super.setNom("IMG_Photo");
				super.setType(8);
				super.setLibelle("");
				super.setPositionInitiale(6, 6);
				super.setTailleInitiale(68, 68);
				super.setValeurInitiale("");
				super.setLiaisonFichier("req_storeproduits", "photo");
				super.setVisibleInitial(true);
				super.terminerInitialisation();
			}
		}

		public GWDLIB_Designation mWD_LIB_Designation = new GWDLIB_Designation();
		class GWDLIB_Designation extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFI_StoreProduits.this.getWDFenetreThis());
				super.setNom("LIB_Designation");
				super.setType(3);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Produit");
				super.setPositionInitiale(82, 4);
				super.setTailleInitiale(230, 24);
				super.setLiaisonFichier("req_storeproduits", "designation");
				super.setVisibleInitial(true);
				super.terminerInitialisation();
			}
		}

		public GWDLIB_Description mWD_LIB_Description = new GWDLIB_Description();
		class GWDLIB_Description extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFI_StoreProduits.this.getWDFenetreThis());
				super.setNom("LIB_Description");
				super.setType(3);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Description");
				super.setPositionInitiale(82, 30);
				super.setTailleInitiale(230, 22);
				super.setLiaisonFichier("req_storeproduits", "description");
				super.setVisibleInitial(true);
				super.terminerInitialisation();
			}
		}

		/**
		 * This label is not bound to any column; affichageLigne sets its text for each row from
		 * prixttc.
		 */
		public GWDLIB_Prix mWD_LIB_Prix = new GWDLIB_Prix();
		class GWDLIB_Prix extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFI_StoreProduits.this.getWDFenetreThis());
				super.setNom("LIB_Prix");
				super.setType(3);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Prix");
				super.setPositionInitiale(82, 54);
				super.setTailleInitiale(230, 22);
				super.setVisibleInitial(true);
				super.terminerInitialisation();
			}
		}

		/**
		 * Hidden label carrying the row's product identifier. ATT_IDProduit reads its label, so
		 * the field must stay in the row even though it is invisible.
		 */
		public GWDLIB_IDProduit mWD_LIB_IDProduit = new GWDLIB_IDProduit();
		class GWDLIB_IDProduit extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFI_StoreProduits.this.getWDFenetreThis());
				super.setNom("LIB_IDProduit");
				super.setType(3);
				super.setLibelle("");
				super.setPositionInitiale(260, 4);
				super.setTailleInitiale(50, 21);
				super.setLiaisonFichier("req_storeproduits", "idproduit");
				super.setVisibleInitial(false);
				super.terminerInitialisation();
			}
		}
	}
}
