/*
 * Module object for the pull-to-refresh view, from which PtrViewProxy is creatable. Its
 * onAppCreate hook only logs a debug line during application startup.
 */
package com.syvotor.ptr;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.common.TiConfig;
import org.appcelerator.titanium.TiApplication;

@Kroll.module(name = "Tiptr", id = "com.syvotor.ptr")
public class TiptrModule extends KrollModule {
  private static final boolean DBG = TiConfig.LOGD;
  private static final String LCAT = "TiptrModule";

  public static void onAppCreate(TiApplication app) {
    Log.d(LCAT, "inside onAppCreate");
  }
}
