/*
 * Drives PtrViewProxy under Robolectric. Each proxy gets a 400-high content view and a refreshing
 * listener, is added to the root activity, and is pulled with synthetic down, move and up touches.
 * The tests cover the pull threshold, auto refresh before and after the view exists, the refresh
 * events from a custom header view, the error when that header is missing, and the StoreHouse
 * header's placement.
 */
package com.syvotor.ptr;

import static cn.com.jalmero.b2c.Script.dict;
import static cn.com.jalmero.b2c.Script.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import cn.com.jalmero.b2c.Script;

import in.srain.cube.views.ptr.header.StoreHouseHeader;

import java.util.Arrays;
import java.util.List;

import org.appcelerator.kroll.KrollDict;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ti.modules.titanium.ui.ViewProxy;

@RunWith(RobolectricTestRunner.class)
public class PtrViewProxyTest {
	private Activity root;
	private final Script refreshing = new Script();

	@Before
	public void openRoot() {
		root = Script.startRootActivity().get();
	}

	private static ViewProxy view(int height) {
		ViewProxy view = new ViewProxy();
		view.handleCreationDict(dict("height", height));
		return view;
	}

	private PtrViewProxy ptr(Object... properties) {
		PtrViewProxy proxy = new PtrViewProxy();
		proxy.addEventListener("refreshing", refreshing);
		KrollDict dict = dict(properties);
		// Content is put after the caller's properties, so it replaces any content they pass.
		dict.put("content", view(400));
		proxy.handleCreationDict(dict);
		return proxy;
	}

	private void show(PtrViewProxy proxy) {
		root.addContentView(proxy.getOrCreateView().getNativeView(),
				new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		// Idling lets layout and posted work finish before the test touches the view.
		idle(100);
	}

	/**
	 * All three events share x and start at y 10, so the pull distance is exactly dy; the long
	 * idle lets any release or refresh movement run out.
	 */
	private static void pull(PtrViewProxy proxy, float dy) {
		View frame = proxy.getOrCreateView().getNativeView();
		frame.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		frame.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 10 + dy, 0));
		frame.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10, 10 + dy, 0));
		idle(1500);
	}

	@Test
	public void pullPastThresholdRefreshesUntilComplete() {
		// header 100 high, refresh at 1.2 x 100 = 120, pulled by dy / resistance 2
		PtrViewProxy proxy = ptr("resistance", 2, "theme", dict("style", 2, "headerView", view(100)));
		show(proxy);
		// 230 / 2 = 115 stays below 120, so no refresh starts; the later 250 / 2 = 125 passes it
		// and fires refreshing once.
		pull(proxy, 230);
		assertTrue(refreshing.calls.isEmpty());
		assertFalse(proxy.isRefreshing());
		pull(proxy, 250);
		assertEquals(1, refreshing.calls.size());
		assertTrue(proxy.isRefreshing());
		proxy.refreshComplete();
		// Two seconds of idling covers the header's return after refreshComplete.
		idle(2000);
		assertFalse(proxy.isRefreshing());
	}

	@Test
	public void autoRefreshBeforeAndAfterTheViewIsReady() {
		PtrViewProxy early = ptr();
		// Before the view exists, auto refresh fires nothing; the refresh comes once the proxy is
		// shown.
		early.autoRefresh();
		idle(10);
		assertTrue(refreshing.calls.isEmpty());
		show(early);
		assertEquals(1, refreshing.calls.size());
		early.refreshComplete();
		idle(2000);
		early.autoRefresh();
		idle(10);
		assertEquals(2, refreshing.calls.size());

		// The autoRefresh creation property refreshes as soon as the view is shown, the third call
		// overall.
		show(ptr("autoRefresh", true));
		assertEquals(3, refreshing.calls.size());
	}

	@Test
	public void customHeaderFiresRefreshEvents() {
		PtrViewProxy proxy = ptr("pullToRefresh", true, "theme", dict("style", 2, "headerView", view(50)));
		List<String> events = Arrays.asList("refresh.prepare", "refresh.position.change", "refresh.begin",
				"refresh.complete", "refresh.reset");
		Script[] heard = new Script[events.size()];
		for (int i = 0; i < heard.length; i++) {
			proxy.addEventListener(events.get(i), heard[i] = new Script());
		}
		show(proxy);
		pull(proxy, 150);
		proxy.refreshComplete();
		idle(2000);
		for (int i = 0; i < heard.length; i++) {
			assertFalse(events.get(i), heard[i].calls.isEmpty());
		}
		// The first position change is reported while the finger is still down.
		assertEquals(true, ((KrollDict) heard[1].calls.get(0)).get("isUnderTouch"));
		assertEquals(1, refreshing.calls.size());
	}

	@Test(expected = RuntimeException.class)
	public void customHeaderNeedsAHeaderView() {
		// With style 2 and no headerView, creating the view must throw.
		ptr("theme", dict("style", 2)).getOrCreateView();
	}

	@Test
	public void storeHouseThemeShowsItsWordInTheHeader() {
		PtrViewProxy proxy = ptr("theme", dict("style", 1, "text", "MALL"));
		show(proxy);
		View header = ((PtrView) proxy.getOrCreateView()).getThemeHandler().getHeaderView();
		assertTrue(header instanceof StoreHouseHeader);
		// The header carries its text as the content description.
		assertEquals("MALL", header.getContentDescription());
		assertSame(proxy.getOrCreateView().getNativeView(), header.getParent());
		// The header starts at or above the frame's top; after a long pull starts a refresh, its
		// bottom sits at its own height.
		assertTrue(header.getBottom() <= 0);
		pull(proxy, 1000);
		assertTrue(proxy.isRefreshing());
		assertEquals(header.getHeight(), header.getBottom());
	}
}
