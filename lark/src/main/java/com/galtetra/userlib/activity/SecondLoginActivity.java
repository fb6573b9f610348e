package com.galtetra.userlib.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.manage.UserManager;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.userlib.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sign-in for a user who has signed in on this device before (a stored "loginType", see
 * DBManager.isSecondLogined): the mobile number and an SMS code (userInfo/validCode, then
 * userInfo/phoneCodeLogin through UserManager.phoneCodeLogin), no password. A good answer is
 * stored as LoginActivity stores it and the screen closes with RESULT_OK; "password sign-in"
 * opens LoginActivity instead.
 */
public class SecondLoginActivity extends BaseActivity {

    /** validCode's type for a sign-in code (RegisterActivity uses 0 and 1); chosen, not read from the code. */
    static final int CODE_LOGIN = 2;

    private EditText etMobile;
    private EditText etCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_second_login);
        etMobile = (EditText) findViewById(R.id.second_login_mobile);
        etCode = (EditText) findViewById(R.id.second_login_code);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                int id = v.getId();
                if (id == R.id.second_login_get_code) {
                    getCode();
                } else if (id == R.id.second_login_submit) {
                    login();
                } else if (id == R.id.second_login_password) {
                    startActivity(new Intent(SecondLoginActivity.this, LoginActivity.class));
                    finish();
                } else if (id == R.id.second_login_close) {
                    finish();
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        };
        findViewById(R.id.second_login_get_code).setOnClickListener(listener);
        findViewById(R.id.second_login_submit).setOnClickListener(listener);
        findViewById(R.id.second_login_password).setOnClickListener(listener);
        findViewById(R.id.second_login_close).setOnClickListener(listener);
    }

    private void getCode() {
        String mobile = RegisterActivity.checkedMobile(this, etMobile);
        if (mobile == null) {
            return;
        }
        try {
            RegisterActivity.requestCode(this, mobile, CODE_LOGIN, null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void login() {
        String mobile = RegisterActivity.checkedMobile(this, etMobile);
        if (mobile == null) {
            return;
        }
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(this, "请输入验证码");
            return;
        }
        try {
            JSONObject params = LarkUtils.jsonObjectReq(this);
            params.put("mobile", mobile);
            params.put("validateCode", code);
            showLoadingDialog("登录中...");
            UserManager.getInstance().phoneCodeLogin(params, LoginActivity.loginCallback(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
