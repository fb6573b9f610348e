package com.galtetra.httplib.models.obj.dynamic;

import java.io.Serializable;

public class RespDynamicDetailText implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
