package com.meltadex.my_last_will.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDApplication;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.database.hf.HFFichier;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The local data jobs of col_Global, on the SQLite database, with rows each test writes.
@RunWith(RobolectricTestRunner.class)
public class LocalDataTest
{
	// The data folders, as the start-up code sets them.
	@Before
	public void dossiers()
	{
		// Sets the data folders before each test, since the jobs below write there.
		GWDCPcol_Global.fWD_setDataPath();
	}

	@Test
	public void getDataAddsCivilitiesOnceAndMergesCountries()
	{
		GWDCPcol_Global.fWD__GetData();
		// Run twice: civilities are added only once, so the count stays at 3.
		GWDCPcol_Global.fWD__GetData();
		assertEquals(3, WDAPIHF.hNbEnr(fichier("civilites")).getInt());
		// Kosovo has no ISO code (line dropped), Monaco no English name (purged)
		assertEquals(9, WDAPIHF.hNbEnr(fichier("countries")).getInt());
		// The US row holds both the French and the English name after the merge.
		WDAPIHF.hLitRecherchePremier(fichier("countries"), WDAPIHF.getRubriqueSansCasseNiAccent("isocode"), new WDChaineA("US"));
		assertEquals("États-Unis", rubrique("countries", "frenchname"));
		assertEquals("United States", rubrique("countries", "englishname"));
		WDAPIHF.hLitRecherchePremier(fichier("countries"), WDAPIHF.getRubriqueSansCasseNiAccent("isocode"), new WDChaineA("MC"));
		assertFalse(WDAPIHF.hTrouve(fichier("countries")).getBoolean());
		assertTrue(new File(GWDPMy_Last_Will.ms_Project.vWD_gsPhotoPath.getString()).isDirectory());
	}

	@Test
	public void backupDataCopiesDataImagesAndPhotos() throws IOException
	{
		// One row, counted again after the backup to show the database reopened.
		ajoute("civilites", "idcivilite", 1, "designationfr", "Monsieur");
		// One file in the picture folder and one in the photo folder. The backup puts both beside
		// the database, with no subfolders.
		assertTrue(new File(GWDPMy_Last_Will.ms_Project.vWD_gsPicturePath.getString(), "5.jpg").createNewFile());
		assertTrue(new File(GWDPMy_Last_Will.ms_Project.vWD_gsPhotoPath.getString(), "p.jpg").createNewFile());
		// the start-up code names the backup folder: the app's folder on the external storage
		GWDPMy_Last_Will.ms_Project.initProjet();
		File sauvegarde = WDApplication.getContext().getExternalFilesDir(null);

		GWDCPcol_Global.fWD_backupData();
		// Sorted because File.list gives no set order.
		assertEquals(Arrays.asList("5.jpg", "donnees.db", "p.jpg"), Arrays.stream(sauvegarde.list()).sorted().collect(Collectors.toList()));
		// the database opens again after hFerme("*")
		assertEquals(1, WDAPIHF.hNbEnr(fichier("civilites")).getInt());
	}

	private static HFFichier fichier(String nom)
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
		// Clears the record buffer first, so no item keeps a value from an earlier record.
		WDAPIHF.hRaz(fichier(nom));
		// Arguments go in name/value pairs. Only Integer and String values are handled; an odd
		// count throws.
		for (int i = 0; i < rubriquesValeurs.length; i += 2)
		{
			WDObjet rubrique = fichier(nom).getRubriqueSansCasseNiAccent((String) rubriquesValeurs[i]);
			Object valeur = rubriquesValeurs[i + 1];
			if (valeur instanceof Integer)
			{
				rubrique.setValeur((int) valeur);
			}
			else
			{
				rubrique.setValeur((String) valeur);
			}
		}
		WDAPIHF.hAjoute(fichier(nom));
	}
}
