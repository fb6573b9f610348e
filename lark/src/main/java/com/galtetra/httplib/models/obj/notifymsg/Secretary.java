package com.galtetra.httplib.models.obj.notifymsg;

import java.io.Serializable;
import java.util.List;

public class Secretary implements Serializable {
    private String intro;
    private List<ImageAndTextObj> items;
    private String link;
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
