/*
 * Groups a response string, an error code and two arrays, one of GWDCSTStoreCategories records and
 * one of GWDCSTStoreProduits records, and exposes all four to the WLangage runtime by name and by
 * position. Each array gets an anonymous IWDAllocateur whose creerInstance builds a fresh record
 * of the element class. The name lookup, the index switch and the offset of 4 in its default
 * branch all rely on the same four members in the same order. Adding a member therefore means
 * updating all three places. Properties are not declared here and are resolved by WDStructure
 * alone.
 */
package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * Classe associée à une structure WLangage<br>
 *
 */
class GWDCSTStore extends WDStructure
{
   /**
    * Constructeur de la classe.
    * Permet de créer un objet de ce type.<br>
    */
   public GWDCSTStore()
   {
      super();
   }

   public WDObjet mWD_sResponse = new WDChaineA();

   public WDObjet mWD_nErrCode = new WDEntier();

   /**
    * Both arrays are built with identical constructor arguments and differ only in their
    * allocator. This one's creerInstance returns a new, separate GWDCSTStoreCategories on every
    * call, and getClasseWD reports that same class, so the two must name the same type.
    */
   public WDObjet mWD_tabCategories = new WDTableauSimple(1, new int[]{0},0, new IWDAllocateur()
   {
      public WDObjet creerInstance() {return new GWDCSTStoreCategories();}
      public Class getClasseWD() {return GWDCSTStoreCategories.class;}
      public int getTypeWL() {return 36;}
      public boolean isDynamique() {return false;}
   });

   /**
    * Same layout as tabCategories, but its allocator produces and reports GWDCSTStoreProduits
    * records, so the two arrays hold different element types.
    */
   public WDObjet mWD_tabProduits = new WDTableauSimple(1, new int[]{0},0, new IWDAllocateur()
   {
      public WDObjet creerInstance() {return new GWDCSTStoreProduits();}
      public Class getClasseWD() {return GWDCSTStoreProduits.class;}
      public int getTypeWL() {return 36;}
      public boolean isDynamique() {return false;}
   });

   // Renvoyer le WDObjet correspondant au nom du membre
   @Override
   protected WDObjet getMembreByName(String sNomMembre)
   {
      // Matching is exact and only on lowercase keys. A hit returns the field object itself, e.g.
      // "tabproduits" yields the very array held by this structure, so changes made through the
      // result are seen here.
      return sNomMembre.equals("sresponse") ? mWD_sResponse
         : sNomMembre.equals("nerrcode") ? mWD_nErrCode
         : sNomMembre.equals("tabcategories") ? mWD_tabCategories
         : sNomMembre.equals("tabproduits") ? mWD_tabProduits
         : super.getMembreByName(sNomMembre);
   }

   // Renvoyer le membre correspondant à l'indice
   @Override
   protected boolean getMembreByIndex(int nIndice, WDClasse.Membre mbrMembre)
   {
      boolean bResultat = true;
      // Positions 0 to 3 are sResponse, nErrCode, tabCategories and tabProduits, the declaration
      // order, and every one is reported as an instance member marked serialisable.
      switch (nIndice)
      {
         case 0:
            mbrMembre.m_refMembre = mWD_sResponse;
            mbrMembre.m_strNomMembre = "mWD_sResponse";
            mbrMembre.m_bStatique = false;
            mbrMembre.m_strNomMembreWL = "sResponse";
            mbrMembre.m_bSerialisable = true;
            break;
         case 1:
            mbrMembre.m_refMembre = mWD_nErrCode;
            mbrMembre.m_strNomMembre = "mWD_nErrCode";
            mbrMembre.m_bStatique = false;
            mbrMembre.m_strNomMembreWL = "nErrCode";
            mbrMembre.m_bSerialisable = true;
            break;
         case 2:
            mbrMembre.m_refMembre = mWD_tabCategories;
            mbrMembre.m_strNomMembre = "mWD_tabCategories";
            mbrMembre.m_bStatique = false;
            mbrMembre.m_strNomMembreWL = "tabCategories";
            mbrMembre.m_bSerialisable = true;
            break;
         case 3:
            mbrMembre.m_refMembre = mWD_tabProduits;
            mbrMembre.m_strNomMembre = "mWD_tabProduits";
            mbrMembre.m_bStatique = false;
            mbrMembre.m_strNomMembreWL = "tabProduits";
            mbrMembre.m_bSerialisable = true;
            break;

         default:
            // The offset 4 equals the number of own members, so index 5 reaches the parent as 1
            // and index 4 as 0.
            bResultat = super.getMembreByIndex(nIndice-4, mbrMembre);
            break;
      }
      return bResultat;
   }

   // Renvoyer la propriété correspondant au nom
   @Override
   protected WDPropriete getProprieteByName(String sNomPropriete)
   {
      WDPropriete structPropriete = super.getProprieteByName(sNomPropriete);

      return structPropriete;
   }

   // Renvoyer la propriété correspondant à l'indice
   @Override
   protected WDPropriete getProprieteByIndex(int nIndice)
   {
      // Adding zero leaves the index unchanged because no own properties come before the parent's.
      WDPropriete structPropriete = super.getProprieteByIndex(nIndice + 0);

      return structPropriete;
   }
}
