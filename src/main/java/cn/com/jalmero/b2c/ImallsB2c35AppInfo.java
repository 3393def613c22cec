/*
 * Fixed application metadata: every getter returns a constant, so nothing depends on runtime
 * state. The application creates one instance at startup and passes it on through postAppInfo.
 */
package cn.com.jalmero.b2c;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class ImallsB2c35AppInfo implements ITiAppInfo {
  private static final String LCAT = "AppInfo";
  /**
   * The TiApplication argument is not kept; no field depends on it.
   */
  public ImallsB2c35AppInfo(TiApplication app) {}
  public String getDeployType() { return "production"; }
  public String getId() { return "cn.com.jalmero.b2c"; }
  public String getName() { return "imalls-b2c-3.5"; }
  public String getVersion() { return "3.5"; }
  public String getPublisher() { return "Northwind Apps Inc."; }
  public String getUrl() { return "http://store.example/"; }
  public String getCopyright() { return "2016 by Northwind Apps Inc."; }
  public String getDescription() { return "undefined"; }
  public String getIcon() { return "appicon.png"; }
  /**
   * Analytics are reported as off, and isFullscreen below is also false, whatever the device.
   */
  public boolean isAnalyticsEnabled() { return false; }
  public String getGUID() { return "00000000-0000-0000-0000-000000000000"; }
  public boolean isFullscreen() { return false; }
  public String getBuildType() { return ""; }
}
