package com.lorvevik.yhy.net.model.discover;

import com.lorvevik.yhy.net.model.user.UserInfo;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.List;

/**
 * 一篇游记：封面、标题、作者、赞与阅读数、发布时间
 */
public class TravelSpecialInfo implements Serializable {
    public long id;
    public String title;
    /** 封面图 */
    public String backImg;
    public String preface;
    public UserInfo userInfo;
    public int supportNum;
    /** 阅读数 */
    public int redNum;
    public long gmtCreated;
    public String isSupport;
    /** 正文：各段文字与图片 */
    public List<TravelJsonInfo> travelContentJsonList;

    /**
     * The server sends the text as JSON text (a string holding the array); an array is read as
     * well.
     */
    public void setTravelContentJsonList(Object json) {
        if (json == null) {
            travelContentJsonList = null;
        } else {
            travelContentJsonList = JSON.parseArray(json instanceof String ? (String) json : JSON.toJSONString(json),
                    TravelJsonInfo.class);
        }
    }
}
