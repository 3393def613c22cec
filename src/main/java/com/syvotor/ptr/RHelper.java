/*
 * Resolves an application resource id by name through Titanium's resource helper. A missing
 * resource is logged and gives 0.
 */
package com.syvotor.ptr;

import android.util.Log;

import org.appcelerator.titanium.util.TiRHelper;

public class RHelper {
	private static final String TAG = "RHelper";
	
	public static int getResource(String resource) {
		int id = 0;
		try {
			id = TiRHelper.getApplicationResource(resource);
		} catch (TiRHelper.ResourceNotFoundException e) {
			Log.e(TAG, "Resource " + resource + " is not defined");
		}
		return id;
	}	
}
