package com.galtetra.httplib.models.obj.auction;

import java.io.Serializable;

public class DisclaimerBean implements Serializable {
    private String extendInfo;
    private String name;
    private String parameterValue;

    public String getExtendInfo() {
        return extendInfo;
    }

    public String getName() {
        return name;
    }

    public String getParameterValue() {
        return parameterValue;
    }
}
