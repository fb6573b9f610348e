package com.galtetra.httplib.models.obj.notifymsg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Secretary implements Serializable {
    @SerializedName("body")
    private String intro;
    private List<ImageAndTextObj> items;
    @SerializedName("url")
    private String link;
    @SerializedName("img")
    private String thumbnail;
    private long timestamp;
    private String title;

    public String getIntro() {
        return intro;
    }

    public List<ImageAndTextObj> getItems() {
        return items;
    }

    public String getLink() {
        return link;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }
}
