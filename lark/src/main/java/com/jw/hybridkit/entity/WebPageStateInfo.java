/*
 * Mutable holder for two per-page boolean flags, both false until set, read and written through
 * plain getters and setters.
 */
package com.jw.hybridkit.entity;

/**
 * webpage状态信息
 */
public class WebPageStateInfo {

	private boolean loginStateChangedBeforeRefresh=false; //登录状态在refresh之前是否发生过变化
	/**
	 * False by default, so the activity counts as opened for the first time until this is set.
	 */
	private boolean activityNotFirstOpen=false; //所在的activity是否是第一次打开
	
	public boolean isLoginStateChangedBeforeRefresh() {
		return loginStateChangedBeforeRefresh;
	}
	
	public void setLoginStateChangedBeforeRefresh(boolean loginStateChangedBeforeRefresh) {
		this.loginStateChangedBeforeRefresh = loginStateChangedBeforeRefresh;
	}
	
	public boolean isActivityNotFirstOpen() {
		return activityNotFirstOpen;
	}
	
	public void setActivityNotFirstOpen(boolean activityNotFirstOpen) {
		this.activityNotFirstOpen = activityNotFirstOpen;
	}
	

}
