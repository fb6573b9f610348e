package com.galtetra.httplib.models.obj.sportvenue;

import java.io.Serializable;

public class RespUserMedalRule implements Serializable {
    private String icon;
    private String name;
    private String ruleList;

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getRuleList() {
        return ruleList;
    }
}
