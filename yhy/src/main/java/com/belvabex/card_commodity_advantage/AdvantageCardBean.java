package com.belvabex.card_commodity_advantage;

import java.io.Serializable;
import java.util.List;

/**
 * 商城图片卡片的数据（cardData）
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
    private List<AdvantageItem> list;

    public List<AdvantageItem> getList() {
        return list;
    }

    public void setList(List<AdvantageItem> list) {
        this.list = list;
    }

    /**
     * 卡片中的一项
     */
    public static class AdvantageItem implements Serializable {
        private String title;
        private String subTitle;
        private String imgURL;
        private String operation;
        private String operationContent;
        private String mark;
        private String position;
        private long views;
        private String fontColour;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getImgURL() {
            return imgURL;
        }

        public void setImgURL(String imgURL) {
            this.imgURL = imgURL;
        }

        public String getOperation() {
            return operation;
        }

        public void setOperation(String operation) {
            this.operation = operation;
        }

        public String getOperationContent() {
            return operationContent;
        }

        public void setOperationContent(String operationContent) {
            this.operationContent = operationContent;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public long getViews() {
            return views;
        }

        public void setViews(long views) {
            this.views = views;
        }

        public String getFontColour() {
            return fontColour;
        }

        public void setFontColour(String fontColour) {
            this.fontColour = fontColour;
        }
    }
}
