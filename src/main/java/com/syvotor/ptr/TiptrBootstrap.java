package com.syvotor.ptr;

import org.appcelerator.kroll.KrollExternalModule;

/**
 * Registered with the V8 runtime under the id com.syvotor.ptr.
 */
public class TiptrBootstrap implements KrollExternalModule {

  @Override
  public void bootstrap() {
    nativeBootstrap();
  }

  // Implemented in native code; registers the module's bindings.
  private native void nativeBootstrap();
}
