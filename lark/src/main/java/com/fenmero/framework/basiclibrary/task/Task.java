/*
 * Wraps one unit of background work as a Runnable that a TaskRepository drives. The repository
 * calls attach to hand over itself and its Handler, and the task then runs on a worker thread. It
 * computes a result with doInBackground, posts onPostExecute through that Handler, and reports
 * success or failure through the repository's Callback methods. Equality depends only on the task
 * ID.
 */
package com.fenmero.framework.basiclibrary.task;

import android.os.Handler;
import android.os.Process;

/**
 * @Description 单个任务抽象
 */
public abstract class Task<Params, Result> implements Runnable {

    private String taskId;

    /**
     * 任务相关的仓库
     */
    private TaskRepository mTaskRepository = TaskRepository.EMPTY;
    /**
     * 传给doInBackground的参数
     */
    private Params[] params;

    private Handler mHandler;

    public Task(Params... params) {
        this.params = params;
    }

    final void attach(TaskRepository repository) {
        if (repository == null) {
            throw new IllegalArgumentException("TaskRepository 不能为空");
        }
        this.mTaskRepository = repository;
        // The Handler is created by the repository's start on the main thread, so onPostExecute
        // runs there.
        this.mHandler = this.mTaskRepository.getHandler();
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    @Override
    public void run() {
        try {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            // The result is posted before onSuccess, so on the shared Handler this task's
            // onPostExecute is queued ahead of any all-done callback that onSuccess posts.
            postResult(doInBackground(params));
            mTaskRepository.onSuccess(this);
        } catch (Exception e) {
            e.printStackTrace();
            mTaskRepository.onError(this, e);
        }
    }

    /**
     * 任务耗时相关的抽象方法
     */
    protected abstract Result doInBackground(Params... params) throws Exception;

    /**
     * 放到主线程执行的方法
     */
    protected abstract void onPostExecute(Task task, Result result);

    private void postResult(final Result result) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                finish(result);
            }
        });
    }


    public boolean isCanceled() {
        return false;
    }

    public void cancel() {

    }

    private void finish(Result result) {
        onPostExecute(this, result);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Task)) {
            return false;
        } else {
            Task<?, ?> another = (Task<?, ?>) obj;
            // Two tasks are equal when both IDs are null or the ID strings match, regardless of
            // their params or types.
            return this.getTaskId() == null ? another.getTaskId() == null : this.getTaskId().equals(another.getTaskId());
        }
    }

    public interface Callback {
        void onSuccess(Task task);

        void onError(Task task, Exception ex);
    }
}
