package com.belvabex.service.impl;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belvabex.common.eventbus.event.EvBusMessageCount;
import com.belvabex.service.IIMService;

import de.greenrobot.event.EventBus;

/**
 * 消息：登录状态与未读数。聊天 SDK 不在这份代码里，未读数只由 setUnReadMessageCount 改变；
 * 刷新时把当前未读数发给订阅者（EvBusMessageCount）
 */
@Route(path = "/im/service")
public class IMService implements IIMService {
    private int unReadCount;
    private String cert;

    @Override
    public void init(Context context) {
    }

    @Override
    public int getUnReadMessageCount() {
        return cert == null ? 0 : unReadCount;
    }

    public void setUnReadMessageCount(int count) {
        unReadCount = count;
        refreshUnreadCount();
    }

    @Override
    public void refreshUnreadCount() {
        EventBus.getDefault().post(new EvBusMessageCount(getUnReadMessageCount()));
    }

    @Override
    public void login(String cert) {
        this.cert = cert;
        refreshUnreadCount();
    }

    @Override
    public void logout() {
        cert = null;
        unReadCount = 0;
        refreshUnreadCount();
    }
}
