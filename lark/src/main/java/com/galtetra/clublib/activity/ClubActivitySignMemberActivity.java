package com.galtetra.clublib.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.R;
import com.galtetra.clublib.adapter.SignMemberAdapter;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.manage.ClubManager;
import com.galtetra.httplib.models.club.ActivityMember;
import com.galtetra.httplib.models.obj.club.RespClubActivityMember;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import me.corer.varyview.VaryViewHelper;

/**
 * 报名成员 of a club activity ("activityId"); the activity's planner sees the members as its
 * manager (SignMemberAdapter). A failed load shows the error view, whose button loads again
 * (SignMemberClickListener).
 */
public class ClubActivitySignMemberActivity extends BaseActivity {

    VaryViewHelper mVaryViewHelper;
    private ListView listView;
    private TextView tvTitle;
    private ArrayList<RespClubActivityMember> list = new ArrayList<>();
    private int activityId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club_activity_sign_member_activity);
        activityId = getIntent().getIntExtra("activityId", 0);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("报名成员");
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        listView = (ListView) findViewById(R.id.list_view);
        mVaryViewHelper = new VaryViewHelper.Builder().setDataView(listView)
                .setLoadingView(LinearLayout.inflate(this, R.layout.layout_loadingview, null))
                .setEmptyView(LinearLayout.inflate(this, R.layout.layout_venue_empty, null))
                .setErrorView(LinearLayout.inflate(this, R.layout.layout_errorview, null))
                .setRefreshListener(new SignMemberClickListener(this))
                .build();
        mVaryViewHelper.showLoadingView();
        getSignList();
    }

    void getSignList() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("activityId", activityId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ClubManager.getInstance().activityMemberList(jsonObject, new IApiNetCallBack<Object, Object>() {
            @Override
            public void onSuccess(Object data, Object reqObj) {
                ActivityMember activityMember = (ActivityMember) data;
                if (!activityMember.isRet() || activityMember.getData() == null) {
                    mVaryViewHelper.showErrorView();
                    return;
                }
                list.clear();
                if (activityMember.getData().getRespClubActivityMembers() != null) {
                    list.addAll(activityMember.getData().getRespClubActivityMembers());
                }
                boolean isManage = activityMember.getData().getUid() == DBManager.getInstance().getUserId();
                listView.setAdapter(new SignMemberAdapter(ClubActivitySignMemberActivity.this, list, isManage));
                tvTitle.setText(String.format("报名成员(%d)", list.size()));
                if (list.isEmpty()) {
                    mVaryViewHelper.showEmptyView();
                } else {
                    mVaryViewHelper.showDataView();
                }
            }

            @Override
            public void onError(int type, Exception e) {
                mVaryViewHelper.showErrorView();
            }
        });
    }
}
