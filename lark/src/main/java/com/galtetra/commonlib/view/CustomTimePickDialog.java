/*
 * Shows a date-time picker that starts at defaultTime and, on confirm, reports the chosen time in
 * milliseconds to OnOkListener, then closes. When isCanMinNowTime is false, a time earlier than
 * now is refused with a toast and the dialog stays open. The three-argument constructor passes
 * true, so it allows past times. setMin must be called before the dialog is first shown, because
 * onCreate reads isShowMin only once.
 */
package com.galtetra.commonlib.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.R;
import com.galtetra.larkutillib.ToastUtils;

import java.util.Date;

/**
 * 时间选择dialog
 */
public class CustomTimePickDialog extends Dialog {

    private CustomTimeView view;
    private CustomTimeView viewT;
    private long defaultTime;
    private OnOkListener onOkListener;
    private boolean isShowMin = true;
    private Context context;
    /**
     * 时间能不能早于当前时间
     */
    private boolean isCanMinNowTime;

    public CustomTimePickDialog(Context context, long defaultTime, OnOkListener onOkListener, boolean isMin) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.onOkListener = onOkListener;
        this.defaultTime = defaultTime;
        isCanMinNowTime = isMin;
    }

    public CustomTimePickDialog(Context context, long defaultTime, OnOkListener onOkListener) {
        this(context, defaultTime, onOkListener, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_time_pick_dialog);
        view = (CustomTimeView) findViewById(R.id.time_view);
        view.setDate(defaultTime, false);
        // Minute display is switched off only after setMin(false). Otherwise the view keeps its
        // own setting.
        if (!isShowMin)
            view.setMinShow(isShowMin);
        findViewById(R.id.click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (!isCanMinNowTime) {
                    Date showTime = new Date(view.getTime());
                    // The check uses the clock at click time, so a time that was still ahead when
                    // the dialog opened is refused once it has passed.
                    if (showTime.before(new Date(System.currentTimeMillis()))) {
                        ToastUtils.show(context, "不能小于当前时间");
                        // The exit call comes before the early return, so each enter call still
                        // has a matching exit.
                        NBSEventTraceEngine.onClickEventExit();
                        return;
                    }
                }
                // The listener must be non-null, and it runs before the dialog is dismissed.
                onOkListener.onOkPressed(view.getTime());
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    public void setMin(boolean isMin) {
        isShowMin = isMin;
    }

    public interface OnOkListener {
        void onOkPressed(long time);
    }
}
