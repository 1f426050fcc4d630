/*
 * Embeds YouTube players in place of existing views and then controls them by field name.
 * jYoutubeCharge creates a player fragment and starts its initialization with a YoutubeListener.
 * It then swaps the target view for a FrameLayout that holds the fragment. Initialization finishes
 * later: on success the listener adds the player to the shared gtabPlayers list under the field
 * name, applies the style and loads or cues the video. The play, pause, position, seek, duration
 * and delete calls each walk that list, act on the first entry whose name matches, and swallow
 * exceptions. They therefore find nothing until the success callback has run.
 */
package com.meltadex.my_last_will.wdgen;

import android.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerFragment;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

import java.util.Iterator;
import java.util.Vector;

@SuppressWarnings("all")
class GWDCPCOL_Youtube extends WDCollProcAndroid
{
	/* Identifiant du ChampYoutube */
	public static int idChampYoutube = 190000;
		
	/* Identifiant du layout Youtube */
	public static int idLayoutYoutube = 191000;
	
	/**
	 * Players are added once they finish initializing and are looked up by field name; an entry is
	 * removed when its player is released.
	 */
	public static Vector<WMPlayer> gtabPlayers	= new Vector<WMPlayer>();
	
	/**
	 * Pairs the field name given to jYoutubeCharge with the player delivered by the success
	 * callback; msName is the only lookup key.
	 */
	public static class WMPlayer
	{
		String		 msName;
		YouTubePlayer	mPlayer;
		
		public WMPlayer(String sName, YouTubePlayer pPlayer)
		{
			msName	= sName;
			mPlayer	= pPlayer;
		}
	}
	/**
	 * Carries the load parameters from jYoutubeCharge until the asynchronous initialization
	 * reports back.
	 */
	public static class YoutubeListener implements YouTubePlayer.OnInitializedListener
	{
		String	msIDVideo;
		boolean mbAutoPlay;
		String	msName;
		int mnStyle;
		
		public YoutubeListener(String sIDVideo, boolean bAutoPlay, String sName, int nStyle)
		{
			msIDVideo  		= sIDVideo;
			mbAutoPlay 		= bAutoPlay;
			msName	   		= sName;
			mnStyle	   		= nStyle;
		}
		/**
		 * The player is registered before style and video are set, so it can be found by name as
		 * soon as this callback begins.
		 */
		@Override
		public void onInitializationSuccess(YouTubePlayer.Provider provider, final YouTubePlayer player, boolean wasRestored) {
			Log.d("WM","Initialization Success");
			WMPlayer tPlayer = new WMPlayer(msName,player);
			gtabPlayers.add(tPlayer);
			// Style codes 0, 1 and 2 map to DEFAULT, MINIMAL and CHROMELESS; any other value, such
			// as 3, leaves the player's style as it is.
			switch(mnStyle)
			{
				case 0 :
					player.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
					break;
				case 1 :
					player.setPlayerStyle(YouTubePlayer.PlayerStyle.MINIMAL);
					break;
				case 2 :
					player.setPlayerStyle(YouTubePlayer.PlayerStyle.CHROMELESS);
					break;
			}
			
        	// A restored player keeps its saved state, so the video is loaded or cued only on a
        	// fresh initialization.
        	if (!wasRestored) 
        	{       				
				Log.d("WM","Loading...");
				// loadVideo starts playback at once, while cueVideo prepares the video and waits
				// for a play call.
				if(mbAutoPlay == true)
					player.loadVideo(msIDVideo);
				else
					player.cueVideo(msIDVideo);	

        	}
		}
 
