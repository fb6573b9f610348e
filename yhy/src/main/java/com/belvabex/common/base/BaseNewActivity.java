package com.belvabex.common.base;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

/**
 * <p>Note:Activity 基类：setLayoutId 给出布局，依次 initVars、initView、initData</p>
 */
public abstract class BaseNewActivity extends AppCompatActivity implements NoLeakHandler.HandlerCallback {

    protected NoLeakHandler mHandler = new NoLeakHandler(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        super.onDestroy();
        mHandler.setValid(false);
        mHandler.removeCallbacksAndMessages(null);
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
