/*
 * Dialog for entering a verification code sent to a masked mobile number, with a resend control
 * driven by a 60-second countdown. onCreate builds the views and then starts the countdown half a
 * second later through startTime; each tick greys the resend text, and the finish restores it and
 * makes it clickable. Clicks are routed through one onClick: cancel, confirm with a non-empty
 * code, or a resend request; the last two are handed to the onOPT callback given to the
 * constructor.
 */
package com.galtetra.commonlib.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.R;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.larkutillib.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

public class VerifySignDialog extends Dialog implements View.OnClickListener {
    private onOPT onOPT;
    private Context context;
    private TextView tvCode;
    private String mobile;
    private EditText edCode;
    private TimeCount time;

    public VerifySignDialog(Context context, String mobile, onOPT onOPT) {
        super(context, R.style.CustomDialog);
        this.mobile = mobile;
        this.onOPT = onOPT;
        this.context = context;
    }

    /**
     * A one-shot Timer delays the countdown start by 500 ms and then cancels itself so its thread
     * ends; it relies on time having been created in onCreate first.
     */
    public void startTime() {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                time.start();
                timer.cancel();
            }
        }, 500);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.verify_sign_dialog);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        // The dialog width is 80% of the screen width reported by DBManager, e.g. 1080 px gives
        // 864 px.
        lp.width = (int) (DBManager.getInstance().getScreenWidth() * 0.8); // 设置宽度
        tvCode = (TextView) this.findViewById(R.id.tv_code);
        tvCode.setClickable(false);
        edCode = (EditText) this.findViewById(R.id.ed_code);
        ((TextView) findViewById(R.id.tv_mobile)).setText(mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        findViewById(R.id.tv_right).setOnClickListener(this);
        findViewById(R.id.tv_left).setOnClickListener(this);
        findViewById(R.id.tv_code).setOnClickListener(this);
        tvCode.setClickable(false);
        // 60,000 ms counted in 1,000 ms steps, so the label counts down from roughly 59S to 1S
        // before onFinish.
        time = new TimeCount(60 * 1000, 1000);
        startTime();
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        int id = v.getId();
        if (id == R.id.tv_left) {
            // Cancelling and then calling onFinish by hand resets the resend text, colour and
            // clickability before the dialog closes.
            time.cancel();
            time.onFinish();
            dismiss();
        } else if (id == R.id.tv_right) {
            if (TextUtils.isEmpty(edCode.getText().toString())) {
                ToastUtils.show(context, "请输入验证码");
                // The tracing exit call must also run on this early return so it stays paired with
                // the enter call above.
                NBSEventTraceEngine.onClickEventExit();
                return;
            }
            // The dialog dismisses itself right after handing the code over, so the callback
            // cannot keep it open.
            onOPT.onOkClick(edCode.getText().toString());
            dismiss();
        } else if (id == R.id.tv_code) {
            // The callback gets the resend TextView itself; this dialog does not restart the
            // countdown here.
            onOPT.onGetData(tvCode);
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    public interface onOPT {
        void onGetData(TextView tv);

        void onOkClick(String code);
    }

    public class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // Besides the natural end, this also runs when the cancel button calls it by hand.
            tvCode.setText("重获验证码");
            tvCode.setTextColor(Color.parseColor("#2d2d37"));
            tvCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            tvCode.setTextColor(Color.parseColor("#828384"));
            tvCode.setText("重获验证码(" + millisUntilFinished / 1000 + "S)");
        }
    }
}
