package com.lorvevik.yhy.net.model.guide;

import java.io.Serializable;
import java.util.List;

/**
 * 一页导览景区
 */
public class GuideSearchInfo implements Serializable {
    public int pageNo;
    public int pageSize;
    public boolean hasNext;
    public int recordCount;
    public List<GuideScenicInfo> guideList;
}
