// Stand-in for ShareSDK's one-key share (not served by any registry): keeps what its setters are
// given; show() shares to the platform set, or else to each configured platform, one log line a
// share, and refuses while ShareSDK has no app key.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.util.Log;

import cn.sharesdk.framework.ShareSDK;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class OnekeyShare {
	private static final String TAG = "OnekeyShare";
	private final Map<String, Object> fields = new LinkedHashMap<>();
	private String platform;

	public void setPlatform(String platform) { this.platform = platform; }
	public void setSilent(boolean silent) { fields.put("silent", silent); }
	public void setTheme(OnekeyShareTheme theme) { fields.put("theme", theme); }
	public void setDialogMode() { fields.put("dialogMode", true); }
	public void disableSSOWhenAuthorize() { fields.put("disableSSOWhenAuthorize", true); }
	public void setShareFromQQAuthSupport(boolean support) { fields.put("shareFromQQAuthSupport", support); }
	public void setTitle(String title) { fields.put("title", title); }
	public void setTitleUrl(String titleUrl) { fields.put("titleUrl", titleUrl); }
	public void setText(String text) { fields.put("text", text); }
	public void setImagePath(String imagePath) { fields.put("imagePath", imagePath); }
	public void setImageUrl(String imageUrl) { fields.put("imageUrl", imageUrl); }
	public void setUrl(String url) { fields.put("url", url); }
	public void setComment(String comment) { fields.put("comment", comment); }
	public void setAddress(String address) { fields.put("address", address); }
	public void setSite(String site) { fields.put("site", site); }
	public void setSiteUrl(String siteUrl) { fields.put("siteUrl", siteUrl); }
	public void setVenueName(String venueName) { fields.put("venueName", venueName); }
	public void setVenueDescription(String venueDescription) { fields.put("venueDescription", venueDescription); }

	public void show(Context context) {
		String appKey = ShareSDK.getAppKey();
		if (appKey == null || appKey.isEmpty()) {
			Log.w(TAG, "share refused: ShareSDK has no app key");
			return;
		}
		// Unlike ShareSDK's OnekeyShare, which opens a panel for picking a platform when none is
		// set, this stub opens no UI and logs one share for every configured platform instead.
		for (String name : platform != null ? Collections.singleton(platform) : ShareSDK.getPlatforms().keySet()) {
			Log.i(TAG, "share to " + name + ": " + fields);
		}
	}
}
