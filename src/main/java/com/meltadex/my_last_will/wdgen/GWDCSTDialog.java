/*
 * Holds one wide record of 92 public members, stored as strings, integers, reals and one array of
 * GWDCSTStoreOrderProduits elements, inside the WDStructure runtime type. The constructor gives
 * every member a fresh typed object. The runtime then reaches members either by lowercase name
 * through getMembreByName or by position through getMembreByIndex, and the latter also fills a
 * descriptor with the Java name, the name without the mWD_ prefix, and the static and serialisable
 * flags. Both lookups pass anything they do not recognise to WDStructure; the index lookup first
 * subtracts this structure's 92 members, while property lookups go straight to the parent
 * unchanged. Adding, removing or moving a member means changing five places together: the field,
 * the constructor line, the name chain, the switch case and the offset of 92.
 */
package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * Every member is declared as a plain WDObjet, so the name and index lookups can return and
 * describe them all alike. The declared type says nothing about what a member holds: the concrete
 * class of each one is decided only by the object the constructor assigns, for example a WDReel
 * for mWD_nTaille despite its n prefix.
 */
class GWDCSTDialog extends WDStructure
{
	/**
	 * The first member takes index 0 in getMembreByIndex and the key "saction" in getMembreByName.
	 * The declaration order below is the same order the switch uses, running from 0 here to 91 at
	 * mWD_sMangopayOrderID, so inserting a field anywhere but the end shifts the index of every
	 * member after it.
	 */
	public WDObjet mWD_sAction;

	public WDObjet mWD_sEmailUser;

	/**
	 * Built as a WDChaineA like the other account strings around it, and flagged serialisable in
	 * its descriptor just like every other member of this structure.
	 */
	public WDObjet mWD_sEmailPwd;

	/**
	 * The constructor builds this member as a WDEntier8, the only member of that class. The other
	 * n-prefixed members are WDEntier, except mWD_nTaille, which is a WDReel.
	 */
	public WDObjet mWD_nPlatform;

	public WDObjet mWD_sPhoneID;

	public WDObjet mWD_sToken;

	/**
	 * Built as a WDEntier, unlike mWD_nPlatform above, so the two numeric account members do not
	 * share a class even though both carry the n prefix.
	 */
	public WDObjet mWD_nLang;

	public WDObjet mWD_sUserID;

	public WDObjet mWD_sScanID;

	public WDObjet mWD_nWithPhotos;

	public WDObjet mWD_sCodeClient;

	public WDObjet mWD_nIDCivilite;

	/**
	 * The name members from here through mWD_sPrenom2 are built as WDChaineU, while
	 * mWD_sDateNaissance right after them is a WDChaineA. The string class for each member is set
	 * only in the constructor, not here.
	 */
	public WDObjet mWD_sNom;

	public WDObjet mWD_sNomJeuneFille;

	public WDObjet mWD_sPrenom;

	public WDObjet mWD_sPrenom2;

	/**
	 * Kept as a WDChaineA string rather than a date type, so nothing in this structure checks or
	 * converts the format of what callers store in it.
	 */
	public WDObjet mWD_sDateNaissance;

	/**
	 * The three address lines are built as WDChaineU, but mWD_sCodePostal and mWD_sVille that
	 * follow them are WDChaineA, so the address block mixes both string classes.
	 */
	public WDObjet mWD_sAdresseL1;

	public WDObjet mWD_sAdresseL2;

	public WDObjet mWD_sAdresseL3;

	public WDObjet mWD_sCodePostal;

	public WDObjet mWD_sVille;

	public WDObjet mWD_sISOCode;

	public WDObjet mWD_sISOCodeNationality;

	/**
	 * This member and mWD_sMangopayWalletID after it are WDChaineA strings, and they sit at
	 * indexes 24 and 25 of the member order.
	 */
	public WDObjet mWD_sMangopayUserID;

	public WDObjet mWD_sMangopayWalletID;

	public WDObjet mWD_nEstClient;

	public WDObjet mWD_nPeaceMaker;

	/**
	 * Despite the n prefix, the constructor makes this member a WDReel, so it can hold a
	 * fractional value. By contrast, mWD_nPoids just after it is a WDEntier.
	 */
	public WDObjet mWD_nTaille;

	public WDObjet mWD_nPoids;

	public WDObjet mWD_nEtatSante;

	public WDObjet mWD_nTypeCeremonie;

	public WDObjet mWD_nRiteCeremonie;

	public WDObjet mWD_sAutreRite;

	/**
	 * There are four numbered members here, each paired by number with a WDChaineU member
	 * mWD_sLieuOrganisationCeremonie1 to 4 declared after them. Only the first has the extra
	 * companion mWD_nOrganisationCeremonie1Type, which takes index 42.
	 */
	public WDObjet mWD_nOrganisationCeremonie1;

	public WDObjet mWD_nOrganisationCeremonie2;

	public WDObjet mWD_nOrganisationCeremonie3;

	public WDObjet mWD_nOrganisationCeremonie4;

	public WDObjet mWD_sLieuOrganisationCeremonie1;

	public WDObjet mWD_sLieuOrganisationCeremonie2;

	public WDObjet mWD_sLieuOrganisationCeremonie3;

	public WDObjet mWD_sLieuOrganisationCeremonie4;

	public WDObjet mWD_nOrganisationCeremonie1Type;

	public WDObjet mWD_nAvisObseques;

	public WDObjet mWD_nCondoleances;

	public WDObjet mWD_nAccompagnement1;

	public WDObjet mWD_nAccompagnement2;

	public WDObjet mWD_nAccompagnement3;

	/**
	 * This member sits between mWD_nAccompagnement3 and mWD_nAccompagnement4 and takes index 48.
	 * As a result, the numbered mWD_nAccompagnement members are not contiguous in the index order:
	 * they take 45, 46, 47, 49, then 54 to 56 after the four music titles.
	 */
	public WDObjet mWD_nNBPersonnesTraiteur;

	public WDObjet mWD_nAccompagnement4;

	/**
	 * The four music title members are WDChaineA, while most of the other free-text members of
	 * this record are WDChaineU.
	 */
	public WDObjet mWD_sTitreMusique1;

	public WDObjet mWD_sTitreMusique2;

	public WDObjet mWD_sTitreMusique3;

	public WDObjet mWD_sTitreMusique4;

	public WDObjet mWD_nAccompagnement5;

	public WDObjet mWD_nAccompagnement6;

	public WDObjet mWD_nAccompagnement7;

	public WDObjet mWD_nInhumationType;

	public WDObjet mWD_sInhumationProprietaireCaveau;

	public WDObjet mWD_sInhumationProprietaireLien;

