/*
 * Script-facing proxy for a Tencent map view: createView builds a TMapView once and caches its
 * MapView and TencentMap, and the Kroll methods then read from or act on that cached map. Getters
 * call the map directly and return its value. Every method that moves the camera or adds a marker
 * instead wraps the call in a Runnable posted to the MapView, so it runs on the view's message
 * queue rather than on the calling thread. The map fields are only set in createView, so each map
 * method relies on the view having been created first.
 */
package com.syvotor.tencentmap;

import android.app.Activity;

import com.tencent.mapsdk.raster.model.BitmapDescriptorFactory;
import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.mapsdk.raster.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.map.MapView;
import com.tencent.tencentmap.mapsdk.map.TencentMap;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.util.TiConvert;
import org.appcelerator.titanium.view.TiUIView;
import org.json.JSONException;
import org.json.JSONObject;

@Kroll.proxy(creatableInModule = TiTencentmapModule.class)
public class MapViewProxy extends TiViewProxy {

	private static final String LCAT = "MapViewProxy";

	private TMapView view;

	private MapView mMapView;
	private TencentMap tencentMap;

	@Override
	public TiUIView createView(Activity activity) {
		// Later calls reuse the existing view, so the cached mMapView and tencentMap always belong
		// to the one TMapView returned.
		if (view == null) {
			view = new TMapView(this);
			mMapView = view.getMapView();
			tencentMap = view.getTencentMap();
		}
		return view;
	}

	@Override
	public void handleCreationDict(KrollDict options) {
		super.handleCreationDict(options);
	}

	// TENCENT MAP

	@Kroll.getProperty
	@Kroll.method
	public KrollDict getMapCenter() {
		KrollDict dict = null;
		try {
			// The map centre is serialised to JSON by TiConvert and parsed back into a KrollDict;
			// if parsing fails the stack trace is printed and null is returned.
			dict = new KrollDict(new JSONObject(
					TiConvert.toJSONString(tencentMap.getMapCenter())));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return dict;
	}

	@Kroll.method
	public void animateTo(Double latitude, Double longitude) {
		// If either coordinate is missing the call does nothing and nothing is posted.
		if (latitude != null && longitude != null) {
			// Final so the posted Runnable can capture it.
			final LatLng latLng = new LatLng(latitude, longitude);
			System.out.println(latLng);
			System.out.println(tencentMap);
			mMapView.post(new Runnable() {
				public void run() {
					tencentMap.animateTo(latLng);
				}
			});
		}
	}

	@Kroll.getProperty
	@Kroll.method
	public int getZoomLevel() {
		return tencentMap.getZoomLevel();
	}

	@Kroll.method
	public void setCenter(Double latitude, Double longitude) {
		if (latitude != null && longitude != null) {
			final LatLng latLng = new LatLng(latitude, longitude);
			mMapView.post(new Runnable() {
				public void run() {
					tencentMap.setCenter(latLng);
				}
			});
		}
	}

	@Kroll.method
	public void setZoom(final int zoom) {
		mMapView.post(new Runnable() {
			public void run() {
				tencentMap.setZoom(zoom);
			}
		});
	}

	@Kroll.method
	public void zoomIn() {
		mMapView.post(new Runnable() {
			public void run() {
				tencentMap.zoomIn();
			}
		});
	}

	@Kroll.method
	public void zoomInFixing(final int x, final int y) {
		mMapView.post(new Runnable() {
			public void run() {
				tencentMap.zoomInFixing(x, y);
			}
		});
	}

	@Kroll.method
	public void zoomOut() {
		mMapView.post(new Runnable() {
			public void run() {
				tencentMap.zoomOut();
			}
		});
	}

	@Kroll.method
	public void zoomToSpan(final double latSpan, final double lonSpan) {
		mMapView.post(new Runnable() {
			public void run() {
				tencentMap.zoomToSpan(latSpan, lonSpan);
			}
		});
	}

	@Kroll.getProperty
	@Kroll.method
	public int getMaxZoomLevel() {
		return tencentMap.getMaxZoomLevel();
	}

	@Kroll.getProperty
	@Kroll.method
	public int getMinZoomLevel() {
		return tencentMap.getMinZoomLevel();
	}

	@Kroll.method
	public void addMarker(final KrollDict args) {
		mMapView.post(new Runnable() {
			public void run() {
				// Latitude, longitude, title and draggable are read from the arguments when the
				// Runnable runs, not when addMarker is called; every marker uses the default icon.
				LatLng latlng = new LatLng(args.getDouble("latitude"),
						args.getDouble("longitude"));
				tencentMap.addMarker(new MarkerOptions().position(latlng)
						.title(args.getString("title"))
						.icon(BitmapDescriptorFactory.defaultMarker())
						.draggable(args.getBoolean("draggable")));
			}
		});

	}

	// Module internals
	@Override
	public String getApiName() {
		return "Ti.UI.TMapView";
	}
}
