package com.lorvevik.yhy.net.model.user;

import java.io.Serializable;

/**
 * 用户的公开信息：编号、昵称、头像
 */
public class UserInfo implements Serializable {
    public long id;
    public long userId;
    public String nickname;
    public String avatar;
}
