/*
 * Response model carrying four counts (follows, fans, friends and new friends). They are kept in a
 * nested Data object and read or written through flat getters and setters.
 */
package com.galtetra.imlib.data.bean;

import com.galtetra.httplib.models.BaseModel;

/**
 * 我的关注和云友
 */
public class IMFollowAndFansNumber extends BaseModel {

    /**
     * Initialized to an empty instance. Every getter and setter goes through this field.
     */
    private Data data = new Data();

    public int getFollowCount() {
        return data.followCount;
    }

    /**
     * No setter checks its range, so negative counts are stored as given.
     */
    public void setFollowCount(int followCount) {
        this.data.followCount = followCount;
    }

    public int getFansCount() {
        return data.fansCount;
    }

    public void setFansCount(int fansCount) {
        this.data.fansCount = fansCount;
    }

    public int getFriendsCount() {
        return data.friendsCount;
    }

    public void setFriendsCount(int friendsCount) {
        this.data.friendsCount = friendsCount;
    }

    public int getNewFriendsCount() {
        return data.newFriendsCount;
    }

    public void setNewFriendsCount(int newFriendsCount) {
        this.data.newFriendsCount = newFriendsCount;
    }

    /**
     * The counts are primitive ints, so any count never set reads as 0.
     */
    class Data {
        private int followCount;
        // 粉丝数
        private int fansCount;
        private int friendsCount;
        private int newFriendsCount;
    }
}
