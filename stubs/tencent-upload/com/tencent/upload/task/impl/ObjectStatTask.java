/*
 * Stand-in for Tencent cloud's upload SDK (com.tencent.upload, COS/video upload): the upload
 * service can't be reached here. Tasks are accepted and then fail with UploadManager.ERR_NO_SERVICE
 * (on the main thread, as the SDK reports); nothing is uploaded and no file is ever found.
 */
package com.tencent.upload.task.impl;

import com.tencent.upload.Const;
import com.tencent.upload.task.CommandTask;
import com.tencent.upload.task.Dentry;

/** Looks up one object of a bucket by path. */
public class ObjectStatTask extends CommandTask {

    public static class CmdTaskRsp {
        public Dentry inode;
    }

    public interface IListener {
        void onSuccess(CmdTaskRsp rsp);

        void onFailure(int errorCode, String errorMsg);
    }

    private final IListener listener;

    public ObjectStatTask(Const.FileType fileType, String bucket, String path, int type, IListener listener) {
        super(fileType);
        this.listener = listener;
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        if (listener != null) {
            listener.onFailure(errorCode, errorMsg);
        }
    }
}
