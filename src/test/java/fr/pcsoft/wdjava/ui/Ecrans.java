// The phone's part for the window stand-in under Robolectric: launches the app, starts the activities it asks for,
// destroys the finished ones, finds the controls shown, types into and taps only those shown, reads them, and shows the camera a QR code.
package fr.pcsoft.wdjava.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.camera.WDChampCamera;

public final class Ecrans
{
	/**
	 * These are kept in start order, and the last one is the activity in front.
	 */
	private static final List<ActivityController<? extends Activity>> ms_controleurs = new ArrayList<>();
	// Told of each activity once it is shown (StartApp prints and draws it).
	public static Consumer<Activity> ms_surAffichage;
	// Intents started that are not windows (browser...), oldest first.
	public static final List<Intent> ms_autresIntents = new ArrayList<>();
	// Messages already read by messages().
	private static int ms_messagesLus;

	private Ecrans()
	{
	}

	// Starts the app as the phone does (the manifest's launcher: splash, start-up, first window), then follows it.
	public static Activity lancer()
	{
		// Messages from before this launch count as read.
		ms_messagesLus = WDAPIDialogue.ms_messages.size();
		Context contexte = RuntimeEnvironment.getApplication();
		Intent intent = contexte.getPackageManager().getLaunchIntentForPackage(contexte.getPackageName());
		// setup() takes the launcher activity through create, start and resume.
		afficher(Robolectric.buildActivity(classeActivite(intent), intent).setup());
		return suivre();
	}

	// Starts the app with nothing saved and logs in on FEN_Log, as a person would; gives the window in front.
	public static Activity lancerConnecte(String email, String motDePasse)
	{
		lancer();
		saisir("SAI_Email", email);
		saisir("SAI_Password", motDePasse);
		return clic("BTN_LogOn");
	}

