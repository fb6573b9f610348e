package com.galtetra.lark.activity.user;

import android.os.Bundle;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.httplib.ReqUtil.UserReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.EggAccount;
import com.galtetra.httplib.models.EggHistory;
import com.galtetra.httplib.models.obj.RespEggAccount;
import com.galtetra.httplib.models.obj.RespUserAccumulateHistory;
import com.galtetra.lark.R;
import com.galtetra.lark.adapter.BalanceListAdapter;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Date;

import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.IXListViewRefreshListener;
import me.maxwin.view.XListView;

/**
 * 我的钱包 (route BFClubFinanceWithdrawController, AppEntry.enterMyPurseActivity, the task center's
 * top-up task): the egg account (api/assets/eggs/account) over its history, 20 entries a page
 * (api/assets/eggs/history); an entry opens its detail. Callers pass "type"; the screen is the
 * same for every type.
 */
public class MyPurseActivity extends BaseActivity implements IXListViewRefreshListener, IXListViewLoadMore {

    private static final int PAGE_SIZE = 20;

    private TextView tvEggCount;
    private TextView tvEggReceived;
    private TextView tvEggConsumed;
    private XListView listView;
    private BalanceListAdapter adapter;
    private ArrayList<RespUserAccumulateHistory> history = new ArrayList<>();
    /** One-based page. */
    private int pageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_purse, true);
        setTitle("我的钱包");
        tvEggCount = (TextView) findViewById(R.id.tv_egg_count);
        tvEggReceived = (TextView) findViewById(R.id.tv_egg_received);
        tvEggConsumed = (TextView) findViewById(R.id.tv_egg_consumed);
        listView = (XListView) findViewById(R.id.list_view);
        adapter = new BalanceListAdapter(this, history);
        listView.setAdapter(adapter);
        listView.setPullRefreshEnable(this);
        listView.startRefresh();
    }

    private void reqAccount() {
        UserReqUtil.eggCount(this, new IApiCallback() {
            @Override
            public void onData(Object output, Object input) {
                EggAccount result = (EggAccount) output;
                if (result != null && result.isRet() && result.getData() != null && result.getData().getAccount() != null) {
                    RespEggAccount account = result.getData().getAccount();
                    tvEggCount.setText(account.getUseableAmount() + "鸟蛋");
                    tvEggReceived.setText("累计获得 " + account.getRecevieTotal());
                    tvEggConsumed.setText("累计消费 " + account.getConsumeTotal());
                }
            }
        }, null, new EggAccount(), "EggAccount", null, true);
    }

    private void reqHistory() {
        JSONObject jsonObject = LarkUtils.jsonObjectReq(this);
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        UserReqUtil.eggHistory(this, new IApiCallback() {
            @Override
            public void onData(Object output, Object input) {
                showHistory((EggHistory) output);
            }
        }, null, new EggHistory(), "EggHistory", jsonObject, true);
    }

    private void showHistory(EggHistory result) {
        if (pageNum == 1) {
            listView.stopRefresh(new Date());
        } else {
            listView.stopLoadMore();
        }
        if (result == null || !result.isRet() || result.getData() == null) {
            ToastUtils.show(this, result == null ? "网络异常" : result.getErrMsg());
            pageNum = Math.max(1, pageNum - 1);
            return;
        }
        if (pageNum == 1) {
            history.clear();
        }
        if (result.getData().getItems() != null) {
            history.addAll(result.getData().getItems());
        }
        adapter.notifyDataSetChanged();
        if (pageNum < result.getData().getPageCount()) {
            listView.setPullLoadEnable(this);
        } else {
            listView.disablePullLoad();
        }
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        reqAccount();
        reqHistory();
    }

    @Override
    public void onLoadMore() {
        pageNum += 1;
        reqHistory();
    }
}
