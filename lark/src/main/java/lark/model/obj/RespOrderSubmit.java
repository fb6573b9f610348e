/*
 * Holds the result of submitting an order: an optional WeChat pay object, an Alipay string and the
 * order number, in a Serializable object. Only one of the payment fields may be filled; nothing
 * enforces this.
 */
package lark.model.obj;

import java.io.Serializable;

public class RespOrderSubmit implements Serializable {

	private static final long serialVersionUID = -1685840437029063686L;
	private RespWXPay wxPay;// 微信支付信息
	private String aliPay;// 支付宝信息
	/**
	 * A long, unlike the int orderNo in RespMyOrderEntity.
	 */
	private long orderNo;

	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	public RespWXPay getWxPay() {
		return wxPay;
	}

	public void setWxPay(RespWXPay wxPay) {
		this.wxPay = wxPay;
	}

	public long getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(long orderNo) {
		this.orderNo = orderNo;
	}

	public String getAliPay() {
		return aliPay;
	}

	public void setAliPay(String aliPay) {
		this.aliPay = aliPay;
	}

	@Override
	public String toString() {
		// The Alipay string is wrapped in quotes, so an unset value prints as 'null'.
		return "RespOrderSubmit{wxPay=" + wxPay + ", aliPay='" + aliPay +
				"', orderNo=" + orderNo + "}";
	}

}
