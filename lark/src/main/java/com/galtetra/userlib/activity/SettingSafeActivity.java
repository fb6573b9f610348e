package com.galtetra.userlib.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.userlib.R;

/**
 * 账号与安全 (from SettingActivity): the bound phone (SettingSafeBindPhoneActivity) and the
 * password change (ChangePwdActivity, request 1234).
 */
public class SettingSafeActivity extends BaseActivity {

    private TextView tvPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_safe, true);
        setTitle("账号与安全");
        tvPhone = (TextView) findViewById(R.id.tv_setting_safe_phone);
        findViewById(R.id.rl_setting_safe_phone).setOnClickListener(new SettingSafeBindPhoneListener(this));
        findViewById(R.id.rl_setting_safe_pwd).setOnClickListener(new SettingSafeChangePwdListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        tvPhone.setText(SettingSafeBindPhoneActivity.maskedMobile(dbManager.getUser()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1234 && resultCode == RESULT_OK) {
            ToastUtils.show(this, "密码修改成功");
        }
    }
}
