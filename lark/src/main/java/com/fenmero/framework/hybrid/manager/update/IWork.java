package com.fenmero.framework.hybrid.manager.update;

import com.fenmero.framework.hybrid.manager.callback.Action;

/**
 * 标准的任务结构类
 */
public interface IWork<T> {
    /**
     * 设置成功的回调
     */
    IWork success(Action<T> action);

    /**
     * 设置失败回调
     */
    IWork error(Action action);

    /**
     * 执行动作
     */
    void execute();

}
