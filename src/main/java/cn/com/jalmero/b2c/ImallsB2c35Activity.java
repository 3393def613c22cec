/*
 * Root activity of the app; it adds nothing to Titanium's root activity.
 */
package cn.com.jalmero.b2c;

import org.appcelerator.titanium.TiRootActivity;

public final class ImallsB2c35Activity extends TiRootActivity {
}
