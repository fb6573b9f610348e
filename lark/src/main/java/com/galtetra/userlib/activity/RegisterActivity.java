package com.galtetra.userlib.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.baselib.event.LoginRefreshEvent;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.ReqUtil.UserReqUtil;
import com.galtetra.httplib.api.IApiBaseHandleCallback;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.Login;
import com.galtetra.httplib.models.obj.RespLogin;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.userlib.R;
import com.github.mzule.activityrouter.router.Routers;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Register with a mobile number (routes mhRegister) or set a new password for it (route
 * mhForgetPassword): an SMS code is asked for (userInfo/validCode), then the code and the password
 * go to userInfo/verifReg (register, which signs the new user in) or userInfo/changePasswdPhone.
 */
public class RegisterActivity extends BaseActivity {

    public static final String EXTRA_MODE = "mode";
    /** validCode's type: 0 for a new account, 1 for a password reset. */
    static final int CODE_REGISTER = 0;
    static final int CODE_FORGET_PASSWORD = 1;

    private boolean isForgetPassword;
    private EditText etMobile, etCode, etPassword;
    private TextView tvGetCode;
    private CountDownTimer mTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_register);
        String mode = getIntent().getStringExtra(EXTRA_MODE);
        if (mode == null) {
            mode = getIntent().getStringExtra(Routers.KEY_RAW_URL);
        }
        isForgetPassword = mode != null && mode.contains(LoginActivity.ROUTE_FORGET_PASSWORD);

        TextView title = (TextView) findViewById(R.id.register_title);
        title.setText(isForgetPassword ? "找回密码" : "注册");
        etMobile = (EditText) findViewById(R.id.register_mobile);
        etCode = (EditText) findViewById(R.id.register_code);
        etPassword = (EditText) findViewById(R.id.register_password);
        etPassword.setHint(isForgetPassword ? "新密码(6-16位)" : "密码(6-16位)");
        tvGetCode = (TextView) findViewById(R.id.register_get_code);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                int id = v.getId();
                if (id == R.id.register_get_code) {
                    getCode();
                } else if (id == R.id.register_submit) {
                    submit();
                } else if (id == R.id.register_back) {
                    finish();
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        };
        tvGetCode.setOnClickListener(listener);
        findViewById(R.id.register_submit).setOnClickListener(listener);
        findViewById(R.id.register_back).setOnClickListener(listener);
    }

    @Override
    protected void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    boolean isForgetPassword() {
        return isForgetPassword;
    }

    private String mobile() {
        String mobile = etMobile.getText().toString().trim();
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
            params.put("type", isForgetPassword ? CODE_FORGET_PASSWORD : CODE_REGISTER);
            UserReqUtil.validCode(this, new IApiBaseHandleCallback(new IApiNetCallBack<Object, Object>() {
                @Override
                public void onSuccess(Object output, Object input) {
                    ToastUtils.show(KeelApplication.getApplicationConext(), "验证码已发送");
                }

                @Override
                public void onError(int errorState, Exception error) {
                    stopCountDown();
                    ToastUtils.show(KeelApplication.getApplicationConext(), error.getMessage());
                }
            }), null, new BaseModel(), "validCode", params, true);
            startCountDown();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** The code button waits 60 s before it can ask again. */
    private void startCountDown() {
        tvGetCode.setEnabled(false);
        mTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvGetCode.setText((millisUntilFinished / 1000) + "秒");
            }

            @Override
            public void onFinish() {
                stopCountDown();
            }
        }.start();
    }

    private void stopCountDown() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        tvGetCode.setEnabled(true);
        tvGetCode.setText("获取验证码");
    }

    private void submit() {
        String mobile = mobile();
        if (mobile == null) {
            return;
        }
        String code = etCode.getText().toString().trim();
        String password = etPassword.getText().toString();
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
            if (isForgetPassword) {
                UserReqUtil.changePasswdPhone(this, new IApiBaseHandleCallback(new IApiNetCallBack<Object, Object>() {
                    @Override
                    public void onSuccess(Object output, Object input) {
                        dismissLoadingDialog();
                        ToastUtils.show(KeelApplication.getApplicationConext(), "密码已重置，请重新登录");
                        finish();
                    }

                    @Override
                    public void onError(int errorState, Exception error) {
                        dismissLoadingDialog();
                        ToastUtils.show(KeelApplication.getApplicationConext(), error.getMessage());
                    }
                }), null, new BaseModel(), "changePasswdPhone", params, true);
            } else {
                UserReqUtil.verifReg(this, new IApiBaseHandleCallback(new IApiNetCallBack<Object, Object>() {
                    @Override
                    public void onSuccess(Object output, Object input) {
                        dismissLoadingDialog();
                        RespLogin respLogin = ((Login) output).getData();
                        if (respLogin == null || respLogin.getRespUserEntity() == null) {
                            ToastUtils.show(KeelApplication.getApplicationConext(), "注册失败");
                            return;
                        }
                        DBManager.getInstance().saveUser(respLogin);
                        EventBus.getDefault().post(new LoginRefreshEvent());
                        LoginActivity.saveChatAccount(RegisterActivity.this, respLogin);
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(int errorState, Exception error) {
                        dismissLoadingDialog();
                        ToastUtils.show(KeelApplication.getApplicationConext(), error.getMessage());
                    }
                }), null, new Login(), "verifReg", params, true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
