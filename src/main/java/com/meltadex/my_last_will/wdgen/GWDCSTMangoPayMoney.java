/*
 * Declares a two-member runtime structure, a WDChaineA currency and a WDEntier amount, that the
 * framework reaches by lowercase name or by position, passing unmatched lookups to WDStructure.
 */
package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;

@SuppressWarnings("all")
class GWDCSTMangoPayMoney extends WDStructure
{
	public WDObjet mWD_sCurrency = new WDChaineA();
	public WDObjet mWD_Amount = new WDEntier();

	public GWDCSTMangoPayMoney()
	{
	}

	@Override
	protected WDObjet getMembreByName(String sNomMembre)
	{	
		if(sNomMembre.equals("scurrency"))
			return mWD_sCurrency;
		// The amount member is looked up as "amount", and its mixed-case name "Amount" has no type
		// prefix, unlike "sCurrency".
		if(sNomMembre.equals("amount"))
			return mWD_Amount;

		return super.getMembreByName(sNomMembre);		
	}
	
	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
	{
		// Positions 0 and 1 are the own members; higher positions are reduced by 2, so index 3
		// asks the superclass for its index 1.
		switch(nIndice)
		{
			case 0 :
				membre.m_refMembre			= mWD_sCurrency;
				membre.m_strNomMembre	= "mWD_sCurrency";
				membre.m_bStatique		= false;
				membre.m_strNomMembreWL	= "sCurrency";
				membre.m_bSerialisable	= true;
				break;
			case 1 :
				membre.m_refMembre			= mWD_Amount;
				membre.m_strNomMembre	= "mWD_Amount";
				membre.m_bStatique		= false;
				membre.m_strNomMembreWL	= "Amount";
				membre.m_bSerialisable	= true;
				break;
			default : return super.getMembreByIndex(nIndice - 2, membre);
		}
		return true;
	}
	
	@Override
	protected WDPropriete getProprieteByName(String sNomPropriete)
	{
		return super.getProprieteByName(sNomPropriete);
	}
	
	/**
	 * Delegated with no offset because this structure declares no properties.
	 */
	@Override
	protected WDPropriete getProprieteByIndex(int nIndice)
	{
		return super.getProprieteByIndex(nIndice - 0);
	}
}
