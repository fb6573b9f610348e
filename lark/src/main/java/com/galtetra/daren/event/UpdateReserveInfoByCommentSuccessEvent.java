/*
 * Wraps one ReserveInfo reference so it can be handed between components as a single object; the
 * constructor and the setter both replace it, and the getter returns it as stored.
 */
package com.galtetra.daren.event;

import com.galtetra.httplib.models.obj.fixedprice.ReserveInfo;

public class UpdateReserveInfoByCommentSuccessEvent {

	private ReserveInfo event;

	public UpdateReserveInfoByCommentSuccessEvent(ReserveInfo event) {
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
