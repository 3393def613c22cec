// Stand-in for the Titanium runtime's root activity: becomes the app's root activity and hands
// its own lifecycle on to the listeners added to it.
package org.appcelerator.titanium;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class TiRootActivity extends Activity {
	private final List<TiLifecycle.OnLifecycleEvent> lifecycleListeners = new ArrayList<>();

	public void addOnLifecycleEventListener(TiLifecycle.OnLifecycleEvent listener) {
		lifecycleListeners.add(listener);
	}

	public void removeOnLifecycleEventListener(TiLifecycle.OnLifecycleEvent listener) {
		lifecycleListeners.remove(listener);
	}

	private void forward(Consumer<TiLifecycle.OnLifecycleEvent> event) {
		new ArrayList<>(lifecycleListeners).forEach(event);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TiApplication app = TiApplication.getInstance();
		// Only registers itself and calls the module check; Titanium's root activity also starts
		// the script runtime and runs the app's script.
		app.rootActivity = this;
		app.verifyCustomModules(this);
	}

	@Override
	protected void onStart() { super.onStart(); forward(l -> l.onStart(this)); }
	@Override
	protected void onResume() { super.onResume(); forward(l -> l.onResume(this)); }
	@Override
	protected void onPause() { super.onPause(); forward(l -> l.onPause(this)); }
	@Override
	protected void onStop() { super.onStop(); forward(l -> l.onStop(this)); }
	@Override
	protected void onDestroy() { super.onDestroy(); forward(l -> l.onDestroy(this)); }
}
