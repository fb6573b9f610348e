package com.lorvevik.yhy.ui.login;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belvabex.common.beans.user.User;
import com.belvabex.common.eventbus.event.EvBusGetUserExInfo;
import com.belvabex.common.eventbus.event.EvBusGetUserInfo;
import com.belvabex.network.manager.AccountManager;
import com.belvabex.service.IUserService;
import com.lorvevik.base.BaseActivity;
import com.lorvevik.base.util.StringUtil;
import com.lorvevik.base.view.BaseNavView;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.eventbus.EvBusUserLoginState;
import com.lorvevik.yhy.net.NetManager;
import com.lorvevik.yhy.net.lsn.OnResponseListener;
import com.lorvevik.yhy.ui.base.utils.SPUtils;
import com.smart.sdk.api.request.Resourcecenter_GetMainSquareUserInfo;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_MainSquareUserInfoQuery;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_UserInfoResult;
import com.smart.sdk.api.resp.Api_USER_LoginResp;

import de.greenrobot.event.EventBus;

/**
 * The sign-in screen (route /user/login). HomeFragment2 opens it on a fresh signed-out start, and
 * each action that needs a user (posting, following, booking, the tools, messages, saving a sport
 * record) opens it when nobody is signed in, some for a result. The mobile number and password go to
 * the gateway (user.login); the user id and token of the answer are kept where the signed-in
 * paths read them (SPUtils for the app's screens and requests, AccountManager for the modules'),
 * the lists that depend on the user are told (EvBusUserLoginState), and the opener gets
 * RESULT_OK. The user's profile (resourcecenter.getMainSquareUserInfo: name, avatar, follow, fan
 * and post counts, level) is then fetched and kept by the user service for the my tab's user
 * card, which is also handed it (EvBusGetUserInfo, EvBusGetUserExInfo). An empty field or a
 * refused sign-in shows its message; back returns unchanged.
 */
public class LoginActivity extends BaseActivity {

    private EditText mMobileView;
    private EditText mPasswordView;
    private TextView mMessageView;

    @Override
    public View onLoadContentView() {
        return View.inflate(this, R.layout.ac_login, null);
    }

    @Override
    public View onLoadNavView() {
        BaseNavView navView = new BaseNavView(this);
        navView.setTitleText(getString(R.string.label_title_login));
        return navView;
    }

    @Override
    public boolean isTopCover() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mMobileView = (EditText) findViewById(R.id.ac_login_mobile);
        mPasswordView = (EditText) findViewById(R.id.ac_login_password);
        mMessageView = (TextView) findViewById(R.id.ac_login_message);
        findViewById(R.id.ac_login_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    private void login() {
        String mobile = mMobileView.getText().toString().trim();
        String password = mPasswordView.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            showMessage(getString(R.string.label_login_mobile_empty));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showMessage(getString(R.string.label_login_password_empty));
            return;
        }
        mMessageView.setVisibility(View.GONE);
        showLoadingView(getString(R.string.label_login_loading));
        NetManager.getInstance(this).doLogin(mobile, password, new OnResponseListener<Api_USER_LoginResp>() {
            @Override
            public void onComplete(boolean isOk, Api_USER_LoginResp result, int errorCode, String errorMsg) {
                hideLoadingView();
                if (isOk && result != null && !StringUtil.isEmpty(result.token) && result.uid > 0) {
                    signedIn(result);
                } else {
                    showMessage(StringUtil.isEmpty(errorMsg) ? getString(R.string.label_login_failed) : errorMsg);
                }
            }

            @Override
            public void onInternError(int errorCode, String errorMsg) {
                hideLoadingView();
                showMessage(errorCode == StringUtil.ERROR_NET_UNAVAILABLE
                        ? StringUtil.handlerErrorCode(LoginActivity.this, errorCode)
                        : getString(R.string.label_login_failed));
            }
        });
    }

    private void signedIn(Api_USER_LoginResp result) {
        SPUtils.setUid(getApplicationContext(), result.uid);
        SPUtils.setUserToken(getApplicationContext(), result.token);
        AccountManager.getAccountManager().login(result.uid, result.token, "");
        fetchProfile(result.uid);
        EventBus.getDefault().post(new EvBusUserLoginState(0));
        EventBus.getDefault().post(new com.belvabex.common.eventbus.event.EvBusUserLoginState(
                com.belvabex.common.eventbus.event.EvBusUserLoginState.LOGIN_STATE));
        setResult(Activity.RESULT_OK);
        finish();
    }

    private void fetchProfile(final long uid) {
        Api_RESOURCECENTER_MainSquareUserInfoQuery query = new Api_RESOURCECENTER_MainSquareUserInfoQuery();
        query.uid = uid;
        NetManager.getInstance(this).doRequest(new Resourcecenter_GetMainSquareUserInfo(query),
                new OnResponseListener<Api_RESOURCECENTER_UserInfoResult>() {
            @Override
            public void onComplete(boolean isOk, Api_RESOURCECENTER_UserInfoResult result, int errorCode, String errorMsg) {
                if (!isOk || result == null || result.user == null) {
                    return;
                }
                User user = new User();
                user.setUserId(uid);
                user.setNickname(result.user.nickname);
                user.setAvatar(result.user.avatar);
                User.UserFriendShipInfo counts = new User.UserFriendShipInfo();
                counts.followedCount = (int) result.followedCount;
                counts.fansCount = (int) result.fansCount;
                counts.ugcCount = (int) result.ugcCount;
                user.setUserFriendShipInfo(counts);
                if (result.memberLevel != null) {
                    User.UserLevelInfo level = new User.UserLevelInfo();
                    level.levelName = result.memberLevel.levelName;
                    user.setUserLevelInfo(level);
                }
                ARouter.getInstance().navigation(IUserService.class).saveUserInfo(user);
                EventBus.getDefault().post(new EvBusGetUserInfo(user));
                EventBus.getDefault().post(new EvBusGetUserExInfo(user));
            }

            @Override
            public void onInternError(int errorCode, String errorMsg) {
            }
        });
    }

    private void showMessage(String message) {
        mMessageView.setText(message);
        mMessageView.setVisibility(View.VISIBLE);
    }
}
