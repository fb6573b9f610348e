package com.galtetra.httplib.models.obj.fixedprice;

import java.io.Serializable;

public class LabelInfo implements Serializable {
    private String name;
    private long primaryId;
    private int use;
    private int id;

    public String getName() {
        return name;
    }

    public long getPrimaryId() {
        return primaryId;
    }

    public int getUse() {
        return use;
    }

    public void setPrimaryId(long primaryId) {
        this.primaryId = primaryId;
    }

    public void setUse(int use) {
        this.use = use;
    }

    public int getId() {
        return id;
    }
}
