/*
 * Represents one product, with its descriptive strings, prices, stock and sales figures and a list
 * of its SKUs, and converts it to and from org.json objects. deserialize sets the numeric fields
 * to 0 when their keys are missing, leaves each string null when its key is missing or JSON null,
 * and builds the SKU list by passing each non-empty array element to
 * Api_TRADEMANAGER_ItemSkuResult.deserialize. serialize writes the fields back in the same order
 * and omits null strings and a null list.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品结果
 */
public class Api_TRADEMANAGER_ItemResult {

    public String title;// 商品标题
    public String subTitle;// 商品副标题
    public String oneWord;// 商品一句话卖点
    public String description;// 商品描述
    public String picUrls;// 商品图片
    public String detailUrl;// 商品详情页地址
    public String barCode;// 商品条形码
    public long id;// id
    public long rootCategoryId;// 类目
    public long categoryId;// 叶子类目
    public long price;// 商品价格
    public long originalPrice;// 商品原价
    public long costPrice;// 商品成本价
    public long gmtCreated;// 宝贝创建时间
    public long gmtModified;// 宝贝更改时间
    public int itemType;// 宝贝类型
    public int stockNum;// 库存
    public int orderNum;// 商品销售量
    public List<Api_TRADEMANAGER_ItemSkuResult> itemSkuResultList;

    public Api_TRADEMANAGER_ItemResult() {
    }

	/**
	 * Null or empty text returns null. Any other text must be a valid JSON object, or
	 * JSONException is thrown.
	 */
	public static Api_TRADEMANAGER_ItemResult deserialize(String object) throws JSONException {
		Api_TRADEMANAGER_ItemResult ret = null;

		if (object != null && !object.isEmpty()) {
			ret = deserialize(new JSONObject(object));
		}

		return ret;
	}

	public static Api_TRADEMANAGER_ItemResult deserialize(JSONObject object) throws JSONException {
		Api_TRADEMANAGER_ItemResult ret = null;

		// A null or key-less object yields null instead of an item with zeroed fields.
		if (object != null && object != JSONObject.NULL && object.length() > 0) {

			ret = new Api_TRADEMANAGER_ItemResult();

			ret.id = object.optLong("id");
			ret.rootCategoryId = object.optLong("rootCategoryId");
			ret.categoryId = object.optLong("categoryId");
			// optInt and optLong return 0 for a missing key, so after parsing a real 0 cannot be
			// told apart from an absent value.
			ret.itemType = object.optInt("itemType");
			// Each string is read only when its key is present and not JSON null. optString also
			// turns a non-string value, such as a number, into its text form.
			if (!object.isNull("title")) {
				ret.title = object.optString("title", null);
			}
			if (!object.isNull("subTitle")) {
				ret.subTitle = object.optString("subTitle", null);
			}
			if (!object.isNull("oneWord")) {
				ret.oneWord = object.optString("oneWord", null);
			}
			if (!object.isNull("description")) {
				ret.description = object.optString("description", null);
			}
			if (!object.isNull("picUrls")) {
				ret.picUrls = object.optString("picUrls", null);
			}
			if (!object.isNull("detailUrl")) {
				ret.detailUrl = object.optString("detailUrl", null);
			}
			ret.price = object.optLong("price");
			ret.originalPrice = object.optLong("originalPrice");
			ret.costPrice = object.optLong("costPrice");
			ret.stockNum = object.optInt("stockNum");
			if (!object.isNull("barCode")) {
				ret.barCode = object.optString("barCode", null);
			}
			ret.gmtCreated = object.optLong("gmtCreated");
			ret.gmtModified = object.optLong("gmtModified");
			ret.orderNum = object.optInt("orderNum");

			// A missing or non-array value leaves the list null, while [] gives an empty list.
			// Elements that are not objects, or are {}, are skipped, so the list can be shorter
			// than the array: [{"id":1},{}] gives a single entry with id 1.
			JSONArray object1_itemSkuResultList = object.optJSONArray("itemSkuResultList");
			if (object1_itemSkuResultList != null) {
				int length = object1_itemSkuResultList.length();
				ret.itemSkuResultList = new ArrayList<Api_TRADEMANAGER_ItemSkuResult>(length);
				for (int i1_itemSkuResultList = 0; i1_itemSkuResultList < length; i1_itemSkuResultList++) {
					JSONObject i0_itemSkuResultList = object1_itemSkuResultList
							.optJSONObject(i1_itemSkuResultList);
					if(i0_itemSkuResultList != null && i0_itemSkuResultList != JSONObject.NULL && i0_itemSkuResultList.length() > 0) {
						ret.itemSkuResultList.add(Api_TRADEMANAGER_ItemSkuResult
								.deserialize(i0_itemSkuResultList));
					}
				}
			}
		}

		return ret;
	}

    /**
     * Numbers are always written, even when 0, so the output contains every numeric key whatever
     * was parsed.
     */
    public JSONObject serialize() throws JSONException {
        final JSONObject jsonObject = new JSONObject();

        jsonObject.put("id", id);
        jsonObject.put("rootCategoryId", rootCategoryId);
        jsonObject.put("categoryId", categoryId);
        jsonObject.put("itemType", itemType);
        if (this.title != null) {
            jsonObject.put("title", title);
        }
        if (this.subTitle != null) {
            jsonObject.put("subTitle", subTitle);
        }
        if (this.oneWord != null) {
            jsonObject.put("oneWord", oneWord);
        }
        if (this.description != null) {
            jsonObject.put("description", description);
        }
        if (this.picUrls != null) {
            jsonObject.put("picUrls", picUrls);
        }
        if (this.detailUrl != null) {
            jsonObject.put("detailUrl", detailUrl);
        }
        jsonObject.put("price", price);
        jsonObject.put("originalPrice", originalPrice);
        jsonObject.put("costPrice", costPrice);
        jsonObject.put("stockNum", stockNum);
        if (this.barCode != null) {
            jsonObject.put("barCode", barCode);
        }
        jsonObject.put("gmtCreated", gmtCreated);
        jsonObject.put("gmtModified", gmtModified);
        jsonObject.put("orderNum", orderNum);
        // A null list is omitted entirely, while an empty list is written as [].
        if (this.itemSkuResultList != null) {
            // null elements are skipped
            JSONArray object1_itemSkuResultList = new JSONArray();
            for (Api_TRADEMANAGER_ItemSkuResult object0_itemSkuResultList : this.itemSkuResultList) {
                if (object0_itemSkuResultList != null) {
                    object1_itemSkuResultList.put(object0_itemSkuResultList.serialize());
                }
            }
            jsonObject.put("itemSkuResultList", object1_itemSkuResultList);
        }

        return jsonObject;
    }
}
