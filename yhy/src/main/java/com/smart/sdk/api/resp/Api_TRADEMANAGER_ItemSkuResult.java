/*
 * Describes one SKU of a product, with its title, bar code, price, stock and timestamps, and
 * converts it to and from org.json objects. Api_TRADEMANAGER_ItemResult uses it for each element
 * of itemSkuResultList.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品规格
 */
public class Api_TRADEMANAGER_ItemSkuResult {

    public String title;// 规格名称
    public String barCode;//条形码
    public long id;// id
    public long sellerId;// 卖家id
    public long itemId;// 项目Id
    public long categoryId;// 类目id
    public long price;// 售价
    public long gmtCreated;// 创建时间
    public long gmtModified;// 修改时间
    public int stockNum;// 库存

    public Api_TRADEMANAGER_ItemSkuResult() {
    }

	public static Api_TRADEMANAGER_ItemSkuResult deserialize(String object) throws JSONException {
		Api_TRADEMANAGER_ItemSkuResult ret = null;

		if (object != null && !object.isEmpty()) {
			ret = deserialize(new JSONObject(object));
		}

		return ret;
	}

	public static Api_TRADEMANAGER_ItemSkuResult deserialize(JSONObject object) throws JSONException {
		Api_TRADEMANAGER_ItemSkuResult ret = null;

		// A null or empty object returns null, but ItemResult never passes such elements because
		// it filters them out first. Missing numeric keys read as 0, while title and barCode stay
		// null when absent or JSON null.
		if (object != null && object != JSONObject.NULL && object.length() > 0) {

			ret = new Api_TRADEMANAGER_ItemSkuResult();

			ret.id = object.optLong("id");
			ret.sellerId = object.optLong("sellerId");
			ret.itemId = object.optLong("itemId");
			ret.categoryId = object.optLong("categoryId");
			if (!object.isNull("title")) {
				ret.title = object.optString("title", null);
			}
			ret.stockNum = object.optInt("stockNum");
			ret.price = object.optLong("price");
			if (!object.isNull("barCode")) {
				ret.barCode = object.optString("barCode", null);
			}
			ret.gmtCreated = object.optLong("gmtCreated");
			ret.gmtModified = object.optLong("gmtModified");
		}

		return ret;
	}

    /**
     * title and barCode are left out when null. Every numeric field is written even when it is 0,
     * so a parsed object without keys comes back with explicit zeros.
     */
    public JSONObject serialize() throws JSONException {
        final JSONObject jsonObject = new JSONObject();

        jsonObject.put("id", id);
        jsonObject.put("sellerId", sellerId);
        jsonObject.put("itemId", itemId);
        jsonObject.put("categoryId", categoryId);
        if (this.title != null) {
            jsonObject.put("title", title);
        }
        jsonObject.put("stockNum", stockNum);
        jsonObject.put("price", price);
        if (this.barCode != null) {
            jsonObject.put("barCode", barCode);
        }
        jsonObject.put("gmtCreated", gmtCreated);
        jsonObject.put("gmtModified", gmtModified);

        return jsonObject;
    }
}
