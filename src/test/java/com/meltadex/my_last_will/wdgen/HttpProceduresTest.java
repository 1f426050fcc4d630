package com.meltadex.my_last_will.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.database.hf.y;

import standin.AppServer;

/**
 * The HTTP procedures as the app calls them, against the server stand-in (a fresh one for each test).
 */
@RunWith(RobolectricTestRunner.class)
public class HttpProceduresTest
{
	private static final String JEAN = "jean.martin@example.org";
	private static final String ANNE = "anne.petit@example.org";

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

	@Test
	public void login()
	{
		assertEquals(0, login(JEAN, "Lilas1952"));
		y compte = cherche("accounts", "hash", "u7f3a91c2");
		assertEquals("Martin", compte.getRubriqueSansCasseNiAccent("nom").getString());
		cherche("mywill", "idaccount", compte.getRubriqueSansCasseNiAccent("idaccount").getString());
		assertEquals("u7f3a91c2", WDAPIPersist.chargeParametre("Hash", "").getString());
		assertEquals(JEAN, WDAPIPersist.chargeParametre("Email", "").getString());

		assertEquals(4, login(JEAN, "Lilas1953"));
		assertEquals(0, login(WDAPIPersist.chargeParametre("Email", "").getString(), null));

		m_serveur.stop();
		assertEquals(1, login(JEAN, "Lilas1952"));
	}

