package com.galtetra.httplib.models.obj.club;

import java.io.Serializable;

public class RespClubType implements Serializable {
    private String clubTypeName;
    private int typeId;

    public String getClubTypeName() {
        return clubTypeName;
    }

    public int getTypeId() {
        return typeId;
    }
}
