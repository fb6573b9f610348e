/*
 * Groups a product's RespProductEntity with apply info and its extended info, an order token
 * string, a RespProductUserPayInfo, a list of RespPayInfo, and an accumulate rule string. Each
 * field is set and read on its own through plain accessors, so any mix of them may be null, and
 * toString joins all seven, rendering nested objects with their own toString.
 */
package lark.model.obj;

import java.io.Serializable;
import java.util.List;

public class RespProductSignInfo implements Serializable {

    private static final long serialVersionUID = 3344836822615941986L;


    private RespProductEntity productEntity;


    private RespApplyInfo applyInfo;


    private RespApplyExtendInfo respApplyExtendInfo;


    /**
     * Passed through unchanged; this class neither creates nor checks the token.
     */
    private String orderToken;


    private RespProductUserPayInfo userPayInfo;


    /**
     * The list reference is kept as given, not copied, so adding to the caller's list after
     * setPayInfos changes what this object holds and prints; an unset list is null, not empty.
     */
    private List<RespPayInfo> payInfos;


    private String accumulateRule;


    public static long getSerialVersionUID() {
        return serialVersionUID;
    }



    public RespProductEntity getProductEntity() {
        return productEntity;
    }

    public void setProductEntity(RespProductEntity productEntity) {
        this.productEntity = productEntity;
    }

    public RespApplyInfo getApplyInfo() {
        return applyInfo;
    }

    public void setApplyInfo(RespApplyInfo applyInfo) {
        this.applyInfo = applyInfo;
    }

    public RespApplyExtendInfo getRespApplyExtendInfo() {
        return respApplyExtendInfo;
    }

    public void setRespApplyExtendInfo(RespApplyExtendInfo respApplyExtendInfo) {
        this.respApplyExtendInfo = respApplyExtendInfo;
    }

    public String getOrderToken() {
        return orderToken;
    }

    public void setOrderToken(String orderToken) {
        this.orderToken = orderToken;
    }

    public RespProductUserPayInfo getUserPayInfo() {
        return userPayInfo;
    }

    public void setUserPayInfo(RespProductUserPayInfo userPayInfo) {
        this.userPayInfo = userPayInfo;
    }

    public List<RespPayInfo> getPayInfos() {
        return payInfos;
    }

    public void setPayInfos(List<RespPayInfo> payInfos) {
        this.payInfos = payInfos;
    }

    public String getAccumulateRule() {
        return accumulateRule;
    }

    public void setAccumulateRule(String accumulateRule) {
        this.accumulateRule = accumulateRule;
    }

    @Override
    public String toString() {
        return "RespProductSignInfo{" +
                "productEntity=" + productEntity +
                ", applyInfo=" + applyInfo +
                ", respApplyExtendInfo=" + respApplyExtendInfo +
                ", orderToken='" + orderToken + '\'' +
                ", userPayInfo=" + userPayInfo +
                ", payInfos=" + payInfos +
                ", accumulateRule='" + accumulateRule + '\'' +
                '}';
    }
}
