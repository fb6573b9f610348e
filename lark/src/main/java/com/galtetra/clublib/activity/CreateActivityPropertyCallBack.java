/*
 * Stores the fetched club property response on the creation screen, then lets it build its
 * property views. A failure only shows the exception message.
 */
package com.galtetra.clublib.activity;

import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.models.club.ClubProperty;
import com.galtetra.larkutillib.ToastUtils;

/**
 * 俱乐部属性请求回调
 */
class CreateActivityPropertyCallBack implements IApiNetCallBack<Object, Object> {

	final ClubCreateActivity	activity;

	CreateActivityPropertyCallBack(ClubCreateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object data, Object reqObj) {
		// Assigned before initClubProperty, so the new value is in place when that method runs.
		activity.clubProperty = (ClubProperty) data;
		activity.initClubProperty();
	}

	@Override
	public void onError(int type, Exception e) {
		ToastUtils.show(activity, e.getMessage());
	}
}
