package com.fenmero.framework.basiclibrary.task;

/**
 * 已完成任务的包装：任务本身及其是否成功
 */
public class FinishedWrapperTask {

    private final Task task;
    private final boolean success;

    public FinishedWrapperTask(Task task, boolean success) {
        this.task = task;
        this.success = success;
    }

    public Task getTask() {
        return task;
    }

    public boolean isSuccess() {
        return success;
    }
}
