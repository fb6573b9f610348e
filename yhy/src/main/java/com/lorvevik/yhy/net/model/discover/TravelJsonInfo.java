package com.lorvevik.yhy.net.model.discover;

import java.io.Serializable;
import java.util.List;

/**
 * 游记正文的一段：文字、图片与拍摄地点
 */
public class TravelJsonInfo implements Serializable {
    public String travelDes;
    public List<String> travelImg;
    public PoiInfo poiInfo;

    /** 地点 */
    public static class PoiInfo implements Serializable {
        public String detail;
    }
}
