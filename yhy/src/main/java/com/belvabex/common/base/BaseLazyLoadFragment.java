/*
 * Drives lazy loading for fragments whose visibility comes through setUserVisibleHint, as in a
 * ViewPager. A hint can arrive before the view exists, so setUserVisibleHint ignores it until
 * mRootView is set, and onViewCreated then replays the current hint. Subclasses get
 * onFragmentFirstVisible once per create-destroy cycle, then onFragmentVisibleChange calls.
 */
package com.belvabex.common.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;

/**
 * <p>Note:Fragment的懒加载基类</p>
 */
public abstract class BaseLazyLoadFragment extends BaseNewFragment {

    private static final String TAG = "BaseLazyLoadFragment";

    //是否首次可见，setUserVisibleHint可能先于onCreateView执行
    private boolean isFirstVisible;
    //是否对用户可见
    private boolean isFragmentVisible;
    //标志是否需要复用rootView，默认为true。当ViewPager的Fragment切换时，会销毁旧的视图，而保留Fragment，重新显示时会重新创建视图，
    //复用View可避免重复创建布局
    private boolean isReuseView;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Log.i(getClass().getSimpleName(), "setUserVisibleHint:" + isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);

        //解决可能出现的空指针
        if (mRootView == null) {
            // Before the view is created the hint is only stored by the superclass; onViewCreated
            // reads it back through getUserVisibleHint.
            return;
        }

        if (isFirstVisible && isVisibleToUser) {
            onFragmentFirstVisible();
            isFirstVisible = false;
        }
        //显示
        if (isVisibleToUser) {
            // This fires on every visible hint, even when already visible; the flag is set after
            // the callback, so isFragmentVisible() still reads false inside it.
            onFragmentVisibleChange(true);
            isFragmentVisible = true;
            return;
        }
        //隐藏
        if (isFragmentVisible) {
            isFragmentVisible = false;
            onFragmentVisibleChange(false);
        }
    }

    /**
     * 重置可见状态
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        releaseVisibleState();
    }

    /**
     * 初始化其他相关操作
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        //FragmentPagerAdapter类型的ViewPager使用detach/attach管理Fragment，
        // 意味着Fragment实例始终驻留在FragmentManager中，这可能导致onCreateView被多次调用，但是却只创建一个实例，就有可能导致重复添加子控件。
        if (mRootView == null) {
            // Only the first view is kept and set up; later calls with mRootView already set skip
            // initVars and initView.
            mRootView = view;
            initVars();
            initView();
            viewsReady = true;
        }
        if (getUserVisibleHint()) {
            if (isFirstVisible) {
                onFragmentFirstVisible();
                isFirstVisible = false;
            }
            onFragmentVisibleChange(true);
            isFragmentVisible = true;
        }
        // With reuse on, which releaseVisibleState restores, the superclass gets the first stored
        // view instead of the new one.
        super.onViewCreated(isReuseView ? mRootView : view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseVisibleState();
    }

    /**
     * 设置是否使用 view 的复用，默认开启
     * 对于 ViewPager + Fragment 造成的 View 重复创建引起的叠加效果，可以使用下面进行优化
     *
     * @param isReuse 是否复用View
     */
    protected void reuseView(boolean isReuse) {
        isReuseView = isReuse;
    }

    /**
     * 释放所有状态，包括View
     */
    private void releaseVisibleState() {
        isFirstVisible = true;
        isFragmentVisible = false;
        mRootView = null;
        isReuseView = true;
    }

    /**
     * Fragment第一次切换到可见状态
     */
    protected abstract void onFragmentFirstVisible();

    /**
     * Fragment可见性变更
     */
    protected abstract void onFragmentVisibleChange(boolean isVisible);

    /**
     * 是否可见
     */
    protected boolean isFragmentVisible() {
        return isFragmentVisible;
    }

}