	// Starts the activities asked for, destroys the finished ones, until nothing moves; gives the one in front.
	public static Activity suivre()
	{
		boolean change = true;
		// Passes repeat until one starts and finishes nothing, because an activity set up in one
		// pass may start or finish another.
		while (change)
		{
			change = false;
			// Running the main looper's posted work may start or finish activities.
			shadowOf(Looper.getMainLooper()).idle();
			Intent intent;
			while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null)
			{
				Class<? extends Activity> classe = classeActivite(intent);
				// Intents with no component, or whose class is missing or not an activity, are
				// recorded and not started.
				if (classe == null)
				{
					ms_autresIntents.add(intent);
					continue;
				}
				if (!ms_controleurs.isEmpty())
				{
					// The front activity is paused before the new one shows, as on the phone.
					ms_controleurs.get(ms_controleurs.size() - 1).pause();
				}
				afficher(Robolectric.buildActivity(classe, intent).setup());
				change = true;
			}
			// A copy is iterated because finished controllers are removed while looping.
			for (ActivityController<? extends Activity> controleur : new ArrayList<>(ms_controleurs))
			{
				if (controleur.get().isFinishing())
				{
					ms_controleurs.remove(controleur);
					// The lifecycle goes in order: pause, then stop, then destroy.
					controleur.pause().stop().destroy();
					change = true;
				}
			}
			// The new front activity is resumed only after something opened or closed.
			if (change && !ms_controleurs.isEmpty())
			{
				ms_controleurs.get(ms_controleurs.size() - 1).resume();
			}
		}
		return enFace();
	}

	private static void afficher(ActivityController<? extends Activity> controleur)
	{
		ms_controleurs.add(controleur);
		if (ms_surAffichage != null)
		{
			ms_surAffichage.accept(controleur.get());
		}
	}

	// The name of what an activity shows: its window's name, else its class (the launcher's splash).
	public static String nom(Activity activite)
	{
		// The launcher's splash is not a WDActivite and has no window name.
		return activite instanceof WDActivite ? ((WDActivite) activite).getWDFenetre().getNom() : activite.getClass().getSimpleName();
	}

	public static Activity enFace()
	{
		// This is null once everything is closed, and vue(), texte() and retour() then fail.
		return ms_controleurs.isEmpty() ? null : ms_controleurs.get(ms_controleurs.size() - 1).get();
	}

	// Closes everything and takes the image away from the camera (between tests).
	public static void fermerTout()
	{
		WDActivite.fermerTout();
		// WDActivite.fermerTout only finishes the activities, and suivre() destroys them and
		// empties the list.
		suivre();
		ms_autresIntents.clear();
		WDChampCamera.setImageCamera(null);
	}

	// The view of the control named, in the activity in front.
	public static View vue(String nom)
	{
		return enFace().getWindow().getDecorView().findViewWithTag(nom);
	}

	// The view of the control named, which must be shown: a person acts only on what the screen shows.
	private static View vueAffichee(String nom)
	{
		View vue = vue(nom);
		// isShown() is also false when any parent is hidden.
		if (vue == null || !vue.isShown())
		{
			throw new AssertionError(nom + " not shown");
		}
		return vue;
	}

	// Types the text into the edit named.
	public static void saisir(String nom, String texte)
	{
		((EditText) vueAffichee(nom)).setText(texte);
	}

	// The text the control named shows.
	public static String texte(String nom)
	{
		return ((TextView) vue(nom)).getText().toString();
	}

	// The text of control nom in the looper row named ("ZR_Photos[2]"), which must be shown.
	public static String texteDans(String ligne, String nom)
	{
		return ((TextView) vueAffichee(ligne).findViewWithTag(nom)).getText().toString();
	}

	// The messages shown since the last call (or since the start).
	public static List<String> messages()
	{
		// The list is copied so that messages shown later do not change what is returned.
		List<String> nouveaux = new ArrayList<>(WDAPIDialogue.ms_messages.subList(ms_messagesLus, WDAPIDialogue.ms_messages.size()));
		ms_messagesLus = WDAPIDialogue.ms_messages.size();
		return nouveaux;
	}

	// Puts a PNG of the QR code of the text in front of the camera.
	public static void camera(String texte) throws Exception
	{
		// This makes a 300 x 300 image in which a set module gives a black pixel and any other
		// gives white.
		BitMatrix matrice = new QRCodeWriter().encode(texte, BarcodeFormat.QR_CODE, 300, 300);
		Bitmap image = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
		for (int x = 0; x < 300; x++)
		{
			for (int y = 0; y < 300; y++)
			{
				image.setPixel(x, y, matrice.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
			}
		}
		File fichier = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qr.png");
		try (FileOutputStream sortie = new FileOutputStream(fichier))
		{
			// PNG is lossless, so the quality 100 is ignored.
			image.compress(Bitmap.CompressFormat.PNG, 100, sortie);
		}
		WDChampCamera.setImageCamera(fichier);
	}

	// Clicks the control named, then follows what opens or closes.
	public static Activity clic(String nom)
	{
		vueAffichee(nom).performClick();
		return suivre();
	}

	// The phone's back key, then follows what closes.
	public static Activity retour()
	{
		enFace().onBackPressed();
		return suivre();
	}

	// Every control shown in the activity in front: "name [caption]: value" (texts and images without a name too).
	public static List<String> controles()
	{
		return controles(enFace());
	}

	public static List<String> controles(Activity activite)
	{
		List<String> lignes = new ArrayList<>();
		lister(activite.getWindow().getDecorView(), lignes);
		return lignes;
	}

	private static void lister(View vue, List<String> lignes)
	{
		// A view that is not visible is skipped together with its whole subtree.
		if (vue.getVisibility() != View.VISIBLE)
		{
			return;
		}
		// Unnamed texts and images are listed with an empty name, while views tagged with anything
		// but a String are left out.
		if (vue.getTag() instanceof String || (vue.getTag() == null && (vue instanceof TextView || vue instanceof ImageView)))
		{
			StringBuilder ligne = new StringBuilder(vue.getTag() instanceof String ? (String) vue.getTag() : "");
			if (vue instanceof TextView)
			{
				CharSequence indication = ((TextView) vue).getHint();
				ligne.append(indication != null && indication.length() > 0 ? " [" + indication + "]" : "").append(": ").append(((TextView) vue).getText());
				ligne.append(vue instanceof CompoundButton ? (((CompoundButton) vue).isChecked() ? " (checked)" : " (not checked)") : "");
			}
			else if (vue instanceof ImageView)
			{
				Drawable image = ((ImageView) vue).getDrawable();
				// A drawable without intrinsic width counts as no image.
				ligne.append(image != null && image.getIntrinsicWidth() > 0 ? ": (image)" : ": (no image)");
			}
			lignes.add(ligne.toString());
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
			// An intent with no component, such as a browser one, names no class to start.
			return null;
		}
		try
		{
			Class<?> classe = Class.forName(intent.getComponent().getClassName());
			// A component that is not an activity gives null, like a missing class.
			return Activity.class.isAssignableFrom(classe) ? (Class<? extends Activity>) classe : null;
		}
		catch (ClassNotFoundException e)
		{
			return null;
		}
	}
}
