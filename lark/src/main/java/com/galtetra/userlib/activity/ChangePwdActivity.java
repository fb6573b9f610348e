package com.galtetra.userlib.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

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
 * 修改密码 (from SettingSafeActivity, for a result): the old password and the new one twice go to
 * userInfo/changePasswd; a forgotten old password is reset by SMS (FindPasswordActivity).
 */
public class ChangePwdActivity extends BaseActivity {

    EditText etOld, etNew, etConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd, true);
        setTitle("修改密码");
        etOld = (EditText) findViewById(R.id.et_change_pwd_old);
        etNew = (EditText) findViewById(R.id.et_change_pwd_new);
        etConfirm = (EditText) findViewById(R.id.et_change_pwd_confirm);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (v.getId() == R.id.btn_change_pwd_submit) {
                    submit();
                } else if (v.getId() == R.id.tv_change_pwd_forget) {
                    startActivity(new Intent(ChangePwdActivity.this, FindPasswordActivity.class));
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        };
        findViewById(R.id.btn_change_pwd_submit).setOnClickListener(listener);
        findViewById(R.id.tv_change_pwd_forget).setOnClickListener(listener);
    }

    private void submit() {
        String oldPwd = etOld.getText().toString();
        String newPwd = etNew.getText().toString();
        if (TextUtils.isEmpty(oldPwd)) {
            ToastUtils.show(this, "请输入原密码");
            return;
        }
        if (newPwd.length() < 6 || newPwd.length() > 16) {
            ToastUtils.show(this, "密码为6-16位");
            return;
        }
        if (!newPwd.equals(etConfirm.getText().toString())) {
            ToastUtils.show(this, "两次输入的密码不一致");
            return;
        }
        try {
            JSONObject params = LarkUtils.jsonObjectReq(this);
            params.put("uid", dbManager.getUserId());
            params.put("oldPasswd", oldPwd);
            params.put("newPasswd", newPwd);
            showLoadingDialog("提交中...");
            UserReqUtil.changePasswd(this, new IApiBaseHandleCallback(new IApiNetCallBack<Object, Object>() {
                @Override
                public void onSuccess(Object output, Object input) {
                    dismissLoadingDialog();
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void onError(int errorState, Exception error) {
                    dismissLoadingDialog();
                    ToastUtils.show(KeelApplication.getApplicationConext(), error.getMessage());
                }
            }), null, new BaseModel(), "changePasswd", params, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
