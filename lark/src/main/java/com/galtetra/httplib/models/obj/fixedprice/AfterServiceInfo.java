package com.galtetra.httplib.models.obj.fixedprice;

import java.io.Serializable;

public class AfterServiceInfo implements Serializable {
    private long create_time;
    private String desc;
    private int is_complainants;
    private MUser user;

    public long getCreate_time() {
        return create_time;
    }

    public String getDesc() {
        return desc;
    }

    public int getIs_complainants() {
        return is_complainants;
    }

    public MUser getUser() {
        return user;
    }

    public void setIs_complainants(int is_complainants) {
        this.is_complainants = is_complainants;
    }
}
