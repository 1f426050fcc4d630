package com.meltadex.my_last_will.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The jobs of the runtime core, through the app's own procedures and structures; then the value rules they rely on.
@RunWith(RobolectricTestRunner.class)
public class CoreJobsTest
{
	@Test
	public void cryptPwdGivesTheHexTextOfTheHash() throws Exception
	{
		String hash = GWDCPcol_HTTP.fWD_cryptPwd(new WDChaineA("motdepasse1")).getString();
		byte[] md5 = MessageDigest.getInstance("MD5").digest("motdepasse1".getBytes(StandardCharsets.UTF_8));
		assertEquals(String.format("%032x", new BigInteger(1, md5)), hash);
		assertNotEquals(hash, GWDCPcol_HTTP.fWD_cryptPwd(new WDChaineA("motdepasse2")).getString());
	}

	@Test
	public void asciiToHexAndHexToAscii()
	{
		assertEquals("415a0a7e", GWDCPcol_Global.fWD_asciiVersHexa(new WDChaineA("AZ\n~")).getString());
		assertEquals("0A*1B-FF", GWDCPcol_Global.fWD_hexaToAscii(new WDChaineA("0A 1B\r\nFF")).getString());
	}

	@Test
	public void dialogSerialisedAndReadBack()
	{
		GWDCSTDialog dialog = new GWDCSTDialog();
		dialog.mWD_sAction.setValeur("CREATESTORD");
		dialog.mWD_nPlatform.setValeur(2);
		dialog.mWD_nTaille.setValeur("1.82");
		dialog.mWD_sNom.setValeur("Lefèvre \"Zoé\"");
		dialog.mWD_rStoreOrderMontant.setValeur("59.9");
		// As HTTP_CreateStoreOrder does: one dynamic instance filled and added per cart line.
		WDObjet produit = new WDInstanceDynamique(GWDCSTStoreOrderProduits.class);
		for (int ligne = 1; ligne <= 2; ligne++)
		{
			produit.checkType(GWDCSTStoreOrderProduits.class).mWD_sHash.setValeur("p" + ligne);
			produit.checkType(GWDCSTStoreOrderProduits.class).mWD_nQte.setValeur(ligne * 3);
			produit.checkType(GWDCSTStoreOrderProduits.class).mWD_rMontant.setValeur("12.5");
			produit.checkType(GWDCSTStoreOrderProduits.class).mWD_sMessage.setValeur("Pensée n°" + ligne);
			WDAPITableau.tableauAjoute(dialog.mWD_tabStoreProduits, produit);
		}
		WDObjet buffer = new WDBuffer();
		WDAPISerialise.serialise(dialog, buffer, 512);

		GWDCSTDialog relu = new GWDCSTDialog();
		WDAPISerialise.deserialise(relu, buffer, 512);
		assertMemeValeur("dialog", dialog, relu);
		// tableauAjoute copied each line: the two elements differ.
		assertEquals("p1", relu.mWD_tabStoreProduits.get(new WDEntier(1)).checkType(GWDCSTStoreOrderProduits.class).mWD_sHash.getString());
		assertEquals("p2", relu.mWD_tabStoreProduits.get(new WDEntier(2)).checkType(GWDCSTStoreOrderProduits.class).mWD_sHash.getString());

		byte[] tronque = Arrays.copyOf(buffer.getBuffer(), buffer.getBuffer().length / 2);
		assertThrows(WDException.class, () -> WDAPISerialise.deserialise(new GWDCSTDialog(), new WDBuffer(tronque), 512));
	}

	@Test
	public void operatorsCompareAndAddByTheOperandsTypes()
	{
		// Result codes arrive as text in the replies and are compared to numbers.
		assertTrue(new WDChaineA("10").opSup(new WDEntier(9)));
		assertTrue(new WDChaineA("4").opEgal(4));
		assertTrue(new WDEntier(0).opDiff("") && !new WDChaineA("abc").opEgal(0));
		// Two texts compare as texts.
		assertTrue(new WDChaineA("10").opInf(new WDChaineA("9")));
		assertTrue(new WDChaineU("Zoé").opEgal("Zoé"));
		// + concatenates when the left side is a text, adds otherwise.
		assertEquals("photos/12.jpg", new WDChaineA("photos/").opPlus(new WDEntier(12)).opPlus(".jpg").getString());
		assertEquals("12", new WDChaineA("1").opPlus(new WDEntier(2)).getString());
		assertEquals(3, new WDEntier(1).opPlus(new WDEntier(2)).getInt());
		assertEquals("3.5", new WDEntier(1).opPlus(new WDReel(2.5)).getString());
		assertEquals(1250, new WDReel(12.5).opMult(100).getInt());
	}

	@Test
	public void conversionsOnAssignment()
	{
		WDObjet n = new WDEntier();
		n.setValeur("42");
		assertEquals(42, n.getInt());
		n.setValeur(new WDReel(2.9));
		assertEquals(2, n.getInt());
		// gnResult = proc() where proc returns gnResult itself.
		n.setValeur(n);
		assertEquals("2", n.getString());
		assertFalse(new WDChaineA("0").getBoolean() || new WDChaineA("").getBoolean() || new WDEntier(0).getBoolean());
		assertTrue(new WDChaineA("x").getBoolean());
		// A buffer read as text keeps one character per byte.
		WDObjet texte = new WDChaineA();
		texte.setValeur(new WDBuffer(new byte[]{(byte) 0xFF, 0x41}));
		assertEquals("\u00ffA", texte.getString());
	}

	@Test
	public void parameterOfTheDeclaredTypeIsTheCallersVariable()
	{
		WDObjet chaine = new WDChaineA("a");
		assertSame(chaine, WDParametre.traiterParametre(chaine, 1, false, 19));
		WDObjet entier = new WDEntier(7);
		WDObjet copie = WDParametre.traiterParametre(entier, 1, false, 19);
		copie.setValeur("8");
		assertEquals("7", entier.getString());
	}

	// Same members, same array sizes, same texts.
	private static void assertMemeValeur(String nom, WDObjet attendue, WDObjet lue)
	{
		if (attendue instanceof WDStructure)
		{
			for (WDClasse.Membre membre : ((WDStructure) attendue).getMembres())
			{
				assertMemeValeur(membre.m_strNomMembreWL, membre.m_refMembre, ((WDStructure) lue).getMembre(membre.m_strNomMembreWL));
			}
		}
		else if (attendue instanceof WDTableauSimple)
		{
			WDTableauSimple tableau = (WDTableauSimple) attendue;
			assertEquals(nom, tableau.getNbElements(), ((WDTableauSimple) lue).getNbElements());
			for (int i = 0; i < tableau.getNbElements(); i++)
			{
				assertMemeValeur(nom, tableau.getElementA(i), ((WDTableauSimple) lue).getElementA(i));
			}
		}
		else
		{
			assertEquals(nom, attendue.getString(), lue.getString());
		}
	}
}
