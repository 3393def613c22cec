// Stand-in for ShareSDK (not served by any registry): keeps the app key and each platform's
// settings for OnekeyShare.
package cn.sharesdk.framework;

import android.content.Context;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ShareSDK {
	private static String appKey;
	private static final Map<String, HashMap<String, Object>> platforms = new LinkedHashMap<>();

	public static void initSDK(Context context, String key) {
		appKey = key;
	}

	public static void setPlatformDevInfo(String platform, HashMap<String, Object> info) {
		platforms.put(platform, info);
	}

	public static String getAppKey() {
		return appKey;
	}

	public static Map<String, HashMap<String, Object>> getPlatforms() {
		return platforms;
	}
}
