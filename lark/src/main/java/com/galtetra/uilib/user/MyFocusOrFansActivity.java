/*
 * Lists either the user's fans (intent extra "index" equal to 1) or the users they follow (any
 * other index) in a pull-to-refresh, load-more XListView backed by one shared respUserIconList.
 * onResume starts a list refresh, and onRefresh resets the current mode's page counter and
 * requests page 1. onLoadMore asks for the next page of 20 while fewer items are held than the
 * server total. Both request kinds report through iApiCallback, which tells them apart by the tag
 * string passed as input, then replaces or appends items, or falls back to freshNoData or a
 * network toast.
 */
package com.galtetra.uilib.user;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtetra.uilib.R;
import com.galtetra.uilib.user.adapter.FocusFansListAdapter;
import com.utils.api.IApiCallback;
import com.utils.common.AppData;
import com.utils.common.EUtil;
import com.utils.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lark.api.UserReqUtil;
import lark.model.UserFansList;
import lark.model.UserFavoriteList;
import lark.model.obj.RespUserIcon;

import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.IXListViewRefreshListener;
import me.maxwin.view.XListView;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFocusOrFansActivity extends BaseActivity implements
		IXListViewRefreshListener, IXListViewLoadMore {

	/**
	 * Shared request body; each request rewrites its uid, pageNum and pageSize before sending.
	 */
	private JSONObject jsonObject;
	private int uid, index;
	/**
	 * Separate page counters per mode; only the one matching index is read or changed.
	 */
	private int pageNumFans = 1, pageNumFavorite = 1;

	private List<RespUserIcon> respUserIconList = new ArrayList<>();
	private FocusFansListAdapter focusFansListAdapter;
	/**
	 * The last response of each kind is kept so that onLoadMore can compare the list size with its
	 * total.
	 */
	private UserFansList userFansList;
	private UserFavoriteList userFavoriteList;

	private XListView listView;
	private RelativeLayout layoutNo;
	private TextView textView;

	/**
	 * True until the first onRefresh, which also uses the request's return value directly instead
	 * of relying only on the callback.
	 */
	private boolean isFirst = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_focus_or_fans);
		showActionBar(true);
		jsonObject = new JSONObject();

		initView();

	}

	private void initView() {

		// A missing extra gives 0, which selects the follows mode.
		index = getIntent().getIntExtra("index", 0);
		uid = AppData.getInstance().getUserEntity().getId();
		if (index == 1) {
			setActionBarName("我的粉丝");
		} else {
			setActionBarName("我的关注");
		}

		listView = (XListView) findViewById(R.id.focus_fans_list);
		focusFansListAdapter = new FocusFansListAdapter(this, respUserIconList);
		listView.setAdapter(focusFansListAdapter);
		listView.setOverScrollMode(XListView.OVER_SCROLL_NEVER);
		// Only pull-to-refresh is enabled here; onData enables load-more once a page of data has
		// arrived.
		listView.setPullRefreshEnable(this);

		layoutNo = (RelativeLayout) findViewById(R.id.focus_fans_no_layout);
		textView = (TextView) findViewById(R.id.focus_fans_no_text);

	}
	
	@Override
	public void onResume(){
		
		// Asks the list to start a refresh on every resume, the first one included, so coming back
		// to the screen reloads page 1.
		listView.startRefresh();
		super.onResume();
		
	}

	IApiCallback iApiCallback = new IApiCallback() {
		
		@Override
		public void onData(Object output, Object input) {
			
			if (isLoadingDialogShowing()) {
				dismissLoadingDialog();
			}
			// A null output counts as a failure. A failed load-more rolls its page counter back so
			// the next attempt asks for the same page: for example, pageNumFans goes from 2 to 3
			// in onLoadMore and back to 2 here.
			if (output == null) {
				if (input.equals("onRefresh")) {
					listView.stopRefresh(new Date());
				} else if (input.equals("onLoadMore")) {
					listView.stopLoadMore();
					if (index == 1) {
						pageNumFans--;
					} else {
						pageNumFavorite--;
					}
				}
				EUtil.showToast("网络异常");
			} else {
				// The runtime type of output decides which stored response and which branch handle
				// it.
				if (output instanceof UserFavoriteList) {
					userFavoriteList = (UserFavoriteList) output;
					if (userFavoriteList.getData() != null) {
						List<RespUserIcon> newRespUserIcons = userFavoriteList
								.getData().getItems();
						// A refresh replaces the whole list with page 1; a load-more appends to
						// it.
						if (input.equals("onRefresh")) {
							respUserIconList.clear();
							listView.stopRefresh(new Date());
						} else if (input.equals("onLoadMore")) {
							listView.stopLoadMore();
						}
						respUserIconList.addAll(newRespUserIcons);
						focusFansListAdapter.reFreshData(respUserIconList);
						listView.setPullLoadEnable(MyFocusOrFansActivity.this);
						layoutNo.setVisibility(View.GONE);
					} else {
						freshNoData(input);
					}
				}
				if (output instanceof UserFansList) {
					userFansList = (UserFansList) output;
					if (userFansList.getData() != null) {
						List<RespUserIcon> newRespUserIcons = userFansList
								.getData().getItems();
						if (input.equals("onRefresh")) {
							respUserIconList.clear();
							listView.stopRefresh(new Date());
						} else if (input.equals("onLoadMore")) {
							listView.stopLoadMore();
						}
						respUserIconList.addAll(newRespUserIcons);
						focusFansListAdapter.reFreshData(respUserIconList);
						listView.setPullLoadEnable(MyFocusOrFansActivity.this);
						layoutNo.setVisibility(View.GONE);
					} else {
						freshNoData(input);
					}
				}
			}
			
		}
	};

	/**
	 * Handles a response whose data is null. A refresh empties the list and shows the empty layout
	 * with the mode's message; a load-more only resets the footer. The refresh indicator is
	 * stopped in both cases.
	 */
	private void freshNoData(Object input) {
		
		if (index == 1) {
			textView.setText("您还没有粉丝呢~");
		} else {
			textView.setText("您还没有关注呢~");
		}
		if (input.equals("onRefresh")) {
			respUserIconList.clear();
			layoutNo.setVisibility(View.VISIBLE);
		} else if (input.equals("onLoadMore")) {
			listView.stopLoadMore();
		}
		focusFansListAdapter.reFreshData(respUserIconList);
		listView.stopRefresh(new Date());
		
	}

	@Override
	public void onRefresh() {

		if (index == 1) {
			pageNumFans = 1;
			try {
				jsonObject.put("uid", uid);
				jsonObject.put("pageNum", pageNumFans);
				jsonObject.put("pageSize", 20);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			if (isFirst) {
				// On the first refresh, the call's return value is cast and, if it carries data,
				// shown at once; the callback still handles the same tag afterwards.
				userFansList = (UserFansList) UserReqUtil.userFansList(this,  iApiCallback,
						null, new UserFansList(), "onRefresh", jsonObject,true);
				if(userFansList != null && userFansList.getData() != null){
					// The list is cleared first so the page is not appended on top of earlier
					// items.
					respUserIconList.clear();
					respUserIconList.addAll(userFansList
							.getData().getItems());
					focusFansListAdapter
							.reFreshData(respUserIconList);
				}
				isFirst = false;
			} else {
				UserReqUtil.userFansList(this,  iApiCallback,  null,
						new UserFansList(), "onRefresh", jsonObject,true);
			}
		} else {
			pageNumFavorite = 1;
			try {
				jsonObject.put("uid", uid);
				jsonObject.put("pageNum", pageNumFavorite);
				jsonObject.put("pageSize", 20);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			if (isFirst) {
				userFavoriteList = (UserFavoriteList) UserReqUtil.userFavoriteList(this,
						 iApiCallback, null, new UserFavoriteList(),
						"onRefresh", jsonObject,true);
				if(userFavoriteList != null && userFavoriteList.getData() != null){
					respUserIconList
							.addAll(userFavoriteList.getData().getItems());
					focusFansListAdapter
							.reFreshData(respUserIconList);
				}
				isFirst = false;
			} else {
				UserReqUtil.userFavoriteList(this,  iApiCallback,
						null, new UserFavoriteList(), "onRefresh", jsonObject,true);
			}
		}
	}

	@Override
	public void onLoadMore() {

		// If index is 1 but userFansList is still null, control reaches the else branch below
		// instead.
		if (index == 1 && userFansList != null) {
			if (userFansList.getData() != null) {
				// Example: with a total of 25 and 20 items held, pageNumFans is pre-incremented to
				// 2 and that page is requested.
				if (respUserIconList.size() < userFansList.getData().getTotal()) {
					try {
						jsonObject.put("uid", uid);
						jsonObject.put("pageNum", ++pageNumFans);
						jsonObject.put("pageSize", 20);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					UserReqUtil.userFansList(this,  iApiCallback,
							null, new UserFansList(), "onLoadMore",
							jsonObject,true);
				} else {
					EUtil.showToast("没有更多了哦~");
					listView.disablePullLoadShowFooter();

				}
			} else {
				// When the stored response had no data, load-more is turned off with no footer,
				// unlike the end-of-list case, which keeps the footer visible.
				listView.disablePullLoad();
			}

		} else {
			if (userFavoriteList != null) {
				if (userFavoriteList.getData() != null) {
					if (respUserIconList.size() < userFavoriteList.getData()
							.getTotal()) {
						try {
							jsonObject.put("uid", uid);
							jsonObject.put("pageNum", ++pageNumFavorite);
							jsonObject.put("pageSize", 20);
						} catch (JSONException e) {
							e.printStackTrace();
						}
						UserReqUtil.userFavoriteList(this,  iApiCallback,
								null, new UserFavoriteList(), "onLoadMore",
								jsonObject,true);
					} else {
						EUtil.showToast("没有更多了哦~");
						listView.disablePullLoadShowFooter();
					}
				} else {
					// Same rule as in fans mode: with no data in the stored follows response,
					// load-more is switched off entirely.
					listView.disablePullLoad();
				}
			}
		}

	}

}
