package com.galtetra.httplib.models.obj;

import java.io.Serializable;

public class RespReceiveDetail implements Serializable {
    private String name;
    private long receiveDate;
    private String receiveEggShellNum;
    private int type;

    public String getName() {
        return name;
    }

    public long getReceiveDate() {
        return receiveDate;
    }

    public String getReceiveEggShellNum() {
        return receiveEggShellNum;
    }

    public int getType() {
        return type;
    }
}
