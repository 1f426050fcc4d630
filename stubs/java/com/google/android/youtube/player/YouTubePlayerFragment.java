// Stand-in for the YouTube Android Player API: the player fragment. Nothing is played; the player records what
// it is asked (load, cue, play, pause, seek) in a journal the host side reads, and answers position and duration.
package com.google.android.youtube.player;

import android.app.Fragment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public class YouTubePlayerFragment extends Fragment implements YouTubePlayer.Provider
{
	// Every call made on a player, in order: "load:<id>", "cue:<id>", "play", "pause", "seek:<ms>", "release".
	public static final List<String> ms_journal = new ArrayList<String>();
	// Duration the players give for any video (the host side may set it).
	public static int ms_nDureeMillis = 60000;

	// Like the real API, the player is handed over later, on the main thread.
	public void initialize(String developerKey, final YouTubePlayer.OnInitializedListener listener)
	{
		new Handler(Looper.getMainLooper()).post(new Runnable()
		{
			@Override
			public void run()
			{
				listener.onInitializationSuccess(YouTubePlayerFragment.this, new Lecteur(), false);
			}
		});
	}

	// A player that keeps its position on the uptime clock while playing.
	public static class Lecteur implements YouTubePlayer
	{
		private int m_nPosition;
		private long m_nDebutLecture = -1;

		@Override
		public void cueVideo(String videoId)
		{
			ms_journal.add("cue:" + videoId);
			m_nPosition = 0;
		}

		@Override
		public void loadVideo(String videoId)
		{
			ms_journal.add("load:" + videoId);
			m_nPosition = 0;
			m_nDebutLecture = SystemClock.uptimeMillis();
		}

		@Override
		public void play()
		{
			ms_journal.add("play");
			if (m_nDebutLecture < 0)
			{
				m_nDebutLecture = SystemClock.uptimeMillis();
			}
		}

		@Override
		public void pause()
		{
			ms_journal.add("pause");
			m_nPosition = getCurrentTimeMillis();
			m_nDebutLecture = -1;
		}

		@Override
		public void seekToMillis(int millis)
		{
			ms_journal.add("seek:" + millis);
			m_nPosition = millis;
			if (m_nDebutLecture >= 0)
			{
				m_nDebutLecture = SystemClock.uptimeMillis();
			}
		}

		@Override
		public int getCurrentTimeMillis()
		{
			long lu = m_nDebutLecture >= 0 ? SystemClock.uptimeMillis() - m_nDebutLecture : 0;
			return (int) Math.min(ms_nDureeMillis, m_nPosition + lu);
		}

		@Override
		public int getDurationMillis()
		{
			return ms_nDureeMillis;
		}

		@Override
		public void setPlayerStyle(PlayerStyle style)
		{
		}

		@Override
		public void release()
		{
			ms_journal.add("release");
			m_nDebutLecture = -1;
		}
	}
}
