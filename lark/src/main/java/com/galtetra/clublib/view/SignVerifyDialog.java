/*
 * Collects an SMS verification code for a mobile number. onCreate shows the number partly masked
 * and wires the cancel, confirm and get-code views. Get-code sends the number through
 * ClubManager.sendMobileValidatedCode. A successful reply starts a 60-second countdown that keeps
 * the get-code view disabled and shows the seconds left. Confirm needs a non-empty code, passes it
 * to onOkListener and then dismisses.
 */
package com.galtetra.clublib.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.clublib.R;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.manage.ClubManager;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * 签到验证码弹窗
 * </p>
 */
public class SignVerifyDialog extends Dialog implements View.OnClickListener {

    private String mobile;
    private TextView tvCode;
    private onOkListener onOkListener;
    private Context context;
    /**
     * A new TimeCount is created after each successful send and is null before the first one, so
     * startTime must only run after it is assigned.
     */
    private TimeCount time;//计时器
    private EditText edCode;

    public SignVerifyDialog(Context context, String mobile, onOkListener onOkListener) {
        super(context, com.galtetra.clublib.R.style.CustomDialog);
        this.mobile = mobile;
        this.onOkListener = onOkListener;
        this.context = context;
    }

    /**
     * Starts the countdown 500 ms later from a Timer task, reading the time field at that moment,
     * then cancels the Timer so it runs only once.
     */
    public void startTime() {
        final Timer timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                time.start();
                timer.cancel();
            }
        };
        timer.schedule(timerTask, 500);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sign_verify_dialog);
        ViewGroup.LayoutParams params = getWindow().getAttributes();
        params.width = (int) (DBManager.getInstance().getScreenWidth() * 0.8);
        tvCode = (TextView) findViewById(R.id.tv_code);
        edCode = (EditText) findViewById(R.id.ed_code);
        TextView tvMobile = (TextView) findViewById(R.id.tv_mobile);
        // 号码中间部分打码显示
        tvMobile.setText(mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        findViewById(R.id.tv_right).setOnClickListener(this);
        findViewById(R.id.tv_left).setOnClickListener(this);
        tvCode.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        int id = v.getId();
        if (id == R.id.tv_left) {
            dismiss();
        } else if (id == R.id.tv_right) {
            // Only an empty field is rejected; input made only of spaces still passes through to
            // the listener.
            if (TextUtils.isEmpty(edCode.getText().toString())) {
                ToastUtils.show(context, "请输入验证码");
                // The exit call comes before the early return so that each enter call is paired
                // with an exit.
                NBSEventTraceEngine.onClickEventExit();
                return;
            }

            // The code goes to the listener as typed, and the dialog closes whatever the listener
            // does.
            onOkListener.onOkClick(edCode.getText().toString());

            dismiss();

        } else if (id == R.id.tv_code) {
            getCode();
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    private void getCode() {
        // Disabled while the request is in flight so repeated taps don't send several requests;
        // each callback re-enables it.
        tvCode.setClickable(false);
        JSONObject jsonObject = LarkUtils.jsonObjectReq(context);
        try {
            jsonObject.put("mobile", mobile);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ClubManager.getInstance().sendMobileValidatedCode(jsonObject, new IApiNetCallBack<Object, Object>() {
            @Override
            public void onSuccess(Object response, Object obj) {
                // Re-enabled first, then disabled again only if the countdown starts, so a null
                // response or a failed reply leaves it tappable.
                tvCode.setClickable(true);
                if (response != null) {
                    BaseModel baseModel = (BaseModel) response;
                    if (baseModel.isRet()) { //请求成功
                        // 60,000 ms in total with a tick every 1,000 ms, so the label counts down
                        // once per second.
                        time = new TimeCount(60000, 1000);
                        startTime();
                        // Stays unclickable until TimeCount.onFinish turns it back on.
                        tvCode.setClickable(false);
                    } else {
                        ToastUtils.show(context, baseModel.getErrMsg());
                    }

                }
            }


            @Override
            public void onError(int code, Exception ex) {
                tvCode.setClickable(true);
                ToastUtils.show(context, ex.getMessage());
            }
        });
    }

    /**
     * Countdown that drives the get-code label; it touches tvCode, which onCreate binds.
     */
    class TimeCount extends CountDownTimer {  //倒计时类


        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            //计时完毕时触发 结束倒计时
            tvCode.setText("重获验证码");
            tvCode.setTextColor(Color.parseColor("#2d2d37"));
            tvCode.setClickable(true);

        }

        @Override
        public void onTick(long millisUntilFinished) {
            //计时过程显示
            tvCode.setTextColor(Color.parseColor("#828384"));
            // Integer division drops the remainder: 59,400 ms left shows "59S".
            tvCode.setText("重获验证码(" + millisUntilFinished / 1000 + "S)");

        }
    }


    /**
     * Receives the entered code when confirm is tapped with a non-empty field.
     */
    public interface onOkListener {
        void onOkClick(String code);
    }


}
