package com.belvabex.card_left_right_pic.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 二加二图片卡片的数据（cardData）
 */
public class TwoPlusTwoPicCardBean implements Serializable {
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
    /** 是否只在是最新时显示 */
    private boolean checkNew;
    /** 是否是最新 */
    private boolean isNew;
    private List<PicItem> list;

    public boolean isCheckNew() {
        return checkNew;
    }

    public void setCheckNew(boolean checkNew) {
        this.checkNew = checkNew;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }


    public List<PicItem> getList() {
        return list;
    }

    public void setList(List<PicItem> list) {
        this.list = list;
    }

    /**
     * 卡片中的一项
     */
    public static class PicItem implements Serializable {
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
