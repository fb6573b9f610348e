/*
 * Shows the signed-in user's own dynamics, twenty per page, in a pull-to-refresh list, following
 * the same request, response and cache-fallback flow as the favorites screen. reqData sends the
 * request with type 1 and the stored coordinates, and onData either replaces or extends lists
 * depending on pullDownToRefresh. Unlike the favorites screen, a refresh starting at page 1 tries
 * the cache first and only goes to the network when the cache misses. Deleted items come back
 * through onActivityResult, which drops the row locally, and refreshListFromDetail lets a caller
 * make the next onResume skip its refresh.
 */
package com.galtetra.uilib.user;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtetra.uilib.R;
import com.galtetra.uilib.user.adapter.MyDynamicsAdapter;
import com.utils.api.IApiCallback;
import com.utils.common.AppData;
import com.utils.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lark.api.ActivityReqUtil;
import lark.model.DynamicList;
import lark.model.obj.Page;
import lark.model.obj.RespDynamicDetail;
import lark.model.obj.RespUserEntity;

import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.IXListViewRefreshListener;
import me.maxwin.view.XListView;

import org.json.JSONException;
import org.json.JSONObject;

public class MyPagerDynamicsActivity extends BaseActivity implements IApiCallback, IXListViewRefreshListener, IXListViewLoadMore {
    private XListView listviewDynamic;
    private MyDynamicsAdapter adapter;
    private View viewFooter;
    private List<RespDynamicDetail> lists;
    private int pageCount;
    /**
     * Next page to request, set to the last received page number plus one.
     */
    private int pageNum = 1;
    private int uid;
    private Page<RespDynamicDetail> page;
    private Double lat,lng;
    private DynamicList dynamicList;
    /**
     * Points at the live activity; onDestroy clears it only if it still points here, so a newer
     * instance keeps its reference.
     */
    public static MyPagerDynamicsActivity instance;

