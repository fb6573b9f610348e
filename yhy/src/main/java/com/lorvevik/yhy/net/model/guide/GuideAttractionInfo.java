package com.lorvevik.yhy.net.model.guide;

import java.io.Serializable;
import java.util.List;

/**
 * 景区中的一个景点：编号、名称、图片、语音（名称与时长）与收听次数
 */
public class GuideAttractionInfo implements Serializable {
    public long id;
    public long attractionId;
    public long guideId;
    public long scenicId;
    public int no;
    public String name;
    public String title;
    public String img;
    public String listImg;
    public String audioName;
    /** 语音时长（秒） */
    public int audioTime;
    /** 游览时间（服务端给出的文本） */
    public String tourTime;
    public double distance;
    public int listenCount;
    public String cityName;
    public String level;
    public String scenicName;
    /** 景点的看点 */
    public List<GuideFocusInfo> focusList;
}
