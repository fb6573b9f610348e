package com.lorvevik.yhy.net.model.guide;

import java.io.Serializable;

/**
 * 景点中的一个看点：名称与语音（名称即播放地址，时长以秒计）
 */
public class GuideFocusInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    public long id;

    /** 看点所属的景点 */
    public long attractionId;

    public String name;

    public String audioName;

    /** 语音时长（秒） */
    public int audioTime;
}
