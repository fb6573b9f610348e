/*
 * Stand-in for the Hyphenate 3 chat SDK (com.hyphenate), which can not be had here: users,
 * groups, conversations and messages are kept locally in this process.
 */
package com.hyphenate.chat;

public class EMOptions {
    private boolean sortMessageByServerTime = true;

    public void setAcceptInvitationAlways(boolean value) { }
    public void setRequireAck(boolean value) { }
    public void setRequireDeliveryAck(boolean value) { }
    public void setAutoLogin(boolean value) { }
    public void setDeleteMessagesAsExitGroup(boolean value) { }
    public void setSortMessageByServerTime(boolean value) { sortMessageByServerTime = value; }
    public boolean isSortMessageByServerTime() { return sortMessageByServerTime; }
    public void setHuaweiPushAppId(String appId) { }
}
