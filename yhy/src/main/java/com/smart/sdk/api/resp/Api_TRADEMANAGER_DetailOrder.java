/*
 * Converts one order line between an org.json object and public fields in both directions.
 * deserialize(String) parses text and passes the result to deserialize(JSONObject). That method
 * reads each key into its own field and passes nested objects and list elements to the static
 * deserialize of their own types. serialize mirrors this, calling each nested type's serialize. No
 * state is shared: every deserialize call builds a new model, and its fields can be changed freely
 * before serialize is called.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Order line read from and written back to JSON. Int, long and double fields are always written,
 * so a key missing on input comes back out as 0, except a missing coordinate, which stays missing.
 * Strings, lists and nested objects are written only when non-null.
 */
public class Api_TRADEMANAGER_DetailOrder {

    /**
     * bizOrder
     */
    public Api_TRADEMANAGER_BizOrder bizOrder;
    /**
     * 产品ID (必须)
     */
    public long itemId;
    /**
     * 产品标题
     */
    public String itemTitle;
    /**
     * 产品子标题
     */
    public String itemSubTitle;
    /**
     * 规格ID (必须)
     */
    public long skuId;
    /**
     * 规格名称(必须)
     */
    public String skuTitle;
    /**
     * 产品图片
     */
    public String itemPic;
    /**
     * 单价
     */
    public long itemPrice;
    /**
     * 父产品ID
     */
    public long parentId;
    /**
     * 活动内容
     */
    public String activityContent;
    /**
     * 活动时间
     */
    public String activityTime;
    /**
     * 套餐类别
     */
    public String packageType;
    /**
     * 入住人
     */
    public String personType;
    /**
     * 入住时间(必须)
     */
    public long startDate;
    /**
     * 是否有早餐
     */
    public String orderBreakfast;
    /**
     * 出游时间
     */
    public long serveTime;
    /**
     * 商品目的地
     */
    public List<String> itemDestination;
    /**
     * 商品原价
     */
    public long itemOriginalPrice;
    /**
     * (订单的)消费天数(按customerNum)
     */
    public long consumeDay;
    /**
     * 入住时间
     */
    public long consumeStartTime;
    /**
     * 退房时间
     */
    public long consumeEndTime;
    /**
     * 运动项目
     */
    public Api_TRADEMANAGER_Dict sportType;
    public long costFee;
    /**
     * 单件订单最终价（优惠后，以分为单位）
     */
    public long orderCostFee;
    /**
     * 分拣列表 (必须)
     */
    public List<Api_TRADEMANAGER_PlaceUnitVO> unitList;
    /**
     * 省份code (必须)
     */
    public String provinceCode;
    /**
     * 城市code (必须)
     */
    public String cityCode;
    /**
     * 区域code (必须)
     */
    public String areaCode;
    /**
     * 经度
     */
    public double longitude;
    /**
     * 纬度
     */
    public double latitude;
    /**
     * 地址 (必须)
     */
    public String addressName;
    /**
     * 电话
     */
    public String phone;
    /**
     * 操作人 (必须)
     */
    public Api_TRADEMANAGER_UserInfo operatorInfo;
    /**
     * 应用Id
     */
    public int appId;
    /**
     * 支付方式
     */
    public String payType;
    /**
     * 城市编号
     */
    public String city;

    /**
     * Null or empty text returns null without parsing; other text must be a JSON object, because
     * the JSONObject constructor throws JSONException for malformed input or for a top-level
     * array.
     */
    public static Api_TRADEMANAGER_DetailOrder deserialize(String json) throws JSONException {
        return json == null || json.isEmpty() ? null : deserialize(new JSONObject(json));
    }

