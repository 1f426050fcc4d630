/*
 * Holds one record of ten values, mWD_sHashCategory, mWD_sHash, mWD_sDesignation,
 * mWD_sDescription, mWD_sPhoto, mWD_moPrix, mWD_rTauxTVA, mWD_nEstService, mWD_nMessagePossible
 * and mWD_nLivraisonIndividuelle. These are exposed to the WLangage runtime by name and by
 * position. GWDCSTStore's tabProduits allocator creates its elements from this class. The name
 * chain, the ten switch cases and the offset of 10 in the default branch all describe the same
 * members in the same order and must be edited together. No properties are declared, so property
 * lookups go straight to WDStructure.
 */
package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * Classe associée à une structure WLangage<br>
 *
 */
class GWDCSTStoreProduits extends WDStructure
{
   /**
    * sHashCategory and sHash are separate string members. sHash, sDesignation and sPhoto share
    * their names and string types with GWDCSTStoreCategories, but this code never relates them.
    */
   public WDObjet mWD_sHashCategory = new WDChaineA();

   public WDObjet mWD_sHash = new WDChaineA();

   public WDObjet mWD_sDesignation = new WDChaineU();

   public WDObjet mWD_sDescription = new WDChaineU();

   public WDObjet mWD_sPhoto = new WDChaineA();

   /**
    * moPrix is held as WDMonetaire while rTauxTVA is a WDReel, so the two values use different
    * numeric types.
    */
   public WDObjet mWD_moPrix = new WDMonetaire();

   public WDObjet mWD_rTauxTVA = new WDReel();

   /**
    * These three members are plain WDEntier values. Nothing in this class restricts them to any
    * range.
    */
   public WDObjet mWD_nEstService = new WDEntier();

   public WDObjet mWD_nMessagePossible = new WDEntier();

   public WDObjet mWD_nLivraisonIndividuelle = new WDEntier();

   /**
    * Constructeur de la classe.
    * Permet de créer un objet de ce type.<br>
    */
   public GWDCSTStoreProduits()
   {
      super();
   }

   // Renvoyer le WDObjet correspondant au nom du membre
   @Override
   protected WDObjet getMembreByName(String sNomMembre)
   {
      // Up to ten exact, case-sensitive comparisons on lowercase keys run in order. An unknown
      // name such as "prix" fails all ten before the parent is asked, and a mixed-case "moPrix"
      // also fails.
      return sNomMembre.equals("shashcategory") ? mWD_sHashCategory
         : sNomMembre.equals("shash") ? mWD_sHash
         : sNomMembre.equals("sdesignation") ? mWD_sDesignation
         : sNomMembre.equals("sdescription") ? mWD_sDescription
         : sNomMembre.equals("sphoto") ? mWD_sPhoto
         : sNomMembre.equals("moprix") ? mWD_moPrix
         : sNomMembre.equals("rtauxtva") ? mWD_rTauxTVA
         : sNomMembre.equals("nestservice") ? mWD_nEstService
         : sNomMembre.equals("nmessagepossible") ? mWD_nMessagePossible
         : sNomMembre.equals("nlivraisonindividuelle") ? mWD_nLivraisonIndividuelle
         : super.getMembreByName(sNomMembre);
   }

