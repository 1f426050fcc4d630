package com.meltadex.my_last_will.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.VideoView;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

import com.google.android.youtube.player.YouTubePlayerFragment;
import com.meltadex.my_last_will.R;

import fr.pcsoft.wdjava.ui.Ecrans;

import standin.AppServer;

/**
 * A memorial's videos, YouTube links, thoughts, condolences and contributions, driven from FEN_Memorial as a person
 * would: the app started, Jean Martin logged in on FEN_Log, the server stand-in running.
 */
@RunWith(RobolectricTestRunner.class)
public class MemorialMediaTest
{
	private static final String DUBOIS = "Henri Dubois";

	private AppServer m_serveur;

	@Before
	public void demarre() throws Exception
	{
		// The server runs before the app launches, so the login on FEN_Log and the memorial lookup
		// both reach it.
		m_serveur = AppServer.start();
		Ecrans.lancerConnecte("jean.martin@example.org", "Lilas1952");
		Ecrans.clic("IMG_ScanMemorial");
		Ecrans.saisir("SAI_ID", "DUBOIS42");
		// The scan button is clicked after SAI_ID is filled, and the window it opens must be
		// FEN_Memorial.
		assertEquals("FEN_Memorial", Ecrans.nom(Ecrans.clic("CodeScan")));
		// Marks the messages shown so far as read, so each test's messages() returns only what the
		// test itself caused.
		Ecrans.messages();
	}

	@After
	public void arrete()
	{
		Ecrans.fermerTout();
		m_serveur.stop();
	}

	@Test
	public void video()
	{
		Ecrans.clic("ONG_Memorial.3");
		assertEquals("FEN_VideoViewer", Ecrans.nom(Ecrans.clic("ZR_Videos[1]")));
		ShadowVideoView video = shadowOf((VideoView) Ecrans.vue("VID_Video"));
		// The video path is the app's base URL plus the memorial's folder, 42, which is the same
		// ID the contribution order carries as nIDMemorial.
		assertEquals(GWDPMy_Last_Will.vWD_gsUrl.getString() + "FR/upload/memorial/42/mariage.mp4", video.getVideoURIString());
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
	}

	// The YouTube logo of a link's row opens its video: the player holds the link's key; pause and seek answer through
	// the procedures; closing releases it. Opened again, the new player answers and is released in its turn.
	@Test
	public void youtube()
	{
		// The journal is static and outlives earlier tests, so it is emptied here so the expected
		// list starts with this player's initialize.
		YouTubePlayerFragment.ms_journal.clear();
		Ecrans.clic("ONG_Memorial.4");
		Activity fenetre = ouvreLien();
		assertEquals("FEN_Youtube", Ecrans.nom(fenetre));
		// The player's frame takes the place and size of the label it replaces (360 x 203 dp).
		View cadre = fenetre.findViewById(GWDCPCOL_Youtube.idLayoutYoutube + 1);
		float densite = fenetre.getResources().getDisplayMetrics().density;
		// For example, at density 2 the frame is 720 x 406 px.
		assertEquals(Math.round(360 * densite), cadre.getLayoutParams().width);
		assertEquals(Math.round(203 * densite), cadre.getLayoutParams().height);
		// Index 0 is the only player open at this point.
		YouTubePlayerFragment.Lecteur lecteur = (YouTubePlayerFragment.Lecteur) GWDCPCOL_Youtube.gtabPlayers.get(0).mPlayer;
		assertEquals("hX3jOBfMw0s", lecteur.getVideo());
		String cle = RuntimeEnvironment.getApplication().getString(R.string.setting_youtube_developer_key);
		assertEquals(Arrays.asList("initialize:" + cle, "load:hX3jOBfMw0s"), YouTubePlayerFragment.ms_journal);

		assertTrue(GWDCPCOL_Youtube.jYoutubePause("LIB_Youtube"));
		assertTrue(GWDCPCOL_Youtube.jYoutubeChangePosition("LIB_Youtube", 30000));
		// The position read back is the one just set.
		assertEquals(30000, GWDCPCOL_Youtube.jYoutubePosition("LIB_Youtube"));
		assertTrue(GWDCPCOL_Youtube.jYoutubePlay("LIB_Youtube"));

		assertEquals("FEN_Memorial", Ecrans.nom(Ecrans.retour()));
		assertEquals("release", YouTubePlayerFragment.ms_journal.get(YouTubePlayerFragment.ms_journal.size() - 1));
		// Once released, the procedures have no player to act on and answer false.
		assertFalse(GWDCPCOL_Youtube.jYoutubePause("LIB_Youtube"));

		ouvreLien();
		// Emptied after reopening, so only this player's pause and its release remain.
		YouTubePlayerFragment.ms_journal.clear();
		assertTrue(GWDCPCOL_Youtube.jYoutubePause("LIB_Youtube"));
		Ecrans.retour();
		assertEquals(Arrays.asList("pause", "release"), YouTubePlayerFragment.ms_journal);
	}

