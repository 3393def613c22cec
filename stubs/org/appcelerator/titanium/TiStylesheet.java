// Stand-in for the Titanium runtime's stylesheet: the app has no styles of its own.
package org.appcelerator.titanium;

public class TiStylesheet {
}
