// Part of the small replacement for the changed copy of ultra-ptr: how far the header is pulled.
package in.srain.cube.views.ptr.indicator;

public class PtrIndicator {
	private float currentPos;
	private int headerHeight;
	private float ratioOfHeaderHeightToRefresh = 1.2f;

	public void setCurrentPos(float pos) { currentPos = pos; }
	public float getCurrentPos() { return currentPos; }
	public int getCurrentPosY() { return Math.round(currentPos); }
	public void setHeaderHeight(int height) { headerHeight = height; }
	public int getHeaderHeight() { return headerHeight; }
	public void setRatioOfHeaderHeightToRefresh(float ratio) { ratioOfHeaderHeightToRefresh = ratio; }
	public boolean isInStartPosition() { return currentPos == 0; }

	public boolean isOverOffsetToRefresh() {
		return currentPos >= headerHeight * ratioOfHeaderHeightToRefresh;
	}

	public float getCurrentPercent() {
		return headerHeight == 0 ? 0 : currentPos / headerHeight;
	}
}
