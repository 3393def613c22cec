// Stand-in for Titanium's Ti.UI.View: a plain view that scripts hand in as content or header.
package ti.modules.titanium.ui;

import android.app.Activity;

import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.view.TiCompositeLayout;
import org.appcelerator.titanium.view.TiUIView;

public class ViewProxy extends TiViewProxy {
	@Override
	public TiUIView createView(Activity activity) {
		return new TiUIView(this) {{
			setNativeView(new TiCompositeLayout(activity, TiCompositeLayout.LayoutArrangement.DEFAULT));
		}};
	}
}
