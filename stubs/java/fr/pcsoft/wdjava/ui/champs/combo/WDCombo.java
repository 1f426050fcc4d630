// Stand-in for the absent runtime: the combo box control, a Spinner over the records of a data file; its value is the stored item of the row chosen.
package fr.pcsoft.wdjava.ui.champs.combo;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.database.hf.HFFichier;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDCombo extends WDChamp
{
	private String m_sFichierParcouru;
	private String m_sRubriqueAffichee;
	private String m_sRubriqueMemorisee;
	// The rows: text shown and value given.
	private final List<String> m_libelles = new ArrayList<String>();
	private final List<String> m_valeurs = new ArrayList<String>();

	public WDCombo()
	{
		m_valeur = new WDChaineA("");
	}

	// The file browsed: a row a record, showing one item and giving another.
	public void setFichierParcouru(String fichier, String rubriqueAffichee, String rubriqueMemorisee)
	{
		m_sFichierParcouru = fichier;
		m_sRubriqueAffichee = rubriqueAffichee;
		m_sRubriqueMemorisee = rubriqueMemorisee;
	}

	// Reads the rows from the file; a value held that no row gives gets a row of its own (the caption when empty).
	private void remplir()
	{
		m_libelles.clear();
		m_valeurs.clear();
		if (m_sFichierParcouru != null)
		{
			HFFichier fichier = WDAPIHF.getFichierSansCasseNiAccent(m_sFichierParcouru);
			for (WDAPIHF.hLitPremier(fichier); !WDAPIHF.hEnDehors(fichier).getBoolean(); WDAPIHF.hLitSuivant(fichier))
			{
				m_libelles.add(fichier.getRubriqueSansCasseNiAccent(m_sRubriqueAffichee).getString());
				m_valeurs.add(fichier.getRubriqueSansCasseNiAccent(m_sRubriqueMemorisee).getString());
			}
		}
		if (!m_valeurs.contains(getString()))
		{
			m_libelles.add(0, getString().isEmpty() ? m_sLibelle : getString());
			m_valeurs.add(0, getString());
		}
	}

	@Override
	protected View creerVue(Context contexte)
	{
		remplir();
		Spinner liste = new Spinner(contexte, Spinner.MODE_DROPDOWN);
		ArrayAdapter<String> lignes = new ArrayAdapter<String>(contexte, android.R.layout.simple_spinner_item, m_libelles);
		lignes.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		liste.setAdapter(lignes);
		liste.setSelection(m_valeurs.indexOf(getString()));
		liste.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> parent, View vue, int position, long id)
			{
				String valeur = m_valeurs.get(position);
				if (!valeur.equals(getString()))
				{
					m_valeur.setValeur(valeur);
					signalerModification();
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent)
			{
			}
		});
		return liste;
	}

	@Override
	protected void majVue(View vue)
	{
		int position = m_valeurs.indexOf(getString());
		if (position >= 0)
		{
			((Spinner) vue).setSelection(position);
		}
	}
}
