/*
 * Describes one goods item inside a goods special card: image, title, subtitle, an operation with
 * its content, prices and a "see more" flag. It is a plain bean with one setter and one getter per
 * field and no logic. The original and selling prices are whole numbers stored as long, while the
 * points deduction stays text, so the two kinds of price are not handled the same way.
 */
package com.belvabex.card_goods_special.card.entity;

/**
 * 商品信息
 */

@SuppressWarnings("unused")
public class GoodsSpecialGoodsInfo {

    /**
     * 封面地址
     */
    private String imgURL;

    /**
     * 标题
     */
    private String title;

    /**
     * 副标题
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
    private long oldPrice;

    /**
     * 真实售价
     */
    private long price;

    /**
     * 积分抵扣
     */
    private String pointPrice;

    /**
     * 是否查看更多
     */
    private boolean isMore;

    //==============================================================

    public void setMore(boolean more) {
        // The flag starts false and is written through setMore and read through isMore, so only
        // the setter drops the "is" prefix of the field name.
        isMore = more;
    }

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

    public void setOldPrice(long oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setPrice(long price) {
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

    public long getOldPrice() {
        return oldPrice;
    }

    public long getPrice() {
        return price;
    }

    public String getPointPrice() {
        return pointPrice;
    }

    public boolean isMore() {
        return isMore;
    }
}
