package com.galtetra.daren.event;

/**
 * Posted after a fixed-price item was taken down; carries only the id of the ReserveInfo.
 */
public class UpdateReserveInfoBySoldoutSuccessEvent {

	private long id;

	public UpdateReserveInfoBySoldoutSuccessEvent(long id) {
		super();
		this.id = id;
	}

	public long getId() {
		return id;
	}
}
