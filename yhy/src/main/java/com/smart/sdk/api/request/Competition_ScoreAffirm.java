/*
 * Sends the player's agreement with the score for one arranged campaign: the id is posted as a
 * decimal string under competition.scoreAffirm, and the reply is read as an
 * Api_COMPETITION_Result.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_COMPETITION_Result;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 *赛事选手确认成绩-选手同意
 */
public class Competition_ScoreAffirm extends BaseRequest<Api_COMPETITION_Result> {


	public Competition_ScoreAffirm(long arrangeCampaignId) {
		// Unlike the campaign detail and square requests, this one passes 8192 rather than 0 as
		// the second BaseRequest argument.
		super("competition.scoreAffirm", 8192);
		try {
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
            // On a malformed reply the error is logged and null is returned.
            logger.error(e, "Api_COMPETITION_Result deserialize failed.");
            return null;
        }
    }
}
