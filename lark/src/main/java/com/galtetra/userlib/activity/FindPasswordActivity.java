package com.galtetra.userlib.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.userlib.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 找回密码 (from ChangePwdActivity's "忘记密码"): an SMS code for the number (userInfo/validCode,
 * type 1; the code button darkens at eleven digits, FindPasswordTextWatcher), then the code and the
 * new password go to userInfo/changePasswdPhone.
 */
public class FindPasswordActivity extends BaseActivity {

    EditText mEtMobile;
    TextView mTvGetCode;
    private EditText mEtCode, mEtPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_password, true);
        setTitle("找回密码");
        mEtMobile = (EditText) findViewById(R.id.et_find_pwd_mobile);
        mTvGetCode = (TextView) findViewById(R.id.tv_find_pwd_code);
        mEtCode = (EditText) findViewById(R.id.et_find_pwd_code);
        mEtPassword = (EditText) findViewById(R.id.et_find_pwd_password);
        mEtMobile.addTextChangedListener(new FindPasswordTextWatcher(this));
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (v.getId() == R.id.tv_find_pwd_code) {
                    getCode();
                } else if (v.getId() == R.id.btn_find_pwd_submit) {
                    submit();
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        };
        mTvGetCode.setOnClickListener(listener);
        findViewById(R.id.btn_find_pwd_submit).setOnClickListener(listener);
    }

    private void getCode() {
        String mobile = RegisterActivity.checkedMobile(this, mEtMobile);
        if (mobile == null) {
            return;
        }
        try {
            RegisterActivity.requestCode(this, mobile, RegisterActivity.CODE_FORGET_PASSWORD, null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void submit() {
        String mobile = RegisterActivity.checkedMobile(this, mEtMobile);
        if (mobile == null) {
            return;
        }
        try {
            JSONObject params = RegisterActivity.codeAndPassword(this, mobile, mEtCode, mEtPassword);
            if (params != null) {
                RegisterActivity.resetPassword(this, params, "密码已重置");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
