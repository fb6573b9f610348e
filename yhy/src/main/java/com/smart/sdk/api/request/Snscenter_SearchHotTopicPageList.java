/*
 * Calls snscenter.searchHotTopicPageList: an Api_SNSCENTER_TopicPageQuery is sent as a JSON string
 * under topicPageQuery, and the reply becomes an Api_SNSCENTER_TopicInfoResultList.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_TopicInfoResultList;
import com.smart.sdk.api.resp.Api_SNSCENTER_TopicPageQuery;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 热门搜索话题
 */
public class Snscenter_SearchHotTopicPageList extends BaseRequest<Api_SNSCENTER_TopicInfoResultList> {

	public Snscenter_SearchHotTopicPageList(Api_SNSCENTER_TopicPageQuery topicPageQuery) {
		// Same query and result types as Snscenter_SearchTopicTitlePageList; only the method name
		// string differs.
		super("snscenter.searchHotTopicPageList", 8192);
		try {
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
			// A parse failure is logged and yields null.
			return null;
		}
	}

}
