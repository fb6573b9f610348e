package com.dalriro.chat.entity;

import java.io.Serializable;

/**
 * One message of a live's chat room: who sent it (user id, nickname, avatar URL) and its text.
 */
public class LiveChatMessageEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private final long fromId;
    private final String fromName;
    private final String fromPic;
    private final String content;

    public LiveChatMessageEntity(long fromId, String fromName, String fromPic, String content) {
        this.fromId = fromId;
        this.fromName = fromName;
        this.fromPic = fromPic;
        this.content = content;
    }

    public long getFromId() {
        return fromId;
    }

    public String getFromName() {
        return fromName;
    }

    public String getFromPic() {
        return fromPic;
    }

    public String getContent() {
        return content;
    }
}
