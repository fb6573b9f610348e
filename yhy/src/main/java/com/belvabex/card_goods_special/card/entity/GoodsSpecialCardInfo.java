/*
 * Carries the data of one goods special card on top of the base card info it wraps: a banner, a
 * goods list, card-level texts, a "see more" operation pair, and an adapter for the goods.
 * Construction only hands the source card info to the base class. Every field declared here starts
 * null and is filled through its setter afterwards. Because the adapter is stored next to the
 * data, one instance can be kept per card and handed to the view on each bind instead of being
 * rebuilt.
 */
package com.belvabex.card_goods_special.card.entity;

import android.support.annotation.NonNull;

import com.belvabex.card_goods_special.card.adapter.GoodsSpecialGoodsAdapter;
import com.belvabex.libcard.CardInfo;

import java.util.List;

/**
 * 商品专题卡片信息
 */

public class GoodsSpecialCardInfo extends CardInfo {

    /**
     * 顶部信息
     */
    private GoodsSpecialBannerInfo banner;

    /**
     * 商品列表
     */
    private List<GoodsSpecialGoodsInfo> list;

    /**
     * 卡片名称
     */
    private String cardName;

    /**
     * 卡片标题
     */
    private String cardTitle;

    /**
     * 卡片副标题
     */
    private String cardSubTitle;

    /**
     * 卡片操作
     */
    private String cardOperation;

    /**
     * 卡片操作内容
     */
    private String cardOperationContent;

    /**
     * 扩展信息
     */
    private String cardExpandInfo;

    /**
     * 查看更多 操作
     */
    private String moreOperation;

    /**
     * 查看更多 内容
     */
    private String moreOperationContent;

    /**
     * 商品适配器
     */
    private GoodsSpecialGoodsAdapter goodsSpecialGoodsAdapter;

    //==============================================================

    public GoodsSpecialCardInfo(@NonNull CardInfo cardInfo) {
        // Only the base part is initialised from cardInfo; banner, list and the string fields stay
        // null until set.
        super(cardInfo);
    }

    public GoodsSpecialBannerInfo getBanner() {
        return banner;
    }

    /**
     * Returns null when setList was never called, so size checks need a null guard.
     */
    public List<GoodsSpecialGoodsInfo> getList() {
        return list;
    }

    /**
     * Overrides the base getter to return the field declared in this class, so it yields null
     * until setCardName has stored a value here.
     */
    @Override
    public String getCardName() {
        return cardName;
    }

    public String getCardTitle() {
        return cardTitle;
    }

    public String getCardSubTitle() {
        return cardSubTitle;
    }

    public String getCardOperation() {
        return cardOperation;
    }

    public String getCardOperationContent() {
        return cardOperationContent;
    }

    public String getCardExpandInfo() {
        return cardExpandInfo;
    }

    public String getMoreOperation() {
        return moreOperation;
    }

    public String getMoreOperationContent() {
        return moreOperationContent;
    }

    public GoodsSpecialGoodsAdapter getGoodsSpecialGoodsAdapter() {
        return goodsSpecialGoodsAdapter;
    }

    public void setBanner(GoodsSpecialBannerInfo banner) {
        this.banner = banner;
    }

    public void setList(List<GoodsSpecialGoodsInfo> list) {
        this.list = list;
    }

    /**
     * Writes only the field of this class, which is what getCardName reads back.
     */
    @Override
    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardTitle(String cardTitle) {
        this.cardTitle = cardTitle;
    }

    public void setCardSubTitle(String cardSubTitle) {
        this.cardSubTitle = cardSubTitle;
    }

    public void setCardOperation(String cardOperation) {
        this.cardOperation = cardOperation;
    }

    public void setCardOperationContent(String cardOperationContent) {
        this.cardOperationContent = cardOperationContent;
    }

    public void setCardExpandInfo(String cardExpandInfo) {
        this.cardExpandInfo = cardExpandInfo;
    }

    public void setMoreOperation(String moreOperation) {
        this.moreOperation = moreOperation;
    }

    public void setMoreOperationContent(String moreOperationContent) {
        this.moreOperationContent = moreOperationContent;
    }

    public void setGoodsSpecialGoodsAdapter(GoodsSpecialGoodsAdapter goodsSpecialGoodsAdapter) {
        this.goodsSpecialGoodsAdapter = goodsSpecialGoodsAdapter;
    }
}
