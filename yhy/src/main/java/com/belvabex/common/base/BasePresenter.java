package com.belvabex.common.base;

/**
 * <p>Note:定义了所有Presenter的基本行为</p>
 */
public interface BasePresenter {
    /**
     * 初始化
     */
    void process();

    /**
     * 销毁，节省资源 {@code  process} 中注册的观察者
     */
    void release();
}
