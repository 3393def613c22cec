// Registration stand-in for the TiImageCropper Titanium module: its start hook only logs.
package se.hyperlab.imagecropper;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

@Kroll.module(name = "TiImageCropper", id = "se.hyperlab.imagecropper")
public class TiImageCropperModule extends KrollModule {
	public static void onAppCreate(TiApplication app) {
		Log.d("TiImageCropperModule", "inside onAppCreate");
	}
}
