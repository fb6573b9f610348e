package com.galtetra.httplib.models.obj.fixedprice;

import java.io.Serializable;
import java.util.List;

public class RespAfterServiceInfo implements Serializable {
    private List<AfterServiceInfo> info;

    public List<AfterServiceInfo> getInfo() {
        return info;
    }
}
