package com.galtetra.lark.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.httplib.ReqUtil.UserReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.NearbyPlayerList;
import com.galtetra.lark.R;
import com.galtetra.lark.adapter.NearbyPeopleAdapter;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.PreferencesUtils;
import com.galtetra.larkutillib.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.IXListViewRefreshListener;
import me.maxwin.view.XListView;

/**
 * 附近的人 (the home tab's nearby entry): the players around the user's last known place, page by
 * page from homepage/nearbyPlayerListV2.api; each row follows or unfollows its player.
 */
public class NearbyPeopleActivity extends BaseActivity implements IXListViewRefreshListener, IXListViewLoadMore {

    private static final int PAGE_SIZE = 20;

    private XListView listView;
    private TextView tvNoResult;
    private NearbyPeopleAdapter adapter;
    /** One-based page. */
    private int pageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearby_people, true);
        setTitle("附近的人");
        listView = (XListView) findViewById(R.id.list_view);
        tvNoResult = (TextView) findViewById(R.id.tv_no_result);
        adapter = new NearbyPeopleAdapter(this);
        listView.setAdapter(adapter);
        listView.setPullRefreshEnable(this);
        listView.startRefresh();
    }

    private void reqList() {
        JSONObject obj = LarkUtils.jsonObjectReq(this);
        try {
            obj.put("lat", Double.parseDouble(PreferencesUtils.getString(this, "latitude", "0")));
            obj.put("lng", Double.parseDouble(PreferencesUtils.getString(this, "longitude", "0")));
            obj.put("pageNum", pageNum);
            obj.put("pageSize", PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        UserReqUtil.nearbyPlayerList(this, new IApiCallback() {
            @Override
            public void onData(Object output, Object input) {
                showList((NearbyPlayerList) output);
            }
        }, null, new NearbyPlayerList(), "", obj);
    }

    private void showList(NearbyPlayerList result) {
        if (pageNum == 1) {
            listView.stopRefresh(new Date());
        } else {
            listView.stopLoadMore();
        }
        if (result == null || !result.isRet() || result.getData() == null) {
            ToastUtils.show(this, result == null ? "网络异常" : result.getErrMsg());
            if (pageNum > 1) {
                pageNum -= 1;
            }
            return;
        }
        if (pageNum == 1) {
            adapter.clearAllItem();
        }
        if (result.getData().getItems() != null) {
            adapter.addItem(result.getData().getItems());
        }
        adapter.notifyDataSetChanged();
        if (pageNum < result.getData().getPageCount()) {
            listView.setPullLoadEnable(this);
        } else {
            listView.disablePullLoad();
        }
        tvNoResult.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        reqList();
    }

    @Override
    public void onLoadMore() {
        pageNum += 1;
        reqList();
    }
}
