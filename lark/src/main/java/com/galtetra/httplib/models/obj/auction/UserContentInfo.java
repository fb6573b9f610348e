package com.galtetra.httplib.models.obj.auction;

import java.io.Serializable;

public class UserContentInfo implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }
}
