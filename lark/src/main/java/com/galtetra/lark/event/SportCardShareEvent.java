/*
 * Carries a category id and a QR string together, set through the two-argument constructor or the
 * setters; the no-argument constructor leaves the id at 0 and the string null.
 */
package com.galtetra.lark.event;

/**
 * 分享
 */
public class SportCardShareEvent {

    private int categoryId;

    private String qrStr;

    public SportCardShareEvent() {
    }

    public SportCardShareEvent(int categoryId, String qrStr) {
        this.categoryId = categoryId;
        this.qrStr = qrStr;
    }

    public String getQrStr() {
        return qrStr;
    }

    public void setQrStr(String qrStr) {
        this.qrStr = qrStr;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }
}
