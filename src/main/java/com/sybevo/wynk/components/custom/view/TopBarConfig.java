/*
 * Carries the values TopBar.config applies: a title, a back-tap listener and optional text and
 * background colors as hex strings without '#'. The colors are set only through setters; TopBar
 * skips them while they are null or blank.
 */
package com.sybevo.wynk.components.custom.view;

import com.sybevo.wynk.components.custom.view.interfaces.OnClickTopBackListener;

public class TopBarConfig {
	private String topBarTitle;
	private String topBarTextColor;
	private String topBarBackgroundColor;
	private OnClickTopBackListener listener;

	/**
	 * Colors start null, so a config made only with this constructor leaves TopBar's colors
	 * unchanged.
	 */
	public TopBarConfig(String topBarTitle, OnClickTopBackListener listener){
		this.topBarTitle = topBarTitle;
		this.listener = listener;
	}

	public OnClickTopBackListener getListener() {
		return listener;
	}
	public String getTopBarBackgroundColor() {
		return topBarBackgroundColor;
	}
	public String getTopBarTextColor() {
		return topBarTextColor;
	}
	public String getTopBarTitle() {
		return topBarTitle;
	}
	public void setTopBarBackgroundColor(String topBarBackgroundColor) {
		this.topBarBackgroundColor = topBarBackgroundColor;
	}
	/**
	 * The value is expected without '#', e.g. "FFFFFF"; TopBar adds the prefix before parsing.
	 */
	public void setTopBarTextColor(String topBarTextColor) {
		this.topBarTextColor = topBarTextColor;
	}
	public void setTopBarTitle(String topBarTitle) {
		this.topBarTitle = topBarTitle;
	}
}
