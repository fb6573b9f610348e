/*
 * Shows the current user's comment and reply messages in a pull-to-refresh XListView, fetched page
 * by page through getRespMessage. onRefresh and onLoadMore set isOnRefresh and call getMessage,
 * and the response comes back in onData. onData either replaces or appends to the list it shares
 * with the adapter, then advances pageNum. pageNum and pageCount together decide when load-more
 * stops.
 */
package com.galtetra.lark.im.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galtetra.lark.im.ui.adapter.CommentReplyAdapter;
import com.utils.api.IApiCallback;
import com.utils.common.AppData;
import com.utils.common.EUtil;
import com.utils.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lark.api.ActivityReqUtil;
import lark.model.GetRespMessage;
import lark.model.obj.RespMessage;

import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.IXListViewRefreshListener;
import me.maxwin.view.XListView;

import org.json.JSONException;
import org.json.JSONObject;

public class CommentReplyActivity extends BaseActivity implements IApiCallback, IXListViewRefreshListener, IXListViewLoadMore {
		
	private final static int PAGE_SIZE = 10;
	private XListView listView;
	private TextView tvNullData;
	private CommentReplyAdapter adapter;
	private List<RespMessage> list;
	private boolean isOnRefresh = false;
	/**
	 * Total page count from the last successful response; it stays 0 until one arrives.
	 */
	private int pageCount;
	/**
	 * 1-based number of the next page to request; only a successful response with non-null data
	 * moves it forward.
	 */
	private int pageNum = 1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_comment_reply);
		showActionBar(true);
		this.setActionBarName("评论/回复");

		tvNullData = (TextView) findViewById(R.id.data_null);
		listView = (XListView) findViewById(R.id.consultation_reply_listview);
		list = new ArrayList<RespMessage>();
		adapter = new CommentReplyAdapter(this, list);
		listView.setAdapter(adapter);
		listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		listView.setPullRefreshEnable(this);
		// The first load is started through the list's refresh rather than by calling getMessage
		// directly.
		listView.startRefresh();
	}
	
	 
	@Override
	public void onData(Object output, Object input) {
		if(output!=null){
			GetRespMessage getRespMessage = (GetRespMessage) output;
				
			if(getRespMessage.isRet()){
				if (getRespMessage.getData() != null) {
					tvNullData.setVisibility(View.GONE);
					listView.setVisibility(View.VISIBLE);
					// Example with pageCount 3: a refresh loads page 1 and pageNum becomes 2, two
					// load-mores load pages 2 and 3 and leave it at 4, and the next load-more
					// fails the check in onLoadMore.
					pageNum++;
					pageCount = getRespMessage.getData().getPageCount();
					List<RespMessage> tempMessage = getRespMessage.getData().getItems();
					// A refresh replaces the shared list's contents and a load-more appends to
					// them; only the indicator for the current mode is stopped.
					if (isOnRefresh) {
						listView.stopRefresh(new Date());
						list.clear();
					} else {
						listView.stopLoadMore();
					}
					list.addAll(tempMessage);
					if (adapter == null) {
						adapter = new CommentReplyAdapter(this, list);
						listView.setAdapter(adapter);
					} else {
						adapter.notifyDataSetChanged();
					}
				} else {
					// Null data hides the list, but entries already in it are kept.
					tvNullData.setVisibility(View.VISIBLE);
					listView.setVisibility(View.GONE);
					listView.stopRefresh(new Date());
					listView.stopLoadMore();
				}
			} else {
				// The request mode isn't checked on failure paths, so both indicators are stopped;
				// pageNum is unchanged, so a retry asks for the same page.
				listView.stopRefresh(new Date());
				listView.stopLoadMore();
			}
		}else{
			listView.stopRefresh(new Date());
			listView.stopLoadMore();
		}
	}
	
	private void getMessage(int pageNum) {
		JSONObject obj = new JSONObject();
		try {
			obj.put("uid", AppData.getInstance().getUserEntity().getId());
			obj.put("msgType", 2);
			obj.put("pageNum", pageNum);
			obj.put("pageSize", PAGE_SIZE);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		ActivityReqUtil.getRespMessage(this, this, null,new GetRespMessage(), "getRespMessage", obj, true);
	}

	@Override
	public void onLoadMore() {
		isOnRefresh = false;
		if (pageNum <= pageCount) {
			getMessage(pageNum);
		} else {
			EUtil.showToast("没有更多了哦");
			// Load-more stays disabled until the next onRefresh re-enables it.
			listView.disablePullLoad();
		}
	}

	@Override
	public void onRefresh() {
		isOnRefresh = true;
		pageNum = 1;
		getMessage(pageNum);
		listView.setPullLoadEnable(this);
	}
	
}
