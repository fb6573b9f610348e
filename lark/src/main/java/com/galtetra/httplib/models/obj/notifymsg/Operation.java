package com.galtetra.httplib.models.obj.notifymsg;

import java.io.Serializable;
import java.util.List;

public class Operation implements Serializable {
    private List<Option> option;
    private Param param;

    public List<Option> getOption() {
        return option;
    }

    public Param getParam() {
        return param;
    }
}
