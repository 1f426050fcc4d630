// Stand-in for the absent runtime: a group of controls; it has a state and no view of its own.
package fr.pcsoft.wdjava.ui.champs.groupe;

import android.view.ViewGroup;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDGroupeChamps extends WDChamp
{
	public WDObjet getEtat()
	{
		return new WDEntier(m_nEtat);
	}

	@Override
	public void afficherDans(ViewGroup parent)
	{
	}
}
