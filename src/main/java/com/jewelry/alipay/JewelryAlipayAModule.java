/*
 * Registers the JewelryAlipayA Kroll module, whose only behaviour is a debug log under its tag
 * when the application is created.
 */
package com.jewelry.alipay;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

@Kroll.module(name = "JewelryAlipayA", id = "com.jewelry.alipay")
public class JewelryAlipayAModule extends KrollModule
{
	private static final String LCAT = "JewelryAlipayAModule";

	@Kroll.onAppCreate
	public static void onAppCreate(TiApplication app)
	{
		Log.d(LCAT, "inside onAppCreate");
	}
}
