/*
 * Exposes push-service controls to JavaScript: start and stop, plus add, delete and list for tags
 * built from a string by Utils. It also holds two dictionaries, the registration info and the
 * latest message. Setting either one stores it and fires an event, but only when JavaScript
 * listeners exist. The constructor writes itself into the static instance, so getInstance returns
 * the most recently constructed module.
 */
package com.syvotor.baidu.push;

import com.baidu.android.pushservice.PushManager;

import java.util.List;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

@Kroll.module(name = "Baidupush", id = "com.syvotor.baidu.push")
public class BaidupushModule extends KrollModule {
	private static final String LCAT = "BaidupushModule";
	/**
	 * Null until the first constructor call; each later construction overwrites it.
	 */
	public static BaidupushModule instance = null;

	private KrollDict info;
	private KrollDict message;

	// Standard Constructor
	public BaidupushModule() {
		super();
		Log.i(LCAT, "[初始化]BaidupushModule Instance");
		// Publishes this module through the static field as soon as it is constructed.
		instance = this;
	}

	@Kroll.method
	public void startWork() {
		// The api_key meta value is looked up once for the log and again for the call below.
		Log.i(LCAT,"baidu push api_key = "+Utils.getMetaValue(getActivity(), "api_key"));
		// 0 selects API-key login
		PushManager.startWork(TiApplication.getInstance().getApplicationContext(), 0, Utils.getMetaValue(getActivity(), "api_key"));
	}

	@Kroll.method
	public void stopWork() {
		PushManager.stopWork(TiApplication.getInstance().getApplicationContext());
	}

	@Kroll.method
	public void setTags(String tagsStr) {
		// The tag list comes from Utils.getTagsList; setTags and delTags both use the application
		// context of the current activity.
		List<String> tags = Utils.getTagsList(tagsStr);
		PushManager.setTags(getActivity().getApplicationContext(), tags);
	}

	@Kroll.method
	public void delTags(String tagsStr) {
		List<String> tags = Utils.getTagsList(tagsStr);
		PushManager.delTags(getActivity().getApplicationContext(), tags);
	}

	@Kroll.method
	public void listTags() {
		PushManager.listTags(getActivity().getApplicationContext());
	}

	@Kroll.method
	@Kroll.getProperty
	public KrollDict getInfo() {
		return info;
	}

	@Kroll.method
	@Kroll.setProperty
	public void setInfo(KrollDict info) {
		this.info = info;
		Object errorCode = info.get("errorCode");
		// Success needs an Integer errorCode equal to 0. For example, 0 fires registerSuccess,
		// while 30607, a missing key or a non-Integer value fires registerFail.
		boolean success = errorCode instanceof Integer && (Integer) errorCode == 0;
		if (success) {
			if (hasListeners("registerSuccess")) {
				fireEvent("registerSuccess", info);
			}
		} else if (hasListeners("registerFail")) {
			fireEvent("registerFail", info);
		}
	}
	
	@Kroll.method
	@Kroll.getProperty
	public KrollDict getMessage() {
		return message;
	}
	
	@Kroll.method
	@Kroll.setProperty
	public void setMessage(KrollDict message) {
		// The message is stored even when nobody listens; notify is fired only if a listener
		// exists.
		this.message = message;
		if (hasListeners("notify")) {
			fireEvent("notify", message);
		}
	}

	public static BaidupushModule getInstance() {
		return instance;
	}

	public static void setInstance(BaidupushModule instance) {
		BaidupushModule.instance = instance;
	}

	/**
	 * Startup hook called by the application; it only logs.
	 */
	public static void onAppCreate(TiApplication app) {
		Log.i(LCAT, "inside onAppCreate");
	}
}
