/*
 * Holds lookup data for match events: a city list and several maps from String keys to Integer
 * values, one of them nested two levels deep. The class only stores these collections and returns
 * them by reference, with no copying or checks.
 */
package com.galtetra.httplib.models.obj.sportvenue;

import com.galtetra.httplib.models.obj.venue.RespCityInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

/**
 * 赛事活动配置信息
 *
 */
public class RespGameEventConfig implements Serializable {
    
    /**所有城市1级分类列表**/
    private ArrayList<RespCityInfo> cityInfosList;
    /**二级分类列表**/
    private Map<String, Map<String, Integer>> categoryLevel;
    /**
     * Values are boxed Integer, so get on an absent key returns null, and unboxing that null into
     * an int throws NullPointerException.
     */
    private Map<String, Integer> categoryMap;
    private Map<String, Integer> gameSystemTypeMap;

    public Map<String, Map<String, Integer>> getCategoryLevel() {
        return categoryLevel;
    }

    public void setCategoryLevel(Map<String, Map<String, Integer>> categoryLevel) {
        this.categoryLevel = categoryLevel;
    }

    public ArrayList<RespCityInfo> getCityInfosList() {
        return cityInfosList;
    }

    public void setCityInfosList(ArrayList<RespCityInfo> cityInfosList) {
        this.cityInfosList = cityInfosList;
    }

    public Map<String, Integer> getCategoryMap() {
        return categoryMap;
    }

    public void setCategoryMap(Map<String, Integer> categoryMap) {
        this.categoryMap = categoryMap;
    }

    public Map<String, Integer> getGameSystemTypeMap() {
        return gameSystemTypeMap;
    }

    public void setGameSystemTypeMap(Map<String, Integer> gameSystemTypeMap) {
        this.gameSystemTypeMap = gameSystemTypeMap;
    }

}
