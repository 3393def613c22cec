// Stand-in for Tencent's raster map SDK (not served in a form that runs here): a point on the map.
package com.tencent.mapsdk.raster.model;

public class LatLng {
	private final double latitude, longitude;

	public LatLng(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}

	public double getLatitude() { return latitude; }
	public double getLongitude() { return longitude; }

	@Override
	public String toString() {
		return "LatLng(" + latitude + ", " + longitude + ")";
	}
}
