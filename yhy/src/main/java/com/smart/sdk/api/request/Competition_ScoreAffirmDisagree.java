/*
 * Records that the player rejects the score for one arranged campaign by posting its id under
 * competition.scoreAffirmDisagree, and reads the reply as an Api_COMPETITION_Result.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_COMPETITION_Result;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 *赛事选手确认成绩-选手不同意
 */
public class Competition_ScoreAffirmDisagree extends BaseRequest<Api_COMPETITION_Result> {


	public Competition_ScoreAffirmDisagree(long arrangeCampaignId) {
		super("competition.scoreAffirmDisagree", 8192);
		try {
			// The key and format match Competition_ScoreAffirm exactly, so only the method name
			// separates agreeing from disagreeing.
			params.put("arrangeCampaignId", String.valueOf(arrangeCampaignId));
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		return response.code;
	}

    @Override
    protected Api_COMPETITION_Result getResult(JSONObject jsonObject) {
        try {
            return Api_COMPETITION_Result.deserialize(jsonObject);
        } catch (Exception e) {
            // On a malformed reply the error is logged and null is returned instead of throwing.
            logger.error(e, "Api_COMPETITION_Result deserialize failed.");
            return null;
        }
    }
}
