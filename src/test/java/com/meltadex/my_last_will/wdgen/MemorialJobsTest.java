package com.meltadex.my_last_will.wdgen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.meltadex.my_last_will.R;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.ui.Ecrans;
import fr.pcsoft.wdjava.ui.champs.camera.WDChampCamera;

import standin.AppServer;

/**
 * Finding and viewing a memorial (FEN_Scan, FEN_Memorial, FEN_History), driven as a person would, the server
 * stand-in running and the camera seeing a QR code image made here.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MemorialJobsTest
{
	private static final String DUBOIS = "Henri Dubois";
	private static final String LEROY = "Marthe Leroy";

	private AppServer m_serveur;
	private int m_messages;

	@Before
	public void demarre() throws Exception
	{
		m_serveur = AppServer.start();
		// The start-up code's part: server address, data folders, a logged-in user with a complete account.
		Context c = RuntimeEnvironment.getApplication();
		GWDPMy_Last_Will.vWD_gsUrl.setValeur(c.getString(R.string.setting_url));
		GWDCPcol_HTTP.fWD_setUrlDialogs();
		GWDPMy_Last_Will.vWD_gsUserAgent.setValeur("MyLastWill");
		GWDCPcol_Global.fWD_setDataPath();
		GWDPMy_Last_Will.vWD_gsHash.setValeur("u7f3a91c2");
		GWDPMy_Last_Will.vWD_gbLogOK.setValeur(true);
		GWDPMy_Last_Will.vWD_gbAccountOK.setValeur(true);
		GWDPMy_Last_Will.vWD_gbLogAuto.setValeur(false);
		WDChampCamera.setImageCamera(null);
		m_messages = WDAPIDialogue.ms_messages.size();
	}

	@After
	public void arrete()
	{
		Ecrans.fermerTout();
		m_serveur.stop();
	}

	// The camera sees a memorial's QR code: FEN_Memorial shows it all; a YouTube row opens its video.
	@Test
	public void scanQRCode() throws Exception
	{
		WDChampCamera.setImageCamera(qrCode("MLW:MEMORIAL:m8e21f0a7"));
		accueil();
		assertEquals("FEN_Memorial", Ecrans.nom(Ecrans.clic("IMG_ScanMemorial")));
		assertEquals(DUBOIS, texte("LIB_NomPrenom"));
		assertEquals("02/05/1931 - 17/01/2023", texte("LIB_DateNaissance"));
		assertTrue(shadowOf((WebView) Ecrans.vue("HTM_Biographie")).getLastLoadDataWithBaseURL().data.contains("Menuisier à Tours"));
		assertNotNull(((ImageView) Ecrans.vue("IMG_User")).getDrawable());
		byte[] portrait = Files.readAllBytes(new File(GWDPMy_Last_Will.vWD_gsPicturePath.getString(), "42.jpg").toPath());
		assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xD8}, Arrays.copyOf(portrait, 2));

		Ecrans.clic("ONG_Memorial.2");
		assertEquals("2 photo(s)", texte("ZR_Photos.libelle"));
		for (int ligne = 1; ligne <= 2; ligne++)
		{
			assertNotNull(((ImageView) Ecrans.vue("ZR_Photos[" + ligne + "]").findViewWithTag("IMG_Photos")).getDrawable());
		}
		assertNull(Ecrans.vue("ZR_Photos[3]"));
		Ecrans.clic("ONG_Memorial.3");
		assertEquals("1 vidéo(s) personnelle(s)", texte("ZR_Videos.libelle"));
		assertEquals("Mariage, 1958", texteDans("ZR_Videos[1]", "LIB_Description"));
		assertEquals("FEN_VideoViewer", Ecrans.nom(Ecrans.clic("ZR_Videos[1]")));
		assertTrue(GWDPMy_Last_Will.ms_Project.mWD_FEN_VideoViewer.vWD_sVideo.getString().endsWith("/42/mariage.mp4"));
		retour();
		Ecrans.clic("ONG_Memorial.4");
		assertEquals("1 vidéo(s) YouTube", texte("ZR_Links.libelle"));
		assertEquals("Chanson préférée", texteDans("ZR_Links[1]", "LIB_Description"));

		// The YouTube logo of the row runs the row's selection.
		Ecrans.vue("ZR_Links[1]").findViewWithTag("IMG_Youtube").performClick();
		assertEquals("FEN_Youtube", Ecrans.nom(Ecrans.suivre()));
		assertEquals("hX3jOBfMw0s", GWDPMy_Last_Will.ms_Project.mWD_FEN_Youtube.vWD_sCleYoutube.getString());
	}

	@Test
	public void scanUnknownQRCode() throws Exception
	{
		WDChampCamera.setImageCamera(qrCode("MLW:MEMORIAL:personne"));
		accueil();
		assertEquals("FEN_Scan", Ecrans.nom(Ecrans.clic("IMG_ScanMemorial")));
		assertEquals(Arrays.asList("Identifiant non reconnu."), messages());
	}

	// A code typed: fetched from the server the first time, then found on the device (server stopped).
	@Test
	public void typeCode()
	{
		assertEquals("FEN_Memorial", Ecrans.nom(tape("DUBOIS42")));
		assertEquals(DUBOIS, texte("LIB_NomPrenom"));
		assertEquals("FEN_Main", Ecrans.nom(retour()));

		m_serveur.stop();
		assertEquals("FEN_Memorial", Ecrans.nom(tape("DUBOIS42")));
		assertEquals(DUBOIS, texte("LIB_NomPrenom"));
		assertEquals(Arrays.asList(), messages());
	}

	@Test
	public void emptyIdentifier()
	{
		accueil();
		Ecrans.clic("IMG_ScanMemorial");
		assertEquals("FEN_Scan", Ecrans.nom(Ecrans.clic("CodeScan")));
		assertEquals(Arrays.asList("Veuillez saisir l'identifiant du défunt."), messages());
	}

	// The memorial changed on the server: refreshing shows it; the portrait it no longer has is gone from the device.
	@Test
	public void refresh() throws Exception
	{
		tape("DUBOIS42");
		File portrait = new File(GWDPMy_Last_Will.vWD_gsPicturePath.getString(), "42.jpg");
		assertTrue(portrait.isFile());
		JSONObject memorial = m_serveur.store().getJSONArray("memorials").getJSONObject(0);
		memorial.put("sNom", "Henri Paul Dubois").remove("portrait");
		memorial.getJSONArray("tabLinks").put(new JSONObject().put("sCleYoutube", "a1B2c3D4e5F").put("sDescription", "Discours"));

		Ecrans.clic("OPT_Rafraîchir");
		assertEquals("Henri Paul Dubois", texte("LIB_NomPrenom"));
		assertFalse(portrait.exists());
		assertEquals("2 vidéo(s) YouTube", texte("ZR_Links.libelle"));
		assertEquals("Discours", texteDans("ZR_Links[2]", "LIB_Description"));
		assertEquals("2 photo(s)", texte("ZR_Photos.libelle"));
	}

	// Answer 2 keeps the memorial; answer 1 deletes its rows and photos and closes the window.
	@Test
	public void delete()
	{
		tape("DUBOIS42");
		File photo = new File(GWDPMy_Last_Will.vWD_gsPhotoPath.getString(), "42/atelier.jpg");
		WDAPIDialogue.ajouteReponse(2);
		assertEquals("FEN_Memorial", Ecrans.nom(Ecrans.clic("OPT_Supprimer")));
		assertEquals(1, nombre("profiles"));
		assertTrue(photo.isFile());

		WDAPIDialogue.ajouteReponse(1);
		assertEquals("FEN_Main", Ecrans.nom(Ecrans.clic("OPT_Supprimer")));
		for (String fichier : new String[]{"profiles", "photos", "videos", "liens"})
		{
			assertEquals(fichier, 0, nombre(fichier));
		}
		assertFalse(photo.exists());
	}

	@Test
	public void historyEmpty()
	{
		accueil();
		assertEquals("FEN_Main", Ecrans.nom(Ecrans.clic("OPT_Espaces_visualisés")));
		assertEquals(Arrays.asList("Vous n'avez encore visualisé aucun mémorial"), messages());
	}

	// From FEN_Main: the history lists both memorials viewed and opens the one chosen.
	@Test
	public void historyFromMain() throws Exception
	{
		deuxMemoriaux();
		assertEquals("FEN_History", Ecrans.nom(Ecrans.clic("OPT_Espaces_visualisés")));
		assertEquals(DUBOIS, texteDans("ZR_Profiles[1]", "LIB_NomPrenom"));
		assertEquals("02/05/1931 - 17/01/2023", texteDans("ZR_Profiles[1]", "LIB_Dates"));
		assertEquals(LEROY, texteDans("ZR_Profiles[2]", "LIB_NomPrenom"));
		assertEquals("11/09/1940 - 05/03/2022", texteDans("ZR_Profiles[2]", "LIB_Dates"));

		assertEquals("FEN_Memorial", Ecrans.nom(Ecrans.clic("ZR_Profiles[2]")));
		assertEquals(LEROY, texte("LIB_NomPrenom"));
		assertEquals("FEN_History", Ecrans.nom(retour()));
	}

	// From FEN_Memorial: the memorial chosen replaces the one shown, and the history closes.
	@Test
	public void historyFromMemorial() throws Exception
	{
		deuxMemoriaux();
		Activity memorial = tape("DUBOIS42");
		assertEquals("FEN_History", Ecrans.nom(Ecrans.clic("OPT_Historique")));
		assertEquals(memorial, Ecrans.clic("ZR_Profiles[2]"));
		assertEquals(LEROY, texte("LIB_NomPrenom"));
		assertEquals("11/09/1940 - 05/03/2022", texte("LIB_DateNaissance"));
		assertEquals("FEN_Main", Ecrans.nom(retour()));
	}

	// A second memorial on the server; both viewed on the device, back on FEN_Main.
	private void deuxMemoriaux() throws Exception
	{
		m_serveur.store().getJSONArray("memorials").put(new JSONObject().put("nID", 43).put("sHash", "m3c5b9d21")
			.put("sCode", "LEROY43").put("sQR", "MLW:MEMORIAL:m3c5b9d21").put("sNom", LEROY).put("sDateNaissance", "19400911")
			.put("sDateDeces", "20220305").put("sBio", "<p>Institutrice à Blois.</p>").put("sMangopayWalletID", "")
			.put("tabPhotos", new JSONArray()).put("tabVideos", new JSONArray()).put("tabLinks", new JSONArray()));
		tape("DUBOIS42");
		retour();
		tape("LEROY43");
		retour();
	}

	// FEN_Main, the user logged in.
	private static Activity accueil()
	{
		return Ecrans.ouvrir(GWDPMy_Last_Will.ms_Project.mWD_FEN_Main);
	}

	// From FEN_Main: scan screen, type the identifier, search.
	private static Activity tape(String code)
	{
		if (Ecrans.enFace() == null)
		{
			accueil();
		}
		Ecrans.clic("IMG_ScanMemorial");
		((EditText) Ecrans.vue("SAI_ID")).setText(code);
		return Ecrans.clic("CodeScan");
	}

	// The back key.
	private static Activity retour()
	{
		Ecrans.enFace().onBackPressed();
		return Ecrans.suivre();
	}

	private static String texte(String nom)
	{
		return ((TextView) Ecrans.vue(nom)).getText().toString();
	}

	private static String texteDans(String ligne, String nom)
	{
		View vue = Ecrans.vue(ligne);
		assertEquals(View.VISIBLE, vue.getVisibility());
		return ((TextView) vue.findViewWithTag(nom)).getText().toString();
	}

	private List<String> messages()
	{
		return WDAPIDialogue.ms_messages.subList(m_messages, WDAPIDialogue.ms_messages.size());
	}

	private static int nombre(String fichier)
	{
		return WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent(fichier)).getInt();
	}

	// A PNG of the QR code of the text, as a phone's camera would see it.
	private static File qrCode(String texte) throws Exception
	{
		BitMatrix matrice = new QRCodeWriter().encode(texte, BarcodeFormat.QR_CODE, 300, 300);
		Bitmap image = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
		for (int x = 0; x < 300; x++)
		{
			for (int y = 0; y < 300; y++)
			{
				image.setPixel(x, y, matrice.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
			}
		}
		File fichier = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qr.png");
		try (FileOutputStream sortie = new FileOutputStream(fichier))
		{
			image.compress(Bitmap.CompressFormat.PNG, 100, sortie);
		}
		return fichier;
	}
}
