package com.galtetra.httplib.models.obj;

import java.io.Serializable;

public class RespUserBaseInfo implements Serializable {
    private int uid;

    public int getUid() {
        return uid;
    }
}
