/*
 * Header styles for the pull-to-refresh view, chosen by ordinal code.
 */
package com.syvotor.ptr;

public enum ThemeEnum {
	DEFAULT, 
	STORE_HOUSE, 
	CUSTOM;
	
	public static ThemeEnum fromCode(int code) {
		// The code is the ordinal: 0 is DEFAULT, 2 is CUSTOM, and a code outside 0..2 throws an
		// index exception.
		return ThemeEnum.values()[code];
	}
}
