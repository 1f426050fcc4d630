/*
 * Holds one memorial record as a runtime structure. It has an error code, an id, text members such
 * as sNom, sBio and the two date strings, a wallet id, and three arrays whose elements are photo,
 * video and link structures. Each array is given an allocator that names and builds its element
 * type. The fourteen members are reachable by lowercase name or by position, and unknown names and
 * positions are handed to WDStructure. The constructor is empty because every member is built by
 * its field initializer.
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
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

class GWDCSTMemorial extends WDStructure
{
	public WDObjet mWD_sResponse = new WDChaineA();
	public WDObjet mWD_nErrCode = new WDEntier();
	public WDObjet mWD_nID = new WDEntier8();
	public WDObjet mWD_sHash = new WDChaineA();
	public WDObjet mWD_sCode = new WDChaineA();
	/**
	 * sBio and sNom are WDChaineU, whereas the other text members are WDChaineA, so these two are
	 * held in a different string type.
	 */
	public WDObjet mWD_sBio = new WDChaineU();
	public WDObjet mWD_sProfilePhoto = new WDChaineA();
	public WDObjet mWD_sNom = new WDChaineU();
	public WDObjet mWD_sDateNaissance = new WDChaineA();
	public WDObjet mWD_sDateDeces = new WDChaineA();
	public WDObjet mWD_sMangopayWalletID = new WDChaineA();
	/**
	 * The allocator passed to the array pairs creerInstance, which builds a new
	 * GWDCSTMemorialPhotos, with getClasseWD, which reports that same class. The two must agree if
	 * the element type changes.
	 */
	public WDObjet mWD_tabPhotos = 
			new WDTableauSimple(1, new int[]{0}, 0, 
					new IWDAllocateur()
					{
						public WDObjet creerInstance()
						{
							return new GWDCSTMemorialPhotos();
						}
						public Class  getClasseWD()
						{
							return GWDCSTMemorialPhotos.class;
						}
						public int getTypeWL()
						{
							// All three allocators in this structure return the same type code 36,
							// so it cannot tell photos, videos and links apart; the class returned
							// by getClasseWD does.
							return 36;
						}
						public boolean isDynamique()
						{
							return false;
						}
					});
	/**
	 * Uses the same allocator pattern as tabPhotos, with GWDCSTMemorialVideos as both the created
	 * and the reported class.
	 */
	public WDObjet mWD_tabVideos = 
			new WDTableauSimple(1, new int[]{0}, 0, 
					new IWDAllocateur()
					{
						public WDObjet creerInstance()
						{
							return new GWDCSTMemorialVideos();
						}
						public Class  getClasseWD()
						{
							return GWDCSTMemorialVideos.class;
						}
						public int getTypeWL()
						{
							return 36;
						}
						public boolean isDynamique()
						{
							return false;
						}
					});
	/**
	 * Uses the same pattern again for GWDCSTMemorialLinks, whose members are sCleYoutube and
	 * sDescription.
	 */
	public WDObjet mWD_tabLinks = 
			new WDTableauSimple(1, new int[]{0}, 0, 
					new IWDAllocateur()
					{
						public WDObjet creerInstance()
						{
							return new GWDCSTMemorialLinks();
						}
						public Class  getClasseWD()
						{
							return GWDCSTMemorialLinks.class;
						}
						public int getTypeWL()
						{
							return 36;
						}
						public boolean isDynamique()
						{
							return false;
						}
					});
	/**
	 * There is nothing to do here: the arrays and their allocators are created by the field
	 * initializers, which run before this body.
	 */
	public GWDCSTMemorial()
	{
	}
	/**
	 * Matching uses equals on lowercase keys, so "tabphotos" returns the photo array while
	 * "tabPhotos" falls through to super. A null name throws NullPointerException.
	 */
	@SuppressWarnings("unused")
	protected WDObjet getMembreByName(String sNomMembre)
	{
		return sNomMembre.equals("sresponse")?mWD_sResponse :sNomMembre.equals("nerrcode")?mWD_nErrCode :sNomMembre.equals("nid")?mWD_nID :sNomMembre.equals("shash")?mWD_sHash :sNomMembre.equals("scode")?mWD_sCode :sNomMembre.equals("sbio")?mWD_sBio :sNomMembre.equals("sprofilephoto")?mWD_sProfilePhoto :sNomMembre.equals("snom")?mWD_sNom :sNomMembre.equals("sdatenaissance")?mWD_sDateNaissance :sNomMembre.equals("sdatedeces")?mWD_sDateDeces :sNomMembre.equals("smangopaywalletid")?mWD_sMangopayWalletID :sNomMembre.equals("tabphotos")?mWD_tabPhotos :sNomMembre.equals("tabvideos")?mWD_tabVideos :sNomMembre.equals("tablinks")?mWD_tabLinks :super.getMembreByName(sNomMembre);
	}
	/**
	 * Positions 0 to 13 follow the field declaration order, with the three arrays at 11, 12 and
	 * 13. Anything past that is shifted by 14, so index 15 asks the base structure for its member
	 * 1.
	 */
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
	{
		boolean bTrouve = true;
		switch(nIndice)
		{
			case 0 :
				membre.m_refMembre = mWD_sResponse;
				membre.m_strNomMembre = "mWD_sResponse";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sResponse";
				membre.m_bSerialisable = true;   
				break;
			case 1 :
				membre.m_refMembre = mWD_nErrCode;
				membre.m_strNomMembre = "mWD_nErrCode";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nErrCode";
				membre.m_bSerialisable = true;   
				break;
			case 2 :
				membre.m_refMembre = mWD_nID;
				membre.m_strNomMembre = "mWD_nID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nID";
				membre.m_bSerialisable = true;   
				break;
			case 3 :
				membre.m_refMembre = mWD_sHash;
				membre.m_strNomMembre = "mWD_sHash";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sHash";
				membre.m_bSerialisable = true;   
				break;
			case 4 :
				membre.m_refMembre = mWD_sCode;
				membre.m_strNomMembre = "mWD_sCode";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sCode";
				membre.m_bSerialisable = true;   
				break;
			case 5 :
				membre.m_refMembre = mWD_sBio;
				membre.m_strNomMembre = "mWD_sBio";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sBio";
				membre.m_bSerialisable = true;   
				break;
			case 6 :
				membre.m_refMembre = mWD_sProfilePhoto;
				membre.m_strNomMembre = "mWD_sProfilePhoto";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sProfilePhoto";
				membre.m_bSerialisable = true;   
				break;
			case 7 :
				membre.m_refMembre = mWD_sNom;
				membre.m_strNomMembre = "mWD_sNom";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sNom";
				membre.m_bSerialisable = true;   
				break;
			case 8 :
				membre.m_refMembre = mWD_sDateNaissance;
				membre.m_strNomMembre = "mWD_sDateNaissance";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sDateNaissance";
				membre.m_bSerialisable = true;   
				break;
			case 9 :
				membre.m_refMembre = mWD_sDateDeces;
				membre.m_strNomMembre = "mWD_sDateDeces";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sDateDeces";
				membre.m_bSerialisable = true;   
				break;
			case 10 :
				membre.m_refMembre = mWD_sMangopayWalletID;
				membre.m_strNomMembre = "mWD_sMangopayWalletID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sMangopayWalletID";
				membre.m_bSerialisable = true;   
				break;
			case 11 :
				membre.m_refMembre = mWD_tabPhotos;
				membre.m_strNomMembre = "mWD_tabPhotos";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "tabPhotos";
				membre.m_bSerialisable = true;   
				break;
			case 12 :
				membre.m_refMembre = mWD_tabVideos;
				membre.m_strNomMembre = "mWD_tabVideos";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "tabVideos";
				membre.m_bSerialisable = true;   
				break;
			case 13 :
				membre.m_refMembre = mWD_tabLinks;
				membre.m_strNomMembre = "mWD_tabLinks";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "tabLinks";
				membre.m_bSerialisable = true;   
				break;
			default:bTrouve = super.getMembreByIndex(nIndice - 14, membre);
		}
		return bTrouve;
	}
	protected WDPropriete getProprieteByName(String sNomPropriete)
	{
		return super.getProprieteByName(sNomPropriete);
	}
	/**
	 * The offset is 0 because no properties are declared here ahead of the inherited ones.
	 */
	protected WDPropriete getProprieteByIndex(int nIndice)
	{
		return super.getProprieteByIndex(nIndice + 0);
	}
}
