/*
 * Carries the default settings used when creating an auction: three int settings, a help text and
 * a list of category label groups, each stored and returned as given with no validation.
 */
package com.galtetra.httplib.models.obj.auction;

import java.io.Serializable;
import java.util.List;

/**
 * 创建艺拍 -默认配置信息
 */
public class AuctionDefaultConfig implements Serializable {

    /**
     * The three sign fields are ints with no range check, and they stay 0 unless set.
     */
    private int signCity;
    private int signCategory;
    private int signLabel;
    private String help;
    private List<RespUserLabel> categoryLabel;

    public int getSignCity() {
        return signCity;
    }

    public void setSignCity(int signCity) {
        this.signCity = signCity;
    }

    public int getSignCategory() {
        return signCategory;
    }

    public void setSignCategory(int signCategory) {
        this.signCategory = signCategory;
    }

    public int getSignLabel() {
        return signLabel;
    }

    public void setSignLabel(int signLabel) {
        this.signLabel = signLabel;
    }

    /**
     * Returns the stored list itself, so edits through it change this object; it is null until
     * set.
     */
    public List<RespUserLabel> getCategoryLabel() {
        return categoryLabel;
    }

    public void setCategoryLabel(List<RespUserLabel> categoryLabel) {
        this.categoryLabel = categoryLabel;
    }

    public String getHelp() {
        return help;
    }

    public void setHelp(String help) {
        this.help = help;
    }

    @Override
    public String toString() {
        // Lists categoryLabel first, not in declaration order, and prints help in single quotes.
        return "AuctionDefaultConfig{" +
                "categoryLabel=" + categoryLabel +
                ", signCity=" + signCity +
                ", signCategory=" + signCategory +
                ", signLabel=" + signLabel +
                ", help='" + help + '\'' +
                '}';
    }
}
