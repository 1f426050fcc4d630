package fr.pcsoft.wdjava.ui.champs.groupe;

@SuppressWarnings("all")
public class WDGroupeChamps extends fr.pcsoft.wdjava.core.WDObjet {
  public WDGroupeChamps() {}
  public fr.pcsoft.wdjava.core.WDObjet getEtat() { throw new UnsupportedOperationException(); }
}
