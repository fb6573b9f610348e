/*
 * Shows the signed-in user's orders in a list that can be pulled down to refresh and pulled up to
 * load more. onCreate builds the list and an adapter over the shared `lists`, starts a refresh and
 * calls readCache for page 1. readCache uses the value that PayReqUtil.orderList returns directly
 * and falls back to reqData when that gives nothing. reqData ignores the returned value, so server
 * pages arrive in onData. There, pullDownToRefresh decides whether a page replaces or extends
 * `lists`, and the response's page fields set pageNum and pageCount, which drive onLoadMore.
 */
package com.galtetra.uilib.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtetra.uilib.R;
import com.galtetra.uilib.user.adapter.OrderListsAdapter;
import com.utils.api.IApiCallback;
import com.utils.common.AppData;
import com.utils.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lark.api.PayReqUtil;
import lark.model.OrderList;
import lark.model.obj.RespMyOrderEntity;
import lark.model.obj.RespUserEntity;

import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.IXListViewRefreshListener;
import me.maxwin.view.XListView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的活动列表界面
 * 
 */
public class OrderListsActivity extends BaseActivity implements IApiCallback,
		IXListViewRefreshListener, IXListViewLoadMore {

	public static boolean refreshList = false;
	private OrderListsAdapter adapter;
	private XListView listView;
	private View viewFooter;
	private LinearLayout tvNull;
	private TextView tvNoMore;
	public static int CODE_ACOK = 1;
	public static int CODE_REFUNDING = 2;
	public static int CODE_REFUND = 3;
	private List<RespMyOrderEntity> lists;
	private OrderList orderList;
	/**
	 * Total pages reported by the last non-empty response; it starts at 0, so a load-more before
	 * any response sees pageNum 1 > 0 and shows the no-more footer.
	 */
	private int pageCount;
	/** 当前页 **/
	private int pageNum = 1;
	/**
	 * Set by onRefresh (true) and onLoadMore (false); onData reads it to clear `lists` before
	 * adding a page, or to append to it.
	 */
	private boolean pullDownToRefresh = true;
	private int uid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_lists);

		// ActionBar
		showActionBar(true);
		setActionBarName("我的活动");

		RespUserEntity userEntity = AppData.getInstance().getUserEntity();
		// Read once here and sent as "uid" with every cache and server request.
		this.uid = userEntity.getId();

		// ListView
		viewFooter = LayoutInflater.from(this).inflate(
				R.layout.footer_listview_nomore, null);
		tvNull = (LinearLayout) findViewById(R.id.tvOrderListNull);
		listView = (XListView) findViewById(R.id.listViewOrderList);
		listView.addFooterView(viewFooter);
		tvNoMore = (TextView) findViewById(R.id.listview_footer_nomore);
		listView.setOverScrollMode(View.OVER_SCROLL_NEVER); // 解决listview上下有空白的问题
		listView.setPullRefreshEnable(this); // 下拉刷新
		lists = new ArrayList<>();
		// The adapter is built over `lists` itself, and onData later passes that same list to
		// refreshList after changing it.
		adapter = new OrderListsAdapter(this, lists);
		listView.setAdapter(adapter);

		listView.startRefresh();// 先从缓存加载，然后从服务器取数据刷新

		// Fills the adapter from the result for page 1 when one comes back, otherwise requests
		// page 1 from the server.
		readCache(1);

	}

	@Override
	public void onResume() {
		// Reloads from page 1 every time the activity comes back to the front.
		listView.startRefresh();
		super.onResume();
	}

	/**
	 * @Description: 加载缓存
	 */
	private void readCache(int pageNum) {
		try {
			JSONObject obj = new JSONObject();
			try {
				obj.put("uid", uid);
				obj.put("pageNum", pageNum);

				// The returned object is used at once as the cached result; it may be null, which
				// sends control to reqData below.
				this.orderList = (OrderList) PayReqUtil.orderList(this, this, null,
						new OrderList(), "orderList", obj, false);
			} catch (JSONException e) {
				e.printStackTrace();
			}

			// getData() is not null-checked here; a NullPointerException from it is caught by the
			// outer catch, which also falls back to reqData.
			if (orderList != null && orderList.getData().getItems() != null) {
				List<RespMyOrderEntity> cacheList = orderList.getData()
						.getItems();
				// Pull-up loading is enabled only for more than 10 items: 11 cached items enable
				// it, 10 do not.
				if (cacheList.size() > 10) {
					listView.setPullLoadEnable(this);
				}
				if (adapter == null) {
					adapter = new OrderListsAdapter(this, cacheList);
					listView.setAdapter(adapter);
				} else {
					// The cached items go to the adapter but are not added to `lists`, so `lists`
					// holds only server pages.
					adapter.refreshList(this, cacheList);
				}

			} else {
				reqData(pageNum);
			}
		} catch (Exception e) {
			reqData(pageNum);
		}
	}

	/*
	 * 上拉加载更多
	 */
	@Override
	public void onLoadMore() {
		pullDownToRefresh = false;
		// pageNum is the next page to fetch. After page 2 of 3 it is 3, and 3 <= 3 requests it.
		// After page 3 it is 4, so loading stops and the footer appears.
		if (pageNum <= pageCount) {
			reqData(pageNum);
		} else {
			listView.disablePullLoad();
			tvNoMore.setVisibility(View.VISIBLE);
		}

	}

	/*
	 * 刷新数据
	 */
	@Override
	public void onRefresh() {
		pullDownToRefresh = true;
		// A refresh always starts again from page 1. Load-more is re-enabled only if more than 10
		// items are already shown, and the no-more footer is hidden.
		reqData(1);
		if (lists.size() > 10) {
			listView.setPullLoadEnable(this);
		}
		tvNoMore.setVisibility(View.GONE);
	}

	private void reqData(int pageNum) {
		try {
			JSONObject obj = new JSONObject();
			obj.put("uid", uid);
			obj.put("pageNum", pageNum);

			PayReqUtil.orderList(this, this, null, new OrderList(),
					"orderList", obj, true);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onData(Object output, Object input) {
		this.dismissLoadingDialog();
		// A null output ends both the refresh and the load-more animations, but only when the
		// request tag is "orderList".
		if (output == null) {
			if (input.equals("orderList")) {
				// 刷新list
				listView.stopRefresh(new Date());
				listView.stopLoadMore();
			}
		} else {
			if (output != null) {
				OrderList orderList = (OrderList) output;
				if (orderList.getData() != null) {
					if (orderList.getData().getItems() != null
							&& orderList.getData().getItems().size() != 0) {
						listView.setVisibility(View.VISIBLE);
						tvNull.setVisibility(View.GONE);
						if (orderList.getData().getItems().size() > 10) {
							listView.setPullLoadEnable(this);
						}
						// For example, a response with pageNum 1 and pageCount 3 sets the next
						// page to 2 and the total to 3.
						pageNum = orderList.getData().getPageNum() + 1;
						pageCount = orderList.getData().getPageCount();
						List<RespMyOrderEntity> tempList = orderList.getData()
								.getItems();
						// A refresh empties `lists` before the new page is added, so page 1
						// replaces everything; a load-more keeps the earlier pages.
						if (pullDownToRefresh) {
							listView.stopRefresh(new Date());
							lists.clear();
						} else {
							listView.stopLoadMore();
						}
						
						lists.addAll(tempList);
						if (adapter == null) {
							adapter = new OrderListsAdapter(this, lists);
							listView.setAdapter(adapter);
						} else {
							adapter.refreshList(this, lists);
						}
					} else {
						// Any response with no items, including an empty load-more page, hides the
						// whole list and shows the empty view.
						listView.stopRefresh(new Date());
						listView.stopLoadMore();
						listView.setVisibility(View.GONE);
						tvNull.setVisibility(View.VISIBLE);
					}
				} else {
					listView.stopRefresh(new Date());
					listView.stopLoadMore();
					listView.setVisibility(View.GONE);
					tvNull.setVisibility(View.VISIBLE);
				}
			}
		}
	}
}
