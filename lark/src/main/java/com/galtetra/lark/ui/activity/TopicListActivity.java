/*
 * Shows a paged list of activities from one of four queries: by label, nearby, by member count or
 * by subject. The intent's "req" extra picks the first query in onCreate, and "type" picks the
 * query that onLoadMore repeats with the next page number. Every response arrives in onData, which
 * installs the first page or appends a later one and then posts message 0, so the handler creates
 * or refreshes the ListViewAdapter. Paging stops once the list holds totalSize items, and tapping
 * a row opens one of two detail screens.
 */
package com.galtetra.lark.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.galtetra.lark.R;
import com.galtetra.lark.ui.adapter.ListViewAdapter;
import com.galtetra.lark.utils.DateUtils;
import com.utils.api.IApiCallback;
import com.utils.common.AppData;
import com.utils.common.EUtil;
import com.utils.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import lark.api.ActivityReqUtil;
import lark.model.GetActivityList;
import lark.model.NearActivity;
import lark.model.obj.RespActiveEntity;

import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.XListView;

import org.json.JSONObject;

public class TopicListActivity extends BaseActivity implements IApiCallback,
																AdapterView.OnItemClickListener,
																IXListViewLoadMore{
	private XListView listView;
	private ListViewAdapter adapter;
	private String name = null;
	/**
	 * The same List object is handed to ListViewAdapter, so appending to it and then notifying the
	 * adapter refreshes the rows; reassigning this field after the adapter exists would leave the
	 * adapter on the old list.
	 */
	private List<RespActiveEntity> lists = new ArrayList<RespActiveEntity>();
	/**
	 * req selects the first request in onCreate (1004, 1005 or 1006); type selects the request
	 * onLoadMore sends for later pages (2001 to 2004).
	 */
	private int req;
	private int type;
	private int cityId = 1;
	/**
	 * One-based page number sent with every request; onLoadMore raises it by one before each
	 * follow-up request.
	 */
	private int pageNum = 1;
	private Double lng,lat;
	/**
	 * Total item count, taken only from the first page's response.
	 */
	private int totalSize;
	private int labelId;
	private int subjectId;
	private View viewFooter;
	private TextView tvNoMore;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_topic_list);
		viewFooter = LayoutInflater.from(this).inflate(R.layout.single_listview_footer, null);
		showActionBar(true);
		listView=(XListView) findViewById(R.id.topicListId);
		listView.setOnItemClickListener(this);
		listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		listView.setPullLoadEnable(this);
		listView.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), true, true));
		listView.addFooterView(viewFooter);
		tvNoMore=(TextView) viewFooter.findViewById(R.id.single_listview_footer);

		// City and coordinates come from the "location" preferences, and the city defaults to 1
		// when none is stored.
		SharedPreferences sp=getSharedPreferences("location", MODE_PRIVATE);
		cityId=sp.getInt("cityId", 1);
		String latitude=sp.getString("latitude", "");
		String longitude=sp.getString("longitude", "");
		// Unless both coordinates are stored, lat and lng fall back to 0.0, so the requests that
		// send them still have values.
		if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
			lat=Double.parseDouble(latitude);
			lng=Double.parseDouble(longitude);
		}else {
			lat=0.0;
			lng=0.0;
		}

		Intent intent = getIntent();
		req=intent.getIntExtra("req", 0);
		name=intent.getStringExtra("name");
		setActionBarName(name);
		type=intent.getIntExtra("type", 0);

		showLoadingDialog();
		switch (req) {
		case 1004:
			labelId=intent.getIntExtra("id", 0);
			reqData(cityId, labelId, pageNum);
			break;
		case 1005:
			// Within req 1005, type 2001 loads nearby activities and any other type loads the
			// member-count list.
			if (type==2001) {
				reqNearData();
			}else {
				reqAllLoveData();
			}
			break;
		case 1006:
			subjectId=intent.getIntExtra("id", 0);
			reqSubjectListData(subjectId);
			break;
		}

	}
	
	private void reqSubjectListData(int mSubjectId) {
		try {
			JSONObject obj = new JSONObject();
			// uid is sent only when a user is logged in; the other fields go with every request.
			if (AppData.getInstance().hasLogin()) {
				obj.put("uid", AppData.getInstance().getUserEntity().getId());
			}
			obj.put("subjectId", mSubjectId);
			obj.put("pageNum", pageNum);
			obj.put("cityId", cityId);
			obj.put("lng", lng);
			obj.put("lat", lat);
			// 获取项目
			ActivityReqUtil.subjectActivityList(this, this, handler, new GetActivityList(), "subjectActivityList", obj, true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
    /**
     * nearAtivity
     */
	private void reqNearData() {
		// Asks for activities near lat/lng in pages of 10, with a fixed area value of 20000; the
		// reply is parsed into a NearActivity.
		try {
			JSONObject obj = new JSONObject();
			obj.put("cityId", cityId);
			obj.put("lng", lng);
			obj.put("lat", lat);
			obj.put("area", 20000);
			obj.put("pageNum", pageNum);
			obj.put("pageSize", 10);
			// 获取项目
			ActivityReqUtil.nearby(this, this, handler, new NearActivity(), "getActivityList", obj, true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void reqAllLoveData() {
		try {
			JSONObject obj = new JSONObject();
			obj.put("cityId", cityId);
			obj.put("pageNum", pageNum);
			obj.put("pageSize", 10);
			// 获取项目
			ActivityReqUtil.maxMemberActivity(this, this, handler, new GetActivityList(), "maxMemberActivity", obj, true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * The parameters shadow the fields of the same name, and both callers pass those fields;
	 * expired items are excluded by sending isIncludeExpired as 0.
	 */
	private void reqData(int cityId, int labelId, int pageNum) {
		try {
			JSONObject obj = new JSONObject();
			obj.put("cityId", cityId);
			obj.put("labelId", labelId);
			obj.put("isIncludeExpired", 0);
			obj.put("pageNum", pageNum);
			obj.put("pageSize", 10);
			// 获取项目
			ActivityReqUtil.getActivityList(this, this, handler, new GetActivityList(), "getActivityList", obj, true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Receives each parsed response; a null output is ignored and leaves the loading dialog open.
	 */
	@Override
	public void onData(Object output, Object input) {
		if (output != null) {
			if(isLoadingDialogShowing()){
				dismissLoadingDialog();
			}
			// An adapter that already has items means this is a later page, so its items are
			// appended; otherwise the response is the first page and replaces lists.
			if (adapter != null && lists.size() != 0) {
				if (output instanceof GetActivityList) {
					listView.stopLoadMore();
					GetActivityList getActivityList = (GetActivityList) output;
					if (getActivityList.getData() != null && getActivityList.getData().getItems()!= null) {
						List<RespActiveEntity> moreLists =  getActivityList.getData().getItems();
						lists.addAll(moreLists);
						handler.sendEmptyMessage(0);
					}else {
						if (!getActivityList.getErrmsg().isEmpty()) {
							Toast.makeText(this, getActivityList.getErrmsg(), Toast.LENGTH_SHORT).show();
							return;
						}
					}
				}
				if (output instanceof NearActivity) {
					listView.stopLoadMore();
					NearActivity nearActivity = (NearActivity) output;
					if (nearActivity.getData()!= null) {
						List<RespActiveEntity> moreLists = nearActivity.getData().getItems();
						lists.addAll(moreLists);
						handler.sendEmptyMessage(0);
					}else {
						if (!nearActivity.getErrmsg().isEmpty()) {
							Toast.makeText(this, nearActivity.getErrmsg(), Toast.LENGTH_SHORT).show();
						}
					}
				}

			}else {
				if (output instanceof GetActivityList) {
					GetActivityList getActivityList = (GetActivityList) output;
					if (getActivityList.getData()!= null && getActivityList.getData().getItems() != null) {
						// The response's list becomes lists before message 0 is handled, so the
						// adapter created there wraps this very list.
						lists = getActivityList.getData().getItems();
						totalSize=getActivityList.getData().getTotal();
						handler.sendEmptyMessage(0);
					}else {
						if (!getActivityList.getErrmsg().isEmpty()) {
							Toast.makeText(this, getActivityList.getErrmsg(), Toast.LENGTH_SHORT).show();
							return;
						}
					}
				}
				if (output instanceof NearActivity) {
					NearActivity nearActivity = (NearActivity) output;
					if (nearActivity.getData()!= null) {
						lists = nearActivity.getData().getItems();
						totalSize=nearActivity.getData().getTotal();
						handler.sendEmptyMessage(0);
					}else {
						if (!nearActivity.getErrmsg().isEmpty()) {
							Toast.makeText(this, nearActivity.getErrmsg(), Toast.LENGTH_SHORT).show();
						}
					}
				}
			}
		}
	}

	/**
	 * Passed to every ActivityReqUtil call. Message 0 shows the current lists, creating the
	 * adapter the first time and only refreshing it afterwards.
	 */
	private Handler handler=new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:
				if (adapter==null) {
					adapter=new ListViewAdapter(TopicListActivity.this, lists);
					listView.setAdapter(adapter);
					dismissLoadingDialog();
				}else {
					adapter.notifyDataSetChanged();
				}
				break;
			// Message 1 is not sent from this class; it shows the errorMessage string from the
			// message data and closes the screen.
			case 1:
				dismissLoadingDialog();
				Bundle bundle=msg.getData();
				EUtil.showToast(TopicListActivity.this, (String)bundle.get("errorMessage"));
				finish();
				break;
			}
		};
	};

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		// Row positions are one ahead of the list indexes, so position 1 maps to lists.get(0); a
		// position past the data, such as the footer's, gives i >= lists.size() and is ignored.
		int i = position-1;
		if( i < lists.size()) {
			RespActiveEntity respActiveEntity = lists.get(i);
			Intent intent;
			// An entry whose getActivity() is above 1, for example 3, opens SelectPlaceActivity
			// with the current date as its start time; 0 or 1 opens GameDetailActivity.
			if (respActiveEntity.getActivity() > 1) {
				intent = new Intent(this, SelectPlaceActivity.class);
				intent.putExtra("activityId", respActiveEntity.getId());
				intent.putExtra("startTime", DateUtils.getStringToDate(DateUtils.getCurrentDate()));
			} else {
				intent = new Intent(this, GameDetailActivity.class);
				intent.putExtra("activityId", respActiveEntity.getId());
			}
			startActivity(intent);
		}
	}

	@Override
	public void onLoadMore() {
		// With totalSize 25 and pages of 10, pages 2 and 3 are requested, and once 25 items are
		// held the else branch runs. A type outside 2001 to 2004 still raises pageNum but sends no
		// request.
		if (lists.size()<totalSize) {
			pageNum+=1;
			if (type==2001) {
				reqNearData();
			}else if(type==2002){
				reqAllLoveData();
			}else if(type==2003){
				reqSubjectListData(subjectId);
			}else if(type==2004){
				reqData(cityId, labelId, pageNum);
			}
		}else {
			// All items are loaded, so the load indicator stops, pull-to-load is turned off and
			// the footer text and a toast are shown.
			listView.stopLoadMore();
			listView.disablePullLoad();
			tvNoMore.setVisibility(View.VISIBLE);
			Toast.makeText(this, "没有更多了哦~", Toast.LENGTH_SHORT).show();
		}
	}
}
