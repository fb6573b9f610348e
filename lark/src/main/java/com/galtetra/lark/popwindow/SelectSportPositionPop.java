/*
 * Shows a popup for choosing a playing position, where one layout serves two modes selected by
 * flag. With flag true, the chips are relabelled as four football positions and tvZhong is hidden.
 * With flag false, the layout's labels stay and all five chips show, under a basketball prompt.
 * Each chip sets level, highlights itself and resets the other four. tvSave reports level to
 * onChoose without closing the popup. tvLast closes the popup without reporting anything.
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

public class SelectSportPositionPop extends PopupWindow {
	private ImageView imgKind;
	private TextView tvKind;
	private TextView tvInfo;
	private TextView tvXqian;
	private TextView tvDaqian;
	private TextView tvZhong;
	private TextView tvKong;
	private TextView tvDefen;
	private TextView tvLast;
	private TextView tvSave;
	private View mMenuView;
	/**
	 * Starts at 0, so saving before any chip is tapped reports 0. With flag true the values run
	 * 1–4 (Xqian, Daqian, Kong, Defen); with flag false they run 1–5 (Xqian, Daqian, Zhong, Kong,
	 * Defen).
	 */
	private int level;

	public interface onChoose {
		void onChoose(int level);
	}

	@SuppressLint("InflateParams")
	public SelectSportPositionPop(Context context, String kind, int image, final boolean flag, final onChoose onChoose) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.popupwindow_position, null);
		imgKind = (ImageView) mMenuView.findViewById(R.id.img_popwindow_pos_kind);
		tvKind = (TextView) mMenuView.findViewById(R.id.tv_popwindow_pos_kind);
		tvInfo = (TextView) mMenuView.findViewById(R.id.tv_popwindow_pos_info);
		tvXqian = (TextView) mMenuView.findViewById(R.id.tv_popwindow_pos_xiaoqian);
		tvDaqian = (TextView) mMenuView.findViewById(R.id.tv_popwindow_pos_daqian);
		tvZhong = (TextView) mMenuView.findViewById(R.id.tv_popwindow_pos_zhong);
		tvKong = (TextView) mMenuView.findViewById(R.id.tv_popwindow_pos_kong);
		tvDefen = (TextView) mMenuView.findViewById(R.id.tv_popwindow_pos_defen);
		tvLast = (TextView) mMenuView.findViewById(R.id.tv_popwindow_last);
		tvSave = (TextView) mMenuView.findViewById(R.id.tv_popwindow_save);
		imgKind.setBackgroundResource(image);
		tvKind.setText(kind);
		// Only four of the five chips get new text in this branch, because tvZhong is hidden.
		if (flag) {
			tvInfo.setText("你经常踢的足球的位置?");
			tvXqian.setText("前锋");
			tvDaqian.setText("中场");
			tvKong.setText("后卫");
			tvDefen.setText("门将");
			// GONE removes the chip from the layout and from touch, so in football mode the value
			// 3 can come only from tvKong.
			tvZhong.setVisibility(View.GONE);
		} else {
			tvInfo.setText("你经常打的篮球的位置?");
			// Made VISIBLE explicitly so that basketball mode always shows the fifth chip,
			// whatever the layout's default visibility is.
			tvZhong.setVisibility(View.VISIBLE);
		}
		// No callback is made here, so leaving this way discards the current selection.
		tvLast.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				dismiss();
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		tvSave.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				// The popup stays open after this callback, and each tap sends the current level
				// again.
				onChoose.onChoose(level);
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		tvXqian.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				level = 1;
				tvXqian.setTextColor(Color.WHITE);
				tvDaqian.setTextColor(Color.DKGRAY);
				tvZhong.setTextColor(Color.DKGRAY);
				tvKong.setTextColor(Color.DKGRAY);
				tvDefen.setTextColor(Color.DKGRAY);
				tvXqian.setBackgroundResource(R.drawable.shape_yundong);
				tvDaqian.setBackgroundResource(R.drawable.shape_interestlabel);
				tvZhong.setBackgroundResource(R.drawable.shape_interestlabel);
				tvKong.setBackgroundResource(R.drawable.shape_interestlabel);
				tvDefen.setBackgroundResource(R.drawable.shape_interestlabel);
				NBSEventTraceEngine.onClickEventExit();
			}
		});

		tvDaqian.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				level = 2;
				tvXqian.setTextColor(Color.DKGRAY);
				tvDaqian.setTextColor(Color.WHITE);
				tvZhong.setTextColor(Color.DKGRAY);
				tvKong.setTextColor(Color.DKGRAY);
				tvDefen.setTextColor(Color.DKGRAY);
				tvXqian.setBackgroundResource(R.drawable.shape_interestlabel);
				tvDaqian.setBackgroundResource(R.drawable.shape_yundong);
				tvZhong.setBackgroundResource(R.drawable.shape_interestlabel);
				tvKong.setBackgroundResource(R.drawable.shape_interestlabel);
				tvDefen.setBackgroundResource(R.drawable.shape_interestlabel);
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		tvZhong.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				// This chip can only be tapped in basketball mode, where 3 belongs to it.
				level = 3;
				tvXqian.setTextColor(Color.DKGRAY);
				tvDaqian.setTextColor(Color.DKGRAY);
				tvZhong.setTextColor(Color.WHITE);
				tvKong.setTextColor(Color.DKGRAY);
				tvDefen.setTextColor(Color.DKGRAY);
				tvXqian.setBackgroundResource(R.drawable.shape_interestlabel);
				tvDaqian.setBackgroundResource(R.drawable.shape_interestlabel);
				tvZhong.setBackgroundResource(R.drawable.shape_yundong);
				tvKong.setBackgroundResource(R.drawable.shape_interestlabel);
				tvDefen.setBackgroundResource(R.drawable.shape_interestlabel);
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		tvKong.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				// The value shifts with the mode so that the values have no gaps. In football mode
				// tvZhong is gone and this chip takes 3; in basketball mode it takes 4.
				if (flag) {
					level = 3;
				} else {
					level = 4;
				}
				tvXqian.setTextColor(Color.DKGRAY);
				tvDaqian.setTextColor(Color.DKGRAY);
				tvZhong.setTextColor(Color.DKGRAY);
				tvKong.setTextColor(Color.WHITE);
				tvDefen.setTextColor(Color.DKGRAY);
				tvXqian.setBackgroundResource(R.drawable.shape_interestlabel);
				tvDaqian.setBackgroundResource(R.drawable.shape_interestlabel);
				tvZhong.setBackgroundResource(R.drawable.shape_interestlabel);
				tvKong.setBackgroundResource(R.drawable.shape_yundong);
				tvDefen.setBackgroundResource(R.drawable.shape_interestlabel);
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		tvDefen.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				// The same shift applies here: 4 as the last of four football positions, 5 as the
				// last of five basketball positions.
				if (flag) {
					level = 4;
				} else {
					level = 5;
				}
				tvXqian.setTextColor(Color.DKGRAY);
				tvDaqian.setTextColor(Color.DKGRAY);
				tvZhong.setTextColor(Color.DKGRAY);
				tvKong.setTextColor(Color.DKGRAY);
				tvDefen.setTextColor(Color.WHITE);
				tvXqian.setBackgroundResource(R.drawable.shape_interestlabel);
				tvDaqian.setBackgroundResource(R.drawable.shape_interestlabel);
				tvZhong.setBackgroundResource(R.drawable.shape_interestlabel);
				tvKong.setBackgroundResource(R.drawable.shape_interestlabel);
				tvDefen.setBackgroundResource(R.drawable.shape_yundong);
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_bottom_in);
		// The same panel id is used below as the boundary for dismissing the popup on an outside
		// tap.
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
				// For example, with the panel top at 900, a release at y=200 dismisses and a
				// release at y=950 keeps the popup open.
				int height = mMenuView.findViewById(R.id.bottom_horizlabel).getTop();
				int y = (int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y < height) {
						dismiss();
					}
				}
				// Returning true consumes every event, so that the ACTION_UP always arrives here.
				return true;
			}
		});
	}
}
