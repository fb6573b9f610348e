/*
 * Styles a single-line, centred text button by a type code. setType maps each of the five TYPE_
 * constants to a text colour, a background and an enabled state. Any other value falls back to the
 * normal style, which is also the starting style set in init.
 */
package com.galtetra.lark.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.galtetra.lark.R;

public class OperationButton extends TextView {
	public static final int TYPE_REJECT = 1;
	public static final int TYPE_AGREE = 2;
	public static final int TYPE_NORMAL = 3;
	public static final int TYPE_ALREADY_OPERATION = 4;
	public static final int TYPE_SIMPLE_TEXT = 5;
	
	public OperationButton(Context context) {
		super(context);
		init();
	}
	
	public OperationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
	}
	
	private void init() {
	    setGravity(Gravity.CENTER);
	    setTextSize(14);
	    setSingleLine(true);
	    setNormalStyle();
	}
	
	/**
	 * Each style sets all three of enabled state, text colour and background, so a later setType
	 * call fully replaces the previous look.
	 */
	public void setType(int type) {
	    switch (type) {
	    case TYPE_REJECT:
	        setRejectStyle();
	        break;
	    case TYPE_AGREE:
	        setAgreeStyle();
	        break;
	    case TYPE_ALREADY_OPERATION:
	        setAlreadyOperationStyle();
	        break;
	    case TYPE_SIMPLE_TEXT:
	    	setSimpleTextStyle();
	    	break;
	    case TYPE_NORMAL:
	    default:
	        setNormalStyle();
	    }
	}
	
	private void setSimpleTextStyle() {
		// Simple text reuses the already-operated look, so the view is disabled and drawn on a
		// transparent background.
		setAlreadyOperationStyle();
	}
	
	private void setRejectStyle() {
		setEnabled(true);
		setTextColor(0xff828384);
		setBackgroundResource(R.drawable.operation_button_bg_reject);
	}
	
	private void setAgreeStyle() {
		setEnabled(true);
		setTextColor(0xffed4d4d);
		setBackgroundResource(R.drawable.operation_button_bg_agree);
	}
	
	private void setNormalStyle() {
		setEnabled(true);
		setTextColor(0xff2d2d37);
		setBackgroundResource(R.drawable.operation_button_bg_normal);
	}
	
	private void setAlreadyOperationStyle() {
		setEnabled(false);
		setTextColor(0xffb5b4b9);
		setBackgroundColor(0x00000000);
	}
}
