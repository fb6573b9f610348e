package com.belvabex.common.eventbus.event;

import com.belvabex.common.beans.user.User;

/**
 * 取到了用户信息
 */
public class EvBusGetUserInfo {
    private User user;

    public EvBusGetUserInfo(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }
}
