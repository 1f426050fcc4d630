// Stand-in for the absent runtime: the switch control, a CheckBox whose value is a boolean.
package fr.pcsoft.wdjava.ui.champs.interrupteur;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDInterrupteur extends WDChamp
{
	public WDInterrupteur()
	{
		m_valeur = new WDBooleen(false);
	}

	@Override
	protected View creerVue(Context contexte)
	{
		CheckBox caseACocher = new CheckBox(contexte);
		caseACocher.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton bouton, boolean coche)
			{
				// The code's own assignments show the value already held: only the user's change is an event.
				if (coche != getBoolean())
				{
					m_valeur.setValeur(coche);
					signalerModification();
				}
			}
		});
		return caseACocher;
	}

	@Override
	protected void majVue(View vue)
	{
		CheckBox caseACocher = (CheckBox) vue;
		caseACocher.setText(m_sLibelle);
		caseACocher.setChecked(getBoolean());
	}
}
