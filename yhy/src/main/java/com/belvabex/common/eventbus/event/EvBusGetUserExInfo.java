package com.belvabex.common.eventbus.event;

import com.belvabex.common.beans.user.User;

/**
 * 取到了用户的扩展信息（关注、等级）
 */
public class EvBusGetUserExInfo {
    private User user;

    public EvBusGetUserExInfo(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }
}
