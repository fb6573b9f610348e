package com.galtetra.userlib.activity;

import android.os.Bundle;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.manage.DateManager;
import com.galtetra.httplib.models.date.DateMember;
import com.galtetra.httplib.models.obj.date.RespDateMember;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.userlib.R;
import com.galtetra.userlib.adapter.DateMemberAdapter;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Date;

import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.IXListViewRefreshListener;
import me.maxwin.view.XListView;

/**
 * 约成员 (from DateDetailActivity's member count, extra "datesportId"): the members who joined the
 * date (api/datesport/getJoinedList), a page at a time (DateMemberAdapter); a row opens the
 * member's home (DateMemberItemClickListener).
 */
public class DateMemberActivity extends BaseActivity implements IXListViewRefreshListener, IXListViewLoadMore {

    private static final int PAGE_SIZE = 20;

    XListView mListView;
    final ArrayList<RespDateMember> list = new ArrayList<>();
    private DateMemberAdapter adapter;
    private int datesportId;
    private int pageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date_member, true);
        setTitle("约成员");
        datesportId = getIntent().getIntExtra("datesportId", 0);
        mListView = (XListView) findViewById(R.id.lv_date_member);
        adapter = new DateMemberAdapter(this, list);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new DateMemberItemClickListener(this));
        mListView.setPullRefreshEnable(this);
        mListView.startRefresh();
    }

    @Override
    public void onRefresh() {
        load(1);
    }

    @Override
    public void onLoadMore() {
        load(pageNum + 1);
    }

    private void load(final int page) {
        JSONObject params = LarkUtils.jsonObjectReq(this);
        try {
            params.put("datesportId", datesportId);
            params.put("pageNum", page);
            params.put("pageSize", PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DateManager.getInstance().dateJoinList(params, new IApiNetCallBack<Object, Object>() {
            @Override
            public void onSuccess(Object output, Object input) {
                mListView.stopRefresh(new Date());
                mListView.stopLoadMore();
                pageNum = page;
                if (page == 1) {
                    list.clear();
                }
                DateMember member = (DateMember) output;
                if (member.getData() != null && member.getData().getItems() != null) {
                    list.addAll(member.getData().getItems());
                }
                adapter.notifyDataSetChanged();
                // More pages: the footer loads the next one.
                if (member.getData() != null && page < member.getData().getPageCount()) {
                    mListView.setPullLoadEnable(DateMemberActivity.this);
                } else {
                    mListView.disablePullLoad();
                }
            }

            @Override
            public void onError(int errorState, Exception error) {
                mListView.stopRefresh(new Date());
                mListView.stopLoadMore();
                ToastUtils.show(KeelApplication.getApplicationConext(), error.getMessage());
            }
        });
    }
}
