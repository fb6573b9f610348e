/*
 * Carries one of three int state codes to subscribers, and the value can be changed after
 * construction.
 */
package com.belvabex.common.eventbus.event;

/**
 * 用户状态
 */
public class EvBusUserLoginState {
    /**
     * The constructor and setter do not check against these codes, so any int passes through.
     */
    public static final int LOGIN_STATE = 0;
    public static final int LOGOUT_STATE = 1;
    public static final int KICKOUT_STATE = 2;

    private int mUserLoginState;

    public EvBusUserLoginState(int userLoginState) {
        this.mUserLoginState = userLoginState;
    }

    public int getUserLoginState() {
        return mUserLoginState;
    }

    public void setUserLoginState(int mUserLoginState) {
        this.mUserLoginState = mUserLoginState;
    }
}
