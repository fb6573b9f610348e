/*
 * Mutable holder for one row of the conversation list: a type code, three flags, a timestamp and
 * an untyped payload object.
 */
package com.galtetra.imlib.data.bean;

/**
 * 会话界面列表对象
 */
public class ConversationInfo {

    public int type;
    public boolean isAt;
    public boolean isRed;
    public long timestamp;
    public Object object;
    public boolean isShowMsgBox;

}
