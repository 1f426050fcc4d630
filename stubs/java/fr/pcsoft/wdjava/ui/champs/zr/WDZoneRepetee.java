// Stand-in for the absent runtime: base of the loopers (repeated zones), rows read from a data file or a query.
package fr.pcsoft.wdjava.ui.champs.zr;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.database.hf.HFFichier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.ListItem;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * A row keeps the values its controls show and its attributes' values, read while the source is on its record
 * (attributes fill their controls, then the row display event runs). Shown: the caption, then one view per row,
 * in a scrolling column; tapping a row selects it.
 */
public abstract class WDZoneRepetee extends WDChamp
{
	// Process number of the row selection (executeTraitement).
	public static final int TRT_SELECTION_LIGNE = 33;

	private final List<WDAttributZR> m_attributs = new ArrayList<WDAttributZR>();
	// The controls of a row, by name.
	private final Map<String, Object> m_champsLigne = new LinkedHashMap<String, Object>();
	private String m_sSource = "";
	private boolean m_bEcouteSelection;
	private boolean m_bLibelle = true;
	private int m_nHauteurLigne;
	private int m_nCouleurFond = 0xFFFFFF, m_nCouleurFondSelection = 0xC0C0C0;
	private TextView m_vueLibelle;
	private LinearLayout m_vueLignes;

	// Look-only settings of the looper.
	public void setModeAscenseur(int horizontal, int vertical) {}
	public void setModeSelection(int mode) {}
	public void setSaisieEnCascade(boolean cascade) {}
	public void setEnregistrementSortieLigne(boolean enregistrement) {}
	public void setBtnEnrouleDeroule(boolean bouton) {}
	public void setScrollRapide(boolean rapide, Object options) {}
	public void setDeplacementParDnd(int mode) {}
	public void setSwipe(int mode, String gauche, boolean g1, boolean g2, String droite, boolean d1, boolean d2) {}
	public void setRecyclageChamp(boolean recyclage) {}
	public void setStyleSeparateurVerticaux(boolean visible, int couleur) {}
	public void setStyleSeparateurHorizontaux(int type, int couleur) {}
	public void setDessinerLigneVide(boolean dessiner) {}
	public void setImagePlusMoins(String image) {}
	public void initialiserSousObjets() {}
	public void setCadreCelluleSelection(WDObjet cadre) {}
	public void setCadreFondLigne(WDObjet cadre) {}
	// Every control bound to an item has its attribute here already.
	public void creerAttributAuto() {}

	// Events: a row is selected; a row is being displayed (its record is the source's current one).
	public void selectionLigne() {}
	public void affichageLigne() {}

	// The rows shown, first to last.
	protected abstract List<ListItem> getLignes();

	// Index in getLignes of the current row, -1 for none.
	protected abstract int getIndiceLigneCourante();

	// Reads the rows from the source again, from the first record.
	protected abstract void remplir();

	// Number of rows (records of the source).
	@Override
	public abstract WDObjet getOccurrence();

	// The user taps row index (in getLignes): it becomes the current row; with the event, the selection event runs.
	protected abstract void choisirLigne(int index, boolean evenement);

	public void setSourceRemplissage(String source, String rubriqueAffichee, String rubriqueRetournee, boolean memoire, String filtre, boolean options)
	{
		m_sSource = source;
	}

	@Override
	public void setPresenceLibelle(boolean presence)
	{
		m_bLibelle = presence;
	}

	public void setParamAffichage(int colonnes, int options, int largeurLigne, int hauteurLigne)
	{
		m_nHauteurLigne = hauteurLigne;
	}

	public void setCouleurCellule(int couleur, int couleurFond, int couleurSelection, int couleurFondSelection)
	{
		m_nCouleurFond = couleurFond;
		m_nCouleurFondSelection = couleurFondSelection;
	}

	public void activerEcouteurSelection()
	{
		m_bEcouteSelection = true;
	}

	public void ajouterAttributZR(WDAttributZR attribut)
	{
		m_attributs.add(attribut);
	}

	public void ajouterChamp(String nom, Object champ)
	{
		m_champsLigne.put(nom, champ);
	}

	protected HFFichier getSource()
	{
		return WDAPIHF.getFichierSansCasseNiAccent(m_sSource);
	}

	// LooperDisplay: with "Reexecute" the query runs again with its parameters as they are; the rows are read again.
	public void afficher(String option)
	{
		if (option.toLowerCase(Locale.ROOT).contains("reexecute"))
		{
			WDAPIHF.hExecuteRequete(new WDChaineA(m_sSource), new WDEntier(0), null);
		}
		remplir();
		afficherLignes();
	}

	// The attribute's value in the current row ("" without one).
	public WDObjet getValeurAttribut(WDAttributZR attribut)
	{
		ListItem ligne = getLigneCourante();
		WDObjet valeur = ligne != null ? ligne.getValeur(attribut) : null;
		return valeur != null ? valeur : new WDChaineA("");
	}

