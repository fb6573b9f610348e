/*
 * Holds the data of one home gather card. It carries a single featured item (ids, image, title,
 * author, text, and a click operation with its content), a list of goods with the adapter that
 * shows them, and the card's header texts and jump operations. The base card fields come from an
 * existing CardInfo passed to the constructor. Every field declared here starts empty (null or 0)
 * and is filled only through its setter, and each getter returns the stored reference as it is.
 */
package com.belvabex.card_home_gather.entity;

import android.support.annotation.NonNull;

import com.belvabex.card_home_gather.adapter.HomeGatherGoodsAdapter;
import com.belvabex.libcard.CardInfo;

import java.util.List;

public class HomeGatherCardInfo extends CardInfo {

    /**
     * Ids of the featured item; both read 0 until their setters run.
     */
    private long id;
    private long ugcId;
    private String imgURL;// 图片地址
    private String title;// 标题
    private String author;// 作者
    private String content;// 内容
    private String operation;// 点击操作
    private String operationContent;// 操作内容

    /**
     * The list and the adapter are stored by reference, and no link is made between them here;
     * whoever sets them decides whether the adapter shows this same list.
     */
    private List<HomeGatherGoodsInfo> goodsList;
    private HomeGatherGoodsAdapter gatherGoodsAdapter;

    // 头部信息
    private String cardName;// 卡片名称
    private String cardTitle;// 卡片标题
    private String cardSubTitle;// 卡片副标题
    /**
     * The card operation pair and the more operation pair below each keep an action and its
     * content in separate fields, so callers read them as pairs.
     */
    private String cardOperation;// 卡片跳转协议
    private String cardOperationContent;// 卡片跳转内容
    private String cardExpandInfo;// 卡片扩展信息
    private String moreOperation;// 查看更多卡片
    private String moreOperationContent;// 查看更多卡片

    /**
     * Only copies the base card data through the parent constructor; the fields of this class are
     * left unset.
     */
    public HomeGatherCardInfo(@NonNull CardInfo cardInfo) {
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

    public List<HomeGatherGoodsInfo> getGoodsList() {
        return goodsList;
    }

    public HomeGatherGoodsAdapter getGatherGoodsAdapter() {
        return gatherGoodsAdapter;
    }

    /**
     * Overrides the base accessor to return this class's own cardName field, so the value comes
     * from setCardName here and stays null until that is called.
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

    public void setGoodsList(List<HomeGatherGoodsInfo> goodsList) {
        this.goodsList = goodsList;
    }

    public void setGatherGoodsAdapter(HomeGatherGoodsAdapter gatherGoodsAdapter) {
        this.gatherGoodsAdapter = gatherGoodsAdapter;
    }

    /**
     * Stores into the field that the overriding getCardName reads.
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
