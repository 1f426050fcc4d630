package fr.pcsoft.wdjava.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.meltadex.my_last_will.wdgen.GWDFFEN_Info;
import com.meltadex.my_last_will.wdgen.GWDFFEN_Log;
import com.meltadex.my_last_will.wdgen.GWDPMy_Last_Will;

import fr.pcsoft.wdjava.api.WDAPIDialogue;

@RunWith(RobolectricTestRunner.class)
public class FenetresTest
{
	@After
	public void fin()
	{
		Ecrans.fermerTout();
	}

	// FEN_Info opens as an activity showing its captions; its button opens the browser, or says it needs Internet.
	@Test
	public void fenInfo()
	{
		assertTrue(Ecrans.ouvrir(GWDPMy_Last_Will.ms_Project.mWD_FEN_Info) instanceof GWDFFEN_Info.WDActiviteFenetre);
		assertEquals("Créez votre espace mémorial", ((TextView) Ecrans.vue("BTN_Memorial")).getText().toString());
		assertTrue(((TextView) Ecrans.vue("LIB_Info")).getText().toString().startsWith("L'application mobile \"Mylastwill\""));

		Ecrans.clic("BTN_Memorial");
		Intent navigateur = Ecrans.ms_autresIntents.get(0);
		assertEquals(Intent.ACTION_VIEW, navigateur.getAction());
		assertEquals("https://memorial-app.example/fr/clients/funerals/index.php", navigateur.getDataString());

		ConnectivityManager connectivite = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(connectivite).setActiveNetworkInfo(null);
		Ecrans.clic("BTN_Memorial");
		assertEquals("Aucune connexion Internet détectée.", WDAPIDialogue.ms_messages.get(WDAPIDialogue.ms_messages.size() - 1));
		assertEquals(1, Ecrans.ms_autresIntents.size());
	}

	// FEN_Main opens FEN_Log for a user not logged in; an empty e-mail gives its message and the handler stops there.
	@Test
	public void fenLogRepriseSaisie()
	{
		assertTrue(Ecrans.ouvrir(GWDPMy_Last_Will.ms_Project.mWD_FEN_Main) instanceof GWDFFEN_Log.WDActiviteFenetre);
		int avant = WDAPIDialogue.ms_messages.size();
		Ecrans.clic("BTN_LogOn");
		assertEquals(Arrays.asList("Vous devez indiquer votre adresse e-mail."), WDAPIDialogue.ms_messages.subList(avant, WDAPIDialogue.ms_messages.size()));

		((EditText) Ecrans.vue("SAI_Email")).setText("a@b.fr");
		Ecrans.clic("BTN_LogOn");
		assertEquals("Vous devez indiquer votre mot de passe.", WDAPIDialogue.ms_messages.get(avant + 1));
		assertEquals(avant + 2, WDAPIDialogue.ms_messages.size());
		assertTrue(Ecrans.enFace() instanceof GWDFFEN_Log.WDActiviteFenetre);
	}
}
