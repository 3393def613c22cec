// Registration stand-in for the TiTouchImageView Titanium module's bootstrap: its bindings do not exist here.
package org.iotashan.TiTouchImageView;

import org.appcelerator.kroll.KrollExternalModule;

public class TiTouchImageViewBootstrap implements KrollExternalModule {
	public void bootstrap() {
	}
}
