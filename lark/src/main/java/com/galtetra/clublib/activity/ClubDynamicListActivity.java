package com.galtetra.clublib.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.android.volley.error.VolleyError;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.R;
import com.galtetra.clublib.adapter.ClubDynamicListAdapter;
import com.galtetra.clublib.event.ClubDynamicCreateEvent;
import com.galtetra.commonlib.bean.ClubHttpRequestProxy;
import com.galtetra.commonlib.reqbean.club.ReqClubDynamicFragment;
import com.galtetra.core.http.AbsHttpRequestProxy;
import com.galtetra.httplib.models.club.RespClubDynamicInfo;
import com.galtetra.httplib.models.club.RespClubDynamicInfo.DataBean.ItemsBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Date;

import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.IXListViewRefreshListener;
import me.maxwin.view.XListView;

/**
 * 俱乐部动态 ("clubId", "roleCode"): all of the club's dynamics, ten a page
 * (ClubDynamicListAdapter); its members publish a new one (DynamicPublishClickListener), which
 * reloads the list when published (ClubDynamicCreateEvent).
 */
public class ClubDynamicListActivity extends BaseActivity implements IXListViewRefreshListener, IXListViewLoadMore {

    private static final int PAGE_SIZE = 10;

    int mClubId;
    String mRoleCode;
    private int pageNum;
    private XListView listView;
    private TextView tvEmpty;
    private ArrayList<ItemsBean> list = new ArrayList<>();
    private ClubDynamicListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club_dynamic_list_activity);
        mClubId = getIntent().getIntExtra("clubId", 0);
        mRoleCode = getIntent().getStringExtra("roleCode");
        ((TextView) findViewById(R.id.tv_title)).setText("俱乐部动态");
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_publish).setOnClickListener(new DynamicPublishClickListener(this));
        tvEmpty = (TextView) findViewById(R.id.tv_empty);
        listView = (XListView) findViewById(R.id.list_view);
        adapter = new ClubDynamicListAdapter(list, this, mRoleCode, mClubId);
        listView.setAdapter(adapter);
        listView.setPullRefreshEnable(this);
        EventBus.getDefault().register(this);
        listView.startRefresh();
    }

    private void load(final int page) {
        ReqClubDynamicFragment req = new ReqClubDynamicFragment();
        ReqClubDynamicFragment.ParamMapBean paramMap = new ReqClubDynamicFragment.ParamMapBean();
        paramMap.setClubId(mClubId);
        req.setParamMap(paramMap);
        req.setPageNum(page);
        req.setPageSize(PAGE_SIZE);
        ClubHttpRequestProxy.get().create(req, new AbsHttpRequestProxy.RequestListener<RespClubDynamicInfo>() {
            @Override
            public void onSuccess(RespClubDynamicInfo response) {
                listView.stopRefresh(new Date());
                listView.stopLoadMore();
                if (!ClubHttpRequestProxy.isRet(response)) {
                    return;
                }
                if (page == 0) {
                    list.clear();
                    adapter.clearImageSizes();
                }
                int count = 0;
                if (response.getData() != null && response.getData().getItems() != null) {
                    count = response.getData().getItems().size();
                    list.addAll(response.getData().getItems());
                }
                pageNum = page + 1;
                adapter.notifyDataSetChanged();
                tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                if (count == PAGE_SIZE) {
                    listView.setPullLoadEnable(ClubDynamicListActivity.this);
                } else {
                    listView.disablePullLoad();
                }
            }

            @Override
            public void onFailed(VolleyError error) {
                listView.stopRefresh(new Date());
                listView.stopLoadMore();
            }
        }).tag(toString()).cache(false).build().excute();
    }

    @Override
    public void onRefresh() {
        load(0);
    }

    @Override
    public void onLoadMore() {
        load(pageNum);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(ClubDynamicCreateEvent event) {
        listView.startRefresh();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
