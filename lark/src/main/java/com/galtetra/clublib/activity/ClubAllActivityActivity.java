package com.galtetra.clublib.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.R;
import com.galtetra.clublib.adapter.ActivityIndexAdapter;
import com.galtetra.httplib.ReqUtil.ClubReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.club.ActivitySearch;
import com.galtetra.httplib.models.obj.club.RespActivitySearch;
import com.galtetra.larkutillib.PreferencesUtils;
import com.galtetra.larkutillib.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Date;

import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.IXListViewRefreshListener;
import me.maxwin.view.XListView;

/**
 * 俱乐部所有活动列表 of one sport ("categoryId"): the clubs' activities near the user, ten a page
 * (ActivityIndexAdapter); pulling down reloads, a full page lets the next one load.
 */
public class ClubAllActivityActivity extends BaseActivity implements IXListViewRefreshListener, IXListViewLoadMore {

    private static final int PAGE_SIZE = 10;

    private int categoryId;
    private int pageNum;
    private XListView listView;
    private TextView tvEmpty;
    private ArrayList<RespActivitySearch> list = new ArrayList<>();
    private ActivityIndexAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club_all_activity_activity);
        categoryId = getIntent().getIntExtra("categoryId", 0);
        ((TextView) findViewById(R.id.tv_title)).setText("全部活动");
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvEmpty = (TextView) findViewById(R.id.tv_empty);
        listView = (XListView) findViewById(R.id.activity_list);
        adapter = new ActivityIndexAdapter(this, list);
        listView.setAdapter(adapter);
        listView.setPullRefreshEnable(this);
        listView.startRefresh();
    }

    private JSONObject request(int page) {
        JSONObject jsonObject = new JSONObject();
        try {
            if (categoryId != 0) {
                jsonObject.put("categoryId", categoryId);
            }
            jsonObject.put("lat", Double.parseDouble(PreferencesUtils.getString(this, "latitude", "0.0")));
            jsonObject.put("lng", Double.parseDouble(PreferencesUtils.getString(this, "longitude", "0.0")));
            jsonObject.put("pageNum", page);
            jsonObject.put("pageSize", PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public void onRefresh() {
        ClubReqUtil.activityList(this, new IApiCallback() {
            @Override
            public void onData(Object output, Object input) {
                listView.stopRefresh(new Date());
                ActivitySearch search = (ActivitySearch) output;
                if (search == null || !search.isRet() || search.getData() == null) {
                    ToastUtils.show(context, search == null ? "网络请求错误" : search.getErrMsg());
                    return;
                }
                list.clear();
                if (search.getData().getItems() != null) {
                    list.addAll(search.getData().getItems());
                }
                pageNum = 1;
                adapter.notifyDataSetChanged();
                tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                if (list.size() == PAGE_SIZE) {
                    listView.setPullLoadEnable(ClubAllActivityActivity.this);
                } else {
                    listView.disablePullLoad();
                }
            }
        }, null, new ActivitySearch(), "activityList", request(0));
    }

    @Override
    public void onLoadMore() {
        ClubReqUtil.activityList(this, new IApiCallback() {
            @Override
            public void onData(Object output, Object input) {
                listView.stopLoadMore();
                ActivitySearch search = (ActivitySearch) output;
                if (search == null || !search.isRet() || search.getData() == null) {
                    ToastUtils.show(context, search == null ? "网络请求错误" : search.getErrMsg());
                    return;
                }
                int count = search.getData().getItems() == null ? 0 : search.getData().getItems().size();
                if (count > 0) {
                    list.addAll(search.getData().getItems());
                }
                pageNum++;
                adapter.notifyDataSetChanged();
                if (count < PAGE_SIZE) {
                    listView.disablePullLoad();
                }
            }
        }, null, new ActivitySearch(), "activityListMore", request(pageNum));
    }
}
