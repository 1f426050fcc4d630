/*
 * Holds one record of three strings, mWD_sHash, mWD_sDesignation and mWD_sPhoto, and exposes them
 * to the WLangage runtime by name and by position. GWDCSTStore's tabCategories allocator creates
 * its elements from this class. Name and index lookups cover the same three members in the same
 * order. Both hand anything else to WDStructure.
 */
package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Classe associée à une structure WLangage<br>
 *
 */
class GWDCSTStoreCategories extends WDStructure
{
   public WDObjet mWD_sHash = new WDChaineA();

   public WDObjet mWD_sDesignation = new WDChaineU();

   public WDObjet mWD_sPhoto = new WDChaineA();

   /**
    * Constructeur de la classe.
    * Permet de créer un objet de ce type.<br>
    */
   public GWDCSTStoreCategories()
   {
      super();
   }

   // Renvoyer le WDObjet correspondant au nom du membre
   @Override
   protected WDObjet getMembreByName(String sNomMembre)
   {
      // Keys are matched exactly against lowercase spellings, tried top to bottom, and an unknown
      // name reaches the parent only after all three comparisons fail.
      return sNomMembre.equals("shash") ? mWD_sHash
         : sNomMembre.equals("sdesignation") ? mWD_sDesignation
         : sNomMembre.equals("sphoto") ? mWD_sPhoto
         : super.getMembreByName(sNomMembre);
   }

   // Renvoyer le membre correspondant à l'indice
   @Override
   protected boolean getMembreByIndex(int nIndice, WDClasse.Membre mbrMembre)
   {
      boolean bResultat = true;
      // Cases 0 to 2 mirror the declaration order of the three fields. Reordering fields without
      // reordering cases would change which member a given index reports.
      switch (nIndice)
      {
         case 0:
            mbrMembre.m_refMembre = mWD_sHash;
            mbrMembre.m_strNomMembre = "mWD_sHash";
            mbrMembre.m_bStatique = false;
            mbrMembre.m_strNomMembreWL = "sHash";
            mbrMembre.m_bSerialisable = true;
            break;
         case 1:
            mbrMembre.m_refMembre = mWD_sDesignation;
            mbrMembre.m_strNomMembre = "mWD_sDesignation";
            mbrMembre.m_bStatique = false;
            mbrMembre.m_strNomMembreWL = "sDesignation";
            mbrMembre.m_bSerialisable = true;
            break;
         case 2:
            mbrMembre.m_refMembre = mWD_sPhoto;
            mbrMembre.m_strNomMembre = "mWD_sPhoto";
            mbrMembre.m_bStatique = false;
            mbrMembre.m_strNomMembreWL = "sPhoto";
            mbrMembre.m_bSerialisable = true;
            break;

         default:
            // The offset 3 is the own-member count, so index 3 becomes the parent's index 0 and
            // index 5 becomes 2.
            bResultat = super.getMembreByIndex(nIndice-3, mbrMembre);
            break;
      }
      return bResultat;
   }

   // Renvoyer la propriété correspondant au nom
   @Override
   protected WDPropriete getProprieteByName(String sNomPropriete)
   {
      // No own properties exist, so the parent's answer is returned unchanged, including whatever
      // it gives for an unknown name.
      WDPropriete structPropriete = super.getProprieteByName(sNomPropriete);

      return structPropriete;
   }

   // Renvoyer la propriété correspondant à l'indice
   @Override
   protected WDPropriete getProprieteByIndex(int nIndice)
   {
      // Zero offset because no own properties precede the parent's.
      WDPropriete structPropriete = super.getProprieteByIndex(nIndice + 0);

      return structPropriete;
   }
}
