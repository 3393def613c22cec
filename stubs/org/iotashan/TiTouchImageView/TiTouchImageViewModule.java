// Registration stand-in for the TiTouchImageView Titanium module: its start hook only logs.
package org.iotashan.TiTouchImageView;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

@Kroll.module(name = "TiTouchImageView", id = "org.iotashan.TiTouchImageView")
public class TiTouchImageViewModule extends KrollModule {
	public static void onAppCreate(TiApplication app) {
		Log.d("TiTouchImageViewModule", "inside onAppCreate");
	}
}
