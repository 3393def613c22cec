// Stand-in for the Titanium runtime's resource lookup: "type.name" keys in the app's resources.
package org.appcelerator.titanium.util;

import org.appcelerator.titanium.TiApplication;

public class TiRHelper {
	public static class ResourceNotFoundException extends Exception {
		public ResourceNotFoundException(String key) {
			super("Resource not found: " + key);
		}
	}

	public static int getResource(String key) throws ResourceNotFoundException {
		TiApplication app = TiApplication.getInstance();
		int dot = key.indexOf('.');
		int id = dot < 0 ? 0 : app.getResources().getIdentifier(key.substring(dot + 1), key.substring(0, dot), app.getPackageName());
		if (id == 0) {
			throw new ResourceNotFoundException(key);
		}
		return id;
	}

	/**
	 * In this stub it is the same as getResource. Titanium's getResource, unlike this one, also
	 * searches Android's system resources.
	 */
	public static int getApplicationResource(String key) throws ResourceNotFoundException {
		return getResource(key);
	}
}
