/*
 * Gives the Titanium runtime this module's bindings by passing bootstrap to a native method.
 */
package com.jewelry.alipay;

import org.appcelerator.kroll.KrollExternalModule;

public class JewelryAlipayABootstrap implements KrollExternalModule
{
	@Override
	public void bootstrap()
	{
		nativeBootstrap();
	}

	private native void nativeBootstrap();
}
