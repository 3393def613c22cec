package cn.com.jalmero.b2c;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as Android does (the Application from the manifest, then the root activity,
 * under Robolectric) and prints what it registered. Run: mvn -q test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
	@Test
	public void start() {
		Robolectric.buildActivity(ImallsB2c35Activity.class).setup();
		ITiAppInfo info = TiApplication.getInstance().getAppInfo();
		System.out.println("app: " + info.getName() + " " + info.getVersion());
		for (String id : ((V8Runtime) KrollRuntime.getInstance()).getExternalModules().keySet()) {
			KrollModuleInfo module = KrollModule.getCustomModuleInfos().get(id);
			System.out.println("module " + id + ": " + module.getName() + " " + module.getVersion());
		}
	}
}
