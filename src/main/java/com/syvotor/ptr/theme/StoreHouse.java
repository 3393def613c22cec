/*
 * Supplies a pull-to-refresh theme built on a StoreHouseHeader. init creates the header from the
 * theme dict's "text", and getHeaderView and getPtrUIHandler then both return that same object;
 * before init both return null.
 */
package com.syvotor.ptr.theme;

import android.view.View;

import com.syvotor.ptr.ITheme;
import com.syvotor.ptr.PtrViewProxy;

import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.header.StoreHouseHeader;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.titanium.TiApplication;

/**
 * Theme whose header spells the theme dict's "text"; the header is also its UI handler.
 */
public class StoreHouse implements ITheme {
    private StoreHouseHeader header;

    @Override
    public void init(PtrViewProxy proxy, KrollDict theme) {
        // Built on the application context, not on the proxy's activity.
        header = new StoreHouseHeader(TiApplication.getInstance());
        header.initWithString(theme.getString("text"));
    }

    @Override
    public String getName() {
        return "StoreHouse";
    }

    @Override
    public View getHeaderView() {
        return header;
    }

    @Override
    public PtrUIHandler getPtrUIHandler() {
        return header;
    }
}
