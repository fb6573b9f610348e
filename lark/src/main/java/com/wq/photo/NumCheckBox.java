/*
 * Composite check box that pairs an inflated CheckBox with a description label whose colour
 * follows the checked state. setChecked and toggle recolour the label, and unchecking also clears
 * the box's number text. setText changes only the number.
 */
package com.wq.photo;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NumCheckBox extends LinearLayout {

	public NumCheckBox(Context context) {
		this(context, null);
	}

	public NumCheckBox(Context context, AttributeSet attrs) {
		this(context, attrs, -1);
	}

	public NumCheckBox(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setOrientation(HORIZONTAL);
		LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View inflate2 = inflate.inflate(R.layout.checkbox_num_show, this, false);
		checkBox = (CheckBox) inflate2.findViewById(R.id.checkBox);
		tv_desc = (TextView) inflate2.findViewById(R.id.tv_desc);
		addView(inflate2);
	}

	private CheckBox checkBox;

	private TextView tv_desc;

	public void setChecked(boolean check) {
		checkBox.setChecked(check);
		switchTextColor();
	}

	public boolean isChecked() {
		return checkBox.isChecked();
	}

	/**
	 * Sets the check box's own text without updating the label colour.
	 */
	public void setText(String num) {
		checkBox.setText(num);
	}

	public void toggle() {
		checkBox.toggle();
		switchTextColor();
	}

	private void switchTextColor() {
		if (checkBox.isChecked()) {
			tv_desc.setTextColor(Color.parseColor("#ed4d4d"));
		} else {
			tv_desc.setTextColor(Color.parseColor("#66ffffff"));
			// An unchecked box loses its number, so a stale selection index never shows.
			setText("");
		}
	}
}
