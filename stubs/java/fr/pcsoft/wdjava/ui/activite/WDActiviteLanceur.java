// Stand-in for the absent runtime: the launcher activity, showing the splash screen while the project starts, then its first window.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * The project names its splash screen, its start-up code and its first window in a nested subclass, declared in the
 * manifest as MAIN/LAUNCHER. The start-up runs once the splash is shown (posted on the main looper).
 */
public abstract class WDActiviteLanceur extends Activity
{
	protected abstract IWDSplashScreen getEcranDemarrage();

	// The project's initialisation code.
	protected abstract void initProjet();

	protected abstract WDFenetre getPremiereFenetre();

	@Override
	protected void onCreate(Bundle etat)
	{
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(etat);
		setContentView(creerSplash(getEcranDemarrage()));
		new Handler(Looper.getMainLooper()).post(new Runnable()
		{
			@Override
			public void run()
			{
				demarrer();
			}
		});
	}

	// Runs the start-up, opens the first window unless the start-up ended the program, and leaves.
	private void demarrer()
	{
		try
		{
			initProjet();
			WDAPIFenetre.ouvreFille(getPremiereFenetre());
		}
		catch (WDAPIVM.FinProgramme e)
		{
			Log.d("WDActiviteLanceur", "finProgramme");
		}
		finish();
	}

	// Background colour, logo, application name, version, loading animation and message, centred.
	private LinearLayout creerSplash(IWDSplashScreen splash)
	{
		LinearLayout colonne = new LinearLayout(this);
		colonne.setOrientation(LinearLayout.VERTICAL);
		colonne.setGravity(Gravity.CENTER);
		colonne.setBackgroundColor(WDFenetre.couleur(splash.getCouleurFond()));
		int couleurTexte = WDFenetre.couleur(splash.getCouleurLibelle());
		if (splash.getIdLogo() != 0)
		{
			ImageView logo = new ImageView(this);
			logo.setImageResource(splash.getIdLogo());
			int cote = Math.round(96 * getResources().getDisplayMetrics().density);
			colonne.addView(logo, new LinearLayout.LayoutParams(cote, cote));
		}
		ajouterTexte(colonne, splash.getIdNomApplication(), 24, couleurTexte);
		ajouterTexte(colonne, splash.getIdInfoVersion(), 14, couleurTexte);
		if (splash.isAvecAnimationChargement())
		{
			colonne.addView(new ProgressBar(this));
		}
		ajouterTexte(colonne, splash.getIdMessageChargement(), 14, couleurTexte);
		return colonne;
	}

	private void ajouterTexte(LinearLayout colonne, int idTexte, int taille, int couleur)
	{
		if (idTexte != 0)
		{
			TextView texte = new TextView(this);
			texte.setText(idTexte);
			texte.setTextSize(taille);
			texte.setTextColor(couleur);
			texte.setGravity(Gravity.CENTER);
			colonne.addView(texte);
		}
	}
}