	public WDObjet mWD_sInhumationConcession;

	public WDObjet mWD_sInhumationNomCimetiere;

	public WDObjet mWD_sInhumationCommune;

	public WDObjet mWD_nInhumationMonumentExistant;

	public WDObjet mWD_nInhumationTypeMonument;

	public WDObjet mWD_nDestinationCendres;

	/**
	 * Its key is "slieudestinationcentres", spelled with a t, which differs from the
	 * "ndestinationcendres" key of the member before it. A lookup by name must match this exact
	 * spelling or it falls through to the parent.
	 */
	public WDObjet mWD_sLieuDestinationCentres;

	public WDObjet mWD_sObservations;

	public WDObjet mWD_nSouhaitPersonne;

	public WDObjet mWD_sSouhaitPersonneNom1;

	public WDObjet mWD_sSouhaitPersonneEmail1;

	public WDObjet mWD_sSouhaitPersonneTelephone1;

	/**
	 * The underscore stays in the key, so the name lookup expects "ssouhaitpersonnetelephone1_2",
	 * and the WL name in the descriptor is sSouhaitPersonneTelephone1_2.
	 */
	public WDObjet mWD_sSouhaitPersonneTelephone1_2;

	public WDObjet mWD_sSouhaitPersonneNom2;

	public WDObjet mWD_sSouhaitPersonneEmail2;

	public WDObjet mWD_sSouhaitPersonneTelephone2;

	public WDObjet mWD_sSouhaitPersonneTelephone2_2;

	public WDObjet mWD_nSouhaitEntreprise;

	public WDObjet mWD_sSouhaitEntrepriseNom;

	public WDObjet mWD_sSouhaitEntrepriseTelephone;

	public WDObjet mWD_sTelephoneContact;

	public WDObjet mWD_sMemorialMessage;

	/**
	 * The store order members run from here to mWD_sStoreOrderAdresseLivraison at indexes 82 to
	 * 87, with the product array at index 88 after them.
	 */
	public WDObjet mWD_sStoreSysID;

	public WDObjet mWD_sStoreOrderID;

	public WDObjet mWD_sStoreOrderDate;

	public WDObjet mWD_sStoreOrderISOCode;

	/**
	 * Built as a WDReel, so the amount can carry a fractional part. mWD_rContributionAmount
	 * further down uses the same class.
	 */
	public WDObjet mWD_rStoreOrderMontant;

	public WDObjet mWD_sStoreOrderAdresseLivraison;

	/**
	 * This is an array member whose elements are GWDCSTStoreOrderProduits objects made by the
	 * allocator passed in the constructor. Both lookups return this array object itself, so code
	 * that gets it by name or by index works on the same array.
	 */
	public WDObjet mWD_tabStoreProduits;

	public WDObjet mWD_sContributionMessage;

	public WDObjet mWD_rContributionAmount;

	/**
	 * This is the last own member, index 91. The next index, 92, is the first one handed to the
	 * parent, where it arrives as 0.
	 */
	public WDObjet mWD_sMangopayOrderID;

