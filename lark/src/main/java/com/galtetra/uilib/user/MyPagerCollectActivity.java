/*
 * Shows the signed-in user's favorited activities, ten per page, in a pull-to-refresh list, and
 * lets the user remove one after a confirmation dialog. reqData sends the list request with uid,
 * page and the stored coordinates, and onData receives both that response and the removal
 * response, told apart by the tag string passed with each request. Pages replace the list on a
 * pull-down refresh and are appended on load-more, with pageNum and pageCount deciding when
 * loading stops. When a list request returns nothing, readCache calls the same request with its
 * last flag false, uses the object it returns as page 1, and cacheMissed keeps that fallback from
 * repeating.
 */
package com.galtetra.uilib.user;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtetra.uilib.R;
import com.galtetra.uilib.user.adapter.ListViewCollectAdapter;
import com.utils.api.IApiCallback;
import com.utils.common.AppData;
import com.utils.common.EUtil;
import com.utils.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lark.api.ActivityReqUtil;
import lark.api.UserReqUtil;
import lark.model.UserFavoriteActivityAdd;
import lark.model.UserFavoriteActivityList;
import lark.model.obj.RespActiveEntity;
import lark.model.obj.RespUserEntity;

import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.IXListViewRefreshListener;
import me.maxwin.view.XListView;

import org.json.JSONException;
import org.json.JSONObject;

public class MyPagerCollectActivity extends BaseActivity implements IApiCallback ,ListViewCollectAdapter.collectClick,IXListViewRefreshListener,IXListViewLoadMore{
    private XListView listView;
    private ListViewCollectAdapter adapter;
    private List<RespActiveEntity> lists;
    private int pageCount;
    public static int REMOVE_FAVERITE = 1;
    public static int EXPRIED_END = 1;
    private View viewFooter;
    /**
     * Total favorites from the last page read, shown in the action bar; 0 hides that text.
     */
    private int COUNT = 0;
    /**
     * Next page to request, always the last received page number plus one, so it starts at 1.
     */
    private int pageNum =1;
    private int uid;
    private Double lat,lng;
    private UserFavoriteActivityList userFavoriteActivityList;
    
