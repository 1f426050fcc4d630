/*
 * Holds one record of three values, mWD_nIDPhoto, mWD_sUrl and mWD_sDescription, and exposes them
 * to the WLangage runtime both by name and by position. getMembreByName and getMembreByIndex must
 * stay in step with the field order: each own member has one lowercase name key and one index.
 * Anything unmatched goes to WDStructure, with the index shifted past the three own members. No
 * properties are declared here, so both property lookups pass straight through to the parent.
 */
package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;

/**
 * Classe associée à une structure WLangage<br>
 *
 */
class GWDCSTMemorialPhotos extends WDStructure
{
   public WDObjet mWD_nIDPhoto = new WDEntier8();

   public WDObjet mWD_sUrl = new WDChaineA();

   public WDObjet mWD_sDescription = new WDChaineU();

   /**
    * Constructeur de la classe.
    * Permet de créer un objet de ce type.<br>
    */
   public GWDCSTMemorialPhotos()
   {
      super();
   }

   // Renvoyer le WDObjet correspondant au nom du membre
   @Override
   protected WDObjet getMembreByName(String sNomMembre)
   {
      // Keys are compared with equals against all-lowercase spellings, so a caller passing
      // "nIDPhoto" in mixed case does not match here and falls through to the superclass lookup.
      return sNomMembre.equals("nidphoto") ? mWD_nIDPhoto
         : sNomMembre.equals("surl") ? mWD_sUrl
         : sNomMembre.equals("sdescription") ? mWD_sDescription
         : super.getMembreByName(sNomMembre);
   }

   // Renvoyer le membre correspondant à l'indice
   @Override
   protected boolean getMembreByIndex(int nIndice, WDClasse.Membre mbrMembre)
   {
      boolean bResultat = true;
      // Cases 0 to 2 follow the field declaration order. Each case fills the caller's Membre with
      // the field reference, the Java field name and the WLangage name, and marks the member as
      // not static and serialisable.
      switch (nIndice)
      {
         case 0:
            mbrMembre.m_refMembre = mWD_nIDPhoto;
            mbrMembre.m_strNomMembre = "mWD_nIDPhoto";
            mbrMembre.m_bStatique = false;
            mbrMembre.m_strNomMembreWL = "nIDPhoto";
            mbrMembre.m_bSerialisable = true;
            break;
         case 1:
            mbrMembre.m_refMembre = mWD_sUrl;
            mbrMembre.m_strNomMembre = "mWD_sUrl";
            mbrMembre.m_bStatique = false;
            mbrMembre.m_strNomMembreWL = "sUrl";
            mbrMembre.m_bSerialisable = true;
            break;
         case 2:
            mbrMembre.m_refMembre = mWD_sDescription;
            mbrMembre.m_strNomMembre = "mWD_sDescription";
            mbrMembre.m_bStatique = false;
            mbrMembre.m_strNomMembreWL = "sDescription";
            mbrMembre.m_bSerialisable = true;
            break;

         default:
            // Indices past the own members are rebased for the parent, e.g. index 4 reaches
            // WDStructure as 1. A negative index also lands here and is passed on even lower, e.g.
            // -1 becomes -4.
            bResultat = super.getMembreByIndex(nIndice-3, mbrMembre);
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
      // The offset is zero because this structure adds no properties of its own, so index n is the
      // parent's property n.
      WDPropriete structPropriete = super.getProprieteByIndex(nIndice + 0);

      return structPropriete;
   }
}
