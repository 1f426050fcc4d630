package com.meltadex.my_last_will.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.ui.Ecrans;

import standin.AppServer;

/**
 * The shop (FEN_Store, its internal windows and add windows), driven as a person would: the app started, Jean Martin
 * (France, VAT 20 %) logged in on FEN_Log, the server stand-in running. Seed products in name order: Coussin fleuri,
 * Entretien de sépulture (a service), Gerbe de roses (delivered with a message, 60 € incl. VAT).
 */
@RunWith(RobolectricTestRunner.class)
public class StoreJobsTest
{
	/**
	 * This is the message shown when a product already in the cart is chosen again.
	 */
	private static final String DEJA = "Le produit sélectionné existe déjà dans votre caddie.\nVeuillez modifier la quantité souhaitée.";

	private AppServer m_serveur;

	@Before
	public void demarre() throws Exception
	{
		m_serveur = AppServer.start();
		Ecrans.lancerConnecte("jean.martin@example.org", "Lilas1952");
	}

	@After
	public void arrete()
	{
		Ecrans.fermerTout();
		m_serveur.stop();
	}

	@Test
	public void openShop()
	{
		assertEquals("FEN_Store", Ecrans.nom(boutique()));
		assertEquals("La boutique", Ecrans.texte("LIB_Title"));
		assertEquals("Coussin fleuri", Ecrans.texteDans("ZR_Produits[1]", "LIB_Designation"));
		assertEquals("Lys et roses", Ecrans.texteDans("ZR_Produits[1]", "LIB_Description"));
		assertEquals("85 € TTC", Ecrans.texteDans("ZR_Produits[1]", "LIB_Prix"));
		assertNotNull(((ImageView) Ecrans.vue("ZR_Produits[1]").findViewWithTag("IMG_Photo")).getDrawable());
		assertEquals("Entretien de sépulture", Ecrans.texteDans("ZR_Produits[2]", "LIB_Designation"));
		assertEquals("Gerbe de roses", Ecrans.texteDans("ZR_Produits[3]", "LIB_Designation"));
		// There are only three seed products.
		assertNull(Ecrans.vue("ZR_Produits[4]"));
	}

	// Two roses sprays (with message and address) and the upkeep service: the cart shows both lines and their amounts.
	@Test
	public void addProductAndService()
	{
		boutique();
		ajouteGerbe("2", "Avec toute notre affection", "Cimetière de Loyasse, Lyon");
		assertEquals("FEN_StoreServiceAjout", Ecrans.nom(Ecrans.clic("ZR_Produits[2]")));
		// The service is 100 € HT, shown as 120 € TTC with Jean's 20 % VAT.
		assertEquals("120 € TTC", Ecrans.texte("LIB_Prix"));
		assertEquals("1", Ecrans.texte("SAI_Qte"));
		assertEquals("FEN_Store", Ecrans.nom(Ecrans.clic("BTN_Valider")));

		Ecrans.clic("BTN_Caddie");
		assertEquals("Mon caddie", Ecrans.texte("LIB_Title"));
		// The cart lists the service first even though the roses were added first, so it is not in
		// the order added.
		assertEquals("Entretien de sépulture", Ecrans.texteDans("ZR_Caddie[1]", "LIB_Designation"));
		assertEquals("1 x 100 € HT", Ecrans.texteDans("ZR_Caddie[1]", "LIB_Quantite"));
		assertEquals("100 € HT", Ecrans.texteDans("ZR_Caddie[1]", "LIB_MontantHT"));
		assertEquals("Gerbe de roses", Ecrans.texteDans("ZR_Caddie[2]", "LIB_Designation"));
		// 60 € TTC at 20 % VAT gives 50 € HT, and 2 x 50 gives the 100 € HT below.
		assertEquals("2 x 50 € HT", Ecrans.texteDans("ZR_Caddie[2]", "LIB_Quantite"));
		assertEquals("100 € HT", Ecrans.texteDans("ZR_Caddie[2]", "LIB_MontantHT"));
		assertNull(Ecrans.vue("ZR_Caddie[3]"));
	}

