/*
 * Calls track.getHomeInfo with no parameters and parses the reply into an Api_TRACK_PedometerHome,
 * or returns null after logging if parsing fails.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRACK_PedometerHome;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

/**
 * 计步器首页接口
 */
public class Track_GetHomeInfo extends BaseRequest<Api_TRACK_PedometerHome> {

	public Track_GetHomeInfo() {
		super("track.getHomeInfo", 256);
	}

	public int handleError() {
		// 如果沒有自定義Error Code映射，就使用默認Error Code
		int code = response.code;
		// No codes are remapped for this request.
		return response.code;
	}

	@Override
	protected Api_TRACK_PedometerHome getResult(JSONObject resp) {
		try {
			return Api_TRACK_PedometerHome.deserialize(resp); 
		} catch (Exception e) {
			logger.error(e, "Api_TRACK_PedometerHome deserialize failed.");
			return null;
		}
	}

}
