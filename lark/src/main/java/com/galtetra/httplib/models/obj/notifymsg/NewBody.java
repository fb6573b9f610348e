package com.galtetra.httplib.models.obj.notifymsg;

import java.io.Serializable;
import java.util.List;

public class NewBody implements Serializable {
    private String b;
    private List<Entry> entries;
    private String time;
    private String bColor;
    private int bSize;

    public String getB() {
        return b;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public String getTime() {
        return time;
    }

    public String getbColor() {
        return bColor;
    }

    public int getbSize() {
        return bSize;
    }
}
