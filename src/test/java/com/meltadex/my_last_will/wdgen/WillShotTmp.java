package com.meltadex.my_last_will.wdgen;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.ui.Ecrans;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WillShotTmp
{
	@Test
	public void shots() throws Exception
	{
		standin.AppServer s = standin.AppServer.start();
		try
		{
			GWDPMy_Last_Will.vWD_gsUrl.setValeur("http://127.0.0.1:8089/");
			GWDCPcol_HTTP.fWD_setUrlDialogs();
			GWDCPcol_HTTP.fWD_hTTP_GetSystemData();
			GWDCPcol_HTTP.fWD_hTTP_SetLogin(new WDChaineA("jean.martin@example.org"), GWDCPcol_HTTP.fWD_cryptPwd(new WDChaineA("Lilas1952")));
			Ecrans.ouvrir(GWDPMy_Last_Will.ms_Project.mWD_FEN_MyLastWill);
			Ecrans.clic("BTN_Close");
			for (int i = 1; i <= 6; i++)
			{
				shot("/tmp/will/page" + i + ".png");
				if (i == 2) ((EditText) Ecrans.vue("SAI_RiteParticulier")).setText("Catholique");
				if (i == 4) { shotView("CFI_MyWill", "/tmp/will/page4full.png"); }
				if (i < 6) Ecrans.clic("BTN_Next");
				System.out.println("TMP " + i + " " + Ecrans.controles());
			}
		}
		finally
		{
			s.stop();
		}
	}

	private static void shot(String f) throws Exception
	{
		View v = Ecrans.enFace().getWindow().getDecorView();
		draw(v, f);
	}

	private static void shotView(String nom, String f) throws Exception
	{
		View v = ((android.view.ViewGroup) Ecrans.vue(nom)).getChildAt(0);
		draw(v, f);
	}

	private static void draw(View v, String f) throws Exception
	{
		Bitmap b = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		try (FileOutputStream o = new FileOutputStream(f))
		{
			b.compress(Bitmap.CompressFormat.PNG, 100, o);
		}
	}
}
