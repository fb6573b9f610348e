package com.galtetra.userlib.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.commonlib.view.CheckUpdateDialog;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.manage.UserManager;
import com.galtetra.httplib.models.VersionUpdate;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.userlib.R;

/**
 * 关于 (from SettingActivity): this version, the service agreement, rating in the store, and the
 * update check (api/user/base/checkVersion, asked on open; the update row offers what it answered),
 * and the welcome page (SettingAboutWelcomeListener opens WelbackActivity).
 */
public class SettingAboutActivity extends BaseActivity {

    VersionUpdate mVersionUpdate;
    CheckUpdateDialog dialog;
    private TextView tvUpdate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_about, true);
        setTitle("关于");
        ((TextView) findViewById(R.id.tv_about_version)).setText("V" + LarkUtils.getVersion(this));
        tvUpdate = (TextView) findViewById(R.id.tv_about_update);
        findViewById(R.id.rl_about_agreement).setOnClickListener(new SettingAboutAgreementListener(this));
        findViewById(R.id.rl_about_market).setOnClickListener(new SettingAboutMarketListener(this));
        findViewById(R.id.rl_about_welcome).setOnClickListener(new SettingAboutWelcomeListener(this));
        checkVersion();
    }

    private void checkVersion() {
        UserManager.getInstance().updateVersion(LarkUtils.jsonObjectReq(this), new IApiNetCallBack<Object, Object>() {
            @Override
            public void onSuccess(Object output, Object input) {
                if (isFinishing() || !(output instanceof VersionUpdate) || ((VersionUpdate) output).getData() == null) {
                    return;
                }
                mVersionUpdate = (VersionUpdate) output;
                tvUpdate.setText(mVersionUpdate.getData().getIsUpdate() == 1 ? "有新版本" : "已是最新版本");
                findViewById(R.id.rl_about_update).setOnClickListener(new SettingAboutUpdateListener(SettingAboutActivity.this));
            }

            @Override
            public void onError(int errorState, Exception error) {
            }
        });
    }
}
