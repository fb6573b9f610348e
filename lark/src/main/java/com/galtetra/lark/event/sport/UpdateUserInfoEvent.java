/*
 * Wraps a RespUserInfo from the sportvenue models; the only constructor takes it, and the getter
 * returns the stored reference as given, which is null if null was passed.
 */
package com.galtetra.lark.event.sport;

import com.galtetra.httplib.models.obj.sportvenue.RespUserInfo;

/**
 * function：更新用户信息
 */
public class UpdateUserInfoEvent {
    private RespUserInfo respUserInfo;

    public UpdateUserInfoEvent(RespUserInfo respUserInfo) {
        this.respUserInfo = respUserInfo;
    }

    public RespUserInfo getRespUserInfo() {
        return respUserInfo;
    }

    public void setRespUserInfo(RespUserInfo respUserInfo) {
        this.respUserInfo = respUserInfo;
    }
}
