// Stand-in for the Titanium runtime's older logger, the same as org.appcelerator.kroll.common.Log.
package org.appcelerator.titanium.util;

public class Log extends org.appcelerator.kroll.common.Log {
}
