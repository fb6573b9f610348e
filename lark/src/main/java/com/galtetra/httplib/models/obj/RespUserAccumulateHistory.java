package com.galtetra.httplib.models.obj;

import java.io.Serializable;

public class RespUserAccumulateHistory implements Serializable {
    private String accumulate;
    private long createTime;
    private int id;
    private String opAfter;
    private String opName;
    private String source;
    private int status;

    public String getAccumulate() {
        return accumulate;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getOpAfter() {
        return opAfter;
    }

    public String getOpName() {
        return opName;
    }

    public String getSource() {
        return source;
    }

    public int getStatus() {
        return status;
    }
}
