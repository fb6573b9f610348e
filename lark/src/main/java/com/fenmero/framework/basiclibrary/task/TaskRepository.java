/*
 * Collects Tasks, runs them on a thread pool, and posts one summary to an OnAllTaskDoneListener on
 * the main thread once every task has reported back. In single-thread mode all tasks run one after
 * another inside one pool job; otherwise each task is its own pool job. Tasks report through
 * onSuccess and onError, which count finished tasks under a lock. The last report posts the
 * summary through the Handler made in start, then reset empties the repository so it can be filled
 * and started again. Tasks added while a run is in progress are dropped.
 */
package com.fenmero.framework.basiclibrary.task;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.fenmero.framework.basiclibrary.utils.ThreadPoolManager;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 任务仓库
 */
public class TaskRepository implements Task.Callback {

    private static final String TAG = "TaskRepository";

    /**
     * Placeholder that Task uses before attach; it is never started here, so its Handler stays
     * null.
     */
    public static final TaskRepository EMPTY = new TaskRepository();

    /**
     * Number of tasks accepted by addTask; the run ends when finishedNum reaches it.
     */
    private int count;
    private int finishedNum = 0;
    /**
     * Set by the final report so any later report in the same run is ignored until reset clears
     * it.
     */
    private boolean hasFinished = false;
    private Handler mHandler;

    private ArrayList<Task> mTasks = new ArrayList<>();
    /**
     * Holds outcome wrappers in completion order, not in the order tasks were added.
     */
    private ArrayList<FinishedWrapperTask> mResultTasks = new ArrayList<>();

    /**
     * Keeps only the first non-empty error message of a run.
     */
    private String errorMsg = "";

    private OnAllTaskDoneListener mOnAllTaskDoneListener;
    private boolean started = false;
    /**
     * Cleared by reset, so a repository from newSingleThreadTaskRepository runs single-threaded
     * only on its first start unless singleThread is called again.
     */
    private boolean isSingleThread = false;
    private int failedTaskNum = 0;

    private TaskRepository() {
    }

    public static TaskRepository newSingleThreadTaskRepository() {
        return new TaskRepository().singleThread();
    }

    public static TaskRepository newMultiThreadTaskRepository() {
        return new TaskRepository();
    }

    /**
     * Null tasks are ignored; a task added twice is counted and run twice.
     */
    public void addTask(Task task) {
        if (started) {
            Logger.t(TAG).w("任务已开始，请执行完成后再使用");
            return;
        }
        if (task != null) {
            mTasks.add(task);
            count++;
        }
    }

    @Override
    public void onSuccess(Task t) {
        // Each outcome is wrapped with true here and false in onError.
        increaseFinishedNum(OnAllTaskDoneListener.CODE_ALL_SUCCESS, new FinishedWrapperTask(t, true), mResultTasks);
    }

    @Override
    public void onError(Task t, Exception e) {
        if (TextUtils.isEmpty(errorMsg) && e != null) {
            errorMsg = e.getMessage();
        }
        increaseFinishedNum(OnAllTaskDoneListener.CODE_FAILED, new FinishedWrapperTask(t, false), mResultTasks);
    }

    private void increaseFinishedNum(int code, FinishedWrapperTask resultTask, ArrayList<FinishedWrapperTask> resultTasks) {
        // Reports arrive from pool threads. The lock is the class object, so every repository
        // shares it and all counter updates are serialized.
        synchronized (TaskRepository.class) {
            if (!hasFinished) {
                resultTasks.add(resultTask);
                if (OnAllTaskDoneListener.CODE_FAILED == code) {
                    failedTaskNum++;
                }
                // Example: three tasks with one failure give finishedNum 1, 2, 3. The third call
                // sees 3 == count and posts CODE_FAILED with all three wrappers.
                if (count == 0 || ++finishedNum == count) {
                    hasFinished = true;
                    // The result list is copied, and the handler and listener are passed as
                    // arguments, because reset below clears mResultTasks and nulls both fields
                    // before the posted runnable runs.
                    postFinished(mHandler,
                            failedTaskNum > 0 ? OnAllTaskDoneListener.CODE_FAILED : OnAllTaskDoneListener.CODE_ALL_SUCCESS,
                            errorMsg,
                            new ArrayList<>(resultTasks),
                            mOnAllTaskDoneListener);
                    reset();
                }
            }
        }
    }

