/*
 * Test helpers shared by the suites. An instance acts as a KrollFunction that records each async
 * call, and the static methods build dicts, start the root activity, advance the main looper and
 * gather logged messages.
 */
package cn.com.jalmero.b2c;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollFunction;
import org.appcelerator.kroll.KrollObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** What the app's scripts do in the tests: dicts, callbacks that record their calls, the root activity. */
public class Script implements KrollFunction {
	public final List<Object> calls = new ArrayList<>();

	/**
	 * Records only the first argument, or null when called with none.
	 */
	public void callAsync(KrollObject thisObject, Object[] args) { calls.add(args.length > 0 ? args[0] : null); }
	public void callAsync(KrollObject thisObject, HashMap args) { calls.add(args); }

	/**
	 * Throws when no call has been recorded.
	 */
	public Object last() { return calls.get(calls.size() - 1); }

	public static KrollDict dict(Object... keysAndValues) {
		KrollDict dict = new KrollDict();
		// Arguments alternate key then value; keys must be strings, and an odd count throws when
		// the missing value is read.
		for (int i = 0; i < keysAndValues.length; i += 2) dict.put((String) keysAndValues[i], keysAndValues[i + 1]);
		return dict;
	}

	public static ActivityController<ImallsB2c35Activity> startRootActivity() {
		return Robolectric.buildActivity(ImallsB2c35Activity.class).setup();
	}

	public static void idle(int millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	public static String logs(String tag) {
		StringBuilder text = new StringBuilder();
		// One message per line, each followed by a newline.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) text.append(item.msg).append('\n');
		return text.toString();
	}
}
