// Stand-in for the absent runtime: the Android application, which keeps the context and the activity in front.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class WDApplication extends Application implements Application.ActivityLifecycleCallbacks
{
	private static Context ms_context;
	private static Activity ms_activiteEnCours;

	@Override
	public void onCreate()
	{
		super.onCreate();
		ms_context = this;
		registerActivityLifecycleCallbacks(this);
	}

	// The application context: files, database, saved parameters and resources.
	public static Context getContext()
	{
		return ms_context;
	}

	// The activity last created or resumed and not yet destroyed.
	public static Activity getActiviteEnCours()
	{
		return ms_activiteEnCours;
	}

	// Starts an activity from the one in front, or as a new task when there is none.
	public static void demarrerActivite(Intent intent)
	{
		if (ms_activiteEnCours != null)
		{
			ms_activiteEnCours.startActivity(intent);
		}
		else
		{
			ms_context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		}
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState)
	{
		ms_activiteEnCours = activity;
	}

	@Override
	public void onActivityResumed(Activity activity)
	{
		ms_activiteEnCours = activity;
	}

	@Override
	public void onActivityDestroyed(Activity activity)
	{
		if (ms_activiteEnCours == activity)
		{
			ms_activiteEnCours = null;
		}
	}

	@Override
	public void onActivityStarted(Activity activity)
	{
	}

	@Override
	public void onActivityPaused(Activity activity)
	{
	}

	@Override
	public void onActivityStopped(Activity activity)
	{
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState)
	{
	}
}
