package com.belvabex.card_commodity_advantage;

import com.belvabex.card_video.VideoSubBean;

import java.io.Serializable;
import java.util.List;

/**
 * 商城图片卡片的数据（cardData）: the card head and its items (each a {@link VideoSubBean}); the
 * five-ball and picture cards read the same shape.
 */
public class AdvantageCardBean implements Serializable {
    private String cardTitle;
    private String cardSubTitle;
    private String cardOperation;
    private String cardOperationContent;

    public String getCardTitle() {
        return cardTitle;
    }

    public void setCardTitle(String cardTitle) {
        this.cardTitle = cardTitle;
    }

    public String getCardSubTitle() {
        return cardSubTitle;
    }

    public void setCardSubTitle(String cardSubTitle) {
        this.cardSubTitle = cardSubTitle;
    }

    public String getCardOperation() {
        return cardOperation;
    }

    public void setCardOperation(String cardOperation) {
        this.cardOperation = cardOperation;
    }

    public String getCardOperationContent() {
        return cardOperationContent;
    }

    public void setCardOperationContent(String cardOperationContent) {
        this.cardOperationContent = cardOperationContent;
    }
    private List<VideoSubBean> list;

    public List<VideoSubBean> getList() {
        return list;
    }

    public void setList(List<VideoSubBean> list) {
        this.list = list;
    }
}