	/**
	 * Resolves a member from its lowercase name by testing the keys one after another in
	 * declaration order and returning the field object itself. A name that matches none, including
	 * a mixed-case one such as "sAction", falls through to WDStructure.getMembreByName. Because
	 * String.equals is case-sensitive, callers must lowercase the name first. A null name makes
	 * the first equals call throw NullPointerException before the parent is ever reached.
	 */
	protected WDObjet getMembreByName(String sNomMembre)
	{
		// Each key is the member's name without the mWD_ prefix, in lower case, which is the text
		// of m_strNomMembreWL in getMembreByIndex lowercased. For example, "ntaille" is the 29th
		// test and returns mWD_nTaille. A lookup may run up to 92 comparisons, and the parent is
		// asked only after all of them fail. The keys are distinct, so their order affects only
		// how many comparisons a lookup takes.
		return sNomMembre.equals("saction") ? mWD_sAction : sNomMembre.equals("semailuser") ? mWD_sEmailUser
				: sNomMembre.equals("semailpwd") ? mWD_sEmailPwd : sNomMembre.equals("nplatform") ? mWD_nPlatform : sNomMembre
						.equals("sphoneid") ? mWD_sPhoneID : sNomMembre.equals("stoken") ? mWD_sToken : sNomMembre.equals("nlang") ? mWD_nLang
						: sNomMembre.equals("suserid") ? mWD_sUserID : sNomMembre.equals("sscanid") ? mWD_sScanID
								: sNomMembre.equals("nwithphotos") ? mWD_nWithPhotos : sNomMembre.equals("scodeclient") ? mWD_sCodeClient
										: sNomMembre.equals("nidcivilite") ? mWD_nIDCivilite : sNomMembre.equals("snom") ? mWD_sNom
												: sNomMembre.equals("snomjeunefille") ? mWD_sNomJeuneFille : sNomMembre.equals("sprenom") ? mWD_sPrenom
														: sNomMembre.equals("sprenom2") ? mWD_sPrenom2
																: sNomMembre.equals("sdatenaissance") ? mWD_sDateNaissance : sNomMembre
																		.equals("sadressel1") ? mWD_sAdresseL1 : sNomMembre
																		.equals("sadressel2") ? mWD_sAdresseL2
																		: sNomMembre.equals("sadressel3") ? mWD_sAdresseL3 : sNomMembre
																				.equals("scodepostal") ? mWD_sCodePostal : sNomMembre
																				.equals("sville") ? mWD_sVille : sNomMembre
																				.equals("sisocode") ? mWD_sISOCode : sNomMembre
																				.equals("sisocodenationality") ? mWD_sISOCodeNationality
																				: sNomMembre.equals("smangopayuserid") ? mWD_sMangopayUserID
																						: sNomMembre.equals("smangopaywalletid") ? mWD_sMangopayWalletID
																								: sNomMembre.equals("nestclient") ? mWD_nEstClient
																										: sNomMembre.equals("npeacemaker") ? mWD_nPeaceMaker
																												: sNomMembre.equals("ntaille") ? mWD_nTaille
																														: sNomMembre
																																.equals("npoids") ? mWD_nPoids
																																: sNomMembre.equals("netatsante") ? mWD_nEtatSante
																																		: sNomMembre.equals("ntypeceremonie") ? mWD_nTypeCeremonie
																																				: sNomMembre.equals("nriteceremonie") ? mWD_nRiteCeremonie
																																						: sNomMembre.equals("sautrerite") ? mWD_sAutreRite
																																								: sNomMembre.equals("norganisationceremonie1") ? mWD_nOrganisationCeremonie1
																																										: sNomMembre.equals("norganisationceremonie2") ? mWD_nOrganisationCeremonie2
																																												: sNomMembre.equals("norganisationceremonie3") ? mWD_nOrganisationCeremonie3
																																														: sNomMembre.equals("norganisationceremonie4") ? mWD_nOrganisationCeremonie4
																																																: sNomMembre.equals("slieuorganisationceremonie1") ? mWD_sLieuOrganisationCeremonie1
																																																		: sNomMembre
																																																				.equals("slieuorganisationceremonie2") ? mWD_sLieuOrganisationCeremonie2
																																																				: sNomMembre
																																																						.equals("slieuorganisationceremonie3") ? mWD_sLieuOrganisationCeremonie3
																																																						: sNomMembre
																																																								.equals("slieuorganisationceremonie4") ? mWD_sLieuOrganisationCeremonie4
																																																								: sNomMembre
																																																										.equals("norganisationceremonie1type") ? mWD_nOrganisationCeremonie1Type
																																																										: sNomMembre
																																																												.equals("navisobseques") ? mWD_nAvisObseques
																																																												: sNomMembre
																																																														.equals("ncondoleances") ? mWD_nCondoleances
																																																														: sNomMembre
																																																																.equals("naccompagnement1") ? mWD_nAccompagnement1
																																																																: sNomMembre
																																																																		.equals("naccompagnement2") ? mWD_nAccompagnement2
																																																																		: sNomMembre
																																																																				.equals("naccompagnement3") ? mWD_nAccompagnement3
																																																																				: sNomMembre
																																																																						.equals("nnbpersonnestraiteur") ? mWD_nNBPersonnesTraiteur
																																																																						: sNomMembre
																																																																								.equals("naccompagnement4") ? mWD_nAccompagnement4
																																																																								: sNomMembre
																																																																										.equals("stitremusique1") ? mWD_sTitreMusique1
																																																																										: sNomMembre
																																																																												.equals("stitremusique2") ? mWD_sTitreMusique2
																																																																												: sNomMembre
																																																																														.equals("stitremusique3") ? mWD_sTitreMusique3
																																																																														: sNomMembre
																																																																																.equals("stitremusique4") ? mWD_sTitreMusique4
																																																																																: sNomMembre
																																																																																		.equals("naccompagnement5") ? mWD_nAccompagnement5
																																																																																		: sNomMembre
																																																																																				.equals("naccompagnement6") ? mWD_nAccompagnement6
																																																																																				: sNomMembre
																																																																																						.equals("naccompagnement7") ? mWD_nAccompagnement7
																																																																																						: sNomMembre
																																																																																								.equals("ninhumationtype") ? mWD_nInhumationType
																																																																																								: sNomMembre
																																																																																										.equals("sinhumationproprietairecaveau") ? mWD_sInhumationProprietaireCaveau
																																																																																										: sNomMembre
																																																																																												.equals("sinhumationproprietairelien") ? mWD_sInhumationProprietaireLien
																																																																																												: sNomMembre
																																																																																														.equals("sinhumationconcession") ? mWD_sInhumationConcession
																																																																																														: sNomMembre
																																																																																																.equals("sinhumationnomcimetiere") ? mWD_sInhumationNomCimetiere
																																																																																																: sNomMembre
																																																																																																		.equals("sinhumationcommune") ? mWD_sInhumationCommune
																																																																																																		: sNomMembre
																																																																																																				.equals("ninhumationmonumentexistant") ? mWD_nInhumationMonumentExistant
																																																																																																				: sNomMembre
																																																																																																						.equals("ninhumationtypemonument") ? mWD_nInhumationTypeMonument
																																																																																																						: sNomMembre
																																																																																																								.equals("ndestinationcendres") ? mWD_nDestinationCendres
																																																																																																								: sNomMembre
																																																																																																										.equals("slieudestinationcentres") ? mWD_sLieuDestinationCentres
																																																																																																										: sNomMembre
																																																																																																												.equals("sobservations") ? mWD_sObservations
																																																																																																												: sNomMembre
																																																																																																														.equals("nsouhaitpersonne") ? mWD_nSouhaitPersonne
																																																																																																														: sNomMembre
																																																																																																																.equals("ssouhaitpersonnenom1") ? mWD_sSouhaitPersonneNom1
																																																																																																																: sNomMembre
																																																																																																																		.equals("ssouhaitpersonneemail1") ? mWD_sSouhaitPersonneEmail1
																																																																																																																		: sNomMembre
																																																																																																																				.equals("ssouhaitpersonnetelephone1") ? mWD_sSouhaitPersonneTelephone1
																																																																																																																				: sNomMembre
																																																																																																																						.equals("ssouhaitpersonnetelephone1_2") ? mWD_sSouhaitPersonneTelephone1_2
																																																																																																																						: sNomMembre
																																																																																																																								.equals("ssouhaitpersonnenom2") ? mWD_sSouhaitPersonneNom2
																																																																																																																								: sNomMembre
																																																																																																																										.equals("ssouhaitpersonneemail2") ? mWD_sSouhaitPersonneEmail2
																																																																																																																										: sNomMembre
																																																																																																																												.equals("ssouhaitpersonnetelephone2") ? mWD_sSouhaitPersonneTelephone2
																																																																																																																												: sNomMembre
																																																																																																																														.equals("ssouhaitpersonnetelephone2_2") ? mWD_sSouhaitPersonneTelephone2_2
																																																																																																																														: sNomMembre
																																																																																																																																.equals("nsouhaitentreprise") ? mWD_nSouhaitEntreprise
																																																																																																																																: sNomMembre
																																																																																																																																		.equals("ssouhaitentreprisenom") ? mWD_sSouhaitEntrepriseNom
																																																																																																																																		: sNomMembre
																																																																																																																																				.equals("ssouhaitentreprisetelephone") ? mWD_sSouhaitEntrepriseTelephone
																																																																																																																																				: sNomMembre
																																																																																																																																						.equals("stelephonecontact") ? mWD_sTelephoneContact
																																																																																																																																						: sNomMembre
																																																																																																																																								.equals("smemorialmessage") ? mWD_sMemorialMessage
																																																																																																																																								: sNomMembre
																																																																																																																																										.equals("sstoresysid") ? mWD_sStoreSysID
																																																																																																																																										: sNomMembre
																																																																																																																																												.equals("sstoreorderid") ? mWD_sStoreOrderID
																																																																																																																																												: sNomMembre
																																																																																																																																														.equals("sstoreorderdate") ? mWD_sStoreOrderDate
																																																																																																																																														: sNomMembre
																																																																																																																																																.equals("sstoreorderisocode") ? mWD_sStoreOrderISOCode
																																																																																																																																																: sNomMembre
																																																																																																																																																		.equals("rstoreordermontant") ? mWD_rStoreOrderMontant
																																																																																																																																																		: sNomMembre
																																																																																																																																																				.equals("sstoreorderadresselivraison") ? mWD_sStoreOrderAdresseLivraison
																																																																																																																																																				: sNomMembre
																																																																																																																																																						.equals("tabstoreproduits") ? mWD_tabStoreProduits
																																																																																																																																																						: sNomMembre
																																																																																																																																																								.equals("scontributionmessage") ? mWD_sContributionMessage
																																																																																																																																																								: sNomMembre
																																																																																																																																																										.equals("rcontributionamount") ? mWD_rContributionAmount
																																																																																																																																																										: sNomMembre
																																																																																																																																																												.equals("smangopayorderid") ? mWD_sMangopayOrderID
																																																																																																																																																												: super.getMembreByName(sNomMembre);
	}

