/*
 * Groups the place units for one day under that day's date and week labels, so a schedule response
 * can be read day by day. Both labels are kept as plain strings with no parsing or checking, and
 * the unit list holds RespPlaceUnitInfoVo entries.
 */
package com.galtetra.httplib.models.obj.venue;

import java.io.Serializable;
import java.util.List;

/**
 * 按天的场地销售情况
 * 常用模型, Serializable  implements 实现序列化
 */
public class RespPlaceUnitSalePlanByDay implements Serializable {


    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    // 防止序列化版本不一致的问题
    private static final long serialVersionUID = 8145637537727900167L;
    private String date;
    private String week;

    /**
     * Stays null until set, and toString then prints null instead of failing.
     */
    private List<RespPlaceUnitInfoVo> placeUnitList;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public List<RespPlaceUnitInfoVo> getPlaceUnitList() {
        return placeUnitList;
    }

    public void setPlaceUnitList(List<RespPlaceUnitInfoVo> placeUnitList) {
        this.placeUnitList = placeUnitList;
    }

    @Override
    public String toString() {
        return "RespPlaceUnitSalePlanByDay{" +
                "date='" + date + '\'' +
                ", week='" + week + '\'' +
                ", placeUnitList=" + placeUnitList +
                '}';
    }
}
