package fr.pcsoft.wdjava.ui.champs.combo;

@SuppressWarnings("all")
public class WDCombo extends fr.pcsoft.wdjava.core.WDObjet {
  public WDCombo() {}
}
