// Stand-in for Tencent's raster map SDK (not served in a form that runs here): a renderer, so it
// draws no map; it logs its lifecycle and tells its map once it is attached to a window.
package com.tencent.tencentmap.mapsdk.map;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

public class MapView extends View {
	private static final String TAG = "MapView";
	private final TencentMap map = new TencentMap(this);

	public MapView(Context context) {
		super(context);
	}

	public TencentMap getMap() {
		return map;
	}

	public void onCreate(Bundle savedInstanceState) { Log.i(TAG, "onCreate"); }
	public void onResume() { Log.i(TAG, "onResume"); }
	public void onPause() { Log.i(TAG, "onPause"); }
	public void onStop() { Log.i(TAG, "onStop"); }
	public void onRestart() { Log.i(TAG, "onRestart"); }
	public void onDestroy() { Log.i(TAG, "onDestroy"); }

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		map.loaded();
	}
}
