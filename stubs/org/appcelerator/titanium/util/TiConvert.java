// Stand-in for the Titanium runtime's value conversions between script values and Java.
package org.appcelerator.titanium.util;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class TiConvert {
	public static String toString(Object value) {
		return value == null ? null : String.valueOf(value);
	}

	public static double toDouble(Object value) {
		return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(toString(value));
	}

	public static int toInt(Object value) {
		return (int) toDouble(value);
	}

	public static boolean toBoolean(Object value) {
		return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(toString(value));
	}

	public static double toDouble(Map<String, ?> d, String key) { return toDouble(d.get(key)); }
	public static float toFloat(Map<String, ?> d, String key) { return (float) toDouble(d.get(key)); }
	public static int toInt(Map<String, ?> d, String key) { return toInt(d.get(key)); }
	public static boolean toBoolean(Map<String, ?> d, String key) { return toBoolean(d.get(key)); }

	public static boolean toBoolean(Map<String, ?> d, String key, boolean defaultValue) {
		return d.containsKey(key) ? toBoolean(d.get(key)) : defaultValue;
	}

	/** Maps, arrays and lists as JSON; other objects as a JSON object of their getters. */
	public static String toJSONString(Object value) {
		try {
			Object json = toJSON(value);
			return json instanceof String ? JSONObject.quote((String) json) : String.valueOf(json);
		} catch (Exception e) {
			return null;
		}
	}

	private static Object toJSON(Object value) throws Exception {
		if (value == null) {
			return JSONObject.NULL;
		}
		if (value instanceof Map) {
			JSONObject object = new JSONObject();
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
				object.put(String.valueOf(entry.getKey()), toJSON(entry.getValue()));
			}
			return object;
		}
		if (value instanceof Collection) {
			value = ((Collection<?>) value).toArray();
		}
		if (value.getClass().isArray()) {
			JSONArray array = new JSONArray();
			for (int i = 0; i < Array.getLength(value); i++) {
				array.put(toJSON(Array.get(value, i)));
			}
			return array;
		}
		if (value instanceof Number || value instanceof Boolean || value instanceof String) {
			return value;
		}
		if (value.getClass().getName().startsWith("java.")) {
			return value.toString();
		}
		JSONObject object = new JSONObject();
		for (Method getter : value.getClass().getMethods()) {
			String name = getter.getName();
			int prefix = name.startsWith("get") ? 3 : name.startsWith("is") ? 2 : 0;
			if (prefix > 0 && name.length() > prefix && getter.getParameterCount() == 0
					&& !Modifier.isStatic(getter.getModifiers()) && !name.equals("getClass")) {
				object.put(Character.toLowerCase(name.charAt(prefix)) + name.substring(prefix + 1),
						toJSON(getter.invoke(value)));
			}
		}
		return object;
	}
}
