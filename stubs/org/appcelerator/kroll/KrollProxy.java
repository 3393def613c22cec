// Stand-in for the Titanium runtime's proxy: the Java side of a script object. It keeps the
// properties of its creation dict and the listeners that scripts add, and calls them on fireEvent.
package org.appcelerator.kroll;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.appcelerator.titanium.TiApplication;

public class KrollProxy {
	protected KrollDict properties = new KrollDict();
	private final Map<String, List<KrollFunction>> listeners = new HashMap<>();
	private final KrollObject krollObject = new KrollObject();

	public void handleCreationDict(KrollDict options) {
		properties.putAll(options);
	}

	public boolean hasProperty(String name) {
		return properties.containsKey(name);
	}

	public Object getProperty(String name) {
		return properties.get(name);
	}

	public void addEventListener(String event, KrollFunction listener) {
		listeners.computeIfAbsent(event, e -> new ArrayList<>()).add(listener);
	}

	public boolean hasListeners(String event) {
		return listeners.containsKey(event);
	}

	public boolean fireEvent(String event, Object data) {
		List<KrollFunction> called = listeners.get(event);
		if (called == null) {
			return false;
		}
		for (KrollFunction listener : new ArrayList<>(called)) {
			listener.callAsync(krollObject, new Object[] { data });
		}
		return true;
	}

	public KrollObject getKrollObject() {
		return krollObject;
	}

	/** The resumed activity, or the root activity while none is resumed. */
	public Activity getActivity() {
		Activity current = TiApplication.getAppCurrentActivity();
		return current != null ? current : TiApplication.getInstance().getRootActivity();
	}
}
