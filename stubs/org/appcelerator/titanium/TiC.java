// Stand-in for the Titanium runtime's constants: the property names this app uses.
package org.appcelerator.titanium;

public class TiC {
	public static final String PROPERTY_LEFT = "left";
	public static final String PROPERTY_TOP = "top";
	public static final String PROPERTY_VISIBLE = "visible";
	public static final String PROPERTY_RIGHT = "right";
	public static final String PROPERTY_BOTTOM = "bottom";
	public static final String PROPERTY_WIDTH = "width";
	public static final String PROPERTY_HEIGHT = "height";
}
