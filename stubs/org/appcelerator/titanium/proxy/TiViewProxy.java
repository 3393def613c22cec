// Stand-in for the Titanium runtime's view proxy: makes its view once and applies its properties.
package org.appcelerator.titanium.proxy;

import android.app.Activity;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.view.TiUIView;

public abstract class TiViewProxy extends KrollProxy {
	private TiUIView view;

	public abstract TiUIView createView(Activity activity);

	public TiUIView getOrCreateView() {
		if (view == null) {
			view = createView(getActivity());
			view.processProperties(properties);
			view.getNativeView().setLayoutParams(view.getLayoutParams());
		}
		return view;
	}

	/** What closing the window that holds the view does. */
	public void releaseViews() {
		if (view != null) {
			view.release();
			view = null;
		}
	}

	public String getApiName() {
		return "Ti.View";
	}
}
