package com.galtetra.baselib.event;

/**
 * 登录后刷新: posted when the user has signed in; status 1 asks the receivers to go back to
 * their base state.
 */
public class LoginRefreshEvent {

    private int status;

    public LoginRefreshEvent() {
    }

    public LoginRefreshEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
