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

    /** The number typed, or null (after a toast) when it is no mobile number. */
    static String checkedMobile(BaseActivity activity, EditText etMobile) {
        String mobile = etMobile.getText().toString().trim();
        if (!LarkUtils.matchTelephone(mobile)) {
            ToastUtils.show(activity, "请输入正确的手机号");
            return null;
        }
        return mobile;
    }

    /** Asks userInfo/validCode to send the number an SMS code; onError runs after the error's toast. */
    static void requestCode(BaseActivity activity, String mobile, int type, final Runnable onError) throws JSONException {
        JSONObject params = LarkUtils.jsonObjectReq(activity);
        params.put("mobile", mobile);
        params.put("type", type);
        UserReqUtil.validCode(activity, new IApiBaseHandleCallback(new IApiNetCallBack<Object, Object>() {
            @Override
            public void onSuccess(Object output, Object input) {
                ToastUtils.show(KeelApplication.getApplicationConext(), "验证码已发送");
            }

            @Override
            public void onError(int errorState, Exception error) {
                if (onError != null) {
                    onError.run();
                }
                ToastUtils.show(KeelApplication.getApplicationConext(), error.getMessage());
            }
        }), null, new BaseModel(), "validCode", params, true);
    }

    /**
     * The request of a register or reset: the number, the code and a 6-16 long password; null
     * (after a toast) when the code is empty or the password's length is off.
     */
    static JSONObject codeAndPassword(BaseActivity activity, String mobile, EditText etCode, EditText etPassword) throws JSONException {
        String code = etCode.getText().toString().trim();
        String password = etPassword.getText().toString();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(activity, "请输入验证码");
            return null;
        }
        if (password.length() < 6 || password.length() > 16) {
            ToastUtils.show(activity, "密码为6-16位");
            return null;
        }
        JSONObject params = LarkUtils.jsonObjectReq(activity);
        params.put("mobile", mobile);
        params.put("validateCode", code);
        params.put("password", password);
        return params;
    }

    /** Sends the new password (userInfo/changePasswdPhone); on success shows doneText and closes. */
    static void resetPassword(final BaseActivity activity, JSONObject params, final String doneText) {
        activity.showLoadingDialog("提交中...");
        UserReqUtil.changePasswdPhone(activity, new IApiBaseHandleCallback(new IApiNetCallBack<Object, Object>() {
            @Override
            public void onSuccess(Object output, Object input) {
                activity.dismissLoadingDialog();
                ToastUtils.show(KeelApplication.getApplicationConext(), doneText);
                activity.finish();
            }

            @Override
            public void onError(int errorState, Exception error) {
                activity.dismissLoadingDialog();
                ToastUtils.show(KeelApplication.getApplicationConext(), error.getMessage());
            }
        }), null, new BaseModel(), "changePasswdPhone", params, true);
    }

    private void getCode() {
        String mobile = checkedMobile(this, etMobile);
        if (mobile == null) {
            return;
        }
        try {
            requestCode(this, mobile, isForgetPassword ? CODE_FORGET_PASSWORD : CODE_REGISTER, new Runnable() {
                @Override
                public void run() {
                    stopCountDown();
                }
            });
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
        String mobile = checkedMobile(this, etMobile);
        if (mobile == null) {
            return;
        }
        try {
            JSONObject params = codeAndPassword(this, mobile, etCode, etPassword);
            if (params == null) {
                return;
            }
            if (isForgetPassword) {
                resetPassword(this, params, "密码已重置，请重新登录");
            } else {
                showLoadingDialog("提交中...");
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
