package com.meltadex.my_last_will;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import com.meltadex.my_last_will.wdgen.GWDPMy_Last_Will;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.ui.Ecrans;

import standin.AppServer;

/**
 * The start, home, log-in, information and password screens, driven as a person would, the server stand-in running.
 */
@RunWith(RobolectricTestRunner.class)
public class AccueilTest
{
	private static final String JEAN = "jean.martin@example.org";

	private AppServer m_serveur;
	private int m_messages;

	@Before
	public void demarre() throws Exception
	{
		m_serveur = AppServer.start();
		m_messages = WDAPIDialogue.ms_messages.size();
	}

	@After
	public void arrete()
	{
		Ecrans.ms_surAffichage = null;
		Ecrans.fermerTout();
		m_serveur.stop();
	}

	// Nothing saved: the splash (name, version, loading message), then FEN_Main, which opens FEN_Log.
	@Test
	public void premierLancement()
	{
		List<String> vus = new ArrayList<>();
		List<String> splash = new ArrayList<>();
		Ecrans.ms_surAffichage = activite ->
		{
			vus.add(Ecrans.nom(activite));
			if (vus.size() == 1)
			{
				splash.addAll(Ecrans.controles(activite));
			}
		};
		Ecrans.lancer();
		assertEquals(Arrays.asList("WDLanceur", "FEN_Main", "FEN_Log"), vus);
		assertTrue(splash.containsAll(Arrays.asList(": (image)", ": My Last Will", ": Version 1.0", ": Chargement en cours…")));
		assertFalse(GWDPMy_Last_Will.vWD_gbLogOK.getBoolean());
		assertFalse(GWDPMy_Last_Will.vWD_gbLaunchError.getBoolean());
	}

	// FEN_Log: an empty e-mail stops at its message; a wrong password is refused; the good one goes back home logged in.
	@Test
	public void connexion()
	{
		Ecrans.lancer();
		Ecrans.clic("BTN_LogOn");
		assertEquals(Arrays.asList("Vous devez indiquer votre adresse e-mail."), nouveauxMessages());

		saisir("SAI_Email", JEAN);
		saisir("SAI_Password", "Lilas1953");
		Ecrans.clic("BTN_LogOn");
		assertEquals(Arrays.asList("Login et/ou mot de passe incorrect."), nouveauxMessages());
		assertEquals("FEN_Log", Ecrans.nom(Ecrans.enFace()));

		saisir("SAI_Password", "Lilas1952");
		assertEquals("FEN_Main", Ecrans.nom(Ecrans.clic("BTN_LogOn")));
		assertTrue(GWDPMy_Last_Will.vWD_gbLogOK.getBoolean());
	}

	// An e-mail saved by an earlier log-in: the start logs in by itself and FEN_Log does not open.
	@Test
	public void connexionAutomatique()
	{
		assertEquals("FEN_Main", Ecrans.nom(lancerConnecte(JEAN)));
		assertTrue(GWDPMy_Last_Will.vWD_gbLogOK.getBoolean());
		assertTrue(GWDPMy_Last_Will.vWD_gbLogAuto.getBoolean());
		assertEquals("u7f3a91c2", GWDPMy_Last_Will.vWD_gsHash.getString());
		assertEquals(Arrays.asList(), nouveauxMessages());
	}

	// A saved e-mail the server no longer knows: logged out, told so, and the program ends without FEN_Main.
	@Test
	public void compteSupprime()
	{
		assertNull(lancerConnecte("parti@example.org"));
		assertEquals(Arrays.asList("Connexion impossible.\nCompte supprimé ou désactivé.\nL'application va se fermer.\nRelancez-là pour recréer un compte."), nouveauxMessages());
		assertEquals("", WDAPIPersist.chargeParametre("Email", "").getString());
		assertFalse(GWDPMy_Last_Will.vWD_gbLogOK.getBoolean());
	}

	// FEN_Log's information button opens FEN_Info, whose button opens the web site, or says it needs Internet.
	@Test
	public void information()
	{
		Ecrans.lancer();
		assertEquals("FEN_Info", Ecrans.nom(Ecrans.clic("BTN_Memorial")));
		assertTrue(texte("LIB_Info").startsWith("L'application mobile \"Mylastwill\""));
		Ecrans.clic("BTN_Memorial");
		assertEquals("https://memorial-app.example/fr/clients/funerals/index.php", dernierIntent().getDataString());

		horsLigne();
		Ecrans.clic("BTN_Memorial");
		assertEquals(Arrays.asList("Aucune connexion Internet détectée."), nouveauxMessages());
		assertEquals(1, Ecrans.ms_autresIntents.size());
	}

