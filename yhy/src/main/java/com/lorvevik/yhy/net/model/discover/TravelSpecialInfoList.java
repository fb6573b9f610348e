package com.lorvevik.yhy.net.model.discover;

import java.io.Serializable;
import java.util.List;

/**
 * 一页游记
 */
public class TravelSpecialInfoList implements Serializable {
    public int pageNo;
    public boolean hasNext;
    public List<TravelSpecialInfo> travelSpecialInfoList;
}
