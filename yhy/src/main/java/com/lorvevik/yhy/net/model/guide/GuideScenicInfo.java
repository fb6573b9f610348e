package com.lorvevik.yhy.net.model.guide;

import java.io.Serializable;

/**
 * 一个有语音导览的景区：名称、图片、城市与等级、距离、收听次数、导览语音
 */
public class GuideScenicInfo implements Serializable {
    public long id;
    public long scenicId;
    public long guideId;
    public String scenicName;
    public String name;
    public String title;
    public String img;
    public String listImg;
    public String cityName;
    public String level;
    /** 距离（米） */
    public double distance;
    /** 收听次数（文本，如“1.2万”） */
    public String listenCount;
    public long tourTime;
    public boolean isOnSale;
    public String guideAudioTitle;
    public String guideAudio;
    public long guideAudioTime;
    public String guideImg;
}
