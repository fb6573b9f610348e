package com.galtetra.userlib.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.httplib.ReqUtil.UserReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.userlib.R;
import com.galtetra.userlib.adapter.BlackListAdapter;
import com.galtetra.userlib.respbean.BlackListBean;
import com.galtetra.userlib.respbean.RespBlackList;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.maxwin.view.IXListViewRefreshListener;
import me.maxwin.view.XListView;

/**
 * 黑名单: the users the signed-in user blocked, from the server; a pull (or an unblock in the
 * list, BlackListCancelListener) fetches the list again.
 */
public class BlackListActivity extends BaseActivity implements IApiCallback {

    XListView mListView;
    private TextView mTvEmpty;
    private final List<BlackListBean> mList = new ArrayList<>();
    private BlackListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_black_list, true);
        setTitle("黑名单");
        mListView = (XListView) findViewById(R.id.lv_black_list);
        mTvEmpty = (TextView) findViewById(R.id.tv_black_list_empty);
        mAdapter = new BlackListAdapter(this, mList, new BlackListCancelListener(this));
        mListView.setAdapter(mAdapter);
        mListView.setPullRefreshEnable(new IXListViewRefreshListener() {
            @Override
            public void onRefresh() {
                getBlackList();
            }
        });
        mListView.startRefresh();
    }

    private void getBlackList() {
        JSONObject jsonObject = LarkUtils.jsonObjectReq(this);
        try {
            jsonObject.put("uid", dbManager.getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        UserReqUtil.getBlackList(this, this, null, new RespBlackList(), "getBlackList", jsonObject, true);
    }

    @Override
    public void onData(Object output, Object input) {
        mListView.stopRefresh(new Date());
        if (!(output instanceof RespBlackList)) {
            return;
        }
        RespBlackList result = (RespBlackList) output;
        if (!result.isRet()) {
            ToastUtils.show(this, result.getErrMsg());
            return;
        }
        mList.clear();
        if (result.getData() != null && result.getData().getItems() != null) {
            mList.addAll(result.getData().getItems());
        }
        mAdapter.notifyDataSetChanged();
        mTvEmpty.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
