package com.belvabex.common.base;

/**
 * <p>Note:所有View的基本行为</p>
 */
public interface BaseView<T> {
    /**
     * 依赖注入
     *
     * @param presenter 由View所处的的MVP模式决定
     */
    void setPresenter(T presenter);
}
