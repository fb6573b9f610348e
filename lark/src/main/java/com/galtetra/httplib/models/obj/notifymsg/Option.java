package com.galtetra.httplib.models.obj.notifymsg;

import java.io.Serializable;

public class Option implements Serializable {
    private String text;
    private int type;
    private Action action;

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }

    public Action getAction() {
        return action;
    }
}
