// Stand-in for the Titanium runtime's hook that loads a native module's bindings.
package org.appcelerator.kroll;

public interface KrollExternalModule {
	void bootstrap();
}
