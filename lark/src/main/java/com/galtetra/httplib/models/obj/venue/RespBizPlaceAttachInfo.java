/*
 * Holds a place's extra details: its id, a list of RespBizPlaceServiceInfo entries, opening and
 * closing time strings, a goods text and a description. Values move in and out through direct
 * getters and setters, and toString prints them all.
 */
package com.galtetra.httplib.models.obj.venue;

import java.io.Serializable;
import java.util.List;

public class RespBizPlaceAttachInfo implements Serializable {
    private static final long serialVersionUID = 8803562646281922528L;

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
    
    private int placeId;// 场馆ID
    /**
     * Null until set, and the setter keeps the caller's list reference rather than a copy.
     */
    private List<RespBizPlaceServiceInfo> bizPlaceServiceInfoList;
    /**
     * Both hour fields are plain strings with no format check. Nothing here parses them or checks
     * that the start comes before the end.
     */
    private String businessHourStart;// 营业时间开始
    private String businessHourEnd;// 营业时间结束
    private String placeGoods;// 商品信息
    private String businessDescribe;// 营业描述

    public int getPlaceId() {
        return placeId;
    }

    public void setPlaceId(int placeId) {
        this.placeId = placeId;
    }

    public List<RespBizPlaceServiceInfo> getBizPlaceServiceInfoList() {
        return bizPlaceServiceInfoList;
    }

    public void setBizPlaceServiceInfoList(List<RespBizPlaceServiceInfo> bizPlaceServiceInfoList) {
        this.bizPlaceServiceInfoList = bizPlaceServiceInfoList;
    }

    public String getBusinessHourStart() {
        return businessHourStart;
    }

    public void setBusinessHourStart(String businessHourStart) {
        this.businessHourStart = businessHourStart;
    }

    public String getBusinessHourEnd() {
        return businessHourEnd;
    }

    public void setBusinessHourEnd(String businessHourEnd) {
        this.businessHourEnd = businessHourEnd;
    }

    public String getPlaceGoods() {
        return placeGoods;
    }

    public void setPlaceGoods(String placeGoods) {
        this.placeGoods = placeGoods;
    }

    public String getBusinessDescribe() {
        return businessDescribe;
    }

    public void setBusinessDescribe(String businessDescribe) {
        this.businessDescribe = businessDescribe;
    }

    @Override
    public String toString() {
        // For example, placeId 3 with only the start hour "09:00" prints
        // RespBizPlaceAttachInfo{placeId=3, bizPlaceServiceInfoList=null,
        // businessHourStart='09:00', businessHourEnd='null', placeGoods='null',
        // businessDescribe='null'}.
        return "RespBizPlaceAttachInfo{" +
                "placeId=" + placeId +
                ", bizPlaceServiceInfoList=" + bizPlaceServiceInfoList +
                ", businessHourStart='" + businessHourStart + '\'' +
                ", businessHourEnd='" + businessHourEnd + '\'' +
                ", placeGoods='" + placeGoods + '\'' +
                ", businessDescribe='" + businessDescribe + '\'' +
                '}';
    }
}
