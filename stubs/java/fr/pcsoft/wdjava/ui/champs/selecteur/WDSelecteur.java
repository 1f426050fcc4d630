// Stand-in for the absent runtime: the radio button control; its value is the number of the option chosen (0: none).
package fr.pcsoft.wdjava.ui.champs.selecteur;

import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;

import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDSelecteur extends WDChamp
{
	public WDSelecteur()
	{
		m_valeur = new WDEntier(0);
	}

	// No option chosen.
	public boolean isNull()
	{
		return getInt() == 0;
	}

	@Override
	protected View creerVue(Context contexte)
	{
		return new RadioGroup(contexte);
	}

	@Override
	protected void majVue(View vue)
	{
	}
}
