package com.galtetra.clublib.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.R;
import com.galtetra.clublib.event.ClubAddTeamEvent;
import com.galtetra.clublib.event.ClubDeleteTeamEvent;
import com.galtetra.clublib.event.ClubEditTeamEvent;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.manage.ClubManager;
import com.galtetra.httplib.models.club.ClubMemberListPage;
import com.galtetra.httplib.models.obj.club.RespClubMember;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import me.corer.varyview.VaryViewHelper;

/**
 * 跑团管理 ("clubId", "roleCode"): the club's team members, each with its team label. A failed
 * load shows the error view, whose button loads again from the first page
 * (ManageTeamClickListener); a team member added, edited or removed elsewhere reloads the list.
 * A viewer who holds a club role (not a plain member) adds members through "添加成员"
 * (ClubManageMemberActivity), as the member rows let such a viewer remove them.
 */
public class ClubManageTeamActivity extends BaseActivity {

    private static final int PAGE_SIZE = 100;

    VaryViewHelper mVaryViewHelper;
    int page;
    private int clubId;
    private ArrayList<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club_manage_team_activity);
        clubId = getIntent().getIntExtra("clubId", 0);
        ((TextView) findViewById(R.id.tv_title)).setText("跑团管理");
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        final String roleCode = getIntent().getStringExtra("roleCode");
        View tvAdd = findViewById(R.id.tv_add);
        tvAdd.setVisibility(TextUtils.isEmpty(roleCode) || "ROLE_CLUB_MEMBER".equals(roleCode) ? View.GONE : View.VISIBLE);
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ClubManageTeamActivity.this, ClubManageMemberActivity.class)
                        .putExtra("clubId", clubId).putExtra("roleCode", roleCode));
            }
        });
        ListView listView = (ListView) findViewById(R.id.list_view);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        listView.setAdapter(adapter);
        mVaryViewHelper = new VaryViewHelper.Builder().setDataView(listView)
                .setLoadingView(LinearLayout.inflate(this, R.layout.layout_loadingview, null))
                .setEmptyView(LinearLayout.inflate(this, R.layout.layout_venue_empty, null))
                .setErrorView(LinearLayout.inflate(this, R.layout.layout_errorview, null))
                .setRefreshListener(new ManageTeamClickListener(this))
                .build();
        mVaryViewHelper.showLoadingView();
        EventBus.getDefault().register(this);
        getMemberList();
    }

    void getMemberList() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("clubId", clubId);
            jsonObject.put("pageNum", page);
            jsonObject.put("pageSize", PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ClubManager.getInstance().clubTeamList(jsonObject, new IApiNetCallBack<Object, Object>() {
            @Override
            public void onSuccess(Object output, Object input) {
                ClubMemberListPage memberPage = (ClubMemberListPage) output;
                if (!memberPage.isRet()) {
                    mVaryViewHelper.showErrorView();
                    return;
                }
                if (page == 0) {
                    rows.clear();
                }
                if (memberPage.getData() != null && memberPage.getData().getItems() != null) {
                    for (RespClubMember member : memberPage.getData().getItems()) {
                        rows.add(TextUtils.isEmpty(member.getTeamLabelName()) ? member.getUsername()
                                : member.getUsername() + "  " + member.getTeamLabelName());
                    }
                }
                adapter.notifyDataSetChanged();
                if (rows.isEmpty()) {
                    mVaryViewHelper.showEmptyView();
                } else {
                    mVaryViewHelper.showDataView();
                }
            }

            @Override
            public void onError(int errorState, Exception error) {
                mVaryViewHelper.showErrorView();
            }
        });
    }

    private void reload() {
        page = 0;
        getMemberList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddTeam(ClubAddTeamEvent event) {
        reload();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditTeam(ClubEditTeamEvent event) {
        reload();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteTeam(ClubDeleteTeamEvent event) {
        reload();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
