/*
 * Stand-in for the Easemob 2 chat SDK (com.easemob.*): the chat server can't be had here, so
 * conversations, messages and groups are kept locally in memory (EMChatManager, EMGroupManager),
 * and each message that arrives for the signed-in user is delivered to the registered
 * EMEventListeners. Only the members the lark code calls.
 */
package com.easemob.chat;

import java.io.File;

public class ImageMessageBody extends FileMessageBody {
    private String thumbnailUrl;

    public ImageMessageBody() {
    }

    public ImageMessageBody(File imageFile) {
        super(imageFile);
        thumbnailUrl = remoteUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }
}
