package com.galtetra.clublib.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.R;
import com.galtetra.clublib.adapter.ClubSceneManageAdapter;
import com.galtetra.httplib.ReqUtil.ClubReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.club.MemberManageList;
import com.galtetra.httplib.models.club.MemberManagerSubmit;
import com.galtetra.httplib.models.obj.club.RespClubActivityDetail;
import com.galtetra.httplib.models.obj.club.RespSignUpInfo;
import com.galtetra.larkutillib.ToastUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 现场管理: the members signed up for a club activity, each marked as arrived (签到) or on leave
 * (请假) in ClubSceneManageAdapter; 提交 sends every member's mark. Opened with the activity
 * ("activity", a RespClubActivityDetail) or with "activityId", "clubId" and "isEnd". Once the
 * activity has ended, 活动结算 opens the settlement.
 */
public class ClubSceneManageActivity extends BaseActivity implements View.OnClickListener {

    private int activityId;
    private int clubId;
    private boolean isEnd;
    private ArrayList<RespSignUpInfo> list = new ArrayList<>();
    private ClubSceneManageAdapter adapter;
    private TextView tvSettle;
    private TextView tvEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club_scene_manage_activity);
        RespClubActivityDetail activity = (RespClubActivityDetail) getIntent().getSerializableExtra("activity");
        if (activity != null) {
            activityId = activity.getActivityId();
            clubId = activity.getClubId();
            isEnd = activity.getCurTime() > activity.getEndTime();
        } else {
            activityId = getIntent().getIntExtra("activityId", 0);
            clubId = getIntent().getIntExtra("clubId", 0);
            isEnd = getIntent().getBooleanExtra("isEnd", false);
        }
        ((TextView) findViewById(R.id.tv_title)).setText("现场管理");
        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
        tvSettle = (TextView) findViewById(R.id.tv_settle);
        tvSettle.setOnClickListener(this);
        tvEmpty = (TextView) findViewById(R.id.tv_empty);
        adapter = new ClubSceneManageAdapter(this, list);
        ((ListView) findViewById(R.id.list_view)).setAdapter(adapter);
        showSettle();
        getSceneMember();
    }

    private void showSettle() {
        tvSettle.setVisibility(isEnd ? View.VISIBLE : View.GONE);
    }

    void getSceneMember() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("activityId", activityId);
            jsonObject.put("clubId", clubId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoadingDialog();
        ClubReqUtil.getSceneMember(this, new IApiCallback() {
            @Override
            public void onData(Object output, Object input) {
                dismissLoadingDialog();
                MemberManageList memberManageList = (MemberManageList) output;
                if (memberManageList == null) {
                    ToastUtils.show(context, "网络异常，请稍后重试");
                    return;
                }
                if (!memberManageList.isRet() || memberManageList.getData() == null) {
                    ToastUtils.show(context, memberManageList.getErrMsg());
                    return;
                }
                list.clear();
                if (memberManageList.getData().getMemberManages() != null) {
                    list.addAll(memberManageList.getData().getMemberManages());
                }
                adapter.notifyDataSetChanged();
                tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                if (memberManageList.getData().getServerTime() > memberManageList.getData().getActivityEndTime()) {
                    isEnd = true;
                    showSettle();
                }
            }
        }, null, new MemberManageList(), ClubReqUtil.NETWORK_KEY_ACTIVITY_SCENE_MEMBER, jsonObject);
    }

    /**
     * Sends each member's mark as the adapter left it (2 请假, 4 签到, 3 neither).
     */
    void submit() {
        JSONArray jsonArray = new JSONArray();
        try {
            for (RespSignUpInfo info : list) {
                JSONObject item = new JSONObject();
                item.put("activityId", activityId);
                item.put("clubId", clubId);
                item.put("uid", info.getUid());
                item.put("orderId", info.getOrderId());
                item.put("signUpType", info.getSignUpType());
                item.put("manageType", info.getManageType());
                jsonArray.put(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoadingDialog();
        ClubReqUtil.memberManageSubmit(this, new IApiCallback() {
            @Override
            public void onData(Object output, Object input) {
                dismissLoadingDialog();
                MemberManagerSubmit result = (MemberManagerSubmit) output;
                if (result == null) {
                    ToastUtils.show(context, "网络异常，请稍后重试");
                } else if (result.isRet()) {
                    ToastUtils.show(context, "提交成功");
                    finish();
                } else {
                    ToastUtils.show(context, result.getErrMsg());
                }
            }
        }, null, new MemberManagerSubmit(), ClubReqUtil.NETWORK_KEY_ACTIVITY_SCENE_SUBMIT, jsonArray);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_back) {
            finish();
        } else if (id == R.id.tv_submit) {
            submit();
        } else if (id == R.id.tv_settle) {
            startActivity(new Intent(this, ClubActivitySettlementActivity.class)
                    .putExtra("activityId", activityId)
                    .putExtra("clubId", clubId));
        }
    }
}
