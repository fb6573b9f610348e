package com.galtetra.httplib.models.obj.venue;

import java.io.Serializable;

public class MenberObj implements Serializable {
    private String head;

    public String getHead() {
        return head;
    }
}
