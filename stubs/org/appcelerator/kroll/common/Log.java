// Stand-in for the Titanium runtime's logger: hands each line to android.util.Log.
package org.appcelerator.kroll.common;

public class Log {
	public static void d(String tag, String msg) { android.util.Log.d(tag, msg); }
	public static void i(String tag, String msg) { android.util.Log.i(tag, msg); }
}
