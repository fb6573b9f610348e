package com.galtetra.userlib.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.android.volley.error.VolleyError;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.baselib.event.LogoutRefreshEvent;
import com.galtetra.baselib.moduleapi.IMModuleApi;
import com.galtetra.commonlib.bean.QCHttpRequestProxy;
import com.galtetra.core.http.AbsHttpRequestProxy;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.userlib.R;
import com.galtetra.userlib.reqbean.ReqLoginOut;
import com.galtetra.userlib.reqbean.ReqNotifyDisturbSetting;
import com.galtetra.userlib.reqbean.ReqNotifySetting;
import com.galtetra.userlib.respbean.RespLoginOut;
import com.galtetra.userlib.respbean.RespNotifySetting;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.utils.common.AppData;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置 (opened from the mine tab): account safety, account bindings, the black list, the
 * do-not-disturb switch (api/user/setting/my, saved through api/user/setting/setUp), about, and
 * signing out (api/user/login/logout), after which the user is a guest.
 */
public class SettingActivity extends BaseActivity {

    CheckBox cbDisturb;
    private View btnLogout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting, true);
        setTitle("设置");
        cbDisturb = (CheckBox) findViewById(R.id.cb_setting_disturb);
        btnLogout = findViewById(R.id.btn_setting_logout);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                int id = v.getId();
                if (id == R.id.rl_setting_safe) {
                    startActivity(new Intent(SettingActivity.this, SettingSafeActivity.class));
                } else if (id == R.id.rl_setting_bind) {
                    startActivity(new Intent(SettingActivity.this, SettingBindSetActivity.class));
                } else if (id == R.id.rl_setting_black) {
                    startActivity(new Intent(SettingActivity.this, BlackListActivity.class));
                } else if (id == R.id.rl_setting_about) {
                    startActivity(new Intent(SettingActivity.this, SettingAboutActivity.class));
                } else if (id == R.id.cb_setting_disturb) {
                    setDisturb(cbDisturb.isChecked());
                } else if (id == R.id.btn_setting_logout) {
                    logout();
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        };
        findViewById(R.id.rl_setting_safe).setOnClickListener(listener);
        findViewById(R.id.rl_setting_bind).setOnClickListener(listener);
        findViewById(R.id.rl_setting_black).setOnClickListener(listener);
        findViewById(R.id.rl_setting_about).setOnClickListener(listener);
        cbDisturb.setOnClickListener(listener);
        btnLogout.setOnClickListener(listener);
        btnLogout.setVisibility(dbManager.isLogined() ? View.VISIBLE : View.GONE);
        if (dbManager.isLogined()) {
            reqSetting();
        }
    }

    private void reqSetting() {
        QCHttpRequestProxy.get().create(new ReqNotifySetting(), new AbsHttpRequestProxy.RequestListener<RespNotifySetting>() {
            @Override
            public void onSuccess(RespNotifySetting resp) {
                if (!isFinishing() && QCHttpRequestProxy.isRet(resp) && resp.getData() != null) {
                    cbDisturb.setChecked(resp.getData().getIsDisturb() == 1);
                }
            }

            @Override
            public void onFailed(VolleyError volleyError) {
            }
        }).build().excute();
    }

    private void setDisturb(final boolean disturb) {
        ReqNotifyDisturbSetting req = new ReqNotifyDisturbSetting();
        req.setIsDisturb(disturb ? 1 : 0);
        QCHttpRequestProxy.get().create(req, new AbsHttpRequestProxy.RequestListener<BaseModel>() {
            @Override
            public void onSuccess(BaseModel resp) {
                if (!QCHttpRequestProxy.isRet(resp)) {
                    failed();
                }
            }

            @Override
            public void onFailed(VolleyError volleyError) {
                failed();
            }

            /** The switch goes back to what the server still holds. */
            private void failed() {
                if (!isFinishing()) {
                    cbDisturb.setChecked(!disturb);
                    ToastUtils.show(SettingActivity.this, "设置失败");
                }
            }
        }).build().excute();
    }

    private void logout() {
        ReqLoginOut req = new ReqLoginOut();
        req.setUserCookiesName(dbManager.getCookie());
        showLoadingDialog("退出中...");
        QCHttpRequestProxy.get().create(req, new AbsHttpRequestProxy.RequestListener<RespLoginOut>() {
            @Override
            public void onSuccess(RespLoginOut resp) {
                dismissLoadingDialog();
                if (!QCHttpRequestProxy.isRet(resp)) {
                    ToastUtils.show(SettingActivity.this, resp == null ? "退出失败" : resp.getErrMsg());
                    return;
                }
                // The server hands back the guest cookie the app goes on with.
                dbManager.setUserId(0);
                dbManager.setCookie(resp.getData() == null ? "" : resp.getData().getUserCookiesName());
                try {
                    IMModuleApi.getInstance().logout();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                KeelApplication.getLoginHxInterface().doLogout();
                AppData.getInstance().saveUserEntity(null);
                EventBus.getDefault().post(new LogoutRefreshEvent());
                finish();
            }

            @Override
            public void onFailed(VolleyError volleyError) {
                dismissLoadingDialog();
                ToastUtils.show(SettingActivity.this, "退出失败");
            }
        }).build().excute();
    }
}
