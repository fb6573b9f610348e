/*
 * Response holder whose data is one Page of RespUnSettlementActivity entries, using the same
 * generic Page wrapper as MyActivity and NoticeListPage.
 */
package com.galtetra.httplib.models.club;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.club.RespUnSettlementActivity;

public class UnSettlementList extends BaseModel {

	private Page<RespUnSettlementActivity> data;
	
	public Page<RespUnSettlementActivity> getData() {
		return data;
	}
	public void setData(Page<RespUnSettlementActivity> data) {
		this.data = data;
	}

}
