/*
 * Sends an Api_SNSCENTER_ArticleInfo to snscenter.saveAdminArticleDetailById as a serialized JSON
 * string under articleInfo, and reads the outcome as an Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_SNSCENTER_ArticleInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * snscenter修改文章
 */
public class Snscenter_SaveAdminArticleDetailById extends BaseRequest<Api_BoolResp> {

	public Snscenter_SaveAdminArticleDetailById(Api_SNSCENTER_ArticleInfo articleInfo) {
		super("snscenter.saveAdminArticleDetailById", 0);
		try {
			// Any exception from serialize, including a NullPointerException for a null
			// articleInfo, surfaces as LocalException SERIALIZE_ERROR, 1020.
			params.put("articleInfo", articleInfo.serialize().toString());
		} catch (Exception ex) {
			throw new LocalException(ex, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		// 如果沒有自定義Error Code映射，就使用默認Error Code
		int code = response.code;
		return response.code;
	}

	@Override
	protected Api_BoolResp getResult(JSONObject resp) {
		try {
			return Api_BoolResp.deserialize(resp); 
		} catch (Exception e) {
			logger.error(e, "Api_BoolResp deserialize failed.");
			// A null result carries no true or false, so it does not tell whether the save
			// happened.
			return null;
		}
	}

}
