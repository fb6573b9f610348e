/*
 * Shows a paged list of "follows me" messages fetched from the server, with this activity acting
 * as the request callback. Pull-to-refresh and load-more on the XListView call getMessage with the
 * next page number. onData then either replaces or appends the rows, depending on isOnRefresh, and
 * stores the page count that onLoadMore checks before asking for more. Calling startRefresh in
 * onCreate starts the first pull-refresh cycle.
 */
package com.galtetra.lark.im.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galtetra.lark.im.ui.adapter.PayAttentionMeAdapter;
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

/**
 * 关注我的列表
 */
public class PayAttentionToMeActivity extends BaseActivity implements IApiCallback, IXListViewRefreshListener,
        IXListViewLoadMore {

    private static final int PAGE_SIZE = 20;
    private XListView listView;
    private List<RespMessage> list;
    private PayAttentionMeAdapter adapter;
    private TextView tvNullData;

    /**
     * This is the next page to request, starting at 1. It moves forward only when a page arrives
     * with data. For example, after refreshing page 1 with pageCount 3, it is 2; after pages 2 and
     * 3 load, it is 4, which is more than 3, so load-more stops.
     */
    private int pageNum = 1;
    private int pageCount;
    /**
     * This flag is set by whichever gesture started the request. onData reads it to choose between
     * clearing the list and stopping the refresh header, or appending and stopping the load-more
     * footer.
     */
    private boolean isOnRefresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_attention_list);
        showActionBar(true);
        setActionBarName("关注我的");
        tvNullData = (TextView) findViewById(R.id.data_null);
        listView = (XListView) findViewById(R.id.pay_attention_listview);
        list = new ArrayList<RespMessage>();
        adapter = new PayAttentionMeAdapter(this, list);
        listView.setAdapter(adapter);
        // 去除推拉蓝光
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        listView.setPullRefreshEnable(this);
        listView.startRefresh();

    }

    @Override
    public void onData(Object output, Object input) {
        List<RespMessage> tempMessage = null;
        if (output != null) {
            GetRespMessage getRespMessage = (GetRespMessage) output;
            if (getRespMessage.isRet()) {

                // 确保从网络获取的数据集合内有内容
                if (getRespMessage.getData() != null) {
                    tvNullData.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                    pageNum++;
                    pageCount = getRespMessage.getData().getPageCount();
                    tempMessage = getRespMessage.getData().getItems();
                    // The old rows are cleared only once the refresh response has data, so they
                    // stay visible while the request is in progress.
                    if (isOnRefresh) {
                        listView.stopRefresh(new Date());
                        list.clear();
                    } else {
                        listView.stopLoadMore();
                    }
                    list.addAll(tempMessage);

                    if (adapter == null) {
                        adapter = new PayAttentionMeAdapter(PayAttentionToMeActivity.this, list);
                        listView.setAdapter(adapter);
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    tvNullData.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                    listView.stopRefresh(new Date());
                    listView.stopLoadMore();
                }
            } else {
                // When the request fails or there is no response, only the indicators are stopped;
                // the rows already shown and pageNum stay as they were.
                listView.stopRefresh(new Date());
                listView.stopLoadMore();
            }
        } else {
            listView.stopRefresh(new Date());
            listView.stopLoadMore();
        }
    }

    /**
     * 网络获取关注我的消息
     */
    private void getMessage(int pageNum) {

        // 向网络传参
        JSONObject obj = new JSONObject();
        try {

            // 用户id
            obj.put("uid", AppData.getInstance().getUserEntity().getId());

            // 消息种类 此为关注我的类别标识
            obj.put("msgType", 3);

            // 第几页 从1开始
            obj.put("pageNum", pageNum);
            obj.put("pageSize", PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ActivityReqUtil
                .getRespMessage(this, this, null, new GetRespMessage(), "getRespMessage", obj, true);

    }

    @Override
    public void onLoadMore() {
        isOnRefresh = false;
        if (pageNum <= pageCount) {
            getMessage(pageNum);
        } else {
            EUtil.showToast("没有更多了哦");
            // Pull-load is turned off once every page has loaded, and onRefresh turns it back on
            // after resetting to page 1.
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
