package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * ItemVO
 * The answer of items.addItem, items.addPlaceItem, items.editItem, items.editPlaceItem and others.
 * Held by Api_ITEMS_LeasePlanBundleListVO, Api_ITEMS_LeasePriceDetail, Api_ITEMS_TicketItemVO.
 */
public class Api_ITEMS_ItemVO {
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
	public long outerId;
	public List<String> picUrls;
	public String ticketTitle;
	public List<Api_ITEMS_PropertyVO> propertyList;
	public boolean isCanOrderToday;

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param jsonStr 输入模型封包JSON字符串
	 * @return Api_ITEMS_ItemVO 输出模型实例
	 */
	public static Api_ITEMS_ItemVO deserialize(String jsonStr) throws JSONException{
		if(null == jsonStr || jsonStr.isEmpty()) return null;

		final JSONObject json = new JSONObject(jsonStr);
		return deserialize(json);
	}

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param ob 输入模型封包JSON对象
	 * @return Api_ITEMS_ItemVO 输出模型实例
	 */
	public static Api_ITEMS_ItemVO deserialize(JSONObject ob)
			throws JSONException {
		if(null == ob || ob == JSONObject.NULL || ob.length() <= 0) return null;
		Api_ITEMS_ItemVO result = new Api_ITEMS_ItemVO();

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
		result.outerId = ob.optLong("outerId");
		JSONArray picUrlsArray = ob.optJSONArray("picUrls");
		if(picUrlsArray != null) {
			int len = picUrlsArray.length();
			result.picUrls = new ArrayList<String>(len);
			for(int i = 0; i < len; i++) {
				if(!picUrlsArray.isNull(i)) {
					result.picUrls.add(picUrlsArray.optString(i, null));
				} else {
					result.picUrls.add(i, null);
				}
			}
		}
		if(!ob.isNull("ticketTitle")) {
			result.ticketTitle = ob.optString("ticketTitle", null);
		}
		JSONArray propertyListArray = ob.optJSONArray("propertyList");
		if(propertyListArray != null) {
			int len = propertyListArray.length();
			result.propertyList = new ArrayList<Api_ITEMS_PropertyVO>(len);
			for(int i = 0; i < len; i++) {
				JSONObject jo = propertyListArray.optJSONObject(i);
				if(jo != null && jo != JSONObject.NULL && jo.length() > 0) {
					result.propertyList.add(Api_ITEMS_PropertyVO.deserialize(jo));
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
		ob.put("outerId", this.outerId);
		if (null != this.picUrls) {
			JSONArray picUrlsArray = new JSONArray();
			for (String value : this.picUrls) {
				picUrlsArray.put(value);
			}
			ob.put("picUrls", picUrlsArray);
		}
		if (null != this.ticketTitle) {
			ob.put("ticketTitle", this.ticketTitle);
		}
		if (null != this.propertyList) {
			JSONArray propertyListArray = new JSONArray();
			for (Api_ITEMS_PropertyVO value : this.propertyList) {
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
