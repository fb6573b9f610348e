package com.galtetra.httplib.models.obj.club;

import java.io.Serializable;

public class ActivityCommentTag implements Serializable {
    private int id;
    private String tagName;

    public int getId() {
        return id;
    }

    public String getTagName() {
        return tagName;
    }
}
