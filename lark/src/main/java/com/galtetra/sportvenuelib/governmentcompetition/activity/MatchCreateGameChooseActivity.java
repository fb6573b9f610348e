/*
 * Shows a pull-to-refresh list of events that the caller can pick from, with a popup to filter the
 * list by district. onCreate wires the views, then asks for the districts of the stored city. That
 * response builds the popup and starts the first refresh, so the event list always loads after the
 * districts. Every network response comes back to onData, which tells the requests apart by their
 * tag string. Refresh and load-more share gameEvents with the adapter. A tap on an item returns
 * the event and the district name through setResult and closes the screen.
 */
package com.galtetra.sportvenuelib.governmentcompetition.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.baselib.view.ActionItem;
import com.galtetra.commonlib.view.TitlePopupWindow;
import com.galtetra.httplib.ReqUtil.SportVenueReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.obj.RespDistrict;
import com.galtetra.httplib.models.obj.sportvenue.RespGameEvent;
import com.galtetra.httplib.models.sportvenue.ClubPlaceGameEvent;
import com.galtetra.httplib.models.sportvenue.DistrictList;
import com.galtetra.larkutillib.PreferencesUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.adapter.ChooseEventAdapter;
import com.galtetra.sportvenuelib.governmentcompetition.adapter.PopAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Date;

import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.IXListViewRefreshListener;
import me.maxwin.view.XListView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择赛事列表
 */
