package com.meltadex.my_last_will.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDApplication;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.database.hf.y;
import fr.pcsoft.wdjava.database.hf.z;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The local data jobs of col_Global and the queries, on the SQLite database, with rows each test writes.
@RunWith(RobolectricTestRunner.class)
public class LocalDataTest
{
	// The data folders, as the start-up code sets them.
	@Before
	public void dossiers()
	{
		GWDCPcol_Global.fWD_setDataPath();
	}

	@Test
	public void getDataAddsCivilitiesOnceAndMergesCountries()
	{
		GWDCPcol_Global.fWD__GetData();
		GWDCPcol_Global.fWD__GetData();
		assertEquals(3, WDAPIHF.hNbEnr(fichier("civilites")).getInt());
		// Kosovo has no ISO code (line dropped), Monaco no English name (purged)
		assertEquals(9, WDAPIHF.hNbEnr(fichier("countries")).getInt());
		WDAPIHF.hLitRecherchePremier(fichier("countries"), WDAPIHF.getRubriqueSansCasseNiAccent("isocode"), new WDChaineA("US"));
		assertEquals("États-Unis", rubrique("countries", "frenchname"));
		assertEquals("United States", rubrique("countries", "englishname"));
		WDAPIHF.hLitRecherchePremier(fichier("countries"), WDAPIHF.getRubriqueSansCasseNiAccent("isocode"), new WDChaineA("MC"));
		assertFalse(WDAPIHF.hTrouve(fichier("countries")).getBoolean());
		assertTrue(new File(GWDPMy_Last_Will.ms_Project.vWD_gsPhotoPath.getString()).isDirectory());
	}

	@Test
	public void deleteMemorialRemovesItsRowsAndPhotos() throws IOException
	{
		File dossier = new File(GWDPMy_Last_Will.ms_Project.vWD_gsPhotoPath.getString(), "7");
		dossier.mkdirs();
		File photo1 = new File(dossier, "a.jpg");
		File photo2 = new File(dossier, "b.jpg");
		assertTrue(photo1.createNewFile() && photo2.createNewFile());
		ajoute("profiles", "id", 7, "hash", "h7");
		ajoute("photos", "id", 7, "nomfichier", photo1.getPath(), "isok", true);
		ajoute("photos", "id", 7, "nomfichier", photo2.getPath(), "isok", true);
		ajoute("photos", "id", 8, "nomfichier", "autre.jpg", "isok", true);
		ajoute("videos", "id", 7, "nomfichier", "https://v/1");
		ajoute("liens", "id", 7, "cleyoutube", "abc");

		assertFalse(GWDCPcol_Global.fWD_deleteMemorial(new WDChaineA("inconnu")).getBoolean());
		assertTrue(GWDCPcol_Global.fWD_deleteMemorial(new WDChaineA("h7")).getBoolean());
		assertEquals(0, WDAPIHF.hNbEnr(fichier("profiles")).getInt());
		assertEquals(1, WDAPIHF.hNbEnr(fichier("photos")).getInt());
		assertEquals(0, WDAPIHF.hNbEnr(fichier("videos")).getInt());
		assertEquals(0, WDAPIHF.hNbEnr(fichier("liens")).getInt());
		assertFalse(photo1.exists() || photo2.exists());
	}

	@Test
	public void backupDataCopiesDataImagesAndPhotos() throws IOException
	{
		ajoute("civilites", "idcivilite", 1, "designationfr", "Monsieur");
		assertTrue(new File(GWDPMy_Last_Will.ms_Project.vWD_gsPicturePath.getString(), "5.jpg").createNewFile());
		assertTrue(new File(GWDPMy_Last_Will.ms_Project.vWD_gsPhotoPath.getString(), "p.jpg").createNewFile());
		// the start-up code names the backup folder: the app's folder on the external storage
		GWDPMy_Last_Will.ms_Project.initProjet();
		File sauvegarde = WDApplication.getContext().getExternalFilesDir(null);

		GWDCPcol_Global.fWD_backupData();
		assertEquals(Arrays.asList("5.jpg", "donnees.db", "p.jpg"), Arrays.stream(sauvegarde.list()).sorted().collect(Collectors.toList()));
		// the database opens again after hFerme("*")
		assertEquals(1, WDAPIHF.hNbEnr(fichier("civilites")).getInt());
	}

	@Test
	public void logOutEmptiesTheSavedAccount()
	{
		for (String nom : new String[]{"Email", "Hash", "PhoneHash"})
		{
			WDAPIPersist.sauveParametre(nom, "x");
		}
		GWDCPcol_Global.fWD_logOut();
		for (String nom : new String[]{"Email", "Hash", "PhoneHash"})
		{
			assertEquals("", WDAPIPersist.chargeParametre(nom, "absent").getString());
		}
	}

