package com.galtetra.clublib.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.R;
import com.galtetra.clublib.adapter.ClubMemberManagerAdapter;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.manage.ClubManager;
import com.galtetra.httplib.models.club.ClubMemberListPage;
import com.galtetra.httplib.models.obj.club.RespClubMember;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import me.corer.varyview.VaryViewHelper;

/**
 * 成员管理 of a club ("clubId"; "roleCode" the viewer's role): the club's members, a page at a
 * time (ClubMemberManagerAdapter); a failed load offers a retry (MemberManagerClickListener).
 */
public class ClubMemberManagerActivity extends BaseActivity {
    private static final int PAGE_SIZE = 20;

    private final ArrayList<RespClubMember> list = new ArrayList<>();
    private ClubMemberManagerAdapter adapter;
    private int clubId;
    int page;
    VaryViewHelper mVaryViewHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club_member_manager_activity);
        clubId = getIntent().getIntExtra("clubId", 0);
        ((TextView) findViewById(R.id.tv_title)).setText("成员管理");
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ListView listView = (ListView) findViewById(R.id.list_view);
        adapter = new ClubMemberManagerAdapter(this, list, clubId, getIntent().getStringExtra("roleCode"));
        listView.setAdapter(adapter);
        mVaryViewHelper = new VaryViewHelper.Builder().setDataView(listView)
                .setLoadingView(LinearLayout.inflate(this, R.layout.layout_loadingview, null))
                .setErrorView(LinearLayout.inflate(this, R.layout.layout_errorview, null))
                .setRefreshListener(new MemberManagerClickListener(this))
                .build();
        mVaryViewHelper.showLoadingView();
        getMemberList();
    }

    /** Loads page "page" of the members; page 0 replaces the list. */
    void getMemberList() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("clubId", clubId);
            jsonObject.put("pageNum", page);
            jsonObject.put("pageSize", PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ClubManager.getInstance().clubMemberList(jsonObject, new IApiNetCallBack<Object, Object>() {
            @Override
            public void onSuccess(Object data, Object reqObj) {
                ClubMemberListPage memberPage = (ClubMemberListPage) data;
                if (page == 0) {
                    list.clear();
                }
                if (memberPage.getData() != null && memberPage.getData().getItems() != null) {
                    list.addAll(memberPage.getData().getItems());
                }
                adapter.notifyDataSetChanged();
                mVaryViewHelper.showDataView();
            }

            @Override
            public void onError(int type, Exception e) {
                mVaryViewHelper.showErrorView();
            }
        });
    }
}
