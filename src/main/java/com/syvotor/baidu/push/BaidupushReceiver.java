package com.syvotor.baidu.push;

import android.content.Context;

import com.baidu.android.pushservice.PushMessageReceiver;

import org.appcelerator.kroll.KrollDict;

/**
 * Hands the push service's answers to the module: a bind result becomes its info, a pushed
 * message its message. Nothing is set while no module exists.
 */
public class BaidupushReceiver extends PushMessageReceiver {

	@Override
	public void onBind(Context context, int errorCode, String appid, String userId, String channelId,
			String requestId) {
		BaidupushModule module = BaidupushModule.getInstance();
		if (module != null) {
			KrollDict info = new KrollDict();
			info.put("errorCode", errorCode);
			info.put("appid", appid);
			info.put("userId", userId);
			info.put("channelId", channelId);
			info.put("requestId", requestId);
			module.setInfo(info);
		}
	}

	@Override
	public void onMessage(Context context, String message, String customContentString) {
		BaidupushModule module = BaidupushModule.getInstance();
		if (module != null) {
			KrollDict msg = new KrollDict();
			msg.put("message", message);
			msg.put("customContent", customContentString);
			module.setMessage(msg);
		}
	}
}
