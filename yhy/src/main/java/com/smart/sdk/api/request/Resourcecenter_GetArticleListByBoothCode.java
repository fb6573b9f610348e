/*
 * Asks resourcecenter.getArticleListByBoothCode for the articles under one booth code and reads
 * the reply as an Api_RESOURCECENTER_ArticleRecommendInfo; getResult gives null if parsing fails.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_RESOURCECENTER_ArticleRecommendInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * @Description:获取文章列表
 *
 */
public class Resourcecenter_GetArticleListByBoothCode extends
	BaseRequest<Api_RESOURCECENTER_ArticleRecommendInfo> {
	
	public Resourcecenter_GetArticleListByBoothCode(
			String boothCode) {
		super("resourcecenter.getArticleListByBoothCode", 0);
		try {
			// The booth code is put as given, with no serialization step.
			params.put("boothCode", boothCode);
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	@Override
	protected Api_RESOURCECENTER_ArticleRecommendInfo getResult(JSONObject json) {
		try {
			Api_RESOURCECENTER_ArticleRecommendInfo result = Api_RESOURCECENTER_ArticleRecommendInfo.deserialize(json);
			return result;
		} catch (Exception e) {
			logger
					.error(e, "Api_RESOURCECENTER_ArticleRecommendInfo deserialize failed.");
		}
		// Null means deserialize threw; the exception is logged, not rethrown.
		return null;
	}

	@Override
	public int handleError() {
		switch (response.code) {
		default:
			break;
		}
		// With only a default branch, the reply code is returned unchanged.
		return response.code;
	}

}
