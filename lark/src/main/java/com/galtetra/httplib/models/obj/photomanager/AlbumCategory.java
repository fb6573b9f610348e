/*
 * Serializable holder pairing one RespCategory with a list of StyleInfo entries; the accessors
 * store and return the same references they are given, with no copying or checks.
 */
package com.galtetra.httplib.models.obj.photomanager;

import java.io.Serializable;
import java.util.ArrayList;

public class AlbumCategory implements Serializable {

    private RespCategory respCategory;
    private ArrayList<StyleInfo> styleInfo;

    public RespCategory getRespCategory() {
        return respCategory;
    }

    public void setRespCategory(RespCategory respCategory) {
        this.respCategory = respCategory;
    }

    public ArrayList<StyleInfo> getStyleInfo() {
        return styleInfo;
    }

    public void setStyleInfo(ArrayList<StyleInfo> styleInfo) {
        this.styleInfo = styleInfo;
    }

    @Override
    public String toString() {
        // Relies on each part's own toString; a null field prints as the text null instead of
        // throwing.
        return "AlbumCategory{" +
                "respCategory=" + respCategory +
                ", styleInfo=" + styleInfo +
                '}';
    }
}
