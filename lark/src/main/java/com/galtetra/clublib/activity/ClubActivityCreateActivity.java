package com.galtetra.clublib.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.R;
import com.galtetra.clublib.adapter.ActivityMoreAdapter;
import com.galtetra.clublib.event.ClubActivityCreateEvent;
import com.galtetra.clublib.view.DatePickDialog;
import com.galtetra.httplib.ReqUtil.ClubReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.club.ClubActivityCreate;
import com.galtetra.httplib.models.obj.club.ReqActivityDetail;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 发布俱乐部活动 ("clubId", "categoryId"): name, start and end (DatePickDialog), place, number
 * limit, price per head, contact phone, and what each sign-up must fill in (mRequireField,
 * ActivityMoreAdapter). A published activity tells the activity lists to reload
 * (ClubActivityCreateEvent).
 */
public class ClubActivityCreateActivity extends BaseActivity implements View.OnClickListener {

    /** What a sign-up may be asked for, in the order the require grid shows it. */
    public static final String[] mRequireField = {"姓名", "手机号", "性别", "身份证号"};

    private int clubId;
    private int categoryId;
    private long startTime;
    private long endTime;
    private EditText edName;
    private EditText edPlace;
    private EditText edLimit;
    private EditText edPrice;
    private EditText edMobile;
    private TextView tvStartTime;
    private TextView tvEndTime;
    private ActivityMoreAdapter requireAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club_activity_create_activity);
        clubId = getIntent().getIntExtra("clubId", 0);
        categoryId = getIntent().getIntExtra("categoryId", 0);
        ((TextView) findViewById(R.id.tv_title)).setText("发布活动");
        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.tv_publish).setOnClickListener(this);
        edName = (EditText) findViewById(R.id.ed_name);
        edPlace = (EditText) findViewById(R.id.ed_place);
        edLimit = (EditText) findViewById(R.id.ed_limit);
        edPrice = (EditText) findViewById(R.id.ed_price);
        edMobile = (EditText) findViewById(R.id.ed_mobile);
        tvStartTime = (TextView) findViewById(R.id.tv_start_time);
        tvEndTime = (TextView) findViewById(R.id.tv_end_time);
        tvStartTime.setOnClickListener(this);
        tvEndTime.setOnClickListener(this);
        requireAdapter = new ActivityMoreAdapter(this, new ArrayList<>(Arrays.asList(mRequireField)), mRequireField.length, true);
        ((GridView) findViewById(R.id.gv_require)).setAdapter(requireAdapter);
    }

    void setStartTime(long time) {
        startTime = time;
        tvStartTime.setText(DateUtils.getDateAndTime(time));
    }

    void setEndTime(long time) {
        endTime = time;
        tvEndTime.setText(DateUtils.getDateAndTime(time));
    }

    /** The fields checked in, or the first one that stops publishing. */
    private String check() {
        if (TextUtils.isEmpty(edName.getText().toString().trim())) {
            return "请输入活动名称";
        }
        if (startTime == 0 || endTime == 0) {
            return "请选择活动时间";
        }
        if (endTime <= startTime) {
            return "结束时间需晚于开始时间";
        }
        if (TextUtils.isEmpty(edPlace.getText().toString().trim())) {
            return "请输入活动地点";
        }
        return null;
    }

    void publish() {
        String error = check();
        if (error != null) {
            ToastUtils.show(this, error);
            return;
        }
        ReqActivityDetail req = new ReqActivityDetail();
        req.setClubId(clubId);
        req.setCategoryId(categoryId);
        req.setName(edName.getText().toString().trim());
        req.setStartTime(startTime);
        req.setEndTime(endTime);
        req.setPlaceAddress(edPlace.getText().toString().trim());
        String limit = edLimit.getText().toString().trim();
        String price = edPrice.getText().toString().trim();
        try {
            req.setLimitNum(TextUtils.isEmpty(limit) ? 0 : Integer.parseInt(limit));
            req.setPrice(TextUtils.isEmpty(price) ? 0 : Double.parseDouble(price));
        } catch (NumberFormatException e) {
            ToastUtils.show(this, "请输入正确的人数和价格");
            return;
        }
        req.setMobile(edMobile.getText().toString().trim());
        req.setRequireField(TextUtils.join(",", requireAdapter.getMulChoose()));
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(req.getJson());
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        showLoadingDialog();
        ClubReqUtil.createClubActivity(this, new IApiCallback() {
            @Override
            public void onData(Object output, Object input) {
                dismissLoadingDialog();
                ClubActivityCreate result = (ClubActivityCreate) output;
                if (result == null) {
                    ToastUtils.show(context, "网络异常，请稍后重试");
                } else if (result.isRet()) {
                    ToastUtils.show(context, "发布成功");
                    EventBus.getDefault().post(new ClubActivityCreateEvent());
                    finish();
                } else {
                    ToastUtils.show(context, result.getErrMsg());
                }
            }
        }, null, new ClubActivityCreate(), ClubReqUtil.NETWORK_KEY_ACTIVITY_CREATE, jsonObject);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_back) {
            finish();
        } else if (id == R.id.tv_publish) {
            publish();
        } else if (id == R.id.tv_start_time) {
            new DatePickDialog(this, startTime == 0 ? System.currentTimeMillis() : startTime, 0, new DatePickDialog.OnOkListener() {
                @Override
                public void onOkPressed(long date) {
                    setStartTime(date);
                }
            }).show();
        } else if (id == R.id.tv_end_time) {
            new DatePickDialog(this, endTime == 0 ? System.currentTimeMillis() : endTime, 1, new DatePickDialog.OnOkListener() {
                @Override
                public void onOkPressed(long date) {
                    setEndTime(date);
                }
            }).show();
        }
    }
}
