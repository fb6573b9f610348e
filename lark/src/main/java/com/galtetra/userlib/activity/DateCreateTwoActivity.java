package com.galtetra.userlib.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.manage.DateManager;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.userlib.R;
import com.galtetra.userlib.event.DateCreateEvent;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Calendar;

/**
 * 发起约, step two (extras "sportType" and "playType" from step one): title, place, how many
 * players, who pays (DateCreateTwoCheckedListener: the treat button is payType 1, AA 2) and the
 * start, one day from now on the hour. The date goes to api/datesport/createDatesportSet; once
 * created, DateCreateEvent closes the create steps and reloads the lists.
 */
public class DateCreateTwoActivity extends BaseActivity {

    EditText etTitle;
    RadioGroup radioGroup;
    int payType = 2;
    boolean isEdit;
    private EditText etAddress, etCount;
    long startTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date_create_two, true);
        setTitle("发起约");
        etTitle = (EditText) findViewById(R.id.et_date_title);
        etAddress = (EditText) findViewById(R.id.et_date_address);
        etCount = (EditText) findViewById(R.id.et_date_count);
        radioGroup = (RadioGroup) findViewById(R.id.rg_date_pay);
        radioGroup.setOnCheckedChangeListener(new DateCreateTwoCheckedListener(this));
        etTitle.setOnTouchListener(new DateCreateTwoTouchListener(this));
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, 1);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        startTime = start.getTimeInMillis();
        ((TextView) findViewById(R.id.tv_date_start)).setText(DateUtils.longToString(startTime, "yyyy.MM.dd HH:mm"));
        findViewById(R.id.tv_date_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                submit();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    private void submit() {
        String title = etTitle.getText().toString().trim();
        int count = 0;
        try {
            count = Integer.parseInt(etCount.getText().toString().trim());
        } catch (NumberFormatException e) {
            count = 0;
        }
        if (TextUtils.isEmpty(title)) {
            ToastUtils.show(this, "请输入标题");
            return;
        }
        if (count < 2) {
            ToastUtils.show(this, "人数至少为2人");
            return;
        }
        JSONObject params = LarkUtils.jsonObjectReq(this);
        try {
            params.put("sportType", getIntent().getIntExtra("sportType", 0));
            params.put("playType", getIntent().getStringExtra("playType"));
            params.put("title", title);
            params.put("address", etAddress.getText().toString().trim());
            params.put("playerCount", count);
            params.put("payType", payType);
            params.put("startTime", startTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoadingDialog("提交中...");
        DateManager.getInstance().dateCreateSet(params, new IApiNetCallBack<Object, Object>() {
            @Override
            public void onSuccess(Object output, Object input) {
                dismissLoadingDialog();
                ToastUtils.show(KeelApplication.getApplicationConext(), "发起成功");
                EventBus.getDefault().post(new DateCreateEvent());
                finish();
            }

            @Override
            public void onError(int errorState, Exception error) {
                dismissLoadingDialog();
                ToastUtils.show(KeelApplication.getApplicationConext(), error.getMessage());
            }
        });
    }
}