    /**
     * True while the pending request came from a pull-down refresh; decides whether onData
     * replaces or appends.
     */
    private boolean pullDownToRefresh = false;
    /**
     * Set when the cache had no usable page; it stops onData from reading the cache again until a
     * list response arrives.
     */
    private boolean cacheMissed = false;
    private LinearLayout tvNull;
    private TextView tvNoMore;
    /**
     * When true, the next onResume clears it and skips starting a refresh, keeping the current
     * list and scroll.
     */
    public static boolean refreshListFromDetail = false;
    /**
     * Request code checked in onActivityResult; results for other codes are ignored.
     */
    public static final int REQUEST_CODE_MORE = 4;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_pager_dynamics);
        instance = this;
        showActionBar(true);
        setActionBarName("我的动态");
        RespUserEntity userEntity = AppData.getInstance().getUserEntity();
        uid = userEntity.getId();
        
        SharedPreferences sp = getSharedPreferences("location", Context.MODE_PRIVATE);
        lat = Double.parseDouble(sp.getString("latitude", "0.0"));
        lng = Double.parseDouble(sp.getString("longitude", "0.0"));
        viewFooter = LayoutInflater.from(this).inflate(R.layout.footer_listview_nomore, null);
        tvNull = (LinearLayout) findViewById(R.id.tvMyDynamicsNull);
        
        listviewDynamic = (XListView) findViewById(R.id.listviewMyPagerDynamics);
        listviewDynamic.addFooterView(viewFooter);
        tvNoMore = (TextView) findViewById(R.id.listview_footer_nomore);
        listviewDynamic.setOverScrollMode(View.OVER_SCROLL_NEVER);
        listviewDynamic.setPullRefreshEnable(this);
        lists = new ArrayList<RespDynamicDetail>();
        adapter = new MyDynamicsAdapter(this, lists);
        listviewDynamic.setAdapter(adapter);
        listviewDynamic.startRefresh();
        // pullDownToRefresh is false here, so the first page is appended to the empty list.
        reqData(1);
    }
    
    @Override
    public void onResume()
    {
        super.onResume();
        if (refreshListFromDetail) {
            refreshListFromDetail = false;
        } else {
            listviewDynamic.startRefresh();  
        }
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK){
            switch (requestCode) {
                case REQUEST_CODE_MORE:
                    // Only an OK result with isDelete true changes the list; the "index" extra
                    // gives the row position, defaulting to 0.
                    boolean isDelete = data.getBooleanExtra("isDelete", false);
                    if(isDelete) {
                        // The int argument selects List.remove by position, not by object.
                        lists.remove(data.getIntExtra("index", 0));
                        adapter.refreshList(this, lists);
                    }
                    break;
                default:
                    break;
            }
        }
    }
    
    private void readCache(int pageNum) {
        try {
            JSONObject obj = new JSONObject();
            try {
                // The uid is read from AppData again here; onCreate stored the same value in the
                // uid field.
                obj.put("uid", AppData.getInstance().getUserEntity().getId());
                obj.put("lng", lng);
                obj.put("lat", lat);
                obj.put("pageSize", 20);
                obj.put("pageNum", pageNum);
                obj.put("type", 1);
                dynamicList = (DynamicList)ActivityReqUtil.dynamicList(this, this, null, new DynamicList(), "dynamicDynamicList", obj, false);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // If getData() is null this line throws, and the outer catch treats it as a cache
            // miss.
            if (dynamicList != null && dynamicList.getData().getItems() != null) {
                List<RespDynamicDetail> cacheList = dynamicList.getData().getItems();
                // A page holds at most twenty items, so more than nineteen means another page may
                // follow.
                if (cacheList.size()>19) {
                    listviewDynamic.setPullLoadEnable(this);
                }
                // On a cache hit the refresh spinner is stopped here and no network request is
                // sent.
                listviewDynamic.stopRefresh(new Date());
                lists.clear();
                lists.addAll(cacheList);
                this.pageNum = dynamicList.getData().getPageNum()+1;
                pageCount = dynamicList.getData().getPageCount();
            if(adapter == null) {
                adapter = new MyDynamicsAdapter(this, lists);
                listviewDynamic.setAdapter(adapter);
            } else {
                adapter.refreshList(this, lists);
            }
            }else{
                cacheMissed = true;
                // This is the pageNum parameter; cacheMissed is set first so a null result does
                // not come back to the cache.
                reqData(pageNum);
            }
        } catch (Exception e) {
            cacheMissed = true;
            reqData(pageNum);
        }
    }
    
    @Override
    public void onLoadMore() {
        pullDownToRefresh = false;
        // Example: after page 2 of 2, pageNum is 3, which exceeds pageCount, so load-more turns
        // off and the no-more footer shows.
        if (pageNum <= pageCount) {
            reqData(pageNum);
        }else {
            listviewDynamic.disablePullLoad();
            tvNoMore.setVisibility(View.VISIBLE);
        }
    }
    
    @Override
    public void onRefresh() {
        pullDownToRefresh = true;
        // pageNum stays 1 until a page has been stored, so only an early refresh goes to the
        // cache; later ones reset to page 1 and request it.
        if (pageNum==1) {
            readCache(pageNum);
        } else {
            pageNum = 1;
            reqData(pageNum);
        }
        // Checks the list as it stands before the new response arrives.
        if (lists.size()>19) {
            listviewDynamic.setPullLoadEnable(this);
        }
        tvNoMore.setVisibility(View.GONE);
    }
    
    private void reqData(int pageNum) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("uid", uid);
            obj.put("lng", lng);
            obj.put("lat", lat);
            obj.put("pageSize", 20);
            obj.put("pageNum", pageNum);
            obj.put("type", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        
        ActivityReqUtil.dynamicList(this, this, null, new DynamicList(), "dynamicDynamicList", obj, true);
    }
    
    @Override
    public void onData(Object output, Object input) {
        // A null output means the request produced no result; spinners stop and, for a refresh or
        // an empty list, cached page 1 is shown instead, unless no page is cached.
        if(output==null){
            if(input.equals("dynamicDynamicList")){
                listviewDynamic.stopRefresh(new Date());
                listviewDynamic.stopLoadMore();
                if (!cacheMissed && (pullDownToRefresh || lists.isEmpty())) {
                    readCache(1);
                }
            }
        }else if (output != null) {
            if(output instanceof DynamicList){
                // Any list response re-arms the cache fallback for the next failure.
                cacheMissed = false;
                DynamicList data = (DynamicList) output;
                // A null data, null items or empty items all hide the list and show the empty
                // view.
                if(data.getData()!=null){
                    if (data.getData().getItems()!=null) {
                        if(data.getData().getItems().size()!=0){
                            if (data.getData().getItems().size()>19) {
                                listviewDynamic.setPullLoadEnable(this);
                            }
                            listviewDynamic.setVisibility(View.VISIBLE);
                            tvNull.setVisibility(View.GONE);
                            // Example: response page 1 of pageCount 4 sets pageNum to 2 for the
                            // next load-more.
                            pageNum = data.getData().getPageNum()+1;
                            pageCount = data.getData().getPageCount();
                            List<RespDynamicDetail> tempList = data.getData().getItems();
                            // A refresh replaces the list; a load-more appends this page after the
                            // rows already shown.
                            if (pullDownToRefresh) {
                                listviewDynamic.stopRefresh(new Date());
                                lists.clear();
                            }else {
                                listviewDynamic.stopLoadMore();
                            }
                            lists.addAll(tempList);
                            if(adapter == null) {
                                adapter = new MyDynamicsAdapter(this, lists);
                                listviewDynamic.setAdapter(adapter);
                            } else {
                                adapter.refreshList(this, lists);
                            }
                        }else{
                            listviewDynamic.stopRefresh(new Date());
                            listviewDynamic.stopLoadMore();
                            listviewDynamic.setVisibility(View.GONE);
                            tvNull.setVisibility(View.VISIBLE);
                        }
                    }else {
                        listviewDynamic.stopRefresh(new Date());
                        listviewDynamic.stopLoadMore();
                        listviewDynamic.setVisibility(View.GONE);
                        tvNull.setVisibility(View.VISIBLE);
                    }
                }else {
                    listviewDynamic.stopRefresh(new Date());
                    listviewDynamic.stopLoadMore();
                    listviewDynamic.setVisibility(View.GONE);
                    tvNull.setVisibility(View.VISIBLE);
                }
            }
        }
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
        finish();
    }
}
