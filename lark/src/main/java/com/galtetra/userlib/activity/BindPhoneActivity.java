package com.galtetra.userlib.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.dao.user.User;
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
 * 绑定手机号 (from SettingSafeBindPhoneActivity): the code button works once eleven digits are typed
 * (BindPhoneTextWatcher); the number and its SMS code go to userInfo/bindPhone, and the account
 * keeps the new number.
 */
public class BindPhoneActivity extends BaseActivity {

    EditText etResPhone;
    TextView btnResCode;
    private EditText etCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        etResPhone = (EditText) findViewById(R.id.et_bind_phone);
        btnResCode = (TextView) findViewById(R.id.btn_bind_phone_code);
        etCode = (EditText) findViewById(R.id.et_bind_phone_code);
        etResPhone.addTextChangedListener(new BindPhoneTextWatcher(this));
        findViewById(R.id.iv_bind_phone_back).setOnClickListener(new BindPhoneBackClickListener(this));
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (v.getId() == R.id.btn_bind_phone_code) {
                    getCode();
                } else if (v.getId() == R.id.btn_bind_phone_submit) {
                    submit();
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        };
        btnResCode.setOnClickListener(listener);
        btnResCode.setClickable(false);
        findViewById(R.id.btn_bind_phone_submit).setOnClickListener(listener);
    }

    private void getCode() {
        try {
            RegisterActivity.requestCode(this, etResPhone.getText().toString(), RegisterActivity.CODE_REGISTER, null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void submit() {
        final String mobile = etResPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        if (!LarkUtils.matchTelephone(mobile)) {
            ToastUtils.show(this, "请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(this, "请输入验证码");
            return;
        }
        try {
            JSONObject params = LarkUtils.jsonObjectReq(this);
            params.put("uid", dbManager.getUserId());
            params.put("mobile", mobile);
            params.put("validateCode", code);
            showLoadingDialog("提交中...");
            UserReqUtil.bindPhone(this, new IApiBaseHandleCallback(new IApiNetCallBack<Object, Object>() {
                @Override
                public void onSuccess(Object output, Object input) {
                    dismissLoadingDialog();
                    User user = dbManager.getUser();
                    if (user != null) {
                        user.setMobile(mobile);
                        dbManager.updateUser(user);
                    }
                    ToastUtils.show(KeelApplication.getApplicationConext(), "绑定成功");
                    finish();
                }

                @Override
                public void onError(int errorState, Exception error) {
                    dismissLoadingDialog();
                    ToastUtils.show(KeelApplication.getApplicationConext(), error.getMessage());
                }
            }), null, new BaseModel(), "bindPhone", params, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
