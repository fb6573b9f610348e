/*
 * Calls snscenter.searchTopicTitlePageList, sending an Api_SNSCENTER_TopicPageQuery as a JSON
 * string under topicPageQuery and parsing the reply into an Api_SNSCENTER_TopicInfoResultList.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_TopicInfoResultList;
import com.smart.sdk.api.resp.Api_SNSCENTER_TopicPageQuery;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 搜索话题
 */
public class Snscenter_SearchTopicTitlePageList extends BaseRequest<Api_SNSCENTER_TopicInfoResultList> {

	public Snscenter_SearchTopicTitlePageList(Api_SNSCENTER_TopicPageQuery topicPageQuery) {
		super("snscenter.searchTopicTitlePageList", 8192);
		try {
			// serialize() is evaluated before params.put, so on failure the request holds no
			// topicPageQuery and the constructor throws LocalException SERIALIZE_ERROR, 1020.
			params.put("topicPageQuery", topicPageQuery.serialize().toString());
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
	protected Api_SNSCENTER_TopicInfoResultList getResult(JSONObject resp) {
		try {
			return Api_SNSCENTER_TopicInfoResultList.deserialize(resp); 
		} catch (Exception e) {
			logger.error(e, "Api_SNSCENTER_TopicInfoResultList deserialize failed.");
			// Logs the cause and returns null.
			return null;
		}
	}

}
