package com.belvabex.module_share.share;

/**
 * 分享之前需要处理的后台业务信息
 */
public class ShareExtraInfo {
    public String bizType;//业务类型（活动、帖子、短视频、长视频）
    public long bizId;//业务ID
    /**
     * Defaults to false, so the backend is not notified unless this is set.
     */
    public boolean needDoShare;//是否需要通知后台分享
}
