/*
 * Callback pair a popup button reports to when shown and hidden.
 */
package com.galtetra.lark.ui.customView.popButton.inter;

public interface PopupButtonListener {
	public void onShow();
	
	public void onHide();
}
