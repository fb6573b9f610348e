/*
 * Bundles the choices a search screen is parsed from: city entries, categories, sort methods as
 * dictionary entries, and a long currentTime value. It is a serializable holder whose fields are
 * declared as ArrayList, not List. As a result the setters accept only ArrayList instances, and
 * the getters return the stored list itself.
 */
package com.galtetra.httplib.models.obj.venue;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 搜索解析的类
 * 常用模型, Serializable  implements 实现序列化
 */
public class SearchElementsObj implements Serializable {


    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    // 防止序列化版本不一致的问题
    private static final long serialVersionUID = 4568338178393396311L;
    private ArrayList<RespCityInfo> respCityInfo;
    private ArrayList<RespCategory> category;
    private ArrayList<RespDict> sortMethod;
    /**
     * The unit and origin of this value are not set here, and it stays 0 until the setter is
     * called.
     */
    private long currentTime;

    public ArrayList<RespCityInfo> getRespCityInfo() {
        return respCityInfo;
    }

    public void setRespCityInfo(ArrayList<RespCityInfo> respCityInfo) {
        this.respCityInfo = respCityInfo;
    }

    public ArrayList<RespCategory> getCategory() {
        return category;
    }

    public void setCategory(ArrayList<RespCategory> category) {
        this.category = category;
    }

    public ArrayList<RespDict> getSortMethod() {
        return sortMethod;
    }

    public void setSortMethod(ArrayList<RespDict> sortMethod) {
        this.sortMethod = sortMethod;
    }


    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    @Override
    public String toString() {
        // Each list prints through ArrayList's toString, element by element, or as null if never
        // set.
        return "SearchElementsObj{" +
                "respCityInfo=" + respCityInfo +
                ", category=" + category +
                ", sortMethod=" + sortMethod +
                ", currentTime=" + currentTime +
                '}';
    }
}
