package com.belvabex.card_left_right_pic.bean;

import com.belvabex.card_commodity_advantage.AdvantageCardBean;

/**
 * 一加一图片卡片的数据（cardData）: a card head and its items, as the mall picture card reads them,
 * and whether the card shows only while it is new
 */
public class OnePlusOnePicCardBean extends AdvantageCardBean {
    /** 是否只在是最新时显示 */
    private boolean checkNew;
    /** 是否是最新 */
    private boolean isNew;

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
}
