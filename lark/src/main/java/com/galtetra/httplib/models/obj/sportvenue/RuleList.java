package com.galtetra.httplib.models.obj.sportvenue;

import java.io.Serializable;

public class RuleList implements Serializable {
    private String desc;
    private int star;

    public String getDesc() {
        return desc;
    }

    public int getStar() {
        return star;
    }
}
