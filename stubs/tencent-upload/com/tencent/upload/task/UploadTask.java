/*
 * Stand-in for Tencent cloud's upload SDK (com.tencent.upload, COS/video upload): the upload
 * service can't be reached here. Tasks are accepted and then fail with UploadManager.ERR_NO_SERVICE
 * (on the main thread, as the SDK reports); nothing is uploaded and no file is ever found.
 */
package com.tencent.upload.task;

import com.tencent.upload.Const;

import java.util.concurrent.atomic.AtomicInteger;

/** One file to upload, with the listener that hears how it went. */
public abstract class UploadTask implements ITask {

    public interface IListener {
        void onUploadSucceed(Dentry result);

        void onUploadFailed(int errorCode, String errorMsg);

        void onUploadProgress(long totalSize, long sendSize);

        void onUploadStateChange(TaskState state);
    }

    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private final int taskId = NEXT_ID.getAndIncrement();
    private final Const.FileType fileType;
    private final IListener listener;

    protected UploadTask(Const.FileType fileType, IListener listener) {
        this.fileType = fileType;
        this.listener = listener;
    }

    public int getTaskId() {
        return taskId;
    }

    public Const.FileType getFileType() {
        return fileType;
    }

    public void setAuth(String auth) {
    }

    public IListener getListener() {
        return listener;
    }
}