    /**
     * True while the pending list request came from a pull-down refresh; onData then replaces
     * lists instead of appending to it.
     */
    private boolean pullDownToRefresh = false;
    private LinearLayout tvNull;
    private TextView tvNoMore;
    public static boolean refreshList = false;
    /**
     * Set when the cache had no usable page; it blocks a second cache read until a list response
     * arrives.
     */
    private boolean cacheMissed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_pager_collect);
        showActionBar(true);
        setActionBarName("我的收藏");
        RespUserEntity userEntity = AppData.getInstance().getUserEntity();
        uid = userEntity.getId();
        viewFooter = LayoutInflater.from(this).inflate(R.layout.footer_listview_nomore, null);
        tvNull = (LinearLayout) findViewById(R.id.tvCollectNull);
        
        listView = (XListView) findViewById(R.id.listviewMyPagerCollect);
        // The footer is added before setAdapter, which ListView requires on older Android
        // versions.
        listView.addFooterView(viewFooter);
        tvNoMore = (TextView) findViewById(R.id.listview_footer_nomore);
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        listView.setPullRefreshEnable(this);
        // Coordinates are stored as strings and parsed here; missing keys give 0.0.
        SharedPreferences sp = getSharedPreferences("location", Context.MODE_PRIVATE);
        lat = Double.parseDouble(sp.getString("latitude", "0.0"));
        lng = Double.parseDouble(sp.getString("longitude", "0.0"));
        lists = new ArrayList<RespActiveEntity>();
        // The adapter is built over the same lists object that later responses clear and refill in
        // place.
        adapter = new ListViewCollectAdapter(this, lists, this);
        listView.setAdapter(adapter);
        // pullDownToRefresh is still false here, so the first page is appended to the empty list.
        listView.startRefresh();
        reqData(1);
    }
    
    @Override
    public void onResume()
    {
        listView.startRefresh();
        super.onResume();
    }
    
    private void readCache(int pageNum) {
        try {
            JSONObject obj = new JSONObject();
            try {
                obj.put("uid", uid);
                obj.put("pageNum", pageNum);
                obj.put("pageSize", 10);
                obj.put("lat", lat);
                obj.put("lng", lng);
                // With its last argument false the call's return value is used directly as the
                // cached page, and nothing is expected through onData.
                userFavoriteActivityList = (UserFavoriteActivityList)UserReqUtil.userFavoriteActivityList(this, this, null, new UserFavoriteActivityList(), "UserFavoriteActivityList", obj, false);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // If getData() is null this line throws, and the outer catch treats it as a cache
            // miss.
            if (userFavoriteActivityList != null && userFavoriteActivityList.getData().getItems() != null) {
                List<RespActiveEntity> cacheList = userFavoriteActivityList.getData().getItems();
                // A page holds at most ten items, so only a full page can have more after it; 10
                // items enables load-more, 7 does not.
                if (cacheList.size()>9) {
                    listView.setPullLoadEnable(this);
                }
            lists.clear();
            lists.addAll(cacheList);
            // Example: cached page 1 of pageCount 3 sets pageNum to 2, so the next load-more asks
            // for page 2.
            this.pageNum = userFavoriteActivityList.getData().getPageNum()+1;
            pageCount = userFavoriteActivityList.getData().getPageCount();
            if(adapter == null) {
                adapter = new ListViewCollectAdapter(this, lists, this);
                listView.setAdapter(adapter);
            } else {
                adapter.refreshList(this, lists, this);
            }
            COUNT = userFavoriteActivityList.getData().getTotal();
                if(COUNT == 0) {
                    getActionBarRightTXT("").setVisibility(View.GONE);
                } else {
                    // Example: a total of 23 shows "23个收藏" in light gray on the right of the
                    // action bar.
                    getActionBarRightTXT(COUNT + "个收藏").setTextColor(Color.LTGRAY);
                }
            }else{
                cacheMissed = true;
                // This is the pageNum parameter, 1 when called from onData; cacheMissed is set
                // first so a second null result does not read the cache again.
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
        // Example: after page 3 of 3, pageNum is 4, which exceeds pageCount, so load-more is
        // turned off and the no-more footer is shown.
        if (pageNum <= pageCount)  {
            reqData(pageNum);
        }else {
            listView.disablePullLoad();
            tvNoMore.setVisibility(View.VISIBLE);
        }
    }
    
    @Override
    public void onRefresh() {
        pullDownToRefresh = true;
        // Always requests page 1; the size check below runs on the current list before that
        // response arrives.
        reqData(1);
        if (lists.size()>9) {
            listView.setPullLoadEnable(this);
        }
        tvNoMore.setVisibility(View.GONE);
    }
    
    private void reqData(int pageNum) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("uid", uid);
            obj.put("pageNum", pageNum);
            obj.put("pageSize", 10);
            obj.put("lat", lat);
            obj.put("lng", lng);
            UserReqUtil.userFavoriteActivityList(this, this, null, new UserFavoriteActivityList(), "UserFavoriteActivityList",
                    obj, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    @Override
    public void onData(Object output, Object input) {
        // A null output means the request failed; the tag passed with the request tells which one.
        if(output==null){
            if(input.equals("UserFavoriteActivityAdd")){
                dismissLoadingDialog();
                EUtil.showToast("删除失败");
            }
            if(input.equals("UserFavoriteActivityList")){
                listView.stopRefresh(new Date());
                listView.stopLoadMore();
                // If the cache is also empty, readCache calls reqData again, and another null
                // result returns here without reading the cache a second time. A failed load-more
                // keeps the pages already shown.
                if (!cacheMissed && (pullDownToRefresh || lists.isEmpty())) {
                    readCache(1);
                }
            }            
        }else if (output != null) {
            if (output instanceof UserFavoriteActivityList) {
                // Any list response re-arms the cache fallback for the next failure.
                cacheMissed = false;
                UserFavoriteActivityList favoriteActivityList = (UserFavoriteActivityList)output;
                if (favoriteActivityList.getData() != null) {
                    if(favoriteActivityList.getData().getItems().size()!=0){
                        listView.setVisibility(View.VISIBLE);
                        tvNull.setVisibility(View.GONE);
                        // Same full-page test as in readCache: more than nine items means another
                        // page may follow.
                        if (favoriteActivityList.getData().getItems().size()>9) {
                            listView.setPullLoadEnable(this);
                        }
                        pageNum = favoriteActivityList.getData().getPageNum()+1;
                        pageCount = favoriteActivityList.getData().getPageCount();
                        List<RespActiveEntity> tempList = favoriteActivityList.getData().getItems();
                        // Example: with pageNum 3, a load-more response for page 3 appends its
                        // items after the 20 already shown and sets pageNum to 4.
                        if (pullDownToRefresh) {
                            listView.stopRefresh(new Date());
                            lists.clear();
                        }else {
                            listView.stopLoadMore();
                        }
                        lists.addAll(tempList);
                        
                        if(adapter == null) {
                            adapter = new ListViewCollectAdapter(this, lists, this);
                            listView.setAdapter(adapter);
                        } else {
                            adapter.refreshList(this, lists, this);
                        }
                        COUNT = favoriteActivityList.getData().getTotal();
                        if(COUNT == 0) {
                            getActionBarRightTXT("").setVisibility(View.GONE);
                        } else {
                            getActionBarRightTXT(COUNT + "个收藏").setTextColor(Color.LTGRAY);
                        }
                    }else{
                        listView.stopRefresh(new Date());
                        listView.stopLoadMore();
                        getActionBarRightTXT("").setVisibility(View.GONE);
                        listView.setVisibility(View.GONE);
                        tvNull.setVisibility(View.VISIBLE);
                    }
                }else {
                    listView.stopRefresh(new Date());
                    listView.stopLoadMore();
                    getActionBarRightTXT("").setVisibility(View.GONE);
                    listView.setVisibility(View.GONE);
                    tvNull.setVisibility(View.VISIBLE);
                }
            } else if (output instanceof UserFavoriteActivityAdd) {
                UserFavoriteActivityAdd userFavoriteActivityAdd = (UserFavoriteActivityAdd)output;
                dismissLoadingDialog();
                if(userFavoriteActivityAdd.isRet()) {
                    // The loading dialog shown by the confirm button is dismissed on both outcomes
                    // before the toast.
                    listView.startRefresh();
                    EUtil.showToast("删除成功");
                } else {
                    EUtil.showToast("删除失败");
                }
            }
        }
    }
    
    @Override
    public void onClick(View item, int position, int index) {
        // Only clicks reported with index 102 open the removal dialog for the item at position;
        // other indices are ignored.
        if (index == 102) {
            RespActiveEntity activeEntity = lists.get(position);
            MyDialog dialog = new MyDialog(this, activeEntity);
            dialog.show();
        }
    }
    
    /**
     * Confirmation dialog bound to one favorited activity; confirming sends its removal request.
     */
    class MyDialog extends AlertDialog {
        RespActiveEntity activeEntity;
        public MyDialog(Context context, RespActiveEntity respActiveEntity) {
            super(context);
            activeEntity = respActiveEntity;
        }
        
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.dialog_setting_exit);
            ((TextView) findViewById(R.id.tvDialogActivity)).setText("是否删除下线活动？");
            findViewById(R.id.setting_exit_ensure).setOnClickListener(new View.OnClickListener() {
                
                @Override
                public void onClick(View v) {
                    // The dialog closes before the loading dialog appears; onData dismisses the
                    // loading dialog when the removal result arrives.
                    dismiss();
                    showLoadingDialog();
                    try {
                        JSONObject faveriteJson = new JSONObject();
                        faveriteJson.put("activityId", activeEntity.getId());
                        faveriteJson.put("uid", uid);
                        // Sends the REMOVE_FAVERITE type, with the tag that onData matches to this
                        // removal response.
                        faveriteJson.put("type", REMOVE_FAVERITE);
                        ActivityReqUtil.activityFavoriteAdd(MyPagerCollectActivity.this, MyPagerCollectActivity.this, null, new UserFavoriteActivityAdd(), "UserFavoriteActivityAdd", faveriteJson, true);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            findViewById(R.id.setting_exit_cancel).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        
    }
}
