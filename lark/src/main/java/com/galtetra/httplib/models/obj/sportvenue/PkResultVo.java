package com.galtetra.httplib.models.obj.sportvenue;

import java.io.Serializable;

public class PkResultVo implements Serializable {
    private int entryId;
    private int pkResult;

    public int getEntryId() {
        return entryId;
    }

    public int getPkResult() {
        return pkResult;
    }
}
