package com.utils.ui.base;

import android.app.Activity;
import android.content.DialogInterface;

import com.galtetra.baselib.base.LoadingDialog;

/**
 * The loading dialog that each base screen and fragment of this package keeps for its host
 * activity.
 */
class LoadingDialogHolder {
    private LoadingDialog mDialog;

    void show(Activity activity, String message, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (mDialog == null) {
            mDialog = new LoadingDialog(activity);
        }
        mDialog.setMessage(message);
        mDialog.setCancelable(cancelable);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setOnCancelListener(cancelListener);
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    void dismiss() {
        if (isShowing()) {
            mDialog.dismiss();
        }
    }
}
