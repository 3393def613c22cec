/*
 * Contract for a pull-to-refresh header theme. init is called first with the proxy and theme
 * dictionary; after that the theme supplies the header view and UI handler.
 */
package com.syvotor.ptr;

import android.view.View;

import in.srain.cube.views.ptr.PtrUIHandler;

import org.appcelerator.kroll.KrollDict;

public interface ITheme {

	/**
	 * 初始化
	 */
	public void init(PtrViewProxy proxy, KrollDict theme);

	/**
	 * 主题名
	 */
	public String getName();
	
	/**
	 * 主题头部View
	 */
	public View getHeaderView();

	/**
	 * 主题事件处理
	 */
	public PtrUIHandler getPtrUIHandler();
}
