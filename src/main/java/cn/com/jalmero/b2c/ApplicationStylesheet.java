/*
 * Empty stylesheet subclass that the application installs during startup.
 */
package cn.com.jalmero.b2c;

import org.appcelerator.titanium.TiStylesheet;

public final class ApplicationStylesheet extends TiStylesheet {
}
