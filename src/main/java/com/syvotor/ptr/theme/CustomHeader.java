/*
 * Adapts a script-supplied Titanium view into a pull-to-refresh header theme and turns the
 * pull-to-refresh library's UI callbacks into events on the owning proxy. init must run first,
 * because it stores the proxy and resolves the header's native view. getHeaderView then hands out
 * that view, and every callback reads the stored proxy. The same object serves as both the theme
 * and the UI handler.
 */
package com.syvotor.ptr.theme;

import android.view.View;

import com.syvotor.ptr.ITheme;
import com.syvotor.ptr.PtrViewProxy;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.titanium.proxy.TiViewProxy;

public class CustomHeader implements PtrUIHandler,ITheme {
    private View headerView;
    private PtrViewProxy proxy;
    
    @Override
    public void init(PtrViewProxy proxy,KrollDict args){
        
        this.proxy = proxy;
        
        Object headerView = args.get("headerView");
        
        // Any value that is not a TiViewProxy, including a missing key, makes init fail at once
        // rather than leaving headerView null.
        if(headerView == null || !(headerView instanceof TiViewProxy)) { 
            throw new RuntimeException("headerView is not defined!!");
        }
        
        // getOrCreateView builds the Titanium view if it does not exist yet, so a native view is
        // available even if the proxy was never shown.
        this.headerView = ((TiViewProxy)headerView).getOrCreateView().getNativeView();
    }
    
    @Override
    public String getName() {
        return "CustomHeader";
    }
    
    @Override
    public View getHeaderView() {
        return headerView;
    }
    
    @Override
    public PtrUIHandler getPtrUIHandler() {
        return this;
    }
    

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        if (proxy.hasListeners("refresh.reset")) {
            proxy.fireEvent("refresh.reset", null);
        }
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        if (proxy.hasListeners("refresh.prepare")) {
            proxy.fireEvent("refresh.prepare", null);
        }
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        if (proxy.hasListeners("refresh.begin")) {
            proxy.fireEvent("refresh.begin", null);
        }
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        if (proxy.hasListeners("refresh.complete")) {
            proxy.fireEvent("refresh.complete", null);
        }
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status,
            PtrIndicator ptrIndicator) {
        // The payload is built only when someone is listening; status is the library's raw byte
        // state, passed through unchanged.
        if (proxy.hasListeners("refresh.position.change")) {
            KrollDict arg = new KrollDict();
            arg.put("isUnderTouch", isUnderTouch);
            arg.put("status", status);
            proxy.fireEvent("refresh.position.change", arg);
        }
    }
    
    
    
}
