package com.utils.ui.base;

import android.content.DialogInterface;

import android.support.v7.app.AppCompatActivity;

/**
 * The base of the older lark screens with a toolbar: the loading dialog.
 */
public class BaseAppCompatActivity extends AppCompatActivity {
    private final LoadingDialogHolder mLoading = new LoadingDialogHolder();

    public void showLoadingDialog() {
        mLoading.show(this, "", true, null);
    }

    public void showLoadingDialog(String message, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        mLoading.show(this, message, cancelable, cancelListener);
    }

    public boolean isLoadingDialogShowing() {
        return mLoading.isShowing();
    }

    public void dismissLoadingDialog() {
        mLoading.dismiss();
    }

    @Override
    protected void onDestroy() {
        mLoading.dismiss();
        super.onDestroy();
    }
}
