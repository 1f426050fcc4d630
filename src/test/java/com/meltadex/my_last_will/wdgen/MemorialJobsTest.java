package com.meltadex.my_last_will.wdgen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.ImageView;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.ui.Ecrans;

import standin.AppServer;

/**
 * Finding and viewing a memorial (FEN_Scan, FEN_Memorial, FEN_History), driven as a person would: the app started,
 * Jean Martin logged in on FEN_Log, the server stand-in running and the camera seeing a QR code image made here.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MemorialJobsTest
{
	/**
	 * The names shown for the two memorials on the server.
	 */
	private static final String DUBOIS = "Henri Dubois";
	private static final String LEROY = "Marthe Leroy";

	private AppServer m_serveur;

	@Before
	public void demarre() throws Exception
	{
		m_serveur = AppServer.start();
		// Every test starts with the app open and Jean logged in.
		Ecrans.lancerConnecte("jean.martin@example.org", "Lilas1952");
	}

	@After
	public void arrete()
	{
		Ecrans.fermerTout();
		m_serveur.stop();
	}

	// The camera sees a memorial's QR code: FEN_Memorial shows its name, dates, biography, portrait, photos, videos
	// and YouTube links.
	@Test
	public void scanQRCode() throws Exception
	{
		// The QR text is "MLW:MEMORIAL:" followed by the memorial's hash (see sQR in history).
		Ecrans.camera("MLW:MEMORIAL:m8e21f0a7");
		assertEquals("FEN_Memorial", Ecrans.nom(Ecrans.clic("IMG_ScanMemorial")));
		assertEquals(DUBOIS, Ecrans.texte("LIB_NomPrenom"));
		// Stored as yyyyMMdd, shown as dd/MM/yyyy joined by " - ".
		assertEquals("02/05/1931 - 17/01/2023", Ecrans.texte("LIB_DateNaissance"));
		assertTrue(shadowOf((WebView) Ecrans.vue("HTM_Biographie")).getLastLoadDataWithBaseURL().data.contains("Menuisier à Tours"));
		assertNotNull(((ImageView) Ecrans.vue("IMG_User")).getDrawable());
		// The portrait is saved as <nID>.jpg, here 42. FF D8 is how a JPEG file begins.
		byte[] portrait = Files.readAllBytes(new File(GWDPMy_Last_Will.vWD_gsPicturePath.getString(), "42.jpg").toPath());
		assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xD8}, Arrays.copyOf(portrait, 2));

		// Tabs and looper rows are numbered from 1.
		Ecrans.clic("ONG_Memorial.2");
		assertEquals("2 photo(s)", Ecrans.texte("ZR_Photos.libelle"));
		for (int ligne = 1; ligne <= 2; ligne++)
		{
			assertNotNull(((ImageView) Ecrans.vue("ZR_Photos[" + ligne + "]").findViewWithTag("IMG_Photos")).getDrawable());
		}
		// Only two photos, so no third row.
		assertNull(Ecrans.vue("ZR_Photos[3]"));
		Ecrans.clic("ONG_Memorial.3");
		assertEquals("1 vidéo(s) personnelle(s)", Ecrans.texte("ZR_Videos.libelle"));
		assertEquals("Mariage, 1958", Ecrans.texteDans("ZR_Videos[1]", "LIB_Description"));
		Ecrans.clic("ONG_Memorial.4");
		assertEquals("1 vidéo(s) YouTube", Ecrans.texte("ZR_Links.libelle"));
		assertEquals("Chanson préférée", Ecrans.texteDans("ZR_Links[1]", "LIB_Description"));
	}

	@Test
	public void scanUnknownQRCode() throws Exception
	{
		Ecrans.camera("MLW:MEMORIAL:personne");
		// An unknown code leaves FEN_Scan in front.
		assertEquals("FEN_Scan", Ecrans.nom(Ecrans.clic("IMG_ScanMemorial")));
		assertEquals(Arrays.asList("Identifiant non reconnu."), Ecrans.messages());
	}

	// A code typed: fetched from the server the first time (the bar's back button closes it), then found on the
	// device (server stopped). Started again, logged in by itself, once Jean's account is gone from the server: a code
	// typed tells so and ends the program, and no memorial is looked up.
	@Test
	public void typeCode() throws Exception
	{
		assertEquals("FEN_Memorial", Ecrans.nom(tape("DUBOIS42")));
		assertEquals(DUBOIS, Ecrans.texte("LIB_NomPrenom"));
		assertEquals("FEN_Main", Ecrans.nom(Ecrans.clic("ACTB_ActionBar.gauche")));

		// With the server stopped, the memorial comes from the device and no message is shown.
		m_serveur.stop();
		assertEquals("FEN_Memorial", Ecrans.nom(tape("DUBOIS42")));
		assertEquals(DUBOIS, Ecrans.texte("LIB_NomPrenom"));
		assertEquals(Arrays.asList(), Ecrans.messages());

		Ecrans.fermerTout();
		m_serveur = AppServer.start();
		Ecrans.lancer();
		// Removed after the start, so the start-up login still succeeds; users[0] is Jean.
		m_serveur.store().getJSONArray("users").remove(0);
		// null: no window is left in front once the program ends.
		assertNull(tape("LEROY43"));
		assertEquals(Arrays.asList("Connexion impossible.\nCompte supprimé ou désactivé.\nL'application va se fermer.\nRelancez-là pour recréer un compte."), Ecrans.messages());
	}

	@Test
	public void emptyIdentifier()
	{
		Ecrans.clic("IMG_ScanMemorial");
		// Searching with an empty identifier stays on FEN_Scan.
		assertEquals("FEN_Scan", Ecrans.nom(Ecrans.clic("CodeScan")));
		assertEquals(Arrays.asList("Veuillez saisir l'identifiant du défunt."), Ecrans.messages());
	}

	// The memorial changed on the server: refreshing shows it; the portrait it no longer has is gone from the device.
	@Test
	public void refresh() throws Exception
	{
		tape("DUBOIS42");
		File portrait = new File(GWDPMy_Last_Will.vWD_gsPicturePath.getString(), "42.jpg");
		assertTrue(portrait.isFile());
		JSONObject memorial = m_serveur.store().getJSONArray("memorials").getJSONObject(0);
		// put returns the same object, so remove acts on the memorial too.
		memorial.put("sNom", "Henri Paul Dubois").remove("portrait");
		// A second YouTube link, so the count should read 2 after refreshing.
		memorial.getJSONArray("tabLinks").put(new JSONObject().put("sCleYoutube", "a1B2c3D4e5F").put("sDescription", "Discours"));

		Ecrans.clic("OPT_Rafraîchir");
		assertEquals("Henri Paul Dubois", Ecrans.texte("LIB_NomPrenom"));
		assertFalse(portrait.exists());
		Ecrans.clic("ONG_Memorial.4");
		assertEquals("2 vidéo(s) YouTube", Ecrans.texte("ZR_Links.libelle"));
		assertEquals("Discours", Ecrans.texteDans("ZR_Links[2]", "LIB_Description"));
		// The photos are unchanged by the refresh.
		assertEquals("2 photo(s)", Ecrans.texte("ZR_Photos.libelle"));
	}

	// Answer 2 keeps the memorial; answer 1 deletes its rows and photos and closes the window.
	@Test
	public void delete()
	{
		tape("DUBOIS42");
		// A memorial's photos sit in a folder named by its nID under the photo folder.
		File photo = new File(GWDPMy_Last_Will.vWD_gsPhotoPath.getString(), "42/atelier.jpg");
		// Queued before the tap: the next question gets answer 2.
		WDAPIDialogue.ajouteReponse(2);
		assertEquals("FEN_Memorial", Ecrans.nom(Ecrans.clic("OPT_Supprimer")));
		assertEquals(1, nombre("profiles"));
		assertTrue(photo.isFile());

		WDAPIDialogue.ajouteReponse(1);
		assertEquals("FEN_Main", Ecrans.nom(Ecrans.clic("OPT_Supprimer")));
		// Only this memorial was viewed, so every one of its files ends up empty.
		for (String fichier : new String[]{"profiles", "photos", "videos", "liens"})
		{
			assertEquals(fichier, 0, nombre(fichier));
		}
		assertFalse(photo.exists());
	}

	// "Espaces visualisés": none viewed yet, its message; two viewed, the history lists both and opens the one chosen;
	// chosen from FEN_Memorial's history, it replaces the one shown and the history closes.
	@Test
	public void history() throws Exception
	{
		assertEquals("FEN_Main", Ecrans.nom(Ecrans.clic("OPT_Espaces_visualisés")));
		assertEquals(Arrays.asList("Vous n'avez encore visualisé aucun mémorial"), Ecrans.messages());

		// A second memorial, added at run time, with nID 43 and its own hash.
		m_serveur.store().getJSONArray("memorials").put(new JSONObject().put("nID", 43).put("sHash", "m3c5b9d21")
			.put("sCode", "LEROY43").put("sQR", "MLW:MEMORIAL:m3c5b9d21").put("sNom", LEROY).put("sDateNaissance", "19400911")
			.put("sDateDeces", "20220305").put("sBio", "<p>Institutrice à Blois.</p>").put("sMangopayWalletID", "")
			.put("tabPhotos", new JSONArray()).put("tabVideos", new JSONArray()).put("tabLinks", new JSONArray()));
		tape("DUBOIS42");
		// Back to FEN_Main before the next code is typed.
		Ecrans.retour();
		tape("LEROY43");
		Ecrans.retour();
		assertEquals("FEN_History", Ecrans.nom(Ecrans.clic("OPT_Espaces_visualisés")));
		// Dubois was viewed first and also has the lower nID.
		assertEquals(DUBOIS, Ecrans.texteDans("ZR_Profiles[1]", "LIB_NomPrenom"));
		assertEquals("02/05/1931 - 17/01/2023", Ecrans.texteDans("ZR_Profiles[1]", "LIB_Dates"));
		assertEquals(LEROY, Ecrans.texteDans("ZR_Profiles[2]", "LIB_NomPrenom"));
		assertEquals("11/09/1940 - 05/03/2022", Ecrans.texteDans("ZR_Profiles[2]", "LIB_Dates"));
		assertEquals("FEN_Memorial", Ecrans.nom(Ecrans.clic("ZR_Profiles[2]")));
		assertEquals(LEROY, Ecrans.texte("LIB_NomPrenom"));
		// Back from the memorial goes to the history, then to FEN_Main.
		assertEquals("FEN_History", Ecrans.nom(Ecrans.retour()));
		assertEquals("FEN_Main", Ecrans.nom(Ecrans.retour()));

		Activity memorial = tape("DUBOIS42");
		assertEquals("FEN_History", Ecrans.nom(Ecrans.clic("OPT_Historique")));
		// The same FEN_Memorial activity now shows the memorial chosen.
		assertEquals(memorial, Ecrans.clic("ZR_Profiles[2]"));
		assertEquals(LEROY, Ecrans.texte("LIB_NomPrenom"));
		assertEquals("11/09/1940 - 05/03/2022", Ecrans.texte("LIB_DateNaissance"));
		// One back reaches FEN_Main: the history has closed.
		assertEquals("FEN_Main", Ecrans.nom(Ecrans.retour()));
	}

	// From FEN_Main: scan screen, type the identifier, search.
	private static Activity tape(String code)
	{
		// Returns the window in front after the search, or null once the program has ended.
		Ecrans.clic("IMG_ScanMemorial");
		Ecrans.saisir("SAI_ID", code);
		return Ecrans.clic("CodeScan");
	}

	private static int nombre(String fichier)
	{
		return WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent(fichier)).getInt();
	}
}
