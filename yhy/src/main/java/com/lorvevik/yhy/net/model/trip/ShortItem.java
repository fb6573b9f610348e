package com.lorvevik.yhy.net.model.trip;

import com.lorvevik.yhy.net.model.user.UserInfo;

import java.io.Serializable;

/**
 * 商品摘要：列表与首页卡片所用的字段
 */
public class ShortItem implements Serializable {
    public long id;
    public String title;
    /** 商品类型，打开详情页时用 */
    public String itemType;
    public String mainPicUrl;
    /** 价格，单位分 */
    public long price;
    /** 服务的目的地 */
    public String destinations;
    /** 发布商品的达人 */
    public UserInfo userInfo;
}