	// The same product again: its message, then its line opens for editing with one more; the new quantity replaces it.
	@Test
	public void sameProductAgain()
	{
		boutique();
		ajouteGerbe("1", "Avec toute notre affection", "");
		assertEquals("FEN_StoreProduitAjoutAdrMsg", Ecrans.nom(Ecrans.clic("ZR_Produits[3]")));
		assertEquals(Arrays.asList(DEJA), Ecrans.messages());
		// The existing line opens with one more: 1 becomes 2.
		assertEquals("2", Ecrans.texte("SAI_Qte"));
		assertEquals("Avec toute notre affection", Ecrans.texte("SAI_Message"));
		Ecrans.saisir("SAI_Qte", "3");
		Ecrans.clic("BTN_Valider");

		Ecrans.clic("BTN_Caddie");
		assertEquals("3 x 50 € HT", Ecrans.texteDans("ZR_Caddie[1]", "LIB_Quantite"));
		// The typed 3 replaces the quantity rather than adding to it: 3 x 50 = 150, not 5.
		assertEquals("150 € HT", Ecrans.texteDans("ZR_Caddie[1]", "LIB_MontantHT"));
		// The product stays on one line.
		assertNull(Ecrans.vue("ZR_Caddie[2]"));
	}

	// A line with a message and no address opens again with its message, which is kept.
	@Test
	public void editLineKeepsMessage()
	{
		boutique();
		ajouteGerbe("1", "Avec toute notre affection", "");
		Ecrans.clic("BTN_Caddie");
		assertEquals("FEN_StoreProduitAjoutAdrMsg", Ecrans.nom(Ecrans.clic("ZR_Caddie[1]")));
		assertEquals("Avec toute notre affection", Ecrans.texte("SAI_Message"));
		Ecrans.clic("BTN_Valider");
		// The message is read from the local cart table, not from the screen.
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu"));
		assertEquals("Avec toute notre affection", WDAPIHF.getFichierSansCasseNiAccent("caddie_contenu").getRubriqueSansCasseNiAccent("messageassocie").getString());
	}

	// Removing a line: the cart shows the other one; removing the last one goes back to the products.
	@Test
	public void removeLine()
	{
		boutique();
		// A line with neither a message nor an address is accepted.
		ajouteGerbe("2", "", "");
		Ecrans.clic("ZR_Produits[2]");
		Ecrans.clic("BTN_Valider");
		Ecrans.clic("BTN_Caddie");
		supprime(1);
		assertEquals("Mon caddie", Ecrans.texte("LIB_Title"));
		assertEquals("Gerbe de roses", Ecrans.texteDans("ZR_Caddie[1]", "LIB_Designation"));
		assertNull(Ecrans.vue("ZR_Caddie[2]"));
		// Removing the last line leaves the cart, so the shop's products show again and the
		// validate button is gone.
		supprime(1);
		assertEquals("La boutique", Ecrans.texte("LIB_Title"));
		assertEquals("Coussin fleuri", Ecrans.texteDans("ZR_Produits[1]", "LIB_Designation"));
		assertEquals(View.VISIBLE, Ecrans.vue("BTN_Caddie").getVisibility());
		assertEquals(View.GONE, Ecrans.vue("BTN_CaddieValider").getVisibility());
		assertEquals(0, nombre("caddie_contenu"));
	}

	@Test
	public void validateWithoutAddress() throws Exception
	{
		commande("2");
		assertEquals("Validation de ma commande", Ecrans.texte("LIB_Title"));
		// 2 x 50 € HT = 100 € HT, which is 120 € TTC.
		assertEquals("Montant de votre commande : 120 € TTC (100 € HT)", Ecrans.texte("LIB_Montant"));
		Ecrans.clic("BTN_CaddiePaiement");
		assertEquals(Arrays.asList("Veuillez indiquer votre adresse de livraison."), Ecrans.messages());
		// Without an address nothing is sent to the server.
		assertEquals(0, m_serveur.store().getJSONArray("orders").length());
	}

