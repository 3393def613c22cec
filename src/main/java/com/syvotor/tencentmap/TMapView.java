/*
 * Titanium view that hosts a Tencent MapView as its native view and bridges map events back to
 * script. The constructor creates and initialises the map and registers this object as the
 * camera-change and map-loaded listener. When a root activity exists, it also forwards that
 * activity's lifecycle to the MapView until release removes the forwarding and destroys the map.
 * processProperties centres and zooms the map and stores the onLoad and onChanged callbacks that
 * the listener methods later call.
 */
package com.syvotor.tencentmap;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.tencent.mapsdk.raster.model.CameraPosition;
import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.tencentmap.mapsdk.map.MapView;
import com.tencent.tencentmap.mapsdk.map.TencentMap;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollFunction;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiLifecycle;
import org.appcelerator.titanium.TiRootActivity;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.util.TiConvert;
import org.appcelerator.titanium.view.TiUIView;

public class TMapView extends TiUIView implements TencentMap.OnMapCameraChangeListener,
		TencentMap.OnMapLoadedListener {
	private static final String TAG = "TMapView";
	private TiLifecycle.OnLifecycleEvent rootLifecycleListener;
	private MapView mMapView;
	private TencentMap tencentMap;

	// EVENTS
	private KrollFunction onLoad;
	private KrollFunction onChanged;

	public TMapView(TiViewProxy proxy) {
		super(proxy);
		mMapView = new MapView(proxy.getActivity());
		// Passes no saved state, so the map always starts fresh.
		mMapView.onCreate(null);
		tencentMap = mMapView.getMap();
		tencentMap.setOnMapCameraChangeListener(this);
		tencentMap.setOnMapLoadedListener(this);
		System.out.println(tencentMap);

		TiRootActivity rootActivity = TiApplication.getInstance()
				.getRootActivity();
		// Lifecycle calls are forwarded only when a root activity exists. Otherwise the MapView
		// gets no pause or resume calls from here.
		if (null != rootActivity) {
			rootLifecycleListener = new TiLifecycle.OnLifecycleEvent() {
				public void onDestroy(Activity activity) {
					Log.i(TAG, "onDestroy");
					mMapView.onDestroy();
				}

				public void onPause(Activity activity) {
					Log.i(TAG, "onPause");
					mMapView.onPause();
				}

				public void onResume(Activity activity) {
					Log.i(TAG, "onResume");
					mMapView.onResume();
				}

				public void onStart(Activity activity) {
					Log.i(TAG, "onStart");
					// The root activity's start is forwarded as MapView.onRestart.
					mMapView.onRestart();
				}

				public void onStop(Activity activity) {
					Log.i(TAG, "onStop");
					mMapView.onStop();
				}
			};
			rootActivity.addOnLifecycleEventListener(rootLifecycleListener);
		}

		// the map view is this view's native view
		setNativeView(mMapView);
	}

	@Override
	protected void setNativeView(View view) {
		// Assigns the field directly instead of going through the superclass setter.
		nativeView = view;
	}

	/**
	 * Stops forwarding the root activity's lifecycle and destroys the map once the view is released.
	 */
	@Override
	public void release() {
		TiRootActivity rootActivity = TiApplication.getInstance().getRootActivity();
		if (null != rootActivity) {
			rootActivity.removeOnLifecycleEventListener(rootLifecycleListener);
		}
		mMapView.onDestroy();
		super.release();
	}

	public MapView getMapView() {
		return mMapView;
	}

	public TencentMap getTencentMap() {
		System.out.println("tencentMap >>> ");
		System.out.println(tencentMap);
		return tencentMap;
	}

	@Override
	public void processProperties(KrollDict d) {
		super.processProperties(d);
		// The centre is moved only when both coordinates are present; one on its own is ignored.
		if (d.containsKey("latitude") && d.containsKey("longitude")) {
			LatLng latLng = new LatLng(TiConvert.toDouble(d, "latitude"),
					TiConvert.toDouble(d, "longitude"));
			tencentMap.setCenter(latLng);
		}
		if (d.containsKey("zoom")) {
			tencentMap.setZoom(TiConvert.toInt(d, "zoom"));
		}
		if (d.containsKey("onLoad")) {
			// Callbacks stored here are read by onMapLoaded and onCameraChangeFinish; a value that
			// is not a KrollFunction makes the cast throw.
			this.onLoad = (KrollFunction) d.get("onLoad");
		}
		if (d.containsKey("onChanged")) {
			this.onChanged = (KrollFunction) d.get("onChanged");
		}
	}

	@Override
	public void onCameraChange(CameraPosition position) {
		// Fires on each camera move with the raw CameraPosition, whereas onChanged is only called
		// once a move finishes.
		proxy.fireEvent("change", position);
	}

	@Override
	public void onCameraChangeFinish(CameraPosition position) {
		if (onChanged != null) {
			// For example, a camera that settles on latitude 39.9, longitude 116.4 at zoom 12
			// delivers {latitude: 39.9, longitude: 116.4, zoom: 12}.
			KrollDict map = new KrollDict();
			map.put("latitude", position.getTarget().getLatitude());
			map.put("longitude", position.getTarget().getLongitude());
			map.put("zoom", position.getZoom());
			onChanged.callAsync(proxy.getKrollObject(), map);
		}
	}

	@Override
	public void onMapLoaded() {
		if (onLoad != null) {
			// Called with no arguments, and only once the script has set onLoad.
			onLoad.callAsync(proxy.getKrollObject(), new Object[0]);
		}
	}
}
