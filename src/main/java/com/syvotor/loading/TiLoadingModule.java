/*
 * Registers the TiLoading Kroll module, whose only behaviour is a debug log under its tag when the
 * application is created.
 */
package com.syvotor.loading;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

@Kroll.module(name = "TiLoading", id = "com.syvotor.loading")
public class TiLoadingModule extends KrollModule
{
	private static final String LCAT = "TiLoadingModule";

	@Kroll.onAppCreate
	public static void onAppCreate(TiApplication app)
	{
		Log.d(LCAT, "inside onAppCreate");
	}
}