	// With an address: the order reaches the server, its number and payment page show in FI_StorePayment.
	@Test
	public void payOrder() throws Exception
	{
		commande("2");
		Ecrans.saisir("SAI_AdresseLivraison", "12 rue des Lilas, 69003 Lyon");
		Ecrans.clic("BTN_CaddiePaiement");
		JSONArray commandes = m_serveur.store().getJSONArray("orders");
		assertEquals(1, commandes.length());
		JSONObject commande = commandes.getJSONObject(0);
		assertEquals("12 rue des Lilas, 69003 Lyon", commande.getString("sAdresseLivraison"));
		// The amount sent is the HT total, 100, not the 120 TTC.
		assertEquals(100.0, commande.getDouble("rMontant"), 0.001);
		JSONObject ligne = commande.getJSONArray("tabProduits").getJSONObject(0);
		assertEquals("prd-gerbe", ligne.getString("sHash"));
		assertEquals(2, ligne.getInt("nQte"));

		String numero = commande.getString("sStoreOrderID");
		assertEquals("Commande n° " + numero, Ecrans.texte("LIB_Commande"));
		String page = shadowOf((WebView) Ecrans.vue("HTM_Paiement")).getLastLoadedUrl();
		// Only the end is compared, and p1 carries the order number.
		assertTrue(page, page.endsWith("FR/phones/phone_predir.php?uid=u7f3a91c2&phone=p51d0e7b4&p1=" + numero));
		// Once the order is sent, the page hides Continue and the history option and disables the
		// payment button.
		assertEquals(View.GONE, Ecrans.vue("BTN_CaddiePoursuivre").getVisibility());
		assertTrue(!Ecrans.vue("BTN_CaddiePaiement").isEnabled());
		assertEquals(View.GONE, Ecrans.vue("OPT_Historique").getVisibility());
	}

	// Two taps on Close: the shop closes and its tables are emptied.
	@Test
	public void closeShop()
	{
		Activity boutique = boutique();
		ajouteGerbe("1", "", "");
		Ecrans.clic("BTN_Close");
		// The first Close leaves the shop in front, and only the second one finishes it.
		assertEquals(boutique, Ecrans.enFace());
		Ecrans.clic("BTN_Close");
		assertTrue(boutique.isFinishing());
		// All four local shop tables are emptied, not only the cart.
		for (String fichier : new String[]{"caddie_contenu", "caddie", "boutique_produits", "boutique_categories"})
		{
			assertEquals(fichier, 0, nombre(fichier));
		}
	}

	// FEN_Store, from FEN_Main's sliding menu.
	private static Activity boutique()
	{
		// The sliding menu opens first, because BTN_Boutique is tapped only once it is shown.
		Ecrans.clic("ACTB_ActionBar.gauche");
		return Ecrans.clic("BTN_Boutique");
	}

	// From the product list: the roses spray with its quantity, message and address; back on the shop.
	private static void ajouteGerbe(String quantite, String message, String adresse)
	{
		assertEquals("FEN_StoreProduitAjoutAdrMsg", Ecrans.nom(Ecrans.clic("ZR_Produits[3]")));
		assertEquals("Gerbe de roses", Ecrans.texte("LIB_Designation"));
		Ecrans.saisir("SAI_Qte", quantite);
		Ecrans.saisir("SAI_Message", message);
		Ecrans.saisir("SAI_AdresseLivraison", adresse);
		assertEquals("FEN_Store", Ecrans.nom(Ecrans.clic("BTN_Valider")));
	}

	// Roses in the cart, then the cart and its validation.
	private static void commande(String quantite)
	{
		boutique();
		ajouteGerbe(quantite, "", "");
		Ecrans.clic("BTN_Caddie");
		Ecrans.clic("BTN_CaddieValider");
	}

	private static void supprime(int ligne)
	{
		Ecrans.vue("ZR_Caddie[" + ligne + "]").findViewWithTag("BTN_Supprimer").performClick();
		// The row's button is clicked directly, bypassing clic, so what it opens or closes is
		// followed here.
		Ecrans.suivre();
	}

	private static int nombre(String fichier)
	{
		return WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent(fichier)).getInt();
	}
}
