package com.lorvevik.yhy.net.model.discover;

import com.lorvevik.yhy.net.model.user.UserInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 一条动态（帖子）：发布者、文字与图片、点赞与评论数
 */
public class UgcInfoResult implements Serializable {
    public long id;
    /** 发布者 */
    public UserInfo userInfo;
    /** 与发布者的关系：0 未关注，非 0 已关注 */
    public int type;
    /** 当前用户是否点过赞（AVAILABLE / DELETED） */
    public String isSupport;
    public int commentNum;
    public int supportNum;
    public String textContent;
    public List<String> picList;
    /** 发布时间（毫秒） */
    public long gmtCreated;
}