   // Renvoyer le membre correspondant à l'indice
   @Override
   protected boolean getMembreByIndex(int nIndice, WDClasse.Membre mbrMembre)
   {
      boolean bResultat = true;
      // Cases 0 to 9 follow the field declaration order, e.g. index 5 is moPrix and index 9 is
      // nLivraisonIndividuelle. Every case marks its member as not static and serialisable.
      switch (nIndice)
      {
         case 0:
            mbrMembre.m_refMembre = mWD_sHashCategory;
            mbrMembre.m_strNomMembre = "mWD_sHashCategory";
            mbrMembre.m_bStatique = false;
            mbrMembre.m_strNomMembreWL = "sHashCategory";
            mbrMembre.m_bSerialisable = true;
            break;
         case 1:
            mbrMembre.m_refMembre = mWD_sHash;
            mbrMembre.m_strNomMembre = "mWD_sHash";
            mbrMembre.m_bStatique = false;
            mbrMembre.m_strNomMembreWL = "sHash";
            mbrMembre.m_bSerialisable = true;
            break;
         case 2:
            mbrMembre.m_refMembre = mWD_sDesignation;
            mbrMembre.m_strNomMembre = "mWD_sDesignation";
            mbrMembre.m_bStatique = false;
            mbrMembre.m_strNomMembreWL = "sDesignation";
            mbrMembre.m_bSerialisable = true;
            break;
         case 3:
            mbrMembre.m_refMembre = mWD_sDescription;
            mbrMembre.m_strNomMembre = "mWD_sDescription";
            mbrMembre.m_bStatique = false;
            mbrMembre.m_strNomMembreWL = "sDescription";
            mbrMembre.m_bSerialisable = true;
            break;
         case 4:
            mbrMembre.m_refMembre = mWD_sPhoto;
            mbrMembre.m_strNomMembre = "mWD_sPhoto";
            mbrMembre.m_bStatique = false;
            mbrMembre.m_strNomMembreWL = "sPhoto";
            mbrMembre.m_bSerialisable = true;
            break;
         case 5:
            mbrMembre.m_refMembre = mWD_moPrix;
            mbrMembre.m_strNomMembre = "mWD_moPrix";
            mbrMembre.m_bStatique = false;
            mbrMembre.m_strNomMembreWL = "moPrix";
            mbrMembre.m_bSerialisable = true;
            break;
         case 6:
            mbrMembre.m_refMembre = mWD_rTauxTVA;
            mbrMembre.m_strNomMembre = "mWD_rTauxTVA";
            mbrMembre.m_bStatique = false;
            mbrMembre.m_strNomMembreWL = "rTauxTVA";
            mbrMembre.m_bSerialisable = true;
            break;
         case 7:
            mbrMembre.m_refMembre = mWD_nEstService;
            mbrMembre.m_strNomMembre = "mWD_nEstService";
            mbrMembre.m_bStatique = false;
            mbrMembre.m_strNomMembreWL = "nEstService";
            mbrMembre.m_bSerialisable = true;
            break;
         case 8:
            mbrMembre.m_refMembre = mWD_nMessagePossible;
            mbrMembre.m_strNomMembre = "mWD_nMessagePossible";
            mbrMembre.m_bStatique = false;
            mbrMembre.m_strNomMembreWL = "nMessagePossible";
            mbrMembre.m_bSerialisable = true;
            break;
         case 9:
            mbrMembre.m_refMembre = mWD_nLivraisonIndividuelle;
            mbrMembre.m_strNomMembre = "mWD_nLivraisonIndividuelle";
            mbrMembre.m_bStatique = false;
            mbrMembre.m_strNomMembreWL = "nLivraisonIndividuelle";
            mbrMembre.m_bSerialisable = true;
            break;

         default:
            // The offset 10 is the own-member count. Index 12 reaches the parent as 2, index 10 as
            // 0, and a negative index such as -1 is passed on as -11.
            bResultat = super.getMembreByIndex(nIndice-10, mbrMembre);
            break;
      }
      return bResultat;
   }

   // Renvoyer la propriété correspondant au nom
   @Override
   protected WDPropriete getProprieteByName(String sNomPropriete)
   {
      // Returned unchanged because this structure contributes no properties of its own.
      WDPropriete structPropriete = super.getProprieteByName(sNomPropriete);

      return structPropriete;
   }

   // Renvoyer la propriété correspondant à l'indice
   @Override
   protected WDPropriete getProprieteByIndex(int nIndice)
   {
      // Adding zero keeps the parent's numbering, since no own properties sit before it.
      WDPropriete structPropriete = super.getProprieteByIndex(nIndice + 0);

      return structPropriete;
   }
}
