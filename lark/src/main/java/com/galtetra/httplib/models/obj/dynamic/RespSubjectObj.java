package com.galtetra.httplib.models.obj.dynamic;

import java.io.Serializable;

public class RespSubjectObj implements Serializable {
    private String hide_nav;
    private String imgurl;
    private String pagetype;
    private String pageurl;
    private int sportType;

    public String getHide_nav() {
        return hide_nav;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getPagetype() {
        return pagetype;
    }

    public String getPageurl() {
        return pageurl;
    }

    public int getSportType() {
        return sportType;
    }
}
