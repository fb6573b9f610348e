/*
 * Shows a popup with a sport's icon and name, three level chips and a next button. Tapping a chip
 * sets level and highlights that chip by giving it white text and the shape_yundong background,
 * while the other two chips get dark grey text and shape_interestlabel. The chips map in reverse
 * order: the first chip gives 3, the second 2 and the third 1. The next button reports the current
 * level to onChoose and leaves the popup open. A release above the panel dismisses the popup.
 */
package com.galtetra.lark.popwindow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.lark.R;

public class SelectSportLevelPop extends PopupWindow {
	private ImageView imgKind;
	private TextView tvKind;
	private TextView tvkindOne;
	private TextView tvkindThree;
	private TextView tvkindTwo;
	private TextView tvNext;
	private View mMenuView;
	/**
	 * Stays 0 until a chip is tapped, so pressing next first reports 0; after a tap it holds 1, 2
	 * or 3.
	 */
	private int level;
	public interface onChoose{
		void onChoose(int level);
	}
	@SuppressLint("InflateParams")
	public SelectSportLevelPop(Context context, String kind, int image, final onChoose onChoose) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.popupwindow_horizlabel, null);
		imgKind = (ImageView) mMenuView.findViewById(R.id.img_popwindow_interest_kind);
		tvKind = (TextView) mMenuView.findViewById(R.id.tv_popwindow_interest_kind);
		tvkindOne = (TextView) mMenuView.findViewById(R.id.tv_popwindow_interest_kind_one);
		tvkindTwo = (TextView) mMenuView.findViewById(R.id.tv_popwindow_interest_kind_two);
		tvkindThree = (TextView) mMenuView.findViewById(R.id.tv_popwindow_interest_kind_three);
		tvNext = (TextView) mMenuView.findViewById(R.id.tv_popwindow_next);
		// image is a drawable resource id, and it is set as the background rather than the image
		// source.
		imgKind.setBackgroundResource(image);
		tvKind.setText(kind);
		// kind must be non-null, or equals() throws. For "网球" or "羽毛球", the next button is
		// relabelled "确定" and turns red; every other kind keeps the label and colour from the
		// layout.
		if (kind.equals("网球")||kind.equals("羽毛球")) {
			tvNext.setText("确定");
			tvNext.setTextColor(Color.parseColor("#ec5054"));
		}
		tvNext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				// The popup is not dismissed here, so tapping again sends the same level again.
				onChoose.onChoose(level);
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		tvkindOne.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				// The first chip maps to the highest value. For example, tapping the first chip
				// and then the third chip leaves level at 1.
				level=3;
				tvkindOne.setTextColor(Color.WHITE);
				tvkindTwo.setTextColor(Color.DKGRAY);
				tvkindThree.setTextColor(Color.DKGRAY);
				tvkindOne.setBackgroundResource(R.drawable.shape_yundong);
				tvkindTwo.setBackgroundResource(R.drawable.shape_interestlabel);
				tvkindThree.setBackgroundResource(R.drawable.shape_interestlabel);
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		
		tvkindTwo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				level=2;
				tvkindTwo.setTextColor(Color.WHITE);
				tvkindOne.setTextColor(Color.DKGRAY);
				tvkindThree.setTextColor(Color.DKGRAY);
				tvkindOne.setBackgroundResource(R.drawable.shape_interestlabel);
				tvkindTwo.setBackgroundResource(R.drawable.shape_yundong);
				tvkindThree.setBackgroundResource(R.drawable.shape_interestlabel);
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		
		tvkindThree.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				level=1;
				tvkindThree.setTextColor(Color.WHITE);
				tvkindTwo.setTextColor(Color.DKGRAY);
				tvkindOne.setTextColor(Color.DKGRAY);
				tvkindOne.setBackgroundResource(R.drawable.shape_interestlabel);
				tvkindTwo.setBackgroundResource(R.drawable.shape_interestlabel);
				tvkindThree.setBackgroundResource(R.drawable.shape_yundong);
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_bottom_in);
		// bottom_horizlabel is both the animated panel and the boundary for the outside-tap check
		// below.
		mMenuView.findViewById(R.id.bottom_horizlabel).setAnimation(animation);
		this.setContentView(mMenuView);
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setFocusable(true);
		ColorDrawable dw = new ColorDrawable(Color.parseColor("#66000000"));
		this.setBackgroundDrawable(dw);
		mMenuView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// For example, with the panel top at 1000, lifting at y=400 dismisses; lifting at
				// y=1100 is inside the panel's band and does nothing.
				int height = mMenuView.findViewById(R.id.bottom_horizlabel).getTop();
				int y = (int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y < height) {
						dismiss();
					}
				}
				// Returning true consumes the whole gesture, so the views behind the popup never
				// receive it.
				return true;
			}
		});
	}
}
