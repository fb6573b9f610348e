package com.galtetra.httplib.models.obj.venue;

import java.io.Serializable;

public class RespDict implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
