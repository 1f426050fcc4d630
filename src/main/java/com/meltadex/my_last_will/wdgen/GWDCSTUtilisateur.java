/*
 * Holds 79 typed member objects, among them identity, address, contact and ceremony fields plus
 * sResponse and nErrCode, and exposes them to the fr.pcsoft.wdjava runtime through the lookup
 * hooks WDStructure lets it override. The runtime reaches a member in one of two ways.
 * getMembreByIndex takes a position and fills a Membre descriptor with the live field object and
 * its names. getMembreByName takes a lowercase name. Both fall back to the parent when nothing
 * here matches; index lookups are shifted down by 79 first, so the parent counts its own members
 * from zero. Property lookups add nothing and pass straight to the parent.
 */
package com.meltadex.my_last_will.wdgen;

/**
 * Package-private subclass of WDStructure whose only logic is the four lookup overrides. Its empty
 * constructor relies on the field initialisers below, so every new instance starts with its own
 * freshly built wrapper objects.
 */
class GWDCSTUtilisateur extends fr.pcsoft.wdjava.core.poo.WDStructure
{
	/**
	 * Index 0 in getMembreByIndex and key "sresponse" in getMembreByName. Indices are fixed by the
	 * case labels in getMembreByIndex, which currently follow this declaration order one for one
	 * from 0 to 78. Reordering the declarations alone changes nothing at runtime, while reordering
	 * the cases changes what position-based callers receive.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_sResponse = new fr.pcsoft.wdjava.core.types.WDChaineA();
	/**
	 * nErrCode, index 1, is a WDEntier. The fields are public and non-final, so outside code may
	 * replace a wrapper. Both lookup methods read the field at call time, so after such a
	 * replacement they hand out the new object, not the one built here.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_nErrCode = new fr.pcsoft.wdjava.core.types.WDEntier();
	public fr.pcsoft.wdjava.core.WDObjet mWD_sHash = new fr.pcsoft.wdjava.core.types.WDChaineA();
	public fr.pcsoft.wdjava.core.WDObjet mWD_sPhoneHash = new fr.pcsoft.wdjava.core.types.WDChaineA();
	/**
	 * nID is a WDEntier8, one of only two such members along with nIDVille at index 16. Apart from
	 * nTaille, every other n-prefixed member uses WDEntier, so changing the wrapper class here
	 * changes the runtime type that index 4 and key "nid" deliver.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_nID = new fr.pcsoft.wdjava.core.types.WDEntier8();
	public fr.pcsoft.wdjava.core.WDObjet mWD_sCodeClient = new fr.pcsoft.wdjava.core.types.WDChaineA();
	/**
	 * nIDCivilite is a WDEntier at index 6. This structure attaches no range to it or to any other
	 * integer member, so the lookups return whatever value the wrapper holds, unchanged.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_nIDCivilite = new fr.pcsoft.wdjava.core.types.WDEntier();
	/**
	 * sNom at index 7 is the first WDChaineU member. String members are split between the
	 * WDChaineU and WDChaineA wrapper classes: the name and address lines use WDChaineU, while
	 * sEmail, sCodePostal and sVille use WDChaineA. The lookups hand back whichever class is
	 * declared.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_sNom = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_sNomJeuneFille = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_sPrenom = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_sPrenom2 = new fr.pcsoft.wdjava.core.types.WDChaineU();
	/**
	 * sDateNaissance holds the birth date in a WDChaineA string wrapper rather than a date type,
	 * so this structure does not check the format of what it carries; it is index 11, key
	 * "sdatenaissance".
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_sDateNaissance = new fr.pcsoft.wdjava.core.types.WDChaineA();
	public fr.pcsoft.wdjava.core.WDObjet mWD_sEmail = new fr.pcsoft.wdjava.core.types.WDChaineA();
	/**
	 * The three address lines take consecutive indices 13, 14 and 15, each a WDChaineU with its
	 * own key from "sadressel1" to "sadressel3".
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_sAdresseL1 = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_sAdresseL2 = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_sAdresseL3 = new fr.pcsoft.wdjava.core.types.WDChaineU();
	/**
	 * nIDVille at index 16 is the second WDEntier8 member. It sits beside the textual sCodePostal
	 * and sVille at indices 17 and 18, and nothing in this structure keeps the three in agreement.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_nIDVille = new fr.pcsoft.wdjava.core.types.WDEntier8();
	public fr.pcsoft.wdjava.core.WDObjet mWD_sCodePostal = new fr.pcsoft.wdjava.core.types.WDChaineA();
	public fr.pcsoft.wdjava.core.WDObjet mWD_sVille = new fr.pcsoft.wdjava.core.types.WDChaineA();
	public fr.pcsoft.wdjava.core.WDObjet mWD_sISOCode = new fr.pcsoft.wdjava.core.types.WDChaineA();
	public fr.pcsoft.wdjava.core.WDObjet mWD_sISOCodeNationality = new fr.pcsoft.wdjava.core.types.WDChaineA();
	public fr.pcsoft.wdjava.core.WDObjet mWD_sMangopayUserID = new fr.pcsoft.wdjava.core.types.WDChaineA();
	public fr.pcsoft.wdjava.core.WDObjet mWD_sMangopayWalletID = new fr.pcsoft.wdjava.core.types.WDChaineA();
	/**
	 * nEstClient, nWillOK and nPeaceMaker take indices 23 to 25 as plain WDEntier members; nothing
	 * here limits them to particular values.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_nEstClient = new fr.pcsoft.wdjava.core.types.WDEntier();
	public fr.pcsoft.wdjava.core.WDObjet mWD_nWillOK = new fr.pcsoft.wdjava.core.types.WDEntier();
	public fr.pcsoft.wdjava.core.WDObjet mWD_nPeaceMaker = new fr.pcsoft.wdjava.core.types.WDEntier();
	/**
	 * nTaille keeps its n prefix but is the only WDReel member, so it can carry a fractional
	 * value, while nPoids just below is a WDEntier. nTaille is index 26, key "ntaille".
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_nTaille = new fr.pcsoft.wdjava.core.types.WDReel();
	public fr.pcsoft.wdjava.core.WDObjet mWD_nPoids = new fr.pcsoft.wdjava.core.types.WDEntier();
	public fr.pcsoft.wdjava.core.WDObjet mWD_nEtatSante = new fr.pcsoft.wdjava.core.types.WDEntier();
	public fr.pcsoft.wdjava.core.WDObjet mWD_nTypeCeremonie = new fr.pcsoft.wdjava.core.types.WDEntier();
	public fr.pcsoft.wdjava.core.WDObjet mWD_nRiteCeremonie = new fr.pcsoft.wdjava.core.types.WDEntier();
	public fr.pcsoft.wdjava.core.WDObjet mWD_sAutreRite = new fr.pcsoft.wdjava.core.types.WDChaineU();
	/**
	 * The four numbered nOrganisationCeremonie members take indices 32 to 35, and their four
	 * sLieuOrganisationCeremonie counterparts take 36 to 39, so slot k's place string sits four
	 * indices after its number. nOrganisationCeremonie1Type, at index 40, exists for slot 1 only.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_nOrganisationCeremonie1 = new fr.pcsoft.wdjava.core.types.WDEntier();
	public fr.pcsoft.wdjava.core.WDObjet mWD_nOrganisationCeremonie2 = new fr.pcsoft.wdjava.core.types.WDEntier();
	public fr.pcsoft.wdjava.core.WDObjet mWD_nOrganisationCeremonie3 = new fr.pcsoft.wdjava.core.types.WDEntier();
	public fr.pcsoft.wdjava.core.WDObjet mWD_nOrganisationCeremonie4 = new fr.pcsoft.wdjava.core.types.WDEntier();
	public fr.pcsoft.wdjava.core.WDObjet mWD_sLieuOrganisationCeremonie1 = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_sLieuOrganisationCeremonie2 = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_sLieuOrganisationCeremonie3 = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_sLieuOrganisationCeremonie4 = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_nOrganisationCeremonie1Type = new fr.pcsoft.wdjava.core.types.WDEntier();
	/**
	 * nAvisObseques and nCondoleances take indices 41 and 42, between the ceremony slot block
	 * ending at 40 and the nAccompagnement members starting at 43.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_nAvisObseques = new fr.pcsoft.wdjava.core.types.WDEntier();
	public fr.pcsoft.wdjava.core.WDObjet mWD_nCondoleances = new fr.pcsoft.wdjava.core.types.WDEntier();
	/**
	 * nAccompagnement1 to 3 take indices 43 to 45, but the numbering in these names does not
	 * follow index order. nNBPersonnesTraiteur takes 46 and nAccompagnement4 comes next at 47. The
	 * four sTitreMusique members then fill 48 to 51, and nAccompagnement5 to 7 fill 52 to 54.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_nAccompagnement1 = new fr.pcsoft.wdjava.core.types.WDEntier();
	public fr.pcsoft.wdjava.core.WDObjet mWD_nAccompagnement2 = new fr.pcsoft.wdjava.core.types.WDEntier();
	public fr.pcsoft.wdjava.core.WDObjet mWD_nAccompagnement3 = new fr.pcsoft.wdjava.core.types.WDEntier();
	public fr.pcsoft.wdjava.core.WDObjet mWD_nNBPersonnesTraiteur = new fr.pcsoft.wdjava.core.types.WDEntier();
	public fr.pcsoft.wdjava.core.WDObjet mWD_nAccompagnement4 = new fr.pcsoft.wdjava.core.types.WDEntier();
	/**
	 * The four music-title members are WDChaineA, unlike the WDChaineU place and name strings
	 * around them; they occupy indices 48 to 51.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_sTitreMusique1 = new fr.pcsoft.wdjava.core.types.WDChaineA();
	public fr.pcsoft.wdjava.core.WDObjet mWD_sTitreMusique2 = new fr.pcsoft.wdjava.core.types.WDChaineA();
	public fr.pcsoft.wdjava.core.WDObjet mWD_sTitreMusique3 = new fr.pcsoft.wdjava.core.types.WDChaineA();
	public fr.pcsoft.wdjava.core.WDObjet mWD_sTitreMusique4 = new fr.pcsoft.wdjava.core.types.WDChaineA();
	public fr.pcsoft.wdjava.core.WDObjet mWD_nAccompagnement5 = new fr.pcsoft.wdjava.core.types.WDEntier();
	public fr.pcsoft.wdjava.core.WDObjet mWD_nAccompagnement6 = new fr.pcsoft.wdjava.core.types.WDEntier();
	public fr.pcsoft.wdjava.core.WDObjet mWD_nAccompagnement7 = new fr.pcsoft.wdjava.core.types.WDEntier();
	/**
	 * The inhumation block runs from nInhumationType at index 55 to nInhumationTypeMonument at 62
	 * and mixes WDEntier and WDChaineU members.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_nInhumationType = new fr.pcsoft.wdjava.core.types.WDEntier();
	public fr.pcsoft.wdjava.core.WDObjet mWD_sInhumationProprietaireCaveau = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_sInhumationProprietaireLien = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_sInhumationConcession = new fr.pcsoft.wdjava.core.types.WDChaineU();
	/**
	 * sInhumationNomCimetiere at index 59 and sInhumationCommune at index 60 are separate
	 * free-text members; nothing here ties either one to sVille or nIDVille.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_sInhumationNomCimetiere = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_sInhumationCommune = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_nInhumationMonumentExistant = new fr.pcsoft.wdjava.core.types.WDEntier();
	public fr.pcsoft.wdjava.core.WDObjet mWD_nInhumationTypeMonument = new fr.pcsoft.wdjava.core.types.WDEntier();
	public fr.pcsoft.wdjava.core.WDObjet mWD_nDestinationCendres = new fr.pcsoft.wdjava.core.types.WDEntier();
	/**
	 * The lookup key for this member is "slieudestinationcentres", spelled exactly like the field.
	 * A caller who spells it like nDestinationCendres just above gets no local match and falls
	 * through to the parent. Index 64.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_sLieuDestinationCentres = new fr.pcsoft.wdjava.core.types.WDChaineU();
	/**
	 * sObservations is a WDChaineU member at index 65, key "sobservations".
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_sObservations = new fr.pcsoft.wdjava.core.types.WDChaineU();
	/**
	 * nSouhaitPersonne at index 66 is followed by two groups of four WDChaineU members, one at 67
	 * to 70 and the other at 71 to 74. The _2 suffixed members at 70 and 74 keep that suffix
	 * verbatim in both the index names and the lowercase keys.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_nSouhaitPersonne = new fr.pcsoft.wdjava.core.types.WDEntier();
	public fr.pcsoft.wdjava.core.WDObjet mWD_sSouhaitPersonneNom1 = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_sSouhaitPersonneEmail1 = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_sSouhaitPersonneTelephone1 = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_sSouhaitPersonneTelephone1_2 = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_sSouhaitPersonneNom2 = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_sSouhaitPersonneEmail2 = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_sSouhaitPersonneTelephone2 = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_sSouhaitPersonneTelephone2_2 = new fr.pcsoft.wdjava.core.types.WDChaineU();
	/**
	 * nSouhaitEntreprise at index 75 comes before its name and telephone strings at 76 and 77.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_nSouhaitEntreprise = new fr.pcsoft.wdjava.core.types.WDEntier();
	public fr.pcsoft.wdjava.core.WDObjet mWD_sSouhaitEntrepriseNom = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_sSouhaitEntrepriseTelephone = new fr.pcsoft.wdjava.core.types.WDChaineU();
	/**
	 * Last member, index 78. A new member appended after it would need three changes: case 79 in
	 * getMembreByIndex, the offset in the default branch raised from 79 to 80, and its own
	 * lowercase key in getMembreByName. Missing any of these leaves the member unreachable through
	 * that path, or makes it overlap the parent's first index.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_sTelephoneContact = new fr.pcsoft.wdjava.core.types.WDChaineU();

	/**
	 * Constructeur par défaut de la structure CSTUtilisateur
	 */
	public GWDCSTUtilisateur()
	{
	}

