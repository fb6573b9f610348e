/*
 * Groups what a refund preview carries: an OrderInfo, a RespRefundInfo with amounts, lists of
 * reason and rule strings, a list of Boolean flags, two int codes and a mobile string. All members
 * are plain accessors with no validation or copying.
 */
package com.galtetra.httplib.models.obj;

import com.galtetra.httplib.models.obj.outdoor.OrderInfo;

import java.io.Serializable;
import java.util.List;

public class RespOrderRefundPreview implements Serializable {

	/**
	 * A fixed id keeps Java serialization stable across builds; changing it makes earlier
	 * serialized copies unreadable.
	 */
	private  static final long serialVersionUID = 218408343749314452L;

	private OrderInfo orderInfo;

	private RespRefundInfo refundInfo;

	private List<String> refundReasons;

	private int refundType;

	/**
	 * Nothing here ties the size of this list to refundReasons or refundRules, so any pairing by
	 * index is left to callers.
	 */
	private List<Boolean> isCheckeds;

	private List<String> refundRules;

	/**
	 * Stored apart from the ruleType inside refundInfo; no code here keeps the two equal.
	 */
	private int ruleType;

	private String mobile;

	public OrderInfo getOrderInfo() {
		return orderInfo;
	}

	public void setOrderInfo(OrderInfo orderInfo) {
		this.orderInfo = orderInfo;
	}

	public RespRefundInfo getRefundInfo() {
		return refundInfo;
	}

	public void setRefundInfo(RespRefundInfo refundInfo) {
		this.refundInfo = refundInfo;
	}

	public List<String> getRefundReasons() {
		return refundReasons;
	}

	public void setRefundReasons(List<String> refundReasons) {
		this.refundReasons = refundReasons;
	}

	public int getRefundType() {
		return refundType;
	}

	public void setRefundType(int refundType) {
		this.refundType = refundType;
	}

	public List<Boolean> getIsCheckeds() {
		return isCheckeds;
	}

	public void setIsCheckeds(List<Boolean> isCheckeds) {
		this.isCheckeds = isCheckeds;
	}

	public List<String> getRefundRules() {
		return refundRules;
	}

	public void setRefundRules(List<String> refundRules) {
		this.refundRules = refundRules;
	}

	public int getRuleType() {
		return ruleType;
	}

	public void setRuleType(int ruleType) {
		this.ruleType = ruleType;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
}
