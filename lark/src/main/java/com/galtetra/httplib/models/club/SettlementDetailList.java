/*
 * Response holder whose data is a single SettlementDetail object rather than a list, despite the
 * class name.
 */
package com.galtetra.httplib.models.club;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.club.SettlementDetail;

public class SettlementDetailList extends BaseModel {

	private SettlementDetail data;

	public SettlementDetail getData() {
		return data;
	}

	public void setData(SettlementDetail data) {
		this.data = data;
	}

}
