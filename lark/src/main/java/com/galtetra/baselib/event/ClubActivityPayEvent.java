package com.galtetra.baselib.event;

/**
 * 俱乐部活动支付结果: whether the payment succeeded.
 */
public class ClubActivityPayEvent {

    private boolean mIsPaySuccess;

    public ClubActivityPayEvent(boolean isPaySuccess) {
        mIsPaySuccess = isPaySuccess;
    }

    public boolean isIsPaySuccess() {
        return mIsPaySuccess;
    }
}
