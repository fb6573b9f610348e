/*
 * Holds one uid's message preferences as five int codes, one per message kind, each on the 0 to 2
 * scale given on its field. Accessors pass the codes through without checking their range, and
 * toString prints the uid followed by all five codes.
 */
package lark.model.obj;

import java.io.Serializable;

/**
 * Because every field is an int, an object whose setters were never called reports uid 0 and code
 * 0 for each message kind, the first value on each scale.
 */
public class RespUserMsgSeting implements Serializable {

    private int uid;

    /**
     * 聊天消息: 0接收聊天消息，1接收聊天消息,不弹窗提示,2拒绝聊天消息
     */
    private int chatMessage;

    /**
     * 评论消息:0接收评论消息，1接收评论消息,不弹窗提示，2拒绝评论消息
     */
    private int commentMessage;

    /**
     * 点赞消息:0接收点赞消息，1接收点赞消息,不弹窗提示，2拒绝点赞消息
     */
    private int pointLikeMessage;


    /**
     * 关注消息:0接收关注消息，1接收关注消息,不弹窗提示，2拒绝关注消息
     */
    private int concernedMessage;

    /**
     * 站长广播消息: 0接收消息，1接收消息,不弹窗提醒，2拒绝接收消息
     */
    private int broadcastMessage;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getChatMessage() {
        return chatMessage;
    }

    /**
     * Any int is accepted here and by the other code setters, so a value such as 3 or -1 is stored
     * as is; keeping to 0, 1 or 2 is up to the caller.
     */
    public void setChatMessage(int chatMessage) {
        this.chatMessage = chatMessage;
    }

    public int getCommentMessage() {
        return commentMessage;
    }

    public void setCommentMessage(int commentMessage) {
        this.commentMessage = commentMessage;
    }

    public int getPointLikeMessage() {
        return pointLikeMessage;
    }

    public void setPointLikeMessage(int pointLikeMessage) {
        this.pointLikeMessage = pointLikeMessage;
    }

    public int getConcernedMessage() {
        return concernedMessage;
    }

    public void setConcernedMessage(int concernedMessage) {
        this.concernedMessage = concernedMessage;
    }

    public int getBroadcastMessage() {
        return broadcastMessage;
    }

    public void setBroadcastMessage(int broadcastMessage) {
        this.broadcastMessage = broadcastMessage;
    }

    @Override
    public String toString() {
        return "RespUserMsgSeting{" +
                "uid=" + uid +
                ", chatMessage='" + chatMessage + '\'' +
                ", commentMessage='" + commentMessage + '\'' +
                ", pointLikeMessage=" + pointLikeMessage +
                ", concernedMessage='" + concernedMessage + '\'' +
                ", broadcastMessage=" + broadcastMessage +
                '}';
    }
}