public class MatchCreateGameChooseActivity extends BaseActivity implements IApiCallback, 
		View.OnClickListener, IXListViewRefreshListener, IXListViewLoadMore{

	/**
	 * The screen lists events for the user to pick one, returning eventId, name and district to
	 * the caller through setResult.
	 */
	private int categoryId;
	/**
	 * Read from the launching Intent (default 0) and sent unchanged in every event-list request.
	 */
	private int clubId;
	private int cityId;
	/**
	 * Stays 0 until a district is picked, and 0 leaves the district field out of both list
	 * requests.
	 */
	private int districtId;
	private ImageView imgBack;
	private XListView lvActivity;
	private PopAdapter popAdapter;
	private ChooseEventAdapter chooseEventAdapter;
	private LinearLayout layNoResult, layoutNo;
	private TitlePopupWindow titlePopup;
	private TextView btnCity;
	private DistrictList districtList;
	/**
	 * Name handed back to the caller. It stays "" until the user picks from the popup, even though
	 * the button already shows the first district's name.
	 */
	private String district = "";
	private int selection;
	private View viewLocation;
	private ClubPlaceGameEvent clubPlaceGameEvent;
	/**
	 * Filled once from the district response. Its order matches the popup actions, so a popup
	 * position indexes straight into it.
	 */
	private ArrayList<RespDistrict> districts = new ArrayList<>();
	/**
	 * The adapter holds this same list, so onData edits it in place and then calls
	 * notifyDataSetChanged.
	 */
	private ArrayList<RespGameEvent> gameEvents = new ArrayList<>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.match_create_choose_ganme);
		init();
		getDistrict();
	}
	
	private void init(){
		MobclickAgent.onEvent(this, "sport_management_select_rankMatch");
		// Both ids default to 0 when the caller leaves them out, and are sent as 0.
		clubId = getIntent().getIntExtra("clubId", 0);
		categoryId = getIntent().getIntExtra("categoryId", 0);
	    imgBack = (ImageView) findViewById(R.id.img_back);
		imgBack.setOnClickListener(this);
		lvActivity = (XListView) findViewById(R.id.list_view);
		layoutNo = (LinearLayout) findViewById(R.id.layout_no);
		// Registers this activity as the refresh listener, so both pulling down and startRefresh()
		// end up in onRefresh.
		lvActivity.setPullRefreshEnable(this);
		layNoResult = (LinearLayout) findViewById(R.id.lay_no_result);
		btnCity = (TextView) findViewById(R.id.btn_city);
		btnCity.setOnClickListener(this);
		chooseEventAdapter = new ChooseEventAdapter(this, gameEvents);
		lvActivity.setAdapter(chooseEventAdapter);
		lvActivity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The trace enter and exit calls bracket the click body and must stay paired.
				NBSEventTraceEngine.onItemClickEnter(view, position, this);
				Intent intent = new Intent();
				// XListView counts its pull-to-refresh header as position 0, so the data index is
				// position-1.
				intent.putExtra("eventId", gameEvents.get(position-1).getId());
				intent.putExtra("name", gameEvents.get(position-1).getName());
				// If no district was picked, this is "" and not the label shown on the button.
				intent.putExtra("district", district);
				setResult(RESULT_OK, intent);
				finish();
				NBSEventTraceEngine.onItemClickExit();
			}
		});
	}
	
	/**
	 * Loads districts for the stored city, or for 6 when none is stored. The event list is first
	 * loaded only after this response arrives, at the end of setDistrict.
	 */
	private void getDistrict() {
		JSONObject jsonObject = new JSONObject();
		try {
			// Same preference key and fallback of 6 as the list requests, so districts and events
			// come from one city.
			jsonObject.put("cityId", PreferencesUtils.getInt(this, "cityId", 6));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The tag string comes back as onData's input and is the only thing onData uses to pick a
		// branch.
		SportVenueReqUtil.queryDistrictListByCityId(this, this, null, new DistrictList(), "queryDistrictListByCityId", jsonObject);
	}

	@Override
	public void onData(Object output, Object input) {
		// A null output skips every branch but still reaches the dialog dismissal below.
		if (output != null) {
			if ("queryDistrictListByCityId".equals(input)) {
				districtList = (DistrictList) output;
				if (districtList.getData() != null) {
					districts.addAll(districtList.getData());
				}
				setDistrict();
			}else if ("getClubPlaceGameEventListRefresh".equals(input)){
				// The refresh header is stopped before the result is checked, so it closes on
				// failure too.
				lvActivity.stopRefresh(new Date());
				clubPlaceGameEvent = (ClubPlaceGameEvent) output;
				if (clubPlaceGameEvent.isRet()){
					if (clubPlaceGameEvent.getData() != null) {
						// A refresh replaces the list instead of adding to it, so earlier pages or
						// another district's events are dropped.
						gameEvents.clear();
						gameEvents.addAll(clubPlaceGameEvent.getData());
						if (gameEvents.size() == 0) {
							lvActivity.setVisibility(View.GONE);
							layoutNo.setVisibility(View.VISIBLE);
						}else{
							lvActivity.setVisibility(View.VISIBLE);
							layoutNo.setVisibility(View.GONE);
						}
						// Only a page of exactly 10 items keeps pull-to-load-more on. Any other
						// count turns it off.
						if (gameEvents.size() == 10){
							lvActivity.setPullLoadEnable(this);
						}else{
							lvActivity.disablePullLoad();
						}
						chooseEventAdapter.notifyDataSetChanged();
					}else{
						// A successful refresh with null data shows the empty layout.
						lvActivity.setVisibility(View.GONE);
						layoutNo.setVisibility(View.VISIBLE);
					}
				}else{
					ToastUtils.show(this, clubPlaceGameEvent.getErrMsg());
					lvActivity.setVisibility(View.GONE);
					layoutNo.setVisibility(View.VISIBLE);
				}
			}else if ("getClubPlaceGameEventListMore".equals(input)){
				// Only the footer is stopped here. The list's visibility is left as the last
				// refresh set it.
				lvActivity.stopLoadMore();
				clubPlaceGameEvent = (ClubPlaceGameEvent) output;
				if (clubPlaceGameEvent.isRet()){
					if (clubPlaceGameEvent.getData() != null) {
						gameEvents.addAll(clubPlaceGameEvent.getData());
						// Here the new page's size is checked, not the total. A page of 7 stops
						// further loading, and a page of 10 leaves it on.
						if (clubPlaceGameEvent.getData().size() != 10){
							lvActivity.disablePullLoad();
						}
						chooseEventAdapter.notifyDataSetChanged();
					}
				}else{
					ToastUtils.show(this, clubPlaceGameEvent.getErrMsg());
				}
			}
		}
		// Runs for every response, including ones whose output is null or whose tag matches no
		// branch.
		dismissLoadingDialog();
	}
	
	/**
	 * The popup exists only after districts arrive. Until then, tapping the city button flips its
	 * arrow but shows nothing.
	 */
	private void setDistrict(){
		// Only the label changes here. district and districtId stay unset until a popup item is
		// clicked.
		if (districts.size() != 0){
			btnCity.setText(districts.get(0).getName());
		}
		titlePopup = new TitlePopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// Actions are added in list order, which keeps popup position n tied to districts.get(n).
		// An empty list gives an empty popup.
		for (RespDistrict respDistrict : districts){
			titlePopup.addAction(new ActionItem(this, respDistrict.getName(), R.drawable.drawable_null));
		}
		titlePopup.setItemOnClickListener(new TitlePopupWindow.OnItemOnClickListener() {
			public void onItemClick(ActionItem item, final int position) {
				MobclickAgent.onEvent(MatchCreateGameChooseActivity.this, "sport_management_select_district");
				btnCity.setText(districts.get(position).getName());
				district = districts.get(position).getName();
				districtId = districts.get(position).getId();
				// Picking a district reloads the list with the new districtId and shows the
				// loading dialog.
				lvActivity.startRefresh();
				showLoadingDialog();
			}
		});
		titlePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				// Puts the arrow back down however the popup closes, undoing the up arrow set in
				// onClick.
				btnCity.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_triangle_down, 0);
			}
		});
		// This triggers the first event-list load, with districtId still 0.
		lvActivity.startRefresh();
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		if (v.getId() == R.id.img_back){
			finish();
		} else if (v.getId() == R.id.btn_city) {
			// The arrow flips up before the null check, so it points up even when no popup can
			// open.
			btnCity.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_triangle_up, 0);
			if (titlePopup != null) {
				titlePopup.show(v);
			}
		}
		NBSEventTraceEngine.onClickEventExit();
	}

	@Override
	public void onRefresh() {
		// Load-more never shows the dialog, but onData dismisses it for both kinds of response.
		showLoadingDialog();
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("clubId", clubId);
			// With 0 the district field is left out of the request, giving the whole city's
			// events.
			if (districtId != 0){
				jsonObject.put("districtId", districtId);
			}
			// The city is re-read from preferences on each request.
			jsonObject.put("cityId", PreferencesUtils.getInt(this, "cityId", 6));
			jsonObject.put("categoryId", categoryId);
		} catch (JSONException e) {

		}
		SportVenueReqUtil.getClubPlaceGameEventList(this, this, null, new ClubPlaceGameEvent(), "getClubPlaceGameEventListRefresh", jsonObject);
	}

	@Override
	public void onLoadMore() {
		// This sends the same fields as onRefresh plus the next page (pages of 10, counted from 0).
		// The tag makes onData append to gameEvents instead of replacing it.
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("clubId", clubId);
			if (districtId != 0){
				jsonObject.put("districtId", districtId);
			}
			jsonObject.put("cityId", PreferencesUtils.getInt(this, "cityId", 6));
			jsonObject.put("categoryId", categoryId);
			// Integer division of the loaded count. For example, 20 items give pageNo 2, the third
			// page of 10.
			jsonObject.put("pageNo", gameEvents.size() / 10);
		} catch (JSONException e) {

		}
		SportVenueReqUtil.getClubPlaceGameEventList(this, this, null, new ClubPlaceGameEvent(), "getClubPlaceGameEventListMore", jsonObject);
	}
}
