package com.galtetra.userlib.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.manage.DateManager;
import com.galtetra.httplib.models.date.DateList;
import com.galtetra.httplib.models.obj.date.RespDateDetail;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.userlib.R;
import com.galtetra.userlib.adapter.DateListAdapter;
import com.galtetra.userlib.event.DateCreateEvent;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Date;

import me.maxwin.view.IXListViewRefreshListener;
import me.maxwin.view.XListView;

/**
 * 约运动 list (DateEntry / DateOpenImpl, extras "type" and "sportId"): type 1 lists the user's
 * own dates (api/datesport/queryMyDatesport), any other type the open ones
 * (api/datesport/queryDatesport), narrowed to sportId when one is given. "发起" starts the create
 * flow; a created date (DateCreateEvent) reloads the list.
 */
public class DateListActivity extends BaseActivity implements IXListViewRefreshListener {

    public static final int TYPE_MINE = 1;

    XListView mListView;
    private TextView mTvEmpty;
    final ArrayList<RespDateDetail> list = new ArrayList<>();
    private DateListAdapter adapter;
    private int type;
    private int sportId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date_list, true);
        type = getIntent().getIntExtra("type", 0);
        sportId = getIntent().getIntExtra("sportId", 0);
        setTitle(type == TYPE_MINE ? "我的约" : "约运动");
        setRightStr("发起").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                startActivity(new Intent(DateListActivity.this, DateCreateOneActivity.class));
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        mListView = (XListView) findViewById(R.id.lv_date_list);
        mTvEmpty = (TextView) findViewById(R.id.tv_date_list_empty);
        adapter = new DateListAdapter(this, list, type);
        mListView.setAdapter(adapter);
        mListView.setPullRefreshEnable(this);
        EventBus.getDefault().register(this);
        mListView.startRefresh();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DateCreateEvent event) {
        onRefresh();
    }

    @Override
    public void onRefresh() {
        JSONObject params = LarkUtils.jsonObjectReq(this);
        try {
            if (sportId > 0) {
                params.put("sportId", sportId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        IApiNetCallBack<Object, Object> callBack = new IApiNetCallBack<Object, Object>() {
            @Override
            public void onSuccess(Object output, Object input) {
                mListView.stopRefresh(new Date());
                list.clear();
                if (((DateList) output).getData() != null) {
                    list.addAll(((DateList) output).getData());
                }
                adapter.notifyDataSetChanged();
                mTvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(int errorState, Exception error) {
                mListView.stopRefresh(new Date());
                ToastUtils.show(KeelApplication.getApplicationConext(), error.getMessage());
            }
        };
        if (type == TYPE_MINE) {
            DateManager.getInstance().dateMyList(params, callBack);
        } else {
            DateManager.getInstance().dateList(params, callBack);
        }
    }
}
