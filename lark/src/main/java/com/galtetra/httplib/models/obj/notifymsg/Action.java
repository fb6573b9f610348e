package com.galtetra.httplib.models.obj.notifymsg;

import java.io.Serializable;
import java.util.Map;

public class Action implements Serializable {
    private String actionUrl;
    private Map<String, String> param;

    public String getActionUrl() {
        return actionUrl;
    }

    public Map<String, String> getParam() {
        return param;
    }
}
