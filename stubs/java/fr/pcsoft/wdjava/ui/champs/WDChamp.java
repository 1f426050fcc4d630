// Stand-in for the absent runtime: base of the window controls, a value shown as a plain Android view.
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDChamp extends WDObjet
{
	// Process numbers of executeTraitement.
	public static final int TRT_CLIC = 18;

	protected String m_sNom = "";
	protected WDFenetre m_fenetre;
	protected String m_sLibelle = "";
	// The control's value; conversions and operators come from it.
	protected WDObjet m_valeur = new WDChaineA("");
	protected int m_nX, m_nY, m_nLargeur, m_nHauteur;
	protected boolean m_bVisible = true;
	// 0 active, 1 read-only, 4 greyed (the language's states).
	protected int m_nEtat;
	// Hidden by its container (a pane not shown), whatever its own visibility.
	protected boolean m_bMasque;
	protected boolean m_bEcouteClic;
	protected String m_sFichier, m_sRubrique;
	protected View m_vue;

	// Identity and look-only settings: kept or ignored.
	public void initialiserObjet() {}
	public void setQuid(long quid) {}
	public void setChecksum(String checksum) {}
	public void setType(int type) {}
	public void setMenuContextuelSysteme() {}
	public void setNote(String note, String noteUtilisateur) {}
	public void setNavigable(boolean navigable) {}
	public void setPlan(int plan) {}
	public void setTailleMin(int largeur, int hauteur) {}
	public void setTailleMax(int largeur, int hauteur) {}
	public void setAltitude(int altitude) {}
	public void setAncrageInitial(int ancrage, int tauxX, int tauxY, int tauxL, int tauxH) {}
	public void setNumTab(int numero) {}
	public void setLettreAppel(int lettre) {}
	public void setPersistant(boolean persistant) {}
	public void setTauxParallaxe(int tauxX, int tauxY) {}
	public void setPresenceLibelle(boolean presence) {}
	public void setCouleurFond(int couleur) {}
	public void setCouleurTexteAutomatique(int couleur) {}
	public void setRectLibelle(int x, int y, int largeur, int hauteur) {}
	public void setRectCompPrincipal(int x, int y, int largeur, int hauteur) {}
	public void setCadrageHorizontal(int cadrage) {}
	public void setCadrageVertical(int cadrage) {}
	public void setEllipse(int ellipse) {}
	public void setTypeSaisie(int type) {}
	public void setMasqueSaisie(WDObjet masque) {}
	public void setMasqueAffichage(WDObjet masque) {}
	public void setStyleLibelle(int element, WDObjet police, int couleur, int couleurFond, int options) {}
	public void setStyleLibelle(int element, int options, WDObjet police, int couleur, int couleurFond, int autre) {}
	public void setCadreExterieur(WDObjet cadre, int margeG, int margeH, int margeD, int margeB) {}
	public void setCadreExterieur(WDObjet cadre) {}
	public void setImageFond(String image, int mode, int x, int y, int options) {}
	public void terminerInitialisation() {}
	public void appliquerAgencement(int indice) {}
	public void activerEcoute() {}

	public WDObjet creerPolice_GEN(String nom, double taille, int style)
	{
		return null;
	}

	public WDObjet creerPolice_GEN(String nom, int taille, int style)
	{
		return null;
	}

	public void setNom(String nom)
	{
		m_sNom = nom;
	}

	public void setFenetre(WDFenetre fenetre)
	{
		m_fenetre = fenetre;
	}

	public void setPositionInitiale(int x, int y)
	{
		m_nX = x;
		m_nY = y;
	}

	public void setTailleInitiale(int largeur, int hauteur)
	{
		m_nLargeur = largeur;
		m_nHauteur = hauteur;
	}

	public void setLibelle(String libelle)
	{
		m_sLibelle = libelle;
		majVue();
	}

	public WDObjet getLibelle()
	{
		return new WDChaineA(m_sLibelle);
	}

	public void setValeurInitiale(String valeur)
	{
		m_valeur.setValeur(valeur);
	}

	public void setVisibleInitial(boolean visible)
	{
		m_bVisible = visible;
	}

	public void setVisible(boolean visible)
	{
		m_bVisible = visible;
		majVue();
	}

	public void setMasque(boolean masque)
	{
		m_bMasque = masque;
		majVue();
	}

	public void setEtatInitial(int etat)
	{
		m_nEtat = etat;
	}

	public void setEtat(int etat)
	{
		m_nEtat = etat;
		majVue();
	}

	public void setLiaisonFichier(String fichier, String rubrique)
	{
		m_sFichier = fichier;
		m_sRubrique = rubrique;
	}

	// Copies the bound item of the file's current record into the control (FichierVersEcran).
	public void fichierVersEcran()
	{
		if (m_sFichier != null && m_sRubrique != null)
		{
			setValeur(WDAPIHF.getFichierSansCasseNiAccent(m_sFichier).getRubriqueSansCasseNiAccent(m_sRubrique));
		}
	}

	// Events: the generated overrides call these first, then run their code.
	public void init() {}
	public void clicSurBoutonGauche() {}
	public void modification() {}

	public void activerEcouteurClic()
	{
		m_bEcouteClic = true;
	}

	// The user changed the value: runs the value-change event.
	protected void signalerModification()
	{
		WDActivite.executer(m_fenetre, new Runnable()
		{
			@Override
			public void run()
			{
				modification();
			}
		});
	}

	// Runs process n of the control as the language's ExecuteProcess does.
	public void executerTraitement(int traitement)
	{
		if (traitement == TRT_CLIC)
		{
			clicSurBoutonGauche();
		}
	}

	// The view of the control and its refresh from the control's state.
	protected View creerVue(Context contexte)
	{
		return new TextView(contexte);
	}

	protected void majVue(View vue)
	{
		if (vue instanceof TextView)
		{
			((TextView) vue).setText(m_sLibelle);
		}
	}

	public View getVue()
	{
		return m_vue;
	}

	// Leaves the view shown as it is: a looper's row keeps it while the control goes on to the next row.
	public void lacherVue()
	{
		m_vue = null;
	}

	protected final void majVue()
	{
		if (m_vue != null)
		{
			m_vue.setVisibility(m_bVisible && !m_bMasque ? View.VISIBLE : View.GONE);
			m_vue.setEnabled(m_nEtat == 0 || m_nEtat == 1);
			majVue(m_vue);
		}
	}

	// Places the control's view in its window at its position and size in dp.
	public void afficherDans(ViewGroup parent)
	{
		Context contexte = parent.getContext();
		m_vue = creerVue(contexte);
		m_vue.setTag(m_sNom);
		float densite = contexte.getResources().getDisplayMetrics().density;
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
			m_nLargeur > 0 ? Math.round(m_nLargeur * densite) : ViewGroup.LayoutParams.WRAP_CONTENT,
			m_nHauteur > 0 ? Math.round(m_nHauteur * densite) : ViewGroup.LayoutParams.WRAP_CONTENT);
		params.leftMargin = Math.round(m_nX * densite);
		params.topMargin = Math.round(m_nY * densite);
		parent.addView(m_vue, params);
		if (m_bEcouteClic)
		{
			m_vue.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View vue)
				{
					WDActivite.executer(m_fenetre, new Runnable()
					{
						@Override
						public void run()
						{
							clicSurBoutonGauche();
						}
					});
				}
			});
		}
		majVue();
	}

	// The control as a value: the operators of WDObjet work on the held value.
	@Override
	public WDObjet getValeur()
	{
		return m_valeur;
	}

	@Override
	public String getString()
	{
		return m_valeur.getString();
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		m_valeur.setValeur(valeur.getValeur());
		majVue();
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		return propriete == EWDPropriete.PROP_LIBELLE ? getLibelle() : super.getProp(propriete);
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		if (propriete == EWDPropriete.PROP_LIBELLE)
		{
			setLibelle(valeur.getString());
		}
		else
		{
			super.setProp(propriete, valeur);
		}
	}
}
