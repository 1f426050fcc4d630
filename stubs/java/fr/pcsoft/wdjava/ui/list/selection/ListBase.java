package fr.pcsoft.wdjava.ui.list.selection;

@SuppressWarnings("all")
public abstract class ListBase {
  public fr.pcsoft.wdjava.database.hf.HFSource anchor;
  public boolean ascending;
  public fr.pcsoft.wdjava.database.hf.HFSource current;
  public fr.pcsoft.wdjava.ui.list.selection.ListCursor cursor;
  public fr.pcsoft.wdjava.ui.champs.ListControl list;
  public int position;
  public ListBase() {}
  public ListBase(fr.pcsoft.wdjava.ui.champs.ListControl a0) {}
  public boolean isBound() { throw new UnsupportedOperationException(); }
  public int getTotalCount() { throw new UnsupportedOperationException(); }
  public int getFirstVisibleIndex() { throw new UnsupportedOperationException(); }
  public int getCursorPosition() { throw new UnsupportedOperationException(); }
  public int getLastItemPosition() { throw new UnsupportedOperationException(); }
  public int removeItems(int a0, boolean a1) { throw new UnsupportedOperationException(); }
  public int getVisibleRowCount() { throw new UnsupportedOperationException(); }
  public int getLastRowItemCount() { throw new UnsupportedOperationException(); }
  public int getFirstItemPosition() { throw new UnsupportedOperationException(); }
  public boolean isDirectAccessSelected() { throw new UnsupportedOperationException(); }
  public boolean selectObjectAndNotify(fr.pcsoft.wdjava.core.WDObjet a0, boolean a1) { throw new UnsupportedOperationException(); }
  public void notifyValueChange(java.lang.String a0) { throw new UnsupportedOperationException(); }
  public int getRecordCount() { throw new UnsupportedOperationException(); }
  public void setIndex(int a0, boolean a1) { throw new UnsupportedOperationException(); }
  public void clearItems() { throw new UnsupportedOperationException(); }
  public void syncSelection() { throw new UnsupportedOperationException(); }
  public void invalidateCaches() { throw new UnsupportedOperationException(); }
  public int setDirectAccess(boolean a0) { throw new UnsupportedOperationException(); }
  public void onReleased() { throw new UnsupportedOperationException(); }
  public int findRecord(fr.pcsoft.wdjava.database.hf.HFSource a0, java.lang.String a1, int a2, int a3) { throw new UnsupportedOperationException(); }
  public java.lang.Object getItem(int a0) { throw new UnsupportedOperationException(); }
  public void resetPosition() { throw new UnsupportedOperationException(); }
  protected void refreshVisibleRows(boolean a0, boolean a1) { throw new UnsupportedOperationException(); }
  public boolean selectObject(fr.pcsoft.wdjava.core.WDObjet a0) { throw new UnsupportedOperationException(); }
  public int locateCurrent(boolean a0, boolean a1) { throw new UnsupportedOperationException(); }
  public void setSelectedIndex(int a0) { throw new UnsupportedOperationException(); }
  public void changeSelection(int a0, int a1) { throw new UnsupportedOperationException(); }
  public fr.pcsoft.wdjava.core.access.AccessType getAccessType() { throw new UnsupportedOperationException(); }
  public void reload() { throw new UnsupportedOperationException(); }
  public boolean isNotifying() { throw new UnsupportedOperationException(); }
  public void selectAt(int a0, boolean a1, boolean a2) { throw new UnsupportedOperationException(); }
  public void adjustItemCount() { throw new UnsupportedOperationException(); }
  public void insertItem(int a0, int a1) { throw new UnsupportedOperationException(); }
}
