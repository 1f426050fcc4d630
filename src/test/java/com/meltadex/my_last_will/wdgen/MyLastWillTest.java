package com.meltadex.my_last_will.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.widget.Spinner;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.database.hf.HFFichier;
import fr.pcsoft.wdjava.ui.Ecrans;

import standin.AppServer;

/**
 * FEN_MyLastWill and its six pages, driven as a person does, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MyLastWillTest
{
	private static final String ANNE = "anne.petit@example.org";
	private static final String JEAN = "jean.martin@example.org";

	private AppServer m_serveur;

	@Before
	public void demarre() throws Exception
	{
		// Nothing logs in here, because each test logs in with its own account.
		m_serveur = AppServer.start();
	}

	@After
	public void arrete()
	{
		Ecrans.fermerTout();
		m_serveur.stop();
	}

	// Open the form on a phone Jean never used: the presentation shows and closes; page 1 shows the account's name and
	// address and the will the server holds (height), page 2 its vigil's place, so the step goes on.
	@Test
	public void openForm()
	{
		ouvreFormulaire(JEAN, "Lilas1952");
		assertEquals("Informations personnelles", Ecrans.texte("LIB_Title"));
		assertEquals("Martin", Ecrans.texte("SAI_Nom"));
		assertEquals("12 rue des Lilas", Ecrans.texte("SAI_AdresseL1"));
		assertEquals("France", ((Spinner) Ecrans.vue("COMBO_ISOCode")).getSelectedItem());
		// The height comes from the will the server already holds for Jean.
		assertEquals("1.76", Ecrans.texte("SAI_Taille"));
		Ecrans.clic("BTN_Next");
		assertEquals("Église Saint-Pothin", Ecrans.texte("SAI_LieuOrganisationCeremonie1"));
		Ecrans.clic("BTN_Next");
		// Page 3's control being present shows the step moved on.
		assertNotNull(Ecrans.vue("INT_Accompagnement3"));
	}

	// The six steps with good values, then Valider: the will reaches the server and comes back on the next login.
	@Test
	public void sendWill() throws Exception
	{
		ouvreFormulaire();
		remplitJusquA6();
		Ecrans.clic("BTN_Valider");
		assertEquals("Vos dernières volontés nous ont été envoyées.\nVous pouvez les modifier à tout moment.", dernierMessage());
		// After sending, FEN_Main is in front again.
		assertTrue(Ecrans.enFace() instanceof GWDFFEN_Main.WDActiviteFenetre);

		JSONObject testament = testamentServeur();
		assertEquals("Catholique", testament.getString("sAutreRite"));
		assertEquals(2, testament.getInt("nInhumationTypeMonument"));
		assertEquals("0612345678", testament.getString("sTelephoneContact"));

		// The local mywill table is emptied so the values read after the next login can only come
		// from the server.
		WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("mywill"));
		// The password goes through fWD_cryptPwd as the app's own login does, and 0 means the
		// login succeeded.
		assertEquals(0, GWDCPcol_HTTPLogin.fWD_hTTP_SetLogin(new WDChaineA(ANNE), GWDCPcol_HTTP.fWD_cryptPwd(new WDChaineA("Nantes44"))).getInt());
		HFFichier mywill = WDAPIHF.getFichierSansCasseNiAccent("mywill");
		WDAPIHF.hLitPremier(mywill);
		assertEquals("Catholique", mywill.getRubriqueSansCasseNiAccent("autrerite").getString());
		assertEquals(30, mywill.getRubriqueSansCasseNiAccent("nbpersonnestraiteur").getInt());
		// Option 3 of SEL_TypeInhumation and option 2 of SEL_ConcessionTypeConstruction are the
		// ones ticked in remplitJusquA6.
		assertEquals(3, mywill.getRubriqueSansCasseNiAccent("inhumationtype").getInt());
		assertEquals(2, mywill.getRubriqueSansCasseNiAccent("inhumationtypemonument").getInt());
		assertEquals("Loire", mywill.getRubriqueSansCasseNiAccent("souhaitpersonnenom1").getString());
		assertEquals("0612345678", mywill.getRubriqueSansCasseNiAccent("telephonecontact").getString());
	}

	// An empty last name on page 1: its message, and the step stays.
	@Test
	public void missingLastName()
	{
		ouvreFormulaire();
		Ecrans.saisir("SAI_Nom", "");
		Ecrans.clic("BTN_Next");
		assertEquals("Veuillez indiquer votre nom de famille.", dernierMessage());
		assertEquals("Informations personnelles", Ecrans.texte("LIB_Title"));
		assertEquals("Anne", Ecrans.texte("SAI_Prenom"));
	}

	// "Précédent" keeps what was typed on both pages.
	@Test
	public void previousKeepsValues()
	{
		ouvreFormulaire();
		Ecrans.saisir("SAI_Prenom2", "Marie");
		Ecrans.clic("BTN_Next");
		Ecrans.saisir("SAI_RiteParticulier", "Protestant");
		Ecrans.clic("BTN_Previous");
		assertEquals("Marie", Ecrans.texte("SAI_Prenom2"));
		Ecrans.clic("BTN_Next");
		assertEquals("Protestant", Ecrans.texte("SAI_RiteParticulier"));
	}

	// Leaving after a change without sending asks dialog 1: answer 2 drops the changes, answer 1 sends them.
	@Test
	public void leavingAsks() throws Exception
	{
		ouvreFormulaire();
		remplitJusquA6();
		// The answer is queued before the back key, so dialog 1 finds it when it asks.
		WDAPIDialogue.ajouteReponse(2);
		Ecrans.enFace().onBackPressed();
		Ecrans.suivre();
		assertEquals("Vos modifications ne seront pas prises en compte.", dernierMessage());
		// Answer 2 sends nothing, so Anne still has no will on the server.
		assertNull(testamentServeur());

		// This reopens the form, and the presentation shows again first.
		Ecrans.clic("IMG_MyLastWill");
		Ecrans.clic("BTN_Close");
		remplitJusquA6();
		WDAPIDialogue.ajouteReponse(1);
		Ecrans.enFace().onBackPressed();
		Ecrans.suivre();
		assertEquals("Vos dernières volontés nous ont été envoyées.\nVous pouvez les modifier à tout moment.", dernierMessage());
		assertEquals("Catholique", testamentServeur().getString("sAutreRite"));
	}

	// Cremation with no ashes destination: its message, and step 4 stays.
	@Test
	public void cremationNeedsDestination()
	{
		ouvreFormulaire();
		Ecrans.clic("BTN_Next");
		Ecrans.saisir("SAI_RiteParticulier", "Catholique");
		Ecrans.clic("BTN_Next");
		Ecrans.clic("BTN_Next");
		// Setting the selection to 0 leaves no ashes destination chosen.
		GWDPMy_Last_Will.ms_Project.getFI_MyWill4().mWD_SEL_DestinationCendres.setValeur(0);
		Ecrans.clic("BTN_Next");
		assertEquals("Veuillez indiquer la destination des cendres lors de la crémation.", dernierMessage());
		assertEquals("Service funéraire", Ecrans.texte("LIB_Title"));
	}

	// Starts the app, logs in on FEN_Log (Anne by default), opens the form from FEN_Main's tile and closes the presentation.
	private static void ouvreFormulaire()
	{
		ouvreFormulaire(ANNE, "Nantes44");
	}

	private static void ouvreFormulaire(String email, String motDePasse)
	{
		Ecrans.lancerConnecte(email, motDePasse);
		assertTrue(Ecrans.clic("IMG_MyLastWill") instanceof GWDFFEN_MyLastWillPresentation.WDActiviteFenetre);
		assertTrue(Ecrans.clic("BTN_Close") instanceof GWDFFEN_MyLastWill.WDActiviteFenetre);
	}

	// Good values on each page, up to step 6 (confirmed, with a phone number).
	private static void remplitJusquA6()
	{
		Ecrans.saisir("SAI_Prenom2", "Marie");
		Ecrans.clic("BTN_Next");
		Ecrans.saisir("SAI_RiteParticulier", "Catholique");
		Ecrans.clic("BTN_Next");
		Ecrans.clic("INT_Accompagnement3");
		Ecrans.saisir("SAI_AccompagnementNbPersonnes", "30");
		Ecrans.clic("BTN_Next");
		Ecrans.clic("SEL_TypeInhumation.3");
		Ecrans.saisir("SAI_ConcessionNomCimetiere", "Miséricorde");
		Ecrans.saisir("SAI_ConcessionCimetiereCodePostal", "44100 Nantes");
		Ecrans.clic("SEL_ConcessionTypeConstruction.2");
		Ecrans.clic("BTN_Next");
		Ecrans.clic("INT_SouhaitPersonne");
		Ecrans.saisir("SAI_SouhaitPersonneNomPrenom1", "Loire");
		Ecrans.saisir("SAI_SouhaitPersonneEmail1", "loire@example.org");
		Ecrans.clic("BTN_Next");
		assertEquals("Validation de votre demande", Ecrans.texte("LIB_Title"));
		Ecrans.saisir("SAI_TelephoneContact", "0612345678");
		Ecrans.clic("INT_Validation");
	}

	private JSONObject testamentServeur() throws Exception
	{
		// Index 1 is Anne in the seed, and the next line fails first if that order ever changes.
		JSONObject u = m_serveur.store().getJSONArray("users").getJSONObject(1);
		assertEquals(ANNE, u.getString("sEmail"));
		// This is null while no will has been sent for Anne.
		return u.optJSONObject("will");
	}

	private static String dernierMessage()
	{
		List<String> messages = WDAPIDialogue.ms_messages;
		// This throws if no message has been shown at all.
		return messages.get(messages.size() - 1);
	}
}
