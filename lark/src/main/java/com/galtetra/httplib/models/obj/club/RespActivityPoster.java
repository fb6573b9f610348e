package com.galtetra.httplib.models.obj.club;

import java.io.Serializable;

public class RespActivityPoster implements Serializable {
    private int clubId;
    private Integer id;
    private String url;

    public int getClubId() {
        return clubId;
    }

    public Integer getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
