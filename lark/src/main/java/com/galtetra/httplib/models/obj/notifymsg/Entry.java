package com.galtetra.httplib.models.obj.notifymsg;

import java.io.Serializable;

public class Entry implements Serializable {
    private String kcolor;
    private String key;
    private String value;
    private String vcolor;

    public String getKcolor() {
        return kcolor;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getVcolor() {
        return vcolor;
    }
}
