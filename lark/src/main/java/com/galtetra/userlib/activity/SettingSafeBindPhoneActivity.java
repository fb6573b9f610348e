package com.galtetra.userlib.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.dao.user.User;
import com.galtetra.userlib.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * 绑定手机 (from SettingSafeActivity): the phone the account holds, and a button that binds another
 * one (BindPhoneActivity).
 */
public class SettingSafeBindPhoneActivity extends BaseActivity {

    private TextView tvPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_safe_bind_phone, true);
        setTitle("绑定手机");
        tvPhone = (TextView) findViewById(R.id.tv_safe_bind_phone);
        findViewById(R.id.btn_safe_bind_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                startActivity(new Intent(SettingSafeBindPhoneActivity.this, BindPhoneActivity.class));
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        tvPhone.setText(maskedMobile(dbManager.getUser()));
    }

    /** The user's phone with its middle four digits hidden ("138****1111"), or "未绑定". */
    static String maskedMobile(User user) {
        String mobile = user == null ? null : user.getMobile();
        if (TextUtils.isEmpty(mobile) || mobile.length() != 11) {
            return "未绑定";
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }
}