	/**
	 * Fills the runtime's member descriptor for one position. Positions 0 to 91 are this
	 * structure's members in declaration order, and for these the method returns true. Any other
	 * position goes to the parent with 92 subtracted, and the parent's answer is returned. For
	 * example, index 91 describes mWD_sMangopayOrderID and index 95 becomes parent index 3.
	 */
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
	{
		// Starts as true so that every own case can simply break. Only the default branch can
		// replace it, with whatever the parent returns.
		boolean bOk = true;
		switch (nIndice)
		{
			// Every own case writes the same five descriptor fields in the same order: the field
			// object itself, the Java field name, false for static, the name without the mWD_
			// prefix, and true for serialisable. A case that left one out would keep whatever
			// value the descriptor already held from earlier use.
			case 0:
				// m_refMembre receives the field's object reference, not a copy made here, so it
				// points at the same WDObjet that getMembreByName returns for "saction".
				membre.m_refMembre = mWD_sAction;
				membre.m_strNomMembre = "mWD_sAction";
				membre.m_bStatique = false;
				// m_strNomMembreWL is m_strNomMembre with the mWD_ prefix dropped. Lowercasing it
				// gives exactly the key that getMembreByName tests for the same member.
				membre.m_strNomMembreWL = "sAction";
				membre.m_bSerialisable = true;
				break;
			case 1:
				membre.m_refMembre = mWD_sEmailUser;
				membre.m_strNomMembre = "mWD_sEmailUser";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sEmailUser";
				membre.m_bSerialisable = true;
				break;
			case 2:
				membre.m_refMembre = mWD_sEmailPwd;
				membre.m_strNomMembre = "mWD_sEmailPwd";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sEmailPwd";
				membre.m_bSerialisable = true;
				break;
			case 3:
				membre.m_refMembre = mWD_nPlatform;
				membre.m_strNomMembre = "mWD_nPlatform";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nPlatform";
				membre.m_bSerialisable = true;
				break;
			case 4:
				membre.m_refMembre = mWD_sPhoneID;
				membre.m_strNomMembre = "mWD_sPhoneID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sPhoneID";
				membre.m_bSerialisable = true;
				break;
			case 5:
				membre.m_refMembre = mWD_sToken;
				membre.m_strNomMembre = "mWD_sToken";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sToken";
				membre.m_bSerialisable = true;
				break;
			case 6:
				membre.m_refMembre = mWD_nLang;
				membre.m_strNomMembre = "mWD_nLang";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nLang";
				membre.m_bSerialisable = true;
				break;
			case 7:
				membre.m_refMembre = mWD_sUserID;
				membre.m_strNomMembre = "mWD_sUserID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sUserID";
				membre.m_bSerialisable = true;
				break;
			case 8:
				membre.m_refMembre = mWD_sScanID;
				membre.m_strNomMembre = "mWD_sScanID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sScanID";
				membre.m_bSerialisable = true;
				break;
			case 9:
				membre.m_refMembre = mWD_nWithPhotos;
				membre.m_strNomMembre = "mWD_nWithPhotos";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nWithPhotos";
				membre.m_bSerialisable = true;
				break;
			// From here on, the cases keep the same five-field pattern. The only thing that varies
			// from one case to the next is the member and its two names.
			case 10:
				membre.m_refMembre = mWD_sCodeClient;
				membre.m_strNomMembre = "mWD_sCodeClient";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sCodeClient";
				membre.m_bSerialisable = true;
				break;
			case 11:
				membre.m_refMembre = mWD_nIDCivilite;
				membre.m_strNomMembre = "mWD_nIDCivilite";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nIDCivilite";
				membre.m_bSerialisable = true;
				break;
			case 12:
				membre.m_refMembre = mWD_sNom;
				membre.m_strNomMembre = "mWD_sNom";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sNom";
				membre.m_bSerialisable = true;
				break;
			case 13:
				membre.m_refMembre = mWD_sNomJeuneFille;
				membre.m_strNomMembre = "mWD_sNomJeuneFille";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sNomJeuneFille";
				membre.m_bSerialisable = true;
				break;
			case 14:
				membre.m_refMembre = mWD_sPrenom;
				membre.m_strNomMembre = "mWD_sPrenom";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sPrenom";
				membre.m_bSerialisable = true;
				break;
			case 15:
				membre.m_refMembre = mWD_sPrenom2;
				membre.m_strNomMembre = "mWD_sPrenom2";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sPrenom2";
				membre.m_bSerialisable = true;
				break;
			case 16:
				membre.m_refMembre = mWD_sDateNaissance;
				membre.m_strNomMembre = "mWD_sDateNaissance";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sDateNaissance";
				membre.m_bSerialisable = true;
				break;
			case 17:
				membre.m_refMembre = mWD_sAdresseL1;
				membre.m_strNomMembre = "mWD_sAdresseL1";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sAdresseL1";
				membre.m_bSerialisable = true;
				break;
			case 18:
				membre.m_refMembre = mWD_sAdresseL2;
				membre.m_strNomMembre = "mWD_sAdresseL2";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sAdresseL2";
				membre.m_bSerialisable = true;
				break;
			case 19:
				membre.m_refMembre = mWD_sAdresseL3;
				membre.m_strNomMembre = "mWD_sAdresseL3";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sAdresseL3";
				membre.m_bSerialisable = true;
				break;
			case 20:
				membre.m_refMembre = mWD_sCodePostal;
				membre.m_strNomMembre = "mWD_sCodePostal";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sCodePostal";
				membre.m_bSerialisable = true;
				break;
			case 21:
				membre.m_refMembre = mWD_sVille;
				membre.m_strNomMembre = "mWD_sVille";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sVille";
				membre.m_bSerialisable = true;
				break;
			case 22:
				membre.m_refMembre = mWD_sISOCode;
				membre.m_strNomMembre = "mWD_sISOCode";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sISOCode";
				membre.m_bSerialisable = true;
				break;
			case 23:
				membre.m_refMembre = mWD_sISOCodeNationality;
				membre.m_strNomMembre = "mWD_sISOCodeNationality";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sISOCodeNationality";
				membre.m_bSerialisable = true;
				break;
			case 24:
				membre.m_refMembre = mWD_sMangopayUserID;
				membre.m_strNomMembre = "mWD_sMangopayUserID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sMangopayUserID";
				membre.m_bSerialisable = true;
				break;
			case 25:
				membre.m_refMembre = mWD_sMangopayWalletID;
				membre.m_strNomMembre = "mWD_sMangopayWalletID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sMangopayWalletID";
				membre.m_bSerialisable = true;
				break;
			case 26:
				membre.m_refMembre = mWD_nEstClient;
				membre.m_strNomMembre = "mWD_nEstClient";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nEstClient";
				membre.m_bSerialisable = true;
				break;
			case 27:
				membre.m_refMembre = mWD_nPeaceMaker;
				membre.m_strNomMembre = "mWD_nPeaceMaker";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nPeaceMaker";
				membre.m_bSerialisable = true;
				break;
			// The WL name here keeps the n prefix even though the constructor makes this member a
			// WDReel. The descriptor records names and flags, not the member's class.
			case 28:
				membre.m_refMembre = mWD_nTaille;
				membre.m_strNomMembre = "mWD_nTaille";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nTaille";
				membre.m_bSerialisable = true;
				break;
			case 29:
				membre.m_refMembre = mWD_nPoids;
				membre.m_strNomMembre = "mWD_nPoids";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nPoids";
				membre.m_bSerialisable = true;
				break;
			case 30:
				membre.m_refMembre = mWD_nEtatSante;
				membre.m_strNomMembre = "mWD_nEtatSante";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nEtatSante";
				membre.m_bSerialisable = true;
				break;
			case 31:
				membre.m_refMembre = mWD_nTypeCeremonie;
				membre.m_strNomMembre = "mWD_nTypeCeremonie";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nTypeCeremonie";
				membre.m_bSerialisable = true;
				break;
			case 32:
				membre.m_refMembre = mWD_nRiteCeremonie;
				membre.m_strNomMembre = "mWD_nRiteCeremonie";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nRiteCeremonie";
				membre.m_bSerialisable = true;
				break;
			case 33:
				membre.m_refMembre = mWD_sAutreRite;
				membre.m_strNomMembre = "mWD_sAutreRite";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sAutreRite";
				membre.m_bSerialisable = true;
				break;
			case 34:
				membre.m_refMembre = mWD_nOrganisationCeremonie1;
				membre.m_strNomMembre = "mWD_nOrganisationCeremonie1";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nOrganisationCeremonie1";
				membre.m_bSerialisable = true;
				break;
			case 35:
				membre.m_refMembre = mWD_nOrganisationCeremonie2;
				membre.m_strNomMembre = "mWD_nOrganisationCeremonie2";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nOrganisationCeremonie2";
				membre.m_bSerialisable = true;
				break;
			case 36:
				membre.m_refMembre = mWD_nOrganisationCeremonie3;
				membre.m_strNomMembre = "mWD_nOrganisationCeremonie3";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nOrganisationCeremonie3";
				membre.m_bSerialisable = true;
				break;
			case 37:
				membre.m_refMembre = mWD_nOrganisationCeremonie4;
				membre.m_strNomMembre = "mWD_nOrganisationCeremonie4";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nOrganisationCeremonie4";
				membre.m_bSerialisable = true;
				break;
			case 38:
				membre.m_refMembre = mWD_sLieuOrganisationCeremonie1;
				membre.m_strNomMembre = "mWD_sLieuOrganisationCeremonie1";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sLieuOrganisationCeremonie1";
				membre.m_bSerialisable = true;
				break;
			case 39:
				membre.m_refMembre = mWD_sLieuOrganisationCeremonie2;
				membre.m_strNomMembre = "mWD_sLieuOrganisationCeremonie2";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sLieuOrganisationCeremonie2";
				membre.m_bSerialisable = true;
				break;
			case 40:
				membre.m_refMembre = mWD_sLieuOrganisationCeremonie3;
				membre.m_strNomMembre = "mWD_sLieuOrganisationCeremonie3";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sLieuOrganisationCeremonie3";
				membre.m_bSerialisable = true;
				break;
			case 41:
				membre.m_refMembre = mWD_sLieuOrganisationCeremonie4;
				membre.m_strNomMembre = "mWD_sLieuOrganisationCeremonie4";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sLieuOrganisationCeremonie4";
				membre.m_bSerialisable = true;
				break;
			case 42:
				membre.m_refMembre = mWD_nOrganisationCeremonie1Type;
				membre.m_strNomMembre = "mWD_nOrganisationCeremonie1Type";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nOrganisationCeremonie1Type";
				membre.m_bSerialisable = true;
				break;
			case 43:
				membre.m_refMembre = mWD_nAvisObseques;
				membre.m_strNomMembre = "mWD_nAvisObseques";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nAvisObseques";
				membre.m_bSerialisable = true;
				break;
			case 44:
				membre.m_refMembre = mWD_nCondoleances;
				membre.m_strNomMembre = "mWD_nCondoleances";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nCondoleances";
				membre.m_bSerialisable = true;
				break;
			case 45:
				membre.m_refMembre = mWD_nAccompagnement1;
				membre.m_strNomMembre = "mWD_nAccompagnement1";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nAccompagnement1";
				membre.m_bSerialisable = true;
				break;
			case 46:
				membre.m_refMembre = mWD_nAccompagnement2;
				membre.m_strNomMembre = "mWD_nAccompagnement2";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nAccompagnement2";
				membre.m_bSerialisable = true;
				break;
			case 47:
				membre.m_refMembre = mWD_nAccompagnement3;
				membre.m_strNomMembre = "mWD_nAccompagnement3";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nAccompagnement3";
				membre.m_bSerialisable = true;
				break;
			// Index 48 belongs to mWD_nNBPersonnesTraiteur, between the third and fourth
			// mWD_nAccompagnement members, because the indexes follow the declaration order rather
			// than the numbers in the names.
			case 48:
				membre.m_refMembre = mWD_nNBPersonnesTraiteur;
				membre.m_strNomMembre = "mWD_nNBPersonnesTraiteur";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nNBPersonnesTraiteur";
				membre.m_bSerialisable = true;
				break;
			case 49:
				membre.m_refMembre = mWD_nAccompagnement4;
				membre.m_strNomMembre = "mWD_nAccompagnement4";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nAccompagnement4";
				membre.m_bSerialisable = true;
				break;
			case 50:
				membre.m_refMembre = mWD_sTitreMusique1;
				membre.m_strNomMembre = "mWD_sTitreMusique1";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sTitreMusique1";
				membre.m_bSerialisable = true;
				break;
			case 51:
				membre.m_refMembre = mWD_sTitreMusique2;
				membre.m_strNomMembre = "mWD_sTitreMusique2";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sTitreMusique2";
				membre.m_bSerialisable = true;
				break;
			case 52:
				membre.m_refMembre = mWD_sTitreMusique3;
				membre.m_strNomMembre = "mWD_sTitreMusique3";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sTitreMusique3";
				membre.m_bSerialisable = true;
				break;
			case 53:
				membre.m_refMembre = mWD_sTitreMusique4;
				membre.m_strNomMembre = "mWD_sTitreMusique4";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sTitreMusique4";
				membre.m_bSerialisable = true;
				break;
			case 54:
				membre.m_refMembre = mWD_nAccompagnement5;
				membre.m_strNomMembre = "mWD_nAccompagnement5";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nAccompagnement5";
				membre.m_bSerialisable = true;
				break;
			case 55:
				membre.m_refMembre = mWD_nAccompagnement6;
				membre.m_strNomMembre = "mWD_nAccompagnement6";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nAccompagnement6";
				membre.m_bSerialisable = true;
				break;
			case 56:
				membre.m_refMembre = mWD_nAccompagnement7;
				membre.m_strNomMembre = "mWD_nAccompagnement7";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nAccompagnement7";
				membre.m_bSerialisable = true;
				break;
			case 57:
				membre.m_refMembre = mWD_nInhumationType;
				membre.m_strNomMembre = "mWD_nInhumationType";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nInhumationType";
				membre.m_bSerialisable = true;
				break;
			case 58:
				membre.m_refMembre = mWD_sInhumationProprietaireCaveau;
				membre.m_strNomMembre = "mWD_sInhumationProprietaireCaveau";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sInhumationProprietaireCaveau";
				membre.m_bSerialisable = true;
				break;
			case 59:
				membre.m_refMembre = mWD_sInhumationProprietaireLien;
				membre.m_strNomMembre = "mWD_sInhumationProprietaireLien";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sInhumationProprietaireLien";
				membre.m_bSerialisable = true;
				break;
			case 60:
				membre.m_refMembre = mWD_sInhumationConcession;
				membre.m_strNomMembre = "mWD_sInhumationConcession";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sInhumationConcession";
				membre.m_bSerialisable = true;
				break;
			case 61:
				membre.m_refMembre = mWD_sInhumationNomCimetiere;
				membre.m_strNomMembre = "mWD_sInhumationNomCimetiere";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sInhumationNomCimetiere";
				membre.m_bSerialisable = true;
				break;
			case 62:
				membre.m_refMembre = mWD_sInhumationCommune;
				membre.m_strNomMembre = "mWD_sInhumationCommune";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sInhumationCommune";
				membre.m_bSerialisable = true;
				break;
			case 63:
				membre.m_refMembre = mWD_nInhumationMonumentExistant;
				membre.m_strNomMembre = "mWD_nInhumationMonumentExistant";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nInhumationMonumentExistant";
				membre.m_bSerialisable = true;
				break;
			case 64:
				membre.m_refMembre = mWD_nInhumationTypeMonument;
				membre.m_strNomMembre = "mWD_nInhumationTypeMonument";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nInhumationTypeMonument";
				membre.m_bSerialisable = true;
				break;
			case 65:
				membre.m_refMembre = mWD_nDestinationCendres;
				membre.m_strNomMembre = "mWD_nDestinationCendres";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nDestinationCendres";
				membre.m_bSerialisable = true;
				break;
			// The WL name keeps the "Centres" spelling of the field, so it matches the
			// "slieudestinationcentres" key in the name lookup.
			case 66:
				membre.m_refMembre = mWD_sLieuDestinationCentres;
				membre.m_strNomMembre = "mWD_sLieuDestinationCentres";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sLieuDestinationCentres";
				membre.m_bSerialisable = true;
				break;
			case 67:
				membre.m_refMembre = mWD_sObservations;
				membre.m_strNomMembre = "mWD_sObservations";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sObservations";
				membre.m_bSerialisable = true;
				break;
			case 68:
				membre.m_refMembre = mWD_nSouhaitPersonne;
				membre.m_strNomMembre = "mWD_nSouhaitPersonne";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nSouhaitPersonne";
				membre.m_bSerialisable = true;
				break;
			case 69:
				membre.m_refMembre = mWD_sSouhaitPersonneNom1;
				membre.m_strNomMembre = "mWD_sSouhaitPersonneNom1";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sSouhaitPersonneNom1";
				membre.m_bSerialisable = true;
				break;
			case 70:
				membre.m_refMembre = mWD_sSouhaitPersonneEmail1;
				membre.m_strNomMembre = "mWD_sSouhaitPersonneEmail1";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sSouhaitPersonneEmail1";
				membre.m_bSerialisable = true;
				break;
			case 71:
				membre.m_refMembre = mWD_sSouhaitPersonneTelephone1;
				membre.m_strNomMembre = "mWD_sSouhaitPersonneTelephone1";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sSouhaitPersonneTelephone1";
				membre.m_bSerialisable = true;
				break;
			// The WL name keeps the _2 suffix as it stands, and lowercasing it gives the key with
			// the underscore that getMembreByName expects.
			case 72:
				membre.m_refMembre = mWD_sSouhaitPersonneTelephone1_2;
				membre.m_strNomMembre = "mWD_sSouhaitPersonneTelephone1_2";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sSouhaitPersonneTelephone1_2";
				membre.m_bSerialisable = true;
				break;
			case 73:
				membre.m_refMembre = mWD_sSouhaitPersonneNom2;
				membre.m_strNomMembre = "mWD_sSouhaitPersonneNom2";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sSouhaitPersonneNom2";
				membre.m_bSerialisable = true;
				break;
			case 74:
				membre.m_refMembre = mWD_sSouhaitPersonneEmail2;
				membre.m_strNomMembre = "mWD_sSouhaitPersonneEmail2";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sSouhaitPersonneEmail2";
				membre.m_bSerialisable = true;
				break;
			case 75:
				membre.m_refMembre = mWD_sSouhaitPersonneTelephone2;
				membre.m_strNomMembre = "mWD_sSouhaitPersonneTelephone2";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sSouhaitPersonneTelephone2";
				membre.m_bSerialisable = true;
				break;
			case 76:
				membre.m_refMembre = mWD_sSouhaitPersonneTelephone2_2;
				membre.m_strNomMembre = "mWD_sSouhaitPersonneTelephone2_2";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sSouhaitPersonneTelephone2_2";
				membre.m_bSerialisable = true;
				break;
			case 77:
				membre.m_refMembre = mWD_nSouhaitEntreprise;
				membre.m_strNomMembre = "mWD_nSouhaitEntreprise";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nSouhaitEntreprise";
				membre.m_bSerialisable = true;
				break;
			case 78:
				membre.m_refMembre = mWD_sSouhaitEntrepriseNom;
				membre.m_strNomMembre = "mWD_sSouhaitEntrepriseNom";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sSouhaitEntrepriseNom";
				membre.m_bSerialisable = true;
				break;
			case 79:
				membre.m_refMembre = mWD_sSouhaitEntrepriseTelephone;
				membre.m_strNomMembre = "mWD_sSouhaitEntrepriseTelephone";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sSouhaitEntrepriseTelephone";
				membre.m_bSerialisable = true;
				break;
			case 80:
				membre.m_refMembre = mWD_sTelephoneContact;
				membre.m_strNomMembre = "mWD_sTelephoneContact";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sTelephoneContact";
				membre.m_bSerialisable = true;
				break;
			case 81:
				membre.m_refMembre = mWD_sMemorialMessage;
				membre.m_strNomMembre = "mWD_sMemorialMessage";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sMemorialMessage";
				membre.m_bSerialisable = true;
				break;
			case 82:
				membre.m_refMembre = mWD_sStoreSysID;
				membre.m_strNomMembre = "mWD_sStoreSysID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sStoreSysID";
				membre.m_bSerialisable = true;
				break;
			case 83:
				membre.m_refMembre = mWD_sStoreOrderID;
				membre.m_strNomMembre = "mWD_sStoreOrderID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sStoreOrderID";
				membre.m_bSerialisable = true;
				break;
			case 84:
				membre.m_refMembre = mWD_sStoreOrderDate;
				membre.m_strNomMembre = "mWD_sStoreOrderDate";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sStoreOrderDate";
				membre.m_bSerialisable = true;
				break;
			case 85:
				membre.m_refMembre = mWD_sStoreOrderISOCode;
				membre.m_strNomMembre = "mWD_sStoreOrderISOCode";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sStoreOrderISOCode";
				membre.m_bSerialisable = true;
				break;
			case 86:
				membre.m_refMembre = mWD_rStoreOrderMontant;
				membre.m_strNomMembre = "mWD_rStoreOrderMontant";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "rStoreOrderMontant";
				membre.m_bSerialisable = true;
				break;
			case 87:
				membre.m_refMembre = mWD_sStoreOrderAdresseLivraison;
				membre.m_strNomMembre = "mWD_sStoreOrderAdresseLivraison";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sStoreOrderAdresseLivraison";
				membre.m_bSerialisable = true;
				break;
			// The array member is described in the same way as the scalar ones. m_refMembre gets
			// the WDTableauSimple object itself, so code holding the descriptor reaches the same
			// array whose elements the allocator creates.
			case 88:
				membre.m_refMembre = mWD_tabStoreProduits;
				membre.m_strNomMembre = "mWD_tabStoreProduits";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "tabStoreProduits";
				membre.m_bSerialisable = true;
				break;
			case 89:
				membre.m_refMembre = mWD_sContributionMessage;
				membre.m_strNomMembre = "mWD_sContributionMessage";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sContributionMessage";
				membre.m_bSerialisable = true;
				break;
			case 90:
				membre.m_refMembre = mWD_rContributionAmount;
				membre.m_strNomMembre = "mWD_rContributionAmount";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "rContributionAmount";
				membre.m_bSerialisable = true;
				break;
			// This is the last own index. It is one less than the 92 subtracted in the default
			// branch, so adding a member means adding case 92 and raising that offset to 93
			// together.
			case 91:
				membre.m_refMembre = mWD_sMangopayOrderID;
				membre.m_strNomMembre = "mWD_sMangopayOrderID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sMangopayOrderID";
				membre.m_bSerialisable = true;
				break;
			// Any index outside 0 to 91 lands here, including negative ones. Subtracting 92 maps
			// the first parent position to 0: for example, 92 becomes 0 and 100 becomes 8. A
			// negative index such as -1 reaches the parent as -93.
			default:
				bOk = super.getMembreByIndex(nIndice - 92, membre);
		}
		// Returns true for one of this structure's own members; otherwise it returns whatever
		// result the parent gave for the shifted index.
		return bOk;
	}

