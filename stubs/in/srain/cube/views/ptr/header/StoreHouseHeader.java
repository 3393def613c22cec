// Part of the small replacement for the changed copy of ultra-ptr: a header that draws its word,
// more of it the further it is pulled.
package in.srain.cube.views.ptr.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

public class StoreHouseHeader extends View implements PtrUIHandler {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private String text = "";
	private float progress;

	public StoreHouseHeader(Context context) {
		super(context);
		paint.setTextSize(48);
		paint.setColor(Color.DKGRAY);
		paint.setTextAlign(Paint.Align.CENTER);
	}

	public void initWithString(String text) {
		this.text = text == null ? "" : text;
		setContentDescription(this.text);
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		setMeasuredDimension(resolveSize((int) paint.measureText(text), widthSpec),
				resolveSize((int) paint.getTextSize() * 2, heightSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// This draws plain text, revealing a share of its characters in proportion to the pull,
		// rather than ultra-ptr's line segments; nothing animates while loading.
		canvas.drawText(text, 0, Math.round(text.length() * progress), getWidth() / 2f, getHeight() * 0.65f, paint);
	}

	private void show(float shown) {
		progress = Math.min(1f, shown);
		invalidate();
	}

	public void onUIReset(PtrFrameLayout frame) { show(0); }
	public void onUIRefreshPrepare(PtrFrameLayout frame) {}
	public void onUIRefreshBegin(PtrFrameLayout frame) { show(1); }
	public void onUIRefreshComplete(PtrFrameLayout frame) {}

	public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator indicator) {
		show(indicator.getCurrentPercent());
	}
}
