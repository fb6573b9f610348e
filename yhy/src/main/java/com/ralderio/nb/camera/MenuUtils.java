package com.ralderio.nb.camera;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A menu sheet at the bottom of the screen: an optional title, one row per item and a last
 * "cancel" row. A row's click reports its index; the cancel row reports items.length.
 */
public class MenuUtils {

    public interface OnAlertSelectId {
        void onClick(int whichButton);
    }

    public static Dialog showAlert(Activity activity, String title, final String[] items, String exit,
                                   final OnAlertSelectId alertDo, DialogInterface.OnCancelListener cancelListener) {
        final Dialog dialog = new Dialog(activity);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        if (!TextUtils.isEmpty(title)) {
            layout.addView(row(activity, title, null));
        }
        for (int i = 0; i <= items.length; i++) {
            final int which = i;
            String text = i < items.length ? items[i] : (TextUtils.isEmpty(exit) ? "取消" : exit);
            layout.addView(row(activity, text, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (alertDo != null) {
                        alertDo.onClick(which);
                    }
                    dialog.dismiss();
                }
            }));
        }
        dialog.setContentView(layout);
        dialog.setOnCancelListener(cancelListener);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        return dialog;
    }

    private static TextView row(Activity activity, String text, View.OnClickListener listener) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (14 * activity.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setOnClickListener(listener);
        return view;
    }
}
