// Stand-in for the Baidu push SDK's receiver (the SDK is not served by any registry). The push
// service answers, and pushes messages, as broadcasts to this app's package with:
//   action ACTION; extra "method": "onBind" or "onMessage";
//   onBind: "errorCode" (int, 0 on success), "appid", "userId", "channelId", "requestId";
//   onMessage: "message", "customContent".
package com.baidu.android.pushservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {
	public static final String ACTION = "com.baidu.android.pushservice.action.RECEIVE";

	@Override
	public void onReceive(Context context, Intent intent) {
		if ("onBind".equals(intent.getStringExtra("method"))) {
			onBind(context, intent.getIntExtra("errorCode", -1), intent.getStringExtra("appid"),
					intent.getStringExtra("userId"), intent.getStringExtra("channelId"), intent.getStringExtra("requestId"));
		} else if ("onMessage".equals(intent.getStringExtra("method"))) {
			onMessage(context, intent.getStringExtra("message"), intent.getStringExtra("customContent"));
		}
	}

	public abstract void onBind(Context context, int errorCode, String appid, String userId, String channelId,
			String requestId);

	public abstract void onMessage(Context context, String message, String customContentString);
}
