/*
 * Asks resourcecenter.getArticleByInfo for an article described by an
 * Api_RESOURCECENTER_ArticleInfo, sent as serialized JSON text, and reads the reply as an
 * Api_RESOURCECENTER_Article, or null on parse failure.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_RESOURCECENTER_Article;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_ArticleInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * @Description:获取文章
 *
 */
public class Resourcecenter_GetArticleByInfo extends
	BaseRequest<Api_RESOURCECENTER_Article> {

	public Resourcecenter_GetArticleByInfo(
			Api_RESOURCECENTER_ArticleInfo articleInfo) {
		super("resourcecenter.getArticleByInfo", 0);
		try {
			// A null articleInfo fails in serialize and surfaces as a LocalException with code
			// 1020.
			params.put("articleInfo", articleInfo.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	@Override
	protected Api_RESOURCECENTER_Article getResult(JSONObject json) {
		try {
			Api_RESOURCECENTER_Article result = Api_RESOURCECENTER_Article.deserialize(json);
			return result;
		} catch (Exception e) {
			logger
					.error(e, "Api_RESOURCECENTER_Article deserialize failed.");
		}
		// Null is returned after the parse error has been logged.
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
