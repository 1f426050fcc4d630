package com.meltadex.my_last_will.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.InputStream;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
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
import org.robolectric.shadows.ShadowVideoView;

import com.google.android.youtube.player.YouTubePlayerFragment;
import com.meltadex.my_last_will.R;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.ui.Ecrans;

import standin.AppServer;

/**
 * A memorial's videos, YouTube links, thoughts, condolences and contributions, driven from FEN_Memorial as a person
 * would, the server stand-in running and Jean Martin logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class MemorialMediaTest
{
	private static final String DUBOIS = "Henri Dubois";

	private AppServer m_serveur;
	private int m_messages;

	@Before
	public void demarre() throws Exception
	{
		m_serveur = AppServer.start();
		// The start-up code's part: addresses, data folders, then the user's login.
		Context c = RuntimeEnvironment.getApplication();
		GWDPMy_Last_Will.vWD_gsUrl.setValeur(c.getString(R.string.setting_url));
		GWDCPcol_HTTP.fWD_setUrlDialogs();
		GWDPMy_Last_Will.vWD_gsUrlMangopayProxy.setValeur(c.getString(R.string.setting_url_mangopay_proxy));
		GWDPMy_Last_Will.vWD_gsUserAgent.setValeur("MyLastWill");
		GWDCPcol_Global.fWD_setDataPath();
		assertEquals(0, GWDCPcol_HTTP.fWD_hTTP_SetLogin(new WDChaineA("jean.martin@example.org"), GWDCPcol_HTTP.fWD_cryptPwd(new WDChaineA("Lilas1952"))).getInt());
		GWDPMy_Last_Will.vWD_gbLogOK.setValeur(true);
		GWDPMy_Last_Will.vWD_gbAccountOK.setValeur(true);
		// Players of earlier tests stay in the procedures' list (it is never emptied).
		GWDCPCOL_Youtube.gtabPlayers.clear();
		YouTubePlayerFragment.ms_journal.clear();
		m_messages = WDAPIDialogue.ms_messages.size();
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
		memorial();
		Ecrans.clic("ONG_Memorial.3");
		assertEquals("FEN_VideoViewer", Ecrans.nom(Ecrans.clic("ZR_Videos[1]")));
		ShadowVideoView video = shadowOf((VideoView) Ecrans.vue("VID_Video"));
		assertEquals(GWDPMy_Last_Will.vWD_gsUrl.getString() + "FR/upload/memorial/42/mariage.mp4", video.getVideoURIString());
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
	}

	// The player holds the link's key; pause and seek answer through the procedures; closing releases it.
	@Test
	public void youtube()
	{
		memorial();
		Ecrans.clic("ONG_Memorial.4");
		assertEquals("FEN_Youtube", Ecrans.nom(Ecrans.clic("ZR_Links[1]")));
		YouTubePlayerFragment.Lecteur lecteur = (YouTubePlayerFragment.Lecteur) GWDCPCOL_Youtube.gtabPlayers.get(0).mPlayer;
		assertEquals("hX3jOBfMw0s", lecteur.getVideo());
		String cle = RuntimeEnvironment.getApplication().getString(R.string.setting_youtube_developer_key);
		assertEquals(Arrays.asList("initialize:" + cle, "load:hX3jOBfMw0s"), YouTubePlayerFragment.ms_journal);

		assertTrue(GWDCPCOL_Youtube.jYoutubePause("LIB_Youtube"));
		assertTrue(GWDCPCOL_Youtube.jYoutubeChangePosition("LIB_Youtube", 30000));
		assertEquals(30000, GWDCPCOL_Youtube.jYoutubePosition("LIB_Youtube"));
		assertEquals(60000, GWDCPCOL_Youtube.jYoutubeDuree("LIB_Youtube"));
		assertTrue(GWDCPCOL_Youtube.jYoutubePlay("LIB_Youtube"));

		assertEquals("FEN_Memorial", Ecrans.nom(Ecrans.retour()));
		assertEquals("release", YouTubePlayerFragment.ms_journal.get(YouTubePlayerFragment.ms_journal.size() - 1));
		assertFalse(GWDCPCOL_Youtube.jYoutubePause("LIB_Youtube"));
	}

	// 20 € with a message: the server records the order, FEN_Payment loads the payment page of its pay-in; closing
	// the payment page closes the contribution window too.
	@Test
	public void contribution() throws Exception
	{
		memorial();
		assertEquals("FEN_Contributions", Ecrans.nom(Ecrans.clic("IMG_Contribution")));
		assertEquals(DUBOIS, texte("LIB_NomPrenom"));
		((EditText) Ecrans.vue("SAI_Message")).setText("Toutes nos pensées");
		((EditText) Ecrans.vue("SAI_Montant")).setText("20");
		assertEquals("FEN_Payment", Ecrans.nom(Ecrans.clic("BTN_Valider")));

		JSONArray commandes = m_serveur.store().getJSONArray("orders");
		JSONObject commande = commandes.getJSONObject(commandes.length() - 1);
		assertEquals(42, commande.getInt("nIDMemorial"));
		assertEquals(20, commande.getDouble("rMontant"), 0);
		assertEquals("Toutes nos pensées", URLDecoder.decode(commande.getString("sMessage"), StandardCharsets.UTF_8));
		String page = shadowOf((WebView) Ecrans.vue("HTM_Doc")).getLastLoadedUrl();
		assertEquals(GWDPMy_Last_Will.vWD_gsUrl.getString() + "FR/phones/phone_predir.php?uid=u7f3a91c2&phone=p51d0e7b4&p1="
			+ commande.getString("sMangopayOrderID") + "&p2=20&p3=U5001&p4=" + GWDPMy_Last_Will.vWD_gsUrlMangopayPayment.getString(), page);
		try (InputStream reponse = new URL(page).openStream())
		{
			assertTrue(new String(reponse.readAllBytes(), StandardCharsets.UTF_8).contains("Paiement en attente"));
		}

		assertEquals("FEN_Memorial", Ecrans.nom(Ecrans.retour()));
		assertEquals("", GWDPMy_Last_Will.vWD_gsUrlMangopayPayment.getString());
	}

	// No amount: nothing is sent; the server gone: a connection message; the window stays.
	@Test
	public void contributionRefused() throws Exception
	{
		memorial();
		Ecrans.clic("IMG_Contribution");
		assertEquals("FEN_Contributions", Ecrans.nom(Ecrans.clic("BTN_Valider")));
		((EditText) Ecrans.vue("SAI_Montant")).setText("20");
		m_serveur.stop();
		assertEquals("FEN_Contributions", Ecrans.nom(Ecrans.clic("BTN_Valider")));
		assertEquals(Arrays.asList("Veuillez indiquer le montant de votre contribution.", "MyLastWill\nEnvoi de la contribution",
			"Problème de connexion Internet\nUne erreur s'est produite lors de l'envoi de votre contribution."), messages());
	}

	@Test
	public void contributionOffline()
	{
		memorial();
		ConnectivityManager reseau = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(reseau).setActiveNetworkInfo(null);
		assertEquals("FEN_Memorial", Ecrans.nom(Ecrans.clic("IMG_Contribution")));
		assertEquals(Arrays.asList("Aucune connexion Internet détectée."), messages());
	}

	@Test
	public void thoughtsAndCondolences()
	{
		memorial();
		assertEquals("FEN_Pensees", Ecrans.nom(Ecrans.clic("IMG_Pensees")));
		assertEquals(DUBOIS, texte("LIB_NomPrenom"));
		Ecrans.retour();
		assertEquals("FEN_Condoleances", Ecrans.nom(Ecrans.clic("IMG_Condoleances")));
		assertEquals(DUBOIS, texte("LIB_NomPrenom"));
	}

	// From FEN_Main: the scan window, the memorial's code typed, FEN_Memorial.
	private void memorial()
	{
		Ecrans.ouvrir(GWDPMy_Last_Will.ms_Project.mWD_FEN_Main);
		Ecrans.clic("IMG_ScanMemorial");
		((EditText) Ecrans.vue("SAI_ID")).setText("DUBOIS42");
		assertEquals("FEN_Memorial", Ecrans.nom(Ecrans.clic("CodeScan")));
		m_messages = WDAPIDialogue.ms_messages.size();
	}

	private static String texte(String nom)
	{
		return ((TextView) Ecrans.vue(nom)).getText().toString();
	}

	private List<String> messages()
	{
		return WDAPIDialogue.ms_messages.subList(m_messages, WDAPIDialogue.ms_messages.size());
	}
}
