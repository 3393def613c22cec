// Stand-in for Tencent's raster map SDK: gives the default marker icon.
package com.tencent.mapsdk.raster.model;

public class BitmapDescriptorFactory {
	public static BitmapDescriptor defaultMarker() {
		return new BitmapDescriptor();
	}
}
