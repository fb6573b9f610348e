package com.lorvevik.yhy.net.model;

import com.belvabex.common.beans.net.model.common.Booth;
import com.lorvevik.yhy.net.model.msg.LiveRecordAPIPageResult;
import com.lorvevik.yhy.net.model.trip.ShortItemsResult;

import java.io.Serializable;

/**
 * 咨询师（达人）页一屏的数据：推荐展位、咨询与线路商品及人数、直播记录
 */
public class TalentHomeData implements Serializable {
    /** 顶部轮播 */
    public Booth mBanner;
    /** 推荐展位一 */
    public Booth mRecommandBooth1;
    /** 推荐展位二（运营位） */
    public Booth mRecommandBooth2;
    /** 已咨询的人数 */
    public int mConsultedCount;
    /** 咨询商品 */
    public ShortItemsResult mConsultingGoods;
    /** 线路的阅读人数 */
    public int mLineReadCount;
    /** 达人线路商品 */
    public ShortItemsResult mMasterLineGoods;
    /** 直播记录 */
    public LiveRecordAPIPageResult mLiveRecordAPIPageResult;
}
