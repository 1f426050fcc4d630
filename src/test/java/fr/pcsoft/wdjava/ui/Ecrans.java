// The phone's part for the window stand-in under Robolectric: starts the activities the app asks for, destroys the
// finished ones, and finds the controls shown.
package fr.pcsoft.wdjava.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public final class Ecrans
{
	private static final List<ActivityController<? extends Activity>> ms_controleurs = new ArrayList<>();
	// Intents started that are not windows (browser...), oldest first.
	public static final List<Intent> ms_autresIntents = new ArrayList<>();

	private Ecrans()
	{
	}

	// Opens a window as the app does, then follows what it opens; gives the activity in front.
	public static Activity ouvrir(WDFenetre fenetre)
	{
		WDAPIFenetre.ouvreFille(fenetre);
		return suivre();
	}

	// Starts the activities asked for, destroys the finished ones, until nothing moves; gives the one in front.
	public static Activity suivre()
	{
		boolean change = true;
		while (change)
		{
			change = false;
			shadowOf(Looper.getMainLooper()).idle();
			Intent intent;
			while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null)
			{
				Class<? extends Activity> classe = classeActivite(intent);
				if (classe == null)
				{
					ms_autresIntents.add(intent);
					continue;
				}
				if (!ms_controleurs.isEmpty())
				{
					ms_controleurs.get(ms_controleurs.size() - 1).pause();
				}
				ms_controleurs.add(Robolectric.buildActivity(classe, intent).setup());
				change = true;
			}
			for (ActivityController<? extends Activity> controleur : new ArrayList<>(ms_controleurs))
			{
				if (controleur.get().isFinishing())
				{
					ms_controleurs.remove(controleur);
					controleur.pause().stop().destroy();
					change = true;
				}
			}
			if (change && !ms_controleurs.isEmpty())
			{
				ms_controleurs.get(ms_controleurs.size() - 1).resume();
			}
		}
		return enFace();
	}

	public static Activity enFace()
	{
		return ms_controleurs.isEmpty() ? null : ms_controleurs.get(ms_controleurs.size() - 1).get();
	}

	// Closes everything (between tests).
	public static void fermerTout()
	{
		WDActivite.fermerTout();
		suivre();
		ms_autresIntents.clear();
	}

	// The view of the control named, in the activity in front.
	public static View vue(String nom)
	{
		return enFace().getWindow().getDecorView().findViewWithTag(nom);
	}

	// Clicks the control named, then follows what opens or closes.
	public static Activity clic(String nom)
	{
		vue(nom).performClick();
		return suivre();
	}

	// Every control shown in the activity in front: "name: text" for views that show text.
	public static List<String> controles()
	{
		List<String> lignes = new ArrayList<>();
		lister(enFace().getWindow().getDecorView(), lignes);
		return lignes;
	}

	private static void lister(View vue, List<String> lignes)
	{
		if (vue.getTag() instanceof String && vue.getVisibility() == View.VISIBLE)
		{
			String texte = vue instanceof android.widget.TextView ? ": " + ((android.widget.TextView) vue).getText() : "";
			lignes.add(vue.getTag() + texte);
		}
		if (vue instanceof ViewGroup)
		{
			for (int i = 0; i < ((ViewGroup) vue).getChildCount(); i++)
			{
				lister(((ViewGroup) vue).getChildAt(i), lignes);
			}
		}
	}

	@SuppressWarnings("unchecked")
	private static Class<? extends Activity> classeActivite(Intent intent)
	{
		if (intent.getComponent() == null)
		{
			return null;
		}
		try
		{
			Class<?> classe = Class.forName(intent.getComponent().getClassName());
			return Activity.class.isAssignableFrom(classe) ? (Class<? extends Activity>) classe : null;
		}
		catch (ClassNotFoundException e)
		{
			return null;
		}
	}
}
