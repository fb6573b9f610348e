package com.galtetra.clublib.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.R;
import com.galtetra.httplib.ReqUtil.ClubReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.club.ActivityDetail;
import com.galtetra.httplib.models.obj.club.RespClubActivityDetail;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 活动管理 of a club's manager ("activityId"): the activity and its sign-ups, and the ways to
 * manage it, under the rules of the club's activity lists: a cancelled activity (status 2) is not
 * managed; editing only before its end, settlement only after it; scene management always, told
 * whether the activity has ended.
 */
public class ClubActivityManageDetailActivity extends BaseActivity implements View.OnClickListener {

    private int activityId;
    private RespClubActivityDetail detail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club_activity_manage_detail_activity);
        activityId = getIntent().getIntExtra("activityId", 0);
        ((TextView) findViewById(R.id.tv_title)).setText("活动管理");
        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.tv_sign_member).setOnClickListener(this);
        findViewById(R.id.tv_edit).setOnClickListener(this);
        findViewById(R.id.tv_scene).setOnClickListener(this);
        findViewById(R.id.tv_settle).setOnClickListener(this);
        getDetail();
    }

    void getDetail() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("activityId", activityId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoadingDialog();
        ClubReqUtil.activityDetail(this, new IApiCallback() {
            @Override
            public void onData(Object output, Object input) {
                dismissLoadingDialog();
                ActivityDetail activityDetail = (ActivityDetail) output;
                if (activityDetail == null) {
                    ToastUtils.show(context, "网络异常，请稍后重试");
                    return;
                }
                if (!activityDetail.isRet() || activityDetail.getData() == null) {
                    ToastUtils.show(context, activityDetail.getErrMsg());
                    return;
                }
                detail = activityDetail.getData();
                ((TextView) findViewById(R.id.tv_activity_name)).setText(detail.getName());
                ((TextView) findViewById(R.id.tv_time)).setText(DateUtils.getDateAndTime(detail.getStartTime())
                        + " - " + DateUtils.getDateAndTime(detail.getEndTime()));
                ((TextView) findViewById(R.id.tv_address)).setText(detail.getPlaceAddress());
                ((TextView) findViewById(R.id.tv_sign_num)).setText(detail.getStatus() == 2 ? "活动已取消"
                        : String.format("已报名%d/%d人", detail.getAlreadySignTotalNum(), detail.getLimitNum()));
            }
        }, null, new ActivityDetail(), ClubReqUtil.NETWORK_KEY_ACTIVITY_DETAIL, jsonObject);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_back) {
            finish();
            return;
        }
        if (detail == null) {
            return;
        }
        if (id == R.id.tv_sign_member) {
            startActivity(new Intent(this, ClubActivitySignMemberActivity.class).putExtra("activityId", activityId));
        } else if (detail.getStatus() == 2) {
            ToastUtils.show(this, "活动已取消");
        } else if (id == R.id.tv_edit) {
            if (detail.getCurTime() < detail.getEndTime()) {
                startActivity(new Intent(this, ClubActivityEditActivity.class)
                        .putExtra("activityId", activityId)
                        .putExtra("isCreate", false));
            } else {
                ToastUtils.show(this, "活动已经结束无法编辑");
            }
        } else if (id == R.id.tv_scene) {
            startActivity(new Intent(this, ClubSceneManageActivity.class)
                    .putExtra("activityId", activityId)
                    .putExtra("clubId", detail.getClubId())
                    .putExtra("isEnd", detail.getCurTime() > detail.getEndTime()));
        } else if (id == R.id.tv_settle) {
            if (detail.getCurTime() < detail.getEndTime()) {
                ToastUtils.show(this, "活动还未结束不能结算");
            } else {
                startActivity(new Intent(this, ClubActivitySettlementActivity.class)
                        .putExtra("activityId", activityId)
                        .putExtra("clubId", detail.getClubId()));
            }
        }
    }
}
