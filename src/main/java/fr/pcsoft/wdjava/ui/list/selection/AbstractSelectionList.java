package fr.pcsoft.wdjava.ui.list.selection;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.access.AccessType;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.database.hf.HFSource;
import fr.pcsoft.wdjava.database.hf.HFTableSource;
import fr.pcsoft.wdjava.ui.champs.BindingItem;
import fr.pcsoft.wdjava.ui.champs.DisplayableList;
import fr.pcsoft.wdjava.ui.champs.ListControl;
import fr.pcsoft.wdjava.ui.champs.ListItem;
import fr.pcsoft.wdjava.ui.utils.UIHelper;

/**
 * <p>
 * Classe abstraite d'une liste alimentée par un curseur en accès direct.
 * </p>
 * 
 */
public abstract class AbstractSelectionList
		extends ListBase
{
	private static final String[] messageKeys = new String[] {
			decode(toKeyChars("")),
			decode(toKeyChars("")),
			decode(toKeyChars("")),
			decode(toKeyChars("")) };

	/**
	 * Dernier mode d'accès direct transmis lors du calcul du nombre de lignes
	 * affichables.
	 */
	boolean directAccess = false;

	/**
	 * Indique si les changements de sélection sont notifiés.
	 */
	protected boolean notifying = true;

	/**
	 * Indique que le dernier changement de sélection est passé par l'élément
	 * d'accès direct.
	 */
	private boolean directAccessSelection = false;

	/**
	 *
	 * @param control
	 *            Champ liste affiché.
	 */
	public AbstractSelectionList(ListControl control) {
		super(control);
	}

	@Override
	public void onReleased() {

	}

	/**
	 * Recherche une valeur dans le curseur et positionne la liste sur
	 * l'enregistrement trouvé.
	 * 
	 * @param objetAncre
	 *            Source dans laquelle effectuer la recherche (source courante si
	 *            <code>null</code>).
	 * @param pValeur
	 *            Valeur à rechercher.
	 * @param modeFiltre
	 *            Mode de recherche (0 : recherche partielle).
	 * @param occurrence
	 *            Numéro de l'occurrence recherchée.
	 * @return Index de l'enregistrement trouvé (en base 1), -1 sinon.
	 */
	@Override
	public int findRecord(HFSource objetAncre, String pValeur,
			int modeFiltre,
			int occurrence) {
		if (!isBound()) {
			return -1;
		}

		HFSource source = objetAncre != null ? objetAncre : current;
		if (source == null) {
			return -1;
		}

		// Mode de recherche ou occurrence non supportés
		if (modeFiltre == 2 || occurrence > 1) {
			WDErreurManager.raiseError(Messages.formatMessage(messageKeys[3], list.getName()));
		}

		int modeFiltreParam = 0;
		if (modeFiltre == 0) {
			modeFiltreParam = 4096;
		}

		HFSource sourceCurseur = this.cursor.getSource(source.getSourceName());
		if (sourceCurseur != null) {
			modeFiltreParam = modeFiltreParam + 16384;

			HFTableSource ancre = (HFTableSource) source;

			// Sauvegarde de la position du curseur
			int positionSauvegardee = cursor.savePosition(ancre);

			// On positionne le curseur sur la valeur recherchée
			cursor.find(ancre, new WDChaine(pValeur), ascending, true,
					modeFiltreParam);
			for (; occurrence > 1 && cursor.isFound(); occurrence--) {
				cursor.skip(ancre, ascending, true, 1L, 0L);
			}

			cursor.applySort(ancre);

			int resultat = -1;
			// Si l'on est encore sur une ligne du curseur
			if (cursor.isFound()) {
				resultat = locateCurrent(ancre != current, false);
				if (resultat >= 0) {
					resultat++;
				}
			}

			// On restaure la position sauvegardée
			if (positionSauvegardee != -1) {
				cursor.restorePosition(positionSauvegardee, 0);
			}

			return resultat;
		}

		return -1;
	}

	/**
	 * Renvoie l'élément d'index donné, en le lisant dans le curseur s'il n'est
	 * pas affiché.
	 * 
	 * @param index
	 *            Index de l'élément (en base 0).
	 * @return Elément trouvé.
	 */
	@Override
	public Object getItem(int index) {
		int nbLignes = getTotalCount();
		try {
			if (nbLignes == 0 || !isBound()) {
				WDErreurManager.raiseError(Messages.getMessage(messageKeys[0]) + "\n"
						+ Messages.formatMessageArgs(messageKeys[1], list.getName(), String.valueOf(index + 1)));
			}
		} catch (WDException exception) {
			throw exception;
		}

		ListItem itemAt = null;
		if (index >= 0 && index < nbLignes) {
			int premier = getFirstVisibleIndex();
			if (index >= premier && index < list.getItemCount() + premier) {
				// Elément déjà affiché
				itemAt = list.getItemAt(index - premier);
			} else {
				// Lecture de l'enregistrement dans le curseur
				cursor.seekTo(current, ascending, true, 16384L);
				if (index > 0) {
					cursor.skip(current, ascending, true, index, 0L);
				}
				if (!cursor.isOut()) {
					itemAt = list.createBindingItem();
					itemAt.setRowIndex(index, false);
					((BindingItem) itemAt).bindToPosition(getCursorPosition());
				}
			}
		}

		if (itemAt == null) {
			WDErreurManager.raiseError(Messages.formatMessageArgs(messageKeys[2], String.valueOf(index + 1),
					list.getName()));
		}

		return itemAt;
	}

	/**
	 * Indique si le composant est en mode "Accès direct".
	 * 
	 * @return <code>true</code> si le dernier calcul a été fait en accès direct.
	 */
	protected boolean isDirectAccess() {
		return directAccess;
	}

	/**
	 * Fait défiler la liste de <code>rowCount</code> lignes vers la fin.
	 * 
	 * @param rowCount
	 *            Nombre de lignes de déplacement.
	 */
	private void moveForward(int rowCount) {
		rowCount = rowCount * list.getMaxItemCountPerRow();

		if (list.getItemCount() > 0) {
			int index = getLastItemPosition();
			// Si l'on peut se repositionner sur le dernier élément affiché
			if (index >= 0 ? cursor.restorePosition(index, 2) : false) {
				int nbDeplacement = rowCount - removeItems(rowCount, true) + 1;

				cursor.skip(current, ascending, true, nbDeplacement, 0L);
			} else {
				reloadFromFirstVisible();
			}
		}

		refreshVisibleRows(true, true);
	}

	/**
	 * Vide la liste et repositionne le curseur sur le premier élément visible.
	 */
	private void reloadFromFirstVisible() {
		removeItems(list.getItemCount(), true);
		cursor.seekTo(current, ascending, true, 16384L);
		if (!cursor.isOut()) {
			if (getFirstVisibleIndex() > 0) {
				cursor.skip(current, ascending, true, getFirstVisibleIndex(), 0L);
			}
		} else {
			resetPosition();
		}
	}

	/**
	 * Fait défiler la liste de <code>rowCount</code> lignes vers le début.
	 * 
	 * @param rowCount
	 *            Nombre de lignes de déplacement.
	 */
	private void moveBackward(int rowCount) {
		rowCount = rowCount * list.getMaxItemCountPerRow();

		int nbLignesAAfficher = rowCount;

		if (isDirectAccess()) {
			int nbMaxLignesVisibles =
					getVisibleRowCount() * list.getMaxItemCountPerRow();

			nbLignesAAfficher = Math.min(rowCount, nbMaxLignesVisibles);

			nbLignesAAfficher = nbLignesAAfficher - (list.getMaxItemCountPerRow() - getLastRowItemCount());
		}

		if (list.getItemCount() > 0) {
			int index = getFirstItemPosition();

			// Si l'on ne peut pas se repositionner sur le premier élément affiché
			if (index >= 0 ? !cursor.restorePosition(index, 2) : true) {
				removeItems(list.getItemCount(), true);
				cursor.seekTo(current, ascending, true, 16384L);
				if (getFirstVisibleIndex() > 0) {
					cursor.skip(current, ascending, true, getFirstVisibleIndex(), 0L);
				}
				this.refreshVisibleRows(true, true);
				return;
			}

			if (directAccessSelection) {
				nbLignesAAfficher -= isDirectAccess() ? getLastRowItemCount() : list.getMaxItemCountPerRow();
			}

			// On supprime les lignes de fin puis on remonte dans le curseur
			removeItems(nbLignesAAfficher, false);
			cursor.skip(current, !ascending, true, rowCount, 0L);
		}

		this.refreshVisibleRows(false, true);
	}

	protected abstract int getRemainingCount();

	/**
	 * Préparation d'une chaîne avant son décodage.
	 */
	private static char[] toKeyChars(String s) {
		char[] keyChars = s.toCharArray();
		if (keyChars.length == 1) {
			keyChars[0] = (char) (keyChars[0] ^ 0x7a);
		}
		return keyChars;
	}

	private static String decode(char[] obf) {
		int n = obf.length;
		for (int i = 0; n > i; ++i) {
			char k = 0;
			switch (i % 5) {
			case 0:
				k = 's';
				break;
			case 1:
				k = 'k';
				break;
			case 2:
				k = '2';
				break;
			case 3:
				k = 'I';
				break;
			default:
				k = 'z';
				break;
			}
			obf[i] = (char) (obf[i] ^ k);
		}
		return new String(obf).intern();
	}

	/**
	 * Vide la liste et remet la position à zéro.
	 */
	@Override
	public void resetPosition() {
		removeItems(list.getItemCount(), true);
		this.position = 0;
	}

	/**
	 * Remplit les lignes affichées à partir de la position du curseur.
	 * 
	 * @param refreshOnly
	 *            Ajout des éléments en fin de liste.
	 * @param down
	 *            Parcours du curseur dans le sens du tri (sinon ajout en tête).
	 */
	@Override
	protected void refreshVisibleRows(boolean refreshOnly, boolean down) {
		if (!isBound()) {
			return;
		}

		if (cursor.isOut()) {
			fillOrClear(refreshOnly);
			return;
		}

		boolean sens = ascending;
		if (!down) {
			sens = !ascending;
		}

		int nbAffichable = setDirectAccess(isDirectAccessSelected());
		int nbMaximum = getVisibleRowCount();

		if (directAccessSelection && isDirectAccessSelected())
			nbAffichable = nbAffichable - list.getMaxItemCountPerRow();

		int indexLigne = 0;
		// Tant que l'on n'a pas atteint le nombre maximum de lignes affichables
		while (list.getRowCount(1) <= nbMaximum
				&& indexLigne < nbAffichable) {

			if (indexLigne > 0) {
				cursor.skip(current, sens, true, 1L, 0L);
			}

			// Si l'on a atteint la fin du curseur
			if (cursor.isOut()) {
				break;
			}

			int indexContext = getCursorPosition();

			insertItem(down ? refreshOnly ? list.getItemCount() : indexLigne : 0, indexContext);
			indexLigne++;
		}
	}

	@Override
	public boolean selectObject(WDObjet wdo) {
		if (anchor == null || !isBound()) {
			return false;
		}

		int index = cursor.savePosition(anchor);

		cursor.find(anchor, wdo, ascending, true, 0L);
		cursor.applySort(current);
		if (cursor.isFound()) {
			locateCurrent(current != anchor, true);
			// On repositionne le curseur
			cursor.restorePosition(index, 0);

			return true;
		}
		cursor.restorePosition(index, 0);

		return false;
	}

	@Override
	public boolean selectObjectAndNotify(WDObjet wdo, boolean makeVisible) {
		boolean ret = super.selectObjectAndNotify(wdo, makeVisible);

		if (ret) {
			try {
				notifyValueChange("");
			} catch (WDException exception) {
				throw exception;
			}
		}

		return ret;
	}

	/**
	 * Recalcule la position de l'enregistrement courant dans la liste à partir de
	 * sa position relative dans le curseur, puis recharge les lignes affichées.
	 * 
	 * @return Index de l'enregistrement courant, -1 s'il n'y en a pas.
	 */
	@Override
	public int locateCurrent(boolean sourceChanged, boolean fromSelection) {
		list.invalidateDrawCache();
		if (sourceChanged) {
			cursor.refreshSource(current, 16384);
		}

		if (!cursor.isDeferred()) {
			Object[] valeurs = cursor.getCurrentValues();
			if (valeurs == null && !cursor.seekTo(current, ascending, true, 16384L)) {
				((DisplayableList) list).listeAffiche(1);
				return -1;
			}
		}

		int position;
		try {
			// Position relative en millièmes
			position = cursor.getRelativePosition(current, 1041);
		} catch (WDException exception) {
			if (!cursor.isDeferred() || exception.getCode() != 70019) {
				throw exception;
			}
			if (!cursor.seekTo(current, ascending, true, 16384L)) {
				((DisplayableList) list).listeAffiche(1);
				return -1;
			}
			position = cursor.getRelativePosition(current, 1041);
		}

		if (!ascending && position > -1) {
			position = 1000 - position;
		}

		int index;
		if (position > -1) {
			int estimation = position * getRecordCount() / 1000;
			if (ascending) {
				index = estimation - 1;
			} else {
				index = estimation + 1;
			}

			boolean finAtteinte = false;
			if (index < 1000) {
				// Comptage exact des enregistrements précédents
				int positionCurseur = getCursorPosition();
				cursor.skip(current, !ascending, true, 1L, 0L);
				index = 0;
				while (true) {
					if (cursor.isOut()) {
						cursor.restorePosition(positionCurseur, 0);
						finAtteinte = true;
						break;
					}
					index++;
					cursor.skip(current, !ascending, true, 1L, 0L);
				}
			}

			int nbTotal = getTotalCount();
			if (list.getItemCount() + index > nbTotal) {
				int dernier = nbTotal - 1;
				if (index >= 1000) {
					// Comptage depuis la fin du curseur
					int positionCurseur = getCursorPosition();
					index = dernier;
					while (true) {
						cursor.skip(current, ascending, true, 1L, 0L);
						if (cursor.isOut()) {
							break;
						}
						index--;
					}
					cursor.restorePosition(positionCurseur, 0);
				}

				int nbAffichable = setDirectAccess(true);
				if (nbTotal <= nbAffichable) {
					removeItems(list.getItemCount(), true);
					cursor.seekTo(current, ascending, true, 16384L);
					if (cursor.isOut()) {
						resetPosition();
						return index;
					}
					refreshVisibleRows(true, true);
					return index;
				}
				scrollToLast(true);
				UIHelper.refresh();
				return index;
			}

			if (finAtteinte) {
				// Alignement sur le début de la ligne d'affichage
				int reste = index % list.getMaxItemCountPerRow();
				if (reste > 0) {
					cursor.skip(current, !ascending, true, reste, 0L);
				}
			}
			removeItems(list.getItemCount(), true);
			refreshVisibleRows(true, true);
			setIndex(index, false);
		} else {
			((DisplayableList) list).listeAffiche(1);
			index = -1;
		}
		return index;
	}

	/**
	 * Sélectionne l'élément d'index donné en repositionnant le curseur.
	 * 
	 * @param newPosition
	 *            Index de l'élément à sélectionner.
	 */
	@Override
	public void setSelectedIndex(int newPosition) {
		try {
			list.invalidateDrawCache();

			list.setSelectionParProgrammation(true);
			if (cursor != null && current != null) {
				clearItems();
				if (newPosition >= 0) {
					removeItems(list.getItemCount(), true);
					cursor.seekTo(current, ascending, true, 16384L);

					// Calcul le modulo pour afficher la ligne sur la bonne colonne.
					int modulo = newPosition % list.getMaxItemCountPerRow();
					newPosition -= modulo;

					if (newPosition > 0) {
						cursor.skip(current, ascending, true, newPosition, 0L);
					}
					if (!selectIfDifferent(newPosition)) {
						this.refreshVisibleRows(true, true);

						syncSelection();

						list.notifyDataSetChanged();
					}

					invalidateCaches();
				}
			}

		} catch (WDException pbException) {
			throw pbException;
		} finally {
			list.setSelectionParProgrammation(false);
		}
	}

	public abstract boolean selectIfDifferent(int newPosition);

	/**
	 * Repositionne le curseur lors d'un changement de l'élément sélectionné.
	 * 
	 * @param indexNext
	 *            Nouvel index (0 pour revenir au début).
	 * @param indexCurrent
	 *            Index courant.
	 */
	@Override
	public void changeSelection(int indexNext,
			int indexCurrent) {
		if (isBound()) {
			boolean parProgrammation = list.isSelectionParProgrammation();

			list.setSelectionParProgrammation(true);

			// Si l'on a rien à faire on finit.
			if (indexNext == indexCurrent) {
				list.setSelectionParProgrammation(parProgrammation);

				return;
			}

			try {
				if (indexNext == 0) {
					// Repositionnement en haut du curseur
					removeItems(list.getItemCount(), true);

					cursor.seekTo(current, ascending, true, 24576L);

					boolean refreshOnly = true;

					refreshVisibleRows(refreshOnly, true);

					directAccessSelection = false;
				} else {
					if (isDirectAccessSelected()) {
						directAccessSelection = true;

						removeItems(list.getItemCount(), false);

						cursor.seekTo(current, !ascending, true, 24576L);
						refreshVisibleRows(false, false);
					} else {
						if (indexCurrent < indexNext) {
							int valeurSup = indexNext - indexCurrent;
							moveForward(valeurSup);
						}
						else if (indexCurrent > indexNext) {
							int valeurInf = indexCurrent - indexNext;

							moveBackward(valeurInf);
						}

						directAccessSelection = false;
					}
				}

				syncSelection();
			} finally {
				list.setSelectionParProgrammation(parProgrammation);
			}
		}
	}

	/**
	 * @param force
	 *            Force le positionnement même si l'élément d'accès direct est
	 *            sélectionné.
	 */
	public abstract void scrollToLast(boolean force);

	/**
	 * Remplit la liste lorsque le curseur est hors des enregistrements.
	 * 
	 * @param refreshOnly
	 *            Remplissage depuis la fin du curseur si la liste est vide.
	 */
	protected void fillOrClear(boolean refreshOnly) {
		boolean parProgrammation = list.isSelectionParProgrammation();
		list.setSelectionParProgrammation(true);
		try {
			if (list.getItemCount() == 0 && refreshOnly) {
				int nbMaxAfficher = getRemainingCount();

				cursor.seekTo(current, !ascending, true, 16384L);

				if (cursor.isOut()) {
					resetPosition();
					return;
				}

				if (nbMaxAfficher > 0) {
					cursor.skip(current, !ascending, true, nbMaxAfficher, 0L);
					if (cursor.isOut()) {
						resetPosition();
						return;
					}
				}

				refreshVisibleRows(true, true);
			} else if (!refreshOnly) {
				int nbElementVisible = getFirstVisibleIndex() - 1;

				cursor.seekTo(current, ascending, true, 16384L);

				if (cursor.isOut()) {
					resetPosition();
					return;
				}

				if (nbElementVisible > 0) {
					cursor.skip(current, ascending, true, nbElementVisible, 0L);
				}

				// On tente de remplir la table au maximum
				this.refreshVisibleRows(false, false);
			}
		} finally {
			list.setSelectionParProgrammation(parProgrammation);
		}
	}

	@Override
	public int setDirectAccess(boolean directAccess) {
		this.directAccess = directAccess;

		return super.setDirectAccess(directAccess);
	}

	/**
	 * @return le type d'accès du composant.
	 */
	@Override
	public AccessType getAccessType() {
		return AccessType.DIRECT_ACCESS;
	}

	/**
	 * Repositionne le curseur au début et redessine la liste.
	 */
	@Override
	public void reload() {
		cursor.seekTo(current, ascending, true, 16384L);

		refreshVisibleRows(true, true);
	}

	@Override
	public boolean isNotifying() {
		return notifying;
	}

}
