/*
 * Tests the ShareSDK module once the root activity has started. Startup has loaded the app key and
 * three platforms' settings, share sends to every registered platform, and ExampleProxy's native
 * view lays out its children.
 */
package com.syvotor.sharesdk;

import static cn.com.jalmero.b2c.Script.dict;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import cn.com.jalmero.b2c.Script;
import cn.sharesdk.framework.ShareSDK;

import org.appcelerator.titanium.view.TiCompositeLayout;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TiSharesdkAndroidModuleTest {
	@Before
	public void openRoot() {
		Script.startRootActivity();
	}

	@Test
	public void startSetsUpShareSdkFromTheAsset() {
		// The key and platforms must already be set by startup, since this test calls nothing
		// else.
		assertEquals("your_sharesdk_app_key", ShareSDK.getAppKey());
		assertEquals(java.util.Set.of("Wechat", "SinaWeibo", "QQ"), ShareSDK.getPlatforms().keySet());
		assertEquals("your_qq_app_id", ShareSDK.getPlatforms().get("QQ").get("AppId"));
	}

	@Test
	public void shareFallsBackToTheTitleAndSharesToEachPlatform() throws Exception {
		TiSharesdkAndroidModule module = new TiSharesdkAndroidModule();
		// A text of only spaces is replaced by the title, so the share logs text=News, with one
		// logged share line per platform.
		module.share(dict("title", "News", "text", "  "));
		String shared = Script.logs("OnekeyShare");
		for (String platform : ShareSDK.getPlatforms().keySet()) {
			assertTrue(shared, shared.contains("share to " + platform + ": {"));
		}
		assertTrue(shared.contains("text=News"));
		module.testShare();
		assertTrue(Script.logs("OnekeyShare").contains("title=ShareSDK--Title"));
	}

	@Test
	public void exampleViewTakesItsLayout() {
		ExampleProxy proxy = new ExampleProxy();
		// The vertical layout stacks children, so the second 30-high child starts at top 30.
		proxy.handleCreationDict(dict("message", "hi", "layout", "vertical"));
		TiCompositeLayout layout = (TiCompositeLayout) proxy.getOrCreateView().getNativeView();
		// The layout fills its parent's height.
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, layout.getLayoutParams().height);
		for (int i = 0; i < 2; i++) {
			layout.addView(new View(layout.getContext()), new ViewGroup.LayoutParams(50, 30));
		}
		layout.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
		layout.layout(0, 0, 300, 300);
		assertEquals(30, layout.getChildAt(1).getTop());
		assertEquals("Hello World from my module", proxy.getMessage());
	}
}
