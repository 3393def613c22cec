// Stand-in for the Titanium runtime's application: keeps the app info, the stylesheet, the root
// activity and the resumed activity. No JavaScript engine is started.
package org.appcelerator.titanium;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

public class TiApplication extends Application implements Application.ActivityLifecycleCallbacks {
	private static final String TAG = "TiApplication";
	private static TiApplication instance;
	private static Activity currentActivity;
	protected ITiAppInfo appInfo;
	protected TiStylesheet stylesheet;
	TiRootActivity rootActivity;

	public static TiApplication getInstance() {
		return instance;
	}

	public static Activity getAppCurrentActivity() {
		return currentActivity;
	}

	/**
	 * Only records the instance and tracks activities, where Titanium's application also sets up
	 * its runtime here.
	 */
	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		registerActivityLifecycleCallbacks(this);
	}

	public void postAppInfo() {
		Log.i(TAG, "App info: " + appInfo.getName() + " " + appInfo.getVersion());
	}

	public void postOnCreate() {
		Log.i(TAG, "Application created");
	}

	/**
	 * Empty in this stub; Titanium's checks the app's custom modules.
	 */
	public void verifyCustomModules(TiRootActivity rootActivity) {
	}

	public ITiAppInfo getAppInfo() {
		return appInfo;
	}

	public TiRootActivity getRootActivity() {
		return rootActivity;
	}

	public void onActivityResumed(Activity activity) { currentActivity = activity; }
	public void onActivityPaused(Activity activity) { if (currentActivity == activity) currentActivity = null; }
	public void onActivityCreated(Activity activity, Bundle state) {}
	public void onActivityStarted(Activity activity) {}
	public void onActivityStopped(Activity activity) {}
	public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
	public void onActivityDestroyed(Activity activity) {}
}
