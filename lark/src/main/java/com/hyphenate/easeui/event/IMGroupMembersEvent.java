/*
 * Event object that carries a list of ImUser group members; getExtData returns the same list it
 * was constructed with.
 */
package com.hyphenate.easeui.event;

import com.hyphenate.easeui.ImUser;

import java.util.List;

/**
 * 群成员管理，通知更新
 *
 */
public class IMGroupMembersEvent {
    public List<ImUser> mDataList;

    public IMGroupMembersEvent(List<ImUser> dataList) {
        mDataList = dataList;
    }

    public List<ImUser> getExtData() {
        return mDataList;
    }


}
