package com.galtetra.httplib.models.obj;

import java.io.Serializable;

public class RespUserInterest implements Serializable {
    private int interestId;
    private String interestName;
    private int isObtain;
    private String logUrl;
    private int logUrlLocal;
    private String selectUrl;
    private int selectUrlLocal;

    public int getInterestId() {
        return interestId;
    }

    public String getInterestName() {
        return interestName;
    }

    public int getIsObtain() {
        return isObtain;
    }

    public String getLogUrl() {
        return logUrl;
    }

    public int getLogUrlLocal() {
        return logUrlLocal;
    }

    public String getSelectUrl() {
        return selectUrl;
    }

    public int getSelectUrlLocal() {
        return selectUrlLocal;
    }

    public void setIsObtain(int isObtain) {
        this.isObtain = isObtain;
    }
}
