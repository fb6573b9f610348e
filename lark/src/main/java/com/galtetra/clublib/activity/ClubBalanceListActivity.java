package com.galtetra.clublib.activity;

import android.os.Bundle;

import com.galtetra.clublib.R;
import com.galtetra.clublib.adapter.ClubBalanceAdapter;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.manage.ClubManager;
import com.galtetra.httplib.models.club.ClubMemberStreamListPage;
import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.club.RespClubMemberAccountStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 账单: the account streams of one member ("uid") in the club ("clubId"), 20 a page; a row opens
 * its detail (BalanceListItemClickListener).
 */
public class ClubBalanceListActivity extends ClubPagedListActivity<RespClubMemberAccountStream> {
    private int uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uid = getIntent().getIntExtra("uid", 0);
        showList(R.layout.club_balance_list_activity, "账单", new ClubBalanceAdapter(this, list));
        listView.setOnItemClickListener(new BalanceListItemClickListener(this));
    }

    @Override
    void requestPage(JSONObject jsonObject, IApiNetCallBack<Object, Object> callBack) throws JSONException {
        jsonObject.put("uid", uid);
        ClubManager.getInstance().clubMemberStream(jsonObject, callBack);
    }

    @Override
    Page<RespClubMemberAccountStream> pageOf(Object data) {
        return ((ClubMemberStreamListPage) data).getData();
    }
}
