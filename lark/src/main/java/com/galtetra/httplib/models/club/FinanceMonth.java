/*
 * Wraps one RespMonthFinance as data. FinanceYearList holds the matching RespYearFinance in the
 * same way.
 */
package com.galtetra.httplib.models.club;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.club.RespMonthFinance;

public class FinanceMonth extends BaseModel {
	private RespMonthFinance data;

	public RespMonthFinance getData() {
		return data;
	}

	public void setData(RespMonthFinance data){
		this.data = data;
	}
}
