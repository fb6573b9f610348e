package com.galtetra.clublib.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.R;
import com.galtetra.clublib.adapter.AddTeamAdapter;
import com.galtetra.clublib.adapter.ClubAllMemberAdapter;
import com.galtetra.clublib.event.ClubAddTeamEvent;
import com.galtetra.clublib.event.ClubInviteTeamEvent;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.manage.ClubManager;
import com.galtetra.httplib.models.club.ClubMemberList;
import com.galtetra.httplib.models.club.ClubMemberListPage;
import com.galtetra.httplib.models.obj.club.RespClubMember;
import com.galtetra.larkutillib.ToastUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 添加代表队成员 (from ClubManageTeamActivity; "clubId", "roleCode" the viewer's role): the club's
 * administrators and members to pick from (ClubAllMemberAdapter in choose mode, whose rows post
 * ClubInviteTeamEvent; members already in the team stay checked grey). The picked members' avatars
 * line up in a strip (AddTeamAdapter), where a tap drops one again (ManageMemberItemClickListener);
 * "确定(n)" adds them to the team (api/club/member/team/add) and tells the team screen
 * (ClubAddTeamEvent). "搜索成员" picks through ClubSearchMemberActivity.
 */
public class ClubManageMemberActivity extends BaseActivity {

    private static final int PAGE_SIZE = 100;

    private final ArrayList<RespClubMember> roleList = new ArrayList<>();
    private final ArrayList<RespClubMember> memberList = new ArrayList<>();
    final ArrayList<RespClubMember> chooseList = new ArrayList<>();
    ClubAllMemberAdapter adapterRole;
    ClubAllMemberAdapter adapterMember;
    AddTeamAdapter adapter;
    RecyclerView recyclerView;
    private int clubId;
    private String roleCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club_manage_member_activity, true);
        setTitle("添加成员");
        clubId = getIntent().getIntExtra("clubId", 0);
        roleCode = getIntent().getStringExtra("roleCode");
        adapterRole = new ClubAllMemberAdapter(this, roleList, clubId, roleCode, true, true);
        adapterMember = new ClubAllMemberAdapter(this, memberList, clubId, roleCode, true, true);
        ((ListView) findViewById(R.id.list_role)).setAdapter(adapterRole);
        ((ListView) findViewById(R.id.list_member)).setAdapter(adapterMember);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new AddTeamAdapter(this, chooseList, new ManageMemberItemClickListener(this));
        recyclerView.setAdapter(adapter);
        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                startActivity(new Intent(ClubManageMemberActivity.this, ClubSearchMemberActivity.class)
                        .putExtra("clubId", clubId).putExtra("roleCode", roleCode)
                        .putExtra("isTeam", true).putExtra("isChoose", true));
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        setRightStr("确定").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                addTeam();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        EventBus.getDefault().register(this);
        getRoleList();
        getMemberList();
    }

    private JSONObject clubParams() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("clubId", clubId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    private void getRoleList() {
        ClubManager.getInstance().clubAdminList(clubParams(), new IApiNetCallBack<Object, Object>() {
            @Override
            public void onSuccess(Object output, Object input) {
                if (((ClubMemberList) output).getData() != null) {
                    roleList.clear();
                    roleList.addAll(((ClubMemberList) output).getData());
                    adapterRole.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(int errorState, Exception error) {
                ToastUtils.show(ClubManageMemberActivity.this, error.getMessage());
            }
        });
    }

    private void getMemberList() {
        JSONObject jsonObject = clubParams();
        try {
            jsonObject.put("pageNum", 0);
            jsonObject.put("pageSize", PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ClubManager.getInstance().clubMemberList(jsonObject, new IApiNetCallBack<Object, Object>() {
            @Override
            public void onSuccess(Object output, Object input) {
                ClubMemberListPage memberPage = (ClubMemberListPage) output;
                if (memberPage.getData() != null && memberPage.getData().getItems() != null) {
                    memberList.clear();
                    memberList.addAll(memberPage.getData().getItems());
                    adapterMember.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(int errorState, Exception error) {
                ToastUtils.show(ClubManageMemberActivity.this, error.getMessage());
            }
        });
    }

    /** The row of the lists that shows this member (a pick from the search screen is another object). */
    private RespClubMember shown(RespClubMember member) {
        RespClubMember row = find(roleList, member);
        if (row == null) {
            row = find(memberList, member);
        }
        return row != null ? row : member;
    }

    private static RespClubMember find(ArrayList<RespClubMember> list, RespClubMember member) {
        for (RespClubMember row : list) {
            if (TextUtils.equals(row.getUid(), member.getUid())) {
                return row;
            }
        }
        return null;
    }

    /** A row picked (type 1) or dropped (type 2) in this screen's lists or in the search screen. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInviteTeam(ClubInviteTeamEvent event) {
        RespClubMember member = shown(event.getClubMember());
        if (event.getType() == 1) {
            member.setSelectType(1);
            if (find(chooseList, member) == null) {
                chooseList.add(member);
            }
            adapterMember.notifyDataSetChanged();
            adapterRole.notifyDataSetChanged();
            setRightStr(String.format("确定(%d)", chooseList.size()));
            recyclerView.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        } else {
            RespClubMember old = find(chooseList, member);
            // The strip's own handler drops it and refreshes the lists, the label and the strip.
            new ManageMemberItemClickListener(this).onItemClick(old != null ? old : member);
        }
    }

    private void addTeam() {
        if (chooseList.isEmpty()) {
            return;
        }
        JSONObject jsonObject = clubParams();
        JSONArray uids = new JSONArray();
        for (RespClubMember member : chooseList) {
            uids.put(Integer.valueOf(member.getUid()));
        }
        try {
            jsonObject.put("uids", uids);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoadingDialog();
        ClubManager.getInstance().addTeam(jsonObject, new IApiNetCallBack<Object, Object>() {
            @Override
            public void onSuccess(Object output, Object input) {
                dismissLoadingDialog();
                EventBus.getDefault().post(new ClubAddTeamEvent(new ArrayList<>(chooseList)));
                finish();
            }

            @Override
            public void onError(int errorState, Exception error) {
                dismissLoadingDialog();
                ToastUtils.show(ClubManageMemberActivity.this, error.getMessage());
            }
        });
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
