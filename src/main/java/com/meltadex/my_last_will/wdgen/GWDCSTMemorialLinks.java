/*
 * Holds one entry of the memorial's tabLinks array: two string members reachable by lowercase name
 * ("scleyoutube", "sdescription") or by position 0 and 1, with anything else passed to
 * WDStructure.
 */
package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;

class GWDCSTMemorialLinks extends WDStructure
{
	public WDObjet mWD_sCleYoutube = new WDChaineA();
	/**
	 * Uses WDChaineU, while mWD_sCleYoutube uses WDChaineA.
	 */
	public WDObjet mWD_sDescription = new WDChaineU();
	public GWDCSTMemorialLinks()
	{
	}
	@SuppressWarnings("unused")
	protected WDObjet getMembreByName(String sNomMembre)
	{
		return sNomMembre.equals("scleyoutube")?mWD_sCleYoutube :sNomMembre.equals("sdescription")?mWD_sDescription :super.getMembreByName(sNomMembre);
	}
	/**
	 * Beyond the two own members the index is shifted by 2, so index 2 asks the base structure for
	 * its member 0.
	 */
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
	{
		boolean bTrouve = true;
		switch(nIndice)
		{
			case 0 :
				membre.m_refMembre = mWD_sCleYoutube;
				membre.m_strNomMembre = "mWD_sCleYoutube";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sCleYoutube";
				membre.m_bSerialisable = true;   
				break;
			case 1 :
				membre.m_refMembre = mWD_sDescription;
				membre.m_strNomMembre = "mWD_sDescription";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sDescription";
				membre.m_bSerialisable = true;   
				break;
			default:bTrouve = super.getMembreByIndex(nIndice - 2, membre);
		}
		return bTrouve;
	}
	protected WDPropriete getProprieteByName(String sNomPropriete)
	{
		return super.getProprieteByName(sNomPropriete);
	}
	/**
	 * No properties are declared here, so the index is passed through unshifted.
	 */
	protected WDPropriete getProprieteByIndex(int nIndice)
	{
		return super.getProprieteByIndex(nIndice + 0);
	}
}
