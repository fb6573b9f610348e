package com.galtetra.lark.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galtetra.lark.R;
import com.galtetra.lark.ui.adapter.MultipleListAdapter;
import com.utils.api.IApiCallback;
import com.utils.common.EUtil;
import com.utils.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lark.api.ActivityReqUtil;
import lark.model.ActivityMemberInfoList;
import lark.model.obj.PageProductMemberInfo;
import lark.model.obj.RespProductMemberInfo;

import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.IXListViewRefreshListener;
import me.maxwin.view.XListView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 报名详情 of an activity with several sessions (GameDetailActivity passes "activityId" and
 * "memberNum"): one row per session with its members; a row with members opens
 * SingleHaveSignedActivity for that session.
 */
public class MultipleHaveSignedActivity extends BaseActivity implements IXListViewRefreshListener, IXListViewLoadMore {

	private JSONObject jsonObject = new JSONObject();
	private PageProductMemberInfo pageProductMemberInfo;
	private List<RespProductMemberInfo> respProductMemberInfoList = new ArrayList<RespProductMemberInfo>();
	private int activityId;
	private int pageNum = 1;

	private XListView listHaveSigned;
	private MultipleListAdapter multipleListAdapter;

	IApiCallback iApiCallback = new IApiCallback() {

		@Override
		public void onData(Object output, Object input) {
			if (isLoadingDialogShowing()) {
				dismissLoadingDialog();
			}
			if (input.equals("onRefresh")) {
				respProductMemberInfoList.clear();
				multipleListAdapter.notifyDataSetChanged();
				listHaveSigned.stopRefresh(new Date());
			} else if (input.equals("onLoadMore")) {
				listHaveSigned.stopLoadMore();
			}
			if (output == null) {
				if (input.equals("onLoadMore")) {
					pageNum--;
				}
				EUtil.showToast("网络异常");
			} else if (output instanceof ActivityMemberInfoList) {
				pageProductMemberInfo = ((ActivityMemberInfoList) output).getData();
				if (pageProductMemberInfo != null && pageProductMemberInfo.getItems() != null) {
					respProductMemberInfoList.addAll(pageProductMemberInfo.getItems());
					multipleListAdapter.reFreshData(respProductMemberInfoList);
					listHaveSigned.setPullLoadEnable(MultipleHaveSignedActivity.this);
				}
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_multiple_have_signed);
		showActionBar(true);
		setActionBarName("报名详情");
		activityId = getIntent().getIntExtra("activityId", 0);
		TextView tvPeopleNum = getActionBarRightTXT(getIntent().getIntExtra("memberNum", 0) + "人");
		tvPeopleNum.setTextColor(getResources().getColor(R.color.txt_cccccc));
		tvPeopleNum.setTextSize(15);

		listHaveSigned = (XListView) findViewById(R.id.multiple_have_signed_list);
		multipleListAdapter = new MultipleListAdapter(this, respProductMemberInfoList);
		listHaveSigned.setAdapter(multipleListAdapter);
		listHaveSigned.setOverScrollMode(View.OVER_SCROLL_NEVER);
		listHaveSigned.setPullRefreshEnable(this);

		showLoadingDialog();
		requestData(1, "firstIn");
	}

	private void requestData(int page, String requestParam) {
		try {
			jsonObject.put("activityId", activityId);
			jsonObject.put("pageNum", page);
			jsonObject.put("pageSize", 20);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		ActivityReqUtil.activityMemberInfoList(this, iApiCallback, null, new ActivityMemberInfoList(), requestParam, jsonObject, true);
	}

	@Override
	public void onRefresh() {
		pageNum = 1;
		requestData(pageNum, "onRefresh");
	}

	@Override
	public void onLoadMore() {
		if (pageProductMemberInfo != null && respProductMemberInfoList.size() < pageProductMemberInfo.getTotal()) {
			requestData(++pageNum, "onLoadMore");
		} else {
			EUtil.showToast("没有更多了哦");
			listHaveSigned.disablePullLoadShowFooter();
		}
	}
}