		/**
		 * Only logs; nothing is added to gtabPlayers, so every later control call for this name
		 * returns its not-found value.
		 */
		@Override
		public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) {
			if(errorReason.isUserRecoverableError()) {
				Log.e("WM","isUserRecoverableError");
	
			} else {
				String errorMessage = errorReason.toString();
				Log.e("WM",errorMessage);
			}
		}	
	}
	
	/**
	 * Returns true once the view swap is done, but the player is not usable until the listener's
	 * success callback runs. nIdentifiant offsets the ids and the fragment tag: with 3, the frame
	 * gets 191003, the tag is "myYoutubeFragment3", and a parent without an id gets 190003. Each
	 * field therefore needs its own identifier.
	 */
	public static boolean jYoutubeCharge(String sIDVideo, String sDeveloperKey, String sChampYoutube, int nIdentifiant, boolean bAutoPlay, int	nStyle)
	{
		boolean bSucces = false;
		
		try
		{
			YouTubePlayerFragment youTubePlayerFragment = new YouTubePlayerFragment();
			youTubePlayerFragment.initialize(sDeveloperKey, new YoutubeListener(sIDVideo, bAutoPlay, sChampYoutube, nStyle));
				
			View vChampYoutube = getView(sChampYoutube);
			Log.e("WM",sChampYoutube);
			
			if(vChampYoutube != null)
			{
				ViewGroup vChampParent = (ViewGroup)vChampYoutube.getParent();
				
				if(vChampParent != null)
				{				
					// Ids below 1 (View.NO_ID is -1) mean the parent has none, so an existing id
					// is kept.
					if(vChampParent.getId() < 1)
						vChampParent.setId(idChampYoutube + nIdentifiant);
					
					// The index is read before removal so the frame can take the same slot among
					// its siblings.
					int index = vChampParent.indexOfChild(vChampYoutube);
					vChampParent.removeView(vChampYoutube);
				 
		            FrameLayout frameLayout = new FrameLayout(getActiviteEnCours());
		            // The replacement inherits the removed view's layout params, so it occupies
		            // the same space.
		            frameLayout.setLayoutParams(vChampYoutube.getLayoutParams());
		            frameLayout.setId(idLayoutYoutube+nIdentifiant);

		            FragmentTransaction transaction = getActiviteEnCours().getFragmentManager().beginTransaction();
		            transaction.add(frameLayout.getId(), youTubePlayerFragment, "myYoutubeFragment" + nIdentifiant);
		            // commit only schedules the transaction, so adding the frame to the parent
		            // just after still makes the container present when the fragment is attached.
		            transaction.commit();

		            vChampParent.addView(frameLayout, index);
		            vChampParent.invalidate();
		            
		            bSucces = true;
				}
				else
					Log.e("WM","Erreur lors de l'ajout du champ. Le champ parent est null.");
			}
			else
				Log.e("WM","Champ cible null");
		}
		catch(Exception e)
		{
			Log.e("WM",e.toString());
		}
		
		return bSucces;
	}
	
	/**
	 * The player is released and removed from the list, so later calls by the same name find the
	 * next one. Returns false if no name matches or an exception occurs.
	 */
	public static boolean jYoutubeSupprime(String sChampYoutube)
	{
		boolean bReussite = false;
		try
		{
			// Removal goes through the iterator so the Vector can shrink mid-walk without a
			// ConcurrentModificationException.
			Iterator<WMPlayer> itPlayer = gtabPlayers.iterator();
			while(itPlayer.hasNext())
			{
				WMPlayer tPlayer = itPlayer.next();
				if(tPlayer.msName.equals(sChampYoutube) == true)
				{
					Log.d("WM","Destruction de : " + tPlayer.msName);
					tPlayer.mPlayer.release();
					itPlayer.remove();
					bReussite = true;
					break;
				}
			}
		}
		catch(Exception e)
		{
		}
		
		return bReussite;
	}
	
	/**
	 * Returns true only if a matching player was found and pause returned without throwing; any
	 * exception leaves false.
	 */
	public static boolean jYoutubePause(String sChampYoutube)
	{
		boolean bReussite = false;
		
		try
		{
			Iterator<WMPlayer> itPlayer = gtabPlayers.iterator();
			while(itPlayer.hasNext())
			{
				WMPlayer tPlayer = itPlayer.next();
				if(tPlayer.msName.equals(sChampYoutube) == true)
				{
					Log.d("WM","Pause de : " + tPlayer.msName);
					tPlayer.mPlayer.pause();
					bReussite = true;
					break;
				}
			}
		}
		catch(Exception e)
		{
		}
		
		return bReussite;
	}
	
	/**
	 * Same lookup as jYoutubePause; true only if play was reached without throwing.
	 */
	public static boolean jYoutubePlay(String sChampYoutube)
	{
		boolean bReussite = false;
		
		try
		{
			Iterator<WMPlayer> itPlayer = gtabPlayers.iterator();
			while(itPlayer.hasNext())
			{
				WMPlayer tPlayer = itPlayer.next();
				if(tPlayer.msName.equals(sChampYoutube) == true)
				{
					Log.d("WM","Play de : " + tPlayer.msName);
					tPlayer.mPlayer.play();
					bReussite = true;
					break;
				}
			}
		}
		catch(Exception e)
		{
		}
		
		return bReussite;
	}
	
	/**
	 * Returns the playback position in milliseconds, or -1 when no name matches or the call
	 * throws.
	 */
	public static int jYoutubePosition(String sChampYoutube)
	{
		int nPosition = -1;
		
		try
		{
			Iterator<WMPlayer> itPlayer = gtabPlayers.iterator();
			while(itPlayer.hasNext())
			{
				WMPlayer tPlayer = itPlayer.next();
				if(tPlayer.msName.equals(sChampYoutube) == true)
				{
					nPosition = tPlayer.mPlayer.getCurrentTimeMillis();
					break;
				}
			}
		}
		catch(Exception e)
		{
		}
		
		return nPosition;
	}
	
	/**
	 * nPosition is in milliseconds, passed unchanged to seekToMillis.
	 */
	public static boolean jYoutubeChangePosition(String sChampYoutube, int nPosition)
	{
		boolean bReussite = false;
		
		try
		{
			Iterator<WMPlayer> itPlayer = gtabPlayers.iterator();
			while(itPlayer.hasNext())
			{
				WMPlayer tPlayer = itPlayer.next();
				if(tPlayer.msName.equals(sChampYoutube) == true)
				{
					Log.d("WM","Changement de position de : " + tPlayer.msName);
					tPlayer.mPlayer.seekToMillis(nPosition);
					bReussite = true;
					break;
				}
			}
		}
		catch(Exception e)
		{
		}
		
		return bReussite;
	}
	
	/**
	 * Returns the duration in milliseconds, or 0 when no name matches or the call throws.
	 */
	public static int jYoutubeDuree(String sChampYoutube)
	{
		int nDuree = 0;
		
		try
		{
			Iterator<WMPlayer> itPlayer = gtabPlayers.iterator();
			while(itPlayer.hasNext())
			{
				WMPlayer tPlayer = itPlayer.next();
				if(tPlayer.msName.equals(sChampYoutube) == true)
				{
					nDuree = tPlayer.mPlayer.getDurationMillis();
					break;
				}
			}
		}
		catch(Exception e)
		{
		}
		
		return nDuree;
	}
}
