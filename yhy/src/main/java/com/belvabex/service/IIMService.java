/*
 * ARouter provider contract for unread message counts and their refresh, plus login with a cert
 * and logout.
 */
package com.belvabex.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IIMService extends IProvider {

    int getUnReadMessageCount();

    void refreshUnreadCount();

    void login(String cert);

    void logout();
}
