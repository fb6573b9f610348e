/*
 * Maps Android lifecycle events onto the SportBasePresenter hooks once registered as an observer:
 * ON_CREATE calls start() and ON_DESTROY calls release(), both empty here so subclasses override
 * only what they need.
 */
package com.belvabex.sport.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;

/**
 * <pre>
 *     desc   : 生命周期基础类
 * </pre>
 */
public abstract class SportLifecyclePresenter implements SportBasePresenter, LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create(LifecycleOwner owner) {
        start();
    }

    @Override
    public void start() {

    }

    @Override
    public void release() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy(LifecycleOwner owner) {
        release();
    }
}
