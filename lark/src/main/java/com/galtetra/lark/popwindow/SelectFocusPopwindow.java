/*
 * Builds a full-screen popup with a dimmed backdrop and a bottom panel that holds three action
 * items and a cancel item. The three action items share the caller's single listener, so the
 * caller tells them apart by view id. Cancel only dismisses the popup. When isYi is true, the
 * tv_pop_focus_yichu item is hidden. A touch listener on the root view dismisses the popup when a
 * finger lifts above the top of the bottom panel.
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

public class SelectFocusPopwindow extends PopupWindow {
	private TextView tvHei;
	private TextView tvcancel;
	private TextView tvJubao;
	private View mMenuView;
	private TextView tvYichu;
	private boolean isYi;

	public SelectFocusPopwindow(Context context, boolean isYi, View.OnClickListener itemsOnClick) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.popupwindow_focus, null);
		this.isYi = isYi;
		tvYichu = (TextView) mMenuView.findViewById(R.id.tv_pop_focus_yichu);
		tvHei = (TextView) mMenuView.findViewById(R.id.tv_pop_focus_lahei);
		tvJubao = (TextView) mMenuView.findViewById(R.id.tv_pop_focus_jubao);
		tvcancel = (TextView) mMenuView.findViewById(R.id.tv_pop_focus_cancle);
		// GONE rather than INVISIBLE, so the item takes no space and cannot be clicked.
		if (isYi) {
			tvYichu.setVisibility(View.GONE);
		}
		tvcancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				dismiss();
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		tvYichu.setOnClickListener(itemsOnClick);
		tvHei.setOnClickListener(itemsOnClick);
		tvJubao.setOnClickListener(itemsOnClick);
		Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_bottom_in);
		// The slide-in animation is attached before the content is set, so it runs when the panel
		// is first drawn.
		mMenuView.findViewById(R.id.bottom).setAnimation(animation);

		this.setContentView(mMenuView);
		// MATCH_PARENT in both directions lets the translucent backdrop cover the screen, so taps
		// outside the panel reach mMenuView's touch listener.
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setFocusable(true);
		ColorDrawable dw = new ColorDrawable(Color.parseColor("#66000000"));
		this.setBackgroundDrawable(dw);
		mMenuView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// y is in mMenuView's coordinates, while getTop() is the panel's offset in its
				// parent. For example, with the panel top at 1400, a release at y=900 dismisses
				// and a release at y=1500 does not.
				int height = mMenuView.findViewById(R.id.bottom).getTop();
				int y = (int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y < height) {
						dismiss();
					}
				}
				// Returning true consumes every event, including down and move, so that the
				// ACTION_UP reaches this listener.
				return true;
			}
		});
	}
}
