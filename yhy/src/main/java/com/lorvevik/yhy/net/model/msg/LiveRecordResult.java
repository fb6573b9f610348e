package com.lorvevik.yhy.net.model.msg;

import com.lorvevik.yhy.net.model.user.UserInfo;

import java.io.Serializable;

/**
 * 一场直播的记录
 */
public class LiveRecordResult implements Serializable {
    public long liveId;
    /** 主播的用户编号 */
    public long userId;
    public String liveTitle;
    public String liveCover;
    /** 直播状态：START_LIVE 直播中，REPLAY_LIVE 回放 */
    public String liveStatus;
    /** 记录状态，如 NORMAL_LIVE */
    public String status;
    /** 横屏或竖屏 */
    public int liveScreenType;
    /** 主播 */
    public UserInfo userInfo;
}
