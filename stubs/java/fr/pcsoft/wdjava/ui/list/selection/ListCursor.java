// Stand-in for the absent runtime: the cursor a list reads its source (data file or query) with.
package fr.pcsoft.wdjava.ui.list.selection;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.HFSource;
import fr.pcsoft.wdjava.database.hf.HFFichier;

/**
 * A position is a record number from 1 in the source's order, -1 outside the records. Moving reads the record,
 * so the source's items hold the record the cursor is on.
 */
public class ListCursor
{
	// Option of find: the value may be the start of the item's.
	private static final long RECHERCHE_PARTIELLE = 4096;

	private HFSource m_source;
	private int m_nPosition = -1;
	private boolean m_bTrouve;
	// The item find searches.
	private String m_sRubrique;

	public void setSource(HFSource source)
	{
		m_source = source;
		m_nPosition = -1;
	}

	public void setRubriqueRecherche(String rubrique)
	{
		m_sRubrique = rubrique;
	}

	public int getNombre(HFSource source)
	{
		return ((HFFichier) source).nbEnr();
	}

	public int getPosition()
	{
		return m_nPosition;
	}

	// First record (forward) or last one.
	public boolean seekTo(HFSource source, boolean avant, boolean lire, long options)
	{
		aller(source, avant ? 1 : getNombre(source));
		return !isOut();
	}

	// Moves n records forward or back.
	public void skip(HFSource source, boolean avant, boolean lire, long nombre, long options)
	{
		if (!isOut())
		{
			aller(source, m_nPosition + (int) (avant ? nombre : -nombre));
		}
	}

	public boolean isOut()
	{
		return m_nPosition < 1;
	}

	public int savePosition(HFSource source)
	{
		return m_nPosition;
	}

	public boolean restorePosition(int position, int mode)
	{
		aller(m_source, position);
		return !isOut();
	}

	// First record, in order, whose searched item equals the value (or starts with it).
	public void find(HFSource source, WDObjet valeur, boolean avant, boolean lire, long options)
	{
		m_bTrouve = false;
		if (m_sRubrique != null)
		{
			String cherche = valeur.getString();
			for (aller(source, 1); !isOut(); aller(source, m_nPosition + 1))
			{
				String texte = ((HFFichier) source).getRubriqueSansCasseNiAccent(m_sRubrique).getString();
				if ((options & RECHERCHE_PARTIELLE) != 0 ? texte.startsWith(cherche) : texte.equals(cherche))
				{
					m_bTrouve = true;
					return;
				}
			}
		}
	}

	public boolean isFound()
	{
		return m_bTrouve;
	}

	// One order only: nothing to sort or refresh.
	public void applySort(HFSource source)
	{
	}

	public void refreshSource(HFSource source, int options)
	{
	}

	public boolean isDeferred()
	{
		return false;
	}

	public Object[] getCurrentValues()
	{
		return isOut() ? null : new Object[]{m_nPosition};
	}

	// Position in thousandths of the records.
	public int getRelativePosition(HFSource source, int options)
	{
		return isOut() ? -1 : (m_nPosition - 1) * 1000 / Math.max(1, getNombre(source));
	}

	public HFSource getSource(String nom)
	{
		return m_source != null && m_source.getSourceName().equalsIgnoreCase(nom) ? m_source : null;
	}

	// Reads the record at that position: the first, then on to it.
	private void aller(HFSource source, int position)
	{
		m_source = source;
		HFFichier fichier = (HFFichier) source;
		if (position < 1 || position > fichier.nbEnr())
		{
			m_nPosition = -1;
			return;
		}
		fichier.lirePremier();
		for (int i = 1; i < position; i++)
		{
			fichier.lireSuivant();
		}
		m_nPosition = position;
	}
}
