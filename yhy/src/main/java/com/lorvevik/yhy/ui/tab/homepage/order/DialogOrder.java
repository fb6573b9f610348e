package com.lorvevik.yhy.ui.tab.homepage.order;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

/**
 * The dialogs of the order forms.
 */
public class DialogOrder {

    /** Asks whether to leave the order form unsent; yes closes the form. The dialog is shown. */
    public static Dialog cancelOrder(final Activity activity) {
        Dialog dialog = new AlertDialog.Builder(activity)
                .setMessage("订单尚未提交，确定要离开吗？")
                .setNegativeButton("继续填写", null)
                .setPositiveButton("离开", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish();
                    }
                })
                .create();
        dialog.show();
        return dialog;
    }
}
