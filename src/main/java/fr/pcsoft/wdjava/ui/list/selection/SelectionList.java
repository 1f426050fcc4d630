package fr.pcsoft.wdjava.ui.list.selection;

import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.runtime.RuntimeState;
import fr.pcsoft.wdjava.thread.MainThread;
import fr.pcsoft.wdjava.ui.champs.ListControl;

/**
 * <p>
 * Liste de sélection alimentée par un curseur en accès direct.
 * </p>
 * 
 */
public class SelectionList extends AbstractSelectionList {
	/**
	 *
	 * @param control
	 *            Champ liste affiché.
	 */
	public SelectionList(ListControl control) {
		super(control);
	}

	@Override
	protected int getRemainingCount() {
		return getRecordCount() - getFirstVisibleIndex();
	}

	/**
	 * Sélectionne l'élément d'index donné s'il n'est pas déjà à la position
	 * attendue.
	 */
	@Override
	public void selectAt(int rawIndex, boolean parProgrammation, boolean fillList) {
		int nbLignes = getTotalCount();

		if (rawIndex >= 0 && rawIndex < nbLignes) {
			int premier = getFirstVisibleIndex();

			if ((!fillList || rawIndex != premier)
					&& (fillList || rawIndex < premier || rawIndex >= premier + list.getItemCount())) {
				setIndex(rawIndex, true);
			}
		}
	}

	/**
	 * @param newPosition
	 */
	@Override
	public void setSelectedIndex(int newPosition) {
		super.setSelectedIndex(newPosition);

		RuntimeState.update();
		list.onValueChanged();
	}

	/**
	 * @param newPosition
	 */
	@Override
	public void setIndex(int newPosition, boolean parProgrammation) {
		if (parProgrammation) {
			super.setIndex(newPosition, parProgrammation);

			// Rafraîchissement sauf si le contexte d'appel l'interdit
			if (!WDAppelContexte.getContexte().isFlagSet(1138, null)) {
				RuntimeState.update();

				list.notifyDataSetChanged();
			}
		} else {
			notifying = false;
			super.setIndex(newPosition, parProgrammation);

			// L'action est reportée après le traitement en cours.
			MainThread.getHandler().post(new PostedRefresh(this));
		}

	}

	/**
	 * Positionne la liste sur le dernier enregistrement.
	 * 
	 * @param force
	 */
	@Override
	public void scrollToLast(boolean force) {
		boolean forcerSelection = true;

		if (isDirectAccessSelected() && !force) {
			forcerSelection = false;
		}

		if (forcerSelection) {
			int indexCible = Math.max(0, getTotalCount() - 1);

			setIndex(indexCible, true);
		}
	}

	/**
	 * @param newPosition
	 * @return <code>true</code> si la sélection a été modifiée.
	 */
	@Override
	public boolean selectIfDifferent(int newPosition) {
		boolean modifie = false;

		if (newPosition != list.getFirstVisibleElement()) {
			setIndex(newPosition, true);
			modifie = true;
		}

		return modifie;
	}

	/**
	 * Ajuste le nombre d'éléments affichés au nombre de lignes affichables.
	 */
	@Override
	public void adjustItemCount() {
		if (isBound()) {
			list.invalidateDrawCache();

			boolean parProgrammation = list.isSelectionParProgrammation();
			list.setSelectionParProgrammation(true);

			int indexAnchor = cursor.savePosition(anchor);
			try {
				int nbVisible = list.getItemCount();
				int nbAffichable = setDirectAccess(isDirectAccessSelected());

				if (nbVisible < nbAffichable) {
					int indexPosition = getLastItemPosition();

					if (indexPosition >= 0) {
						// On se repositionne sur le dernier élément affiché
						cursor.restorePosition(indexPosition, 2);
						// On avance d'un cran
						cursor.skip(current, ascending, true, 1L, 0L);
					}

					// On redessine la table
					refreshVisibleRows(true, true);

					syncSelection();
				}
				// Trop d'éléments affichés
				else if (nbVisible > nbAffichable) {
					while (nbVisible > nbAffichable && list.getItemCount() > 1) {
						removeItems(1, false);

						nbVisible = list.getItemCount();
					}
				}
			} finally {
				if (indexAnchor > 0) {
					cursor.restorePosition(indexAnchor, 0);
				}

				list.setSelectionParProgrammation(parProgrammation);
			}
		}
	}

}