	protected ListItem getLigneCourante()
	{
		int index = getIndiceLigneCourante();
		return index >= 0 && index < getLignes().size() ? getLignes().get(index) : null;
	}

	// Reads the source's current record into the row.
	protected void lireLigne(ListItem ligne)
	{
		HFFichier source = getSource();
		for (WDAttributZR attribut : m_attributs)
		{
			if (attribut.getRubrique() != null)
			{
				attribut.appliquer(source.getRubriqueSansCasseNiAccent(attribut.getRubrique()));
			}
		}
		affichageLigne();
		for (WDAttributZR attribut : m_attributs)
		{
			ligne.setValeur(attribut, copie(attribut.lire()));
		}
		for (Object champ : m_champsLigne.values())
		{
			ligne.setValeur(champ, copie(((WDObjet) champ).getValeur()));
		}
	}

	private static WDObjet copie(WDObjet valeur)
	{
		WDObjet v = valeur.getValeur();
		return v instanceof WDBuffer ? new WDBuffer(v.getBuffer()) : new WDChaineA(v.getString());
	}

	// Runs the row selection process (ExecuteProcess 33) on the current row.
	@Override
	public void executerTraitement(int traitement)
	{
		if (traitement == TRT_SELECTION_LIGNE)
		{
			selectionLigne();
		}
		else
		{
			super.executerTraitement(traitement);
		}
	}

	// The selection event of the window's looper, as an event of the window.
	protected void signalerSelection()
	{
		if (m_bEcouteSelection)
		{
			WDActivite.executer(m_fenetre, new Runnable()
			{
				@Override
				public void run()
				{
					selectionLigne();
				}
			});
		}
	}

	@Override
	protected View creerVue(Context contexte)
	{
		LinearLayout colonne = new LinearLayout(contexte);
		colonne.setOrientation(LinearLayout.VERTICAL);
		m_vueLibelle = new TextView(contexte);
		m_vueLibelle.setTag(m_sNom + ".libelle");
		m_vueLibelle.setVisibility(m_bLibelle ? View.VISIBLE : View.GONE);
		colonne.addView(m_vueLibelle);
		m_vueLignes = new LinearLayout(contexte);
		m_vueLignes.setOrientation(LinearLayout.VERTICAL);
		ScrollView defilement = new ScrollView(contexte);
		defilement.addView(m_vueLignes);
		colonne.addView(defilement, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
		return colonne;
	}

	// Caption and the current row's colour.
	@Override
	protected void majVue(View vue)
	{
		m_vueLibelle.setText(m_sLibelle);
		for (int i = 0; i < m_vueLignes.getChildCount(); i++)
		{
			m_vueLignes.getChildAt(i).setBackgroundColor(WDFenetre.couleur(i == getIndiceLigneCourante() ? m_nCouleurFondSelection : m_nCouleurFond));
		}
	}

	// Shown with the rows of its source.
	@Override
	public void afficherDans(ViewGroup parent)
	{
		remplir();
		super.afficherDans(parent);
		afficherLignes();
	}

	// One view per row: each control shows the row's value, placed in the row as in the window.
	protected void afficherLignes()
	{
		if (m_vueLignes == null)
		{
			return;
		}
		m_vueLignes.removeAllViews();
		float densite = m_vueLignes.getResources().getDisplayMetrics().density;
		List<ListItem> lignes = getLignes();
		for (int i = 0; i < lignes.size(); i++)
		{
			final int index = i;
			FrameLayout vueLigne = new FrameLayout(m_vueLignes.getContext());
			vueLigne.setTag(m_sNom + "[" + (i + 1) + "]");
			for (Object objet : m_champsLigne.values())
			{
				final WDChamp champ = (WDChamp) objet;
				WDObjet valeur = lignes.get(i).getValeur(champ);
				if (valeur != null)
				{
					champ.setValeur(valeur);
				}
				champ.afficherDans(vueLigne);
				// A control with its own click first makes its row the current one.
				if (champ.getVue().hasOnClickListeners())
				{
					champ.getVue().setOnClickListener(new View.OnClickListener()
					{
						@Override
						public void onClick(View vue)
						{
							choisirLigne(index, false);
							WDActivite.executer(m_fenetre, new Runnable()
							{
								@Override
								public void run()
								{
									champ.clicSurBoutonGauche();
								}
							});
						}
					});
				}
				champ.lacherVue();
			}
			vueLigne.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View vue)
				{
					choisirLigne(index, true);
				}
			});
			m_vueLignes.addView(vueLigne, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				m_nHauteurLigne > 0 ? Math.round(m_nHauteurLigne * densite) : ViewGroup.LayoutParams.WRAP_CONTENT));
		}
		majVue();
	}
}
