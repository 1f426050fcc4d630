/*
 * Declares a two-member runtime structure, an WDEntier8 id and a WDChaineU description, that the
 * framework reaches by lowercase name or by position, with anything unknown passed to WDStructure.
 */
package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;

@SuppressWarnings("all")
class GWDCSTCivilites extends WDStructure
{
	public WDObjet mWD_nIDCivilite = new WDEntier8();
	public WDObjet mWD_sDescription = new WDChaineU();

	public GWDCSTCivilites()
	{
	}

	@Override
	protected WDObjet getMembreByName(String sNomMembre)
	{	
		// Matching is exact against the lowercase names, so "nIDCivilite" in mixed case falls
		// through to the superclass.
		if(sNomMembre.equals("nidcivilite"))
			return mWD_nIDCivilite;
		if(sNomMembre.equals("sdescription"))
			return mWD_sDescription;

		return super.getMembreByName(sNomMembre);		
	}
	
	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
	{
		// Indexes 0 and 1 are this structure's own members; higher ones are shifted down for the
		// superclass, so index 2 becomes 0 there.
		switch(nIndice)
		{
			case 0 :
				membre.m_refMembre			= mWD_nIDCivilite;
				membre.m_strNomMembre	= "mWD_nIDCivilite";
				membre.m_bStatique		= false;
				membre.m_strNomMembreWL	= "nIDCivilite";
				membre.m_bSerialisable	= true;
				break;
			case 1 :
				membre.m_refMembre			= mWD_sDescription;
				membre.m_strNomMembre	= "mWD_sDescription";
				membre.m_bStatique		= false;
				membre.m_strNomMembreWL	= "sDescription";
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
	 * No properties are declared here, so the index reaches the superclass unshifted.
	 */
	@Override
	protected WDPropriete getProprieteByIndex(int nIndice)
	{
		return super.getProprieteByIndex(nIndice - 0);
	}
}