    /**
     * Returns null for null, for JSON null and for an empty object, so "{}" yields null rather
     * than a model full of defaults, and callers must null-check the result; otherwise every key
     * is optional and an absent key leaves its field at the value the opt getter falls back to.
     */
    public static Api_TRADEMANAGER_DetailOrder deserialize(JSONObject json) throws JSONException {
        if (json != null && json != JSONObject.NULL && json.length() > 0) {
            Api_TRADEMANAGER_DetailOrder model = new Api_TRADEMANAGER_DetailOrder();

            // optJSONObject gives null for a missing key or for a value that is not an object, and
            // that null is passed straight to the nested deserialize.
            model.bizOrder = Api_TRADEMANAGER_BizOrder.deserialize(json.optJSONObject("bizOrder"));
            // optLong gives 0 for a missing key and also parses numeric text, so "itemId":"42"
            // becomes 42, while non-numeric text such as "abc" gives 0.
            model.itemId = json.optLong("itemId");
            // isNull is true both for an absent key and for JSON null, so either case leaves the
            // field null; every string field below uses the same guard. A non-string value is
            // turned into its text by optString, so "itemTitle":5 becomes "5".
            if (!json.isNull("itemTitle")) {
                model.itemTitle = json.optString("itemTitle", null);
            }
            if (!json.isNull("itemSubTitle")) {
                model.itemSubTitle = json.optString("itemSubTitle", null);
            }
            model.skuId = json.optLong("skuId");
            if (!json.isNull("skuTitle")) {
                model.skuTitle = json.optString("skuTitle", null);
            }
            if (!json.isNull("itemPic")) {
                model.itemPic = json.optString("itemPic", null);
            }
            model.itemPrice = json.optLong("itemPrice");
            model.parentId = json.optLong("parentId");
            if (!json.isNull("activityContent")) {
                model.activityContent = json.optString("activityContent", null);
            }
            if (!json.isNull("activityTime")) {
                model.activityTime = json.optString("activityTime", null);
            }
            if (!json.isNull("packageType")) {
                model.packageType = json.optString("packageType", null);
            }
            if (!json.isNull("personType")) {
                model.personType = json.optString("personType", null);
            }
            model.startDate = json.optLong("startDate");
            if (!json.isNull("orderBreakfast")) {
                model.orderBreakfast = json.optString("orderBreakfast", null);
            }
            model.serveTime = json.optLong("serveTime");
            // The list stays null when the key is absent or not an array, and serialize then
            // leaves the key out; an empty array gives an empty list, which is written back as [].
            JSONArray jsonArray = json.optJSONArray("itemDestination");
            if (jsonArray != null) {
                int length = jsonArray.length();
                model.itemDestination = new ArrayList<String>(length);
                for (int i = 0; i < length; ++i) {
                    // Every slot is kept so positions match the JSON array: ["a", null, "b"]
                    // becomes a three-element list with null in the middle.
                    if (!jsonArray.isNull(i)) {
                        model.itemDestination.add(jsonArray.optString(i, null));
                    } else {
                        // At this point the list holds exactly i elements, so add(i, null)
                        // appends, just as add(null) would.
                        model.itemDestination.add(i, null);
                    }
                }
            }
            model.itemOriginalPrice = json.optLong("itemOriginalPrice");
            model.consumeDay = json.optLong("consumeDay");
            model.consumeStartTime = json.optLong("consumeStartTime");
            model.consumeEndTime = json.optLong("consumeEndTime");
            // Dict.deserialize returns null both for the null that optJSONObject gives and for an
            // empty object, so "sportType":{} also leaves the field null.
            model.sportType = Api_TRADEMANAGER_Dict.deserialize(json.optJSONObject("sportType"));
            model.costFee = json.optLong("costFee");
            model.orderCostFee = json.optLong("orderCostFee");
            // Unlike itemDestination, elements that are not objects, are JSON null or are empty
            // objects are dropped instead of kept as null. For example, [{"a":1}, {}, 7] gives a
            // one-element list, so later indexes shift relative to the JSON.
            JSONArray jsonArray2 = json.optJSONArray("unitList");
            if (jsonArray2 != null) {
                int length = jsonArray2.length();
                model.unitList = new ArrayList<Api_TRADEMANAGER_PlaceUnitVO>(length);
                for (int i = 0; i < length; ++i) {
                    JSONObject jsonObject = jsonArray2.optJSONObject(i);
                    if (jsonObject != null && jsonObject != JSONObject.NULL && jsonObject.length() > 0) {
                        model.unitList.add(Api_TRADEMANAGER_PlaceUnitVO.deserialize(jsonObject));
                    }
                }
            }
            if (!json.isNull("provinceCode")) {
                model.provinceCode = json.optString("provinceCode", null);
            }
            if (!json.isNull("cityCode")) {
                model.cityCode = json.optString("cityCode", null);
            }
            if (!json.isNull("areaCode")) {
                model.areaCode = json.optString("areaCode", null);
            }
            // optDouble returns NaN, not 0, when the key is missing or the value is not numeric. A
            // NaN field therefore means no coordinate was read; test it with Double.isNaN, because
            // NaN == NaN is false.
            model.longitude = json.optDouble("longitude");
            model.latitude = json.optDouble("latitude");
            if (!json.isNull("addressName")) {
                model.addressName = json.optString("addressName", null);
            }
            if (!json.isNull("phone")) {
                model.phone = json.optString("phone", null);
            }
            model.operatorInfo = Api_TRADEMANAGER_UserInfo.deserialize(json.optJSONObject("operatorInfo"));
            model.appId = json.optInt("appId");
            if (!json.isNull("payType")) {
                model.payType = json.optString("payType", null);
            }
            if (!json.isNull("city")) {
                model.city = json.optString("city", null);
            }

            return model;

        } else {
            return null;
        }
    }

