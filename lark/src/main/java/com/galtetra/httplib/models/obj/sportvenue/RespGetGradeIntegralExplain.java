package com.galtetra.httplib.models.obj.sportvenue;

import java.io.Serializable;

public class RespGetGradeIntegralExplain implements Serializable {
    private String lable;
    private double level;
    private double limitValue;
    private String remark;

    public String getLable() {
        return lable;
    }

    public double getLevel() {
        return level;
    }

    public double getLimitValue() {
        return limitValue;
    }

    public String getRemark() {
        return remark;
    }
}
