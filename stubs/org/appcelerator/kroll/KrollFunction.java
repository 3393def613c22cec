// Stand-in for the Titanium runtime's script function: what a script hands in as a callback.
package org.appcelerator.kroll;

import java.util.HashMap;

public interface KrollFunction {
	void callAsync(KrollObject thisObject, Object[] args);

	void callAsync(KrollObject thisObject, HashMap args);
}