	// Over what the start-up read from the resources: the server's VAT rates, nationalities and fee rate.
	@Test
	public void systemData()
	{
		assertEquals(0, GWDCPcol_HTTP.fWD_hTTP_GetSystemData().getInt());
		assertEquals(7.7, cherche("countries", "isocode", "CH").getRubriqueSansCasseNiAccent("tauxtva").getDouble(), 0);
		assertEquals(3, nombre("nationalities"));
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("params"));
		assertEquals(0.05, WDAPIHF.getFichierSansCasseNiAccent("params").getRubriqueSansCasseNiAccent("tauxfraiscontrib").getDouble(), 0);
	}

	@Test
	public void memorial()
	{
		// The home window, under the scan window in the app, has its controls: its image controls convert the pictures.
		GWDPMy_Last_Will.ms_Project.getFEN_Main().creerChamps();
		assertEquals(0, GWDCPcol_HTTP.fWD_hTTP_GetMemorialData(new WDChaineA("MLW:MEMORIAL:m8e21f0a7")).getInt());
		assertEquals("m8e21f0a7", GWDPMy_Last_Will.vWD_gsResult.getString());
		assertEquals("Henri Dubois", cherche("profiles", "id", "42").getRubriqueSansCasseNiAccent("nomprenom").getString());
		assertEquals(2, nombre("photos"));
		assertEquals(1, nombre("videos"));
		assertEquals("hX3jOBfMw0s", cherche("liens", "id", "42").getRubriqueSansCasseNiAccent("cleyoutube").getString());
		String photos = GWDPMy_Last_Will.vWD_gsPhotoPath.getString();
		assertTrue(new File(photos + "42/atelier.jpg").isFile());
		assertTrue(new File(photos + "42/loire.jpg").isFile());
		assertTrue(new File(GWDPMy_Last_Will.vWD_gsPicturePath.getString() + "42.jpg").isFile());

		assertEquals(0, GWDCPcol_HTTP.fWD_hTTP_GetMemorialData(new WDChaineA("*dubois42"), new WDBooleen(false)).getInt());
		assertEquals(0, GWDCPcol_HTTP.fWD_hTTP_GetMemorialData(new WDChaineA("Im8e21f0a7"), new WDBooleen(true)).getInt());
		assertEquals(2, nombre("photos"));
		assertEquals(2, GWDCPcol_HTTP.fWD_hTTP_GetMemorialData(new WDChaineA("*INCONNU")).getInt());
		assertEquals("", GWDPMy_Last_Will.vWD_gsResult.getString());
	}

	@Test
	public void reinitPassword()
	{
		assertEquals(0, GWDCPcol_HTTP.fWD_hTTP_ReinitUserPwd(new WDChaineA(""), new WDChaineA(ANNE), crypte("Loire2024")).getInt());
		assertEquals(4, login(ANNE, "Nantes44"));
		assertEquals(0, login(ANNE, "Loire2024"));
		assertEquals(4, GWDCPcol_HTTP.fWD_hTTP_ReinitUserPwd(new WDChaineA(""), new WDChaineA("personne@example.org"), crypte("x")).getInt());
	}

	@Test
	public void createThenUpdateUser()
	{
		assertEquals(0, compte(true, "Toulouse").getInt());
		String hash = GWDPMy_Last_Will.vWD_gsHash.getString();
		y compte = cherche("accounts", "hash", hash);
		String idPaiement = compte.getRubriqueSansCasseNiAccent("mangopayuserid").getString();
		assertTrue(idPaiement.startsWith("U"));
		assertTrue(compte.getRubriqueSansCasseNiAccent("mangopaywalletid").getString().startsWith("W"));

		assertEquals(0, compte(false, "Albi").getInt());
		compte = cherche("accounts", "hash", hash);
		assertEquals("Albi", compte.getRubriqueSansCasseNiAccent("ville").getString());
		assertEquals(idPaiement, compte.getRubriqueSansCasseNiAccent("mangopayuserid").getString());
		assertEquals(0, login("paul.roche@example.org", "Garonne31"));
	}

	@Test
	public void sendMyWill() throws Exception
	{
		assertEquals(0, login(ANNE, "Nantes44"));
		GWDCSTDialog dialogue = new GWDCSTDialog();
		dialogue.mWD_sAction.setValeur("MYWILL");
		dialogue.mWD_sUserID.setValeur(ANNE);
		dialogue.mWD_sEmailUser.setValeur(ANNE);
		dialogue.mWD_nLang.setValeur(5);
		dialogue.mWD_sNom.setValeur("Petit");
		dialogue.mWD_sPrenom.setValeur("Anne");
		dialogue.mWD_nTypeCeremonie.setValeur(2);
		dialogue.mWD_sObservations.setValeur("Une messe simple.");
		WDObjet donnees = new WDChaineA();
		WDAPISerialise.serialise(dialogue, donnees, 512);
		assertEquals(0, GWDCPcol_HTTP.fWD_hTTP_SendMyWill(donnees).getInt());

		// The will comes back from the server on the next login.
		WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("mywill"));
		assertEquals(0, login(ANNE, "Nantes44"));
		assertEquals(1, nombre("mywill"));
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("mywill"));
		assertEquals("Une messe simple.", WDAPIHF.getFichierSansCasseNiAccent("mywill").getRubriqueSansCasseNiAccent("observations").getString());
	}

	@Test
	public void storesData()
	{
		assertEquals(0, login(JEAN, "Lilas1952"));
		assertEquals(0, GWDCPcol_HTTP.fWD_hTTP_GetStoresData().getInt());
		assertEquals(2, nombre("boutique_categories"));
		assertEquals(3, nombre("boutique_produits"));
	}

	@Test
	public void createStoreOrder() throws Exception
	{
		assertEquals(0, login(JEAN, "Lilas1952"));
		GWDCPcol_HTTP.fWD_hTTP_GetStoresData();
		// A cart of two bouquets, as the store window fills it.
		y caddie = WDAPIHF.getFichierSansCasseNiAccent("caddie");
		WDAPIHF.hRaz(caddie);
		caddie.getRubriqueSansCasseNiAccent("idaccount").setValeur(cherche("accounts", "hash", "u7f3a91c2").getRubriqueSansCasseNiAccent("idaccount"));
		caddie.getRubriqueSansCasseNiAccent("adresseclient").setValeur("12 rue des Lilas, Lyon");
		WDAPIHF.hAjoute(caddie);
		y produits = WDAPIHF.getFichierSansCasseNiAccent("boutique_produits");
		WDAPIHF.hLitPremier(produits);
		y ligne = WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu");
		WDAPIHF.hRaz(ligne);
		ligne.getRubriqueSansCasseNiAccent("idcaddie").setValeur(caddie.getRubriqueSansCasseNiAccent("idcaddie"));
		ligne.getRubriqueSansCasseNiAccent("idproduit").setValeur(produits.getRubriqueSansCasseNiAccent("idproduit"));
		ligne.getRubriqueSansCasseNiAccent("qte").setValeur(2);
		ligne.getRubriqueSansCasseNiAccent("montantht").setValeur(100);
		WDAPIHF.hAjoute(ligne);

		// The store window is open: its declaration code has allocated gsOrderNumber.
		GWDPMy_Last_Will.ms_Project.getFEN_Store().vWD_gsOrderNumber = new WDChaineA();
		assertEquals(0, GWDCPcol_HTTP.fWD_hTTP_CreateStoreOrder().getInt());
		String commande = GWDPMy_Last_Will.ms_Project.getFEN_Store().vWD_gsOrderNumber.getString();
		JSONObject enregistree = commandes().getJSONObject(0);
		assertEquals(commande, enregistree.getString("sStoreOrderID"));
		assertEquals(100, enregistree.getDouble("rMontant"), 0);
		assertEquals(produits.getRubriqueSansCasseNiAccent("hash").getString(),
			enregistree.getJSONArray("tabProduits").getJSONObject(0).getString("sHash"));
	}

	@Test
	public void contribution() throws Exception
	{
		assertEquals(0, login(JEAN, "Lilas1952"));
		// Through the payment proxy: the order is recorded with its pay-in, the payment page is given, nothing is paid.
		assertEquals(0, contribue("*DUBOIS42", false));
		JSONObject commande = commandes().getJSONObject(0);
		assertEquals("unpaid", commande.getString("sStatut"));
		assertEquals(GWDPMy_Last_Will.vWD_gsMangopayOrderID.getString(), commande.getString("sMangopayOrderID"));
		assertTrue(GWDPMy_Last_Will.vWD_gsUrlMangopayPayment.getString().contains("phone_predir.php"));

		// Through the payment REST service: the pay-in is created but has no result yet, which the procedure reports as 8.
		assertEquals(8, contribue("*DUBOIS42", true));
		assertEquals("unpaid", commandes().getJSONObject(1).getString("sStatut"));
		assertEquals(2, contribue("*INCONNU", false));
	}

	private int contribue(String memorial, boolean direct)
	{
		return GWDCPcol_HTTP.fWD_hTTP_SendContribution(new WDChaineA(memorial), new WDChaineA("Pensées émues"), new WDReel(25.0),
			new WDChaineA("U5001"), new WDChaineA("W9042"), new WDEntier(direct ? 1 : 0)).getInt();
	}

	private WDObjet compte(boolean creation, String ville)
	{
		return GWDCPcol_HTTP.fWD_hTTP_CreateUpdateUser(new WDBooleen(creation), new WDChaineA("paul.roche@example.org"),
			crypte("Garonne31"), new WDEntier(1), new WDChaineA("Paul"), new WDChaineA("Roche"), new WDChaineA("19750610"),
			new WDChaineA("FR"), new WDChaineA("31000"), new WDChaineA(ville), new WDChaineA("FR"), new WDChaineA(""));
	}

	// Login as FEN_Log does it (hashed password), or auto-login (no password).
	private static int login(String email, String motDePasse)
	{
		WDObjet pwd = motDePasse == null ? new WDChaineA("") : crypte(motDePasse);
		return GWDCPcol_HTTP.fWD_hTTP_SetLogin(new WDChaineA(email), pwd).getInt();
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

	private static y cherche(String fichier, String cle, String valeur)
	{
		y f = WDAPIHF.getFichierSansCasseNiAccent(fichier);
		WDAPIHF.hLitRecherchePremier(f, WDAPIHF.getRubriqueSansCasseNiAccent(cle), new WDChaineA(valeur));
		assertTrue(fichier + " " + valeur, WDAPIHF.hTrouve(f).getBoolean());
		return f;
	}
}
