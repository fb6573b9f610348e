/*
 * Keeps at most one app-wide progress dialog in a static field, shown and closed through any
 * Activity. showDialog and closeDialog both post their work to the UI thread, so the field is only
 * read and replaced there, and calls take effect in the order they are posted. Showing dismisses
 * the current dialog first, so a later show replaces an earlier one. closeDialog closes whichever
 * dialog is current, even one opened from another activity.
 */
package com.fenmero.framework.hybrid.manager;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.fenmero.framework.hybrid.Hybrid;
import com.orhanobut.logger.Logger;

public class GlobalDialog {
    private static final String TAG = GlobalDialog.class.getSimpleName();
    private static ProgressDialog sGlobalDialog;

    public static void closeDialog(Activity mActivity) {
        // A finishing activity still has its dialog dismissed and its reference cleared.
        if (mActivity == null) {
            return;
        }

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (sGlobalDialog != null && sGlobalDialog.isShowing()) {
                    sGlobalDialog.dismiss();
                }
                sGlobalDialog = null;
            }
        });
    }

    public static void showDialog(Activity activity, String title, String message) {
        showDialog(activity, title, message, false);
    }

    public static void showDialog(final Activity activity, final String title, final String message, final boolean
            cancelable) {
        if (activity == null) {
            Logger.t(TAG).w("activity is null");
            return;
        }

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (sGlobalDialog != null && sGlobalDialog.isShowing()) {
                    sGlobalDialog.dismiss();
                }
                sGlobalDialog = null;
                // A touch outside can't dismiss the dialog. Whether the back key cancels it
                // follows the cancelable flag, unless the key listener below consumes the key.
                sGlobalDialog = ProgressDialog.show(activity, title, message);
                sGlobalDialog.setCanceledOnTouchOutside(false);
                sGlobalDialog.setCancelable(cancelable);
                sGlobalDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // While Hybrid reports modified resources, the back key is consumed, so
                        // the dialog stays up even when cancelable is true. Other keys fall
                        // through to default handling.
                        if (Hybrid.getInstance().isResourceModified()) {
                            //返回键
                            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                                return true;
                            }
                        }
                        return false;
                    }
                });
            }
        });
    }
}