	// Taps the YouTube logo of the first link's row.
	private static Activity ouvreLien()
	{
		Ecrans.vue("ZR_Links[1]").findViewWithTag("IMG_Youtube").performClick();
		return Ecrans.suivre();
	}

	// 19.99 € with a message: the server records the order and a pay-in in cents with the server's fee (5 %, rounded),
	// FEN_Payment loads the payment page of its pay-in; closing the payment page closes the contribution window too.
	@Test
	public void contribution() throws Exception
	{
		assertEquals("FEN_Contributions", Ecrans.nom(Ecrans.clic("IMG_Contribution")));
		assertEquals(DUBOIS, Ecrans.texte("LIB_NomPrenom"));
		Ecrans.saisir("SAI_Message", "Toutes nos pensées");
		Ecrans.saisir("SAI_Montant", "19.99");
		assertEquals("FEN_Payment", Ecrans.nom(Ecrans.clic("BTN_Valider")));

		JSONArray commandes = m_serveur.store().getJSONArray("orders");
		// The newest order is the one this test made, since earlier orders may already be in the
		// store.
		JSONObject commande = commandes.getJSONObject(commandes.length() - 1);
		assertEquals(42, commande.getInt("nIDMemorial"));
		assertEquals(19.99, commande.getDouble("rMontant"), 0);
		// The message reaches the server URL-encoded and is decoded before comparing.
		assertEquals("Toutes nos pensées", URLDecoder.decode(commande.getString("sMessage"), StandardCharsets.UTF_8));
		JSONArray payIns = m_serveur.store().getJSONArray("payins");
		// 19.99 € becomes 1999 cents.
		assertEquals("1999", payIns.getJSONObject(payIns.length() - 1).getString("Amount"));
		// The fee is 5 % of 1999, which is 99.95 rounded to 100.
		assertEquals("100", payIns.getJSONObject(payIns.length() - 1).getString("Fees"));
		String page = shadowOf((WebView) Ecrans.vue("HTM_Doc")).getLastLoadedUrl();
		assertEquals(GWDPMy_Last_Will.vWD_gsUrl.getString() + "FR/phones/phone_predir.php?uid=u7f3a91c2&phone=p51d0e7b4&p1="
			+ commande.getString("sMangopayOrderID") + "&p2=19.99&p3=U5001&p4=" + GWDPMy_Last_Will.vWD_gsUrlMangopayPayment.getString(), page);

		assertEquals("FEN_Memorial", Ecrans.nom(Ecrans.retour()));
		// Closing the payment page empties the payment URL.
		assertEquals("", GWDPMy_Last_Will.vWD_gsUrlMangopayPayment.getString());
	}

	// No amount: nothing is sent; the server gone: a connection message; the window stays.
	@Test
	public void contributionRefused() throws Exception
	{
		Ecrans.clic("IMG_Contribution");
		assertEquals("FEN_Contributions", Ecrans.nom(Ecrans.clic("BTN_Valider")));
		Ecrans.saisir("SAI_Montant", "20");
		// The server stops after the amount is typed, so the second press passes the check and
		// fails on the network.
		m_serveur.stop();
		assertEquals("FEN_Contributions", Ecrans.nom(Ecrans.clic("BTN_Valider")));
		// The messages come in this order: the empty amount, then the sending title, then the
		// connection error.
		assertEquals(Arrays.asList("Veuillez indiquer le montant de votre contribution.", "MyLastWill\nEnvoi de la contribution",
			"Problème de connexion Internet\nUne erreur s'est produite lors de l'envoi de votre contribution."), Ecrans.messages());
	}

	@Test
	public void contributionOffline()
	{
		ConnectivityManager reseau = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network the app refuses before opening the contribution window, so
		// FEN_Memorial stays in front.
		shadowOf(reseau).setActiveNetworkInfo(null);
		assertEquals("FEN_Memorial", Ecrans.nom(Ecrans.clic("IMG_Contribution")));
		assertEquals(Arrays.asList("Aucune connexion Internet détectée."), Ecrans.messages());
	}

	@Test
	public void thoughtsAndCondolences()
	{
		assertEquals("FEN_Pensees", Ecrans.nom(Ecrans.clic("IMG_Pensees")));
		assertEquals(DUBOIS, Ecrans.texte("LIB_NomPrenom"));
		Ecrans.retour();
		assertEquals("FEN_Condoleances", Ecrans.nom(Ecrans.clic("IMG_Condoleances")));
		assertEquals(DUBOIS, Ecrans.texte("LIB_NomPrenom"));
	}
}
