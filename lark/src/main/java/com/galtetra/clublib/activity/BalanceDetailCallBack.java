/*
 * Fills the balance detail screen from a stream detail response. On either outcome the loading
 * dialog is dismissed first, and a failure only shows the exception message as a toast.
 */
package com.galtetra.clublib.activity;

import android.graphics.Color;

import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.models.club.ClubMemberStreamDetail;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.ToastUtils;

/**
 * 明细请求回调
 */
class BalanceDetailCallBack implements IApiNetCallBack<Object, Object> {

	final ClubBalanceDetailActivity	activity;

	BalanceDetailCallBack(ClubBalanceDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object data, Object reqObj) {
		activity.dismissLoadingDialog();
		// The untyped payload is cast to ClubMemberStreamDetail, so any other response type throws
		// a ClassCastException here.
		ClubMemberStreamDetail detail = (ClubMemberStreamDetail) data;
		activity.tvSerialNo
				.setText(detail.getData().getSerialNo());
		activity.tvTypeIntro
				.setText(detail.getData().getTypeIntro());
		// Sign and colour come from the accountStream held by the activity, not from this
		// response. Type 1 shows a minus, so 12.5 becomes -12.50; any other type shows a plus and
		// the second colour.
		if (activity.accountStream.getType() == 1) {
			activity.tvMoney
					.setText(String.format("-%.2f",
							activity.accountStream.getMoney()));
			activity.tvMoney
					.setTextColor(Color.parseColor("#00bd93"));
		} else {
			activity.tvMoney
					.setText(String.format(
							"+%.2f", activity.accountStream.getMoney()));
			activity.tvMoney
					.setTextColor(Color.parseColor("#ed4d4d"));
		}
		activity.tvCheques
				.setText(detail.getData().getCheques());
		activity.tvPayMode
				.setText(detail.getData().getPayMode());
		activity.tvRemark
				.setText(detail.getData().getRemark());
		// createTime is rendered through DateUtils with the pattern yyyy.MM.dd HH:mm:ss.
		activity.tvTime.setText(DateUtils.longToString(
				detail.getData().getCreateTime(),
				"yyyy.MM.dd HH:mm:ss"));
	}

	@Override
	public void onError(int type, Exception e) {
		activity.dismissLoadingDialog();
		ToastUtils.show(activity, e.getMessage());
	}
}
