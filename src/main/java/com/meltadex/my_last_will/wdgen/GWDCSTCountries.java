/*
 * Declares a three-member runtime structure (ISO code, country name and mWD_rTauxTVA as a WDReel)
 * that the framework reaches by lowercase name or by position. Name and index lookups that match
 * none of these members fall through to WDStructure, and property lookups go straight to it.
 */
package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDReel;

@SuppressWarnings("all")
class GWDCSTCountries extends WDStructure
{
	public WDObjet mWD_sISOCode = new WDChaineA();
	public WDObjet mWD_sCountry = new WDChaineU();
	public WDObjet mWD_rTauxTVA = new WDReel();

	public GWDCSTCountries()
	{
	}

	@Override
	protected WDObjet getMembreByName(String sNomMembre)
	{	
		// Only exact lowercase names match; any other spelling is resolved by the superclass.
		if(sNomMembre.equals("sisocode"))
			return mWD_sISOCode;
		if(sNomMembre.equals("scountry"))
			return mWD_sCountry;
		if(sNomMembre.equals("rtauxtva"))
			return mWD_rTauxTVA;

		return super.getMembreByName(sNomMembre);		
	}
	
	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
	{
		// Positions 0 to 2 map to the members in declaration order, and each fills in the runtime
		// and mixed-case names plus the serializable flag. Beyond that the index is reduced by 3,
		// so index 5 asks the superclass for its index 2.
		switch(nIndice)
		{
			case 0 :
				membre.m_refMembre			= mWD_sISOCode;
				membre.m_strNomMembre	= "mWD_sISOCode";
				membre.m_bStatique		= false;
				membre.m_strNomMembreWL	= "sISOCode";
				membre.m_bSerialisable	= true;
				break;
			case 1 :
				membre.m_refMembre			= mWD_sCountry;
				membre.m_strNomMembre	= "mWD_sCountry";
				membre.m_bStatique		= false;
				membre.m_strNomMembreWL	= "sCountry";
				membre.m_bSerialisable	= true;
				break;
			case 2 :
				membre.m_refMembre			= mWD_rTauxTVA;
				membre.m_strNomMembre	= "mWD_rTauxTVA";
				membre.m_bStatique		= false;
				membre.m_strNomMembreWL	= "rTauxTVA";
				membre.m_bSerialisable	= true;
				break;
			default : return super.getMembreByIndex(nIndice - 3, membre);
		}
		return true;
	}
	
	@Override
	protected WDPropriete getProprieteByName(String sNomPropriete)
	{
		return super.getProprieteByName(sNomPropriete);
	}
	
	/**
	 * The offset is 0 because no properties are declared in this structure.
	 */
	@Override
	protected WDPropriete getProprieteByIndex(int nIndice)
	{
		return super.getProprieteByIndex(nIndice - 0);
	}
}
