// The start (mvn -q test -Dtest=StartApp): the host's part. Starts the server stand-in, launches the app as a phone
// does (splash, the project's start-up, FEN_Main, which opens FEN_Log), then goes on as a new user would: logs in on
// FEN_Log with a seed user, taps the scan tile of FEN_Main with the seed memorial's QR code in front of the camera,
// and sees FEN_Memorial. Prints each shown screen's name, controls and messages, and writes the screens side by side
// into screen.png in the build folder (target/screen.png).
package com.meltadex.my_last_will;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import fr.pcsoft.wdjava.ui.Ecrans;

import standin.AppServer;

/**
 * Native graphics mode makes Robolectric draw real pixels; the fixed 360x640 dp screen gives every
 * captured screen one size, which ecrire relies on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp
{
	/**
	 * Each screen drawn by montrer, in the order shown.
	 */
	private final List<Bitmap> m_ecrans = new ArrayList<>();

	@Test
	public void start() throws Exception
	{
		AppServer serveur = AppServer.start();
		try
		{
			// Set before lancer so the splash and the first windows are drawn too. Every screen
			// Ecrans shows goes through montrer.
			Ecrans.ms_surAffichage = this::montrer;
			assertEquals("FEN_Log", Ecrans.nom(Ecrans.lancer()));
			Ecrans.saisir("SAI_Email", "jean.martin@example.org");
			Ecrans.saisir("SAI_Password", "Lilas1952");
			// Back on FEN_Main, logged in (it is shown again, not made again).
			Activity accueil = Ecrans.clic("BTN_LogOn");
			// Drawn here so the strip also holds FEN_Main in its logged-in state.
			montrer(accueil);
			assertEquals("FEN_Main", Ecrans.nom(accueil));
			Ecrans.camera("MLW:MEMORIAL:m8e21f0a7");
			Activity enFace = Ecrans.clic("IMG_ScanMemorial");
			System.out.println("In front: " + Ecrans.nom(enFace));
			// The build folder: the one above test-classes.
			File tests = new File(Thread.currentThread().getContextClassLoader().getResource("robolectric.properties").toURI()).getParentFile();
			// Written before the last check so screen.png exists even when FEN_Memorial is not in
			// front.
			ecrire(new File(tests.getParentFile(), "screen.png"));
			assertEquals("FEN_Memorial", Ecrans.nom(enFace));
		}
		finally
		{
			// Cleared first, so closing the windows below draws nothing into this list.
			Ecrans.ms_surAffichage = null;
			Ecrans.fermerTout();
			serveur.stop();
		}
	}

	// Prints what the screen shows (and the messages shown since the previous screen), and draws it.
	private void montrer(Activity activite)
	{
		System.out.println("== " + Ecrans.nom(activite));
		for (String ligne : Ecrans.controles(activite))
		{
			System.out.println("   " + ligne);
		}
		for (String message : Ecrans.messages())
		{
			System.out.println("   message: " + message.replace("\n", " / "));
		}
		DisplayMetrics ecran = activite.getResources().getDisplayMetrics();
		View vue = activite.getWindow().getDecorView();
		// Measured and laid out at the display's size, so the view fills the bitmap it is drawn
		// into.
		vue.measure(View.MeasureSpec.makeMeasureSpec(ecran.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(ecran.heightPixels, View.MeasureSpec.EXACTLY));
		vue.layout(0, 0, ecran.widthPixels, ecran.heightPixels);
		Bitmap image = Bitmap.createBitmap(ecran.widthPixels, ecran.heightPixels, Bitmap.Config.ARGB_8888);
		vue.draw(new Canvas(image));
		m_ecrans.add(image);
	}

	// The screens in the order shown, left to right, 8 px apart.
	private void ecrire(File fichier) throws Exception
	{
		// Every screen takes the first one's size. An empty list throws here.
		int largeur = m_ecrans.get(0).getWidth(), hauteur = m_ecrans.get(0).getHeight();
		// No gap after the last screen: three screens 360 px wide give 3 * 368 - 8 = 1096 px.
		Bitmap bande = Bitmap.createBitmap(m_ecrans.size() * (largeur + 8) - 8, hauteur, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bande);
		// Shows as the 8 px dark grey gaps between screens.
		canvas.drawColor(0xFF404040);
		for (int i = 0; i < m_ecrans.size(); i++)
		{
			canvas.drawBitmap(m_ecrans.get(i), i * (largeur + 8), 0, null);
		}
		try (OutputStream sortie = new FileOutputStream(fichier))
		{
			bande.compress(Bitmap.CompressFormat.PNG, 100, sortie);
		}
		System.out.println("Screens written to " + fichier);
	}
}
