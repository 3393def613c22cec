// Stand-in for Tencent's raster map SDK: keeps the map's centre, zoom level and markers, and
// tells its listener of each camera change. A 256-pixel tile spans 360 degrees at level 0.
package com.tencent.tencentmap.mapsdk.map;

import android.util.Log;
import android.view.View;

import com.tencent.mapsdk.raster.model.CameraPosition;
import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.mapsdk.raster.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class TencentMap {
	private static final String TAG = "TencentMap";
	private static final int MIN_ZOOM_LEVEL = 4;
	private static final int MAX_ZOOM_LEVEL = 18;

	public interface OnMapCameraChangeListener {
		void onCameraChange(CameraPosition position);

		void onCameraChangeFinish(CameraPosition position);
	}

	public interface OnMapLoadedListener {
		void onMapLoaded();
	}

	private final View view;
	private final List<MarkerOptions> markers = new ArrayList<>();
	private LatLng center = new LatLng(0, 0);
	private int zoom = 11;
	private OnMapCameraChangeListener cameraChangeListener;
	private OnMapLoadedListener loadedListener;

	TencentMap(View view) {
		this.view = view;
	}

	void loaded() {
		if (loadedListener != null) {
			loadedListener.onMapLoaded();
		}
	}

	public void setOnMapCameraChangeListener(OnMapCameraChangeListener listener) { cameraChangeListener = listener; }
	public void setOnMapLoadedListener(OnMapLoadedListener listener) { loadedListener = listener; }
	public LatLng getMapCenter() { return center; }
	public int getZoomLevel() { return zoom; }
	public int getMaxZoomLevel() { return MAX_ZOOM_LEVEL; }
	public int getMinZoomLevel() { return MIN_ZOOM_LEVEL; }
	public void setCenter(LatLng latLng) { move(latLng, zoom); }
	/**
	 * This jumps at once, with the same callbacks as setCenter, where the SDK animates the move.
	 */
	public void animateTo(LatLng latLng) { move(latLng, zoom); }
	public void setZoom(int level) { move(center, level); }
	public void zoomIn() { move(center, zoom + 1); }
	public void zoomOut() { move(center, zoom - 1); }

	/** Zooms in one level, keeping the map under the view point (x, y) in place. */
	public void zoomInFixing(int x, int y) {
		double half = 360.0 / (256 << zoom) / 2;
		move(new LatLng(center.getLatitude() - (y - view.getHeight() / 2.0) * half,
				center.getLongitude() + (x - view.getWidth() / 2.0) * half), zoom + 1);
	}

	/** The highest level at which the view shows both spans. */
	public void zoomToSpan(double latSpan, double lonSpan) {
		double pixelsPerDegree = Math.min(view.getWidth() / lonSpan, view.getHeight() / latSpan);
		move(center, (int) Math.floor(Math.log(pixelsPerDegree * 360 / 256) / Math.log(2)));
	}

	/**
	 * The SDK returns a Marker that is drawn on the map; this stub draws nothing and only keeps
	 * and logs the options.
	 */
	public void addMarker(MarkerOptions options) {
		markers.add(options);
		Log.i(TAG, "addMarker: " + options);
	}

	private void move(LatLng target, int level) {
		center = target;
		zoom = Math.max(MIN_ZOOM_LEVEL, Math.min(MAX_ZOOM_LEVEL, level));
		CameraPosition position = new CameraPosition(center, zoom);
		if (cameraChangeListener != null) {
			cameraChangeListener.onCameraChange(position);
			cameraChangeListener.onCameraChangeFinish(position);
		}
	}
}
