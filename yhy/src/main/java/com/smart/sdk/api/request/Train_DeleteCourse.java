/*
 * Builds a request named "train.deleteCourse". The course to delete is described by an
 * Api_TRAIN_CourseQueryParam sent as serialized text, and the reply is read as
 * Api_TRAIN_ResponseDTO.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRAIN_CourseQueryParam;
import com.smart.sdk.api.resp.Api_TRAIN_ResponseDTO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Train_DeleteCourse extends
		BaseRequest<Api_TRAIN_ResponseDTO> {

	public Train_DeleteCourse (Api_TRAIN_CourseQueryParam courseQueryParam) {
		super("train.deleteCourse", 8192);

		try {
			params.put("courseQueryParam", courseQueryParam.serialize().toString());
		} catch (Exception e) {
			throw new LocalException (e, "SERIALIZE_ERROR", 1020);
		}

	}

	public int handleError () {
		switch (response.code) {
			case 0: break;

			default: break;
			
		};
		// The code is returned unchanged, whatever its value.
		return response.code;
	}
	
	@Override
	protected Api_TRAIN_ResponseDTO getResult (JSONObject obj) {
		Api_TRAIN_ResponseDTO result = null;
		try {
			// If the reply does not deserialize, the exception is logged and the caller receives
			// null.
			result = Api_TRAIN_ResponseDTO.deserialize(obj);
		} catch (Exception e) {
			logger.error(e, "Api_TRAIN_ResponseDTO deserialize failed.");
		}
		
		return result;
	}
}
