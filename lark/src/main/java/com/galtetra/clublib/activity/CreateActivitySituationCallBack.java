/*
 * Stores the fetched city and district data on the creation screen, then builds the filter from
 * it. A failed request only shows a toast.
 */
package com.galtetra.clublib.activity;

import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.models.club.ClubSituation;
import com.galtetra.larkutillib.ToastUtils;

/**
 * 城市区域列表请求回调
 */
class CreateActivitySituationCallBack implements IApiNetCallBack<Object, Object> {

	final ClubCreateActivity	activity;

	CreateActivitySituationCallBack(ClubCreateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object data, Object reqObj) {
		// The field is set first, so initCityAndDistrictFilter sees this response rather than an
		// older one.
		activity.clubSituation = (ClubSituation) data;
		activity.initCityAndDistrictFilter();
	}

	@Override
	public void onError(int type, Exception e) {
		ToastUtils.show(activity, e.getMessage());
	}
}
