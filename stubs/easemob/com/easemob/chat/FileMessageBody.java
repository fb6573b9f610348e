/*
 * Stand-in for the Easemob 2 chat SDK (com.easemob.*): the chat server can't be had here, so
 * conversations, messages and groups are kept locally in memory (EMChatManager, EMGroupManager),
 * and each message that arrives for the signed-in user is delivered to the registered
 * EMEventListeners. Only the members the lark code calls.
 */
package com.easemob.chat;

import com.easemob.EMCallBack;

import java.io.File;

/**
 * A file kept locally: the local and "remote" url both name the local file, so a download has
 * nothing to fetch and reports success at once when the file is there.
 */
public class FileMessageBody extends MessageBody {
    protected String localUrl;
    protected String remoteUrl;
    protected String secret;

    public FileMessageBody() {
    }

    public FileMessageBody(File file) {
        localUrl = file.getAbsolutePath();
        remoteUrl = localUrl;
        secret = "";
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public String getSecret() {
        return secret;
    }

    public void setDownloadCallback(EMCallBack callback) {
        if (callback != null && localUrl != null) {
            if (new File(localUrl).exists()) {
                callback.onProgress(100, null);
                callback.onSuccess();
            } else {
                callback.onError(-1, "file not found: " + localUrl);
            }
        }
    }
}
