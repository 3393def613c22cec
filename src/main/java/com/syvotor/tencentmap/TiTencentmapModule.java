/*
 * Script module that starts and stops Tencent location updates and relays them to script
 * callbacks. start stores the onLocationChanged and onStatusUpdate functions, builds a location
 * request from its parameters and registers a LocationListener. That listener later calls
 * locationChanged and statusUpdate, and destroy unregisters it. The two relay methods do nothing
 * until start has stored a callback.
 */
package com.syvotor.tencentmap;

import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import java.util.HashMap;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollFunction;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.kroll.common.TiConfig;
import org.appcelerator.titanium.util.TiConvert;

@Kroll.module(name = "TiTencentmap", id = "com.syvotor.tencentmap")
public class TiTencentmapModule extends KrollModule {

	// Standard Debugging variables
	private static final String LCAT = "TiTencentmapModule";
	private static final boolean DBG = TiConfig.LOGD;

	TencentLocationManager mLocationManager;
	private TencentLocationRequest request;

	/**
	 * Maps the SDK's registration result codes 0 to 3 to the text that start returns.
	 */
	private static final HashMap<Integer, String> resultCodeTexts = new HashMap<Integer, String>();
	static {
		resultCodeTexts.put(0, "注册位置监听器成功");
		resultCodeTexts.put(1, "设备缺少使用腾讯定位SDK需要的基本条件");
		resultCodeTexts.put(2, "配置的 key 不正确");
		resultCodeTexts.put(3, "自动加载libtencentloc.so失败");
	}

	// EVENTS
	private KrollFunction onLocationChanged;
	private KrollFunction onStatusUpdate;
	private TencentLocationListener listener;

	@Kroll.method
	public KrollDict start(KrollDict params) {
		this.onLocationChanged = (KrollFunction) params.get("onLocationChanged");
		this.onStatusUpdate = (KrollFunction) params.get("onStatusUpdate");
		mLocationManager = TencentLocationManager.getInstance(this.getActivity());
		request = TencentLocationRequest.create();
		// Caching defaults to true when allowCache is absent; level and interval are only set when
		// supplied, leaving the SDK defaults otherwise.
		request.setAllowCache(TiConvert.toBoolean(params, "allowCache", true));
		if (params.containsKey("requestLevel")) {
			request.setRequestLevel(TiConvert.toInt(params, "requestLevel"));
		}
		if (params.containsKey("interval")) {
			request.setInterval(TiConvert.toInt(params, "interval"));
		}
		listener = new LocationListener(this);
		int code = mLocationManager.requestLocationUpdates(request, listener);
		System.out.println("start code >>>" + code);
		KrollDict dic = new KrollDict();
		// The result is keyed by the code as a string, so code 2 returns a one-entry dict under
		// key "2"; an unknown code returns an empty dict.
		if (resultCodeTexts.containsKey(code)) {
			dic.put(TiConvert.toString(code), resultCodeTexts.get(code));
		}
		return dic;
	}
	
	// Methods
	@Kroll.method
	public void destroy() {
		// Guards against destroy being called before start, when no manager exists yet.
		if (mLocationManager != null) {
			mLocationManager.removeUpdates(listener);
		}
	}

	// Event

	public void locationChanged(KrollDict params) {
		if (onLocationChanged != null) {
			// Runs the script callback asynchronously, with this module's Kroll object as its
			// receiver.
			onLocationChanged.callAsync(getKrollObject(), params);
		}
	}

	public void statusUpdate(KrollDict params) {
		if (onStatusUpdate != null) {
			onStatusUpdate.callAsync(getKrollObject(), params);
		}
	}

}
