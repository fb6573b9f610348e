package com.galtetra.baselib.util;

/**
 * Optional hook; ShareUtil passes null when the caller supplies none.
 */
public interface OnShareItemClickListener {
    /**
     * 点击某个分享item的一个回调接口
     *
     * @param shareType 分享的类型
     * @see com.galtetra.baselib.bean.ShareBean
     */
    void onShareItemClick(int shareType);
}
