/*
 * Builds snscenter.batchGetTopicInfoList from a batch query, serialized under topicBatchQuery, and
 * reads the reply as an Api_SNSCENTER_TopicInfoResultList; its second BaseRequest argument is 0,
 * where most requests here pass 8192.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_TopicBatchQuery;
import com.smart.sdk.api.resp.Api_SNSCENTER_TopicInfoResultList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_BatchGetTopicInfoList extends BaseRequest<Api_SNSCENTER_TopicInfoResultList> 
{
	public Snscenter_BatchGetTopicInfoList(Api_SNSCENTER_TopicBatchQuery topicBatchQuery) 
	{
		super("snscenter.batchGetTopicInfoList", 0);
		// A null topicBatchQuery or a failing serialize() ends as a LocalException with
		// SERIALIZE_ERROR.
		try {
			params.put("topicBatchQuery", topicBatchQuery.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR",
					1020);
		}
	}
	
	/**
	 * Every code is returned unchanged through the default branch.
	 */
	public int handleError()
	{
		switch (response.code)
		{
			default:
				return response.code;
		}
	}

	@Override
	protected Api_SNSCENTER_TopicInfoResultList getResult(JSONObject paramObj) 
	{
		try
		{
			return Api_SNSCENTER_TopicInfoResultList.deserialize(paramObj);
		}
		catch (Exception e)
		{
			// Deserialization errors are logged and null is returned instead of a list.
			logger.error(e, "Api_SNSCENTER_TopicInfoResultList deserialize failed.");
			return null;
		}
	}
	
}
