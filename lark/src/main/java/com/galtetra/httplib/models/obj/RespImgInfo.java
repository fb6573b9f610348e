package com.galtetra.httplib.models.obj;

import java.io.Serializable;

public class RespImgInfo implements Serializable {
    private String image_url;

    public String getImage_url() {
        return image_url;
    }
}
