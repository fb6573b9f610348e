/*
 * Shows a hotel's room facilities, special services and hotel facilities as text labels in three
 * LabelView groups. The caller puts a HotelDetail in the launching Intent under "data".
 * initView(Bundle) injects the annotated views, reads that object back and fills each group from
 * its matching list. Nothing is fetched from the network, so the screen shows only what the caller
 * passed.
 */
package com.lorvevik.yhy.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lorvevik.base.BaseActivity;
import com.lorvevik.base.util.ScreenSize;
import com.lorvevik.base.view.BaseNavView;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.model.trip.HotelDetail;
import com.lorvevik.yhy.view.LabelView;

import java.util.List;

public class HotelDetailReadMoreActivity extends BaseActivity {

	@ViewInject(R.id.gridview_room)
	private LabelView gridview_room;

	@ViewInject(R.id.gridview_hotel)
	private LabelView gridview_hotel;

	@ViewInject(R.id.gridview_service)
	private LabelView gridview_service;

	private BaseNavView mBaseNavView;

	private HotelDetail hotelDetail;

	private List<String> roomFacilities; // 房间设施
	private List<String> specialServices; // 特色服务
	private List<String> hotelFacilities; // 酒店设施
	private long id;

	/**
	 * Starts this screen with the detail under "data", the key initView(Bundle) reads it back from
	 * with getSerializableExtra. A null value gives three empty groups.
	 */
	public static void gotoHotelDetailReadMoreActivity(Activity context,
			HotelDetail value) {
		Intent intent = new Intent(context,
				HotelDetailReadMoreActivity.class);
		intent.putExtra("data", value);
		context.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// SOFT_INPUT_ADJUST_PAN makes the window pan instead of resize when the keyboard opens. It
		// is applied before super.onCreate runs.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

		super.onCreate(savedInstanceState);
	}

	@Override
	public View onLoadContentView() {
		return View.inflate(this, R.layout.ac_hotel_readmore, null);
	}

	@Override
	public View onLoadNavView() {
		mBaseNavView = new BaseNavView(this);
		mBaseNavView.setTitleText(getString(R.string.scenic_travel_more_hotel));
		return mBaseNavView;
	}

	@Override
	public boolean isTopCover() {
		return false;
	}
	
	@Override
	protected void initView(Bundle savedInstanceState) {
		// Injection has to come first because it fills the three LabelView fields that initView()
		// then adds children to. Those fields would be null if any list had entries and injection
		// had not run.
		ViewUtils.inject(this);
		hotelDetail = (HotelDetail) getIntent().getSerializableExtra("data");
		initView();
	}

	private void initView() {
		// When no detail was passed, all three lists stay null and every loop below is skipped.
		if (hotelDetail != null) {
			roomFacilities = hotelDetail.roomFacilities;
			specialServices = hotelDetail.specialServices;
			hotelFacilities = hotelDetail.hotelFacilities;
		}

		// One margin object is passed with every label in all three groups: 5 dp top and bottom
		// and 10 dp left and right, each converted through ScreenSize.dp2px.
		ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutParams.bottomMargin = ScreenSize.dp2px(getApplicationContext(),
				5f);
		layoutParams.leftMargin = ScreenSize.dp2px(getApplicationContext(),
				10f);
		layoutParams.rightMargin = ScreenSize.dp2px(getApplicationContext(),
				10f);
		layoutParams.topMargin = ScreenSize.dp2px(getApplicationContext(), 5f);
		if (roomFacilities != null) {
			for (String name : roomFacilities) {
				TextView textView = new TextView(getApplicationContext());
				textView.setText(name);
				textView.setTextColor(0xff888888);
				textView.setGravity(Gravity.CENTER);
				// Padding is in raw pixels (80 left, 20 top and bottom), so unlike the margins it
				// does not scale with screen density. Only room labels are also centred.
				textView.setPadding(80, 20, 0, 20);

				gridview_room.addView(textView, layoutParams);
			}

		}
		if (specialServices != null) {
			for (String name : specialServices) {
				TextView textView = new TextView(getApplicationContext());
				textView.setText(name);
				textView.setPadding(80, 20, 0, 20);
				textView.setTextColor(0xff888888);
				gridview_service.addView(textView, layoutParams);
			}
		}
		if (hotelFacilities != null) {
			for (String name : hotelFacilities) {
				TextView textView = new TextView(getApplicationContext());
				textView.setText(name);
				textView.setTextColor(0xff888888);
				textView.setPadding(80, 20, 0, 20);
				gridview_hotel.addView(textView, layoutParams);
			}
		}
	}

}
