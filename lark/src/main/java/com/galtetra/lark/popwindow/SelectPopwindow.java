/*
 * Builds a full-screen popup with a semi-transparent black backdrop and a bottom panel that holds
 * two choices and a cancel item. Both choices go to the single listener the caller passes in, so
 * that listener must branch on view id. Cancel only dismisses the popup. Lifting a finger anywhere
 * above the panel's top edge also dismisses it, because the root view is sized to the whole
 * screen.
 */
package com.galtetra.lark.popwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.lark.R;

public class SelectPopwindow extends PopupWindow {
	private TextView one;
	private TextView two;
	private TextView cancel;
	private View mMenuView;

	public SelectPopwindow(Context context, View.OnClickListener itemsOnClick) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.popupwindow_setting, null);
		one = (TextView) mMenuView.findViewById(R.id.tvPopuwindowONE);
		two = (TextView) mMenuView.findViewById(R.id.tvPopuwindowTWO);
		cancel = (TextView) mMenuView.findViewById(R.id.tvPopuwindowCacel);
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				dismiss();
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		two.setOnClickListener(itemsOnClick);
		one.setOnClickListener(itemsOnClick);
		Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_bottom_in);
		// The animation is set on the panel only, so the dim backdrop appears at once while the
		// panel slides in.
		mMenuView.findViewById(R.id.bottom).setAnimation(animation);

		this.setContentView(mMenuView);
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setFocusable(true);
		ColorDrawable dw = new ColorDrawable(Color.parseColor("#66000000"));
		this.setBackgroundDrawable(dw);
		mMenuView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// For example, with the panel top at 1200, a release at y=300 closes the popup and
				// a release at y=1250 leaves it open.
				int height = mMenuView.findViewById(R.id.bottom).getTop();
				int y = (int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y < height) {
						dismiss();
					}
				}
				// Consuming the down event is what lets the later ACTION_UP arrive here.
				return true;
			}
		});
	}
}
