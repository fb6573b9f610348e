/*
 * Carries the result of creating an order before payment: an order number, a trade number and a
 * result string. It has one slot each for RespWXPay, RespAliPay, RespUnionPay and RespApplePay,
 * plus an untyped wxH5Pay. The fields are independent, and nothing checks how many payment slots
 * are filled.
 */
package com.galtetra.httplib.models.obj;

import java.io.Serializable;

public class RespPreOrder implements Serializable {
	private static final long serialVersionUID = -1892160570027405512L;

	private String orderNo;

	private String outTradeNo;

	private RespWXPay wxPay;

	private RespAliPay aliPay;

	private RespUnionPay unionPay;

	private RespApplePay applePay;

	private String result;

	/**
	 * Typed as Object, so whatever structure deserialization builds is kept as is, and callers
	 * must cast it before use.
	 */
	private Object wxH5Pay;

	public Object getWxH5Pay() {
		return wxH5Pay;
	}

	public void setWxH5Pay(Object wxH5Pay) {
		this.wxH5Pay = wxH5Pay;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}


	/**
	 * Static accessor that exposes the serialization id constant.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getOutTradeNo() {
		return outTradeNo;
	}

	public void setOutTradeNo(String outTradeNo) {
		this.outTradeNo = outTradeNo;
	}

	public RespWXPay getWxPay() {
		return wxPay;
	}

	public void setWxPay(RespWXPay wxPay) {
		this.wxPay = wxPay;
	}

	public RespAliPay getAliPay() {
		return aliPay;
	}

	public void setAliPay(RespAliPay aliPay) {
		this.aliPay = aliPay;
	}

	public RespUnionPay getUnionPay() {
		return unionPay;
	}

	public void setUnionPay(RespUnionPay unionPay) {
		this.unionPay = unionPay;
	}

	public RespApplePay getApplePay() {
		return applePay;
	}

	public void setApplePay(RespApplePay applePay) {
		this.applePay = applePay;
	}

	@Override
	public String toString() {
		// Leaves out result and wxH5Pay, so those two never appear in this string.
		return "RespPreOrder{" +
				"orderNo='" + orderNo + '\'' +
				", outTradeNo='" + outTradeNo + '\'' +
				", wxPay=" + wxPay +
				", aliPay=" + aliPay +
				", unionPay=" + unionPay +
				", applePay=" + applePay +
				'}';
	}
}
