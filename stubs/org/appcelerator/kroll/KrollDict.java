// Stand-in for the Titanium runtime's dictionary: a script object seen from Java.
package org.appcelerator.kroll;

import java.util.HashMap;
import java.util.Iterator;

import org.appcelerator.titanium.util.TiConvert;
import org.json.JSONException;
import org.json.JSONObject;

public class KrollDict extends HashMap<String, Object> {
	public KrollDict() {
	}

	public KrollDict(JSONObject object) throws JSONException {
		for (Iterator<String> keys = object.keys(); keys.hasNext();) {
			String key = keys.next();
			Object value = object.get(key);
			put(key, value instanceof JSONObject ? new KrollDict((JSONObject) value)
					: value == JSONObject.NULL ? null : value);
		}
	}

	public String getString(String key) { return TiConvert.toString(get(key)); }
	public int getInt(String key) { return TiConvert.toInt(get(key)); }
	public double getDouble(String key) { return TiConvert.toDouble(get(key)); }
	public boolean getBoolean(String key) { return TiConvert.toBoolean(get(key)); }
	/**
	 * This casts the value, so a plain map throws here; Titanium's KrollDict wraps a HashMap in a
	 * new KrollDict.
	 */
	public KrollDict getKrollDict(String key) { return (KrollDict) get(key); }
}
