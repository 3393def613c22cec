// Stand-in for the Titanium runtime's layout: children overlap (DEFAULT), stack (VERTICAL) or
// line up (HORIZONTAL) from the top left.
package org.appcelerator.titanium.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class TiCompositeLayout extends ViewGroup {
	public enum LayoutArrangement { DEFAULT, VERTICAL, HORIZONTAL }

	public static class LayoutParams extends ViewGroup.LayoutParams {
		public boolean autoFillsWidth, autoFillsHeight;

		public LayoutParams() {
			super(WRAP_CONTENT, WRAP_CONTENT);
		}
	}

	private final LayoutArrangement arrangement;

	public TiCompositeLayout(Context context, LayoutArrangement arrangement) {
		super(context);
		this.arrangement = arrangement;
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		int width = 0, height = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			measureChild(child, widthSpec, heightSpec);
			int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
			width = arrangement == LayoutArrangement.HORIZONTAL ? width + w : Math.max(width, w);
			height = arrangement == LayoutArrangement.VERTICAL ? height + h : Math.max(height, h);
		}
		setMeasuredDimension(resolveSize(width, widthSpec), resolveSize(height, heightSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int x = 0, y = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
			// Children go at a running offset from the top left, ignoring left, top, right and
			// bottom, which Titanium's layout honours, centring children by default.
			child.layout(x, y, x + w, y + h);
			x += arrangement == LayoutArrangement.HORIZONTAL ? w : 0;
			y += arrangement == LayoutArrangement.VERTICAL ? h : 0;
		}
	}
}
