// Stand-in for the absent runtime: an internal window, built inside a control (or sliding menu) of a host window.
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDFenetreInterne extends WDFenetre
{
	// The internal windows made, by class name (the project makes each one once).
	private static final Map<String, WDFenetreInterne> ms_instances = new HashMap<String, WDFenetreInterne>();

	private WDFenetre m_hote;

	public WDFenetreInterne()
	{
		ms_instances.put(getClass().getName(), this);
	}

	// The internal window named in a host window (class GWDF<name> beside the host's class).
	public static WDFenetreInterne trouver(WDFenetre hote, String nom)
	{
		String classe = hote.getClass().getPackage().getName() + ".GWDF" + nom;
		WDFenetreInterne fenetre = ms_instances.get(classe);
		if (fenetre == null)
		{
			try
			{
				fenetre = (WDFenetreInterne) Class.forName(classe).getDeclaredConstructor().newInstance();
			}
			catch (ReflectiveOperationException e)
			{
				throw new IllegalStateException("No internal window " + nom, e);
			}
		}
		return fenetre;
	}

	@Override
	public WDFenetre getFenetreHote()
	{
		return m_hote != null ? m_hote.getFenetreHote() : this;
	}

	// Builds the internal window in the parent view of its host, then runs its init.
	public void afficherDans(WDFenetre hote, ViewGroup parent, final WDObjet[] parametres)
	{
		m_hote = hote;
		parent.removeAllViews();
		final FrameLayout champs = new FrameLayout(parent.getContext());
		parent.addView(champs);
		WDActivite.executer(this, new Runnable()
		{
			@Override
			public void run()
			{
				construire(m_hote.getActivite(), parametres);
				champs.setBackgroundColor(couleur(m_nCouleurFond));
				afficherChamps(champs);
				init();
			}
		});
	}
}
