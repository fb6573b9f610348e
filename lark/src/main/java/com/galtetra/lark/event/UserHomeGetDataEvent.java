/*
 * Wraps a ReqUserInfo under the field name respUserInfo; no constructor sets it, so it stays null
 * until setRespUserInfo is called.
 */
package com.galtetra.lark.event;

import com.galtetra.httplib.models.obj.ReqUserInfo;

/**
 * function：请求个人主页数据成功
 */
public class UserHomeGetDataEvent {
   private ReqUserInfo respUserInfo;

    public ReqUserInfo getRespUserInfo() {
        return respUserInfo;
    }

    public void setRespUserInfo(ReqUserInfo respUserInfo) {
        this.respUserInfo = respUserInfo;
    }
}
