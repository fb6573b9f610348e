/*
 * Deserialization target whose data field holds the announcement Page; getData returns that same
 * Page reference, or null until setData is called.
 */
package com.galtetra.httplib.models.club;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.club.RespClubAnnouncement;

/**
 * 俱乐部公告分页列表
 */
public class NoticeListPage extends BaseModel {

	private Page<RespClubAnnouncement> data;

	public Page<RespClubAnnouncement> getData() {
		return data;
	}

	public void setData(Page<RespClubAnnouncement> data) {
		this.data = data;
	}
}
