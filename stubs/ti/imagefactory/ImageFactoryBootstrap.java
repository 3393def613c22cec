// Registration stand-in for the Image Factory Titanium module's bootstrap: its bindings do not exist here.
package ti.imagefactory;

import org.appcelerator.kroll.KrollExternalModule;

public class ImageFactoryBootstrap implements KrollExternalModule {
	public void bootstrap() {
	}
}
