// Stand-in for the Titanium runtime's app info: what the runtime reads of it.
package org.appcelerator.titanium;

public interface ITiAppInfo {
	String getName();
	String getVersion();
}