	// The memorial-creation tile opens the browser, or says it needs Internet.
	@Test
	public void creerMemorial()
	{
		lancerConnecte(JEAN);
		Ecrans.clic("IMG_CreerMemorial");
		assertEquals(Intent.ACTION_VIEW, dernierIntent().getAction());
		assertEquals("https://memorial-service.example/fr/clients/funerals/index.php", dernierIntent().getDataString());

		horsLigne();
		Ecrans.clic("IMG_CreerMemorial");
		assertEquals(Arrays.asList("Vous devez être connecté à Internet pour utiliser cette fonctionnalité."), nouveauxMessages());
		assertEquals(1, Ecrans.ms_autresIntents.size());
	}

	// Quit: a tap shows the toast; a second one more than 3 s later only shows it again; one within 3 s closes.
	@Test
	public void quitter()
	{
		lancerConnecte(JEAN);
		Ecrans.clic("BTN_Close");
		assertEquals("Appuyez de nouveau pour quitter", ShadowToast.getTextOfLatestToast());
		ShadowSystemClock.advanceBy(Duration.ofSeconds(4));
		ShadowToast.reset();
		assertEquals("FEN_Main", Ecrans.nom(Ecrans.clic("BTN_Close")));
		assertEquals("Appuyez de nouveau pour quitter", ShadowToast.getTextOfLatestToast());
		assertNull(Ecrans.clic("BTN_Close"));
	}

	// Sliding menu, "Mon mot de passe": a mismatched confirmation is refused; the reset logs out and ends the program.
	@Test
	public void motDePasse()
	{
		lancerConnecte(JEAN);
		Ecrans.clic("ACTB_ActionBar.gauche");
		assertEquals("FEN_AccountPwd", Ecrans.nom(Ecrans.clic("BTN_MotDePasse")));
		assertEquals(JEAN, texte("SAI_Email"));
		saisir("SAI_Pwd", "Jasmin2024");
		saisir("SAI_PwdConfirm", "Jasmin2025");
		Ecrans.clic("BTN_Valider");
		assertEquals(Arrays.asList("Les mots de passe ne correspondent pas."), nouveauxMessages());

		saisir("SAI_PwdConfirm", "Jasmin2024");
		assertNull(Ecrans.clic("BTN_Valider"));
		assertEquals(Arrays.asList("Votre mot de passe a été réinitialisé avec succès.\nL'application va maintenant se fermer\nRelancez-là pour vous connecter de nouveau."), nouveauxMessages());
		assertTrue(WDAPIVM.ms_bFinProgramme);
		assertEquals("", WDAPIPersist.chargeParametre("Email", "").getString());
		assertEquals("", GWDPMy_Last_Will.vWD_gsHash.getString());
	}

	// A logged-in user whose account lacks its nationality is warned at start and by each tile, which opens FEN_UpdateAccount.
	@Test
	public void compteIncomplet() throws Exception
	{
		m_serveur.store().getJSONArray("users").getJSONObject(0).put("sISOCodeNationality", "");
		String avertissement = "Certaines informations de votre compte sont manquantes.\nMerci de bien vouloir les mettre à jour.";
		lancerConnecte(JEAN);
		assertEquals(Arrays.asList(avertissement), nouveauxMessages());
		assertEquals("FEN_UpdateAccount", Ecrans.nom(Ecrans.clic("IMG_ScanMemorial")));
		assertEquals("FEN_Main", Ecrans.nom(Ecrans.retour()));
		assertEquals("FEN_UpdateAccount", Ecrans.nom(Ecrans.clic("IMG_MyLastWill")));
		assertEquals(Arrays.asList(avertissement, avertissement), nouveauxMessages());
	}

	private static Activity lancerConnecte(String email)
	{
		WDAPIPersist.sauveParametre("Email", email);
		return Ecrans.lancer();
	}

	private static void saisir(String nom, String texte)
	{
		((EditText) Ecrans.vue(nom)).setText(texte);
	}

	private static String texte(String nom)
	{
		return ((TextView) Ecrans.vue(nom)).getText().toString();
	}

	private static Intent dernierIntent()
	{
		return Ecrans.ms_autresIntents.get(Ecrans.ms_autresIntents.size() - 1);
	}

	private static void horsLigne()
	{
		ConnectivityManager connectivite = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(connectivite).setActiveNetworkInfo(null);
	}

	// The messages shown since the last call.
	private List<String> nouveauxMessages()
	{
		List<String> nouveaux = new ArrayList<>(WDAPIDialogue.ms_messages.subList(m_messages, WDAPIDialogue.ms_messages.size()));
		m_messages = WDAPIDialogue.ms_messages.size();
		return nouveaux;
	}
}
