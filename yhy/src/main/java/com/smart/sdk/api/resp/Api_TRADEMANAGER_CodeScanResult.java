/*
 * Holds the outcome of a code scan: a success flag, the code type, a value string, an order
 * detail, a voucher list and a list of consumption items. deserialize(String) parses the text and
 * delegates to deserialize(JSONObject). That method reads the scalars directly and hands each
 * nested object and each array element to that type's own deserialize. serialize mirrors this by
 * calling each child's serialize and skipping null parts.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 扫一扫实体
 */
public class Api_TRADEMANAGER_CodeScanResult {
    // 查询是否成功
    public boolean success;
    // 码的类型
    public int codeType;

    /**
     * Read only when the key is present and not JSON null; otherwise it stays null and is left out
     * when serializing.
     */
    public String value;
    // 订单明细
    public Api_TRADEMANAGER_OrderDetailResult orderDetailResult;
    public Api_TRADEMANAGER_VoucherEntityListResult voucherEntityListResult;
    // 消费列表
    public List<Api_TRADEMANAGER_ItemResult> itemResultList;

    /**
     * 从JSON字符串反序列化(fromJson)
     *
     * @param input JSON字符串
     * @return 实体类对象
     * @throws JSONException
     */
    public static Api_TRADEMANAGER_CodeScanResult deserialize(String input) throws JSONException {
        if (input == null || input.isEmpty())
            return null;

        return deserialize(new JSONObject(input));
    }


    /**
     * 从JSONObject反序列化(fromJson)
     *
     * @param jsonObject JSONObject
     * @return 实体类对象
     * @throws JSONException
     */
    public static Api_TRADEMANAGER_CodeScanResult deserialize(JSONObject jsonObject) throws JSONException {
        // Null, JSON null or a key-less object gives null; a missing success reads as false and a
        // missing codeType as 0.
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0)
            return null;

        Api_TRADEMANAGER_CodeScanResult instance = new Api_TRADEMANAGER_CodeScanResult();

        // success
        instance.success = jsonObject.optBoolean("success");

        // codeType
        instance.codeType = jsonObject.optInt("codeType");

        // value
        if (!jsonObject.isNull("value"))
            instance.value = jsonObject.optString("value", null);

        // orderDetailResult
        instance.orderDetailResult = Api_TRADEMANAGER_OrderDetailResult.deserialize(jsonObject.optJSONObject("orderDetailResult"));

        // voucherEntityListResult
        instance.voucherEntityListResult = Api_TRADEMANAGER_VoucherEntityListResult.deserialize(jsonObject.optJSONObject("voucherEntityListResult"));

        // itemResultList
        JSONArray itemResultList = jsonObject.optJSONArray("itemResultList");
        // A missing key or a non-array value leaves itemResultList null, whereas an empty array
        // gives an empty list.
        if (itemResultList != null) {
            int len = itemResultList.length();
            // Sized to the JSON array length, though skipped entries can leave the list shorter.
            instance.itemResultList = new ArrayList<>(len);
            for (int i = 0; i < len; i++) {
                JSONObject itemResultListItem = itemResultList.optJSONObject(i);
                // Elements that are not objects, or are objects with no keys, are dropped, so
                // [{...},{},5] keeps only the first entry.
                if (itemResultListItem == null || itemResultListItem == JSONObject.NULL || itemResultListItem.length() <= 0)
                    continue;

                instance.itemResultList.add(Api_TRADEMANAGER_ItemResult.deserialize(itemResultListItem));
            }
        }

        return instance;
    }

    /**
     * 序列化成JSONObject
     *
     * @return JSONObject
     * @throws JSONException
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();

        // success
        jsonObject.put("success", this.success);

        // codeType
        jsonObject.put("codeType", this.codeType);

        // value
        if (this.value != null)
            jsonObject.put("value", this.value);

        // orderDetailResult
        if (this.orderDetailResult != null)
            jsonObject.put("orderDetailResult", this.orderDetailResult.serialize());

        // voucherEntityListResult
        if (this.voucherEntityListResult != null)
            jsonObject.put("voucherEntityListResult", this.voucherEntityListResult.serialize());

        // itemResultList
        if (this.itemResultList != null) {
            // Null entries are skipped, so a list [a, null, b] becomes a two-element array; an
            // empty list still writes an empty array rather than omitting the key.
            JSONArray itemResultList = new JSONArray();
            for (Api_TRADEMANAGER_ItemResult i : this.itemResultList) {
                if (i == null)
                    continue;
                itemResultList.put(i.serialize());
            }
            jsonObject.put("itemResultList", itemResultList);
        }

        return jsonObject;
    }

}