	@Test
	public void memorialQueriesReturnOnlyTheGivenMemorial()
	{
		ajoute("photos", "id", 1, "nomfichier", "p1.jpg", "isok", true);
		ajoute("photos", "id", 1, "nomfichier", "p2.jpg", "isok", true);
		ajoute("photos", "id", 1, "nomfichier", "p3.jpg", "isok", false);
		ajoute("photos", "id", 2, "nomfichier", "q.jpg", "isok", true);
		ajoute("videos", "id", 1, "nomfichier", "v1", "description", "Vidéo");
		ajoute("videos", "id", 2, "nomfichier", "v2");
		ajoute("liens", "id", 1, "cleyoutube", "l1");
		ajoute("liens", "id", 1, "cleyoutube", "l2");
		ajoute("liens", "id", 2, "cleyoutube", "l3");

		assertEquals(Arrays.asList("p2.jpg", "p1.jpg"), lit("req_listephotos", "nomfichier", new WDEntier(1)));
		assertEquals(Arrays.asList("Vidéo"), lit("req_listevideos", "description", new WDEntier(1)));
		assertEquals(Arrays.asList("l1", "l2"), lit("req_listeliens", "cleyoutube", new WDEntier(1)));
		assertEquals(Arrays.asList("3"), lit("req_numphotos", "nbphotos", new WDEntier(1)));
		assertEquals(Arrays.asList("1"), lit("req_numphotos", "nbphotos", new WDEntier(2)));
	}

	@Test
	public void storeCaddieAmountSumsTheCart()
	{
		ajoute("caddie_contenu", "idcaddie", 1, "montantht", new WDReel(10.5), "montantttc", new WDReel(12.6));
		ajoute("caddie_contenu", "idcaddie", 1, "montantht", new WDReel(4.5), "montantttc", new WDReel(5.4));
		ajoute("caddie_contenu", "idcaddie", 2, "montantht", new WDReel(100), "montantttc", new WDReel(120));
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_storecaddieamount"), new WDEntier(0), new WDObjet[]{new WDEntier(1)});
		WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("req_storecaddieamount"));
		assertEquals(15.0, fichier("req_storecaddieamount").getRubriqueSansCasseNiAccent("montantht").getDouble(), 0.001);
	}

	@Test
	public void compositeKeyFindsTheRecordOfAllItsParts()
	{
		ajoute("caddie_contenu", "idcaddie", 3, "idproduit", 9, "estservice", true, "qte", 5);
		ajoute("caddie_contenu", "idcaddie", 3, "idproduit", 9, "estservice", false, "qte", 2);
		z cle = WDAPIHF.getRubriqueSansCasseNiAccent("clecaddiecontenu");
		WDAPIHF.hLitRecherchePremier(fichier("caddie_contenu"), cle,
			WDAPIHF.hConstruitValCle(fichier("caddie_contenu"), cle, new String[]{"3", "9", new WDBooleen(false).getString()}));
		assertEquals("2", rubrique("caddie_contenu", "qte"));
	}

	@Test
	public void lockNationalitiesHidesThemAll()
	{
		ajoute("nationalities", "isocode", "FR", "nationality", "Française", "estvisible", true);
		ajoute("nationalities", "isocode", "BE", "nationality", "Belge", "estvisible", true);
		assertEquals(2, lit("req_listenationalites", "isocode", null).size());
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_locknationalities"), new WDEntier(0), new WDObjet[0]);
		assertEquals(0, lit("req_listenationalites", "isocode", null).size());
	}

	private static y fichier(String nom)
	{
		return WDAPIHF.getFichierSansCasseNiAccent(nom);
	}

	private static String rubrique(String fichier, String rubrique)
	{
		return fichier(fichier).getRubriqueSansCasseNiAccent(rubrique).getString();
	}

	// Adds a record as the code does: hRaz, items, hAjoute.
	private static void ajoute(String nom, Object... rubriquesValeurs)
	{
		WDAPIHF.hRaz(fichier(nom));
		for (int i = 0; i < rubriquesValeurs.length; i += 2)
		{
			WDObjet rubrique = fichier(nom).getRubriqueSansCasseNiAccent((String) rubriquesValeurs[i]);
			Object valeur = rubriquesValeurs[i + 1];
			if (valeur instanceof Integer)
			{
				rubrique.setValeur((int) (Integer) valeur);
			}
			else if (valeur instanceof Boolean)
			{
				rubrique.setValeur((boolean) (Boolean) valeur);
			}
			else if (valeur instanceof WDObjet)
			{
				rubrique.setValeur((WDObjet) valeur);
			}
			else
			{
				rubrique.setValeur((String) valeur);
			}
		}
		WDAPIHF.hAjoute(fichier(nom));
	}

	// Runs a query with one parameter (none when null) and reads one item of every row.
	private static List<String> lit(String nom, String rubrique, WDObjet parametre)
	{
		WDObjet requete = WDAPIHF.getRequeteSansCasseNiAccent(nom);
		WDAPIHF.hExecuteRequete(requete, new WDEntier(0), parametre == null ? new WDObjet[0] : new WDObjet[]{parametre});
		List<String> valeurs = new ArrayList<>();
		for (WDAPIHF.hLitPremier(requete); !WDAPIHF.hEnDehors(requete).getBoolean(); WDAPIHF.hLitSuivant(fichier(nom)))
		{
			valeurs.add(rubrique(nom, rubrique));
		}
		WDAPIHF.hAnnuleDeclaration(requete);
		return valeurs;
	}
}
