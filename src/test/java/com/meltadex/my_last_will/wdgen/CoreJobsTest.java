package com.meltadex.my_last_will.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import fr.pcsoft.wdjava.core.types.WDChaineA;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The jobs of the runtime core, through the app's own procedures.
@RunWith(RobolectricTestRunner.class)
public class CoreJobsTest
{
	// Each byte of the MD5 hash in hexadecimal, as the runtime's formatter writes "02x" (bytes under 16: one digit).
	@Test
	public void cryptPwdGivesTheHexTextOfTheHash() throws Exception
	{
		String hash = GWDCPcol_HTTP.fWD_cryptPwd(new WDChaineA("Lilas1952")).getString();
		StringBuilder attendu = new StringBuilder();
		for (byte octet : MessageDigest.getInstance("MD5").digest("Lilas1952".getBytes(StandardCharsets.UTF_8)))
		{
			// No zero padding: byte 0x0A gives "a" and 0xFF gives "ff".
			attendu.append(Integer.toHexString(octet & 0xFF));
		}
		assertEquals(attendu.toString(), hash);
		// One changed character gives another hash.
		assertNotEquals(hash, GWDCPcol_HTTP.fWD_cryptPwd(new WDChaineA("Lilas1953")).getString());
	}

	@Test
	public void asciiToHexAndHexToAscii()
	{
		// 0x41, 0x5A, 0x0A (one digit: "a"), 0x7E give "41" + "5a" + "a" + "7e".
		assertEquals("415aa7e", GWDCPcol_Global.fWD_asciiVersHexa(new WDChaineA("AZ\n~")).getString());
		// The space comes out as "*" and the CR LF pair as "-".
		assertEquals("0A*1B-FF", GWDCPcol_Global.fWD_hexaToAscii(new WDChaineA("0A 1B\r\nFF")).getString());
	}
}
