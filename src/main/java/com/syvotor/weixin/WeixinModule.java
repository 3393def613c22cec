/*
 * Registers the Weixin Kroll module, whose only behaviour is a debug log under its tag when the
 * application is created.
 */
package com.syvotor.weixin;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

@Kroll.module(name = "Weixin", id = "com.syvotor.weixin")
public class WeixinModule extends KrollModule
{
	private static final String LCAT = "WeixinModule";

	@Kroll.onAppCreate
	public static void onAppCreate(TiApplication app)
	{
		Log.d(LCAT, "inside onAppCreate");
	}
}
