/*
 * Lists graded users for one product, identified by the productId intent extra, in a
 * pull-to-refresh XListView that loads PAGE_SIZE items per page through userGradePage. onRefresh
 * restarts at page 1 and onLoadMore requests the next page. Both route the result to onData, which
 * replaces or appends to the list shared with the adapter and advances pageNum. Loading more ends
 * once pageNum passes the pageCount from the last response.
 */
package com.galtetra.lark.im.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galtetra.lark.im.ui.adapter.EvaluateActivityMembersListAdapter;
import com.utils.api.IApiCallback;
import com.utils.common.AppData;
import com.utils.common.EUtil;
import com.utils.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lark.api.UserReqUtil;
import lark.model.UserGradePage;
import lark.model.obj.RespGradeUser;

import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.IXListViewRefreshListener;
import me.maxwin.view.XListView;

import org.json.JSONObject;

public class EvaluateActivityMembersListActivity extends BaseActivity implements IApiCallback, IXListViewRefreshListener, IXListViewLoadMore {
		
	private final static int PAGE_SIZE = 20;
	private XListView listView;
	private TextView tvNullData;

	/**
	 * Falls back to 0 when the intent has no productId extra, and is sent unchanged with every
	 * page request.
	 */
	private int productId;
	private EvaluateActivityMembersListAdapter adapter;
	private List<RespGradeUser> list;
	private boolean isOnRefresh = false;
	private int pageCount;
	/**
	 * 1-based number of the page to request next; only a successful response with non-null data
	 * advances it, so a page that failed is requested again.
	 */
	private int pageNum = 1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_evaluate_activitymembers_list);
		showActionBar(true);
		this.setActionBarName("评级");
		
		productId = getIntent().getIntExtra("productId", 0);
		listView = (XListView) findViewById(R.id.evaluate_activitymembers_listview);
		tvNullData = (TextView) findViewById(R.id.data_null);
		list = new ArrayList<RespGradeUser>();
		adapter = new EvaluateActivityMembersListAdapter(this, list);
		listView.setAdapter(adapter);
		listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		listView.setPullRefreshEnable(this);
		// The initial load is started through the list's refresh rather than by calling
		// userGradePage directly.
		listView.startRefresh();
	}

	
	@Override
	public void onData(Object output, Object input) {
		if(output!=null){
			UserGradePage userGradePage = (UserGradePage) output;
				
			if(userGradePage.isRet()){
				if (userGradePage.getData() != null) {
					tvNullData.setVisibility(View.GONE);
					listView.setVisibility(View.VISIBLE);
					// With pageCount 2: a refresh loads page 1 and pageNum becomes 2, one
					// load-more loads page 2 and leaves it at 3, and the next load-more sees 3 > 2
					// and stops.
					pageNum++;
					pageCount = userGradePage.getData().getPageCount();
					List<RespGradeUser> tempList = userGradePage.getData().getItems();
					// isOnRefresh decides whether this page replaces or extends the list, and
					// which loading indicator is stopped.
					if (isOnRefresh) {
						listView.stopRefresh(new Date());
						list.clear();
					} else {
						listView.stopLoadMore();
					}
					list.addAll(tempList);
					if (adapter == null) {
						adapter = new EvaluateActivityMembersListAdapter(this, list);
						listView.setAdapter(adapter);
					} else {
						adapter.notifyDataSetChanged();
					}
				} else {
					listView.stopRefresh(new Date());
					listView.stopLoadMore();
					// Null data swaps in the no-data text, but existing list entries are not
					// cleared.
					tvNullData.setVisibility(View.VISIBLE);
					listView.setVisibility(View.GONE);
				}
			} else {
				// The mode is not checked here, so both indicators are stopped.
				listView.stopRefresh(new Date());
				listView.stopLoadMore();
			}
		}else{
			listView.stopRefresh(new Date());
			listView.stopLoadMore();
		}
	}
	
	private void userGradePage(int pageNum) {
		try {
			JSONObject obj = new JSONObject();
			obj.put("uid", AppData.getInstance().getUserEntity().getId());
			obj.put("productId", productId);
			obj.put("pageNum", pageNum);
			obj.put("pageSize", PAGE_SIZE);

			// The request sits inside the try, so any exception while building the JSON skips the
			// call and only prints the stack trace.
			UserReqUtil.userGradePage(this,this,null,new UserGradePage(), "userGradePage",obj,true);
		} catch (Exception  e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onLoadMore() {
		isOnRefresh = false;
		if (pageNum <= pageCount) {
			userGradePage(pageNum);
		} else {
			EUtil.showToast("没有更多了哦");
			// Load-more stays off until onRefresh turns it back on with setPullLoadEnable.
			listView.disablePullLoad();
		}
	}

	@Override
	public void onRefresh() {
		isOnRefresh = true;
		pageNum = 1;
		userGradePage(pageNum);
		listView.setPullLoadEnable(this);
	}
	
}
