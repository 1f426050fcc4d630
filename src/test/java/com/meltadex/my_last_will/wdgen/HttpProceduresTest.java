package com.meltadex.my_last_will.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.database.hf.HFFichier;

import standin.AppServer;

/**
 * The HTTP procedures as the app calls them, against the server stand-in (a fresh one for each test).
 */
@RunWith(RobolectricTestRunner.class)
public class HttpProceduresTest
{
	private static final String JEAN = "jean.martin@example.org";

	private AppServer m_serveur;

	// The server stand-in, then the project's start-up code (addresses from the settings, data folders, system data).
	@Before
	public void demarre() throws Exception
	{
		m_serveur = AppServer.start();
		GWDPMy_Last_Will.ms_Project.initProjet();
	}

	@After
	public void arrete()
	{
		m_serveur.stop();
	}

	// Over what the start-up read from the resources: the server's VAT rates, nationalities and fee rate.
	@Test
	public void systemData()
	{
		// 0 is success.
		assertEquals(0, GWDCPcol_HTTPSystemData.fWD_hTTP_GetSystemData().getInt());
		assertEquals(7.7, cherche("countries", "isocode", "CH").getRubriqueSansCasseNiAccent("tauxtva").getDouble(), 0);
		assertEquals(3, nombre("nationalities"));
		// The first record is read so that the item holds its value.
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("params"));
		assertEquals(0.05, WDAPIHF.getFichierSansCasseNiAccent("params").getRubriqueSansCasseNiAccent("tauxfraiscontrib").getDouble(), 0);
	}

	// Through the payment REST service: the order is recorded and the pay-in created, but it has no result yet, which the
	// procedure reports as 8; an unknown memorial answers 2.
	@Test
	public void contribution() throws Exception
	{
		// The contribution is sent as the logged-in user.
		assertEquals(0, login(JEAN, "Lilas1952"));
		// 25.0 from user U5001's wallet W9042, direct (1). 8 means recorded but not yet paid.
		assertEquals(8, contribue("*DUBOIS42", true));
		// The recorded order stays "unpaid".
		assertEquals("unpaid", commandes().getJSONObject(0).getString("sStatut"));
		assertEquals(2, contribue("*INCONNU", true));
	}

	private int contribue(String memorial, boolean direct)
	{
		// The last argument is 1 for direct, else 0.
		return GWDCPcol_HTTPContribution.fWD_hTTP_SendContribution(new WDChaineA(memorial), new WDChaineA("Pensées émues"), new WDReel(25.0),
			new WDChaineA("U5001"), new WDChaineA("W9042"), new WDEntier(direct ? 1 : 0)).getInt();
	}

	// Login as FEN_Log does it (hashed password), or auto-login (no password).
	private static int login(String email, String motDePasse)
	{
		// null gives the empty password, the auto-login form.
		WDObjet pwd = motDePasse == null ? new WDChaineA("") : crypte(motDePasse);
		return GWDCPcol_HTTPLogin.fWD_hTTP_SetLogin(new WDChaineA(email), pwd).getInt();
	}

	private static WDObjet crypte(String motDePasse)
	{
		return GWDCPcol_HTTP.fWD_cryptPwd(new WDChaineA(motDePasse));
	}

	private JSONArray commandes() throws Exception
	{
		return m_serveur.store().getJSONArray("orders");
	}

	private static int nombre(String fichier)
	{
		return WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent(fichier)).getInt();
	}

	private static HFFichier cherche(String fichier, String cle, String valeur)
	{
		HFFichier f = WDAPIHF.getFichierSansCasseNiAccent(fichier);
		WDAPIHF.hLitRecherchePremier(f, WDAPIHF.getRubriqueSansCasseNiAccent(cle), new WDChaineA(valeur));
		assertTrue(fichier + " " + valeur, WDAPIHF.hTrouve(f).getBoolean());
		return f;
	}
}
