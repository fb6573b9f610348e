/*
 * Bundles a uid, a cagetoryId, an orderAmount and a list of UnitSalePlan objects. Direct accessors
 * set and read them, and toString prints all four.
 */
package com.galtetra.httplib.models.obj.venue;

import java.io.Serializable;
import java.util.List;

public class ReqPlaceOrderListVo implements Serializable {
    private static final long serialVersionUID = -3306889740319403013L;
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    private int uid;
    private int cagetoryId;
    /**
     * Set separately from the list. Nothing here sums the plans into orderAmount, so the caller
     * must keep the two in step.
     */
    private double orderAmount;
    /**
     * Despite the IdList name, it holds whole UnitSalePlan objects, not plain ids. It is null
     * until set, and the setter keeps the caller's reference.
     */
    private List<UnitSalePlan> unitSalePlanIdList;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getCagetoryId() {
        return cagetoryId;
    }

    public void setCagetoryId(int cagetoryId) {
        this.cagetoryId = cagetoryId;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public List<UnitSalePlan> getUnitSalePlanIdList() {
        return unitSalePlanIdList;
    }

    public void setUnitSalePlanIdList(List<UnitSalePlan> unitSalePlanIdList) {
        this.unitSalePlanIdList = unitSalePlanIdList;
    }

    @Override
    public String toString() {
        return "ReqPlaceOrderListVo{" +
                "uid=" + uid +
                ", cagetoryId=" + cagetoryId +
                ", orderAmount=" + orderAmount +
                ", unitSalePlanIdList=" + unitSalePlanIdList +
                '}';
    }
}
