package com.belvabex.service.impl;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belvabex.common.beans.user.User;
import com.belvabex.common.utils.JSONUtils;
import com.belvabex.network.manager.AccountManager;
import com.belvabex.service.IUserService;

/**
 * 登录用户：id 与 token 取自 AccountManager，用户资料按 id 存在 SharedPreferences
 */
@Route(path = "/user/service")
public class UserService implements IUserService {
    private SharedPreferences sp;

    @Override
    public void init(Context context) {
        sp = context.getSharedPreferences("yhy_user_info", Context.MODE_PRIVATE);
    }

    @Override
    public void saveUserInfo(User user) {
        if (user == null) {
            return;
        }
        sp.edit().putString("user_" + user.getUserId(), JSONUtils.toJson(user)).apply();
    }

    @Override
    public User getUserInfo(long userId) {
        return JSONUtils.convertToObject(sp.getString("user_" + userId, null), User.class);
    }

    /**
     * 扩展信息（关注、等级）与资料存在一起
     */
    @Override
    public User getUserExtInfo(long userId) {
        return getUserInfo(userId);
    }

    @Override
    public long getLoginUserId() {
        return AccountManager.getAccountManager().getUserId();
    }

    @Override
    public String getWebToken() {
        return AccountManager.getAccountManager().getUserToken();
    }

    @Override
    public boolean isLoginUser(long userId) {
        return isLogin() && getLoginUserId() == userId;
    }

    @Override
    public boolean isLogin() {
        return AccountManager.getAccountManager().isLogin();
    }
}
