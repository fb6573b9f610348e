package com.galtetra.httplib.models.obj.auction;

import java.io.Serializable;

public class AuctionH5Url implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}
