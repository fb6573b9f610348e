/*
 * Wraps a RespReserveDetail, a detail response rather than a single ReserveInfo, in one
 * reassignable field exposed through a getter and a setter.
 */
package com.galtetra.daren.event;

import com.galtetra.httplib.models.obj.fixedprice.RespReserveDetail;

public class UpdateReserveInfoEvent {

	private RespReserveDetail event;

	public UpdateReserveInfoEvent(RespReserveDetail event) {
		super();
		this.event = event;
	}

	public RespReserveDetail getEvent() {
		return event;
	}

	public void setEvent(RespReserveDetail event) {
		this.event = event;
	}

}
