/*
 * Builds the snscenter.getUGCPageListForMainSquare call from an
 * Api_SNSCENTER_MainSquarePageListQuery. It parses the reply into the same
 * Api_SNSCENTER_UgcInfoResultList type used by several other UGC list requests.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_MainSquarePageListQuery;
import com.smart.sdk.api.resp.Api_SNSCENTER_UgcInfoResultList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

//主界面查询UGC列表（含分页查询 ）

public class Snscenter_GetUGCPageListForMainSquare extends BaseRequest<Api_SNSCENTER_UgcInfoResultList> {
	public Snscenter_GetUGCPageListForMainSquare(Api_SNSCENTER_MainSquarePageListQuery mainSquarePageListQuery) {
		super("snscenter.getUGCPageListForMainSquare", 0);
		try {
			// The query is serialized to JSON text under the key MainSquarePageListQuery, spelled
			// with a leading capital. A null query or a serialize failure becomes LocalException
			// SERIALIZE_ERROR 1020.
			params.put("MainSquarePageListQuery",mainSquarePageListQuery.serialize().toString());
		} catch (final Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		final int code = response.code;
		// TODO: 根据错误的不同，给出不同的处理
		switch (code) {
		default:
			break;
		}
		return response.code;
	}

	@Override
	protected Api_SNSCENTER_UgcInfoResultList getResult(JSONObject result) {
		try {
			// On a deserialize exception the error is logged and null is returned.
			return Api_SNSCENTER_UgcInfoResultList.deserialize(result);
		} catch (final Exception e) {
			logger.error(e, "Api_SNSCENTER_UgcInfoResultList deserialize failed.");
			return null;
		}
	}

}
