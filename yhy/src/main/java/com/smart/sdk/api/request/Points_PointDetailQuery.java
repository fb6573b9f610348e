/*
 * Asks points.pointDetailQuery for one page of point details, sending the page number and size as
 * text, and reads the reply as an Api_POINTS_PointDetailQueryResult, or null if it cannot be
 * parsed.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_POINTS_PointDetailQueryResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * @Description:积分明细查询
 *
 */
public class Points_PointDetailQuery extends
	BaseRequest<Api_POINTS_PointDetailQueryResult> {

	public Points_PointDetailQuery(int pageNo, int pageSize) {
		super("points.pointDetailQuery", 8192);
		try {
			// pageNo 2 with pageSize 20 goes out as the strings "2" and "20"; there is no range
			// check here, so zero or negative values are sent as given.
			params.put("pageNo", String.valueOf(pageNo));
			params.put("pageSize", String.valueOf(pageSize));
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	@Override
	protected Api_POINTS_PointDetailQueryResult getResult(JSONObject json) {
		try {
			Api_POINTS_PointDetailQueryResult result = Api_POINTS_PointDetailQueryResult.deserialize(json);
			return result;
		} catch (Exception e) {
			logger
					.error(e, "Api_POINTS_PointDetailQueryResult deserialize failed.");
		}
		// Null is returned only after a logged parse failure.
		return null;
	}

	@Override
	public int handleError() {
		switch (response.code) {
		default:
			break;
		}
		return response.code;
	}

}
