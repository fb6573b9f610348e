package com.belvabex.sport.presenter;

/**
 * <pre>
 *     desc   : 基类
 * </pre>
 */
public interface SportBasePresenter {

    /**
     * Called when the owner is created.
     */
    public void start();

    /**
     * Called when the owner is destroyed.
     */
    public void release();
}
