// Small replacement for the changed copy of ultra-ptr (in.srain.cube.views.ptr) that the
// pull-to-refresh module was built on; no registry serves that copy, and the served 1.0.11 lacks
// getAutoRefresh, setAutoRefresh and init. Only the members the module calls.
// The header sits above the content, hidden until a downward drag pulls both down.
package in.srain.cube.views.ptr;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import in.srain.cube.views.ptr.indicator.PtrIndicator;

import java.util.ArrayList;
import java.util.List;

public class PtrFrameLayout extends ViewGroup {
	public static final byte PTR_STATUS_INIT = 1;
	public static final byte PTR_STATUS_PREPARE = 2;
	public static final byte PTR_STATUS_LOADING = 3;
	public static final byte PTR_STATUS_COMPLETE = 4;

	private final PtrIndicator indicator = new PtrIndicator();
	private final List<PtrUIHandler> uiHandlers = new ArrayList<>();
	private PtrHandler ptrHandler;
	private View header;
	private byte status = PTR_STATUS_INIT;
	private float resistance = 1.7f;
	private int durationToClose = 200;
	private int durationToCloseHeader = 1000;
	private int loadingMinTime = 500;
	private boolean keepHeaderWhenRefresh = true;
	private boolean pullToRefresh;
	private boolean disableWhenHorizontalMove;
	/** 0 until init(), 1 when a refresh was asked for before it, 2 once init() made it ready. */
	private int autoRefresh;
	private long refreshBeganAt;
	private float downX, downY, lastY;
	private boolean underTouch, horizontalMove;
	private ValueAnimator scroller;

	public PtrFrameLayout(Context context) {
		this(context, null);
	}

	public PtrFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setPtrHandler(PtrHandler handler) { ptrHandler = handler; }
	public void addPtrUIHandler(PtrUIHandler handler) { uiHandlers.add(handler); }
	public void setResistance(float resistance) { this.resistance = resistance; }
	public void setRatioOfHeaderHeightToRefresh(float ratio) { indicator.setRatioOfHeaderHeightToRefresh(ratio); }
	public void setDurationToClose(int duration) { durationToClose = duration; }
	public void setDurationToCloseHeader(int duration) { durationToCloseHeader = duration; }
	public void setKeepHeaderWhenRefresh(boolean keep) { keepHeaderWhenRefresh = keep; }
	public void setPullToRefresh(boolean pullToRefresh) { this.pullToRefresh = pullToRefresh; }
	public void disableWhenHorizontalMove(boolean disable) { disableWhenHorizontalMove = disable; }
	public void setLoadingMinTime(int time) { loadingMinTime = time; }
	public int getAutoRefresh() { return autoRefresh; }
	public void setAutoRefresh(int autoRefresh) { this.autoRefresh = autoRefresh; }
	public boolean isRefreshing() { return status == PTR_STATUS_LOADING; }

	/** Makes the frame ready, and runs a refresh that was asked for before. */
	public void init() {
		boolean asked = autoRefresh == 1;
		autoRefresh = 2;
		if (asked) {
			autoRefresh();
		}
	}

	public void setHeaderView(View view) {
		if (header != null) {
			removeView(header);
		}
		header = view;
		addView(view);
	}

