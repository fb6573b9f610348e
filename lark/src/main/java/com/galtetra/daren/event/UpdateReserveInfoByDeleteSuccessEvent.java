/*
 * Holds one reserve-info identifier as a primitive long, so it can never be null, and the
 * constructor requires a value from the start.
 */
package com.galtetra.daren.event;

public class UpdateReserveInfoByDeleteSuccessEvent {

	private long reserveInfoId;

	public UpdateReserveInfoByDeleteSuccessEvent(long reserveInfoId) {
		super();
		this.reserveInfoId = reserveInfoId;
	}

	public long getReserveInfoId() {
		return reserveInfoId;
	}

	public void setReserveInfoId(long reserveInfoId) {
		this.reserveInfoId = reserveInfoId;
	}


}