    private void postFinished(Handler handler, int code, String msg, List<FinishedWrapperTask> wrapperTasks, OnAllTaskDoneListener onAllTaskDoneListener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                onAllTaskDoneListener.onAllTaskFinished(code, msg, wrapperTasks);
            }
        });
    }

    public void start(OnAllTaskDoneListener listener) {
        // new Handler() binds to the calling thread's Looper, so starting on the main thread is
        // what makes results and the summary arrive there.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalThreadStateException("请在主线程创建");
        } else if (mTasks == null) {
            throw new IllegalThreadStateException("当前任务栈为空，无法执行");
        } else if (started) {
            throw new IllegalThreadStateException("任务正在执行中，无法再次执行");
        } else {
            started = true;
            mHandler = new Handler();
            // A null listener is replaced by the logging default, so postFinished never calls
            // through null.
            mOnAllTaskDoneListener = listener == null ?
                    OnAllTaskDoneListener.sOnAllTaskDoneListener : listener;
            // With no tasks no report would ever arrive, so success is posted here directly.
            if (mTasks.isEmpty()) {
                // 没有任务时直接回调完成并复位
                postFinished(mHandler, OnAllTaskDoneListener.CODE_ALL_SUCCESS, errorMsg,
                        new ArrayList<FinishedWrapperTask>(), mOnAllTaskDoneListener);
                reset();
            } else if (isSingleThread) {
                ThreadPoolManager.getInstance().addTask(new Runnable() {
                    @Override
                    public void run() {
                        // 遍历副本，最后一个任务完成时reset()会清空mTasks
                        for (Task task : new ArrayList<>(mTasks)) {
                            task.attach(TaskRepository.this);
                            task.run();
                        }
                    }
                });
            } else {
                // Iterating a copy keeps the loop intact if a fast task finishes and reset clears
                // mTasks during submission.
                for (Task task : new ArrayList<>(mTasks)) {
                    task.attach(this);
                    ThreadPoolManager.getInstance().addTask(task);
                }
            }
        }
    }

    private void reset() {
        started = false;
        count = 0;
        finishedNum = 0;
        failedTaskNum = 0;
        hasFinished = false;
        errorMsg = "";
        mHandler = null;
        mOnAllTaskDoneListener = null;
        isSingleThread = false;
        mResultTasks.clear();
        mTasks.clear();
    }

    /**
     * Asks each task not yet canceled to cancel; this neither ends the run nor notifies the
     * listener.
     */
    public final void cancel() {
        if (mTasks != null) {
            for (Task task : mTasks) {
                if (!task.isCanceled()) {
                    task.cancel();
                }
            }
        }
    }

    /**
     * Null before start and after reset; Task.attach reads it, so tasks must be attached only
     * after start has set it.
     */
    public Handler getHandler() {
        return this.mHandler;
    }

    public TaskRepository singleThread() {
        this.isSingleThread = true;
        return this;
    }

    public interface OnAllTaskDoneListener {

        int CODE_ALL_SUCCESS = 1;
        int CODE_FAILED = 2;

        OnAllTaskDoneListener sOnAllTaskDoneListener = new OnAllTaskDoneListener() {
            @Override
            public void onAllTaskFinished(int code, String msg, List<FinishedWrapperTask> wrapperTasks) {
                Logger.t(TAG).w("默认的完成监听对象。不执行任何操作");
            }
        };
        void onAllTaskFinished(int code, String msg, List<FinishedWrapperTask> wrapperTasks);
    }
}
