/*
 * Receives location and status callbacks from the Tencent location SDK and turns each one into a
 * KrollDict. It hands that dict to the owning TiTencentmapModule, which passes it on to the script
 * callbacks. A location update becomes a flat map of location fields, plus a poiList array of
 * per-POI maps and the error code and reason the SDK reported. A status update becomes a map of
 * name, status and desc. The listener keeps no state beyond the module reference it was built
 * with.
 */
package com.syvotor.tencentmap;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentPoi;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.util.TiConvert;

public class LocationListener implements TencentLocationListener {

	/**
	 * Set once in the constructor; every callback forwards its result through this module.
	 */
	private TiTencentmapModule module;

	public LocationListener(TiTencentmapModule module) {
		this.module = module;
	}

	@Override
	public void onLocationChanged(TencentLocation location, int error,
			String reason) {
		System.out.println("locationChanged >> "
				+ TiConvert.toJSONString(location));
		// If any getter below throws, only error and reason are forwarded for this update.
		try {
			KrollDict locationInfo = new KrollDict();
			// 添加详细信息。
			locationInfo.put("accuracy", location.getAccuracy());
			locationInfo.put("address", location.getAddress());
			locationInfo.put("altitude", location.getAltitude());
			locationInfo.put("areaStat", location.getAreaStat());
			locationInfo.put("bearing", location.getBearing());
			locationInfo.put("city", location.getCity());
			locationInfo.put("citycode", location.getCityCode());
			locationInfo.put("district", location.getDistrict());
			locationInfo.put("latitude", location.getLatitude());
			locationInfo.put("longitude", location.getLongitude());
			locationInfo.put("name", location.getName());

			// The array is sized from one getPoiList() call and filled while iterating a second
			// call, so count runs from 0 up to that size; an empty list yields an empty array.
			KrollDict[] poiList = new KrollDict[location.getPoiList().size()];
			int count = 0;
			for (TencentPoi poi : location.getPoiList()) {
				KrollDict poiInfo = new KrollDict();
				poiInfo.put("address", poi.getAddress());
				poiInfo.put("catalog", poi.getCatalog());
				poiInfo.put("direction", poi.getDirection());
				poiInfo.put("distance", poi.getDistance());
				poiInfo.put("latitude", poi.getLatitude());
				poiInfo.put("longitude", poi.getLongitude());
				poiInfo.put("name", poi.getName());
				poiInfo.put("uid", poi.getUid());
				poiList[count++] = poiInfo;
			}
			locationInfo.put("poiList", poiList);
			locationInfo.put("province", location.getProvince());
			locationInfo.put("speed", location.getSpeed());
			locationInfo.put("street", location.getStreet());
			locationInfo.put("streetNo", location.getStreetNo());
			locationInfo.put("town", location.getTown());
			locationInfo.put("village", location.getVillage());
			locationInfo.put("time", location.getTime());
			// Error and reason go into the same map as the location fields, so a script gets one
			// dictionary per update whatever the outcome.
			locationInfo.put("error", error);
			locationInfo.put("reason", reason);
			module.locationChanged(locationInfo);
		} catch (Exception e) {
			KrollDict errorInfo = new KrollDict();
			errorInfo.put("error", error);
			errorInfo.put("reason", reason);
			module.locationChanged(errorInfo);
		}
	}

	@Override
	public void onStatusUpdate(String name, int status, String desc) {
		System.out.println("statusUpdate >> "
				+ TiConvert.toJSONString(name));
		KrollDict locationInfo = new KrollDict();
		locationInfo.put("name", name);
		locationInfo.put("status", status);
		locationInfo.put("desc", desc);
		module.statusUpdate(locationInfo);
	}

	/**
	 * Exposes the module typed as a plain KrollModule, while the field itself stays private to
	 * this listener.
	 */
	public KrollModule getModule() {
		return module;
	}

}
