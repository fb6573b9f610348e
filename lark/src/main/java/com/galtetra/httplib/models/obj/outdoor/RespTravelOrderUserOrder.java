/*
 * Serializable order-placement payload: an id and activity name, an OrderInfo with the pricing,
 * the users placing the order, payment types, sign-up parameters and a special-terms link. All
 * members are plain fields with accessors, and every list field is null until set.
 */
package com.galtetra.httplib.models.obj.outdoor;

import java.io.Serializable;
import java.util.List;

/**
 * 下单信息
 */
public class RespTravelOrderUserOrder implements Serializable {

    private static final long serialVersionUID = -8035513329204861527L;

    private int id;
    private String name;                                    //活动的名称
    private OrderInfo orderInfo;                            //订单信息
    /**
     * One field serves two accessor pairs: getOrderRquestUserInfos/setOrderRquestUserInfos and
     * getOrderRequestUserInfos/setOrderRequestUserInfos. Both pairs read and write the same list,
     * so the last setter called wins whichever spelling it uses, and a bean-based mapper sees two
     * properties backed by one value.
     */
    private List<OrderRquestUserInfo> orderRequestUserInfos;          //下单用户信息
    private List<PayType> payTypeList;                      //支付方式
    private List<RespProductSignInfo> signInfoList;         //申请参数
    private String exceptionClauseUrl;                     //特殊条款

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    public List<OrderRquestUserInfo> getOrderRquestUserInfos() {
        return orderRequestUserInfos;
    }

    /**
     * This writes orderRequestUserInfos, the same field that setOrderRequestUserInfos below
     * writes, despite the different spelling.
     */
    public void setOrderRquestUserInfos(List<OrderRquestUserInfo> orderRquestUserInfos) {
        this.orderRequestUserInfos = orderRquestUserInfos;
    }

    public List<PayType> getPayTypeList() {
        return payTypeList;
    }

    public void setPayTypeList(List<PayType> payTypeList) {
        this.payTypeList = payTypeList;
    }

    public List<RespProductSignInfo> getSignInfoList() {
        return signInfoList;
    }

    public void setSignInfoList(List<RespProductSignInfo> signInfoList) {
        this.signInfoList = signInfoList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExceptionClauseUrl() {
        return exceptionClauseUrl;
    }

    public void setExceptionClauseUrl(String exceptionClauseUrl) {
        this.exceptionClauseUrl = exceptionClauseUrl;
    }

    public List<OrderRquestUserInfo> getOrderRequestUserInfos() {
        return orderRequestUserInfos;
    }

    public void setOrderRequestUserInfos(List<OrderRquestUserInfo> orderRequestUserInfos) {
        this.orderRequestUserInfos = orderRequestUserInfos;
    }
}
