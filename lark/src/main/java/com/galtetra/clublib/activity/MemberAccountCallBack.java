/*
 * Shows a club member's account balance. The response's data is kept on the activity, and its
 * online money total is written to the money label.
 */
package com.galtetra.clublib.activity;

import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.models.club.ClubMemberRemainder;
import com.galtetra.larkutillib.ToastUtils;

/**
 * 获取会员帐户金额请求回调
 */
class MemberAccountCallBack implements IApiNetCallBack<Object, Object> {

	final ClubMemberAccountActivity	activity;

	MemberAccountCallBack(ClubMemberAccountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object data, Object reqObj) {
		ClubMemberRemainder memberRemainder = (ClubMemberRemainder) data;
		activity.respClubMemberRemainder = memberRemainder
				.getData();
		// Formatted with two decimals, so 8.5 shows as 8.50. Errors only show the exception
		// message.
		activity.tvMoney.setText(String.format("%.2f",
				activity.respClubMemberRemainder
						.getOnlineMoneyTotal()));
	}

	@Override
	public void onError(int type, Exception e) {
		ToastUtils.show(activity, e.getMessage());
	}
}
