/*
 * Holds the fields of a payin request as a runtime structure: nine members, seven strings and two
 * nested money objects, that the runtime can reach either by lowercase name or by position.
 * getMembreByName and getMembreByIndex both map onto the same nine fields and hand anything they
 * do not recognise to WDStructure, so the two must be kept in step when a member is added or
 * reordered. The constructor swaps the two money placeholders for fresh GWDCSTMangoPayMoney
 * objects, so each instance owns its own nested amounts. No properties are declared here, and both
 * property lookups pass straight through.
 */
package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineA;

class GWDCSTMangoPayWebPayin extends WDStructure
{
	public WDObjet mWD_Tag = new WDChaineA();
	public WDObjet mWD_AuthorId = new WDChaineA();
	/**
	 * Starts as the shared WDVarNonAllouee.ref. Field initializers run before the constructor
	 * body, which replaces it with a new money object, so every constructed instance has its own
	 * value here.
	 */
	public WDObjet mWD_DebitedFunds = WDVarNonAllouee.ref;
	public WDObjet mWD_Fees = WDVarNonAllouee.ref;
	public WDObjet mWD_ReturnURL = new WDChaineA();
	public WDObjet mWD_CreditedWalletId = new WDChaineA();
	public WDObjet mWD_CardType = new WDChaineA();
	public WDObjet mWD_Culture = new WDChaineA();
	public WDObjet mWD_StatementDescriptor = new WDChaineA();
	/**
	 * Compares with equals, so the match is case-sensitive and only the lowercase keys hit. For
	 * example, "fees" returns mWD_Fees while "Fees" falls through to super, and a null name throws
	 * NullPointerException.
	 */
	@SuppressWarnings("unused")
	protected WDObjet getMembreByName(String sNomMembre)
	{
		return sNomMembre.equals("tag")?mWD_Tag :sNomMembre.equals("authorid")?mWD_AuthorId :sNomMembre.equals("debitedfunds")?mWD_DebitedFunds :sNomMembre.equals("fees")?mWD_Fees :sNomMembre.equals("returnurl")?mWD_ReturnURL :sNomMembre.equals("creditedwalletid")?mWD_CreditedWalletId :sNomMembre.equals("cardtype")?mWD_CardType :sNomMembre.equals("culture")?mWD_Culture :sNomMembre.equals("statementdescriptor")?mWD_StatementDescriptor :super.getMembreByName(sNomMembre);
	}
	/**
	 * Positions 0 to 8 follow the field declaration order. Higher positions are shifted down by 9
	 * so the base structure numbers its own members from 0; for example, index 10 asks super for
	 * index 1.
	 */
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
	{
		boolean bTrouve = true;
		switch(nIndice)
		{
			case 0 :
				membre.m_refMembre = mWD_Tag;
				membre.m_strNomMembre = "mWD_Tag";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "Tag";
				membre.m_bSerialisable = true;   
				break;
			case 1 :
				membre.m_refMembre = mWD_AuthorId;
				membre.m_strNomMembre = "mWD_AuthorId";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "AuthorId";
				membre.m_bSerialisable = true;   
				break;
			case 2 :
				// The field is read at call time, so this yields the money object set by the
				// constructor, not the initial placeholder.
				membre.m_refMembre = mWD_DebitedFunds;
				membre.m_strNomMembre = "mWD_DebitedFunds";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "DebitedFunds";
				membre.m_bSerialisable = true;   
				break;
			case 3 :
				membre.m_refMembre = mWD_Fees;
				membre.m_strNomMembre = "mWD_Fees";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "Fees";
				membre.m_bSerialisable = true;   
				break;
			case 4 :
				membre.m_refMembre = mWD_ReturnURL;
				membre.m_strNomMembre = "mWD_ReturnURL";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "ReturnURL";
				membre.m_bSerialisable = true;   
				break;
			case 5 :
				membre.m_refMembre = mWD_CreditedWalletId;
				membre.m_strNomMembre = "mWD_CreditedWalletId";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "CreditedWalletId";
				membre.m_bSerialisable = true;   
				break;
			case 6 :
				membre.m_refMembre = mWD_CardType;
				membre.m_strNomMembre = "mWD_CardType";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "CardType";
				membre.m_bSerialisable = true;   
				break;
			case 7 :
				membre.m_refMembre = mWD_Culture;
				membre.m_strNomMembre = "mWD_Culture";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "Culture";
				membre.m_bSerialisable = true;   
				break;
			case 8 :
				membre.m_refMembre = mWD_StatementDescriptor;
				membre.m_strNomMembre = "mWD_StatementDescriptor";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "StatementDescriptor";
				membre.m_bSerialisable = true;   
				break;
			default:bTrouve = super.getMembreByIndex(nIndice - 9, membre);
		}
		return bTrouve;
	}
	protected WDPropriete getProprieteByName(String sNomPropriete)
	{
		return super.getProprieteByName(sNomPropriete);
	}
	/**
	 * The offset is 0 because this structure adds no properties of its own ahead of the inherited
	 * ones.
	 */
	protected WDPropriete getProprieteByIndex(int nIndice)
	{
		return super.getProprieteByIndex(nIndice + 0);
	}
	public GWDCSTMangoPayWebPayin()
	{
		mWD_DebitedFunds = new GWDCSTMangoPayMoney();
		mWD_Fees = new GWDCSTMangoPayMoney();
	}
}
