/*
 * Holds one record of five values, mWD_sHash, mWD_nQte, mWD_rMontant, mWD_sMessage and
 * mWD_sAdresseLivraison, each in its own WD type, and exposes them to the WLangage runtime by name
 * and by position. getMembreByName maps lowercase keys to the fields. getMembreByIndex maps
 * positions 0 to 4 to the same fields in declaration order, and both defer anything else to
 * WDStructure. The default branch subtracts exactly five, so adding or removing a member means
 * changing the fields, both lookups and that offset together. Property lookups carry no entries of
 * their own.
 */
package com.meltadex.my_last_will.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * Classe associée à une structure WLangage<br>
 *
 */
class GWDCSTStoreOrderProduits extends WDStructure
{
   /**
    * Declaration order here sets the index each member gets in getMembreByIndex, starting with
    * this one at 0.
    */
   public WDObjet mWD_sHash = new WDChaineA();

   public WDObjet mWD_nQte = new WDEntier();

   public WDObjet mWD_rMontant = new WDReel();

   public WDObjet mWD_sMessage = new WDChaineU();

   public WDObjet mWD_sAdresseLivraison = new WDChaineU();

   /**
    * Constructeur de la classe.
    * Permet de créer un objet de ce type.<br>
    */
   public GWDCSTStoreOrderProduits()
   {
      super();
   }

   // Renvoyer le WDObjet correspondant au nom du membre
   @Override
   protected WDObjet getMembreByName(String sNomMembre)
   {
      // The chain is evaluated top to bottom with case-sensitive equals on lowercase keys, so
      // "nQte" would not match while "nqte" returns mWD_nQte.
      return sNomMembre.equals("shash") ? mWD_sHash
         : sNomMembre.equals("nqte") ? mWD_nQte
         : sNomMembre.equals("rmontant") ? mWD_rMontant
         : sNomMembre.equals("smessage") ? mWD_sMessage
         : sNomMembre.equals("sadresselivraison") ? mWD_sAdresseLivraison
         : super.getMembreByName(sNomMembre);
   }

   // Renvoyer le membre correspondant à l'indice
   @Override
   protected boolean getMembreByIndex(int nIndice, WDClasse.Membre mbrMembre)
   {
      boolean bResultat = true;
      // Each case writes five values into the caller-supplied Membre and returns true. Only the
      // default branch can produce false, and only if the parent reports it.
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
            mbrMembre.m_refMembre = mWD_nQte;
            mbrMembre.m_strNomMembre = "mWD_nQte";
            mbrMembre.m_bStatique = false;
            mbrMembre.m_strNomMembreWL = "nQte";
            mbrMembre.m_bSerialisable = true;
            break;
         case 2:
            mbrMembre.m_refMembre = mWD_rMontant;
            mbrMembre.m_strNomMembre = "mWD_rMontant";
            mbrMembre.m_bStatique = false;
            mbrMembre.m_strNomMembreWL = "rMontant";
            mbrMembre.m_bSerialisable = true;
            break;
         case 3:
            mbrMembre.m_refMembre = mWD_sMessage;
            mbrMembre.m_strNomMembre = "mWD_sMessage";
            mbrMembre.m_bStatique = false;
            mbrMembre.m_strNomMembreWL = "sMessage";
            mbrMembre.m_bSerialisable = true;
            break;
         case 4:
            mbrMembre.m_refMembre = mWD_sAdresseLivraison;
            mbrMembre.m_strNomMembre = "mWD_sAdresseLivraison";
            mbrMembre.m_bStatique = false;
            mbrMembre.m_strNomMembreWL = "sAdresseLivraison";
            mbrMembre.m_bSerialisable = true;
            break;

         default:
            // The offset 5 equals the number of own members. Tracing index 7: no case matches, so
            // the parent is asked for its member 2.
            bResultat = super.getMembreByIndex(nIndice-5, mbrMembre);
            break;
      }
      return bResultat;
   }

   // Renvoyer la propriété correspondant au nom
   @Override
   protected WDPropriete getProprieteByName(String sNomPropriete)
   {
      // Pure delegation, since this structure declares no properties.
      WDPropriete structPropriete = super.getProprieteByName(sNomPropriete);

      return structPropriete;
   }

   // Renvoyer la propriété correspondant à l'indice
   @Override
   protected WDPropriete getProprieteByIndex(int nIndice)
   {
      // The zero offset keeps parent property indices unchanged.
      WDPropriete structPropriete = super.getProprieteByIndex(nIndice + 0);

      return structPropriete;
   }
}
