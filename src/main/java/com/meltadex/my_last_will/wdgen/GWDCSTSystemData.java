/*
 * Holds six data members: a text response, an integer error code, a real contribution-fees value,
 * and three arrays whose elements are GWDCSTCountries, GWDCSTCivilites and GWDCSTNationalities
 * records. Each member can be reached by its lowercase name through getMembreByName or by its
 * position 0 to 5 through getMembreByIndex. Names and positions it does not own are passed on to
 * the superclass, with positions shifted so the superclass sees its own numbering.
 */
package com.meltadex.my_last_will.wdgen;

class GWDCSTSystemData extends fr.pcsoft.wdjava.core.poo.WDStructure
{
	public fr.pcsoft.wdjava.core.WDObjet mWD_sResponse = new fr.pcsoft.wdjava.core.types.WDChaineA();
	public fr.pcsoft.wdjava.core.WDObjet mWD_nErrCode = new fr.pcsoft.wdjava.core.types.WDEntier();
	public fr.pcsoft.wdjava.core.WDObjet mWD_rContribFees = new fr.pcsoft.wdjava.core.types.WDReel();
	/**
	 * Each time this array needs a new element, the allocator's creerInstance builds a fresh
	 * GWDCSTCountries, and getClasseWD reports that class as the element type.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_tabCountries = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1, new int[]{ 0 }, 0, new fr.pcsoft.wdjava.core.allocation.IWDAllocateur(){ 
	public fr.pcsoft.wdjava.core.WDObjet creerInstance() {
		return new GWDCSTCountries();
	}

	@Override
	public java.lang.Class getClasseWD() {
		return GWDCSTCountries.class;
	}

	public int getTypeWL() {
		return 36;
	}

	@Override
	public boolean isDynamique() {
		return false;
	}
});
	/**
	 * Same allocator pattern as tabCountries, but each element is a new GWDCSTCivilites.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_tabCivilites = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1, new int[]{ 0 }, 0, new fr.pcsoft.wdjava.core.allocation.IWDAllocateur(){ 
	public fr.pcsoft.wdjava.core.WDObjet creerInstance() {
		return new GWDCSTCivilites();
	}

	@Override
	public java.lang.Class getClasseWD() {
		return GWDCSTCivilites.class;
	}

	public int getTypeWL() {
		return 36;
	}

	@Override
	public boolean isDynamique() {
		return false;
	}
});
	/**
	 * Same allocator pattern again, but each element is a new GWDCSTNationalities.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_tabNationalities = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1, new int[]{ 0 }, 0, new fr.pcsoft.wdjava.core.allocation.IWDAllocateur(){ 
	public fr.pcsoft.wdjava.core.WDObjet creerInstance() {
		return new GWDCSTNationalities();
	}

	@Override
	public java.lang.Class getClasseWD() {
		return GWDCSTNationalities.class;
	}

	public int getTypeWL() {
		return 36;
	}

	@Override
	public boolean isDynamique() {
		return false;
	}
});

	public GWDCSTSystemData()
	{
	}

	/**
	 * Keys are compared exactly against lowercase strings, so a mixed-case name such as
	 * "sResponse" matches none of them and goes to super. A null name throws NullPointerException,
	 * because equals is called on it.
	 */
	protected fr.pcsoft.wdjava.core.WDObjet getMembreByName(java.lang.String sNomMembre)
	{
		return sNomMembre.equals("sresponse") ? mWD_sResponse :
		sNomMembre.equals("nerrcode") ? mWD_nErrCode :
		sNomMembre.equals("rcontribfees") ? mWD_rContribFees :
		sNomMembre.equals("tabcountries") ? mWD_tabCountries :
		sNomMembre.equals("tabcivilites") ? mWD_tabCivilites :
		sNomMembre.equals("tabnationalities") ? mWD_tabNationalities : super.getMembreByName(sNomMembre);
	}

	/**
	 * Positions 0 to 5 describe this structure's own fields, recording both the Java field name
	 * and the WL name, and marking each one non-static and serializable. Higher positions are
	 * shifted down by six before going to super; for example, index 7 becomes super's index 1.
	 */
	protected boolean getMembreByIndex(int nIndice,fr.pcsoft.wdjava.core.poo.WDClasse.Membre membre)
	{
		boolean bResult = true;
		switch(nIndice)
		{
		case 0:
			membre.m_refMembre = mWD_sResponse;
			membre.m_strNomMembre = "mWD_sResponse";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "sResponse";
			membre.m_bSerialisable = true;
			break;
		case 1:
			membre.m_refMembre = mWD_nErrCode;
			membre.m_strNomMembre = "mWD_nErrCode";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "nErrCode";
			membre.m_bSerialisable = true;
			break;
		case 2:
			membre.m_refMembre = mWD_rContribFees;
			membre.m_strNomMembre = "mWD_rContribFees";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "rContribFees";
			membre.m_bSerialisable = true;
			break;
		case 3:
			membre.m_refMembre = mWD_tabCountries;
			membre.m_strNomMembre = "mWD_tabCountries";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "tabCountries";
			membre.m_bSerialisable = true;
			break;
		case 4:
			membre.m_refMembre = mWD_tabCivilites;
			membre.m_strNomMembre = "mWD_tabCivilites";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "tabCivilites";
			membre.m_bSerialisable = true;
			break;
		case 5:
			membre.m_refMembre = mWD_tabNationalities;
			membre.m_strNomMembre = "mWD_tabNationalities";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "tabNationalities";
			membre.m_bSerialisable = true;
			break;
		default:
			bResult = super.getMembreByIndex(nIndice - 6, membre);
		}
		return bResult;
	}

	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName(java.lang.String sNomPropriete)
	{
		return super.getProprieteByName(sNomPropriete);
	}

	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByIndex(int nIndice)
	{
		// The offset is zero because this structure declares no properties of its own, so every
		// index passes through unchanged.
		return super.getProprieteByIndex(nIndice + 0);
	}

}
