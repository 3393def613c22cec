/*
 * Tests BaidupushModule with the root activity running. Before each test a fresh module gets
 * listeners for registerSuccess and registerFail. The tests then drive startWork, tag changes and
 * a pushed broadcast, and check the listener calls and the PushManager logs.
 */
package com.syvotor.baidu.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.com.jalmero.b2c.Script;

import com.baidu.android.pushservice.PushMessageReceiver;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.titanium.TiApplication;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaidupushModuleTest {
	private BaidupushModule module;
	private final Script success = new Script(), fail = new Script();

	@Before
	public void openRoot() {
		Script.startRootActivity();
		module = new BaidupushModule();
		module.addEventListener("registerSuccess", success);
		module.addEventListener("registerFail", fail);
	}

	@Test
	public void startWorkRegistersWithTheApiKey() {
		module.startWork();
		// Idling the main looper lets the bind answer reach the listener before it is read.
		Script.idle(10);
		KrollDict info = (KrollDict) success.last();
		assertEquals(0, info.get("errorCode"));
		assertNotNull(info.get("userId"));
		assertNotNull(info.get("channelId"));
		assertTrue(fail.calls.isEmpty());
		module.stopWork();
		assertTrue(Script.logs("PushManager").contains("stopWork: unbound"));
	}

	@Test
	public void startWorkWithoutApiKeyFails() {
		TiApplication app = TiApplication.getInstance();
		// Blanking the api_key meta-data makes the start fail, so only registerFail is called and
		// its info has no userId.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
				.applicationInfo.metaData.putString("api_key", "");
		module.startWork();
		Script.idle(10);
		assertTrue(success.calls.isEmpty());
		assertNull(((KrollDict) fail.last()).get("userId"));
	}

	@Test
	public void tagsAreSetAndDeleted() {
		// Tags are split on commas, trimmed and empties dropped, so "a, b,,c" gives a, b, c;
		// deleting b leaves [a, c].
		module.setTags("a, b,,c");
		module.delTags("b");
		module.listTags();
		assertTrue(Script.logs("PushManager").contains("listTags: [a, c]"));
	}

	@Test
	public void pushedMessageFiresNotify() {
		Script notify = new Script();
		module.addEventListener("notify", notify);
		TiApplication app = TiApplication.getInstance();
		// The broadcast is addressed to the app's own package with the onMessage method, so it
		// becomes both a notify event and the module's message.
		app.sendBroadcast(new Intent(PushMessageReceiver.ACTION).setPackage(app.getPackageName())
				.putExtra("method", "onMessage").putExtra("message", "sale today"));
		Script.idle(10);
		assertEquals("sale today", ((KrollDict) notify.last()).get("message"));
		assertEquals("sale today", module.getMessage().get("message"));
	}
}
