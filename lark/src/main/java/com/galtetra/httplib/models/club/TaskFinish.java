/*
 * Response holder whose data is a list of RespTaskFinish records; getData returns the stored
 * ArrayList itself, not a copy.
 */
package com.galtetra.httplib.models.club;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.club.RespTaskFinish;

import java.util.ArrayList;

public class TaskFinish extends BaseModel {

	private ArrayList<RespTaskFinish> data;

	public ArrayList<RespTaskFinish> getData() {
		return data;
	}

	public void setData(ArrayList<RespTaskFinish> data) {
		this.data = data;
	}

}
