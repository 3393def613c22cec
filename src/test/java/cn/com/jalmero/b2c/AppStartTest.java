/*
 * Starts the root activity under Robolectric and checks the whole startup. It checks the
 * application class, the logged app info, eleven external modules with matching custom module
 * infos, an onAppCreate log from each listed module, and that the root activity is both the
 * application's root and its current activity.
 */
package cn.com.jalmero.b2c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
	@Test
	public void startPostsAppInfoRegistersModulesAndOpensRootActivity() {
		ImallsB2c35Activity root = Script.startRootActivity().get();
		TiApplication app = TiApplication.getInstance();
		assertTrue(app instanceof ImallsB2c35Application);
		assertTrue(Script.logs("TiApplication").contains("App info: imalls-b2c-3.5 3.5"));
		Map<String, ?> modules = ((V8Runtime) KrollRuntime.getInstance()).getExternalModules();
		assertEquals(11, modules.size());
		// Equal key sets mean every external module has module info and there are none extra.
		assertEquals(modules.keySet(), KrollModule.getCustomModuleInfos().keySet());
		assertEquals("tiptr", KrollModule.getCustomModuleInfos().get("com.syvotor.ptr").getName());
		for (String hook : new String[] { "JewelryAlipayAModule", "TiTouchImageViewModule", "TiImageCropperModule",
				"TiLoadingModule", "WeixinModule", "TiptrModule", "TiSharesdkAndroidModule", "BaidupushModule" }) {
			assertTrue(hook, Script.logs(hook).contains("inside onAppCreate"));
		}
		assertSame(root, app.getRootActivity());
		assertSame(root, TiApplication.getAppCurrentActivity());
	}
}
