package com.belvabex.common.beans.user;

import java.io.Serializable;

/**
 * 用户资料；userFriendShipInfo 与 userLevelInfo 只在扩展信息中有
 */
public class User implements Serializable {
    private long userId;
    private String nickname;
    private String avatar;
    private int sportHobby;
    private UserFriendShipInfo userFriendShipInfo;
    private UserLevelInfo userLevelInfo;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getSportHobby() {
        return sportHobby;
    }

    public void setSportHobby(int sportHobby) {
        this.sportHobby = sportHobby;
    }

    public UserFriendShipInfo getUserFriendShipInfo() {
        return userFriendShipInfo;
    }

    public void setUserFriendShipInfo(UserFriendShipInfo userFriendShipInfo) {
        this.userFriendShipInfo = userFriendShipInfo;
    }

    public UserLevelInfo getUserLevelInfo() {
        return userLevelInfo;
    }

    public void setUserLevelInfo(UserLevelInfo userLevelInfo) {
        this.userLevelInfo = userLevelInfo;
    }

    /**
     * 关注、粉丝与动态数
     */
    public static class UserFriendShipInfo implements Serializable {
        public int followedCount;
        public int fansCount;
        public int ugcCount;

        public int getFollowedCount() {
            return followedCount;
        }

        public int getFansCount() {
            return fansCount;
        }

        public int getUgcCount() {
            return ugcCount;
        }
    }

    /**
     * 用户等级
     */
    public static class UserLevelInfo implements Serializable {
        public String levelName;

        public String getLevelName() {
            return levelName;
        }
    }
}
