/*
 * Tests the Tencent map module and its map view against the root activity's controller. Location
 * start is fed simulated fixes and a provider change. A MapViewProxy added to the activity reports
 * its load, center and zoom, moves, adds markers and follows the activity's pause, resume and
 * destroy.
 */
package com.syvotor.tencentmap;

import static cn.com.jalmero.b2c.Script.dict;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.ViewGroup;

import cn.com.jalmero.b2c.ImallsB2c35Activity;
import cn.com.jalmero.b2c.Script;

import java.util.HashMap;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.titanium.TiApplication;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLocationManager;

@RunWith(RobolectricTestRunner.class)
public class TiTencentmapModuleTest {
	private ActivityController<ImallsB2c35Activity> root;

	@Before
	public void openRoot() {
		root = Script.startRootActivity();
	}

	/**
	 * A GPS fix stamped with the current elapsed realtime.
	 */
	private static Location at(double latitude, double longitude) {
		Location location = new Location(LocationManager.GPS_PROVIDER);
		location.setLatitude(latitude);
		location.setLongitude(longitude);
		location.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
		return location;
	}

	@Test
	public void startForwardsLocationUpdatesUntilDestroy() {
		TiApplication app = TiApplication.getInstance();
		// Fine location permission is granted before the module asks for updates.
		shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		ShadowLocationManager device = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
		Script located = new Script(), status = new Script();
		TiTencentmapModule module = new TiTencentmapModule();
		// start returns a dict whose first key is "0"; fixes go to onLocationChanged and provider
		// status to onStatusUpdate.
		KrollDict started = module.start(dict("onLocationChanged", located, "onStatusUpdate", status, "interval", 1000));
		assertEquals("0", started.keySet().iterator().next());
		device.simulateLocation(at(39.9, 116.4));
		// The second fix comes a full 1000 ms interval after the first, and both are expected to
		// reach the script.
		Script.idle(1000);
		device.simulateLocation(at(31.2, 121.5));
		Script.idle(10);
		assertEquals(2, located.calls.size());
		assertEquals(39.9, ((HashMap<?, ?>) located.calls.get(0)).get("latitude"));
		assertEquals(121.5, ((HashMap<?, ?>) located.calls.get(1)).get("longitude"));
		// Disabling GPS reports status 0 to onStatusUpdate.
		device.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		Script.idle(10);
		assertEquals(0, ((HashMap<?, ?>) status.last()).get("status"));
		// After destroy a further fix is not forwarded, so the count stays at two.
		module.destroy();
		device.simulateLocation(at(22.5, 114.1));
		Script.idle(10);
		assertEquals(2, located.calls.size());
	}

	/**
	 * Creates the map with a center, zoom 10 and callbacks, adds it full-size to the root activity
	 * and idles so it can load.
	 */
	private MapViewProxy map(Script onLoad, Script onChanged) {
		MapViewProxy proxy = new MapViewProxy();
		proxy.handleCreationDict(dict("latitude", 39.9, "longitude", 116.4, "zoom", 10, "onLoad", onLoad, "onChanged", onChanged));
		((Activity) root.get()).addContentView(proxy.getOrCreateView().getNativeView(),
				new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		Script.idle(10);
		return proxy;
	}

	@Test
	public void mapViewMovesAndReportsItsCamera() {
		Script onLoad = new Script(), onChanged = new Script(), change = new Script();
		MapViewProxy proxy = map(onLoad, onChanged);
		proxy.addEventListener("change", change);
		assertEquals(1, onLoad.calls.size());
		// The center dict holds only the two coordinates; the changed callback also carries the
		// zoom.
		assertEquals(dict("latitude", 39.9, "longitude", 116.4), proxy.getMapCenter());
		assertEquals(10, proxy.getZoomLevel());
		proxy.setCenter(31.2, 121.5);
		Script.idle(10);
		// Moving the center reports the new position with the unchanged zoom 10 as a float, and
		// fires one change event.
		assertEquals(dict("latitude", 31.2, "longitude", 121.5, "zoom", 10f), onChanged.last());
		assertEquals(1, change.calls.size());
		proxy.addMarker(dict("latitude", 31.2, "longitude", 121.5, "title", "Store"));
		Script.idle(10);
		assertTrue(Script.logs("TencentMap").contains("\"Store\" at LatLng(31.2, 121.5)"));
		// The activity's pause and resume reach the map view in that order.
		root.pause().resume();
		assertTrue(Script.logs("MapView").contains("onPause\nonResume"));
		// After releaseViews, the next activity pause logs onDestroy straight after the earlier
		// onResume, with no onPause between them.
		proxy.releaseViews();
		root.pause();
		assertTrue(Script.logs("MapView").endsWith("onResume\nonDestroy\n"));
	}

	@Test
	public void zoomStaysInRangeAndHalfCoordinatesAreIgnored() {
		Script onChanged = new Script();
		MapViewProxy proxy = map(new Script(), onChanged);
		// Twenty zoom-ins must stop at the maximum zoom, and setZoom(0) must stop at the minimum.
		for (int i = 0; i < 20; i++) {
			proxy.zoomIn();
		}
		Script.idle(10);
		assertEquals(proxy.getMaxZoomLevel(), proxy.getZoomLevel());
		proxy.setZoom(0);
		Script.idle(10);
		assertEquals(proxy.getMinZoomLevel(), proxy.getZoomLevel());
		int moves = onChanged.calls.size();
		// A null latitude makes animateTo do nothing, so there is no change callback and the
		// longitude stays 116.4.
		proxy.animateTo(null, 121.5);
		Script.idle(10);
		assertEquals(moves, onChanged.calls.size());
		assertEquals(116.4, proxy.getMapCenter().getDouble("longitude"), 0);
	}
}
