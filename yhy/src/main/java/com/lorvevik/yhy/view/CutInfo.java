package com.lorvevik.yhy.view;

/**
 * One mark of a CutSelectView: the text shown for it (1km, ¥150, ...).
 */
public class CutInfo {

    private final String mCutMsg;

    public CutInfo(String cutMsg) {
        mCutMsg = cutMsg;
    }

    public String getCutMsg() {
        return mCutMsg;
    }
}
