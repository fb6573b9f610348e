package com.galtetra.baselib.event;

/**
 * 充值结果: whether the payment succeeded.
 */
public class RechargeResultEvent {

    private boolean mIsPaySuccess;

    public RechargeResultEvent(boolean isPaySuccess) {
        mIsPaySuccess = isPaySuccess;
    }

    public boolean isIsPaySuccess() {
        return mIsPaySuccess;
    }
}
