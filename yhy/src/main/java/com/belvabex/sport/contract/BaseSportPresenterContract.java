package com.belvabex.sport.contract;

/**
 * Sport control steps: start, pause, resume and stop. Only start takes a time value.
 */
public interface BaseSportPresenterContract {

    /**
     * 开始运动 业务逻辑
     */
    void start(long time);

    /**
     * 暂停运动 业务逻辑
     */
    void pause();

    /**
     * 恢复运动 业务逻辑
     */
    void resume();

    /**
     * 停止运动 业务逻辑
     */
    void stop();

}
