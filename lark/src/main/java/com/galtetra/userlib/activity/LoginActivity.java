package com.galtetra.userlib.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.baselib.event.LoginRefreshEvent;
import com.galtetra.baselib.moduleapi.IMModuleApi;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.manage.UserManager;
import com.galtetra.httplib.models.Login;
import com.galtetra.httplib.models.PCodeLogin;
import com.galtetra.httplib.models.obj.RespLogin;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.userlib.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sign-in with mobile number and password (route mhLogin). A good answer is stored as the
 * signed-in user (DBManager), the chat account is kept, LoginRefreshEvent goes out and the screen
 * closes with RESULT_OK. Register and forgotten password open RegisterActivity.
 */
public class LoginActivity extends BaseActivity {

    public static final String ROUTE_REGISTER = "mhRegister";
    public static final String ROUTE_FORGET_PASSWORD = "mhForgetPassword";

    private EditText etMobile;
    private EditText etPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_login);
        etMobile = (EditText) findViewById(R.id.login_mobile);
        etPassword = (EditText) findViewById(R.id.login_password);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                int id = v.getId();
                if (id == R.id.login_submit) {
                    login();
                } else if (id == R.id.login_register) {
                    startActivity(new Intent(LoginActivity.this, RegisterActivity.class)
                            .putExtra(RegisterActivity.EXTRA_MODE, ROUTE_REGISTER));
                } else if (id == R.id.login_forget) {
                    startActivity(new Intent(LoginActivity.this, RegisterActivity.class)
                            .putExtra(RegisterActivity.EXTRA_MODE, ROUTE_FORGET_PASSWORD));
                } else if (id == R.id.login_close) {
                    finish();
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        };
        findViewById(R.id.login_submit).setOnClickListener(listener);
        findViewById(R.id.login_register).setOnClickListener(listener);
        findViewById(R.id.login_forget).setOnClickListener(listener);
        findViewById(R.id.login_close).setOnClickListener(listener);
    }

    private void login() {
        String mobile = etMobile.getText().toString().trim();
        String password = etPassword.getText().toString();
        if (!LarkUtils.matchTelephone(mobile)) {
            ToastUtils.show(this, "请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.show(this, "请输入密码");
            return;
        }
        try {
            JSONObject params = LarkUtils.jsonObjectReq(this);
            params.put("mobile", mobile);
            params.put("password", password);
            showLoadingDialog("登录中...");
            UserManager.getInstance().login(params, loginCallback(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The answer to a sign-in request (password or SMS code): the signed-in user goes to
     * loginSuccess; an answer without a user, or an error, is shown.
     */
    static IApiNetCallBack<Object, Object> loginCallback(final BaseActivity activity) {
        return new IApiNetCallBack<Object, Object>() {
            @Override
            public void onSuccess(Object output, Object input) {
                activity.dismissLoadingDialog();
                RespLogin respLogin = output instanceof PCodeLogin ? ((PCodeLogin) output).getData() : ((Login) output).getData();
                if (respLogin == null || respLogin.getRespUserEntity() == null) {
                    ToastUtils.show(KeelApplication.getApplicationConext(), "登录失败");
                    return;
                }
                loginSuccess(activity, respLogin);
            }

            @Override
            public void onError(int errorState, Exception error) {
                activity.dismissLoadingDialog();
                ToastUtils.show(KeelApplication.getApplicationConext(), TextUtils.isEmpty(error.getMessage()) ? "登录失败" : error.getMessage());
            }
        };
    }

    /** Keeps the signed-in user (and commissioner), tells the screens, keeps the chat account and closes with RESULT_OK. */
    static void loginSuccess(android.app.Activity activity, RespLogin respLogin) {
        DBManager dbManager = DBManager.getInstance();
        dbManager.saveUser(respLogin);
        if (respLogin.getCommissioner() != null) {
            dbManager.saveCommissioner(respLogin.getCommissioner());
        }
        EventBus.getDefault().post(new LoginRefreshEvent());
        saveChatAccount(activity, respLogin);
        activity.setResult(RESULT_OK);
        activity.finish();
    }

    /** Keeps the user's chat account for the IM module; a program built without it signs in without chat. */
    static void saveChatAccount(android.app.Activity activity, RespLogin respLogin) {
        try {
            IMModuleApi.getInstance().saveHxUser(activity, respLogin.getHuanxin_username(), respLogin.getHuanxin_passwd());
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
