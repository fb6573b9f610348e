package com.galtetra.httplib.models.obj.sportvenue;

import java.io.Serializable;

public class PayTypeModel implements Serializable {
    private String name;
    private int payType;
    private int type;

    public String getName() {
        return name;
    }

    public int getPayType() {
        return payType;
    }

    public int getType() {
        return type;
    }
}
