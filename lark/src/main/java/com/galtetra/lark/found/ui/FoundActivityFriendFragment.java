/*
 * Shows the friends' activity feed in a pull-to-refresh list that loads PAGE_SIZE items per page.
 * onRefresh and onLoadMore send the same request, and isOnRefresh tells onData whether to clear
 * the list or append to it. Paging comes from each reply: pageNum becomes the reply's page plus
 * one, and pageCount limits further loads. A reply with no data shows the empty view if nothing is
 * loaded yet, and otherwise ends paging.
 */
package com.galtetra.lark.found.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtetra.lark.found.ui.adapter.FoundActivityListAdapter;
import com.utils.api.IApiCallback;
import com.utils.common.AppData;
import com.utils.common.EUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lark.api.ActivityReqUtil;
import lark.model.obj.RespDynamicActivity;

import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.IXListViewRefreshListener;
import me.maxwin.view.XListView;

import org.json.JSONException;
import org.json.JSONObject;

public class FoundActivityFriendFragment extends Fragment implements IApiCallback, IXListViewRefreshListener, IXListViewLoadMore {

	private List<RespDynamicActivity> list = null;
	private XListView listviewActivityList;
	private FoundActivityListAdapter adapter;
	/**
	 * Sent as pageSize in every request; pageCount in the reply depends on it.
	 */
	private static int PAGE_SIZE = 6;
	private TextView tvNullData;

	private lark.model.DynamicActivity dynamicActivity = null;
	private boolean isOnRefresh = false;
	private int pageCount;
	private int pageNum = 1;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_found_activity_friend, null);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		listviewActivityList = (XListView) getView().findViewById(R.id.friends_activity_listview);
		tvNullData = (TextView) getView().findViewById(R.id.data_null);
		list = new ArrayList<RespDynamicActivity>();
		adapter = new FoundActivityListAdapter(getActivity(), 0, list);
		listviewActivityList.setAdapter(adapter);
		listviewActivityList.setPullRefreshEnable(this);
		listviewActivityList.setOverScrollMode(XListView.OVER_SCROLL_NEVER);
		// The first page comes from the list's refresh hook, not from a direct request.
		listviewActivityList.startRefresh();
	}

	private void reqDynamicActivity(int pageNum) {
		JSONObject obj = new JSONObject();
		try {
			obj.put("uid", AppData.getInstance().getUserEntity().getId());
			obj.put("optype", 0);
			obj.put("pageSize", PAGE_SIZE);
			obj.put("pageNum", pageNum);
			ActivityReqUtil.dynamicActivity(getActivity(), this, null,
					new lark.model.DynamicActivity(), "dynamicActivity", obj, true);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onData(Object output, Object input) {
		if (output != null) {
			// The result is cast without a type check, because this fragment makes only one kind
			// of request.
			lark.model.DynamicActivity data = (lark.model.DynamicActivity) output;
			if (data.getData() != null) {
				tvNullData.setVisibility(View.GONE);
				listviewActivityList.setVisibility(View.VISIBLE);
				// Example: a reply for page 2 with pageCount 3 sets pageNum to 3, so one more load
				// is allowed; after page 3 it becomes 4 and onLoadMore stops.
				pageNum = data.getData().getPageNum() + 1;
				pageCount = data.getData().getPageCount();
				List<RespDynamicActivity> tempList = data.getData().getItems();
				if (isOnRefresh) {
					listviewActivityList.stopRefresh(new Date());
					list.clear();
				}
				else {
					listviewActivityList.stopLoadMore();
				}
				list.addAll(tempList);
				if (adapter == null) {
					adapter = new FoundActivityListAdapter(getActivity(), 0, list);
					listviewActivityList.setAdapter(adapter);
				} else {
					adapter.refreshList(getActivity(), 0, list);
				}
			} else {
				listviewActivityList.stopRefresh(new Date());
				listviewActivityList.stopLoadMore();
				if(list.size()==0){
					tvNullData.setVisibility(View.VISIBLE);
					listviewActivityList.setVisibility(View.GONE);
				} else{
					EUtil.showToast("没有更多了哦");
					// Here list is non-empty, so a reply with no data is read as the end of the
					// list.
					listviewActivityList.disablePullLoad();
				} 
			}
		} else {
			listviewActivityList.stopRefresh(new Date());
			listviewActivityList.stopLoadMore();
		}
	}

	@Override
	public void onRefresh() {
		isOnRefresh = true;
		pageNum = 1;
		reqDynamicActivity(pageNum);
		// Turns pull-to-load back on, because it may have been disabled when the end of the list
		// was reached earlier.
		listviewActivityList.setPullLoadEnable(this);
	}

	@Override
	public void onLoadMore() {
		isOnRefresh = false;
		// pageNum already points to the next page from the last reply; before any reply, pageCount
		// is 0 and nothing is requested.
		if (pageNum <= pageCount) {
			reqDynamicActivity(pageNum);
		} else {
			EUtil.showToast("没有更多了哦");
			listviewActivityList.disablePullLoad();
		}
	}
}
