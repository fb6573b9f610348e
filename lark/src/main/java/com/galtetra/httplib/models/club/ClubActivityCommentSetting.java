/*
 * Carries a single RespActivityCommentSetting in data, read and replaced only through getData and
 * setData, which perform no checks.
 */
package com.galtetra.httplib.models.club;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.club.RespActivityCommentSetting;

public class ClubActivityCommentSetting extends BaseModel {
	private RespActivityCommentSetting data;

	public RespActivityCommentSetting getData() {
		return data;
	}

	public void setData(RespActivityCommentSetting data) {
		this.data = data;
	}
}
