/*
 * Serializable grouping of three Friend values named friends, focus and fans; each has its own
 * getter and setter, nothing links the three, and any left unset stays null.
 */
package com.galtetra.httplib.models.obj;

import java.io.Serializable;

/**
 关系
 */
public class FriendKind implements Serializable{

    private Friend friends;
    private Friend focus;
    private Friend fans;

    public Friend getFriends() {
        return friends;
    }

    public void setFriends(Friend friends) {
        this.friends = friends;
    }

    public Friend getFocus() {
        return focus;
    }

    public void setFocus(Friend focus) {
        this.focus = focus;
    }

    public Friend getFans() {
        return fans;
    }

    public void setFans(Friend fans) {
        this.fans = fans;
    }
}
