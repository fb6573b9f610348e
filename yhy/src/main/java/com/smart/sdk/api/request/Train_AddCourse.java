/*
 * Builds a request named "train.addCourse" from an Api_TRAIN_CourseInfo, stored as serialized text
 * under courseInfo, and reads the reply as Api_TRAIN_SaveCourseResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRAIN_CourseInfo;
import com.smart.sdk.api.resp.Api_TRAIN_SaveCourseResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Train_AddCourse extends
		BaseRequest<Api_TRAIN_SaveCourseResult> {

	public Train_AddCourse (Api_TRAIN_CourseInfo courseInfo) {
		super("train.addCourse", 8192);

		try {
			// Because params holds a string, edits to courseInfo after construction are not sent.
			params.put("courseInfo", courseInfo.serialize().toString());
		} catch (Exception e) {
			throw new LocalException (e, "SERIALIZE_ERROR", 1020);
		}

	}

	public int handleError () {
		int result = response.code;

		return response.code;
	}
	
	@Override
	protected Api_TRAIN_SaveCourseResult getResult (JSONObject obj) {
		Api_TRAIN_SaveCourseResult result = null;
		try {
			// Errors from deserialize are caught and logged, so this method returns null rather
			// than propagating them.
			result = Api_TRAIN_SaveCourseResult.deserialize(obj);
		} catch (Exception e) {
			logger.error(e, "Api_TRAIN_SaveCourseResult deserialize failed.");
		}
		
		return result;
	}
}
