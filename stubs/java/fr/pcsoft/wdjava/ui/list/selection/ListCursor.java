package fr.pcsoft.wdjava.ui.list.selection;

@SuppressWarnings("all")
public class ListCursor {
  public ListCursor() {}
  public int savePosition(fr.pcsoft.wdjava.database.hf.HFSource a0) { throw new UnsupportedOperationException(); }
  public boolean isFound() { throw new UnsupportedOperationException(); }
  public void skip(fr.pcsoft.wdjava.database.hf.HFSource a0, boolean a1, boolean a2, long a3, long a4) { throw new UnsupportedOperationException(); }
  public void applySort(fr.pcsoft.wdjava.database.hf.HFSource a0) { throw new UnsupportedOperationException(); }
  public boolean restorePosition(int a0, int a1) { throw new UnsupportedOperationException(); }
  public boolean seekTo(fr.pcsoft.wdjava.database.hf.HFSource a0, boolean a1, boolean a2, long a3) { throw new UnsupportedOperationException(); }
  public boolean isOut() { throw new UnsupportedOperationException(); }
  public void find(fr.pcsoft.wdjava.database.hf.HFSource a0, fr.pcsoft.wdjava.core.WDObjet a1, boolean a2, boolean a3, long a4) { throw new UnsupportedOperationException(); }
  public void refreshSource(fr.pcsoft.wdjava.database.hf.HFSource a0, int a1) { throw new UnsupportedOperationException(); }
  public boolean isDeferred() { throw new UnsupportedOperationException(); }
  public java.lang.Object[] getCurrentValues() { throw new UnsupportedOperationException(); }
  public int getRelativePosition(fr.pcsoft.wdjava.database.hf.HFSource a0, int a1) { throw new UnsupportedOperationException(); }
  public fr.pcsoft.wdjava.database.hf.HFSource getSource(java.lang.String a0) { throw new UnsupportedOperationException(); }
}
