package com.example.card_oneplustwo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商城图片卡片的数据（cardData）：图片数（3 到 6 种排法）、图片列表，以及是否只给新用户看
 */
public class OnePlusTwoGoodsCardBean implements Serializable {
    /*是否检查新用户：true 时只有新用户显示*/
    private boolean checkNew;
    /*当前用户是否新用户*/
    private boolean isNew;
    /*排法：3、4、5、6 张*/
    private int total;
    private List<Item> list;

    public boolean isCheckNew() {
        return checkNew;
    }

    public boolean isNew() {
        return isNew;
    }

    public int getTotal() {
        return total;
    }

    public List<Item> getList() {
        return list;
    }

    /**
     * One picture: its image and where a tap leads (operation and its content).
     */
    public static class Item implements Serializable {
        private String imgURL;
        private String operation;
        private String operationContent;

        public String getImgURL() {
            return imgURL;
        }

        public String getOperation() {
            return operation;
        }

        public String getOperationContent() {
            return operationContent;
        }
    }
}