	/**
	 * Renseigne le membre (et son nom) qui est à l'indice demandé.
	 * 
	 * @param _nIndice
	 *            Indice du membre.
	 * @param _refMembre
	 *            Objet permettant de stocker le membre de la structure correspondant à l'indice.
	 * @return true si un membre correspond à l'indice, sinon le résultat de la classe parente.
	 */
	@Override
	protected boolean getMembreByIndex(int _nIndice, fr.pcsoft.wdjava.core.poo.WDClasse.Membre _refMembre)
	{
		// trouve starts true and only the default branch overwrites it, so every index from 0 to
		// 78 reports success without consulting the parent.
		boolean trouve = true;
		// Dispatches on the zero-based member index. Each case writes all five descriptor fields
		// it uses, so nothing left over from an earlier use of the same Membre object survives a
		// hit in this range.
		switch (_nIndice)
		{
			case 0 :
				// m_refMembre receives the field's own object reference, not a copy, so a caller
				// writing through the descriptor changes this structure's sResponse member
				// directly.
				_refMembre.m_refMembre = mWD_sResponse;
				// m_strNomMembre carries the Java field name with its mWD_ prefix.
				// m_strNomMembreWL, two lines down, carries the same name without the prefix and
				// in its mixed case, unlike the all-lowercase keys getMembreByName compares.
				_refMembre.m_strNomMembre = "mWD_sResponse";
				// Every case in this switch marks its member as non-static and serialisable; none
				// of the 79 is reported otherwise.
				_refMembre.m_bStatique = false;
				// For example, this case reports "sResponse" here, whereas getMembreByName only
				// matches "sresponse" for the same field.
				_refMembre.m_strNomMembreWL = "sResponse";
				_refMembre.m_bSerialisable = true;
				break;
			case 1 :
				_refMembre.m_refMembre = mWD_nErrCode;
				_refMembre.m_strNomMembre = "mWD_nErrCode";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "nErrCode";
				_refMembre.m_bSerialisable = true;
				break;
			case 2 :
				_refMembre.m_refMembre = mWD_sHash;
				_refMembre.m_strNomMembre = "mWD_sHash";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "sHash";
				_refMembre.m_bSerialisable = true;
				break;
			case 3 :
				_refMembre.m_refMembre = mWD_sPhoneHash;
				_refMembre.m_strNomMembre = "mWD_sPhoneHash";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "sPhoneHash";
				_refMembre.m_bSerialisable = true;
				break;
			case 4 :
				// Index 4 returns the WDEntier8 nID wrapper, so a caller expecting the WDEntier
				// class used by the neighbouring members must allow for this one.
				_refMembre.m_refMembre = mWD_nID;
				_refMembre.m_strNomMembre = "mWD_nID";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "nID";
				_refMembre.m_bSerialisable = true;
				break;
			case 5 :
				// Worked example: index 5 lands here and yields the sCodeClient wrapper, Java name
				// "mWD_sCodeClient" and short name "sCodeClient", and the method returns true.
				_refMembre.m_refMembre = mWD_sCodeClient;
				_refMembre.m_strNomMembre = "mWD_sCodeClient";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "sCodeClient";
				_refMembre.m_bSerialisable = true;
				break;
			case 6 :
				_refMembre.m_refMembre = mWD_nIDCivilite;
				_refMembre.m_strNomMembre = "mWD_nIDCivilite";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "nIDCivilite";
				_refMembre.m_bSerialisable = true;
				break;
			case 7 :
				_refMembre.m_refMembre = mWD_sNom;
				_refMembre.m_strNomMembre = "mWD_sNom";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "sNom";
				_refMembre.m_bSerialisable = true;
				break;
			case 8 :
				_refMembre.m_refMembre = mWD_sNomJeuneFille;
				_refMembre.m_strNomMembre = "mWD_sNomJeuneFille";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "sNomJeuneFille";
				_refMembre.m_bSerialisable = true;
				break;
			case 9 :
				_refMembre.m_refMembre = mWD_sPrenom;
				_refMembre.m_strNomMembre = "mWD_sPrenom";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "sPrenom";
				_refMembre.m_bSerialisable = true;
				break;
			case 10 :
				_refMembre.m_refMembre = mWD_sPrenom2;
				_refMembre.m_strNomMembre = "mWD_sPrenom2";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "sPrenom2";
				_refMembre.m_bSerialisable = true;
				break;
			case 11 :
				_refMembre.m_refMembre = mWD_sDateNaissance;
				_refMembre.m_strNomMembre = "mWD_sDateNaissance";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "sDateNaissance";
				_refMembre.m_bSerialisable = true;
				break;
			case 12 :
				_refMembre.m_refMembre = mWD_sEmail;
				_refMembre.m_strNomMembre = "mWD_sEmail";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "sEmail";
				_refMembre.m_bSerialisable = true;
				break;
			case 13 :
				_refMembre.m_refMembre = mWD_sAdresseL1;
				_refMembre.m_strNomMembre = "mWD_sAdresseL1";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "sAdresseL1";
				_refMembre.m_bSerialisable = true;
				break;
			case 14 :
				_refMembre.m_refMembre = mWD_sAdresseL2;
				_refMembre.m_strNomMembre = "mWD_sAdresseL2";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "sAdresseL2";
				_refMembre.m_bSerialisable = true;
				break;
			case 15 :
				_refMembre.m_refMembre = mWD_sAdresseL3;
				_refMembre.m_strNomMembre = "mWD_sAdresseL3";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "sAdresseL3";
				_refMembre.m_bSerialisable = true;
				break;
			case 16 :
				// Index 16 returns the other WDEntier8 member.
				_refMembre.m_refMembre = mWD_nIDVille;
				_refMembre.m_strNomMembre = "mWD_nIDVille";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "nIDVille";
				_refMembre.m_bSerialisable = true;
				break;
			case 17 :
				_refMembre.m_refMembre = mWD_sCodePostal;
				_refMembre.m_strNomMembre = "mWD_sCodePostal";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "sCodePostal";
				_refMembre.m_bSerialisable = true;
				break;
			case 18 :
				_refMembre.m_refMembre = mWD_sVille;
				_refMembre.m_strNomMembre = "mWD_sVille";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "sVille";
				_refMembre.m_bSerialisable = true;
				break;
			case 19 :
				_refMembre.m_refMembre = mWD_sISOCode;
				_refMembre.m_strNomMembre = "mWD_sISOCode";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "sISOCode";
				_refMembre.m_bSerialisable = true;
				break;
			case 20 :
				_refMembre.m_refMembre = mWD_sISOCodeNationality;
				_refMembre.m_strNomMembre = "mWD_sISOCodeNationality";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "sISOCodeNationality";
				_refMembre.m_bSerialisable = true;
				break;
			case 21 :
				_refMembre.m_refMembre = mWD_sMangopayUserID;
				_refMembre.m_strNomMembre = "mWD_sMangopayUserID";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "sMangopayUserID";
				_refMembre.m_bSerialisable = true;
				break;
			case 22 :
				_refMembre.m_refMembre = mWD_sMangopayWalletID;
				_refMembre.m_strNomMembre = "mWD_sMangopayWalletID";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "sMangopayWalletID";
				_refMembre.m_bSerialisable = true;
				break;
			case 23 :
				_refMembre.m_refMembre = mWD_nEstClient;
				_refMembre.m_strNomMembre = "mWD_nEstClient";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "nEstClient";
				_refMembre.m_bSerialisable = true;
				break;
			case 24 :
				_refMembre.m_refMembre = mWD_nWillOK;
				_refMembre.m_strNomMembre = "mWD_nWillOK";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "nWillOK";
				_refMembre.m_bSerialisable = true;
				break;
			case 25 :
				_refMembre.m_refMembre = mWD_nPeaceMaker;
				_refMembre.m_strNomMembre = "mWD_nPeaceMaker";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "nPeaceMaker";
				_refMembre.m_bSerialisable = true;
				break;
			case 26 :
				// Index 26 returns the WDReel wrapper, the only real-valued member in the list.
				_refMembre.m_refMembre = mWD_nTaille;
				_refMembre.m_strNomMembre = "mWD_nTaille";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "nTaille";
				_refMembre.m_bSerialisable = true;
				break;
			case 27 :
				_refMembre.m_refMembre = mWD_nPoids;
				_refMembre.m_strNomMembre = "mWD_nPoids";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "nPoids";
				_refMembre.m_bSerialisable = true;
				break;
			case 28 :
				_refMembre.m_refMembre = mWD_nEtatSante;
				_refMembre.m_strNomMembre = "mWD_nEtatSante";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "nEtatSante";
				_refMembre.m_bSerialisable = true;
				break;
			case 29 :
				_refMembre.m_refMembre = mWD_nTypeCeremonie;
				_refMembre.m_strNomMembre = "mWD_nTypeCeremonie";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "nTypeCeremonie";
				_refMembre.m_bSerialisable = true;
				break;
			case 30 :
				_refMembre.m_refMembre = mWD_nRiteCeremonie;
				_refMembre.m_strNomMembre = "mWD_nRiteCeremonie";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "nRiteCeremonie";
				_refMembre.m_bSerialisable = true;
				break;
			case 31 :
				_refMembre.m_refMembre = mWD_sAutreRite;
				_refMembre.m_strNomMembre = "mWD_sAutreRite";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "sAutreRite";
				_refMembre.m_bSerialisable = true;
				break;
			case 32 :
				// Index 32 opens the ceremony slot block, and 32 + 4 = 36 is where slot 1's place
				// string is returned.
				_refMembre.m_refMembre = mWD_nOrganisationCeremonie1;
				_refMembre.m_strNomMembre = "mWD_nOrganisationCeremonie1";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "nOrganisationCeremonie1";
				_refMembre.m_bSerialisable = true;
				break;
			case 33 :
				_refMembre.m_refMembre = mWD_nOrganisationCeremonie2;
				_refMembre.m_strNomMembre = "mWD_nOrganisationCeremonie2";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "nOrganisationCeremonie2";
				_refMembre.m_bSerialisable = true;
				break;
			case 34 :
				_refMembre.m_refMembre = mWD_nOrganisationCeremonie3;
				_refMembre.m_strNomMembre = "mWD_nOrganisationCeremonie3";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "nOrganisationCeremonie3";
				_refMembre.m_bSerialisable = true;
				break;
			case 35 :
				_refMembre.m_refMembre = mWD_nOrganisationCeremonie4;
				_refMembre.m_strNomMembre = "mWD_nOrganisationCeremonie4";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "nOrganisationCeremonie4";
				_refMembre.m_bSerialisable = true;
				break;
			case 36 :
				_refMembre.m_refMembre = mWD_sLieuOrganisationCeremonie1;
				_refMembre.m_strNomMembre = "mWD_sLieuOrganisationCeremonie1";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "sLieuOrganisationCeremonie1";
				_refMembre.m_bSerialisable = true;
				break;
			case 37 :
				_refMembre.m_refMembre = mWD_sLieuOrganisationCeremonie2;
				_refMembre.m_strNomMembre = "mWD_sLieuOrganisationCeremonie2";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "sLieuOrganisationCeremonie2";
				_refMembre.m_bSerialisable = true;
				break;
			case 38 :
				_refMembre.m_refMembre = mWD_sLieuOrganisationCeremonie3;
				_refMembre.m_strNomMembre = "mWD_sLieuOrganisationCeremonie3";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "sLieuOrganisationCeremonie3";
				_refMembre.m_bSerialisable = true;
				break;
			case 39 :
				_refMembre.m_refMembre = mWD_sLieuOrganisationCeremonie4;
				_refMembre.m_strNomMembre = "mWD_sLieuOrganisationCeremonie4";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "sLieuOrganisationCeremonie4";
				_refMembre.m_bSerialisable = true;
				break;
			case 40 :
				// Index 40 returns the single type member, which is tied by name to slot 1 only.
				_refMembre.m_refMembre = mWD_nOrganisationCeremonie1Type;
				_refMembre.m_strNomMembre = "mWD_nOrganisationCeremonie1Type";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "nOrganisationCeremonie1Type";
				_refMembre.m_bSerialisable = true;
				break;
			case 41 :
				_refMembre.m_refMembre = mWD_nAvisObseques;
				_refMembre.m_strNomMembre = "mWD_nAvisObseques";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "nAvisObseques";
				_refMembre.m_bSerialisable = true;
				break;
			case 42 :
				_refMembre.m_refMembre = mWD_nCondoleances;
				_refMembre.m_strNomMembre = "mWD_nCondoleances";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "nCondoleances";
				_refMembre.m_bSerialisable = true;
				break;
			case 43 :
				_refMembre.m_refMembre = mWD_nAccompagnement1;
				_refMembre.m_strNomMembre = "mWD_nAccompagnement1";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "nAccompagnement1";
				_refMembre.m_bSerialisable = true;
				break;
			case 44 :
				_refMembre.m_refMembre = mWD_nAccompagnement2;
				_refMembre.m_strNomMembre = "mWD_nAccompagnement2";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "nAccompagnement2";
				_refMembre.m_bSerialisable = true;
				break;
			case 45 :
				_refMembre.m_refMembre = mWD_nAccompagnement3;
				_refMembre.m_strNomMembre = "mWD_nAccompagnement3";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "nAccompagnement3";
				_refMembre.m_bSerialisable = true;
				break;
			case 46 :
				// Index 46 is nNBPersonnesTraiteur, which is why nAccompagnement4 in the next case
				// is index 47 rather than 46.
				_refMembre.m_refMembre = mWD_nNBPersonnesTraiteur;
				_refMembre.m_strNomMembre = "mWD_nNBPersonnesTraiteur";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "nNBPersonnesTraiteur";
				_refMembre.m_bSerialisable = true;
				break;
			case 47 :
				_refMembre.m_refMembre = mWD_nAccompagnement4;
				_refMembre.m_strNomMembre = "mWD_nAccompagnement4";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "nAccompagnement4";
				_refMembre.m_bSerialisable = true;
				break;
			case 48 :
				_refMembre.m_refMembre = mWD_sTitreMusique1;
				_refMembre.m_strNomMembre = "mWD_sTitreMusique1";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "sTitreMusique1";
				_refMembre.m_bSerialisable = true;
				break;
			case 49 :
				_refMembre.m_refMembre = mWD_sTitreMusique2;
				_refMembre.m_strNomMembre = "mWD_sTitreMusique2";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "sTitreMusique2";
				_refMembre.m_bSerialisable = true;
				break;
			case 50 :
				_refMembre.m_refMembre = mWD_sTitreMusique3;
				_refMembre.m_strNomMembre = "mWD_sTitreMusique3";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "sTitreMusique3";
				_refMembre.m_bSerialisable = true;
				break;
			case 51 :
				_refMembre.m_refMembre = mWD_sTitreMusique4;
				_refMembre.m_strNomMembre = "mWD_sTitreMusique4";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "sTitreMusique4";
				_refMembre.m_bSerialisable = true;
				break;
			case 52 :
				_refMembre.m_refMembre = mWD_nAccompagnement5;
				_refMembre.m_strNomMembre = "mWD_nAccompagnement5";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "nAccompagnement5";
				_refMembre.m_bSerialisable = true;
				break;
			case 53 :
				_refMembre.m_refMembre = mWD_nAccompagnement6;
				_refMembre.m_strNomMembre = "mWD_nAccompagnement6";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "nAccompagnement6";
				_refMembre.m_bSerialisable = true;
				break;
			case 54 :
				_refMembre.m_refMembre = mWD_nAccompagnement7;
				_refMembre.m_strNomMembre = "mWD_nAccompagnement7";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "nAccompagnement7";
				_refMembre.m_bSerialisable = true;
				break;
			case 55 :
				// Index 55 starts the inhumation block, which runs to index 62.
				_refMembre.m_refMembre = mWD_nInhumationType;
				_refMembre.m_strNomMembre = "mWD_nInhumationType";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "nInhumationType";
				_refMembre.m_bSerialisable = true;
				break;
			case 56 :
				_refMembre.m_refMembre = mWD_sInhumationProprietaireCaveau;
				_refMembre.m_strNomMembre = "mWD_sInhumationProprietaireCaveau";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "sInhumationProprietaireCaveau";
				_refMembre.m_bSerialisable = true;
				break;
			case 57 :
				_refMembre.m_refMembre = mWD_sInhumationProprietaireLien;
				_refMembre.m_strNomMembre = "mWD_sInhumationProprietaireLien";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "sInhumationProprietaireLien";
				_refMembre.m_bSerialisable = true;
				break;
			case 58 :
				_refMembre.m_refMembre = mWD_sInhumationConcession;
				_refMembre.m_strNomMembre = "mWD_sInhumationConcession";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "sInhumationConcession";
				_refMembre.m_bSerialisable = true;
				break;
			case 59 :
				_refMembre.m_refMembre = mWD_sInhumationNomCimetiere;
				_refMembre.m_strNomMembre = "mWD_sInhumationNomCimetiere";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "sInhumationNomCimetiere";
				_refMembre.m_bSerialisable = true;
				break;
			case 60 :
				_refMembre.m_refMembre = mWD_sInhumationCommune;
				_refMembre.m_strNomMembre = "mWD_sInhumationCommune";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "sInhumationCommune";
				_refMembre.m_bSerialisable = true;
				break;
			case 61 :
				_refMembre.m_refMembre = mWD_nInhumationMonumentExistant;
				_refMembre.m_strNomMembre = "mWD_nInhumationMonumentExistant";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "nInhumationMonumentExistant";
				_refMembre.m_bSerialisable = true;
				break;
			case 62 :
				_refMembre.m_refMembre = mWD_nInhumationTypeMonument;
				_refMembre.m_strNomMembre = "mWD_nInhumationTypeMonument";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "nInhumationTypeMonument";
				_refMembre.m_bSerialisable = true;
				break;
			case 63 :
				_refMembre.m_refMembre = mWD_nDestinationCendres;
				_refMembre.m_strNomMembre = "mWD_nDestinationCendres";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "nDestinationCendres";
				_refMembre.m_bSerialisable = true;
				break;
			case 64 :
				// Index 64 reports both names with the "Centres" spelling, matching the field and
				// the lookup key.
				_refMembre.m_refMembre = mWD_sLieuDestinationCentres;
				_refMembre.m_strNomMembre = "mWD_sLieuDestinationCentres";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "sLieuDestinationCentres";
				_refMembre.m_bSerialisable = true;
				break;
			case 65 :
				_refMembre.m_refMembre = mWD_sObservations;
				_refMembre.m_strNomMembre = "mWD_sObservations";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "sObservations";
				_refMembre.m_bSerialisable = true;
				break;
			case 66 :
				_refMembre.m_refMembre = mWD_nSouhaitPersonne;
				_refMembre.m_strNomMembre = "mWD_nSouhaitPersonne";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "nSouhaitPersonne";
				_refMembre.m_bSerialisable = true;
				break;
			case 67 :
				// Index 67 begins the first group of four person members; the second group repeats
				// the same four at 71 to 74, four indices later.
				_refMembre.m_refMembre = mWD_sSouhaitPersonneNom1;
				_refMembre.m_strNomMembre = "mWD_sSouhaitPersonneNom1";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "sSouhaitPersonneNom1";
				_refMembre.m_bSerialisable = true;
				break;
			case 68 :
				_refMembre.m_refMembre = mWD_sSouhaitPersonneEmail1;
				_refMembre.m_strNomMembre = "mWD_sSouhaitPersonneEmail1";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "sSouhaitPersonneEmail1";
				_refMembre.m_bSerialisable = true;
				break;
			case 69 :
				_refMembre.m_refMembre = mWD_sSouhaitPersonneTelephone1;
				_refMembre.m_strNomMembre = "mWD_sSouhaitPersonneTelephone1";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "sSouhaitPersonneTelephone1";
				_refMembre.m_bSerialisable = true;
				break;
			case 70 :
				_refMembre.m_refMembre = mWD_sSouhaitPersonneTelephone1_2;
				_refMembre.m_strNomMembre = "mWD_sSouhaitPersonneTelephone1_2";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "sSouhaitPersonneTelephone1_2";
				_refMembre.m_bSerialisable = true;
				break;
			case 71 :
				_refMembre.m_refMembre = mWD_sSouhaitPersonneNom2;
				_refMembre.m_strNomMembre = "mWD_sSouhaitPersonneNom2";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "sSouhaitPersonneNom2";
				_refMembre.m_bSerialisable = true;
				break;
			case 72 :
				_refMembre.m_refMembre = mWD_sSouhaitPersonneEmail2;
				_refMembre.m_strNomMembre = "mWD_sSouhaitPersonneEmail2";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "sSouhaitPersonneEmail2";
				_refMembre.m_bSerialisable = true;
				break;
			case 73 :
				_refMembre.m_refMembre = mWD_sSouhaitPersonneTelephone2;
				_refMembre.m_strNomMembre = "mWD_sSouhaitPersonneTelephone2";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "sSouhaitPersonneTelephone2";
				_refMembre.m_bSerialisable = true;
				break;
			case 74 :
				_refMembre.m_refMembre = mWD_sSouhaitPersonneTelephone2_2;
				_refMembre.m_strNomMembre = "mWD_sSouhaitPersonneTelephone2_2";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "sSouhaitPersonneTelephone2_2";
				_refMembre.m_bSerialisable = true;
				break;
			case 75 :
				_refMembre.m_refMembre = mWD_nSouhaitEntreprise;
				_refMembre.m_strNomMembre = "mWD_nSouhaitEntreprise";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "nSouhaitEntreprise";
				_refMembre.m_bSerialisable = true;
				break;
			case 76 :
				_refMembre.m_refMembre = mWD_sSouhaitEntrepriseNom;
				_refMembre.m_strNomMembre = "mWD_sSouhaitEntrepriseNom";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "sSouhaitEntrepriseNom";
				_refMembre.m_bSerialisable = true;
				break;
			case 77 :
				_refMembre.m_refMembre = mWD_sSouhaitEntrepriseTelephone;
				_refMembre.m_strNomMembre = "mWD_sSouhaitEntrepriseTelephone";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "sSouhaitEntrepriseTelephone";
				_refMembre.m_bSerialisable = true;
				break;
			case 78 :
				// Index 78 is the last local case; any higher index goes to the default branch.
				_refMembre.m_refMembre = mWD_sTelephoneContact;
				_refMembre.m_strNomMembre = "mWD_sTelephoneContact";
				_refMembre.m_bStatique = false;
				_refMembre.m_strNomMembreWL = "sTelephoneContact";
				_refMembre.m_bSerialisable = true;
				break;
			default :
				// Indices past 78 belong to the parent. Subtracting 79 maps index 79 to the
				// parent's 0 and index 85 to its 6. A negative index also lands here: -1 becomes
				// -80, and trouve then takes whatever the parent returns for that value.
				trouve = super.getMembreByIndex(_nIndice - 79, _refMembre);
		}
		// Returns true for a local hit, otherwise the parent's answer. On the default path this
		// method writes nothing into the descriptor itself.
		return trouve;
	}

