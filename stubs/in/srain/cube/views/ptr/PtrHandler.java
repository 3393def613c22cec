// Part of the small replacement for the changed copy of ultra-ptr that the pull-to-refresh module
// was built on (no registry serves it): decides whether a pull may start and starts the refresh.
package in.srain.cube.views.ptr;

import android.view.View;

public interface PtrHandler {
	boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

	void onRefreshBegin(PtrFrameLayout frame);
}
