/*
 * Wraps one ReserveInfo reference that is set by the constructor, replaceable through the setter
 * and returned unchanged by the getter.
 */
package com.galtetra.daren.event;

import com.galtetra.httplib.models.obj.fixedprice.ReserveInfo;

public class UpdateReserveInfoByEditSuccessEvent {

	private ReserveInfo event;

	public UpdateReserveInfoByEditSuccessEvent(ReserveInfo event) {
		super();
		this.event = event;
	}

	public ReserveInfo getEvent() {
		return event;
	}

	public void setEvent(ReserveInfo event) {
		this.event = event;
	}

}
