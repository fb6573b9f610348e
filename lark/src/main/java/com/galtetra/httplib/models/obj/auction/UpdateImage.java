package com.galtetra.httplib.models.obj.auction;

import java.io.Serializable;

public class UpdateImage implements Serializable {
    private Integer srcId;
    private String url;

    public void setSrcId(Integer srcId) {
        this.srcId = srcId;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
