/*
 * Stand-in for Tencent cloud's upload SDK (com.tencent.upload, COS/video upload): the upload
 * service can't be reached here. Tasks are accepted and then fail with UploadManager.ERR_NO_SERVICE
 * (on the main thread, as the SDK reports); nothing is uploaded and no file is ever found.
 */
package com.tencent.upload.task;

/** A file or folder in the cloud bucket. */
public class Dentry {
    public String name;
    public String sha;
    public String path;
    public int type;
    public String accessUrl;
    public String attribute;
    public long fileSize;
    public long fileLength;
    public long createTime;
    public long modifyTime;

    public Dentry(int type) {
        this.type = type;
    }

    public Dentry setPath(String path) {
        this.path = path;
        return this;
    }

    public Dentry setName(String name) {
        this.name = name;
        return this;
    }
}
