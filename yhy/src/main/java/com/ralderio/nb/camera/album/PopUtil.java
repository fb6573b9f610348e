/*
 * Builds a PopupWindow around a given view with the popup animation style. When asked, it also
 * makes the window focusable, resizes it for the soft keyboard and closes it on the back key.
 */
package com.ralderio.nb.camera.album;

import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.lorvevik.yhy.R;

public class PopUtil {

	/**
	 * Returns null when mView is null; width and height go unchanged to the PopupWindow
	 * constructor.
	 */
	public static PopupWindow CreatePop(View mView, int width, int height,
			boolean col) {
		PopupWindow mPopWindow;
		if (mView != null) {
			mPopWindow = new PopupWindow(mView, width, height);
			
			mPopWindow.setAnimationStyle(R.style.PopupAnimation);
			if (col) {
				mPopWindow.setFocusable(true);
				mPopWindow.setOutsideTouchable(false);
				mPopWindow
						.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
				mPopWindow
						.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
				mView.setFocusable(true);
				mView.setFocusableInTouchMode(true);
				// Copied into a final local because mPopWindow is assigned in two branches, so the
				// anonymous listener cannot capture it directly.
				final PopupWindow mPopupWindow = mPopWindow;
				mView.setOnKeyListener(new View.OnKeyListener() {
					@Override
					public boolean onKey(View v, int keyCode, KeyEvent event) {
						if (keyCode == KeyEvent.KEYCODE_BACK) {
							if (mPopupWindow.isShowing()) {
								mPopupWindow.dismiss();
								// Returns false even after dismissing, so the back event is not
								// consumed and still reaches other handlers.
								return false;
							}
						}
						return false;
					}
				});
			}
		} else {
			mPopWindow = null;
		}
		return mPopWindow;
	}

}
