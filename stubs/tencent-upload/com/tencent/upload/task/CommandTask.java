/*
 * Stand-in for Tencent cloud's upload SDK (com.tencent.upload, COS/video upload): the upload
 * service can't be reached here. Tasks are accepted and then fail with UploadManager.ERR_NO_SERVICE
 * (on the main thread, as the SDK reports); nothing is uploaded and no file is ever found.
 */
package com.tencent.upload.task;

import com.tencent.upload.Const;

/** A request other than an upload (stat, delete, ...). */
public abstract class CommandTask implements ITask {

    private final Const.FileType fileType;

    protected CommandTask(Const.FileType fileType) {
        this.fileType = fileType;
    }

    public Const.FileType getFileType() {
        return fileType;
    }

    public void setAuth(String auth) {
    }

    /** Tells the command's listener that the service did not answer it. */
    public abstract void onFailure(int errorCode, String errorMsg);
}
