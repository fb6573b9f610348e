package com.galtetra.httplib.models.obj;

import java.io.Serializable;

public class RespUserCity implements Serializable {
    private String cityName;

    public String getCityName() {
        return cityName;
    }
}
