/*
 * Pairs a first-time flag with a list of RespUserGradeIntegralList entries; the list is null until
 * set and is returned by reference.
 */
package com.galtetra.httplib.models.obj.sportvenue;

import java.io.Serializable;
import java.util.List;

public class RespGetUserGradeIntegral  implements Serializable{

	private boolean firstEval; // 是否首次
	
	private List<RespUserGradeIntegralList> userGradeIntegralList;

	/**
	 * The boolean field reads false when never set.
	 */
	public boolean isFirstEval() {
		return firstEval;
	}

	public void setFirstEval(boolean firstEval) {
		this.firstEval = firstEval;
	}

	public List<RespUserGradeIntegralList> getUserGradeIntegralList() {
		return userGradeIntegralList;
	}

	public void setUserGradeIntegralList(
			List<RespUserGradeIntegralList> userGradeIntegralList) {
		this.userGradeIntegralList = userGradeIntegralList;
	}
	
	
}
