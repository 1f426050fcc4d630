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
class GWDCSTMemorialVideos extends WDStructure
{
   public WDObjet mWD_sUrl = new WDChaineA();

   public WDObjet mWD_sDescription = new WDChaineU();

   /**
    * Constructeur de la classe.
    * Permet de créer un objet de ce type.<br>
    */
   public GWDCSTMemorialVideos()
   {
      super();
   }

   // Renvoyer le WDObjet correspondant au nom du membre
   @Override
   protected WDObjet getMembreByName(String sNomMembre)
   {
      // Lookup is case-sensitive against lower-case names, so callers must lower-case the member
      // name first.
      return sNomMembre.equals("surl") ? mWD_sUrl
         : sNomMembre.equals("sdescription") ? mWD_sDescription
         : super.getMembreByName(sNomMembre);
   }

   // Renvoyer le membre correspondant à l'indice
   @Override
   protected boolean getMembreByIndex(int nIndice, WDClasse.Membre mbrMembre)
   {
      // Index 0 is sUrl and 1 is sDescription; reordering the cases changes what index-based
      // callers get.
      boolean bResultat = true;
      switch (nIndice)
      {
         case 0:
            mbrMembre.m_refMembre = mWD_sUrl;
            mbrMembre.m_strNomMembre = "mWD_sUrl";
            mbrMembre.m_bStatique = false;
            mbrMembre.m_strNomMembreWL = "sUrl";
            mbrMembre.m_bSerialisable = true;
            break;
         case 1:
            mbrMembre.m_refMembre = mWD_sDescription;
            mbrMembre.m_strNomMembre = "mWD_sDescription";
            mbrMembre.m_bStatique = false;
            mbrMembre.m_strNomMembreWL = "sDescription";
            mbrMembre.m_bSerialisable = true;
            break;

         default:
            // The offset 2 equals the count of own members, so base-class members start again at
            // index 0.
            bResultat = super.getMembreByIndex(nIndice-2, mbrMembre);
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
      // Adding 0 leaves the index as is, because this structure defines no properties of its own.
      WDPropriete structPropriete = super.getProprieteByIndex(nIndice + 0);

      return structPropriete;
   }
}
