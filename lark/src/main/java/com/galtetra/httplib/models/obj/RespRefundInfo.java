/*
 * Holds a refund's order number, an accumulated amount, an order amount and a rule code, each
 * behind plain accessors.
 */
package com.galtetra.httplib.models.obj;

import java.io.Serializable;

public class RespRefundInfo implements Serializable {


	private static final long serialVersionUID = -6677596801258702031L;

	private String orderNo;

	/**
	 * Amounts are double, so binary rounding applies: 0.1 + 0.2 gives 0.30000000000000004 and
	 * needs rounding before display.
	 */
	private double refundAccumulateAmount;

	private double refundOrderAmount;

	private int ruleType;

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public double getRefundAccumulateAmount() {
		return refundAccumulateAmount;
	}

	public void setRefundAccumulateAmount(double refundAccumulateAmount) {
		this.refundAccumulateAmount = refundAccumulateAmount;
	}

	public double getRefundOrderAmount() {
		return refundOrderAmount;
	}

	public void setRefundOrderAmount(double refundOrderAmount) {
		this.refundOrderAmount = refundOrderAmount;
	}

	public int getRuleType() {
		return ruleType;
	}

	public void setRuleType(int ruleType) {
		this.ruleType = ruleType;
	}
}
