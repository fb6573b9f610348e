/*
 * Event describing a change to one group: type holds ON_GROUPNAME_UPDATE or
 * ON_GROUPMEMBERS_UPDATE, groupId names the group, and extData carries any payload.
 */
package com.hyphenate.easeui.event;

/**
 * 更新群的事件，如 ： 群名称更改了，群人数增加了等
 *
 */
public class IMGroupUpdateEvent {

    public static final int ON_GROUPNAME_UPDATE = 1;
    public static final int ON_GROUPMEMBERS_UPDATE = 2;
    public int type;
    public Object extData; //扩展数据
    public String groupId;

    public IMGroupUpdateEvent(int type, String groupId, Object extData) {
        this.type = type;
        this.groupId = groupId;
        this.extData = extData;
    }

    public String getGroupId() {
        return groupId;
    }

    /**
     * Unchecked cast to whatever T the caller assigns it to, so a wrong type fails with
     * ClassCastException at the caller's assignment rather than here.
     */
    public <T> T getExtData() {
        return (T) extData;
    }


}