	private View content() {
		for (int i = 0; i < getChildCount(); i++) {
			if (getChildAt(i) != header) {
				return getChildAt(i);
			}
		}
		return null;
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		super.onMeasure(widthSpec, heightSpec);
		measureChildren(widthSpec, heightSpec);
		if (header != null) {
			indicator.setHeaderHeight(header.getMeasuredHeight());
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		layoutChildren();
	}

	private void layoutChildren() {
		int y = indicator.getCurrentPosY();
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			int top = child == header ? y - child.getMeasuredHeight() : y;
			// Each child is placed at the frame's left edge with no padding or margins, which
			// ultra-ptr applies.
			child.layout(0, top, child.getMeasuredWidth(), top + child.getMeasuredHeight());
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent e) {
		switch (e.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = e.getX();
			downY = lastY = e.getY();
			underTouch = true;
			horizontalMove = false;
			break;
		case MotionEvent.ACTION_MOVE:
			float dy = e.getY() - lastY;
			lastY = e.getY();
			if (disableWhenHorizontalMove && indicator.isInStartPosition()
					&& Math.abs(e.getX() - downX) > Math.abs(e.getY() - downY)) {
				horizontalMove = true;
			}
			boolean down = dy > 0;
			if (horizontalMove || down && indicator.isInStartPosition() && ptrHandler != null
					&& !ptrHandler.checkCanDoRefresh(this, content(), header)) {
				break;
			}
			if (down || !indicator.isInStartPosition()) {
				moveTo(indicator.getCurrentPos() + dy / resistance);
				return true;
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			underTouch = false;
			if (!indicator.isInStartPosition()) {
				if (status == PTR_STATUS_PREPARE && indicator.isOverOffsetToRefresh()) {
					beginRefresh();
				}
				animateTo(isRefreshing() && keepHeaderWhenRefresh ? indicator.getHeaderHeight() : 0, durationToClose);
			}
			break;
		}
		return super.dispatchTouchEvent(e);
	}

	private void moveTo(float to) {
		to = Math.max(0, to);
		if (to != indicator.getCurrentPos()) {
			if (status == PTR_STATUS_INIT) {
				status = PTR_STATUS_PREPARE;
				for (PtrUIHandler handler : uiHandlers) handler.onUIRefreshPrepare(this);
			}
			indicator.setCurrentPos(to);
			layoutChildren();
			for (PtrUIHandler handler : uiHandlers) handler.onUIPositionChange(this, underTouch, status, indicator);
			if (pullToRefresh && underTouch && status == PTR_STATUS_PREPARE && indicator.isOverOffsetToRefresh()) {
				beginRefresh();
			}
		}
		if (indicator.isInStartPosition() && (status == PTR_STATUS_PREPARE || status == PTR_STATUS_COMPLETE)) {
			status = PTR_STATUS_INIT;
			for (PtrUIHandler handler : uiHandlers) handler.onUIReset(this);
		}
	}

	private void animateTo(float to, int duration) {
		if (scroller != null) {
			scroller.cancel();
		}
		scroller = ValueAnimator.ofFloat(indicator.getCurrentPos(), to).setDuration(duration);
		scroller.addUpdateListener(animation -> moveTo((Float) animation.getAnimatedValue()));
		scroller.start();
	}

	private void beginRefresh() {
		status = PTR_STATUS_LOADING;
		refreshBeganAt = SystemClock.uptimeMillis();
		for (PtrUIHandler handler : uiHandlers) handler.onUIRefreshBegin(this);
		if (ptrHandler != null) {
			ptrHandler.onRefreshBegin(this);
		}
	}

	/** Ends the refresh, no sooner than loadingMinTime after it began, and closes the header. */
	public void refreshComplete() {
		if (!isRefreshing()) {
			return;
		}
		long wait = loadingMinTime - (SystemClock.uptimeMillis() - refreshBeganAt);
		if (wait > 0) {
			postDelayed(this::refreshComplete, wait);
			return;
		}
		status = PTR_STATUS_COMPLETE;
		for (PtrUIHandler handler : uiHandlers) handler.onUIRefreshComplete(this);
		animateTo(0, durationToCloseHeader);
	}

	public void autoRefresh() {
		autoRefresh(true);
	}

	/** Begins a refresh with no pull; the header shows at once, or scrolls in when not atOnce. */
	public void autoRefresh(boolean atOnce) {
		if (status != PTR_STATUS_INIT) {
			return;
		}
		status = PTR_STATUS_PREPARE;
		for (PtrUIHandler handler : uiHandlers) handler.onUIRefreshPrepare(this);
		beginRefresh();
		animateTo(keepHeaderWhenRefresh ? indicator.getHeaderHeight() : 0, atOnce ? 0 : durationToClose);
	}
}
