package com.galtetra.httplib.models.obj.venue;

import java.io.Serializable;

public class RespImage implements Serializable {
    private String url;
    private String imageUrl;

    public String getUrl() {
        return url;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
