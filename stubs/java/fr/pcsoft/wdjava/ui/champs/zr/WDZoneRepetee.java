// Stand-in for the absent runtime: base of the loopers (repeated zones), a column of rows.
package fr.pcsoft.wdjava.ui.champs.zr;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDZoneRepetee extends WDChamp
{
	protected final List<WDAttributZR> m_attributs = new ArrayList<WDAttributZR>();
	// The controls of a row, by name.
	protected final Map<String, Object> m_champsLigne = new LinkedHashMap<String, Object>();
	protected boolean m_bEcouteSelection;

	// Look-only settings of the looper.
	public void setSourceRemplissage(String source, String rubriqueAffichee, String rubriqueRetournee, boolean memoire, String filtre, boolean options) {}
	public void setModeAscenseur(int horizontal, int vertical) {}
	public void setModeSelection(int mode) {}
	public void setSaisieEnCascade(boolean cascade) {}
	public void setEnregistrementSortieLigne(boolean enregistrement) {}
	public void setParamAffichage(int colonnes, int largeur, int hauteur, int options) {}
	public void setBtnEnrouleDeroule(boolean bouton) {}
	public void setScrollRapide(boolean rapide, Object options) {}
	public void setDeplacementParDnd(int mode) {}
	public void setSwipe(int mode, String gauche, boolean g1, boolean g2, String droite, boolean d1, boolean d2) {}
	public void setRecyclageChamp(boolean recyclage) {}
	public void setStyleSeparateurVerticaux(boolean visible, int couleur) {}
	public void setStyleSeparateurHorizontaux(int type, int couleur) {}
	public void setDessinerLigneVide(boolean dessiner) {}
	public void setCouleurCellule(int couleur, int couleurFond, int couleurSelection, int couleurFondSelection) {}
	public void setImagePlusMoins(String image) {}
	public void initialiserSousObjets() {}
	public void creerAttributAuto() {}
	public void setCadreCelluleSelection(WDObjet cadre) {}
	public void setCadreFondLigne(WDObjet cadre) {}

	// Event: a row is selected.
	public void selectionLigne() {}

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

	@Override
	protected View creerVue(Context contexte)
	{
		LinearLayout lignes = new LinearLayout(contexte);
		lignes.setOrientation(LinearLayout.VERTICAL);
		return lignes;
	}

	@Override
	protected void majVue(View vue)
	{
	}
}
