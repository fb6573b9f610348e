package com.lorvevik.yhy.eventbus;

/**
 * The user signed in or out; lists that depend on the user reload.
 */
public class EvBusUserLoginState {

    /** 0: signed in; otherwise signed out (or kicked out). */
    private int mUserLoginState;

    public EvBusUserLoginState(int userLoginState) {
        mUserLoginState = userLoginState;
    }

    public int getUserLoginState() {
        return mUserLoginState;
    }
}
