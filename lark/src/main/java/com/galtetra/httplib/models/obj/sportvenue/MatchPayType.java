package com.galtetra.httplib.models.obj.sportvenue;

import java.io.Serializable;

public class MatchPayType implements Serializable {
    private String name;
    private int payType;

    public String getName() {
        return name;
    }

    public int getPayType() {
        return payType;
    }
}
