package com.galtetra.uilib.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.uilib.R;
import com.utils.common.AppData;
import com.utils.ui.base.BaseActivity;

/**
 * 设置: opens the account-safety, message, recommend and feedback settings; signing out forgets
 * the signed-in user and closes with result 1, which sends "my page" back home.
 */
public class MyPagerSettingActivity extends BaseActivity {

    /** The result code that tells MyPagerFragment the user signed out. */
    public static final int RESULT_SIGNED_OUT = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_pager_setting);
        showActionBar(true);
        setActionBarName("设置");
        findViewById(R.id.layoutMyPagerSettingSafe).setOnClickListener(clickListener);
        findViewById(R.id.layoutMyPagerSettingMsg).setOnClickListener(clickListener);
        findViewById(R.id.layoutMyPagerSettingRecommend).setOnClickListener(clickListener);
        findViewById(R.id.layoutMyPagerSettingFeedback).setOnClickListener(clickListener);
        findViewById(R.id.btnMyPagerSettingLogout).setOnClickListener(clickListener);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.layoutMyPagerSettingSafe) {
                startActivity(new Intent(MyPagerSettingActivity.this, MyPagerSettingSafeActivity.class));
            } else if (id == R.id.layoutMyPagerSettingMsg) {
                startActivity(new Intent(MyPagerSettingActivity.this, MyPagerSettingMsgActivity.class));
            } else if (id == R.id.layoutMyPagerSettingRecommend) {
                startActivity(new Intent(MyPagerSettingActivity.this, MyPagerSettingRecommendActivity.class));
            } else if (id == R.id.layoutMyPagerSettingFeedback) {
                startActivity(new Intent(MyPagerSettingActivity.this, MyPagerSettingFeedbackActivity.class));
            } else if (id == R.id.btnMyPagerSettingLogout) {
                KeelApplication.getLoginHxInterface().doLogout();
                AppData.getInstance().saveUserEntity(null);
                setResult(RESULT_SIGNED_OUT);
                finish();
            }
        }
    };
}
