package com.lorvevik.yhy.ui.base.utils;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lorvevik.yhy.R;

/**
 * The app's dialogs.
 */
public class DialogUtil {

    /**
     * A dialog with a title, a message and two buttons (confirm, cancel); each button runs its
     * listener (which dismisses the dialog as it sees fit). An empty message is hidden. The
     * dialog is returned unshown.
     */
    public static Dialog showMessageDialog(Activity activity, String title, String message, String confirmText,
                                           String cancelText, View.OnClickListener confirmListener,
                                           View.OnClickListener cancelListener) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_message);
        ((TextView) dialog.findViewById(R.id.dialog_message_title)).setText(title);
        TextView messageView = (TextView) dialog.findViewById(R.id.dialog_message_content);
        messageView.setText(message);
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        TextView confirm = (TextView) dialog.findViewById(R.id.dialog_message_confirm);
        confirm.setText(confirmText);
        confirm.setOnClickListener(confirmListener);
        TextView cancel = (TextView) dialog.findViewById(R.id.dialog_message_cancel);
        cancel.setText(cancelText);
        cancel.setOnClickListener(cancelListener);
        return dialog;
    }
}
