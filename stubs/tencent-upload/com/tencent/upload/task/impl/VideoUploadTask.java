/*
 * Stand-in for Tencent cloud's upload SDK (com.tencent.upload, COS/video upload): the upload
 * service can't be reached here. Tasks are accepted and then fail with UploadManager.ERR_NO_SERVICE
 * (on the main thread, as the SDK reports); nothing is uploaded and no file is ever found.
 */
package com.tencent.upload.task.impl;

import com.tencent.upload.Const;
import com.tencent.upload.task.Dentry;
import com.tencent.upload.task.UploadTask;
import com.tencent.upload.task.VideoAttr;

public class VideoUploadTask extends UploadTask {

    public VideoUploadTask(String bucket, String srcPath, Dentry dest, VideoAttr videoAttr, IListener listener) {
        super(Const.FileType.Video, listener);
    }
}
