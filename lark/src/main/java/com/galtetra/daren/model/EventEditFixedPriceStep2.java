package com.galtetra.daren.model;

import com.galtetra.httplib.models.obj.fixedprice.ReserveInfo;

/**
 * Posted by step 2 (pictures and video) of editing a fixed-price item: the edited ReserveInfo
 * and the url of the video picked on this device, which may be empty.
 */
public class EventEditFixedPriceStep2 {

	private ReserveInfo reserveInfo;
	private String videoUrl;

	public EventEditFixedPriceStep2(ReserveInfo reserveInfo, String videoUrl) {
		this.reserveInfo = reserveInfo;
		this.videoUrl = videoUrl;
	}

	public ReserveInfo getReserveInfo() {
		return reserveInfo;
	}

	public String getVideoUrl() {
		return videoUrl;
	}
}
