/*
 * Wraps a dialog built from the dialog_choice layout that has a title and two buttons, and
 * replaces their texts only when non-empty strings are given. Setters return this, so calls can
 * chain before show. The button listener cancels the dialog and then reports which side was
 * clicked. cancel drops the dialog reference, so each wrapper shows its dialog until cancel is
 * called and not after.
 */
package com.jw.hybridkit.common.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jw.hybridkit.R;
import com.jw.hybridkit.common.utils.CustomDialogFactory;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * 带选择按钮的对话框
 *
 */
public class ChoiceDialog {
    /**
     * Set once in the constructor and nulled by cancel; after that show does nothing, so the
     * setters must be called before cancel.
     */
    private Dialog dialog;



    public ChoiceDialog(Activity context) {

        // Null texts keep whatever the layout defines for the title and both buttons.
        this(context, null, null,null);
    }


    public ChoiceDialog(Activity context, String mTitle, String mleftBtnMsg,String mRightBtnMsg) {
        super();
        dialog = CustomDialogFactory.createDialog(R.layout.dialog_choice,context, "center");
        if (!TextUtils.isEmpty(mTitle)) {
            TextView title = (TextView) dialog.findViewById(R.id.dialog_title);
            title.setText(mTitle);
        }

        // The left button is the view with id bt_normal_dialog_cancle and the right one is
        // bt_normal_dialog_ok; the listener below uses the same pairing.
        if (!TextUtils.isEmpty(mleftBtnMsg)) {
            Button btnOk = (Button) dialog.findViewById(R.id.bt_normal_dialog_cancle);
            btnOk.setText(mleftBtnMsg);
        }

        if (!TextUtils.isEmpty(mRightBtnMsg)) {
            Button btnCancel = (Button) dialog.findViewById(R.id.bt_normal_dialog_ok);
            btnCancel.setText(mRightBtnMsg);
        }

    }

    public interface OnDialogButtonClickedListener{
        void onRightBtnClicked(View view);
        void onLeftBtnClicked(View view);
    }

    public ChoiceDialog setOnDialogButtonClickedListener( final OnDialogButtonClickedListener onDialogButtonClicked) {
        // With a null listener no click handlers are attached here, so the buttons keep the
        // behaviour the layout and dialog factory gave them.
        if (onDialogButtonClicked != null) {
            dialog.findViewById(R.id.bt_normal_dialog_ok)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NBSEventTraceEngine.onClickEventEnter(v, this);
                            // This cancels the Dialog directly rather than through the wrapper's
                            // cancel, so the field stays set and show can display it again; the
                            // dialog is already dismissed when the callback runs.
                            dialog.cancel();
                            onDialogButtonClicked.onRightBtnClicked(v);
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });
            dialog.findViewById(R.id.bt_normal_dialog_cancle)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NBSEventTraceEngine.onClickEventEnter(v, this);
                            dialog.cancel();
                            onDialogButtonClicked.onLeftBtnClicked(v);
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });
        }
        return this;
    }


    public void show() {
        if ( dialog != null && !dialog.isShowing() ) {
            dialog.show();
        }
    }

    public void cancel(){
        if (dialog != null && dialog.isShowing()){
            dialog.cancel();
            dialog = null;
        }
    }

    public ChoiceDialog setCanceledOnTouchOutside(boolean b) {
        dialog.setCanceledOnTouchOutside(b);
        return this;
    }


    /**
     * Returning true from onKey consumes the event: with b false every back-key event is consumed
     * so back cannot dismiss the dialog, and with b true the default handling applies. Any earlier
     * key listener is replaced.
     */
    public ChoiceDialog setCanceledOnKeyBack(final boolean b) {
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return (event.getKeyCode() == KeyEvent.KEYCODE_BACK && !b);
            }
        });

        return this;
    }


}
