package com.galtetra.clublib.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.R;
import com.galtetra.clublib.adapter.ClubAllMemberAdapter;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.manage.ClubManager;
import com.galtetra.httplib.models.club.ClubMemberList;
import com.galtetra.httplib.models.obj.club.RespClubMember;
import com.galtetra.larkutillib.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 搜索成员 of a club ("clubId"; "roleCode" the viewer's role, "isTeam" the team's members,
 * "isChoose" picking members, which closes this screen after one pick): the members whose name
 * holds the typed words (ClubAllMemberAdapter).
 */
public class ClubSearchMemberActivity extends BaseActivity {

    private final ArrayList<RespClubMember> list = new ArrayList<>();
    private ClubAllMemberAdapter adapter;
    private EditText etSearch;
    private int clubId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club_search_member_activity);
        clubId = getIntent().getIntExtra("clubId", 0);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new ClubAllMemberAdapter(this, list, clubId, getIntent().getStringExtra("roleCode"),
                getIntent().getBooleanExtra("isTeam", false), getIntent().getBooleanExtra("isChoose", false));
        ((ListView) findViewById(R.id.list_view)).setAdapter(adapter);
        etSearch = (EditText) findViewById(R.id.et_search);
        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
    }

    private void search() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("clubId", clubId);
            jsonObject.put("keyword", etSearch.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ClubManager.getInstance().clubMemberSearch(jsonObject, new IApiNetCallBack<Object, Object>() {
            @Override
            public void onSuccess(Object data, Object reqObj) {
                list.clear();
                if (((ClubMemberList) data).getData() != null) {
                    list.addAll(((ClubMemberList) data).getData());
                }
                adapter.notifyDataSetChanged();
                if (list.isEmpty()) {
                    ToastUtils.show(ClubSearchMemberActivity.this, "没有找到相关成员");
                }
            }

            @Override
            public void onError(int type, Exception e) {
                ToastUtils.show(ClubSearchMemberActivity.this, e.getMessage());
            }
        });
    }
}
