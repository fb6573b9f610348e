/*
 * Shows a paged feed of dynamics for the logged-in user near a stored location. Pull-to-refresh
 * and load-more both end in reqDynamicList, whose result lands in onData. isOnRefresh tells onData
 * whether to replace or append the shared list, and the returned page number and page count decide
 * whether more pages remain. The first refresh tries readCache before the network. Publishing,
 * deleting from a detail screen or returning from a user home page come back through
 * onActivityResult, and a public static flag checked in onResume triggers one reload.
 */
package com.galtetra.lark.found.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.galtetra.lark.R;
import com.galtetra.lark.found.ui.adapter.DynamicListAdapter;
import com.galtetra.uilib.user.ValidateActivity;
import com.utils.api.IApiCallback;
import com.utils.common.AppData;
import com.utils.common.EUtil;
import com.utils.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lark.api.ActivityReqUtil;
import lark.model.DynamicList;
import lark.model.obj.RespDynamicDetail;

import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.IXListViewRefreshListener;
import me.maxwin.view.XListView;

import org.json.JSONException;
import org.json.JSONObject;

public class DynamicActivity extends BaseActivity implements IApiCallback, IXListViewRefreshListener,
        IXListViewLoadMore {

    private XListView listviewDynamic;

    private DynamicListAdapter adapter;

    public static final int EQUEST_CODE_USER_HOME = 5;

    public static final int REQUEST_CODE_DETAIL_MORE = 3;

    public static final int REQUEST_CODE_MORE = 4;

    /**
     * Points at the most recently created instance; it is set in onCreate and never cleared here.
     */
    public static DynamicActivity instance;

    /**
     * Read once in onCreate from string preferences, falling back to fixed coordinates when none
     * are saved.
     */
    private Double lat;

    private Double lng;

    private final int PAGE_SIZE = 6;

    private final int TYPE = 0;

    private final int REQUEST_CODE_IMAGE = 1;

    private final int REQUEST_CODE_TXT = 2;

    private List<RespDynamicDetail> list;

    private TextView tvNullData;

    private DynamicList dynamicList = null;


    /**
     * True for a refresh, so onData clears the list before adding the page; false for load-more,
     * so the page is appended.
     */
    private boolean isOnRefresh;

    /**
     * Page count from the last response. It stays 0 before any response, so load-more then reports
     * no more pages.
     */
    private int pageCount;

    /**
     * The next page to request: after each response it becomes the server's page number plus one.
     */
    private int pageNum = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic);
        instance = this;
        showActionBar(true);
        setActionBarName("动态");

        ImageButton titleCamera = getActionBarRightImage(R.drawable.title_camera_bg);
        SharedPreferences sp = getSharedPreferences("location", MODE_PRIVATE);
        lat = Double.parseDouble(sp.getString("lat", "39.915116"));
        lng = Double.parseDouble(sp.getString("lng", "116.403948"));
        listviewDynamic = (XListView) findViewById(R.id.dynamic_listview);
        tvNullData = (TextView) findViewById(R.id.data_null);

        list = new ArrayList<RespDynamicDetail>();
        // The adapter is built over list itself, so onData's clear and addAll change what it
        // shows.
        adapter = new DynamicListAdapter(DynamicActivity.this, list);
        listviewDynamic.setAdapter(adapter);
        listviewDynamic.setPullRefreshEnable(this);
        listviewDynamic.setOverScrollMode(View.OVER_SCROLL_NEVER);
        listviewDynamic.startRefresh();

        titleCamera.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (AppData.getInstance().getUserEntity() != null) {
                    startActivityForResult(
                            new Intent(DynamicActivity.this, PublishDynamicActivity.class).putExtra(
                                    "publishType", 2),  REQUEST_CODE_IMAGE);
                } else {
                    EUtil.showToast("请登录~");
                    Intent intent = new Intent(DynamicActivity.this, ValidateActivity.class);
                    startActivity(intent);
                }
            }
        });

        titleCamera.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                if (AppData.getInstance().getUserEntity() != null) {
                    startActivityForResult(
                            new Intent(DynamicActivity.this, PublishDynamicActivity.class).putExtra(
                                    "publishType", 0), REQUEST_CODE_TXT);
                } else {
                    EUtil.showToast("请登录~");
                    Intent intent = new Intent(DynamicActivity.this, ValidateActivity.class);
                    startActivity(intent);
                }
                // Returning true consumes the long press, so the short-click handler does not also
                // start an image post.
                return true;
            }
        });

    }

    public static boolean refreshListFromDetail = false;

    // 为true时重新刷新列表
    @Override
    public void onResume() {
        super.onResume();
        if (refreshListFromDetail) {
            refreshListFromDetail = false;
            listviewDynamic.startRefresh();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {

            if (requestCode == REQUEST_CODE_IMAGE || requestCode == REQUEST_CODE_TXT) {
                listviewDynamic.startRefresh();
            } else if (requestCode == REQUEST_CODE_MORE) {
                // Deletion reports the item's position under index; a missing index removes
                // position 0.
                if (data.getBooleanExtra("isDelete", false)) {
                    list.remove(data.getIntExtra("index", 0));
                    adapter.refreshListView(this, list);
                }

            } else if (requestCode == REQUEST_CODE_DETAIL_MORE) {
                if (data.getBooleanExtra("isDelete", false)) {
                    list.remove(data.getIntExtra("index", 0));
                    adapter.refreshListView(this, list);
                }
            } else if (requestCode == EQUEST_CODE_USER_HOME) {
                listviewDynamic.startRefresh();
            }
        }
    }

    private void reqDynamicList(int pageNum) {

        // Without a logged-in user no request is sent, and both indicators are stopped so the list
        // does not stay in a loading state.
        if (AppData.getInstance().getUserEntity() == null) {
            listviewDynamic.stopRefresh(new Date());
            listviewDynamic.stopLoadMore();
            return;
        }
        JSONObject obj = new JSONObject();
        try {
            obj.put("uid", AppData.getInstance().getUserEntity().getId());
            obj.put("lng", lng);
            obj.put("lat", lat);
            obj.put("pageSize", PAGE_SIZE);
            obj.put("pageNum", pageNum);
            obj.put("type", TYPE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A null goes where a failure handler would, and this is passed as the callback, so the
        // response reaches onData.
        ActivityReqUtil.dynamicList(this, this, null, new DynamicList(), "dynamicList", obj, true);

    }

    private void readCache(int pageNum) {

        try {
            JSONObject obj = new JSONObject();
            try {
                obj.put("uid", AppData.getInstance().getUserEntity().getId());
                obj.put("lng", lng);
                obj.put("lat", lat);
                obj.put("pageSize", PAGE_SIZE);
                obj.put("pageNum", pageNum);
                obj.put("type", TYPE);
                // The return value of the same request call is used as cached data. If it is null,
                // lacks items, or anything throws (for example with no logged-in user), the page
                // is requested from the network instead.
                dynamicList =
                        (DynamicList) ActivityReqUtil.dynamicList(this, this, null, new DynamicList(),
                                "dynamicList", obj, true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (dynamicList != null && dynamicList.getData().getItems() != null) {

                List<RespDynamicDetail> cacheList = dynamicList.getData().getItems();
                if (adapter != null) {
                    adapter = null;
                }
                // The cached items get their own new adapter, set directly on the list view.
                adapter = new DynamicListAdapter(DynamicActivity.this, cacheList);
                listviewDynamic.setAdapter(adapter);
                int nextPageNum = pageNum + 1;
            } else {
                reqDynamicList(pageNum);
            }
        } catch (Exception e) {
            reqDynamicList(pageNum);
        }
    }

    @Override
    public void onLoadMore() {
        // Example: a response with page 1 of 3 leaves pageNum 2 and pageCount 3, so load-more asks
        // for 2, then 3. At 4 it shows the no-more toast and turns off pull loading.
        if (pageNum <= pageCount) {
            isOnRefresh = false;
            reqDynamicList(pageNum);
        } else {
            EUtil.showToast("没有更多了哦");
            listviewDynamic.disablePullLoad();
        }
    }

    @Override
    public void onRefresh() {
        isOnRefresh = true;
        // pageNum is still 1 before any response has arrived, so the first refresh tries the
        // cache. Once a response has moved it on, a refresh resets it to 1 and goes to the
        // network.
        if (pageNum == 1) {
            readCache(pageNum);
        } else {
            pageNum = 1;
            reqDynamicList(pageNum);
        }
        // Load-more is switched back on because onLoadMore may have disabled it at the last page.
        listviewDynamic.setPullLoadEnable(this);
    }

    @Override
    public void onData(Object output, Object input) {
        if (output != null) {
            DynamicList data = (DynamicList) output;
            if (data.getData() != null) {
                tvNullData.setVisibility(View.GONE);
                listviewDynamic.setVisibility(View.VISIBLE);
                // Both page values come from the server, so the next load-more follows the
                // server's numbering rather than a local counter.
                pageNum = data.getData().getPageNum() + 1;
                pageCount = data.getData().getPageCount();
                List<RespDynamicDetail> tempList = data.getData().getItems();
                if (isOnRefresh) {
                    listviewDynamic.stopRefresh(new Date());
                    list.clear();
                } else {
                    listviewDynamic.stopLoadMore();
                }

                list.addAll(tempList);

                if (adapter == null) {
                    adapter = new DynamicListAdapter(DynamicActivity.this, list);
                    listviewDynamic.setAdapter(adapter);
                } else {
                    adapter.refreshListView(DynamicActivity.this, list);
                }
            } else {
                listviewDynamic.stopRefresh(new Date());
                listviewDynamic.stopLoadMore();
                tvNullData.setVisibility(View.VISIBLE);
                listviewDynamic.setVisibility(View.GONE);
            }
        } else {
            // A null output only stops the indicators, leaving the current list on screen.
            listviewDynamic.stopRefresh(new Date());
            listviewDynamic.stopLoadMore();
        }
    }

}
