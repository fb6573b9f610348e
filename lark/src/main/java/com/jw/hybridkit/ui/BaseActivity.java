package com.jw.hybridkit.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.jw.hybridkit.common.utils.act.ActivityHolder;

/**
 * hybridkit页面的基类：登记到ActivityHolder，并提供加载提示框
 */
public class BaseActivity extends AppCompatActivity {

    private static final String DEFAULT_LOADING_MESSAGE = "正在加载";

    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHolder.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        dismissLoadingDialog();
        ActivityHolder.getInstance().removeActivity(this);
        super.onDestroy();
    }

    public void showLoadingDialog() {
        showLoadingDialog(DEFAULT_LOADING_MESSAGE);
    }

    /**
     * 显示加载提示框，已显示时只更新文字；页面结束中时不显示
     */
    public void showLoadingDialog(String message) {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCancelable(true);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.setMessage(message);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
