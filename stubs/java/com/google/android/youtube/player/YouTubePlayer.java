// Stand-in for the YouTube Android Player API: the player, as the app's YouTube procedures use it.
package com.google.android.youtube.player;

public interface YouTubePlayer
{
	enum PlayerStyle
	{
		DEFAULT, MINIMAL, CHROMELESS
	}

	interface Provider
	{
	}

	interface OnInitializedListener
	{
		void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

		void onInitializationFailure(Provider provider, YouTubeInitializationResult errorReason);
	}

	void cueVideo(String videoId);

	void loadVideo(String videoId);

	void play();

	void pause();

	void seekToMillis(int millis);

	int getCurrentTimeMillis();

	int getDurationMillis();

	void setPlayerStyle(PlayerStyle style);

	void release();
}
