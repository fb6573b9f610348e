/*
 * Lists the masters linked to one activity, ten per page, and opens a master's profile when a row
 * is tapped. The first response builds the adapter over the returned list and records the total.
 * Later responses from load-more append to that same list. onLoadMore compares the loaded count
 * with the total to choose between requesting the next page and disabling loading, and the failure
 * handler undoes the page increment.
 */
package com.galtetra.uilib.user;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.galtetra.uilib.R;
import com.galtetra.uilib.user.adapter.MasterListAdapter;
import com.utils.api.IApiCallback;
import com.utils.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import lark.api.ActivityReqUtil;
import lark.model.RespMasterList;
import lark.model.obj.RespStationMaster;

import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.XListView;

import org.json.JSONException;
import org.json.JSONObject;

public class MasterList extends BaseActivity implements IApiCallback, AdapterView.OnItemClickListener,IXListViewLoadMore {

    private XListView listView;
    private int pageNum = 1;
    private List<RespStationMaster> lists = new ArrayList<>();
    private MasterListAdapter adapter;
    /**
     * Read from the activityId extra, 0 if it is absent, and sent with every page request.
     */
    private int activityId;
    /**
     * Total taken from the first response only; onLoadMore stops once the list reaches it.
     */
    private int totalSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_list);
        showActionBar(true);
        setActionBarName("全部达人");
        listView = (XListView) findViewById(R.id.master_listviewId);
        listView.setPullLoadEnable(this);
        listView.setOnItemClickListener(this);
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        activityId = getIntent().getIntExtra("activityId", 0);
        showLoadingDialog();
        reqData();
    }

    private void reqData() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("activityId", activityId);
            obj.put("pageNum", pageNum);
            obj.put("pageSize", 10);
            //获取该项目的达人
            ActivityReqUtil.getMasterList(this, this, handler, new RespMasterList(), "RespMasterList", obj, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onData(Object output, Object input) {
        if (null == output) return;
        if (isLoadingDialogShowing()) dismissLoadingDialog();
        // The first response is recognised by having no adapter and an empty list. Its items
        // replace lists and are given to the adapter, and later pages are appended to that same
        // object before notifyDataSetChanged.
        if (adapter == null && lists.size() == 0) {
            if (output instanceof RespMasterList) {
                RespMasterList masterList = (RespMasterList) output;
                lists = masterList.getData().getItems();
                totalSize = masterList.getData().getTotal();
                Log.i("info-info", lists.toString() + "," + lists.size());
                adapter = new MasterListAdapter(this, lists);
                listView.setAdapter(adapter);
            }
        } else {
            if (output instanceof RespMasterList) {
                RespMasterList masterList = (RespMasterList) output;
                listView.stopLoadMore();
                List<RespStationMaster> moreList = masterList.getData().getItems();
                lists.addAll(moreList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions are shifted by one, so clicked position 1 maps to lists index 0.
        MasterHomeActivity.invokeStartActivity(this, lists.get(position - 1).getId());
    }

    @Override
    public void onLoadMore() {
        // With 10 per page and a total of 25, pages 2 and 3 are requested; once 25 are loaded the
        // footer is disabled and a toast is shown.
        if (lists.size() < totalSize) {
            pageNum++;
            reqData();
        } else {
            listView.stopLoadMore();
            listView.disablePullLoad();
            Toast.makeText(getApplicationContext(), "已全部加载完毕", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The request failure path closes the loading dialog, stops the footer and rolls back the page.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            dismissLoadingDialog();
            listView.stopLoadMore();
            // If loading page 2 fails, pageNum goes back to 1, so the next onLoadMore asks for
            // page 2 again; pageNum never drops below 1.
            if (pageNum > 1) pageNum--;
        }
    };
}
