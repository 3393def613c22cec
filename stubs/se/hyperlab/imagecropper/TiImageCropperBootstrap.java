// Registration stand-in for the TiImageCropper Titanium module's bootstrap: its bindings do not exist here.
package se.hyperlab.imagecropper;

import org.appcelerator.kroll.KrollExternalModule;

public class TiImageCropperBootstrap implements KrollExternalModule {
	public void bootstrap() {
	}
}