    /**
     * Builds a new JSONObject on each call. Null strings, lists and nested objects are skipped
     * rather than written as JSON null, so a model read from partial JSON writes back only the
     * keys it holds plus the numeric fields.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        if (this.bizOrder != null) {
            json.put("bizOrder", bizOrder.serialize());
        }
        json.put("itemId", itemId);
        if (this.itemTitle != null) {
            json.put("itemTitle", itemTitle);
        }
        if (this.itemSubTitle != null) {
            json.put("itemSubTitle", itemSubTitle);
        }
        json.put("skuId", skuId);
        if (this.skuTitle != null) {
            json.put("skuTitle", skuTitle);
        }
        if (this.itemPic != null) {
            json.put("itemPic", itemPic);
        }
        json.put("itemPrice", itemPrice);
        json.put("parentId", parentId);
        if (this.activityContent != null) {
            json.put("activityContent", activityContent);
        }
        if (this.activityTime != null) {
            json.put("activityTime", activityTime);
        }
        if (this.packageType != null) {
            json.put("packageType", packageType);
        }
        if (this.personType != null) {
            json.put("personType", personType);
        }
        json.put("startDate", startDate);
        if (this.orderBreakfast != null) {
            json.put("orderBreakfast", orderBreakfast);
        }
        json.put("serveTime", serveTime);
        // Entries are put as they are, null ones included, so a destination list read with gaps
        // keeps its length and positions when written back.
        if (this.itemDestination != null) {
            JSONArray jsonArray = new JSONArray();
            for (String value : itemDestination) {
                jsonArray.put(value);
            }
            json.put("itemDestination", jsonArray);
        }
        json.put("itemOriginalPrice", itemOriginalPrice);
        json.put("consumeDay", consumeDay);
        json.put("consumeStartTime", consumeStartTime);
        json.put("consumeEndTime", consumeEndTime);
        if (this.sportType != null) {
            json.put("sportType", sportType.serialize());
        }
        json.put("costFee", costFee);
        json.put("orderCostFee", orderCostFee);
        // Null elements are skipped, so the written array can be shorter than unitList.
        if (this.unitList != null) {
            JSONArray jsonArray = new JSONArray();
            for (Api_TRADEMANAGER_PlaceUnitVO value : unitList) {
                if (value != null) {
                    jsonArray.put(value.serialize());
                }
            }
            json.put("unitList", jsonArray);
        }
        if (this.provinceCode != null) {
            json.put("provinceCode", provinceCode);
        }
        if (this.cityCode != null) {
            json.put("cityCode", cityCode);
        }
        if (this.areaCode != null) {
            json.put("areaCode", areaCode);
        }
        // JSONObject.put throws JSONException for NaN and infinite doubles, so the NaN deserialize
        // stores for a missing coordinate is left out.
        if (!Double.isNaN(longitude)) {
            json.put("longitude", longitude);
        }
        if (!Double.isNaN(latitude)) {
            json.put("latitude", latitude);
        }
        if (this.addressName != null) {
            json.put("addressName", addressName);
        }
        if (this.phone != null) {
            json.put("phone", phone);
        }
        if (this.operatorInfo != null) {
            json.put("operatorInfo", operatorInfo.serialize());
        }
        json.put("appId", appId);
        if (this.payType != null) {
            json.put("payType", payType);
        }
        if (this.city != null) {
            json.put("city", city);
        }

        return json;
    }
}
