package com.syvotor.tencentmap;

import org.appcelerator.kroll.KrollExternalModule;

/**
 * Entry point called when the module loads; the work happens in native code.
 */
public class TiTencentmapBootstrap implements KrollExternalModule {
	/**
	 * invoked when the module is loaded
	 */
	public void bootstrap() {
		nativeBootstrap();
	}

	private native void nativeBootstrap();
}
