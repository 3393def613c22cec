// Stand-in for the Titanium runtime's view: holds the native view of a view proxy, sized by the
// proxy's width and height (pixels) or filling its parent when told to, until it is released.
package org.appcelerator.titanium.view;

import android.view.View;
import android.view.ViewGroup;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.titanium.TiC;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.util.TiConvert;

public class TiUIView {
	protected TiViewProxy proxy;
	protected View nativeView;
	private final TiCompositeLayout.LayoutParams layoutParams = new TiCompositeLayout.LayoutParams();

	public TiUIView(TiViewProxy proxy) {
		this.proxy = proxy;
	}

	protected void setNativeView(View view) {
		nativeView = view;
	}

	public View getNativeView() {
		return nativeView;
	}

	public void release() {
		if (nativeView != null && nativeView.getParent() instanceof ViewGroup) {
			((ViewGroup) nativeView.getParent()).removeView(nativeView);
		}
		nativeView = null;
	}

	public TiCompositeLayout.LayoutParams getLayoutParams() {
		return layoutParams;
	}

	public void processProperties(KrollDict d) {
		layoutParams.width = size(d, TiC.PROPERTY_WIDTH, layoutParams.autoFillsWidth);
		layoutParams.height = size(d, TiC.PROPERTY_HEIGHT, layoutParams.autoFillsHeight);
	}

	private static int size(KrollDict d, String key, boolean fills) {
		return d.containsKey(key) ? TiConvert.toInt(d, key)
				: fills ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
	}
}
