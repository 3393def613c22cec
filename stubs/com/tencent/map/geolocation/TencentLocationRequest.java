// Stand-in for Tencent's location SDK: how often, and in what detail, locations are wanted.
package com.tencent.map.geolocation;

public class TencentLocationRequest {
	private long interval = 10000;
	private boolean allowCache = true;
	private int requestLevel;

	public static TencentLocationRequest create() {
		return new TencentLocationRequest();
	}

	public TencentLocationRequest setAllowCache(boolean allowCache) { this.allowCache = allowCache; return this; }
	public TencentLocationRequest setRequestLevel(int requestLevel) { this.requestLevel = requestLevel; return this; }
	public TencentLocationRequest setInterval(long interval) { this.interval = interval; return this; }
	public long getInterval() { return interval; }
}
