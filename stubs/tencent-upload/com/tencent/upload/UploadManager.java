/*
 * Stand-in for Tencent cloud's upload SDK (com.tencent.upload, COS/video upload): the upload
 * service can't be reached here. Tasks are accepted and then fail with UploadManager.ERR_NO_SERVICE
 * (on the main thread, as the SDK reports); nothing is uploaded and no file is ever found.
 */
package com.tencent.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.upload.task.CommandTask;
import com.tencent.upload.task.ITask;
import com.tencent.upload.task.UploadTask;

import java.util.HashMap;
import java.util.Map;

public class UploadManager {

    /** The error every task and command ends with here: the upload service is not reachable. */
    public static final int ERR_NO_SERVICE = -20001;
    private static final String MSG_NO_SERVICE = "upload service not reachable";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<Integer, UploadTask> tasks = new HashMap<>();

    public UploadManager(Context context, String appId, Const.FileType fileType, String persistenceId) {
    }

    public boolean upload(final UploadTask task) {
        tasks.put(task.getTaskId(), task);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (tasks.remove(task.getTaskId()) == null) {
                    return;
                }
                UploadTask.IListener listener = task.getListener();
                if (listener != null) {
                    listener.onUploadStateChange(ITask.TaskState.FAILED);
                    listener.onUploadFailed(ERR_NO_SERVICE, MSG_NO_SERVICE);
                }
            }
        });
        return true;
    }

    public boolean resume(int taskId) {
        UploadTask task = tasks.get(taskId);
        return task != null && upload(task);
    }

    public boolean pause(int taskId) {
        return tasks.containsKey(taskId);
    }

    public boolean cancel(int taskId) {
        return tasks.remove(taskId) != null;
    }

    public boolean sendCommand(final CommandTask task) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                task.onFailure(ERR_NO_SERVICE, MSG_NO_SERVICE);
            }
        });
        return true;
    }

    public void close() {
        tasks.clear();
    }

    public boolean clear() {
        tasks.clear();
        return true;
    }
}
