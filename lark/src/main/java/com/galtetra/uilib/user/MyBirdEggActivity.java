/*
 * Shows the signed-in user's paged bird-egg records in an XListView, under a header that displays
 * the count passed in through the "eggNum" intent extra. onCreate builds the views and requests
 * page 1. Every response, first page or later, arrives in iApiCallback, which appends the items to
 * respAccumulateBaseList and then either creates the adapter or refreshes it. onLoadMore reuses
 * the shared jsonObject and pageNum to ask for the next page of 20, until the list size reaches
 * the server's total.
 */
package com.galtetra.uilib.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galtetra.uilib.R;
import com.galtetra.uilib.user.adapter.BirdEggListAdapter;
import com.utils.api.IApiCallback;
import com.utils.common.AppData;
import com.utils.common.EUtil;
import com.utils.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import lark.api.UserReqUtil;
import lark.model.UserAccumulateList;
import lark.model.obj.BirdEggList;
import lark.model.obj.RespAccumulateBase;
import lark.model.obj.RespAccumulateParam;

import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.XListView;

import org.json.JSONException;
import org.json.JSONObject;

public class MyBirdEggActivity extends BaseActivity implements
		IXListViewLoadMore {

	/**
	 * One request body shared by every request; each call overwrites its uid, pageSize and pageNum
	 * keys before sending.
	 */
	private JSONObject jsonObject = new JSONObject();
	private BirdEggList birdEggList = new BirdEggList();
	private int uid;
	/**
	 * Page index last requested, one-based: requestData sends 1 literally, and onLoadMore
	 * pre-increments, so the first load-more asks for page 2.
	 */
	private int pageNum = 1;
	private TextView tvBirdEggNum;
	private XListView listViewBirdEgg;
	private List<RespAccumulateBase> respAccumulateBaseList = new ArrayList<>();
	private List<RespAccumulateParam> respAccumulateParamList = new ArrayList<>();
	private BirdEggListAdapter birdEggListAdapter;
	private View headerView;
	private String eggNum = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_bird_egg);
		uid = AppData.getInstance().getUserEntity().getId();
		eggNum = getIntent().getStringExtra("eggNum");
		initView();
		requestData();
		// The dialog is shown after the request is issued; onData dismisses it only if it is still
		// showing.
		showLoadingDialog();

	}

	private void initView() {

		showActionBar(true);
		setActionBarName("我的鸟蛋");
		// The rules button opens TriUrlActivity with triNum 3.
		getActionBarRightTXT("鸟蛋规则").setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent intent = new Intent(MyBirdEggActivity.this,
								TriUrlActivity.class);
						intent.putExtra("triNum", 3);
						startActivity(intent);
					}
				});

		headerView = LayoutInflater.from(this).inflate(
				R.layout.my_bird_egg_list_header, null);
		tvBirdEggNum = (TextView) headerView.findViewById(R.id.my_bird_egg_num);
		tvBirdEggNum.setText(eggNum);
		listViewBirdEgg = (XListView) findViewById(R.id.my_bird_egg_listview);
		// The header is added here, before onData first calls setAdapter, which ListView requires
		// before API 19.
		listViewBirdEgg.addHeaderView(headerView);

	}

	private void requestData() {
		try {
			jsonObject.put("uid", uid);
			jsonObject.put("pageSize", 20);
			jsonObject.put("pageNum", 1);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The tag string comes back as onData's input and tells it which kind of request finished.
		UserReqUtil.userAccumulateList(this, iApiCallback, null,
				new UserAccumulateList(), "onRefresh", jsonObject, true);

	}

	IApiCallback iApiCallback = new IApiCallback() {

		@Override
		public void onData(Object output, Object input) {
			if (isLoadingDialogShowing()) {
				dismissLoadingDialog();
			}
			if (output instanceof UserAccumulateList) {
				UserAccumulateList userAccumulateList = (UserAccumulateList) output;
				if (userAccumulateList.getData() != null) {
					birdEggList = userAccumulateList.getData();
					respAccumulateParamList = birdEggList.getAccumulateParams();
					List<RespAccumulateBase> newRespAccumulateBases = birdEggList
							.getPageObj().getItems();
					// Only load-more responses reset the footer; the first page has no pending
					// load-more to stop.
					if (input.equals("onLoadMore")) {
						listViewBirdEgg.stopLoadMore();
					}
					// Items are appended, so page 1 fills the empty list and later pages extend it
					// in order.
					respAccumulateBaseList.addAll(newRespAccumulateBases);
					if (birdEggListAdapter == null) {
						birdEggListAdapter = new BirdEggListAdapter(
								MyBirdEggActivity.this,
								respAccumulateParamList, respAccumulateBaseList);
						listViewBirdEgg.setAdapter(birdEggListAdapter);
					} else {
						birdEggListAdapter.notifyDataSetChanged();
					}
					// Load-more is enabled only once a page has arrived, with this activity as the
					// listener.
					listViewBirdEgg.setPullLoadEnable(MyBirdEggActivity.this);
				} else {
					EUtil.showToast("暂无数据");
				}
			}

		}
	};

	@Override
	public void onLoadMore() {
		// Example: with a total of 45, after two pages the list holds 40, which is less than 45,
		// so page 3 is requested; after that the list holds 45, so the toast shows and the footer
		// is disabled.
		if (respAccumulateBaseList.size() < birdEggList.getPageObj()
				.getTotal()) {
			try {
				jsonObject.put("uid", uid);
				jsonObject.put("pageSize", 20);
				jsonObject.put("pageNum", ++pageNum);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			UserReqUtil.userAccumulateList(this, iApiCallback, null,
					new UserAccumulateList(), "onLoadMore", jsonObject, true);
		} else {
			EUtil.showToast("没有更多了哦");
			listViewBirdEgg.disablePullLoadShowFooter();
		}
	}

}
