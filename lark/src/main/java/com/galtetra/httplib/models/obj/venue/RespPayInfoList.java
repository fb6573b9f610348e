/*
 * Pairs a list of payment entries with a list of accumulate rules in one serializable response
 * object; both lists are stored and returned by reference, so callers share the same list
 * instances.
 */
package com.galtetra.httplib.models.obj.venue;

import java.io.Serializable;
import java.util.List;

public class RespPayInfoList implements Serializable {
    private static final long serialVersionUID = 7416632244716689674L;
    /**
     * Both lists are null until set, so callers must check before iterating.
     */
    private List<ReqPayInfo> payInfos;

    private List<RespAccumulateRule> accumulateRuleList;

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public List<ReqPayInfo> getPayInfos() {
        return payInfos;
    }

    public void setPayInfos(List<ReqPayInfo> payInfos) {
        this.payInfos = payInfos;
    }


    public List<RespAccumulateRule> getAccumulateRuleList() {
        return accumulateRuleList;
    }

    public void setAccumulateRuleList(List<RespAccumulateRule> accumulateRuleList) {
        this.accumulateRuleList = accumulateRuleList;
    }

    @Override
    public String toString() {
        return "RespPayInfoList{" +
                "payInfos=" + payInfos +
                ", accumulateRuleList=" + accumulateRuleList +
                '}';
    }
}
