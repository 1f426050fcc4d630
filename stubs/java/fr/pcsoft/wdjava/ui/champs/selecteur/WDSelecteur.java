// Stand-in for the absent runtime: the radio button control, a RadioGroup; its value is the number of the option chosen (0: none).
package fr.pcsoft.wdjava.ui.champs.selecteur;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDSelecteur extends WDChamp
{
	private final List<String> m_options = new ArrayList<String>();
	private final List<RadioButton> m_boutons = new ArrayList<RadioButton>();

	public WDSelecteur()
	{
		m_valeur = new WDEntier(0);
	}

	// The options in order: option n gives the value n.
	public void ajouterOption(String libelle)
	{
		m_options.add(libelle);
	}

	// No option chosen.
	public boolean isNull()
	{
		return getInt() == 0;
	}

	// The caption, then one radio button an option (tag "<name>.<n>").
	@Override
	protected View creerVue(Context contexte)
	{
		RadioGroup groupe = new RadioGroup(contexte);
		TextView libelle = new TextView(contexte);
		libelle.setText(m_sLibelle);
		groupe.addView(libelle);
		m_boutons.clear();
		for (int i = 0; i < m_options.size(); i++)
		{
			RadioButton bouton = new RadioButton(contexte);
			bouton.setId(View.generateViewId());
			bouton.setText(m_options.get(i));
			bouton.setTag(m_sNom + "." + (i + 1));
			groupe.addView(bouton);
			m_boutons.add(bouton);
		}
		groupe.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(RadioGroup groupe, int id)
			{
				// Unticking a button reports its id too: only a ticked one is a choice.
				for (int i = 0; i < m_boutons.size(); i++)
				{
					if (m_boutons.get(i).getId() == id && m_boutons.get(i).isChecked() && i + 1 != getInt())
					{
						m_valeur.setValeur(i + 1);
						signalerModification();
					}
				}
			}
		});
		return groupe;
	}

	@Override
	protected void majVue(View vue)
	{
		int option = getInt();
		if (option >= 1 && option <= m_boutons.size())
		{
			((RadioGroup) vue).check(m_boutons.get(option - 1).getId());
		}
		else
		{
			((RadioGroup) vue).clearCheck();
		}
		for (RadioButton bouton : m_boutons)
		{
			bouton.setEnabled(vue.isEnabled());
		}
	}
}
