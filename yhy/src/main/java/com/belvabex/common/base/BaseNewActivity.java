package com.belvabex.common.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.belvabex.router.YhyRouter;
import com.gyf.barlibrary.ImmersionBar;

/**
 * <p>Note:Activity 基类：setLayoutId 给出布局，依次 initVars、initView、initData</p>
 */
public abstract class BaseNewActivity extends AppCompatActivity implements NoLeakHandler.HandlerCallback {

    protected NoLeakHandler mHandler = new NoLeakHandler(this);
    /** 沉浸式状态栏 */
    protected ImmersionBar mImmersionBar;
    /** 加载中提示 */
    private ProgressDialog mLoadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initImmersionBar();
        // 路由参数与服务（@Autowired）
        YhyRouter.getInstance().inject(this);
        int layoutId = setLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        initVars();
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        hideLoadingView();
        super.onDestroy();
        mHandler.setValid(false);
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 关闭页面
     */
    public void finishActivity() {
        finish();
    }

    /**
     * 显示加载中提示（不可取消），已显示时只换文字
     */
    public void showLoadingView(String message) {
        if (isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setCancelable(false);
        }
        mLoadingDialog.setMessage(message);
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void hideLoadingView() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * 返回键：默认关闭页面，子类可改
     */
    @Override
    public void onBackPressed() {
        onNewBackPressed();
    }

    protected void onNewBackPressed() {
        super.onBackPressed();
    }

    /**
     * 状态栏设置，子类可改（透明、深色字体等）
     */
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
    }

    public ImmersionBar getmImmersionBar() {
        return mImmersionBar;
    }

    protected abstract int setLayoutId();

    protected void initVars() {
    }

    protected void initView() {
    }

    protected void initData() {
    }

    @Override
    public void handleMessage(Message msg) {
    }
}
