/*
 * Builds the competition.getArrangeCampaignSquare request for the square campaign list: the query
 * object is serialized to a JSON string under queryCampaignParam, and the reply is deserialized
 * into an Api_COMPETITION_CampaignsVoResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_COMPETITION_CampaignsVoResult;
import com.smart.sdk.api.resp.Api_COMPETITION_QueryCampaignParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 *获取广场赛事列表
 */
public class Competition_GetArrangeCampaignSquare extends BaseRequest<Api_COMPETITION_CampaignsVoResult> {

	public Competition_GetArrangeCampaignSquare(Api_COMPETITION_QueryCampaignParam queryCampaignParam) {
		super("competition.getArrangeCampaignSquare", 0);
		try {
			// A null queryCampaignParam makes serialize() throw a NullPointerException, which the
			// catch turns into the SERIALIZE_ERROR LocalException before any request exists.
			params.put("queryCampaignParam", queryCampaignParam.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		return response.code;
	}

    @Override
    protected Api_COMPETITION_CampaignsVoResult getResult(JSONObject jsonObject) {
        try {
            return Api_COMPETITION_CampaignsVoResult.deserialize(jsonObject);
        } catch (Exception e) {
            // The deserialize failure is logged and then swallowed, leaving a null result.
            logger.error(e, "Api_COMPETITION_CampaignsVoResult deserialize failed.");
            return null;
        }
    }
}
