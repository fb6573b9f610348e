/*
 * Shows the logged-in user's activity achievements in a vertical list. The uid is read once in
 * onCreate, and every onResume sends an achievements request with it and shows the loading dialog.
 * The result arrives in onData, while handler receives failures. Either path dismisses the dialog.
 * onData then either fills the list with a new adapter or reveals the empty layout.
 */
package com.galtetra.uilib.user;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.galtetra.uilib.R;
import com.galtetra.uilib.user.adapter.ActivityAchiveListAdapter;
import com.utils.api.IApiCallback;
import com.utils.common.AppData;
import com.utils.common.EUtil;
import com.utils.ui.base.BaseActivity;

import lark.api.UserReqUtil;
import lark.model.Achievements;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的个人中心 成就
 * 内页
 */
public class ActivityAchieveActivity extends BaseActivity implements IApiCallback {

    private int uid;
    private RecyclerView recyclerView;
    private LinearLayout noLayout;
    private JSONObject jsonObject = new JSONObject();
    private ActivityAchiveListAdapter activityAchiveListAdapter;

    /**
     * Handles the request's failure path passed to UserReqUtil: it dismisses the loading dialog if
     * it is showing and reports a network error, whatever the message holds.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (isLoadingDialogShowing()) {
                dismissLoadingDialog();
            }
            EUtil.showToast("网络异常");
            super.handleMessage(msg);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_achieve);
        uid = AppData.getInstance().getUserEntity().getId();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Putting the same key each time overwrites it, so the reused jsonObject carries only
            // uid however many times the screen resumes.
            jsonObject.put("uid", uid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        UserReqUtil.achievements(this, this, handler, new Achievements(), "ActivityAchieveActivity", jsonObject, true);
        showLoadingDialog();
    }

    private void initView() {
        showActionBar(true);
        setActionBarName("活动成就");

        recyclerView = (RecyclerView) findViewById(R.id.activity_achieve_recyclerview);
        noLayout = (LinearLayout) findViewById(R.id.activity_achieve_no_layout);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);

    }

    @Override
    public void onData(Object output, Object input) {
        if (isLoadingDialogShowing()) {
            dismissLoadingDialog();
        }
        // Outputs of any other type are ignored and leave the list unchanged.
        if (output != null && output instanceof Achievements) {
            Achievements achievements = (Achievements) output;
            if (achievements.getData() != null) {
                // The empty layout appears only when both lists are null; if just one is null, the
                // adapter still receives it alongside the other. A null data object is treated as
                // empty too.
                if (achievements.getData().getRespMedalLabels() == null && achievements.getData().getMedalHistories() == null) {
                    noLayout.setVisibility(View.VISIBLE);
                } else {
                    activityAchiveListAdapter = new ActivityAchiveListAdapter(this, achievements.getData().getRespMedalLabels(), achievements.getData().getMedalHistories(), true);
                    recyclerView.setAdapter(activityAchiveListAdapter);
                }
            } else {
                noLayout.setVisibility(View.VISIBLE);
            }
        }

    }
}
