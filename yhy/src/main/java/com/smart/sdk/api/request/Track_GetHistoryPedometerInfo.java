/*
 * Calls track.getHistoryPedometerInfo with no parameters and parses the reply into an
 * Api_TRACK_PedometerHistoryResultList.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRACK_PedometerHistoryResultList;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

/**
 * 获取历史步数信息
 */
public class Track_GetHistoryPedometerInfo extends BaseRequest<Api_TRACK_PedometerHistoryResultList> {

	public Track_GetHistoryPedometerInfo() {
		super("track.getHistoryPedometerInfo", 256);
	}

	public int handleError() {
		// 如果沒有自定義Error Code映射，就使用默認Error Code
		int code = response.code;
		// Gives back the server code as is.
		return response.code;
	}

	@Override
	protected Api_TRACK_PedometerHistoryResultList getResult(JSONObject resp) {
		try {
			return Api_TRACK_PedometerHistoryResultList.deserialize(resp); 
		} catch (Exception e) {
			logger.error(e, "Api_TRACK_PedometerHistoryResultList deserialize failed.");
			// Parsing errors are logged, not thrown; the caller receives null.
			return null;
		}
	}

}
