package com.galtetra.httplib.models.obj.notifymsg;

import java.io.Serializable;

public class SingleMessage implements Serializable {
    private Payload payload;
    private int status;
    private long timestamp;

    public Payload getPayload() {
        return payload;
    }

    public int getStatus() {
        return status;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
