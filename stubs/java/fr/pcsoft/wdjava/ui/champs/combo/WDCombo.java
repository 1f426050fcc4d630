// Stand-in for the absent runtime: the combo box control, a Spinner; its value is the number of the row chosen.
package fr.pcsoft.wdjava.ui.champs.combo;

import android.content.Context;
import android.view.View;
import android.widget.Spinner;

import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDCombo extends WDChamp
{
	public WDCombo()
	{
		m_valeur = new WDEntier(0);
	}

	@Override
	protected View creerVue(Context contexte)
	{
		return new Spinner(contexte);
	}

	@Override
	protected void majVue(View vue)
	{
	}
}
