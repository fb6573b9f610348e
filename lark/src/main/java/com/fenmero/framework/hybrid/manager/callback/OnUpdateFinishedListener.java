/*
 * Gathers completion signals from several update tasks and reports the outcome of the round once,
 * through onUpdateFinished. Callers first declare how many results to expect with addCount, then
 * each task calls success or error. The last expected success, or the first error, fires the
 * callback and sets a flag that turns every later call, addCount included, into a no-op.
 */
package com.fenmero.framework.hybrid.manager.callback;

public abstract class  OnUpdateFinishedListener {

    private static final String TAG = "OnUpdateFinishedListener";

    /**
     * 更新成功
     */
    public static final int UPDATE_FINISHED = 1;

    /**
     * 更新失败
     */
    public static final int UPDATE_FAILED = 2;

    /**
     * 强制更新失败
     */
    public static final int FORCE_UPDATE_FAILED = 3;
    /**
     * 提示更新，点击“暂不更新”
     */
    public static final int SUGGEST_UPDATE_CANCEL = 4;

    /**
     * 提示更新，更新过于频繁，不再提示
     */
    public static final int UPDATE_TOO_FREQUENTLY = 5;
    /**
     * 压缩完成
     */
    public static final int PRE_COMPRESS_SUCCESS = 10;
    /**
     * 解压失败
     */
    public static final int PRE_COMPRESS_FAIL = 11;
    /**
     * 网络异常，模块资源更新失败
     */
    public static final int NET_EXCEPTION_MODULE_UPDATE = -1;

    /**
     * 无新模块资源更新
     */
    public static final int NO_NEW_MODULE_UPDATE = 1;

    /**
     * 异常，模块资源更新失败
     */
    public static final int OTHER_EXCEPTION_UPDATE = 2;

    /**
     * 模块资源更新成功
     */
    public static final int MODULE_UPDATE_SUCCESS = 0;

    public static final int fail = 0;

    /**
     * Number of success calls expected this round; zero means the first success ends the round.
     */
    private int count;

    /**
     * Successes seen so far, compared against count.
     */
    private int finishedNum = 0;

    private boolean hasFinished = false;

    /**
     * 增加更新次数计数，当计数达到一定值时才认为是本轮次任务全部完成
     */
    public void addCount(int count) {
        // Locks on the class object, so every listener instance shares this one lock.
        synchronized (OnUpdateFinishedListener.class) {
            if (!hasFinished) {
                this.count += count;
            }
        }
    }


    /**
     * 更新完成
     */
    public void success(int code, String msg, Object data) {
        synchronized (OnUpdateFinishedListener.class) {
            if (!hasFinished) {
                // With count 3, the third success raises finishedNum to 3 and fires; with count 0
                // the first success fires without touching finishedNum.
                if (count == 0 || ++finishedNum == count) {
                    hasFinished = true;
                    onUpdateFinished(code, msg, data);
                }
            }
        }
    }

    /**
     * 进入此方法认为本轮次任务结束
     */
    public void error(int code, String msg, Object data) {
        synchronized (OnUpdateFinishedListener.class) {
            if (!hasFinished) {
                // An error ends the round at once, however many successes are still outstanding.
                hasFinished = true;
                onUpdateFinished(code, msg, data);
            }
        }
    }


    /**
     * 任务停止
     *
     * @param updateStatus 更新状态
     */
    protected abstract void onUpdateFinished(
            final int updateStatus, String msg,
            Object data
    );

}
