package com.lorvevik.yhy.ui.common;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.belvabex.network.manager.AccountManager;
import com.lorvevik.base.BaseActivity;
import com.lorvevik.base.util.LocalUtils;
import com.lorvevik.base.view.BaseNavView;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.eventbus.EvBusUserLoginState;
import com.lorvevik.yhy.net.NetManager;
import com.lorvevik.yhy.net.lsn.OnResponseListener;
import com.lorvevik.yhy.ui.base.utils.SPUtils;
import com.smart.sdk.api.request.User_Logout;
import com.smart.sdk.api.resp.Api_BoolResp;

import de.greenrobot.event.EventBus;

/**
 * The settings (route /app/setting), opened by the "my" top bar card: the app's version and, for
 * a signed-in user, signing out (user.logout), after which the user is forgotten where the
 * signed-in paths read it and the lists that depend on the user are told.
 */
public class AppSettingsActivity extends BaseActivity {

    @Override
    public View onLoadContentView() {
        return View.inflate(this, R.layout.ac_confirm, null);
    }

    @Override
    public View onLoadNavView() {
        BaseNavView navView = new BaseNavView(this);
        navView.setTitleText(getString(R.string.label_title_settings));
        return navView;
    }

    @Override
    public boolean isTopCover() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.ac_confirm_text)).setText(getString(R.string.label_settings_version, LocalUtils.getVersion(this)));
        Button logout = (Button) findViewById(R.id.ac_confirm_button);
        logout.setText(R.string.label_btn_logout);
        logout.setVisibility(SPUtils.isLogin(this) ? View.VISIBLE : View.GONE);
        logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logout();
            }
        });
    }

    private void logout() {
        NetManager.getInstance(this).doRequest(new User_Logout(), new OnResponseListener<Api_BoolResp>() {
            @Override
            public void onComplete(boolean isOk, Api_BoolResp result, int errorCode, String errorMsg) {
                signedOut();
            }

            @Override
            public void onInternError(int errorCode, String errorMsg) {
                signedOut();
            }
        });
    }

    private void signedOut() {
        SPUtils.setUid(getApplicationContext(), 0);
        SPUtils.setUserToken(getApplicationContext(), null);
        AccountManager.getAccountManager().logout();
        EventBus.getDefault().post(new EvBusUserLoginState(1));
        EventBus.getDefault().post(new com.belvabex.common.eventbus.event.EvBusUserLoginState(
                com.belvabex.common.eventbus.event.EvBusUserLoginState.LOGOUT_STATE));
        finish();
    }
}
