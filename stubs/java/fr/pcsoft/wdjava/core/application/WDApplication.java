// Stand-in for the absent runtime: the Android application, which keeps the context the runtime works in.
package fr.pcsoft.wdjava.core.application;

import android.app.Application;
import android.content.Context;

public class WDApplication extends Application
{
	private static Context ms_context;

	@Override
	public void onCreate()
	{
		super.onCreate();
		ms_context = this;
	}

	// The application context: files, database, saved parameters and resources.
	public static Context getContext()
	{
		return ms_context;
	}
}
