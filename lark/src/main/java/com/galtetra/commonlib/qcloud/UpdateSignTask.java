package com.galtetra.commonlib.qcloud;

/**
 * Fetching a fresh upload sign: the listener hears the sign that came back.
 */
public class UpdateSignTask {

    public interface OnGetSignListener {
        void onGetSign(String sign);
    }
}
