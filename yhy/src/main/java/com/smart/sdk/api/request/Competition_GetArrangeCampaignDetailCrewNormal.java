/*
 * Builds the request that fetches one arranged campaign's detail through
 * competition.getArrangeCampaignDetailCrewNormal: the id goes into params as a decimal string, and
 * the JSON reply is turned into an Api_COMPETITION_ArrangeCampaignDetailResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_COMPETITION_ArrangeCampaignDetailResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 *赛事获取赛事详情（乘员号）
 */
public class Competition_GetArrangeCampaignDetailCrewNormal extends BaseRequest<Api_COMPETITION_ArrangeCampaignDetailResult> {

	public Competition_GetArrangeCampaignDetailCrewNormal(long arrangeCampaignId) {
		super("competition.getArrangeCampaignDetailCrewNormal", 0);
		try {
			// The long id is sent as text, so 1024L becomes "1024".
			params.put("arrangeCampaignId", String.valueOf(arrangeCampaignId));
		} catch (Exception e) {
			// Any failure while filling params surfaces to the caller as a LocalException tagged
			// SERIALIZE_ERROR with code 1020, so construction fails instead of producing a
			// half-filled request.
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		return response.code;
	}

    @Override
    protected Api_COMPETITION_ArrangeCampaignDetailResult getResult(JSONObject jsonObject) {
        try {
            return Api_COMPETITION_ArrangeCampaignDetailResult.deserialize(jsonObject);
        } catch (Exception e) {
            // A reply that cannot be deserialized is only logged, and getResult then yields null,
            // so callers need a null check rather than a catch.
            logger.error(e, "Api_COMPETITION_ArrangeCampaignDetailResult deserialize failed.");
            return null;
        }
    }
}
