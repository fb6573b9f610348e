/*
 * Runs on every touch of the title field.
 */
package com.galtetra.userlib.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * 触摸时让标题输入框获取焦点
 */
class DateCreateTwoTouchListener implements View.OnTouchListener {

	final DateCreateTwoActivity activity;

	DateCreateTwoTouchListener(DateCreateTwoActivity activity) { this.activity = activity; }

	@Override
	public boolean onTouch(View v,MotionEvent event){
		activity.isEdit=true;
		// 使得EditText能够在触摸的时候获取到焦点.
		activity.etTitle.requestFocus();
		// 光标可见
		activity.etTitle.setCursorVisible(true);
		// Returning false leaves the touch unconsumed, so the view still handles it normally after
		// focus is taken.
		return false;
	}

}
