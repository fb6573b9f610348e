/*
 * A full-width dialog for typing an announcement. onCreate inflates announce_dialog, calls
 * setOptions(4) on the CustomEditText and opens the soft keyboard. Any editor action dismisses the
 * dialog, and action id 4 first passes the typed text to OnSendClick. showDialog sets the
 * customAnimation window animation, bottom gravity and cancel on outside touch before it calls
 * show.
 */
package com.galtetra.userlib.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.galtetra.commonlib.view.CustomEditText;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.userlib.R;

public class NoticeDialog extends Dialog {
    private OnSendClick onSendClick;
    private Context context;
    public NoticeDialog(Context context, OnSendClick onSendClick) {
        super(context, R.style.dialog);
        this.onSendClick = onSendClick;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.announce_dialog);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Uses the full screen width from DBManager, so a 1080-pixel screen gives a 1080-pixel
        // dialog.
        lp.width = DBManager.getInstance().getScreenWidth();
        final CustomEditText  edAnnounce = (CustomEditText) findViewById(R.id.ed_announce);
        edAnnounce.setOptions(4);
        LarkUtils.openKeybord(edAnnounce.editText,context);
        edAnnounce.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any other action id dismisses the dialog without sending. Returning false leaves
                // the action unconsumed by this listener.
                if (actionId == 4) {
                    onSendClick.onClick(edAnnounce.editText.getText().toString());
                }
                dismiss();
                return false;
            }
        });

    }


    public void showDialog() {
        Window window = getWindow();
        window.setWindowAnimations(com.galtetra.commonlib.R.style.customAnimation);
        WindowManager.LayoutParams wl = window.getAttributes();
        // Gravity is changed on the attributes object and then passed to onWindowAttributesChanged
        // before show, so the dialog is shown anchored to the bottom.
        wl.gravity = Gravity.BOTTOM;
        onWindowAttributesChanged(wl);
        setCanceledOnTouchOutside(true);
        show();
    }

    public interface OnSendClick {
        void onClick(String text);
    }
}
