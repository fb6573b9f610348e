/*
 * Response holder for member management in which data holds one RespManageMember object rather
 * than a list, despite the class name.
 */
package com.galtetra.httplib.models.club;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.sportvenue.RespManageMember;

public class MemberManageList extends BaseModel {

	private RespManageMember data;
	
	public RespManageMember getData() {
		return data;
	}
	
	public void setData(RespManageMember data) {
		this.data = data;
	}

}
