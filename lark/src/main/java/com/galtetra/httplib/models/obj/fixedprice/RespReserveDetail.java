package com.galtetra.httplib.models.obj.fixedprice;

import java.io.Serializable;

public class RespReserveDetail implements Serializable {
    private ReserveInfo info;

    public ReserveInfo getInfo() {
        return info;
    }
}
