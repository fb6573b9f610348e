/*
 * Plain data holder that Gson fills from a card's JSON string in VideoFourCard.wrapperCardInfo.
 * There are no field annotations, so Gson maps JSON keys to these field names directly and
 * renaming a field changes which key it reads.
 */
package com.belvabex.card_video;

import java.util.List;

/**
 * 视频卡片的数据model
 *
 */
public class VideoBean {
    private String cardTitle;

    private String cardSubTitle;

    /**
     * Joined with cardOperationContent as "operation_content" for the header click analytics
     * target, and passed with it to handleJump when the header is tapped.
     */
    private String cardOperation;

    private String cardOperationContent;

    // 弹幕数据
    private List<String> barrage;

    // 视频数据
    private List<VideoSubBean> list;

    public List<String> getBarrage() {
        return barrage;
    }

    public void setBarrage(List<String> barrage) {
        this.barrage = barrage;
    }

    /**
     * VideoFourCard reads entries 0 to 3 in order as its four tiles and marks the card as having
     * no data when fewer than four are present.
     */
    public List<VideoSubBean> getList() {
        return list;
    }

    public void setList(List<VideoSubBean> list) {
        this.list = list;
    }

    public String getCardOperation() {
        return cardOperation;
    }

    public void setCardOperation(String cardOperation) {
        this.cardOperation = cardOperation;
    }

    public String getCardSubTitle() {
        return cardSubTitle;
    }

    public void setCardSubTitle(String cardSubTitle) {
        this.cardSubTitle = cardSubTitle;
    }

    public String getCardTitle() {
        return cardTitle;
    }

    public void setCardTitle(String cardTitle) {
        this.cardTitle = cardTitle;
    }

    public String getCardOperationContent() {
        return cardOperationContent;
    }

    public void setCardOperationContent(String cardOperationContent) {
        this.cardOperationContent = cardOperationContent;
    }
}
