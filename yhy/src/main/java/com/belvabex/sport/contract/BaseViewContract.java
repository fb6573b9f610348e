package com.belvabex.sport.contract;

import android.app.Activity;

/**
 * <p/>
 * <b>Note</b> Activity Contract
 * 绑定 Presenter
 */
public interface BaseViewContract<T> {

    /**
     * 添加Presenter
     *
     * @param presenter
     */
    void fillPresenter(T presenter);

    /**
     * 获取Activity
     *
     * @return
     */
    Activity getActivity();
}
