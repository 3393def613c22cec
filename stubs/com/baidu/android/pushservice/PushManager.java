// Stand-in for the Baidu push SDK and its server (not served by any registry): binds this app
// when an API key is given and answers through PushMessageReceiver's broadcast; keeps the app's
// tags. Each call logs what it did.
package com.baidu.android.pushservice;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class PushManager {
	private static final String TAG = "PushManager";
	private static final Set<String> tags = new LinkedHashSet<>();
	private static boolean bound;
	private static int requests;

	public static void startWork(Context context, int loginType, String apiKey) {
		bound = apiKey != null && !apiKey.isEmpty();
		Intent answer = new Intent(PushMessageReceiver.ACTION).setPackage(context.getPackageName())
				.putExtra("method", "onBind").putExtra("errorCode", bound ? 0 : 10001)
				.putExtra("requestId", String.valueOf(++requests));
		if (bound) {
			String app = context.getPackageName() + "/" + apiKey;
			answer.putExtra("appid", id("app", app)).putExtra("userId", id("user", app))
					.putExtra("channelId", id("channel", app));
		}
		Log.i(TAG, bound ? "startWork: bound " + context.getPackageName() : "startWork: refused, no api key");
		context.sendBroadcast(answer);
	}

	private static String id(String kind, String app) {
		return UUID.nameUUIDFromBytes((kind + ":" + app).getBytes()).toString();
	}

	public static void stopWork(Context context) {
		bound = false;
		Log.i(TAG, "stopWork: unbound " + context.getPackageName());
	}

	public static void setTags(Context context, List<String> added) {
		tags.addAll(added);
		Log.i(TAG, "setTags: " + added);
	}

	public static void delTags(Context context, List<String> removed) {
		tags.removeAll(removed);
		Log.i(TAG, "delTags: " + removed);
	}

	public static void listTags(Context context) {
		Log.i(TAG, "listTags: " + tags);
	}
}
