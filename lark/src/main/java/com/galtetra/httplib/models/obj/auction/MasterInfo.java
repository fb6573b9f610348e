/*
 * Holds one user's profile settings in plain fields behind unchecked getters and setters. These
 * are the same category label list, sign values and help text as the default configuration model,
 * plus a uid and nickname.
 */
package com.galtetra.httplib.models.obj.auction;

import java.io.Serializable;
import java.util.List;

/**
 * 精英详情
 */
public class MasterInfo implements Serializable {

    private List<RespUserLabel> categoryLabel;
    private int signCity;
    private int signCategory;
    private int signLabel;
    /**
     * uid is an int here, while RespHighestPrice stores its uid as a long, so an id beyond the int
     * range cannot be held in this class.
     */
    private int uid;
    private String help;
    private String nickname;

    /**
     * Returns the stored list itself, so changes through it show up in this object.
     */
    public List<RespUserLabel> getCategoryLabel() {
        return categoryLabel;
    }

    public void setCategoryLabel(List<RespUserLabel> categoryLabel) {
        this.categoryLabel = categoryLabel;
    }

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

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getHelp() {
        return help;
    }

    public void setHelp(String help) {
        this.help = help;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public String toString() {
        // Nulls print as null, and help and nickname are wrapped in single quotes.
        return "MasterInfo{" +
                "categoryLabel=" + categoryLabel +
                ", signCity=" + signCity +
                ", signCategory=" + signCategory +
                ", signLabel=" + signLabel +
                ", uid=" + uid +
                ", help='" + help + '\'' +
                ", nickname='" + nickname + '\'' +
                '}';
    }
}
