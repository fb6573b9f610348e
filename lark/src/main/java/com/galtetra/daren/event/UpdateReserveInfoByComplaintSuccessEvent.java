package com.galtetra.daren.event;

/**
 * Posted after a buyer's complaint was sent; carries only the id of the order complained of.
 */
public class UpdateReserveInfoByComplaintSuccessEvent {

	private long orderId;

	public UpdateReserveInfoByComplaintSuccessEvent(long orderId) {
		super();
		this.orderId = orderId;
	}

	public long getOrderId() {
		return orderId;
	}
}
