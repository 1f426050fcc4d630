package com.meltadex.my_last_will.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.database.hf.HFFichier;
import fr.pcsoft.wdjava.ui.Ecrans;

import standin.AppServer;

/**
 * Creating an account from FEN_Log and completing one from FEN_Main, through the windows, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountWindowsTest
{
	private AppServer m_serveur;

	@Before
	public void demarre() throws Exception
	{
		m_serveur = AppServer.start();
	}

	@After
	public void arrete()
	{
		Ecrans.fermerTout();
		m_serveur.stop();
	}

	// FEN_Log's link opens FEN_CreateAccount; an empty e-mail sends nothing; a full form creates the account
	// with its payment ids and closes the window; the new account then logs in on FEN_Log.
	@Test
	public void createAccount() throws Exception
	{
		// Nothing saved: the start shows FEN_Main, which opens FEN_Log.
		Ecrans.lancer();
		// clic returns the activity in front after the tap.
		assertTrue(Ecrans.clic("BTN_Lien") instanceof GWDFFEN_CreateAccount.WDActiviteFenetre);
		Ecrans.clic("BTN_Valider");
		assertEquals(Arrays.asList("Vous devez indiquer votre adresse e-mail."), Ecrans.messages());
		// The store still holds only its two seed users, so nothing was sent.
		assertEquals(2, utilisateurs().length());

		Ecrans.saisir("SAI_Email", "paul.roche@example.org");
		Ecrans.saisir("SAI_Password", "Garonne31");
		choisit("COMBO_Civilite", "Monsieur");
		Ecrans.saisir("SAI_Prenom", "Paul");
		Ecrans.saisir("SAI_Nom", "Roche");
		// Typed as yyyyMMdd; the server keeps the same text (checked below).
		Ecrans.saisir("SAI_DateNaissance", "19750610");
		choisit("COMBO_Pays", "Belgique");
		Ecrans.saisir("SAI_CodePostal", "1000");
		Ecrans.saisir("SAI_Ville", "Bruxelles");
		choisit("COMBO_Nationalite", "Belge");
		// FEN_Log back in front means FEN_CreateAccount closed after sending.
		assertTrue(Ecrans.clic("BTN_Valider") instanceof GWDFFEN_Log.WDActiviteFenetre);

		// Added after the two seed users, so at index 2.
		JSONObject paul = utilisateurs().getJSONObject(2);
		assertEquals("paul.roche@example.org", paul.getString("sEmail"));
		// "Monsieur" is civility 1. The seed user with 2 is shown as "Madame" in completeAccount.
		assertEquals(1, paul.getInt("nIDCivilite"));
		// Country "Belgique" and nationality "Belge" are both sent as "BE".
		assertEquals("BE", paul.getString("sISOCode"));
		assertEquals("BE", paul.getString("sISOCodeNationality"));
		assertEquals("19750610", paul.getString("sDateNaissance"));
		// The device's account row, found by the hash the server gave, carries the same payment
		// ids as the server.
		HFFichier compte = compte(paul.getString("sHash"));
		assertEquals("Roche", compte.getRubriqueSansCasseNiAccent("nom").getString());
		assertEquals(paul.getString("sMangopayUserID"), compte.getRubriqueSansCasseNiAccent("mangopayuserid").getString());
		assertEquals(paul.getString("sMangopayWalletID"), compte.getRubriqueSansCasseNiAccent("mangopaywalletid").getString());
		assertTrue(paul.getString("sMangopayWalletID").startsWith("W"));

		// FEN_Log's fields are typed again with the new account.
		Ecrans.saisir("SAI_Email", "paul.roche@example.org");
		Ecrans.saisir("SAI_Password", "Garonne31");
		assertTrue(Ecrans.clic("BTN_LogOn") instanceof GWDFFEN_Main.WDActiviteFenetre);
		assertTrue(GWDPMy_Last_Will.vWD_gbLogOK.getBoolean());
	}

	// A user without country and nationality, logged in by the start with the e-mail saved earlier: warned at start and
	// by each tile, which opens FEN_UpdateAccount showing the account; it refuses to send while either is unchosen;
	// once both are chosen and sent, the account is complete and the tile opens FEN_Scan.
	@Test
	public void completeAccount() throws Exception
	{
		// Country, nationality and payment ids are empty, so the account is incomplete. pwd holds
		// the same hash FEN_Log sends.
		utilisateurs().put(new JSONObject().put("sEmail", "lea.moreau@example.org").put("sHash", "u5e6f7a8b")
			.put("pwd", GWDCPcol_HTTP.fWD_cryptPwd(new WDChaineA("Rhone69")).getString()).put("sPhoneHash", "p1")
			.put("nIDCivilite", 2).put("sNom", "Moreau").put("sPrenom", "Léa").put("sDateNaissance", "19880203")
			.put("sCodePostal", "69001").put("sVille", "Lyon").put("sISOCode", "").put("sISOCodeNationality", "")
			.put("sMangopayUserID", "").put("sMangopayWalletID", "").put("nEstClient", 0));
		String avertissement = "Certaines informations de votre compte sont manquantes.\nMerci de bien vouloir les mettre à jour.";
		WDAPIPersist.sauveParametre("Email", "lea.moreau@example.org");
		Ecrans.lancer();
		assertTrue(Ecrans.clic("IMG_ScanMemorial") instanceof GWDFFEN_UpdateAccount.WDActiviteFenetre);
		Ecrans.retour();
		assertTrue(Ecrans.clic("IMG_MyLastWill") instanceof GWDFFEN_UpdateAccount.WDActiviteFenetre);
		// One warning at start and one for each of the two tiles tapped.
		assertEquals(Arrays.asList(avertissement, avertissement, avertissement), Ecrans.messages());
		assertEquals("Moreau", Ecrans.texte("SAI_Nom"));
		// Civility 2 from the server shows as "Madame".
		assertEquals("Madame", ((Spinner) Ecrans.vue("COMBO_Civilite")).getSelectedItem());

		// Sent with neither chosen. Each tap reports one missing field: the country now, then the
		// nationality once France is chosen.
		Ecrans.clic("BTN_Valider");
		choisit("COMBO_Pays", "France");
		assertTrue(Ecrans.clic("BTN_Valider") instanceof GWDFFEN_UpdateAccount.WDActiviteFenetre);
		assertEquals(Arrays.asList("Vous devez indiquer votre pays de résidence.", "Vous devez indiquer votre nationalité."), Ecrans.messages());
		// Nothing is sent while a field is missing.
		assertEquals("", utilisateurs().getJSONObject(2).getString("sISOCode"));
		choisit("COMBO_Nationalite", "Française");
		assertTrue(Ecrans.clic("BTN_Valider") instanceof GWDFFEN_Main.WDActiviteFenetre);
		assertTrue(GWDPMy_Last_Will.vWD_gbAccountOK.getBoolean());
		JSONObject lea = utilisateurs().getJSONObject(2);
		assertEquals("FR", lea.getString("sISOCodeNationality"));
		assertEquals("FR", compte("u5e6f7a8b").getRubriqueSansCasseNiAccent("isocode").getString());
		// The wallet is created on sending, since the account had none.
		assertTrue(lea.getString("sMangopayWalletID").startsWith("W"));

		// With the account complete, the tile no longer goes to FEN_UpdateAccount.
		assertTrue(Ecrans.clic("IMG_ScanMemorial") instanceof GWDFFEN_Scan.WDActiviteFenetre);
	}

	// Picks the row showing that text in the combo.
	private static void choisit(String controle, String texte)
	{
		Spinner liste = (Spinner) Ecrans.vue(controle);
		for (int i = 0; i < liste.getCount(); i++)
		{
			// The row text must match exactly.
			if (texte.equals(liste.getItemAtPosition(i)))
			{
				liste.setSelection(i);
				// Lets what the new selection sets off run before the caller goes on.
				Ecrans.suivre();
				return;
			}
		}
		// Fails rather than leaving the previous row chosen.
		throw new AssertionError(texte + " not in " + controle);
	}

	private JSONArray utilisateurs() throws Exception
	{
		return m_serveur.store().getJSONArray("users");
	}

	private static HFFichier compte(String hash)
	{
		// Leaves the file on the first account with that hash, and fails the test when there is
		// none.
		HFFichier f = WDAPIHF.getFichierSansCasseNiAccent("accounts");
		WDAPIHF.hLitRecherchePremier(f, WDAPIHF.getRubriqueSansCasseNiAccent("hash"), new WDChaineA(hash));
		assertTrue(hash, WDAPIHF.hTrouve(f).getBoolean());
		return f;
	}
}
