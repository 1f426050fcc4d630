package fr.pcsoft.wdjava.ui.champs.selecteur;

@SuppressWarnings("all")
public class WDSelecteur extends fr.pcsoft.wdjava.core.WDObjet {
  public WDSelecteur() {}
  public boolean isNull() { throw new UnsupportedOperationException(); }
}
