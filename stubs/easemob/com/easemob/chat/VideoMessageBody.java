/*
 * Stand-in for the Easemob 2 chat SDK (com.easemob.*): the chat server can't be had here, so
 * conversations, messages and groups are kept locally in memory (EMChatManager, EMGroupManager),
 * and each message that arrives for the signed-in user is delivered to the registered
 * EMEventListeners. Only the members the lark code calls.
 */
package com.easemob.chat;

import java.io.File;

public class VideoMessageBody extends FileMessageBody {
    private final String localThumb;
    private final String thumbnailUrl;
    private final int length;

    public VideoMessageBody(File videoFile, String thumbPath, int length, long fileLength) {
        super(videoFile);
        this.localThumb = thumbPath;
        this.thumbnailUrl = thumbPath;
        this.length = length;
    }

    public String getLocalThumb() {
        return localThumb;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public int getLength() {
        return length;
    }
}
