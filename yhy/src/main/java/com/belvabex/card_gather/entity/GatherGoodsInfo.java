/*
 * Plain record for one goods entry: image, title, text, three long amounts for points deduction,
 * current price and old price, and a goto operation with its extra content. Every field is set and
 * read back without any checks.
 */
package com.belvabex.card_gather.entity;

public class GatherGoodsInfo {
  private String imgURL;
  private String title;
  private String content;
  /**
   * All three amounts are long and default to 0 until set, so an unset price cannot be told apart
   * from a zero price.
   */
  private long pointsDeduction;
  private long price;
  private long oldPrice;
  private String operation;
  private String operationContent;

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
