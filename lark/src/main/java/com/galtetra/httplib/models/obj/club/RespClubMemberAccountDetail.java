package com.galtetra.httplib.models.obj.club;

import java.io.Serializable;

public class RespClubMemberAccountDetail implements Serializable {
    private String cheques;
    private long createTime;
    private String payMode;
    private String remark;
    private String serialNo;
    private String typeIntro;

    public String getCheques() {
        return cheques;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getPayMode() {
        return payMode;
    }

    public String getRemark() {
        return remark;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getTypeIntro() {
        return typeIntro;
    }
}
