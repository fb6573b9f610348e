/*
 * Holds a list of sign friends; with no constructor argument, the list stays null until setFriends
 * is called.
 */
package com.galtetra.clublib.event;

import com.galtetra.dao.user.SignFriend;

import java.util.ArrayList;

public class SignFriendEvent {

    private ArrayList<SignFriend> friends;


    public ArrayList<SignFriend> getFriends() {
        return friends;
    }

    public void setFriends(ArrayList<SignFriend> friends) {
        this.friends = friends;
    }
}
