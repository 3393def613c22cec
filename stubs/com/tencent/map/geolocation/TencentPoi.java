// Stand-in for Tencent's location SDK: a point of interest near a location.
package com.tencent.map.geolocation;

public interface TencentPoi {
	String getAddress();
	String getCatalog();
	String getDirection();
	double getDistance();
	double getLatitude();
	double getLongitude();
	String getName();
	String getUid();
}
