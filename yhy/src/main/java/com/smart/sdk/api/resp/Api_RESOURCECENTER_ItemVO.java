package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * ItemVO
 * Held by Api_RESOURCECENTER_GiftInfoColumn.
 */
public class Api_RESOURCECENTER_ItemVO {
	public long id;
	public long categoryId;
	public long sellerId;
	public String title;
	public String subTitle;
	public String aliases;
	public String oneWord;
	public String description;
	public int stockNum;
	public long originalPrice;
	public int itemType;
	public String sellerName;
	public long marketPrice;
	public String outerId;
	public String picUrls;
	public String ticketTitle;
	public List<Api_RESOURCECENTER_PropertyVO> propertyList;
	public boolean isCanOrderToday;

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param jsonStr 输入模型封包JSON字符串
	 * @return Api_RESOURCECENTER_ItemVO 输出模型实例
	 */
	public static Api_RESOURCECENTER_ItemVO deserialize(String jsonStr) throws JSONException{
		if(null == jsonStr || jsonStr.isEmpty()) return null;

		final JSONObject json = new JSONObject(jsonStr);
		return deserialize(json);
	}

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param ob 输入模型封包JSON对象
	 * @return Api_RESOURCECENTER_ItemVO 输出模型实例
	 */
	public static Api_RESOURCECENTER_ItemVO deserialize(JSONObject ob)
			throws JSONException {
		if(null == ob || ob == JSONObject.NULL || ob.length() <= 0) return null;
		Api_RESOURCECENTER_ItemVO result = new Api_RESOURCECENTER_ItemVO();

		result.id = ob.optLong("id");
		result.categoryId = ob.optLong("categoryId");
		result.sellerId = ob.optLong("sellerId");
		if(!ob.isNull("title")) {
			result.title = ob.optString("title", null);
		}
		if(!ob.isNull("subTitle")) {
			result.subTitle = ob.optString("subTitle", null);
		}
		if(!ob.isNull("aliases")) {
			result.aliases = ob.optString("aliases", null);
		}
		if(!ob.isNull("oneWord")) {
			result.oneWord = ob.optString("oneWord", null);
		}
		if(!ob.isNull("description")) {
			result.description = ob.optString("description", null);
		}
		result.stockNum = ob.optInt("stockNum");
		result.originalPrice = ob.optLong("originalPrice");
		result.itemType = ob.optInt("itemType");
		if(!ob.isNull("sellerName")) {
			result.sellerName = ob.optString("sellerName", null);
		}
		result.marketPrice = ob.optLong("marketPrice");
		if(!ob.isNull("outerId")) {
			result.outerId = ob.optString("outerId", null);
		}
		if(!ob.isNull("picUrls")) {
			result.picUrls = ob.optString("picUrls", null);
		}
		if(!ob.isNull("ticketTitle")) {
			result.ticketTitle = ob.optString("ticketTitle", null);
		}
		JSONArray propertyListArray = ob.optJSONArray("propertyList");
		if(propertyListArray != null) {
			int len = propertyListArray.length();
			result.propertyList = new ArrayList<Api_RESOURCECENTER_PropertyVO>(len);
			for(int i = 0; i < len; i++) {
				JSONObject jo = propertyListArray.optJSONObject(i);
				if(jo != null && jo != JSONObject.NULL && jo.length() > 0) {
					result.propertyList.add(Api_RESOURCECENTER_PropertyVO.deserialize(jo));
				}
			}
		}
		result.isCanOrderToday = ob.optBoolean("isCanOrderToday");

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
		ob.put("sellerId", this.sellerId);
		if (null != this.title) {
			ob.put("title", this.title);
		}
		if (null != this.subTitle) {
			ob.put("subTitle", this.subTitle);
		}
		if (null != this.aliases) {
			ob.put("aliases", this.aliases);
		}
		if (null != this.oneWord) {
			ob.put("oneWord", this.oneWord);
		}
		if (null != this.description) {
			ob.put("description", this.description);
		}
		ob.put("stockNum", this.stockNum);
		ob.put("originalPrice", this.originalPrice);
		ob.put("itemType", this.itemType);
		if (null != this.sellerName) {
			ob.put("sellerName", this.sellerName);
		}
		ob.put("marketPrice", this.marketPrice);
		if (null != this.outerId) {
			ob.put("outerId", this.outerId);
		}
		if (null != this.picUrls) {
			ob.put("picUrls", this.picUrls);
		}
		if (null != this.ticketTitle) {
			ob.put("ticketTitle", this.ticketTitle);
		}
		if (null != this.propertyList) {
			JSONArray propertyListArray = new JSONArray();
			for (Api_RESOURCECENTER_PropertyVO value : this.propertyList) {
				if (value != null) {
					propertyListArray.put(value.serialize());
				}
			}
			ob.put("propertyList", propertyListArray);
		}
		ob.put("isCanOrderToday", this.isCanOrderToday);

		return ob;
	}
}
