// Stand-in for the Titanium runtime's script-side twin of a proxy: the `this` of a callback.
package org.appcelerator.kroll;

public class KrollObject {
}
