/*
 * Sends an add-template-card request object to resourcecenter.addTemplateCard as serialized JSON
 * text and reads the reply as an Api_RESOURCECENTER_CardsExampleResult; getResult yields null on a
 * parse failure.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_RESOURCECENTER_AddTemplateCardReq;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_CardsExampleResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * @Description:美图卡片生成接口
 *
 */
public class Resourcecenter_AddTemplateCard extends
	BaseRequest<Api_RESOURCECENTER_CardsExampleResult> {

	public Resourcecenter_AddTemplateCard(Api_RESOURCECENTER_AddTemplateCardReq addTemplateCardReq) {
		super("resourcecenter.addTemplateCard", 8192);
		try {
			// If addTemplateCardReq is null or fails to serialize, the catch throws a
			// LocalException with code 1020, so no request object is built.
			params.put("addTemplateCardReq", addTemplateCardReq.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	@Override
	protected Api_RESOURCECENTER_CardsExampleResult getResult(JSONObject json) {
		try {
			Api_RESOURCECENTER_CardsExampleResult result = Api_RESOURCECENTER_CardsExampleResult.deserialize(json);
			return result;
		} catch (Exception e) {
			logger.error(e, "Api_RESOURCECENTER_CardsExampleResult deserialize failed.");
		}
		return null;
	}

	@Override
	public int handleError() {
		switch (response.code) {
		// Case 7000000 has no body and falls through to default, so it is returned unchanged like
		// every other code.
		case 7000000:
		default:
			break;
		}
		return response.code;
	}

}
