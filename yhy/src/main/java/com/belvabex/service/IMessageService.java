/*
 * ARouter provider contract for inserting a notification message given as text.
 */
package com.belvabex.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IMessageService extends IProvider {

    void insertNotificationMessage(String message);
}
