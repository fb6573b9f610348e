/*
 * Holds the display data for the top banner of a goods special card: cover image address, title,
 * ad text, an operation with its content, and three price texts. It is a plain bean with one
 * setter and one getter per field and no logic, so each field stays null until its setter runs.
 * Every price here is a string, unlike the per-goods entity, which keeps its original and selling
 * prices as long.
 */
package com.belvabex.card_goods_special.card.entity;

/**
 * 商品专题 顶部信息
 */

@SuppressWarnings("unused")
public class GoodsSpecialBannerInfo {

    /**
     * 封面地址
     */
    private String imgURL;

    /**
     * 名称
     */
    private String title;

    /**
     * 广告词
     */
    private String content;

    /**
     * 操作
     */
    private String operation;

    /**
     * 操作内容
     */
    private String operationContent;

    /**
     * 原价
     */
    private String oldPrice;

    /**
     * 优惠价
     */
    private String price;

    /**
     * 积分抵扣
     */
    private String pointPrice;

    //==============================================================

    public void setImgURL(String imgURL) {
        this.imgURL = imgURL;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setOperationContent(String operationContent) {
        this.operationContent = operationContent;
    }

    /**
     * Prices pass through as text with no parsing or checking, so any formatting must already be
     * in the value.
     */
    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPointPrice(String pointPrice) {
        this.pointPrice = pointPrice;
    }

    public String getImgURL() {
        return imgURL;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getOperation() {
        return operation;
    }

    public String getOperationContent() {
        return operationContent;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public String getPrice() {
        return price;
    }

    public String getPointPrice() {
        return pointPrice;
    }
}
