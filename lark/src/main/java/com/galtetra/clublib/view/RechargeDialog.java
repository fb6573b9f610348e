/*
 * Confirm/cancel dialog 80% of the screen wide. Tapping the OK view calls the listener's
 * onOkPressed and then dismisses; tapping cancel only dismisses.
 */
package com.galtetra.clublib.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.clublib.R;
import com.galtetra.httplib.dao.DBManager;

public class RechargeDialog extends Dialog implements View.OnClickListener {


    /**
     * Called on OK with no null check, so a null listener throws there.
     */
    private OnOkListener onOkListener;


    public RechargeDialog(Context context, OnOkListener onOkListener) {
        super(context, R.style.dialog);
        this.onOkListener = onOkListener;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_recharge);
        ViewGroup.LayoutParams params = getWindow().getAttributes();
        params.width = (int) (DBManager.getInstance().getScreenWidth() * 0.8);
        findViewById(R.id.tv_ok).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Enter and exit tracing calls bracket every click, including taps on other views, which
        // do nothing.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        int id = v.getId();
        if (id == R.id.tv_ok) {
            // The listener runs before dismiss, while the dialog is still showing.
            onOkListener.onOkPressed();
            dismiss();
        } else if (id == R.id.tv_cancel) {
            dismiss();
        }
        NBSEventTraceEngine.onClickEventExit();
    }


    public interface OnOkListener {
        void onOkPressed();
    }


}
