/*
 * JavaScript proxy for the pull-to-refresh view, creatable from the Tiptr module, with layout
 * properties exposed as accessors. It builds one PtrView in its constructor and returns that same
 * view from every createView call. Its methods act on the view's frame: they report whether a
 * refresh is running, finish a refresh through the frame's message queue and request an automatic
 * refresh on the UI thread.
 */
package com.syvotor.ptr;

import android.app.Activity;

import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.titanium.TiC;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.view.TiUIView;

@Kroll.proxy(creatableInModule = TiptrModule.class, propertyAccessors = {
        TiC.PROPERTY_LEFT,
        TiC.PROPERTY_TOP,
        TiC.PROPERTY_VISIBLE,
        TiC.PROPERTY_RIGHT,
        TiC.PROPERTY_BOTTOM,
        TiC.PROPERTY_WIDTH,
        TiC.PROPERTY_HEIGHT
})
public class PtrViewProxy extends TiViewProxy{
	private PtrView ptrView;
	
	public PtrViewProxy() {
		super();
		ptrView = new PtrView(this);
	}
	
	@Override
	public TiUIView createView(Activity activity) {		
		// The activity argument is not used; the view built in the constructor is always returned.
		return ptrView;
	}
	
    @Override
    public String getApiName() {
        return "Ti.UI.PtrView";
    }		
	
	@Kroll.method
	public boolean isRefreshing() {
		// Reports false when no view exists.
		return ptrView != null ? ptrView.getPtrFrame().isRefreshing() : false;
	}

    @Kroll.method
	public void refreshComplete() {
		if (ptrView != null) {
			// A zero delay queues the completion on the frame's message queue rather than running
			// it on the calling thread.
			ptrView.getPtrFrame().postDelayed(new Runnable() {
	            @Override
	            public void run() {
	            	ptrView.getPtrFrame().refreshComplete();
	            }
	        }, 0);
		}
	}
	
	@Kroll.method
	public void autoRefresh() {
		// Runs on the activity's UI thread; unlike processProperties, it has no false case, so a
		// frame that isn't ready always gets the deferred flag.
		getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	// 2: frame is ready to refresh now; otherwise 1 defers it until init
            	if(ptrView.getPtrFrame().getAutoRefresh() == 2){
            		ptrView.getPtrFrame().autoRefresh();
            	}else{
            		ptrView.getPtrFrame().setAutoRefresh(1);
            	}
            }
        });
	}
}
