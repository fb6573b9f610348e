package com.lorvevik.yhy.net.model.guide;

import java.io.Serializable;
import java.util.List;

/**
 * 一个景区的导览详情：景区与其景点
 */
public class GuideAttractionFocusInfo implements Serializable {
    public GuideScenicInfo guideInfo;
    public List<GuideAttractionInfo> attractionList;
}
