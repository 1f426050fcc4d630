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

import fr.pcsoft.wdjava.api.WDAPIPersist;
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

	@Before
	public void demarre() throws Exception
	{
		m_serveur = AppServer.start();
	}

	@After
	public void arrete()
	{
		// Ecrans is static, so the hook and the open screens would otherwise carry into the next
		// test.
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
			// The first screen shown is the WDLanceur splash, so only its controls are recorded.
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

	// FEN_Log: an empty e-mail stops at its message; the server gone, a connection message; a wrong password is
	// refused; the good one goes back home logged in.
	@Test
	public void connexion() throws Exception
	{
		Ecrans.lancer();
		Ecrans.clic("BTN_LogOn");
		assertEquals(Arrays.asList("Vous devez indiquer votre adresse e-mail."), Ecrans.messages());

		Ecrans.saisir("SAI_Email", JEAN);
		Ecrans.saisir("SAI_Password", "Lilas1952");
		// Stopped after typing and before the click, so the click meets no server.
		m_serveur.stop();
		Ecrans.clic("BTN_LogOn");
		assertEquals(Arrays.asList("Problème de connexion Internet\nUne erreur s'est produite lors de la création de votre compte."), Ecrans.messages());

		// Reassigned so that arrete stops this new server rather than the stopped one.
		m_serveur = AppServer.start();
		// The password is one digit off. FEN_Log must stay in front after the refusal.
		Ecrans.saisir("SAI_Password", "Lilas1953");
		Ecrans.clic("BTN_LogOn");
		assertEquals(Arrays.asList("Login et/ou mot de passe incorrect."), Ecrans.messages());
		assertEquals("FEN_Log", Ecrans.nom(Ecrans.enFace()));

		Ecrans.saisir("SAI_Password", "Lilas1952");
		assertEquals("FEN_Main", Ecrans.nom(Ecrans.clic("BTN_LogOn")));
		assertTrue(GWDPMy_Last_Will.vWD_gbLogOK.getBoolean());
	}

	// An e-mail saved by an earlier log-in: the start logs in by itself and FEN_Log does not open.
	@Test
	public void connexionAutomatique()
	{
		assertEquals("FEN_Main", Ecrans.nom(lancerAvecEmail(JEAN)));
		assertTrue(GWDPMy_Last_Will.vWD_gbLogOK.getBoolean());
		assertTrue(GWDPMy_Last_Will.vWD_gbLogAuto.getBoolean());
		assertEquals("u7f3a91c2", GWDPMy_Last_Will.vWD_gsHash.getString());
		assertEquals(Arrays.asList(), Ecrans.messages());
	}

	// A saved e-mail the server no longer knows: logged out, told so, and the program ends without FEN_Main.
	@Test
	public void compteSupprime()
	{
		// null: the start ends the program on a deleted account, so no first window is returned.
		assertNull(lancerAvecEmail("parti@example.org"));
		assertEquals(Arrays.asList("Connexion impossible.\nCompte supprimé ou désactivé.\nL'application va se fermer.\nRelancez-là pour recréer un compte."), Ecrans.messages());
		// The saved Email is cleared, so a later start will not try to log in again.
		assertEquals("", WDAPIPersist.chargeParametre("Email", "").getString());
		assertFalse(GWDPMy_Last_Will.vWD_gbLogOK.getBoolean());
	}

	@Test
	public void information()
	{
		Ecrans.lancer();
		assertEquals("FEN_Info", Ecrans.nom(Ecrans.clic("BTN_Memorial")));
		assertTrue(Ecrans.texte("LIB_Info").startsWith("L'application mobile \"Mylastwill\""));
	}

	// The memorial-creation tile opens the browser, or says it needs Internet.
	@Test
	public void creerMemorial()
	{
		Ecrans.lancerConnecte(JEAN, "Lilas1952");
		Ecrans.clic("IMG_CreerMemorial");
		Intent navigateur = Ecrans.ms_autresIntents.get(0);
		assertEquals(Intent.ACTION_VIEW, navigateur.getAction());
		assertEquals("https://memorial-service.example/fr/clients/funerals/index.php", navigateur.getDataString());

		ConnectivityManager connectivite = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, the tile only shows its message, so the intent count stays at 1.
		shadowOf(connectivite).setActiveNetworkInfo(null);
		Ecrans.clic("IMG_CreerMemorial");
		assertEquals(Arrays.asList("Vous devez être connecté à Internet pour utiliser cette fonctionnalité."), Ecrans.messages());
		assertEquals(1, Ecrans.ms_autresIntents.size());
	}

	// Quit: a tap shows the toast; a second one more than 3 s later only shows it again; one within 3 s closes.
	@Test
	public void quitter()
	{
		Ecrans.lancerConnecte(JEAN, "Lilas1952");
		Ecrans.clic("BTN_Close");
		assertEquals("Appuyez de nouveau pour quitter", ShadowToast.getTextOfLatestToast());
		// 4 s is past the 3 s window, so the next tap counts as a first tap again.
		ShadowSystemClock.advanceBy(Duration.ofSeconds(4));
		ShadowToast.reset();
		assertEquals("FEN_Main", Ecrans.nom(Ecrans.clic("BTN_Close")));
		assertEquals("Appuyez de nouveau pour quitter", ShadowToast.getTextOfLatestToast());
		// null because this tap, within 3 s, closes the program.
		assertNull(Ecrans.clic("BTN_Close"));
	}

	// Sliding menu, "Mon mot de passe": a mismatched confirmation is refused; the reset logs out and ends the program.
	@Test
	public void motDePasse()
	{
		Ecrans.lancerConnecte(JEAN, "Lilas1952");
		Ecrans.clic("ACTB_ActionBar.gauche");
		assertEquals("FEN_AccountPwd", Ecrans.nom(Ecrans.clic("BTN_MotDePasse")));
		assertEquals(JEAN, Ecrans.texte("SAI_Email"));
		Ecrans.saisir("SAI_Email", "Jean.Martin@Example.org");
		Ecrans.saisir("SAI_Pwd", "Jasmin2024");
		Ecrans.saisir("SAI_PwdConfirm", "Jasmin2025");
		Ecrans.clic("BTN_Valider");
		assertEquals(Arrays.asList("Les mots de passe ne correspondent pas."), Ecrans.messages());

		Ecrans.saisir("SAI_PwdConfirm", "Jasmin2024");
		// null because the reset ends the program after its message.
		assertNull(Ecrans.clic("BTN_Valider"));
		assertEquals(Arrays.asList("Votre mot de passe a été réinitialisé avec succès.\nL'application va maintenant se fermer\nRelancez-là pour vous connecter de nouveau."), Ecrans.messages());
		assertEquals("", WDAPIPersist.chargeParametre("Email", "").getString());
		assertEquals("", GWDPMy_Last_Will.vWD_gsHash.getString());
	}

	// The start with the e-mail an earlier log-in saved.
	private static Activity lancerAvecEmail(String email)
	{
		// Saved before the start, because initProjet reads Email only while starting.
		WDAPIPersist.sauveParametre("Email", email);
		return Ecrans.lancer();
	}
}
