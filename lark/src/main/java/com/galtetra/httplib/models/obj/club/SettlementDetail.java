package com.galtetra.httplib.models.obj.club;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 活动结算统计: one row per signed-up member (ClubActivitySettlementActivity lists them).
 */
public class SettlementDetail implements Serializable {
    private ArrayList<RespSettlementDetail> list;

    public ArrayList<RespSettlementDetail> getList() {
        return list;
    }
}
