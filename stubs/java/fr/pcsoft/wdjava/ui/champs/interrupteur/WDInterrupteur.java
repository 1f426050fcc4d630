package fr.pcsoft.wdjava.ui.champs.interrupteur;

@SuppressWarnings("all")
public class WDInterrupteur extends fr.pcsoft.wdjava.core.WDObjet {
  public WDInterrupteur() {}
}
