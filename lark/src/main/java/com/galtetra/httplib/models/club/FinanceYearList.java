/*
 * Holds one RespYearFinance object in data, not a list, with accessors that store and return it
 * directly.
 */
package com.galtetra.httplib.models.club;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.club.RespYearFinance;

/**
 * @desc 查询部落年份财政计算-根据部落ID
 */
public class FinanceYearList extends BaseModel {
	private RespYearFinance data;

	public RespYearFinance getData() {
		return data;
	}

	public void setData(RespYearFinance data){
		this.data = data;
	}
}
