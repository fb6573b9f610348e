/*
 * Callbacks that PopupButton2 fires before its popup shows and after it is dismissed.
 */
package com.galtetra.commonlib.view.popButton.inter;

public interface PopupButtonListener {

	/**
	 * 显示
	 */
	public void onShow();
	/**
	 * 隐藏
	 */
	public void onHide();
}
