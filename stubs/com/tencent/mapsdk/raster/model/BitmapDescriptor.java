// Stand-in for Tencent's raster map SDK: a marker's icon.
package com.tencent.mapsdk.raster.model;

public class BitmapDescriptor {
}
