/*
 * Wraps one ReserveInfo that is set at construction and can be replaced by the setter; the getter
 * hands back that same reference.
 */
package com.galtetra.daren.model;

import com.galtetra.httplib.models.obj.fixedprice.ReserveInfo;

public class EventEditFixedPriceStep1 {
	
	private ReserveInfo reserveInfo;
	
	public EventEditFixedPriceStep1(ReserveInfo reserveInfo) {
		this.reserveInfo = reserveInfo;
	}
	
	public ReserveInfo getReserveInfo() {
		return reserveInfo;
	}
	
	public void setReserveInfo(ReserveInfo reserveInfo) {
		this.reserveInfo = reserveInfo;
	}
}
