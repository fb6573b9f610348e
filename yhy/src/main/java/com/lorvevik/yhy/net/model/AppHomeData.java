package com.lorvevik.yhy.net.model;

import com.belvabex.common.beans.net.model.common.Booth;
import com.lorvevik.yhy.net.model.rc.ArticleRecommendInfo;
import com.lorvevik.yhy.net.model.trip.ShortItemsResult;

import java.io.Serializable;

/**
 * 首页一屏的数据：各展位、咨询与体验商品、资讯文章；每个栏目的视图取自己的那一项
 */
public class AppHomeData implements Serializable {
    /** 顶部轮播 */
    public Booth mBanner;
    /** 六个入口的宫格 */
    public Booth mSixBlocks;
    /** 头条滚动公告 */
    public Booth mLorveVikHeader;
    /** 五块运营位 */
    public Booth mFiveBlocks;
    /** 三块运营位 */
    public Booth mThreeBlocks;
    /** 主题球 */
    public Booth mBall;
    /** 推荐 */
    public Booth mLorveVikRecommand;
    /** 直播 */
    public Booth mLorveVikLive;
    /** 直播栏目的“更多” */
    public Booth mLorveVikLiveMoreClick;
    /** 咨询栏目的“更多” */
    public Booth mMasterConsultMoreClick;
    /** 咨询商品 */
    public ShortItemsResult mConsultingGoods;
    /** 体验商品 */
    public ShortItemsResult mExperienceGoods;
    /** 资讯文章 */
    public ArticleRecommendInfo mArticles;
}
