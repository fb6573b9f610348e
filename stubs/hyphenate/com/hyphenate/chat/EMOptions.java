/*
 * Stand-in for the Hyphenate 3 chat SDK (com.hyphenate), which can not be had here: users,
 * groups, conversations and messages are kept locally in this process.
 */
package com.hyphenate.chat;

public class EMOptions {
    private boolean acceptInvitationAlways = true;
    private boolean requireAck = true;
    private boolean requireDeliveryAck = false;
    private boolean autoLogin = true;
    private boolean deleteMessagesAsExitGroup = true;
    private boolean sortMessageByServerTime = true;
    private String huaweiPushAppId;

    public void setAcceptInvitationAlways(boolean value) { acceptInvitationAlways = value; }
    public boolean getAcceptInvitationAlways() { return acceptInvitationAlways; }
    public void setRequireAck(boolean value) { requireAck = value; }
    public boolean getRequireAck() { return requireAck; }
    public void setRequireDeliveryAck(boolean value) { requireDeliveryAck = value; }
    public boolean getRequireDeliveryAck() { return requireDeliveryAck; }
    public void setAutoLogin(boolean value) { autoLogin = value; }
    public boolean getAutoLogin() { return autoLogin; }
    public void setDeleteMessagesAsExitGroup(boolean value) { deleteMessagesAsExitGroup = value; }
    public boolean isDeleteMessagesAsExitGroup() { return deleteMessagesAsExitGroup; }
    public void setSortMessageByServerTime(boolean value) { sortMessageByServerTime = value; }
    public boolean isSortMessageByServerTime() { return sortMessageByServerTime; }
    public void setHuaweiPushAppId(String appId) { huaweiPushAppId = appId; }
    public String getHuaweiPushAppId() { return huaweiPushAppId; }
}
