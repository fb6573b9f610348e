package com.galtetra.httplib.models.obj.dynamic;

import java.io.Serializable;

public class NewsUserInfo implements Serializable {
    private String icon;

    public String getIcon() {
        return icon;
    }
}
