package com.galtetra.clublib.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.R;
import com.galtetra.clublib.adapter.ClubBalanceAdapter;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.manage.ClubManager;
import com.galtetra.httplib.models.club.ClubMemberStreamListPage;
import com.galtetra.httplib.models.obj.club.RespClubMemberAccountStream;
import com.galtetra.larkutillib.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Date;

import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.IXListViewRefreshListener;
import me.maxwin.view.XListView;

/**
 * 账单: the account streams of one member ("uid") in the club ("clubId"), 20 a page; a row opens
 * its detail (BalanceListItemClickListener).
 */
public class ClubBalanceListActivity extends BaseActivity implements IXListViewRefreshListener, IXListViewLoadMore {
    private static final int PAGE_SIZE = 20;

    ArrayList<RespClubMemberAccountStream> list = new ArrayList<>();
    private XListView listView;
    private LinearLayout layNoResult;
    private ClubBalanceAdapter adapter;
    private int clubId;
    private int uid;
    private int page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club_balance_list_activity);
        clubId = getIntent().getIntExtra("clubId", 0);
        uid = getIntent().getIntExtra("uid", 0);
        ((TextView) findViewById(R.id.tv_title)).setText("账单");
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        listView = (XListView) findViewById(R.id.list_view);
        layNoResult = (LinearLayout) findViewById(R.id.lay_no_result);
        adapter = new ClubBalanceAdapter(this, list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new BalanceListItemClickListener(this));
        listView.setPullRefreshEnable(this);
        listView.startRefresh();
    }

    private void getStream() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("clubId", clubId);
            jsonObject.put("uid", uid);
            jsonObject.put("pageNo", page);
            jsonObject.put("pageSize", PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ClubManager.getInstance().clubMemberStream(jsonObject, new IApiNetCallBack<Object, Object>() {
            @Override
            public void onSuccess(Object data, Object reqObj) {
                ClubMemberStreamListPage streamPage = (ClubMemberStreamListPage) data;
                listView.stopRefresh(new Date());
                listView.stopLoadMore();
                if (!streamPage.isRet() || streamPage.getData() == null) {
                    ToastUtils.show(ClubBalanceListActivity.this, streamPage.getErrMsg());
                    return;
                }
                if (page == 0) {
                    list.clear();
                }
                list.addAll(streamPage.getData().getItems());
                adapter.notifyDataSetChanged();
                listView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                layNoResult.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                if (streamPage.getData().getItems().size() == PAGE_SIZE) {
                    listView.setPullLoadEnable(ClubBalanceListActivity.this);
                } else {
                    listView.disablePullLoad();
                }
            }

            @Override
            public void onError(int type, Exception e) {
                listView.stopRefresh(new Date());
                listView.stopLoadMore();
                ToastUtils.show(ClubBalanceListActivity.this, e.getMessage());
            }
        });
    }

    @Override
    public void onRefresh() {
        page = 0;
        getStream();
    }

    @Override
    public void onLoadMore() {
        page++;
        getStream();
    }
}
