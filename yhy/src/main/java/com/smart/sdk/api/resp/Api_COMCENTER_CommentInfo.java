package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * CommentInfo
 * The answer of comcenter.addNewCommentToSubject.
 * Held by Api_COMCENTER_CommentInfoList, Api_COMCENTER_CommentVO.
 */
public class Api_COMCENTER_CommentInfo {
	public long id;
	public long categoryId;
	public long subjectId;
	public long createUserId;
	public long replyToUserId;
	public Api_COMCENTER_UserInfo createUserInfo;
	public Api_COMCENTER_UserInfo replyToUserInfo;
	public String textContent;
	public int praiseNum;
	public long gmtCreated;
	public boolean owner;
	public boolean praised;

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param jsonStr 输入模型封包JSON字符串
	 * @return Api_COMCENTER_CommentInfo 输出模型实例
	 */
	public static Api_COMCENTER_CommentInfo deserialize(String jsonStr) throws JSONException{
		if(null == jsonStr || jsonStr.isEmpty()) return null;

		final JSONObject json = new JSONObject(jsonStr);
		return deserialize(json);
	}

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param ob 输入模型封包JSON对象
	 * @return Api_COMCENTER_CommentInfo 输出模型实例
	 */
	public static Api_COMCENTER_CommentInfo deserialize(JSONObject ob)
			throws JSONException {
		if(null == ob || ob == JSONObject.NULL || ob.length() <= 0) return null;
		Api_COMCENTER_CommentInfo result = new Api_COMCENTER_CommentInfo();

		result.id = ob.optLong("id");
		result.categoryId = ob.optLong("categoryId");
		result.subjectId = ob.optLong("subjectId");
		result.createUserId = ob.optLong("createUserId");
		result.replyToUserId = ob.optLong("replyToUserId");
		result.createUserInfo = Api_COMCENTER_UserInfo.deserialize(ob.optJSONObject("createUserInfo"));
		result.replyToUserInfo = Api_COMCENTER_UserInfo.deserialize(ob.optJSONObject("replyToUserInfo"));
		if(!ob.isNull("textContent")) {
			result.textContent = ob.optString("textContent", null);
		}
		result.praiseNum = ob.optInt("praiseNum");
		result.gmtCreated = ob.optLong("gmtCreated");
		result.owner = ob.optBoolean("owner");
		result.praised = ob.optBoolean("praised");

		return result;
	}

	/**
	 * 序列化
	 *
	 * @method serialize
	 * @return JSONObject 输出模型封包JSON对象
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject ob = new JSONObject();
		ob.put("id", this.id);
		ob.put("categoryId", this.categoryId);
		ob.put("subjectId", this.subjectId);
		ob.put("createUserId", this.createUserId);
		ob.put("replyToUserId", this.replyToUserId);
		if (null != this.createUserInfo) {
			ob.put("createUserInfo", this.createUserInfo.serialize());
		}
		if (null != this.replyToUserInfo) {
			ob.put("replyToUserInfo", this.replyToUserInfo.serialize());
		}
		if (null != this.textContent) {
			ob.put("textContent", this.textContent);
		}
		ob.put("praiseNum", this.praiseNum);
		ob.put("gmtCreated", this.gmtCreated);
		ob.put("owner", this.owner);
		ob.put("praised", this.praised);

		return ob;
	}
}
