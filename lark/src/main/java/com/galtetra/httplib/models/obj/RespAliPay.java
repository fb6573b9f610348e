package com.galtetra.httplib.models.obj;

import java.io.Serializable;

public class RespAliPay implements Serializable {
    private String data;

    public String getData() {
        return data;
    }
}
