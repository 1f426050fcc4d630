// Stand-in for the absent runtime: the video control, a VideoView playing the address that is its value.
package fr.pcsoft.wdjava.ui.champs.video;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.VideoView;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampVideo extends WDChamp
{
	// The address the view plays.
	private String m_sAdresse = "";

	@Override
	protected View creerVue(Context contexte)
	{
		m_sAdresse = "";
		return new VideoView(contexte);
	}

	// A new address is played from its start; other refreshes leave the playing alone.
	@Override
	protected void majVue(View vue)
	{
		if (!getString().isEmpty() && !getString().equals(m_sAdresse))
		{
			m_sAdresse = getString();
			((VideoView) vue).setVideoURI(Uri.parse(m_sAdresse));
			((VideoView) vue).start();
		}
	}
}
