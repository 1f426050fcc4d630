/*
 * Declares a five-member runtime structure holding a response string, an error code, a store order
 * id, a WDReel order amount and a MangoPay URL. The framework reaches each member either by
 * lowercase name or by position 0 to 4. Both lookups pass anything they do not match to
 * WDStructure, and property lookups are delegated unchanged. Every member is flagged serializable
 * and non-static.
 */
package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;

@SuppressWarnings("all")
class GWDCSTDialogResponse extends WDStructure
{
	public WDObjet mWD_sResponse = new WDChaineA();
	public WDObjet mWD_nErrCode = new WDEntier();
	public WDObjet mWD_sStoreOrderID = new WDChaineA();
	public WDObjet mWD_rStoreOrderAmount = new WDReel();
	public WDObjet mWD_sMangoPayURL = new WDChaineA();

	public GWDCSTDialogResponse()
	{
	}

	@Override
	protected WDObjet getMembreByName(String sNomMembre)
	{	
		// Comparisons are exact and case-sensitive against lowercase names, so callers must
		// lowercase the member name first; an unknown name such as "sResponse" falls through to
		// the superclass.
		if(sNomMembre.equals("sresponse"))
			return mWD_sResponse;
		if(sNomMembre.equals("nerrcode"))
			return mWD_nErrCode;
		if(sNomMembre.equals("sstoreorderid"))
			return mWD_sStoreOrderID;
		if(sNomMembre.equals("rstoreorderamount"))
			return mWD_rStoreOrderAmount;
		if(sNomMembre.equals("smangopayurl"))
			return mWD_sMangoPayURL;

		return super.getMembreByName(sNomMembre);		
	}
	
	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
	{
		// The case numbers fix the member order: 0 is mWD_sResponse and 4 is mWD_sMangoPayURL.
		// Reordering cases changes which member each position returns. Indexes past 4 are reduced
		// by 5, so index 7 asks the superclass for its index 2.
		switch(nIndice)
		{
			case 0 :
				membre.m_refMembre			= mWD_sResponse;
				membre.m_strNomMembre	= "mWD_sResponse";
				membre.m_bStatique		= false;
				membre.m_strNomMembreWL	= "sResponse";
				membre.m_bSerialisable	= true;
				break;
			case 1 :
				membre.m_refMembre			= mWD_nErrCode;
				membre.m_strNomMembre	= "mWD_nErrCode";
				membre.m_bStatique		= false;
				membre.m_strNomMembreWL	= "nErrCode";
				membre.m_bSerialisable	= true;
				break;
			case 2 :
				membre.m_refMembre			= mWD_sStoreOrderID;
				membre.m_strNomMembre	= "mWD_sStoreOrderID";
				membre.m_bStatique		= false;
				membre.m_strNomMembreWL	= "sStoreOrderID";
				membre.m_bSerialisable	= true;
				break;
			case 3 :
				membre.m_refMembre			= mWD_rStoreOrderAmount;
				membre.m_strNomMembre	= "mWD_rStoreOrderAmount";
				membre.m_bStatique		= false;
				membre.m_strNomMembreWL	= "rStoreOrderAmount";
				membre.m_bSerialisable	= true;
				break;
			case 4 :
				membre.m_refMembre			= mWD_sMangoPayURL;
				membre.m_strNomMembre	= "mWD_sMangoPayURL";
				membre.m_bStatique		= false;
				membre.m_strNomMembreWL	= "sMangoPayURL";
				membre.m_bSerialisable	= true;
				break;
			default : return super.getMembreByIndex(nIndice - 5, membre);
		}
		return true;
	}
	
	@Override
	protected WDPropriete getProprieteByName(String sNomPropriete)
	{
		return super.getProprieteByName(sNomPropriete);
	}
	
	/**
	 * No properties are declared, so the index is passed through without an offset.
	 */
	@Override
	protected WDPropriete getProprieteByIndex(int nIndice)
	{
		return super.getProprieteByIndex(nIndice - 0);
	}
}
