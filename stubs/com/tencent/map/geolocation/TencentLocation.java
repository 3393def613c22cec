// Stand-in for Tencent's location SDK: a location from the device. The text fields that only
// Tencent's servers know are null, and there are no points of interest.
package com.tencent.map.geolocation;

import android.location.Location;

import java.util.Collections;
import java.util.List;

public class TencentLocation {
	private final Location location;

	public TencentLocation(Location location) {
		this.location = location;
	}

	public double getLatitude() { return location.getLatitude(); }
	public double getLongitude() { return location.getLongitude(); }
	public float getAccuracy() { return location.getAccuracy(); }
	public double getAltitude() { return location.getAltitude(); }
	public float getBearing() { return location.getBearing(); }
	public float getSpeed() { return location.getSpeed(); }
	public long getTime() { return location.getTime(); }
	public List<TencentPoi> getPoiList() { return Collections.emptyList(); }
	public Integer getAreaStat() { return null; }
	public String getAddress() { return null; }
	public String getName() { return null; }
	public String getProvince() { return null; }
	public String getCity() { return null; }
	public String getCityCode() { return null; }
	public String getDistrict() { return null; }
	public String getTown() { return null; }
	public String getVillage() { return null; }
	public String getStreet() { return null; }
	public String getStreetNo() { return null; }
}
