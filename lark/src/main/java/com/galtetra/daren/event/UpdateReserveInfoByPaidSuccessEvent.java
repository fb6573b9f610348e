/*
 * Carries an order id and a boolean flag, both primitives set together by the constructor and each
 * changeable later; the flag's setter is named setIsNeedOrderInfo while its getter is
 * isNeedOrderInfo.
 */
package com.galtetra.daren.event;

public class UpdateReserveInfoByPaidSuccessEvent {

	private long orderId;
	private boolean isNeedOrderInfo;

	public boolean isNeedOrderInfo() {
		return isNeedOrderInfo;
	}

	public void setIsNeedOrderInfo(boolean isNeedOrderInfo) {
		this.isNeedOrderInfo = isNeedOrderInfo;
	}

	public UpdateReserveInfoByPaidSuccessEvent(long orderId,
			boolean isNeedOrderInfo) {
		super();
		this.orderId = orderId;
		this.isNeedOrderInfo = isNeedOrderInfo;
	}

	public long getOrderId() {
		return orderId;
	}

	public void setOrderId(long orderId) {
		this.orderId = orderId;
	}

}
