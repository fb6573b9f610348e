/*
 * Plain bean for a group card: id, name, head, label id, description, owner, member count and
 * area. Every field is a String with a matching getter and setter.
 */
package com.galtetra.imlib.data.bean;

/**
 * 群名片
 */
public class IMChatRoomInfo {

    private String chatRoomId;
    private String chatRoomName;
    private String head;
    private String labelId;
    private String chatRoomDesc;
    private String owner;
    /**
     * The member count is held as a String, not a number, and nothing here parses it or checks its
     * range.
     */
    private String memberCount;
    private String area;

    public String getChatRoomId() {
        return chatRoomId;
    }

    /**
     * Setters store the value as given, with no check for null or empty.
     */
    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public String getChatRoomName() {
        return chatRoomName;
    }

    public void setChatRoomName(String chatRoomName) {
        this.chatRoomName = chatRoomName;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getLabelId() {
        return labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public String getChatRoomDesc() {
        return chatRoomDesc;
    }

    public void setChatRoomDesc(String chatRoomDesc) {
        this.chatRoomDesc = chatRoomDesc;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(String memberCount) {
        this.memberCount = memberCount;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
