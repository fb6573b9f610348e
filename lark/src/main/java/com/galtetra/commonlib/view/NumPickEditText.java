/*
 * Counter widget: an edit text that starts at 1, placed between add and reduce buttons. Each tap
 * parses the text, steps it by one and writes it back, and the reduce button stops at 1. The
 * layout is inflated in onFinishInflate, so the widget is built only when inflated from XML, and
 * its view fields are null before that. OnNumberChangedListener hears each actual change.
 */
package com.galtetra.commonlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.R;

/**
 * 数量选择控件
 */
public class NumPickEditText extends LinearLayout {

	public EditText mEditText;
	public ImageView bAdd;
	public ImageView bReduce;
	private OnNumberChangedListener mOnNumberChangedListener;

	public NumPickEditText(Context ctxt, AttributeSet attrs) {
		super(ctxt, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Inflation must come first so that init_widget can find the children, and init_widget
		// must run before addListener uses bAdd and bReduce.
		LayoutInflater.from(getContext()).inflate(R.layout.num_pick_edittext, this);
		init_widget();
		addListener();
	}

	public void init_widget() {
		mEditText = (EditText) findViewById(R.id.editText);
		bAdd = (ImageView) findViewById(R.id.img_add);
		bReduce = (ImageView) findViewById(R.id.img_reduce);

		mEditText.setText("1");

	}


	public void setOnNumberChangedListener(OnNumberChangedListener l) {
		this.mOnNumberChangedListener = l;
	}

	private void onNumberChanged(int number) {
		if (mOnNumberChangedListener != null) {
			mOnNumberChangedListener.onNumberChanged(number);
		}
	}

	private void addListener() {
		bAdd.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				NBSEventTraceEngine.onClickEventEnter(arg0, this);
				// Text that is empty or not a whole number leaves the count as it is. There is no
				// upper bound, so past Integer.MAX_VALUE the value wraps to negative.
				int num;
				try {
					num = Integer.valueOf(mEditText.getText().toString());
				} catch (NumberFormatException e) {
					NBSEventTraceEngine.onClickEventExit();
					return;
				}
				num++;
				mEditText.setText(Integer.toString(num));
				onNumberChanged(num);
				NBSEventTraceEngine.onClickEventExit();
			}
		});

		bReduce.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				NBSEventTraceEngine.onClickEventEnter(arg0, this);
				int num;
				try {
					num = Integer.valueOf(mEditText.getText().toString());
				} catch (NumberFormatException e) {
					NBSEventTraceEngine.onClickEventExit();
					return;
				}
				// At 1 or below the value stays and the listener is not called, but the text is
				// still rewritten, so "01" becomes "1".
				if (num > 1) {
					num--;
					onNumberChanged(num);
				}
				mEditText.setText(Integer.toString(num));
				NBSEventTraceEngine.onClickEventExit();
			}
		});
	}

	/**
	 * Throws NumberFormatException when the text is empty or not a whole number, unlike the
	 * buttons, which ignore such text.
	 */
	public int getNum() {
		return Integer.parseInt(mEditText.getText().toString());
	}

	public interface OnNumberChangedListener {
		void onNumberChanged(int number);
	}

}
