// Stand-in for the absent runtime: the model of a list control fed by a cursor on a data source.
package fr.pcsoft.wdjava.ui.list.selection;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.access.AccessType;
import fr.pcsoft.wdjava.database.hf.HFSource;
import fr.pcsoft.wdjava.ui.champs.BindingItem;
import fr.pcsoft.wdjava.ui.champs.ListControl;
import fr.pcsoft.wdjava.ui.champs.ListItem;

/**
 * Every record is displayable: the rows scroll in the control, so the visible and displayable counts are the
 * record count. Items are bound to cursor positions; the selection is an index of record (from 0).
 */
public abstract class ListBase
{
	public HFSource anchor;
	public boolean ascending = true;
	public HFSource current;
	public ListCursor cursor = new ListCursor();
	public ListControl list;
	// Index of the first displayed record when no item is displayed.
	public int position;
	private int m_nSelection = -1;

	public ListBase(ListControl list)
	{
		this.list = list;
	}

	// The selection logic (AbstractSelectionList, SelectionList) gives these.
	public abstract int findRecord(HFSource source, String valeur, int modeFiltre, int occurrence);
	public abstract Object getItem(int index);
	public abstract void resetPosition();
	protected abstract void refreshVisibleRows(boolean finSeulement, boolean descendant);
	public abstract boolean selectObject(WDObjet valeur);
	public abstract int locateCurrent(boolean sourceChangee, boolean depuisSelection);
	public abstract void setSelectedIndex(int index);
	public abstract void changeSelection(int suivant, int courant);
	public abstract AccessType getAccessType();
	public abstract void reload();
	public abstract boolean isNotifying();
	public abstract void onReleased();
	public abstract void selectAt(int index, boolean programmation, boolean remplir);
	public abstract void adjustItemCount();

	// Binds the list to its source (its search source too).
	public void lier(HFSource source)
	{
		current = source;
		anchor = source;
		cursor.setSource(source);
		m_nSelection = -1;
	}

	public int getSelectedIndex()
	{
		return m_nSelection;
	}

	public boolean isBound()
	{
		return current != null;
	}

	public int getRecordCount()
	{
		return isBound() ? cursor.getNombre(current) : 0;
	}

	public int getTotalCount()
	{
		return getRecordCount();
	}

	public int getVisibleRowCount()
	{
		return getRecordCount();
	}

	public int setDirectAccess(boolean accesDirect)
	{
		return getRecordCount();
	}

	// No direct-access element in these lists.
	public boolean isDirectAccessSelected()
	{
		return false;
	}

	public int getFirstVisibleIndex()
	{
		return list.getItemCount() > 0 ? list.getItemAt(0).getRowIndex() : position;
	}

	public int getCursorPosition()
	{
		return cursor.getPosition();
	}

	public int getFirstItemPosition()
	{
		return list.getItemCount() > 0 ? ((BindingItem) list.getItemAt(0)).getPosition() : -1;
	}

	public int getLastItemPosition()
	{
		return list.getItemCount() > 0 ? ((BindingItem) list.getItemAt(list.getItemCount() - 1)).getPosition() : -1;
	}

	// Items on the last (partly filled) row.
	public int getLastRowItemCount()
	{
		int reste = list.getItemCount() % list.getMaxItemCountPerRow();
		return reste == 0 ? list.getMaxItemCountPerRow() : reste;
	}

	// Displays the record the cursor is on as item index.
	public void insertItem(int index, int positionCurseur)
	{
		ListItem item = list.createBindingItem();
		item.setRowIndex(positionCurseur - 1, false);
		((BindingItem) item).bindToPosition(positionCurseur);
		list.insererItem(index, item);
	}

	// Removes items from the start or the end; gives how many went.
	public int removeItems(int nombre, boolean debut)
	{
		int retires = Math.min(nombre, list.getItemCount());
		list.retirerItems(retires, debut);
		return retires;
	}

	public void clearItems()
	{
		removeItems(list.getItemCount(), true);
	}

	public void invalidateCaches()
	{
	}

	// Selects a record; the user's choice is notified, unless the notification waits (see SelectionList).
	public void setIndex(int index, boolean programmation)
	{
		m_nSelection = index;
		syncSelection();
		if (!programmation)
		{
			notifyValueChange("");
		}
	}

	// Puts the cursor (so the source's items) on the selected record.
	public void syncSelection()
	{
		if (isBound() && m_nSelection >= 0)
		{
			cursor.restorePosition(m_nSelection + 1, 0);
		}
	}

	public boolean selectObjectAndNotify(WDObjet valeur, boolean rendreVisible)
	{
		return selectObject(valeur);
	}

	public void notifyValueChange(String valeur)
	{
		if (isNotifying())
		{
			list.onValueChanged();
		}
	}
}
