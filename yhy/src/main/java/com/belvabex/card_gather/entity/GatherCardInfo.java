/*
 * Holds one gather-style card's parsed data on top of the base CardInfo it wraps, and does no
 * parsing or validation of its own. The fields fall into three groups: a first module with the
 * item's own image, text and goto operation plus a goods list and the adapter that displays it, a
 * second module for the header row, and a third for the "more" icon's operation. All values arrive
 * through setters and are read back unchanged through getters, so whatever fills this object
 * decides which fields are set. Any field never set stays null, or 0 for the two ids.
 */
package com.belvabex.card_gather.entity;

import android.support.annotation.NonNull;

import com.belvabex.card_gather.adapter.GatherGoodsAdapter;
import com.belvabex.libcard.CardInfo;

import java.util.List;

public class GatherCardInfo extends CardInfo {
  private long id;                                    // 项目ID
  private long ugcId;                                 // 任务ID
  private String imgURL;                              // 图片URL
  private String title;                               // 标题
  private String author;                              // 作者、编辑
  private String content;                             // 文案
  private String operation;                           // 操作JSON
  private String operationContent;                    // 操作带的内容jsonString
  private List<GatherGoodsInfo> goodsList;            // 第一模块-商品集合
  private GatherGoodsAdapter gatherGoodsAdapter;      // 第一模块-商品适配器
  private String cardName;                            // 第二模块-头布局左侧标题
  private String cardTitle;                           // 第二模块-中间一条文案
  private String cardSubTitle;                        // 第二模块-右侧描述
  private String cardOperation;                       // 第二模块-goto操作
  private String cardOperationContent;                // 第二模块-goto操作附加内容
  private String cardExpandInfo;                      // 第二模块-最右侧小图标需要展示的信息（比如分组、置顶等等）
  private String moreOperation;                       // 第三模块-更多图标goto操作
  private String moreOperationContent;                // 第三模块-更多图标goto操作附加内容

  /**
   * The wrapped CardInfo goes straight to the base constructor, so base data comes from it while
   * every field declared here starts empty.
   */
  public GatherCardInfo(@NonNull CardInfo cardInfo) {
    super(cardInfo);
  }

  public long getId() {
    return id;
  }

  public long getUgcId() {
    return ugcId;
  }

  public String getImgURL() {
    return imgURL;
  }

  public String getTitle() {
    return title;
  }

  public String getAuthor() {
    return author;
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

  /**
   * Returns the stored list itself, so a change made by one caller is seen by every other holder
   * of this object.
   */
  public List<GatherGoodsInfo> getGoodsList() {
    return goodsList;
  }

  /**
   * The adapter is kept next to its data so the view binding can attach it to a list without
   * building a new one.
   */
  public GatherGoodsAdapter getGatherGoodsAdapter() {
    return gatherGoodsAdapter;
  }

  /**
   * Overrides the base getter, so code holding this object as a plain CardInfo also reads the
   * header title stored here.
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

  public void setId(long id) {
    this.id = id;
  }

  public void setUgcId(long ugcId) {
    this.ugcId = ugcId;
  }

  public void setImgURL(String imgURL) {
    this.imgURL = imgURL;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setAuthor(String author) {
    this.author = author;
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
   * Stores the reference as given, so a later change to the caller's list shows up here too.
   */
  public void setGoodsList(List<GatherGoodsInfo> goodsList) {
    this.goodsList = goodsList;
  }

  public void setGatherGoodsAdapter(GatherGoodsAdapter gatherGoodsAdapter) {
    this.gatherGoodsAdapter = gatherGoodsAdapter;
  }

  /**
   * Because this overrides the base setter, a header title set through a CardInfo reference lands
   * in this class's own field.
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
}
