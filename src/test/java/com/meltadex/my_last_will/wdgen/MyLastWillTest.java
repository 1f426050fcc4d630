package com.meltadex.my_last_will.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Context;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.meltadex.my_last_will.R;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.database.hf.y;
import fr.pcsoft.wdjava.ui.Ecrans;

import standin.AppServer;

/**
 * FEN_MyLastWill and its six pages, driven as a person does, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MyLastWillTest
{
	private static final String ANNE = "anne.petit@example.org";

	private AppServer m_serveur;

	@Before
	public void demarre() throws Exception
	{
		m_serveur = AppServer.start();
		Context c = RuntimeEnvironment.getApplication();
		GWDPMy_Last_Will.vWD_gsUrl.setValeur(c.getString(R.string.setting_url));
		GWDCPcol_HTTP.fWD_setUrlDialogs();
		GWDPMy_Last_Will.vWD_gsUserAgent.setValeur("MyLastWill");
		GWDPMy_Last_Will.vWD_gbLogOK.setValeur(false);
		GWDPMy_Last_Will.vWD_gbLaunchError.setValeur(false);
	}

	@After
	public void arrete()
	{
		Ecrans.fermerTout();
		m_serveur.stop();
	}

	// Open the form: the presentation shows and closes; page 1 shows the account's name and address.
	@Test
	public void openForm()
	{
		GWDCPcol_HTTP.fWD_hTTP_GetSystemData();
		ouvreFormulaire();
		assertEquals("Informations personnelles", texte("LIB_Title"));
		assertEquals("Petit", texte("SAI_Nom"));
		assertEquals("Anne", texte("SAI_Prenom"));
		assertEquals("3 place du Marché", texte("SAI_AdresseL1"));
		assertEquals("44000", texte("SAI_CodePostal"));
		assertEquals("Nantes", texte("SAI_Ville"));
		assertEquals("France", ((Spinner) Ecrans.vue("COMBO_ISOCode")).getSelectedItem());
	}

	// The six steps with good values, then Valider: the will reaches the server and comes back on the next login.
	@Test
	public void sendWill() throws Exception
	{
		ouvreFormulaire();
		remplitJusquA6();
		Ecrans.clic("BTN_Valider");
		assertEquals("Vos dernières volontés nous ont été envoyées.\nVous pouvez les modifier à tout moment.", dernierMessage());
		assertTrue(Ecrans.enFace() instanceof GWDFFEN_Main.WDActiviteFenetre);

		JSONObject testament = testamentServeur();
		assertEquals("Catholique", testament.getString("sAutreRite"));
		assertEquals(2, testament.getInt("nInhumationTypeMonument"));
		assertEquals("0612345678", testament.getString("sTelephoneContact"));

		WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("mywill"));
		assertEquals(0, GWDCPcol_HTTP.fWD_hTTP_SetLogin(new WDChaineA(ANNE), GWDCPcol_HTTP.fWD_cryptPwd(new WDChaineA("Nantes44"))).getInt());
		y mywill = WDAPIHF.getFichierSansCasseNiAccent("mywill");
		WDAPIHF.hLitPremier(mywill);
		assertEquals("Catholique", mywill.getRubriqueSansCasseNiAccent("autrerite").getString());
		assertEquals(30, mywill.getRubriqueSansCasseNiAccent("nbpersonnestraiteur").getInt());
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
		saisit("SAI_Nom", "");
		Ecrans.clic("BTN_Next");
		assertEquals("Veuillez indiquer votre nom de famille.", dernierMessage());
		assertEquals("Informations personnelles", texte("LIB_Title"));
		assertEquals("Anne", texte("SAI_Prenom"));
	}

	// "Précédent" keeps what was typed on both pages.
	@Test
	public void previousKeepsValues()
	{
		ouvreFormulaire();
		saisit("SAI_Prenom2", "Marie");
		Ecrans.clic("BTN_Next");
		saisit("SAI_RiteParticulier", "Protestant");
		Ecrans.clic("BTN_Previous");
		assertEquals("Marie", texte("SAI_Prenom2"));
		Ecrans.clic("BTN_Next");
		assertEquals("Protestant", texte("SAI_RiteParticulier"));
	}

	// Leaving after a change without sending asks dialog 1: answer 2 drops the changes, answer 1 sends them.
	@Test
	public void leavingAsks() throws Exception
	{
		ouvreFormulaire();
		remplitJusquA6();
		WDAPIDialogue.ajouteReponse(2);
		Ecrans.enFace().onBackPressed();
		Ecrans.suivre();
		assertEquals("Vos modifications ne seront pas prises en compte.", dernierMessage());
		assertNull(testamentServeur());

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
		saisit("SAI_RiteParticulier", "Catholique");
		Ecrans.clic("BTN_Next");
		Ecrans.clic("BTN_Next");
		GWDPMy_Last_Will.ms_Project.getFI_MyWill4().mWD_SEL_DestinationCendres.setValeur(0);
		Ecrans.clic("BTN_Next");
		assertEquals("Veuillez indiquer la destination des cendres lors de la crémation.", dernierMessage());
		assertEquals("Service funéraire", texte("LIB_Title"));
	}

	// Logs in on FEN_Log, opens the form from FEN_Main's tile and closes the presentation.
	private static void ouvreFormulaire()
	{
		Ecrans.ouvrir(GWDPMy_Last_Will.ms_Project.mWD_FEN_Main);
		saisit("SAI_Email", ANNE);
		saisit("SAI_Password", "Nantes44");
		Ecrans.clic("BTN_LogOn");
		assertTrue(Ecrans.clic("IMG_MyLastWill") instanceof GWDFFEN_MyLastWillPresentation.WDActiviteFenetre);
		assertTrue(Ecrans.clic("BTN_Close") instanceof GWDFFEN_MyLastWill.WDActiviteFenetre);
	}

	// Good values on each page, up to step 6 (confirmed, with a phone number).
	private static void remplitJusquA6()
	{
		saisit("SAI_Prenom2", "Marie");
		Ecrans.clic("BTN_Next");
		saisit("SAI_RiteParticulier", "Catholique");
		Ecrans.clic("BTN_Next");
		Ecrans.clic("INT_Accompagnement3");
		saisit("SAI_AccompagnementNbPersonnes", "30");
		Ecrans.clic("BTN_Next");
		Ecrans.clic("SEL_TypeInhumation.3");
		saisit("SAI_ConcessionNomCimetiere", "Miséricorde");
		saisit("SAI_ConcessionCimetiereCodePostal", "44100 Nantes");
		Ecrans.clic("SEL_ConcessionTypeConstruction.2");
		Ecrans.clic("BTN_Next");
		Ecrans.clic("INT_SouhaitPersonne");
		saisit("SAI_SouhaitPersonneNomPrenom1", "Loire");
		saisit("SAI_SouhaitPersonneEmail1", "loire@example.org");
		Ecrans.clic("BTN_Next");
		assertEquals("Validation de votre demande", texte("LIB_Title"));
		saisit("SAI_TelephoneContact", "0612345678");
		Ecrans.clic("INT_Validation");
	}

	private JSONObject testamentServeur() throws Exception
	{
		JSONObject u = m_serveur.store().getJSONArray("users").getJSONObject(1);
		assertEquals(ANNE, u.getString("sEmail"));
		return u.optJSONObject("will");
	}

	private static void saisit(String champ, String texte)
	{
		((EditText) Ecrans.vue(champ)).setText(texte);
	}

	private static String texte(String champ)
	{
		return ((TextView) Ecrans.vue(champ)).getText().toString();
	}

	private static String dernierMessage()
	{
		List<String> messages = WDAPIDialogue.ms_messages;
		return messages.get(messages.size() - 1);
	}
}
