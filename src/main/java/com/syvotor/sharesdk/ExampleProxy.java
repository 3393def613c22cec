/*
 * Defines a view proxy whose native view is a plain Titanium composite layout that fills its
 * parent and is arranged by the layout property. Its message accessors are placeholders: reading
 * always returns a fixed greeting, and writing only logs.
 */
package com.syvotor.sharesdk;

import android.app.Activity;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.util.Log;
import org.appcelerator.titanium.util.TiConfig;
import org.appcelerator.titanium.util.TiConvert;
import org.appcelerator.titanium.view.TiCompositeLayout;
import org.appcelerator.titanium.view.TiCompositeLayout.LayoutArrangement;
import org.appcelerator.titanium.view.TiUIView;

@Kroll.proxy(creatableInModule = TiSharesdkAndroidModule.class, propertyAccessors = {
	"message"
})
public class ExampleProxy extends TiViewProxy
{
	// Standard Debugging variables
	private static final String LCAT = "ExampleProxy";
	private static final boolean DBG = TiConfig.LOGD;

	private class ExampleView extends TiUIView {
		public ExampleView(TiViewProxy proxy)
		{
			super(proxy);
			LayoutArrangement arrangement = LayoutArrangement.DEFAULT;
			// Only the exact strings horizontal and vertical change the arrangement; any other
			// value, or no layout property at all, keeps the default.
			if (proxy.hasProperty("layout")) {
				String layoutProperty = TiConvert.toString(proxy.getProperty("layout"));
				if (layoutProperty.equals("horizontal")) {
					arrangement = LayoutArrangement.HORIZONTAL;
				} else if (layoutProperty.equals("vertical")) {
					arrangement = LayoutArrangement.VERTICAL;
				}
			}

			setNativeView(new TiCompositeLayout(proxy.getActivity(), arrangement));
		}

		@Override
		public void processProperties(KrollDict d)
		{
			super.processProperties(d);
		}
	}

	@Override
	public TiUIView createView(Activity activity)
	{
		TiUIView view = new ExampleView(this);
		// Both flags make the view fill its parent's width and height.
		view.getLayoutParams().autoFillsHeight = true;
		view.getLayoutParams().autoFillsWidth = true;
		return view;
	}

	@Override
	public void handleCreationDict(KrollDict options)
	{
		super.handleCreationDict(options);

		// The message option is only logged at creation, and the value returned by getMessage does
		// not depend on it.
		if (options.containsKey("message")) {
			Log.d(LCAT, "example created with message: " + options.get("message"));
		}
	}

	public void printMessage(String message)
	{
		Log.d(LCAT, "printing message: " + message);
	}

	public String getMessage()
	{
		return "Hello World from my module";
	}

	public void setMessage(String message)
	{
		// The value is discarded, so getMessage keeps returning the same text.
		Log.d(LCAT, "Tried setting module message to: " + message);
	}
}
