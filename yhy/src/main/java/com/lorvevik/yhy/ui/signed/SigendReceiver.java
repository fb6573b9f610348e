/*
 * Shows a credit score popup over the top activity when a "com.task.complete" broadcast carries a
 * CreditNotification in its "data" extra.
 */
package com.lorvevik.yhy.ui.signed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lorvevik.yhy.BaseApplication;
import com.belvabex.common.beans.net.model.CreditNotification;
import com.belvabex.module_ui_common.view.YhyScorePopupWindow;

public class SigendReceiver extends BroadcastReceiver {
    Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        if ("com.task.complete".equals(intent.getAction())) {
            CreditNotification creditNotification = (CreditNotification) intent.getExtras().getSerializable("data");
            if (creditNotification == null) {
                return;
            }
            Activity currentActivity = BaseApplication.getTopActivity();
            // The popup needs a live window, so nothing is shown when no activity is on top or the
            // top one is finishing.
            if (currentActivity == null || currentActivity.isFinishing()) {
                return;
            }
            YhyScorePopupWindow window = new YhyScorePopupWindow(currentActivity, creditNotification);
            window.show(null);
        }
    }
}