	/**
	 * Retourne le membre qui correspond au nom demandé.
	 * 
	 * @param _sNomMembre
	 *            Nom du membre.
	 * @return Le membre correspondant, sinon le résultat de la classe parente.
	 */
	@Override
	protected fr.pcsoft.wdjava.core.WDObjet getMembreByName(String _sNomMembre)
	{
		// refMembre starts null, but every branch of the chain below assigns it, so a null result
		// can only come from the parent's lookup.
		fr.pcsoft.wdjava.core.WDObjet refMembre = null;
		// Matching uses String.equals against all-lowercase literals, so it is case-sensitive:
		// only an already lowercased name matches here, and "sNom" goes to the parent. A null
		// _sNomMembre throws NullPointerException at this first comparison, before the parent is
		// ever asked. The chain tests up to 79 names in declaration order before falling back.
		if (_sNomMembre.equals("sresponse"))
			refMembre = mWD_sResponse;
		else if (_sNomMembre.equals("nerrcode"))
			refMembre = mWD_nErrCode;
		else if (_sNomMembre.equals("shash"))
			refMembre = mWD_sHash;
		else if (_sNomMembre.equals("sphonehash"))
			refMembre = mWD_sPhoneHash;
		else if (_sNomMembre.equals("nid"))
			refMembre = mWD_nID;
		else if (_sNomMembre.equals("scodeclient"))
			refMembre = mWD_sCodeClient;
		else if (_sNomMembre.equals("nidcivilite"))
			refMembre = mWD_nIDCivilite;
		else if (_sNomMembre.equals("snom"))
			refMembre = mWD_sNom;
		else if (_sNomMembre.equals("snomjeunefille"))
			refMembre = mWD_sNomJeuneFille;
		else if (_sNomMembre.equals("sprenom"))
			refMembre = mWD_sPrenom;
		else if (_sNomMembre.equals("sprenom2"))
			refMembre = mWD_sPrenom2;
		else if (_sNomMembre.equals("sdatenaissance"))
			refMembre = mWD_sDateNaissance;
		else if (_sNomMembre.equals("semail"))
			refMembre = mWD_sEmail;
		else if (_sNomMembre.equals("sadressel1"))
			refMembre = mWD_sAdresseL1;
		else if (_sNomMembre.equals("sadressel2"))
			refMembre = mWD_sAdresseL2;
		else if (_sNomMembre.equals("sadressel3"))
			refMembre = mWD_sAdresseL3;
		else if (_sNomMembre.equals("nidville"))
			refMembre = mWD_nIDVille;
		else if (_sNomMembre.equals("scodepostal"))
			refMembre = mWD_sCodePostal;
		else if (_sNomMembre.equals("sville"))
			refMembre = mWD_sVille;
		else if (_sNomMembre.equals("sisocode"))
			refMembre = mWD_sISOCode;
		else if (_sNomMembre.equals("sisocodenationality"))
			refMembre = mWD_sISOCodeNationality;
		else if (_sNomMembre.equals("smangopayuserid"))
			refMembre = mWD_sMangopayUserID;
		else if (_sNomMembre.equals("smangopaywalletid"))
			refMembre = mWD_sMangopayWalletID;
		else if (_sNomMembre.equals("nestclient"))
			refMembre = mWD_nEstClient;
		else if (_sNomMembre.equals("nwillok"))
			refMembre = mWD_nWillOK;
		else if (_sNomMembre.equals("npeacemaker"))
			refMembre = mWD_nPeaceMaker;
		else if (_sNomMembre.equals("ntaille"))
			refMembre = mWD_nTaille;
		else if (_sNomMembre.equals("npoids"))
			refMembre = mWD_nPoids;
		else if (_sNomMembre.equals("netatsante"))
			refMembre = mWD_nEtatSante;
		else if (_sNomMembre.equals("ntypeceremonie"))
			refMembre = mWD_nTypeCeremonie;
		else if (_sNomMembre.equals("nriteceremonie"))
			refMembre = mWD_nRiteCeremonie;
		else if (_sNomMembre.equals("sautrerite"))
			refMembre = mWD_sAutreRite;
		else if (_sNomMembre.equals("norganisationceremonie1"))
			refMembre = mWD_nOrganisationCeremonie1;
		else if (_sNomMembre.equals("norganisationceremonie2"))
			refMembre = mWD_nOrganisationCeremonie2;
		else if (_sNomMembre.equals("norganisationceremonie3"))
			refMembre = mWD_nOrganisationCeremonie3;
		else if (_sNomMembre.equals("norganisationceremonie4"))
			refMembre = mWD_nOrganisationCeremonie4;
		else if (_sNomMembre.equals("slieuorganisationceremonie1"))
			refMembre = mWD_sLieuOrganisationCeremonie1;
		else if (_sNomMembre.equals("slieuorganisationceremonie2"))
			refMembre = mWD_sLieuOrganisationCeremonie2;
		else if (_sNomMembre.equals("slieuorganisationceremonie3"))
			refMembre = mWD_sLieuOrganisationCeremonie3;
		else if (_sNomMembre.equals("slieuorganisationceremonie4"))
			refMembre = mWD_sLieuOrganisationCeremonie4;
		else if (_sNomMembre.equals("norganisationceremonie1type"))
			refMembre = mWD_nOrganisationCeremonie1Type;
		else if (_sNomMembre.equals("navisobseques"))
			refMembre = mWD_nAvisObseques;
		else if (_sNomMembre.equals("ncondoleances"))
			refMembre = mWD_nCondoleances;
		else if (_sNomMembre.equals("naccompagnement1"))
			refMembre = mWD_nAccompagnement1;
		else if (_sNomMembre.equals("naccompagnement2"))
			refMembre = mWD_nAccompagnement2;
		else if (_sNomMembre.equals("naccompagnement3"))
			refMembre = mWD_nAccompagnement3;
		else if (_sNomMembre.equals("nnbpersonnestraiteur"))
			refMembre = mWD_nNBPersonnesTraiteur;
		else if (_sNomMembre.equals("naccompagnement4"))
			refMembre = mWD_nAccompagnement4;
		else if (_sNomMembre.equals("stitremusique1"))
			refMembre = mWD_sTitreMusique1;
		else if (_sNomMembre.equals("stitremusique2"))
			refMembre = mWD_sTitreMusique2;
		else if (_sNomMembre.equals("stitremusique3"))
			refMembre = mWD_sTitreMusique3;
		else if (_sNomMembre.equals("stitremusique4"))
			refMembre = mWD_sTitreMusique4;
		else if (_sNomMembre.equals("naccompagnement5"))
			refMembre = mWD_nAccompagnement5;
		else if (_sNomMembre.equals("naccompagnement6"))
			refMembre = mWD_nAccompagnement6;
		else if (_sNomMembre.equals("naccompagnement7"))
			refMembre = mWD_nAccompagnement7;
		else if (_sNomMembre.equals("ninhumationtype"))
			refMembre = mWD_nInhumationType;
		else if (_sNomMembre.equals("sinhumationproprietairecaveau"))
			refMembre = mWD_sInhumationProprietaireCaveau;
		else if (_sNomMembre.equals("sinhumationproprietairelien"))
			refMembre = mWD_sInhumationProprietaireLien;
		else if (_sNomMembre.equals("sinhumationconcession"))
			refMembre = mWD_sInhumationConcession;
		else if (_sNomMembre.equals("sinhumationnomcimetiere"))
			refMembre = mWD_sInhumationNomCimetiere;
		else if (_sNomMembre.equals("sinhumationcommune"))
			refMembre = mWD_sInhumationCommune;
		else if (_sNomMembre.equals("ninhumationmonumentexistant"))
			refMembre = mWD_nInhumationMonumentExistant;
		else if (_sNomMembre.equals("ninhumationtypemonument"))
			refMembre = mWD_nInhumationTypeMonument;
		else if (_sNomMembre.equals("ndestinationcendres"))
			refMembre = mWD_nDestinationCendres;
		else if (_sNomMembre.equals("slieudestinationcentres"))
			refMembre = mWD_sLieuDestinationCentres;
		else if (_sNomMembre.equals("sobservations"))
			refMembre = mWD_sObservations;
		else if (_sNomMembre.equals("nsouhaitpersonne"))
			refMembre = mWD_nSouhaitPersonne;
		else if (_sNomMembre.equals("ssouhaitpersonnenom1"))
			refMembre = mWD_sSouhaitPersonneNom1;
		else if (_sNomMembre.equals("ssouhaitpersonneemail1"))
			refMembre = mWD_sSouhaitPersonneEmail1;
		else if (_sNomMembre.equals("ssouhaitpersonnetelephone1"))
			refMembre = mWD_sSouhaitPersonneTelephone1;
		else if (_sNomMembre.equals("ssouhaitpersonnetelephone1_2"))
			refMembre = mWD_sSouhaitPersonneTelephone1_2;
		else if (_sNomMembre.equals("ssouhaitpersonnenom2"))
			refMembre = mWD_sSouhaitPersonneNom2;
		else if (_sNomMembre.equals("ssouhaitpersonneemail2"))
			refMembre = mWD_sSouhaitPersonneEmail2;
		else if (_sNomMembre.equals("ssouhaitpersonnetelephone2"))
			refMembre = mWD_sSouhaitPersonneTelephone2;
		else if (_sNomMembre.equals("ssouhaitpersonnetelephone2_2"))
			refMembre = mWD_sSouhaitPersonneTelephone2_2;
		else if (_sNomMembre.equals("nsouhaitentreprise"))
			refMembre = mWD_nSouhaitEntreprise;
		else if (_sNomMembre.equals("ssouhaitentreprisenom"))
			refMembre = mWD_sSouhaitEntrepriseNom;
		else if (_sNomMembre.equals("ssouhaitentreprisetelephone"))
			refMembre = mWD_sSouhaitEntrepriseTelephone;
		else if (_sNomMembre.equals("stelephonecontact"))
			refMembre = mWD_sTelephoneContact;
		else
			refMembre = super.getMembreByName(_sNomMembre);
		// Returns the live field object for a local match, so the caller shares it with this
		// structure rather than getting a copy.
		return refMembre;
	}

	/**
	 * Retourne la propriété qui est à l'indice demandé.
	 * 
	 * @param _nIndice
	 *            Indice de la propriété.
	 * @return La propriété renvoyée par la classe parente pour cet indice.
	 */
	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByIndex(int _nIndice)
	{
		// This structure declares no properties, so the offset is 0 and property index n reaches
		// the parent as n. Compare the 79 applied to member indices, which equals the number of
		// members declared here.
		return super.getProprieteByIndex(_nIndice + 0);
	}

	/**
	 * Retourne la propriété qui correspond au nom demandé.
	 * 
	 * @param _sNomPropriete
	 *            Nom de la propriété.
	 * @return La propriété renvoyée par la classe parente pour ce nom.
	 */
	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName(String _sNomPropriete)
	{
		// No property names are defined locally, so every name, in whatever case, is resolved by
		// the parent alone.
		return super.getProprieteByName(_sNomPropriete);
	}
}
