package com.galtetra.httplib.models.obj.sportvenue;

import java.io.Serializable;

public class PayType implements Serializable {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
