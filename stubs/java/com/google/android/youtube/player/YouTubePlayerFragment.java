// Stand-in for the YouTube Android Player API: the player fragment and its player.
package com.google.android.youtube.player;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Nothing is played: the fragment shows the key of the video its player holds; the player records what it is asked
 * (load, cue, play, pause, seek, release) in a journal the host side reads, and answers position and duration from
 * what it recorded.
 */
public class YouTubePlayerFragment extends Fragment implements YouTubePlayer.Provider
{
	// Every call made on a player, in order: "initialize:<developer key>", "load:<id>", "cue:<id>", "play",
	// "pause", "seek:<ms>", "release".
	public static final List<String> ms_journal = new ArrayList<String>();
	// Duration the players give for any video.
	private static final int DUREE_MILLIS = 60000;

	private final Lecteur m_lecteur = new Lecteur();

	// Like the real API, the player is handed over later, on the main thread.
	public void initialize(String developerKey, final YouTubePlayer.OnInitializedListener listener)
	{
		// Always reports success, never restored; the real API first connects to the YouTube
		// service and can call onInitializationFailure.
		ms_journal.add("initialize:" + developerKey);
		new Handler(Looper.getMainLooper()).post(new Runnable()
		{
			@Override
			public void run()
			{
				listener.onInitializationSuccess(YouTubePlayerFragment.this, m_lecteur, false);
				if (getView() != null)
				{
					((TextView) getView()).setText(m_lecteur.getVideo());
				}
			}
		});
	}

	// The fragment shows the video of its player (given when the player is handed over, before or after this).
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		TextView vue = new TextView(getActivity());
		vue.setText(m_lecteur.getVideo());
		return vue;
	}

	// A player whose position runs on the uptime clock while it plays. Once released, it refuses every call,
	// as the real one does.
	public static class Lecteur implements YouTubePlayer
	{
		private String m_sVideo = "";
		private int m_nPosition;
		private long m_nDebutLecture = -1;
		private boolean m_bLibere;

		// The video loaded or cued.
		public String getVideo()
		{
			return m_sVideo;
		}

		@Override
		public void cueVideo(String videoId)
		{
			noter("cue:" + videoId);
			m_sVideo = videoId;
			m_nPosition = 0;
			m_nDebutLecture = -1;
		}

		@Override
		public void loadVideo(String videoId)
		{
			noter("load:" + videoId);
			m_sVideo = videoId;
			m_nPosition = 0;
			m_nDebutLecture = SystemClock.uptimeMillis();
		}

		@Override
		public void play()
		{
			noter("play");
			if (m_nDebutLecture < 0)
			{
				m_nDebutLecture = SystemClock.uptimeMillis();
			}
		}

		@Override
		public void pause()
		{
			noter("pause");
			m_nPosition = getCurrentTimeMillis();
			m_nDebutLecture = -1;
		}

		@Override
		public void seekToMillis(int millis)
		{
			noter("seek:" + millis);
			m_nPosition = millis;
			if (m_nDebutLecture >= 0)
			{
				m_nDebutLecture = SystemClock.uptimeMillis();
			}
		}

		@Override
		public int getCurrentTimeMillis()
		{
			verifier();
			long lu = m_nDebutLecture >= 0 ? SystemClock.uptimeMillis() - m_nDebutLecture : 0;
			return (int) Math.min(DUREE_MILLIS, m_nPosition + lu);
		}

		@Override
		public int getDurationMillis()
		{
			verifier();
			return DUREE_MILLIS;
		}

		@Override
		public void setPlayerStyle(PlayerStyle style)
		{
			// The style is ignored here; the real player changes its controls.
			verifier();
		}

		@Override
		public void release()
		{
			noter("release");
			m_bLibere = true;
		}

		private void noter(String appel)
		{
			verifier();
			ms_journal.add(appel);
		}

		private void verifier()
		{
			if (m_bLibere)
			{
				throw new IllegalStateException("This YouTubePlayer has been released");
			}
		}
	}
}
