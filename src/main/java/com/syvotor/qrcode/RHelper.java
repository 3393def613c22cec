/*
 * Looks up a resource id by key through TiRHelper, logging the lookup and returning 0 when the key
 * is not found.
 */
package com.syvotor.qrcode;

import android.util.Log;

import org.appcelerator.titanium.util.TiRHelper;

public class RHelper {

	public static int get(String resourceKey)
	{
		int resourceId=0; 
		 
		try {
			Log.i("RHelper","TiRHelper.getResource( " + resourceKey + ") = "+TiRHelper.getResource(resourceKey)); 
			resourceId=TiRHelper.getResource(resourceKey);
		} catch (TiRHelper.ResourceNotFoundException e) {
			e.printStackTrace();
		} 
		
		return resourceId;
	}

}
