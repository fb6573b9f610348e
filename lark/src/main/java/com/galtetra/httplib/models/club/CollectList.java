/*
 * Keeps a Page of RespActivity entries in data, exposed through a getter and setter with no
 * further logic.
 */
package com.galtetra.httplib.models.club;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.club.RespActivity;

public class CollectList extends BaseModel {
	private Page<RespActivity> data;

	public Page<RespActivity> getData() {
		return data;
	}

	public void setData(Page<RespActivity> data){
		this.data = data;
	}
}
