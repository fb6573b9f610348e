package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ArticleRecommend
 * Held by Api_RESOURCECENTER_Article, Api_RESOURCECENTER_ArticleRecommendInfo.
 */
public class Api_RESOURCECENTER_ArticleRecommend {
	public String articlePic;
	public String title;
	public String subTitle;
	public int supportNum;
	public String articleUrl;

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param jsonStr 输入模型封包JSON字符串
	 * @return Api_RESOURCECENTER_ArticleRecommend 输出模型实例
	 */
	public static Api_RESOURCECENTER_ArticleRecommend deserialize(String jsonStr) throws JSONException{
		if(null == jsonStr || jsonStr.isEmpty()) return null;

		final JSONObject json = new JSONObject(jsonStr);
		return deserialize(json);
	}

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param ob 输入模型封包JSON对象
	 * @return Api_RESOURCECENTER_ArticleRecommend 输出模型实例
	 */
	public static Api_RESOURCECENTER_ArticleRecommend deserialize(JSONObject ob)
			throws JSONException {
		if(null == ob || ob == JSONObject.NULL || ob.length() <= 0) return null;
		Api_RESOURCECENTER_ArticleRecommend result = new Api_RESOURCECENTER_ArticleRecommend();

		if(!ob.isNull("articlePic")) {
			result.articlePic = ob.optString("articlePic", null);
		}
		if(!ob.isNull("title")) {
			result.title = ob.optString("title", null);
		}
		if(!ob.isNull("subTitle")) {
			result.subTitle = ob.optString("subTitle", null);
		}
		result.supportNum = ob.optInt("supportNum");
		if(!ob.isNull("articleUrl")) {
			result.articleUrl = ob.optString("articleUrl", null);
		}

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
		if (null != this.articlePic) {
			ob.put("articlePic", this.articlePic);
		}
		if (null != this.title) {
			ob.put("title", this.title);
		}
		if (null != this.subTitle) {
			ob.put("subTitle", this.subTitle);
		}
		ob.put("supportNum", this.supportNum);
		if (null != this.articleUrl) {
			ob.put("articleUrl", this.articleUrl);
		}

		return ob;
	}
}
