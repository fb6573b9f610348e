/*
 * Holds the data for one goods entry in the gather card: image, title, text, points deduction,
 * current and old price, and a click operation with its content. Every field starts at null or 0
 * and changes only through its setter, and the getters return the stored values unchanged.
 */
package com.belvabex.card_home_gather.entity;

public class HomeGatherGoodsInfo {
    private String imgURL;// 图片地址
    private String title;// 标题
    private String content;// 内容
    /**
     * The three amounts are whole numbers of type long, and this class applies no unit or
     * conversion, so callers must agree on the unit.
     */
    private long pointsDeduction;// 积分抵扣
    private long price;               // 价格
    private long oldPrice;
    private String operation;// 点击操作
    private String operationContent;// 操作内容

    public String getImgURL() {
        return imgURL;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getPointsDeduction() {
        return pointsDeduction;
    }

    public long getPrice() {
        return price;
    }

    public long getOldPrice() {
        return oldPrice;
    }

    public String getOperation() {
        return operation;
    }

    public String getOperationContent() {
        return operationContent;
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

    public void setPointsDeduction(long pointsDeduction) {
        this.pointsDeduction = pointsDeduction;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setOldPrice(long oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setOperationContent(String operationContent) {
        this.operationContent = operationContent;
    }
}
