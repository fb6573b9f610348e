/*
 * ARouter provider contract for saving and looking up users by id, reading the logged-in user's id
 * and web token, and checking login state.
 */
package com.belvabex.service;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.belvabex.common.beans.user.User;

public interface IUserService extends IProvider {

    void saveUserInfo(User user);

    User getUserInfo(long userId);

    User getUserExtInfo(long userId);

    long getLoginUserId();

    String getWebToken();

    boolean isLoginUser(long userId);

    boolean isLogin();
}
