/*
 * Serializable snapshot of one order's pricing and payment state: amounts, the eggshell balance
 * and usage, the default payment id, a message, the order number and token, and a time length for
 * paying. Every member is a plain field with a getter and setter, so the class does no arithmetic.
 * Any link between the amounts, such as how payAmount relates to orignalAmount, is not kept by
 * this class.
 */
package com.galtetra.httplib.models.obj.outdoor;

import java.io.Serializable;

/**
 * 订单信息
 */
public class OrderInfo implements Serializable {

    /**
     * Keep this value fixed while serialized copies exist, or reading them back fails with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = -3911686842147331464L;
    private double accumulateRate;          //蛋壳扣除比例 1.0就是1元可以用1个蛋壳
    /**
     * This is a primitive, so it reads 0 when it was never set, and a caller cannot tell 0 from an
     * unset id.
     */
    private int defaultPayId;               //默认支付方式
    private double discountAmount;          //本次折扣一共减了多少钱
    /**
     * The spelling ordeSrc is shared by the field and both accessors, so they form one bean
     * property under that name, and renaming only one side splits them apart.
     */
    private String ordeSrc;
    private String orderMsg;                //提示
    private String orderNo;                 //订单号
    private String orderToken;              //订单令牌
    private double orignalAmount;           //原始金额
    private double payAmount;               //支付金额
    private double totalAccumulate;         //一共有多少蛋壳
    private double useAccumulate;           //使用多少个蛋壳
    /**
     * This class does not fix the unit of this length; like the other primitives it stays 0 until
     * set.
     */
    private long orderTimeLength;           //预定活动 支付需要的时间长度
    private double useAccumulateAmount;     //使用的蛋壳抵掉的金额
    public double getAccumulateRate() {
        return accumulateRate;
    }
    public void setAccumulateRate(double accumulateRate) {
        this.accumulateRate = accumulateRate;
    }
    public int getDefaultPayId() {
        return defaultPayId;
    }
    public void setDefaultPayId(int defaultPayId) {
        this.defaultPayId = defaultPayId;
    }
    public double getDiscountAmount() {
        return discountAmount;
    }
    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }
    public String getOrderMsg() {
        return orderMsg;
    }
    public void setOrderMsg(String orderMsg) {
        this.orderMsg = orderMsg;
    }
    public String getOrderNo() {
        return orderNo;
    }
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
    public String getOrderToken() {
        return orderToken;
    }
    public void setOrderToken(String orderToken) {
        this.orderToken = orderToken;
    }
    public String getOrdeSrc() {
        return ordeSrc;
    }
    public void setOrdeSrc(String ordeSrc) {
        this.ordeSrc = ordeSrc;
    }
    public double getOrignalAmount() {
        return orignalAmount;
    }
    public void setOrignalAmount(double orignalAmount) {
        this.orignalAmount = orignalAmount;
    }
    public double getPayAmount() {
        return payAmount;
    }
    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }
    public double getTotalAccumulate() {
        return totalAccumulate;
    }
    public void setTotalAccumulate(double totalAccumulate) {
        this.totalAccumulate = totalAccumulate;
    }
    public double getUseAccumulate() {
        return useAccumulate;
    }
    public void setUseAccumulate(double useAccumulate) {
        this.useAccumulate = useAccumulate;
    }
    public long getOrderTimeLength() {
        return orderTimeLength;
    }
    public void setOrderTimeLength(long orderTimeLength) {
        this.orderTimeLength = orderTimeLength;
    }
    public double getUseAccumulateAmount() {
        return useAccumulateAmount;
    }
    public void setUseAccumulateAmount(double useAccumulateAmount) {
        this.useAccumulateAmount = useAccumulateAmount;
    }



}
