// Stand-in for the absent runtime: a group of controls; its state is its controls' state, it has no view of its own.
package fr.pcsoft.wdjava.ui.champs.groupe;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDGroupeChamps extends WDChamp
{
	private final List<WDChamp> m_champs = new ArrayList<WDChamp>();

	public void ajouterChamp(WDChamp champ)
	{
		m_champs.add(champ);
	}

	// 0 active, 1 read-only, 4 greyed.
	public WDObjet getEtat()
	{
		return new WDEntier(m_nEtat);
	}

	@Override
	public void setEtat(int etat)
	{
		super.setEtat(etat);
		for (WDChamp champ : m_champs)
		{
			champ.setEtat(etat);
		}
	}

	@Override
	public void afficherDans(ViewGroup parent)
	{
	}
}
