/*
 * Asks resourcecenter.getQuestionByInfo for an answer to a question. The question-info object is
 * serialized to a JSON string and stored in params, and getResult converts the reply into a
 * question object, or null on a parse error.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_RESOURCECENTER_Question;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_QuestionInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 查询客服答案.
 */
public class Resourcecenter_GetQuestionByInfo extends BaseRequest<Api_RESOURCECENTER_Question> {

	/**
	 * 查询客服答案 构造函数.
	 */
	public Resourcecenter_GetQuestionByInfo( Api_RESOURCECENTER_QuestionInfo questionInfo ) {
		super( "resourcecenter.getQuestionByInfo", 0 );

		try {
			// A null questionInfo makes serialize() throw NullPointerException, which is rethrown
			// below as LocalException.
			params.put( "questionInfo", questionInfo.serialize().toString() );
		} catch( Exception e ) {
			throw new LocalException( e, "SERIALIZE_ERROR", 1020 );
		}
	}

	public int handleError() {
		if( response.code == 7000000 ) {
		}
		return response.code;
	}

	@Override
	protected Api_RESOURCECENTER_Question getResult( JSONObject data ) {
		try {
			return Api_RESOURCECENTER_Question.deserialize( data );
		} catch (Exception e){
			logger.error( e, "Api_RESOURCECENTER_Question deserialize failed." );
			return null;
		}
	}
}
