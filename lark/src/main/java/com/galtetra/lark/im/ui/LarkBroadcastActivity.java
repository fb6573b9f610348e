/*
 * Shows a paged list of broadcast messages for the current user. onCreate builds the list and
 * adapter and starts a refresh on the list view. onRefresh and onLoadMore both request a page
 * through getMessage. onData receives the response and either replaces or extends the list. The
 * four fields list, pageNum, pageCount and isOnRefresh are shared by all of these steps.
 */
package com.galtetra.lark.im.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galtetra.lark.im.ui.adapter.BroadcastListAdapter;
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

public class LarkBroadcastActivity extends BaseActivity implements IApiCallback, IXListViewRefreshListener, IXListViewLoadMore {

    private XListView listView;

    private BroadcastListAdapter adapter;
    /**
     * onData clears and refills this same list object, then notifies the adapter, instead of
     * assigning a new list.
     */
    private List<RespMessage> list;
    private boolean isOnRefresh = false;
    private final static int PAGE_SIZE = 20;
    /**
     * pageNum is the next page to request. It starts at 1 and rises only after a response that
     * carries data.
     */
    private int pageNum = 1, pageCount;

    private TextView tvNullData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lark_broadcast);
        showActionBar(true);
        setActionBarName("百灵鸟广播");

        tvNullData = (TextView) findViewById(R.id.data_null);

        listView = (XListView) findViewById(R.id.broadcast_listview);
        list = new ArrayList<>();
        adapter = new BroadcastListAdapter(this, list);

        listView.setAdapter(adapter);
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Only the refresh listener is registered here; the load-more listener is registered in
        // onRefresh.
        listView.setPullRefreshEnable(this);
        listView.startRefresh();
    }

    @Override
    public void onData(Object output, Object input) {
        // 设置刷新数据
        if (output != null) {
            GetRespMessage rec_Resp = (GetRespMessage) output;
            if (rec_Resp.isRet()) {
                if (rec_Resp.getData() != null) {
                    tvNullData.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                    // Example with pageCount 3: refresh loads page 1 and pageNum becomes 2.
                    // Load-more then fetches pages 2 and 3, leaving pageNum at 4. Because 4 > 3,
                    // the next onLoadMore shows the toast instead of requesting.
                    pageNum++;
                    pageCount = rec_Resp.getData().getPageCount();
                    List<RespMessage> tempMessage = rec_Resp.getData().getItems();
                    // isOnRefresh is set before each request, so it decides whether this page
                    // replaces the list or is appended to it.
                    if (isOnRefresh) {
                        listView.stopRefresh(new Date());
                        list.clear();
                    } else {
                        listView.stopLoadMore();
                    }
                    list.addAll(tempMessage);
                    // 适配器为空时重新创建
                    if (adapter == null) {
                        adapter = new BroadcastListAdapter(this, list);
                        listView.setAdapter(adapter);
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // A successful response with no data swaps in the empty view but leaves the
                    // list contents and pageNum unchanged.
                    tvNullData.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                    listView.stopRefresh(new Date());
                    listView.stopLoadMore();
                }
            } else {
                // A failed or missing response only ends both indicators, so the next load-more
                // asks for the same page again.
                listView.stopRefresh(new Date());
                listView.stopLoadMore();
            }
        } else {
            listView.stopRefresh(new Date());
            listView.stopLoadMore();
        }
    }

    /**
     * 获取广播
     *
     * @param curPageNum 页码
     */
    private void getMessage(int curPageNum) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("uid", AppData.getInstance().getUserEntity().getId());
            // 广播
            obj.put("msgType", 1);
            obj.put("pageNum", curPageNum);
            obj.put("pageSize", PAGE_SIZE);
        } catch (JSONException e) {
            // On a JSON error the request is still sent with whatever fields were put.
            e.printStackTrace();
        }
        // 获取
        ActivityReqUtil.getRespMessage(LarkBroadcastActivity.this, this, null, new GetRespMessage(), "getRespMessage", obj, true);
    }

    @Override
    public void onLoadMore() {
        // The flag is cleared even when no request is sent, so onData treats the next response as
        // an append unless onRefresh runs first.
        isOnRefresh = false;
        //设置是否还有更多刷新
        if (pageNum <= pageCount) {
            getMessage(pageNum);
        } else {
            EUtil.showToast("没有更多了哦");
            listView.disablePullLoad();
        }
    }

    @Override
    public void onRefresh() {
        isOnRefresh = true;
        // The reset and setPullLoadEnable together undo an earlier disablePullLoad once the last
        // page was reached.
        pageNum = 1;
        getMessage(pageNum);
        //重新启用加载更多
        listView.setPullLoadEnable(this);
    }
}
