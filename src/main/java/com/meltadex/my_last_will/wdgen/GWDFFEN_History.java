/*
 * Lists the viewed memorials and opens the one picked. declarerGlobale stores the required nFrom
 * parameter, which is later forwarded unchanged. The repeater ZR_Profiles takes one row per
 * profiles record. Two attributes bind each row's name and hash to labels, and affichageLigne
 * computes the dates label from the current record. Selecting a row hands its hash and nFrom to
 * fWD_showMemorial; fWD_closeWindow lets another window close this one. creerChamps must run
 * before initialiserObjet, which configures and registers both controls.
 */
package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierAccesDirect;

/**
 * Historique des espaces mémoriaux visualisés, ouvert par fWD_showHistory : une ligne par mémorial du fichier
 * profiles (nom, dates de naissance et de décès). Choisir une ligne affiche le mémorial par fWD_showMemorial.
 */
public class GWDFFEN_History extends WDFenetre
{
	/**
	 * nFrom : 0 depuis FEN_Main ou FEN_Scan, 1 depuis FEN_Memorial.
	 */
	public WDObjet vWD_nFrom = WDVarNonAllouee.ref;
	public GWDLIB_Titre mWD_LIB_Titre;
	public GWDZR_Profiles mWD_ZR_Profiles;

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPMy_Last_Will.ms_Project.mWD_FEN_History;
		}
	}

	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		// The array may be null, so its length starts at 0 and is read only when it exists.
		int WD_ntabParamLen = 0;
		if (WD_tabParam != null)
		{
			WD_ntabParamLen = WD_tabParam.length;
		}
		if (WD_ntabParamLen > 0)
		{
			vWD_nFrom = WD_tabParam[0];
		}
		else
		{
			// With no argument, nFrom becomes null and erreurPassageParametreFenetre gets the
			// count received and the one parameter expected.
			vWD_nFrom = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 1);
		}
		// The raw argument is registered as the global nFrom first; traiterParametre then converts
		// it, and the converted value replaces the field that selectionLigne later forwards.
		super.ajouterVariableGlobale("nFrom", vWD_nFrom);
		vWD_nFrom = WDParametre.traiterParametre(vWD_nFrom, 1, false, 8);
	}

	/**
	 * Ferme l'historique : FEN_Memorial l'appelle quand un mémorial choisi ici s'affiche à sa place.
	 */
	public void fWD_closeWindow()
	{
		// initExecProcLocale and finExecProcLocale bracket the procedure, and the finally block
		// keeps them paired even if closing throws.
		initExecProcLocale("closeWindow");
		try
		{
			WDAPIFenetre.ferme(this);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		mWD_LIB_Titre = new GWDLIB_Titre();
		mWD_ZR_Profiles = new GWDZR_Profiles();
	}

	@Override
	public void initialiserObjet()
	{
		// Une seule disposition : 360x640.
		declarerAgencement(64, 360, 640, 1080, 1920, 480, 0);
		super.setNom("FEN_History");
		super.setType(1);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		setAgencementEnEdition(0);
		super.setTailleInitiale(360, 640);
		super.setTitre("Espaces visualisés");
		super.setVisibleInitial(true);
		this.activerEcoute();
		mWD_LIB_Titre.initialiserObjet();
		super.ajouter("LIB_Titre", mWD_LIB_Titre);
		mWD_ZR_Profiles.initialiserObjet();
		super.ajouter("ZR_Profiles", mWD_ZR_Profiles);
		super.terminerInitialisation();
	}

	class GWDLIB_Titre extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_History.this.getWDFenetreThis());
			super.setNom("LIB_Titre");
			super.setType(3);
			super.setLibelle("Espaces visualisés");
			super.setPositionInitiale(8, 8);
			super.setTailleInitiale(346, 40);
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}

	/**
	 * Un mémorial par ligne, lu dans le fichier profiles en accès direct. Choisir une ligne affiche ce mémorial.
	 */
	class GWDZR_Profiles extends WDZoneRepeteeFichierAccesDirect
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_History.this.getWDFenetreThis());
			super.setNom("ZR_Profiles");
			super.setType(30);
			super.setLibelle("");
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 56);
			super.setTailleInitiale(344, 560);
			super.setValeurInitiale("");
			// The source is the profiles file itself, so each record of that file becomes one row.
			super.setSourceRemplissage("profiles", "", "", false, "", false);
			super.setVisibleInitial(true);
			super.setModeSelection(0);
			super.setParamAffichage(0, 1, 344, 60);
			super.setCouleurCellule(0, 16777215, 0, 15392677);
			super.setPresenceLibelle(false);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		/**
		 * Les dates de la ligne, comme FEN_Memorial les montre : "JJ/MM/AAAA - JJ/MM/AAAA".
		 */
		@Override
		public void affichageLigne()
		{
			super.affichageLigne();
			// Reads the profiles record the repeater is positioned on for this row, so the dates
			// match the bound name. Each date uses JJ/MM/AAAA and the two are joined by " - ", for
			// example 01/02/1930 - 03/04/2010.
			mWD_LIB_Dates.setValeur(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("profiles").getRubriqueSansCasseNiAccent("datenaissance"), new WDChaineA("JJ/MM/AAAA").getString())
					.opPlus(" - ").opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("profiles").getRubriqueSansCasseNiAccent("datedeces"), new WDChaineA("JJ/MM/AAAA").getString())));
		}

		@Override
		public void selectionLigne()
		{
			// mWD_ATT_Hash.get(this) gives the hash of the selected row; it is the key
			// fWD_showMemorial receives, together with the nFrom this window was opened with.
			super.selectionLigne();
			// Affiche le mémorial de la ligne sélectionnée (à la place du mémorial ouvert si nFrom vaut 1)
			GWDCPcol_Global.fWD_showMemorial(mWD_ATT_Hash.get(this), GWDFFEN_History.this.vWD_nFrom);
		}

		@Override
		public void activerEcoute()
		{
			// Only the selection listener is enabled, which routes a row tap to selectionLigne.
			super.activerEcouteurSelection();
		}

		@Override
		public void initialiserSousObjets()
		{
			// Runs after every field of the repeater has been constructed, so when the attributes
			// call setChampAssocie their labels are already non-null; the attributes are added
			// before the labels, and creerAttributAuto runs last.
			super.initialiserSousObjets();
			mWD_ATT_NomPrenom.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_NomPrenom);
			mWD_ATT_Hash.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Hash);
			mWD_LIB_NomPrenom.initialiserObjet();
			super.ajouterChamp("LIB_NomPrenom", mWD_LIB_NomPrenom);
			mWD_LIB_Dates.initialiserObjet();
			super.ajouterChamp("LIB_Dates", mWD_LIB_Dates);
			mWD_LIB_Hash.initialiserObjet();
			super.ajouterChamp("LIB_Hash", mWD_LIB_Hash);
			creerAttributAuto();
		}

		public GWDATT_NomPrenom mWD_ATT_NomPrenom = new GWDATT_NomPrenom();
		class GWDATT_NomPrenom extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_NomPrenom");
				super.setLiaisonFichier("profiles", "nomprenom");
				super.setChampAssocie(GWDZR_Profiles.this.mWD_LIB_NomPrenom);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				super.terminerInitialisation();
			}
		}

		/**
		 * Binds profiles.hash to the hidden LIB_Hash caption; selectionLigne reads the row's key
		 * from this attribute.
		 */
		public GWDATT_Hash mWD_ATT_Hash = new GWDATT_Hash();
		class GWDATT_Hash extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Hash");
				super.setLiaisonFichier("profiles", "hash");
				super.setChampAssocie(GWDZR_Profiles.this.mWD_LIB_Hash);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				super.terminerInitialisation();
			}
		}

		public GWDLIB_NomPrenom mWD_LIB_NomPrenom = new GWDLIB_NomPrenom();
		class GWDLIB_NomPrenom extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_History.this.getWDFenetreThis());
				super.setNom("LIB_NomPrenom");
				super.setType(3);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Nom");
				super.setPositionInitiale(8, 6);
				super.setTailleInitiale(326, 24);
				super.setLiaisonFichier("profiles", "nomprenom");
				super.setVisibleInitial(true);
				super.terminerInitialisation();
			}
		}

		public GWDLIB_Dates mWD_LIB_Dates = new GWDLIB_Dates();
		class GWDLIB_Dates extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_History.this.getWDFenetreThis());
				super.setNom("LIB_Dates");
				super.setType(3);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Dates");
				super.setPositionInitiale(8, 32);
				super.setTailleInitiale(326, 21);
				super.setVisibleInitial(true);
				super.terminerInitialisation();
			}
		}

		public GWDLIB_Hash mWD_LIB_Hash = new GWDLIB_Hash();
		class GWDLIB_Hash extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_History.this.getWDFenetreThis());
				super.setNom("LIB_Hash");
				super.setType(3);
				super.setLibelle("Hash");
				super.setPositionInitiale(200, 6);
				super.setTailleInitiale(100, 21);
				super.setLiaisonFichier("profiles", "hash");
				// Hidden from the start; the label exists so that each row carries its hash for
				// selection.
				super.setVisibleInitial(false);
				super.terminerInitialisation();
			}
		}
	}
}
