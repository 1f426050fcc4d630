package com.meltadex.my_last_will.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The value rules the procedures rely on.
@RunWith(RobolectricTestRunner.class)
public class OperatorRulesTest
{
	@Test
	public void comparisonIsNumericWhenOneSideIsANumber()
	{
		// Result codes arrive as text in the replies and are compared to numbers.
		assertTrue(new WDChaineA("10").opSup(new WDEntier(9)));
		assertTrue(new WDChaineA("4").opEgal(4));
		assertTrue(new WDEntier(0).opDiff("") && !new WDChaineA("abc").opEgal(0));
		// Two texts compare as texts.
		assertTrue(new WDChaineA("10").opInf(new WDChaineA("9")));
		assertTrue(new WDChaineU("Zoé").opEgal("Zoé"));
	}

	@Test
	public void plusConcatenatesTextsAndAddsNumbers()
	{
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
}
