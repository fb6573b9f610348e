package com.galtetra.httplib.models.obj.notifymsg;

import java.io.Serializable;

public class ImageAndTextObj implements Serializable {
    private String thumbnail;
    private String title;

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }
}
