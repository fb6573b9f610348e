package com.galtetra.httplib.models.obj;

import java.io.Serializable;

public class RespUserAccumulateHistory implements Serializable {
    private int accumulate;
    private long createTime;
    private int id;
    private int opAfter;
    private String opName;
    private String source;
    private int status;

    public int getAccumulate() {
        return accumulate;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public int getOpAfter() {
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
