/*
 * A confirmation dialog. It shows the cancel_black_list_dialog layout in the "dialog" style at 80%
 * of the screen width. A tap on tv_exit calls the listener's onExitListener and then dismisses the
 * dialog.
 */
package com.galtetra.userlib.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.userlib.R;

/**
 * 移除黑名单的确认对话框
 */
public class CancelBlackListDialog extends Dialog implements View.OnClickListener {

    private OnCancelListener onCancelListener;


    /**
     * The listener must not be null, because onClick calls it with no check.
     */
    public CancelBlackListDialog(Context context, OnCancelListener onCancelListener) {
        super(context, R.style.dialog);
        this.onCancelListener = onCancelListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cancel_black_list_dialog);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The width is truncated to an int. For example, a 1080-pixel screen gives (int)(1080 ×
        // 0.8) = 864.
        lp.width = (int) (DBManager.getInstance().getScreenWidth() * 0.8);
        this.findViewById(R.id.tv_exit).setOnClickListener(this);
    }


    public interface OnCancelListener {
        void onExitListener();
    }

    @Override
    public void onClick(View v) {
        // The NBSEventTraceEngine enter and exit calls wrap the whole handler, so the exit call
        // runs on every click, handled or not.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (v.getId() == R.id.tv_exit) {
            // The callback runs before dismiss, while the dialog is still showing.
            onCancelListener.onExitListener();
            dismiss();
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
