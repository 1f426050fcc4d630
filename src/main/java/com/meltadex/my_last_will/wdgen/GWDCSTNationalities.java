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
class GWDCSTNationalities extends WDStructure
{
   public WDObjet mWD_sISOCode = new WDChaineA();

   public WDObjet mWD_sNationality = new WDChaineU();

   /**
    * Constructeur de la classe.
    * Permet de créer un objet de ce type.<br>
    */
   public GWDCSTNationalities()
   {
      super();
   }

   // Renvoyer le WDObjet correspondant au nom du membre
   @Override
   protected WDObjet getMembreByName(String sNomMembre)
   {
      // Only the lower-case forms match; any other spelling is handed to the base class.
      return sNomMembre.equals("sisocode") ? mWD_sISOCode
         : sNomMembre.equals("snationality") ? mWD_sNationality
         : super.getMembreByName(sNomMembre);
   }

   // Renvoyer le membre correspondant à l'indice
   @Override
   protected boolean getMembreByIndex(int nIndice, WDClasse.Membre mbrMembre)
   {
      // Index 0 is sISOCode and 1 is sNationality; the result stays true unless the base class
      // reports otherwise.
      boolean bResultat = true;
      switch (nIndice)
      {
         case 0:
            mbrMembre.m_refMembre = mWD_sISOCode;
            mbrMembre.m_strNomMembre = "mWD_sISOCode";
            mbrMembre.m_bStatique = false;
            mbrMembre.m_strNomMembreWL = "sISOCode";
            mbrMembre.m_bSerialisable = true;
            break;
         case 1:
            mbrMembre.m_refMembre = mWD_sNationality;
            mbrMembre.m_strNomMembre = "mWD_sNationality";
            mbrMembre.m_bStatique = false;
            mbrMembre.m_strNomMembreWL = "sNationality";
            mbrMembre.m_bSerialisable = true;
            break;

         default:
            // Two own members come first, so 2 is taken off before asking the base class; keep it
            // equal to the case count.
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
      // With no own properties, the index is passed on with an offset of 0.
      WDPropriete structPropriete = super.getProprieteByIndex(nIndice + 0);

      return structPropriete;
   }
}
