package com.galtetra.userlib.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.ReqUtil.UserReqUtil;
import com.galtetra.httplib.api.IApiBaseHandleCallback;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;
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

    private String mobile() {
        String mobile = mEtMobile.getText().toString().trim();
        if (!LarkUtils.matchTelephone(mobile)) {
            ToastUtils.show(this, "请输入正确的手机号");
            return null;
        }
        return mobile;
    }

    private void getCode() {
        String mobile = mobile();
        if (mobile == null) {
            return;
        }
        try {
            JSONObject params = LarkUtils.jsonObjectReq(this);
            params.put("mobile", mobile);
            params.put("type", RegisterActivity.CODE_FORGET_PASSWORD);
            UserReqUtil.validCode(this, new IApiBaseHandleCallback(new IApiNetCallBack<Object, Object>() {
                @Override
                public void onSuccess(Object output, Object input) {
                    ToastUtils.show(KeelApplication.getApplicationConext(), "验证码已发送");
                }

                @Override
                public void onError(int errorState, Exception error) {
                    ToastUtils.show(KeelApplication.getApplicationConext(), error.getMessage());
                }
            }), null, new BaseModel(), "validCode", params, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void submit() {
        String mobile = mobile();
        if (mobile == null) {
            return;
        }
        String code = mEtCode.getText().toString().trim();
        String password = mEtPassword.getText().toString();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(this, "请输入验证码");
            return;
        }
        if (password.length() < 6 || password.length() > 16) {
            ToastUtils.show(this, "密码为6-16位");
            return;
        }
        try {
            JSONObject params = LarkUtils.jsonObjectReq(this);
            params.put("mobile", mobile);
            params.put("validateCode", code);
            params.put("password", password);
            showLoadingDialog("提交中...");
            UserReqUtil.changePasswdPhone(this, new IApiBaseHandleCallback(new IApiNetCallBack<Object, Object>() {
                @Override
                public void onSuccess(Object output, Object input) {
                    dismissLoadingDialog();
                    ToastUtils.show(KeelApplication.getApplicationConext(), "密码已重置");
                    finish();
                }

                @Override
                public void onError(int errorState, Exception error) {
                    dismissLoadingDialog();
                    ToastUtils.show(KeelApplication.getApplicationConext(), error.getMessage());
                }
            }), null, new BaseModel(), "changePasswdPhone", params, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
