package com.galtetra.httplib.models.obj.club;

import java.io.Serializable;

public class RespClubMemberAccountStream implements Serializable {
    /** The stream's id, which api/club/fmg/memberDetail takes as streamId. */
    private int id;
    private long createTime;
    private double money;
    private double remainder;
    private int type;
    private String typeIntro;
    private String typeName;

    public long getCreateTime() {
        return createTime;
    }

    public double getMoney() {
        return money;
    }

    public double getRemainder() {
        return remainder;
    }

    public int getType() {
        return type;
    }

    public String getTypeIntro() {
        return typeIntro;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getId() {
        return id;
    }
}
