// Stand-in for Tencent's location SDK (not served in a form that runs here): hands on to
// Android's LocationManager (GPS) and turns its updates into TencentLocations.
package com.tencent.map.geolocation;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class TencentLocationManager {
	private static TencentLocationManager instance;
	private final Context context;
	private final LocationManager locationManager;
	private final Map<TencentLocationListener, LocationListener> listeners = new HashMap<>();

	private TencentLocationManager(Context context) {
		this.context = context;
		locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	}

	public static synchronized TencentLocationManager getInstance(Context context) {
		Context app = context.getApplicationContext();
		if (instance == null || instance.context != app) {
			instance = new TencentLocationManager(app);
		}
		return instance;
	}

	/** Returns 0: the listener is registered. */
	public int requestLocationUpdates(TencentLocationRequest request, final TencentLocationListener listener) {
		LocationListener forward = new LocationListener() {
			public void onLocationChanged(Location location) {
				listener.onLocationChanged(new TencentLocation(location), 0, "OK");
			}

			public void onProviderEnabled(String provider) {
				listener.onStatusUpdate(provider, 1, provider + " enabled");
			}

			public void onProviderDisabled(String provider) {
				listener.onStatusUpdate(provider, 0, provider + " disabled");
			}
		};
		removeUpdates(listener);
		listeners.put(listener, forward);
		// Only the GPS provider is asked, and the request's cache and detail settings are ignored,
		// whereas Tencent's SDK also locates by network.
		locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getInterval(), 0, forward,
				Looper.getMainLooper());
		return 0;
	}

	public void removeUpdates(TencentLocationListener listener) {
		LocationListener forward = listeners.remove(listener);
		if (forward != null) {
			locationManager.removeUpdates(forward);
		}
	}
}
