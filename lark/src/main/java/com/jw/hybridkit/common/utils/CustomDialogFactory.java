/*
 * Builds the app's dialogs: one shared, non-cancelable "加载中" progress dialog held in a static
 * field, plain layout dialogs, and layout dialogs pinned to the top, centre or bottom of the
 * screen at full width. Callers show the progress dialog with globalDialog(Context) and hide it
 * with closeProcessDialog, which also releases the shared reference.
 */
package com.jw.hybridkit.common.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.jw.hybridkit.R;
import com.orhanobut.logger.Logger;

public class CustomDialogFactory {

    private static final String TAG = CustomDialogFactory.class.getSimpleName();

    /**
     * Shared across all callers; null means no loading dialog is held.
     */
    private static ProgressDialog progressDialog = null;

    /**
     * 全局的加载提示框
     */
    public static void globalDialog(Context context) {
        Logger.t(TAG).i("globalDialog-1");

        try {
            if (progressDialog == null) {
                progressDialog = ProgressDialog.show(context, "", "加载中", true, false);

            }
            // A held dialog that is no longer showing is replaced by a freshly shown one, so a
            // call that does not throw ends with a visible dialog.
            if (progressDialog != null && !progressDialog.isShowing()) {
                progressDialog = ProgressDialog.show(context, "", "加载中", true, false);
            }
        } catch (Exception e) {

            // If showing fails, any held dialog is dismissed and the shared reference cleared,
            // leaving a clean state for the next call.
            closeProcessDialog();
        }
    }

    public static Dialog globalDialog(Context context, int layoutId) {

        // Uses the dialogOptions style; neither the back key nor an outside tap closes it.
        Dialog dialog = new Dialog(context, R.style.dialogOptions);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(layoutId);

        return dialog;
    }

    public static Dialog globalDialog(Context context, int layoutId, boolean isCancelable) {
        Dialog dialog = new Dialog(context, R.style.dialogOptions);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(isCancelable);
        dialog.setContentView(layoutId);

        return dialog;
    }


    public static Dialog createDialog(int layoutId, Activity activity, String positon) {

        Dialog pop = globalDialog(activity, layoutId);
        Window dialogWindow = pop.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Any other position string, including null, leaves the style's default gravity.
        if ("bottom".equals(positon)) {

            dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        } else if ("center".equals(positon)) {

            dialogWindow.setGravity(Gravity.CENTER);
        } else if ("top".equals(positon)) {
            dialogWindow.setGravity(Gravity.TOP | Gravity.LEFT);
        }

        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Width is set to the activity display's full pixel width, and height follows the content.
        lp.width = dm.widthPixels;

        dialogWindow.setAttributes(lp);

        return pop;
    }


    public static void closeProcessDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
