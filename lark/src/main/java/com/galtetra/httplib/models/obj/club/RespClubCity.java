package com.galtetra.httplib.models.obj.club;

import java.io.Serializable;

public class RespClubCity implements Serializable {
    private String cityName;
    private int id;
    private String indexChar;
    private String name;

    public String getCityName() {
        return cityName;
    }

    public int getId() {
        return id;
    }

    public String getIndexChar() {
        return indexChar;
    }

    public String getName() {
        return name;
    }
}
