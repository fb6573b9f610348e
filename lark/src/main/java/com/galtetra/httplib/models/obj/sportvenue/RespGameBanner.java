package com.galtetra.httplib.models.obj.sportvenue;

import java.io.Serializable;

public class RespGameBanner implements Serializable {
    private String icon;

    public String getIcon() {
        return icon;
    }
}
