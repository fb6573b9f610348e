/*
 * Links one sale plan for a place unit with the order information attached to it. It is a
 * serializable holder of two references, which the getters return and the setters replace
 * unchanged.
 */
package com.galtetra.httplib.models.obj.venue;

import java.io.Serializable;

/**
 * 某个场地对应的销售情况vo
 * 常用模型, Serializable  implements 实现序列化
 */
public class RespPlaceUnitSalePlanVo implements Serializable {


    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    // 防止序列化版本不一致的问题
    private static final long serialVersionUID = -408300631199657132L;
    private RespPlaceUnitSalePlan respPlaceUnitSalePlan;
    /**
     * Kept alongside the sale plan, not inside it, so either reference can be null on its own.
     */
    private RespPlaceSalePlanOrderInfo orderInfo;

    public RespPlaceUnitSalePlan getRespPlaceUnitSalePlan() {
        return respPlaceUnitSalePlan;
    }

    public void setRespPlaceUnitSalePlan(RespPlaceUnitSalePlan respPlaceUnitSalePlan) {
        this.respPlaceUnitSalePlan = respPlaceUnitSalePlan;
    }

    public RespPlaceSalePlanOrderInfo getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(RespPlaceSalePlanOrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    @Override
    public String toString() {
        // Both parts print through their own toString, or as null.
        return "RespPlaceUnitSalePlanVo{" +
                "respPlaceUnitSalePlan=" + respPlaceUnitSalePlan +
                ", orderInfo=" + orderInfo +
                '}';
    }
}
