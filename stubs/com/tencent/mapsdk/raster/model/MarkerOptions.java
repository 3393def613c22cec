// Stand-in for Tencent's raster map SDK: what a marker is made of.
package com.tencent.mapsdk.raster.model;

public class MarkerOptions {
	private LatLng position;
	private String title;
	private BitmapDescriptor icon;
	private boolean draggable;

	public MarkerOptions position(LatLng position) { this.position = position; return this; }
	public MarkerOptions title(String title) { this.title = title; return this; }
	/**
	 * The icon is kept but is never drawn or logged here.
	 */
	public MarkerOptions icon(BitmapDescriptor icon) { this.icon = icon; return this; }
	public MarkerOptions draggable(boolean draggable) { this.draggable = draggable; return this; }

	@Override
	public String toString() {
		return "Marker \"" + title + "\" at " + position + (draggable ? ", draggable" : "");
	}
}
