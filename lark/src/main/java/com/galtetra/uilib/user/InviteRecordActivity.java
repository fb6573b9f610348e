/*
 * Lists the current user's invite records, 20 per page, in an XListView, and shows an empty-state
 * layout when a reply is null or has no data. onRefresh and onLoadMore set pullDownToRefresh
 * before asking for a page. onData reads that flag to decide whether to replace the list or append
 * to it, and which indicator to stop. pageNum and pageCount come from each reply and limit further
 * load-more requests.
 */
package com.galtetra.uilib.user;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.galtetra.uilib.R;
import com.galtetra.uilib.user.adapter.InviteRecordAdapter;
import com.utils.api.IApiCallback;
import com.utils.common.AppData;
import com.utils.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lark.api.UserReqUtil;
import lark.model.GetRecommendList;
import lark.model.obj.RespRecommendHistory;

import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.IXListViewRefreshListener;
import me.maxwin.view.XListView;

import org.json.JSONObject;

/**
 * 邀请记录 Activity
 */
public class InviteRecordActivity extends BaseActivity implements IApiCallback , IXListViewRefreshListener,IXListViewLoadMore {
    private InviteRecordAdapter adapter;
    /**
     * pageNum is the next page to ask for, set to the reply's page plus one; pageCount is the
     * total page count from the reply.
     */
    private int pageNum=1,pageCount;
    private XListView listView;
    private LinearLayout layoutNull;
    /**
     * True after onRefresh and false after onLoadMore; it starts false, so a reply that arrives
     * before either is handled as a load-more.
     */
    private boolean pullDownToRefresh = false;
    private GetRecommendList getRecommendList;
    private List<RespRecommendHistory> respRecommendHistories;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_record);
        showActionBar(true);
        setActionBarName("邀请记录");
        layoutNull = (LinearLayout) findViewById(R.id.layoutInviteRecordNull);
        listView = (XListView) findViewById(R.id.listviewInviteRecord);
        listView.setPullRefreshEnable(this);
        respRecommendHistories = new ArrayList<>();
        adapter = new InviteRecordAdapter(this,respRecommendHistories);
        listView.setAdapter(adapter);

        // Page 1 is requested directly here, besides starting the refresh indicator.
        listView.startRefresh();
        reqData(1);
    }

    @Override
    public void onResume() {
        listView.startRefresh();
        super.onResume();
    }

    private void reqData(int pageNum){
        try {
            JSONObject obj = new JSONObject();
            obj.put("uid", AppData.getInstance().getUserEntity().getId());
            obj.put("pageNum", pageNum);
            obj.put("pageSize", 20);

            UserReqUtil.getRecommendList(this, this, null, new GetRecommendList(), "GetRecommendList", obj, true);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onData(Object output, Object input) {
        if (output != null){
            GetRecommendList recommendList = (GetRecommendList) output;
            if(recommendList.getData() != null){
                // A page with no items only ends the refresh or load-more, and leaves the current
                // views and list unchanged.
                if(recommendList.getData().getItems().size()!=0){
                    layoutNull.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                    // Load-more is switched on only when a page holds more than 18 items; with a
                    // page size of 20, a page of 19 or 20 turns it on and 18 or fewer does not.
                    if(recommendList.getData().getItems().size()>18){
                        listView.setPullLoadEnable(this);
                    }
                    // Example: a reply for page 2 with pageCount 3 sets pageNum to 3, so
                    // onLoadMore still asks for page 3 because 3 <= 3.
                    pageNum = recommendList.getData().getPageNum()+1;
                    pageCount = recommendList.getData().getPageCount();
                    if (pullDownToRefresh) {
                        listView.stopRefresh(new Date());
                        respRecommendHistories.clear();
                    }else{
                        listView.stopLoadMore();
                    }
                    List<RespRecommendHistory> tempList = recommendList.getData().getItems();
                    // On a pull-down refresh the list is cleared before the new items are added,
                    // so the first page replaces the old rows instead of adding to them.
                    if (pullDownToRefresh) {
                        listView.stopRefresh(new Date());
                        respRecommendHistories.clear();
                    }else{
                        listView.stopLoadMore();
                    }
                    respRecommendHistories.addAll(tempList);
                    // The adapter is created in onCreate, so the refreshList branch is the one
                    // normally taken.
                    if(adapter==null) {
                        adapter = new InviteRecordAdapter(InviteRecordActivity.this,respRecommendHistories);
                        listView.setAdapter(adapter);
                    }else{
                        adapter.refreshList(InviteRecordActivity.this,respRecommendHistories);
                    }
                }else if (pullDownToRefresh) {
                    listView.stopRefresh(new Date());
                }else{
                    listView.stopLoadMore();
                }
            }else {
                layoutNull.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
            }

        }else {
            layoutNull.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadMore() {
        pullDownToRefresh = false;
        // Once the last page has loaded, pageNum exceeds pageCount; for example, pageCount 2 gives
        // pageNum 3. No request is sent then, and pull-load is switched off.
        if(pageNum<=pageCount) {
            reqData(pageNum);
        }else{
            listView.disablePullLoad();
            layoutNull.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh() {
        pullDownToRefresh = true;
        reqData(1);
        // Load-more is switched back on when the current list already holds more than 18 items,
        // and the empty layout is hidden while the refresh runs.
        if(respRecommendHistories.size()>18){
            listView.setPullLoadEnable(this);
        }
        layoutNull.setVisibility(View.GONE);
    }
}
