/*
 * Asks resourcecenter.getArticleById for one article by numeric id and reads the reply as an
 * Api_RESOURCECENTER_Article, returning null from getResult if it cannot be parsed.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_RESOURCECENTER_Article;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * @Description:获取文章
 *
 */
public class Resourcecenter_GetArticleById extends
	BaseRequest<Api_RESOURCECENTER_Article> {

	public Resourcecenter_GetArticleById(int id) {
		super("resourcecenter.getArticleById", 0);
		try {
			// The id is sent as decimal text: id 42 becomes "42", and negative ids keep their
			// sign.
			params.put("id", String.valueOf(id));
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
		return null;
	}

	@Override
	public int handleError() {
		switch (response.code) {
		default:
			break;
		}
		// Every code passes through unchanged.
		return response.code;
	}

}
