// Stand-in for the Titanium runtime's older build settings, the same as kroll.common.TiConfig.
package org.appcelerator.titanium.util;

public class TiConfig extends org.appcelerator.kroll.common.TiConfig {
}
