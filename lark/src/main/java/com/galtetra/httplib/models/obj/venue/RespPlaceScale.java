package com.galtetra.httplib.models.obj.venue;

import java.io.Serializable;

public class RespPlaceScale implements Serializable {
    private int scaleId;
    private String scaleName;

    public int getScaleId() {
        return scaleId;
    }

    public String getScaleName() {
        return scaleName;
    }
}
