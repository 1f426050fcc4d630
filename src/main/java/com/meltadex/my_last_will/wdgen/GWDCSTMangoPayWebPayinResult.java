/*
 * Holds the fields of a payin result: the request's members minus Tag, plus Id, RedirectURL,
 * ResultCode and ResultMessage, twelve in all. The runtime reaches them by lowercase name through
 * getMembreByName or by position through getMembreByIndex, and both fall back to WDStructure for
 * anything they do not list. The constructor replaces the two money placeholders with new
 * GWDCSTMangoPayMoney objects, so each result owns its amounts. Property lookups pass straight
 * through, since none are declared here.
 */
package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineA;

class GWDCSTMangoPayWebPayinResult extends WDStructure
{
	public WDObjet mWD_Id = new WDChaineA();
	public WDObjet mWD_AuthorId = new WDChaineA();
	/**
	 * This is a placeholder until the constructor body runs. Field initializers come first, so by
	 * the end of construction this field and mWD_Fees point to fresh money objects.
	 */
	public WDObjet mWD_DebitedFunds = WDVarNonAllouee.ref;
	public WDObjet mWD_Fees = WDVarNonAllouee.ref;
	public WDObjet mWD_RedirectURL = new WDChaineA();
	public WDObjet mWD_ReturnURL = new WDChaineA();
	public WDObjet mWD_CreditedWalletId = new WDChaineA();
	public WDObjet mWD_CardType = new WDChaineA();
	public WDObjet mWD_ResultCode = new WDChaineA();
	public WDObjet mWD_ResultMessage = new WDChaineA();
	public WDObjet mWD_Culture = new WDChaineA();
	public WDObjet mWD_StatementDescriptor = new WDChaineA();
	/**
	 * Keys are lowercase and matched with equals, so "redirecturl" returns mWD_RedirectURL but
	 * "RedirectURL" falls through to super. A null name throws NullPointerException.
	 */
	@SuppressWarnings("unused")
	protected WDObjet getMembreByName(String sNomMembre)
	{
		return sNomMembre.equals("id")?mWD_Id :sNomMembre.equals("authorid")?mWD_AuthorId :sNomMembre.equals("debitedfunds")?mWD_DebitedFunds :sNomMembre.equals("fees")?mWD_Fees :sNomMembre.equals("redirecturl")?mWD_RedirectURL :sNomMembre.equals("returnurl")?mWD_ReturnURL :sNomMembre.equals("creditedwalletid")?mWD_CreditedWalletId :sNomMembre.equals("cardtype")?mWD_CardType :sNomMembre.equals("resultcode")?mWD_ResultCode :sNomMembre.equals("resultmessage")?mWD_ResultMessage :sNomMembre.equals("culture")?mWD_Culture :sNomMembre.equals("statementdescriptor")?mWD_StatementDescriptor :super.getMembreByName(sNomMembre);
	}
	/**
	 * Positions 0 to 11 follow the field order, which differs from GWDCSTMangoPayWebPayin:
	 * RedirectURL takes position 4, which pushes ReturnURL to 5, so index-based code cannot reuse
	 * the request's numbering.
	 */
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
	{
		boolean bTrouve = true;
		switch(nIndice)
		{
			case 0 :
				membre.m_refMembre = mWD_Id;
				membre.m_strNomMembre = "mWD_Id";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "Id";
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
			// Inserting a case here shifts every later position, so the subtraction in the default
			// branch must stay equal to the number of cases.
			case 4 :
				membre.m_refMembre = mWD_RedirectURL;
				membre.m_strNomMembre = "mWD_RedirectURL";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "RedirectURL";
				membre.m_bSerialisable = true;   
				break;
			case 5 :
				membre.m_refMembre = mWD_ReturnURL;
				membre.m_strNomMembre = "mWD_ReturnURL";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "ReturnURL";
				membre.m_bSerialisable = true;   
				break;
			case 6 :
				membre.m_refMembre = mWD_CreditedWalletId;
				membre.m_strNomMembre = "mWD_CreditedWalletId";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "CreditedWalletId";
				membre.m_bSerialisable = true;   
				break;
			case 7 :
				membre.m_refMembre = mWD_CardType;
				membre.m_strNomMembre = "mWD_CardType";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "CardType";
				membre.m_bSerialisable = true;   
				break;
			case 8 :
				membre.m_refMembre = mWD_ResultCode;
				membre.m_strNomMembre = "mWD_ResultCode";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "ResultCode";
				membre.m_bSerialisable = true;   
				break;
			case 9 :
				membre.m_refMembre = mWD_ResultMessage;
				membre.m_strNomMembre = "mWD_ResultMessage";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "ResultMessage";
				membre.m_bSerialisable = true;   
				break;
			case 10 :
				membre.m_refMembre = mWD_Culture;
				membre.m_strNomMembre = "mWD_Culture";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "Culture";
				membre.m_bSerialisable = true;   
				break;
			case 11 :
				membre.m_refMembre = mWD_StatementDescriptor;
				membre.m_strNomMembre = "mWD_StatementDescriptor";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "StatementDescriptor";
				membre.m_bSerialisable = true;   
				break;
			// With twelve own members, index 12 asks the base structure for its member 0 and index
			// 13 for its member 1.
			default:bTrouve = super.getMembreByIndex(nIndice - 12, membre);
		}
		return bTrouve;
	}
	protected WDPropriete getProprieteByName(String sNomPropriete)
	{
		return super.getProprieteByName(sNomPropriete);
	}
	protected WDPropriete getProprieteByIndex(int nIndice)
	{
		return super.getProprieteByIndex(nIndice + 0);
	}
	/**
	 * Runs after the field initializers, so these assignments overwrite the WDVarNonAllouee
	 * placeholders.
	 */
	public GWDCSTMangoPayWebPayinResult()
	{
		mWD_DebitedFunds = new GWDCSTMangoPayMoney();
		mWD_Fees = new GWDCSTMangoPayMoney();
	}
}
