/*
 * Dialog that hosts a ScopeTimeView limited to the given start and end times. OK reports the
 * picked time to OnOkListener and closes the dialog, and a tap on the blank area closes it without
 * reporting.
 */
package com.galtetra.commonlib.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.R;

public class ScopeTimeDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private TextView tvTime;

    private OnOkListener onOkListener;
    private ScopeTimeView view;

    /**
     * Nothing in this class changes it, so onOkPressed always receives 1.
     */
    private int hour = 1;
    private long startTime;
    private long endTime;

    public ScopeTimeDialog(Context context, long startTime, long endTime, OnOkListener onOkListener) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.onOkListener = onOkListener;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scope_time_dialog);
        view = (ScopeTimeView) findViewById(R.id.time_view);
        // The range is applied in onCreate, after the content view exists, because ScopeTimeView
        // builds its wheels from it immediately.
        view.setTime(startTime, endTime);
        findViewById(R.id.ok).setOnClickListener(this);
        tvTime = (TextView) findViewById(R.id.tv_time);
        View view_blank = findViewById(R.id.view_blank);
        view_blank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (v.getId() == R.id.ok) {
            // onOkListener is used without a null check, so the constructor must be given one.
            onOkListener.onOkPressed(view.getTime(), hour);
            dismiss();
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    public interface OnOkListener {
        void onOkPressed(long time, int hour);
    }

}
