package com.galtetra.clublib.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.R;
import com.galtetra.clublib.event.ClubActivityCreateEvent;
import com.galtetra.httplib.ReqUtil.ClubReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.club.ActivityDetail;
import com.galtetra.httplib.models.obj.club.ReqActivityDetail;
import com.galtetra.httplib.models.obj.club.RespClubActivityDetail;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 编辑活动 ("activityId"; "activityType" 1 is a training, 编辑培训): loads the activity, lets the
 * planner change its name, contact phone and number limit, and saves the whole activity back
 * (updateActivity). A saved change tells the activity lists to reload (ClubActivityCreateEvent).
 */
public class ClubActivityEditActivity extends BaseActivity implements View.OnClickListener {

    private int activityId;
    private RespClubActivityDetail detail;
    private EditText edName;
    private EditText edMobile;
    private EditText edLimit;
    private TextView tvTime;
    private TextView tvPlace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club_activity_edit_activity);
        activityId = getIntent().getIntExtra("activityId", 0);
        int activityType = getIntent().getIntExtra("activityType", 0);
        ((TextView) findViewById(R.id.tv_title)).setText(activityType == 1 ? "编辑培训" : "编辑活动");
        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.tv_save).setOnClickListener(this);
        edName = (EditText) findViewById(R.id.ed_name);
        edMobile = (EditText) findViewById(R.id.ed_mobile);
        edLimit = (EditText) findViewById(R.id.ed_limit);
        tvTime = (TextView) findViewById(R.id.tv_time);
        tvPlace = (TextView) findViewById(R.id.tv_place);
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
                edName.setText(detail.getName());
                edMobile.setText(detail.getMobile());
                edLimit.setText(String.valueOf(detail.getLimitNum()));
                tvTime.setText(DateUtils.getDateAndTime(detail.getStartTime()) + " - "
                        + DateUtils.getDateAndTime(detail.getEndTime()));
                tvPlace.setText(detail.getPlaceAddress());
            }
        }, null, new ActivityDetail(), ClubReqUtil.NETWORK_KEY_ACTIVITY_DETAIL, jsonObject);
    }

    void save() {
        if (detail == null) {
            return;
        }
        String name = edName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(context, "请输入活动名称");
            return;
        }
        ReqActivityDetail req = new ReqActivityDetail(detail);
        req.setActivityId(activityId);
        req.setName(name);
        req.setMobile(edMobile.getText().toString().trim());
        String limit = edLimit.getText().toString().trim();
        req.setLimitNum(TextUtils.isEmpty(limit) ? 0 : Integer.parseInt(limit));
        showLoadingDialog();
        ClubReqUtil.updateActivity(this, new IApiCallback() {
            @Override
            public void onData(Object output, Object input) {
                dismissLoadingDialog();
                BaseModel result = (BaseModel) output;
                if (result == null) {
                    ToastUtils.show(context, "网络异常，请稍后重试");
                } else if (result.isRet()) {
                    ToastUtils.show(context, "修改成功");
                    EventBus.getDefault().post(new ClubActivityCreateEvent());
                    finish();
                } else {
                    ToastUtils.show(context, result.getErrMsg());
                }
            }
        }, null, new BaseModel(), ClubReqUtil.NETWORK_KEY_ACTIVITY_UPDATE, req.getJson());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_back) {
            finish();
        } else if (id == R.id.tv_save) {
            save();
        }
    }
}