	/**
	 * This structure declares no properties of its own, so a property name goes to WDStructure
	 * unchanged, and the parent's result is returned as is.
	 */
	protected WDPropriete getProprieteByName(String sNomPropriete)
	{
		return super.getProprieteByName(sNomPropriete);
	}

	/**
	 * Forwards the index with an offset of 0 because this structure adds no properties ahead of
	 * the parent's. If properties were added here, this offset would have to match their count,
	 * the way 92 does for members.
	 */
	protected WDPropriete getProprieteByIndex(int nIndice)
	{
		return super.getProprieteByIndex(nIndice + 0);
	}

	/**
	 * Gives every member its own new object, so no two members share a value and none is left null
	 * once construction ends. Both lookups return these objects directly, so without these
	 * assignments they would hand back null references. Each line is independent of the others;
	 * they follow the declaration order only for readability.
	 */
	public GWDCSTDialog()
	{
		// The concrete class chosen on each line, not the WDObjet declaration, is what the member
		// holds at run time. The account strings here are WDChaineA.
		mWD_sAction = new WDChaineA();
		mWD_sEmailUser = new WDChaineA();
		mWD_sEmailPwd = new WDChaineA();
		// mWD_nPlatform is the only member built as a WDEntier8. mWD_nLang three lines below uses
		// WDEntier.
		mWD_nPlatform = new WDEntier8();
		mWD_sPhoneID = new WDChaineA();
		mWD_sToken = new WDChaineA();
		mWD_nLang = new WDEntier();
		mWD_sUserID = new WDChaineA();
		mWD_sScanID = new WDChaineA();
		mWD_nWithPhotos = new WDEntier();
		mWD_sCodeClient = new WDChaineA();
		mWD_nIDCivilite = new WDEntier();
		// The name members through mWD_sPrenom2 are WDChaineU. The birth date on the next line
		// after them switches back to WDChaineA.
		mWD_sNom = new WDChaineU();
		mWD_sNomJeuneFille = new WDChaineU();
		mWD_sPrenom = new WDChaineU();
		mWD_sPrenom2 = new WDChaineU();
		mWD_sDateNaissance = new WDChaineA();
		// The address lines are WDChaineU, while the postal code, city and ISO code strings after
		// them are WDChaineA.
		mWD_sAdresseL1 = new WDChaineU();
		mWD_sAdresseL2 = new WDChaineU();
		mWD_sAdresseL3 = new WDChaineU();
		mWD_sCodePostal = new WDChaineA();
		mWD_sVille = new WDChaineA();
		mWD_sISOCode = new WDChaineA();
		mWD_sISOCodeNationality = new WDChaineA();
		mWD_sMangopayUserID = new WDChaineA();
		mWD_sMangopayWalletID = new WDChaineA();
		mWD_nEstClient = new WDEntier();
		mWD_nPeaceMaker = new WDEntier();
		// mWD_nTaille receives a WDReel even though every other n-prefixed member here is a
		// WDEntier or, for mWD_nPlatform, a WDEntier8.
		mWD_nTaille = new WDReel();
		mWD_nPoids = new WDEntier();
		mWD_nEtatSante = new WDEntier();
		mWD_nTypeCeremonie = new WDEntier();
		mWD_nRiteCeremonie = new WDEntier();
		mWD_sAutreRite = new WDChaineU();
		mWD_nOrganisationCeremonie1 = new WDEntier();
		mWD_nOrganisationCeremonie2 = new WDEntier();
		mWD_nOrganisationCeremonie3 = new WDEntier();
		mWD_nOrganisationCeremonie4 = new WDEntier();
		mWD_sLieuOrganisationCeremonie1 = new WDChaineU();
		mWD_sLieuOrganisationCeremonie2 = new WDChaineU();
		mWD_sLieuOrganisationCeremonie3 = new WDChaineU();
		mWD_sLieuOrganisationCeremonie4 = new WDChaineU();
		mWD_nOrganisationCeremonie1Type = new WDEntier();
		mWD_nAvisObseques = new WDEntier();
		mWD_nCondoleances = new WDEntier();
		mWD_nAccompagnement1 = new WDEntier();
		mWD_nAccompagnement2 = new WDEntier();
		mWD_nAccompagnement3 = new WDEntier();
		mWD_nNBPersonnesTraiteur = new WDEntier();
		mWD_nAccompagnement4 = new WDEntier();
		// The four music title strings are WDChaineA, which breaks from the WDChaineU used for the
		// place and wish strings around them.
		mWD_sTitreMusique1 = new WDChaineA();
		mWD_sTitreMusique2 = new WDChaineA();
		mWD_sTitreMusique3 = new WDChaineA();
		mWD_sTitreMusique4 = new WDChaineA();
		mWD_nAccompagnement5 = new WDEntier();
		mWD_nAccompagnement6 = new WDEntier();
		mWD_nAccompagnement7 = new WDEntier();
		mWD_nInhumationType = new WDEntier();
		// The burial text members from here through mWD_sInhumationCommune are WDChaineU, and the
		// two numeric burial members after them are WDEntier.
		mWD_sInhumationProprietaireCaveau = new WDChaineU();
		mWD_sInhumationProprietaireLien = new WDChaineU();
		mWD_sInhumationConcession = new WDChaineU();
		mWD_sInhumationNomCimetiere = new WDChaineU();
		mWD_sInhumationCommune = new WDChaineU();
		mWD_nInhumationMonumentExistant = new WDEntier();
		mWD_nInhumationTypeMonument = new WDEntier();
		mWD_nDestinationCendres = new WDEntier();
		mWD_sLieuDestinationCentres = new WDChaineU();
		mWD_sObservations = new WDChaineU();
		mWD_nSouhaitPersonne = new WDEntier();
		// The two person wish blocks share one layout (name, email, two phone numbers), and every
		// string in them is a WDChaineU.
		mWD_sSouhaitPersonneNom1 = new WDChaineU();
		mWD_sSouhaitPersonneEmail1 = new WDChaineU();
		mWD_sSouhaitPersonneTelephone1 = new WDChaineU();
		mWD_sSouhaitPersonneTelephone1_2 = new WDChaineU();
		mWD_sSouhaitPersonneNom2 = new WDChaineU();
		mWD_sSouhaitPersonneEmail2 = new WDChaineU();
		mWD_sSouhaitPersonneTelephone2 = new WDChaineU();
		mWD_sSouhaitPersonneTelephone2_2 = new WDChaineU();
		mWD_nSouhaitEntreprise = new WDEntier();
		mWD_sSouhaitEntrepriseNom = new WDChaineU();
		mWD_sSouhaitEntrepriseTelephone = new WDChaineU();
		mWD_sTelephoneContact = new WDChaineU();
		mWD_sMemorialMessage = new WDChaineU();
		// The store order strings are WDChaineA, and the amount two lines below is a WDReel.
		mWD_sStoreSysID = new WDChaineA();
		mWD_sStoreOrderID = new WDChaineA();
		mWD_sStoreOrderDate = new WDChaineA();
		mWD_sStoreOrderISOCode = new WDChaineA();
		mWD_rStoreOrderMontant = new WDReel();
		mWD_sStoreOrderAdresseLivraison = new WDChaineA();

		// The product array is a WDTableauSimple built from the arguments 1, a one-element int
		// array holding 0, and 0, plus an allocator. The allocator is how the array obtains its
		// element objects, and each call to creerInstance yields a separate
		// GWDCSTStoreOrderProduits.
		mWD_tabStoreProduits = new WDTableauSimple(1, new int[]
		{ 0 }, 0, new IWDAllocateur()
		{
			// Returns a new element on every call, so elements created through this allocator
			// never share one object.
			public WDObjet creerInstance()
			{
				return new GWDCSTStoreOrderProduits();
			}

			// Reports the element class, GWDCSTStoreOrderProduits, which is the same class that
			// creerInstance builds, so the class reported and the objects made agree.
			public Class getClasseWD()
			{
				return GWDCSTStoreOrderProduits.class;
			}

			// Returns the fixed type code 36 for the elements. It is a constant paired with the
			// element class above, not something derived from it.
			public int getTypeWL()
			{
				return 36;
			}

			// Returns false on every call, since no state of the allocator changes the answer.
			public boolean isDynamique()
			{
				return false;
			}
		});
		// The contribution message is a WDChaineA and its amount a WDReel, the same two classes
		// used for the store order strings and mWD_rStoreOrderMontant.
		mWD_sContributionMessage = new WDChaineA();
		mWD_rContributionAmount = new WDReel();
		// The last member assigned, matching its place as index 91 in getMembreByIndex and as the
		// final key "smangopayorderid" tested before the parent lookup.
		mWD_sMangopayOrderID = new WDChaineA();
	}
}
