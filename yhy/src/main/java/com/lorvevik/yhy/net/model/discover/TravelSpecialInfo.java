package com.lorvevik.yhy.net.model.discover;

import com.lorvevik.yhy.net.model.user.UserInfo;

import java.io.Serializable;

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
    /** 正文（服务端给出的 JSON 文本） */
    public String travelContentJsonList;
}
