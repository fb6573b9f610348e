package com.galtetra.httplib.models.obj;

import java.io.Serializable;

public class RespWXPay implements Serializable {
    private int appid;
    private String noncestr;
    private int partnerid;
    private int prepayid;
    private String sign;
    private long timestamp;

    public int getAppid() {
        return appid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public int getPartnerid() {
        return partnerid;
    }

    public int getPrepayid() {
        return prepayid;
    }

    public String getSign() {
        return sign;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
