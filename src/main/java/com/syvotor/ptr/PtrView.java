/*
 * Native pull-to-refresh view for a PtrViewProxy. It inflates the frame layout from an app
 * resource and attaches a handler. That handler fires a JavaScript refreshing event and decides
 * whether a pull may start. processProperties copies each supplied key to the frame, adds the
 * content view, picks a header theme through setTheme and calls init on the frame last. The proxy
 * creates this view in its constructor and reaches the frame through getPtrFrame for its refresh
 * methods.
 */
package com.syvotor.ptr;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.syvotor.ptr.theme.CustomHeader;
import com.syvotor.ptr.theme.StoreHouse;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.util.TiConvert;
import org.appcelerator.titanium.view.TiUIView;

public class PtrView extends TiUIView {
	private static final String TAG = "PtrView";
	
	private ITheme theme;
	
	/**
	 * These defaults are only mirrored here; the frame receives a value only when
	 * processProperties finds the matching key.
	 */
	private float resistance = 1.7f;
	private float ratioOfHeaderHeightToRefresh = 1.2f;
	private int durationToClose = 200;
	private int durationToCloseHeader = 1000;
	private boolean keepHeaderWhenRefresh = true;
	private boolean pullToRefresh = false;
	
	private TiViewProxy content;
	private PtrViewProxy proxy;
    private PtrFrameLayout ptrFrame;
	public PtrView(final PtrViewProxy proxy) {
		super(proxy);
		this.proxy = proxy;
		
		// RHelper returns 0 when the layout resource is not defined.
		int id = RHelper.getResource("layout.ptr_frame_layout");
		// Inflated with no parent, so the frame becomes this view's root through setNativeView
		// below.
		ptrFrame = (PtrFrameLayout)LayoutInflater.from(TiApplication.getInstance()).inflate(id, null, false);
		Log.e(TAG,"refreshing -******- >>>> ");
		ptrFrame.setPtrHandler(new PtrHandler() {
			
			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				// Fires with no data, and only when JavaScript is listening for refreshing.
				if (proxy.hasListeners("refreshing")) { 
					Log.e(TAG,"refreshing --- >>>> ");
					proxy.fireEvent("refreshing",null);
				}
			}
			
			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
				Log.e(TAG,"content --- >>>> "+content.getClass());
				// Delegates to the library's default test of whether the content can still scroll
				// upward; a pull may start only when it cannot.
				boolean canDoRefresh = PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
				Log.e(TAG,"canDoRefresh === >> "+canDoRefresh);
				return canDoRefresh;
			}
		});
		
		setNativeView(ptrFrame);
	}
	
	@Override 
	public void processProperties(KrollDict d) {
		
    	// Each key is applied only if present; absent keys leave both the field and the frame
    	// unchanged.
    	if (d.containsKey("resistance")) {
    		resistance = TiConvert.toFloat(d, "resistance");
    		ptrFrame.setResistance(resistance);
    	}
    	if (d.containsKey("ratioOfHeaderHeightToRefresh")) {
    		ratioOfHeaderHeightToRefresh = TiConvert.toFloat(d, "ratioOfHeaderHeightToRefresh");
    		ptrFrame.setRatioOfHeaderHeightToRefresh(ratioOfHeaderHeightToRefresh);
    	}
    	
    	if (d.containsKey("durationToClose")) {
    		durationToClose = TiConvert.toInt(d, "durationToClose");
    		ptrFrame.setDurationToClose(durationToClose);
    	}
    	
    	if (d.containsKey("durationToCloseHeader")) {
    		durationToCloseHeader = TiConvert.toInt(d, "durationToCloseHeader");
    		ptrFrame.setDurationToCloseHeader(durationToCloseHeader);
    	}
    	
    	if (d.containsKey("keepHeaderWhenRefresh")) { 
    		keepHeaderWhenRefresh = TiConvert.toBoolean(d, "keepHeaderWhenRefresh");
    		ptrFrame.setKeepHeaderWhenRefresh(keepHeaderWhenRefresh);
    	}
    	 
    	if (d.containsKey("pullToRefresh")) {
    		pullToRefresh = TiConvert.toBoolean(d, "pullToRefresh");
    		ptrFrame.setPullToRefresh(pullToRefresh);
    	}
    	
		// Only a TiViewProxy value is used, and its native view is created on demand through
		// getOrCreateView; null or any other type is ignored.
		if (d.containsKey("content")) {    			
			Object view = d.get("content");
			if (view != null && view instanceof TiViewProxy) {
				content = (TiViewProxy) view;
				ptrFrame.addView(content.getOrCreateView().getNativeView());
			}
		}
		
		if (d.containsKey("disableWhenHorizontalMove")) {
			ptrFrame.disableWhenHorizontalMove(TiConvert.toBoolean(d, "disableWhenHorizontalMove"));
		}
		
		if (d.containsKey("loadingMinTime")) {
			// Read with KrollDict.getInt, unlike the other numeric keys, which go through
			// TiConvert.
			ptrFrame.setLoadingMinTime(d.getInt("loadingMinTime"));  
		}
		
		// When the frame is not ready, a false value changes nothing, so any deferred request set
		// earlier stays in place.
		if (d.containsKey("autoRefresh")) {
			// 2: frame is ready to refresh now; otherwise 1 defers it until init
			if(ptrFrame.getAutoRefresh() == 2){
				ptrFrame.autoRefresh(TiConvert.toBoolean(d, "autoRefresh"));
			}else{
				if (TiConvert.toBoolean(d, "autoRefresh")) {
					ptrFrame.setAutoRefresh(1);
				}
			}
		}
		
		// Theme processing runs after the content view has been added.
		if (d.containsKey("theme")) {
			KrollDict theme = d.getKrollDict("theme");
			setTheme(theme);
		}
		
		// Runs after all the settings above, on every processProperties call, so the frame starts
		// with the values just applied.
		ptrFrame.init();
		super.processProperties(d);
	}
	
	
	/**
	 * Does nothing when the frame is missing or when the dictionary has no style key.
	 */
	public void setTheme(KrollDict theme) {
		if (ptrFrame == null) {
			return ;
		}
		if (theme.containsKey("style")) {
			// The style number is a ThemeEnum ordinal: 1 builds StoreHouse, 2 builds CustomHeader,
			// and 0 creates no new theme. Any other number makes fromCode throw.
			switch (ThemeEnum.fromCode(theme.getInt("style"))) {
				case STORE_HOUSE :
					this.theme = new StoreHouse();
					break;
				case CUSTOM :
					this.theme = new CustomHeader();
					break;
				case DEFAULT : 
					break;
				default:
					break;
			}
			
			// The theme is initialised with the proxy and the full theme dictionary before its
			// header view and UI handler are read below.
			if (this.theme != null) {
				this.theme.init(proxy, theme);
			}

			ITheme themeHandler = this.getThemeHandler();
			if (themeHandler != null) {
				// The theme's header view replaces the frame's header, and its UI handler is added
				// to the frame's handlers.
				ptrFrame.setHeaderView(themeHandler.getHeaderView());
				ptrFrame.addPtrUIHandler(themeHandler.getPtrUIHandler());
			}
		}
	}
	
	/**
	 * Returns the name of the current theme, or null if no theme has been set.
	 */
	public String getTheme(int theme) {
		return this.theme != null ? this.theme.getName() : null;
	}
	
	public ITheme getThemeHandler() {
		return this.theme;
	}
	
	public PtrFrameLayout getPtrFrame() {
		return this.ptrFrame;
	}
}
