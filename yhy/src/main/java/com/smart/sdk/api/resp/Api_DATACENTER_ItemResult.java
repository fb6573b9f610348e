/*
 * Groups three lists of report items (revenue results, summary ratio results and charge results)
 * and converts them to and from JSON arrays under keys of the same names. deserialize(String)
 * parses the text and calls deserialize(JSONObject), which fills the three lists one after
 * another, each element going through its own class's deserialize. serialize walks the lists in
 * the same order through each element's serialize. The lists are independent: an absent or
 * non-array value leaves only that list null. Since every field is a reference, an instance with
 * all lists null serializes to "{}", which deserialize turns back into null.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 报表条目对象数据
 */
public class Api_DATACENTER_ItemResult {

    /** 官场收益 */
    public List<Api_DATACENTER_RevenueResult> revenueResultList;
    
    /** 昨日数据&环比信息集合 */
    public List<Api_DATACENTER_DigestRatioResult> digestRatioResultList;
    
    /** 场所收益情况(充值情况对象) */
    public List<Api_DATACENTER_ChargeResult> chargeResultList;
    
    /**
     * 反序列化一个<code>Api_DATACENTER_ItemResult</code>对象。
     * @param jsstr 包含一个<code>Api_DATACENTER_ItemResult</code>对象信息的json字符串。
     * @return 返回反序列化后的<code>Api_DATACENTER_ItemResult</code>对象
     * @throws JSONException 当使用<code>org.json</code>进行json序列化或反序列化发生异常时抛出
     */
    public static Api_DATACENTER_ItemResult deserialize(String jsstr) throws JSONException {
        // Null or empty text gives null without parsing; malformed text throws JSONException.
        return (jsstr != null && !jsstr.isEmpty()) ? deserialize(new JSONObject(jsstr)) : null;
    }

    /**
     * 反序列化一个<code>Api_DATACENTER_ItemResult</code>对象。
     * @param jsobj 一个包含<code>Api_DATACENTER_ItemResult</code>对象信息的json数据包。
     * @return 返回反序列化后的<code>Api_DATACENTER_ItemResult</code>对象
     * @throws JSONException 当使用<code>org.json</code>进行json序列化或反序列化发生异常时抛出
     */
    public static Api_DATACENTER_ItemResult deserialize(JSONObject jsobj) throws JSONException {
        // An empty object yields null rather than an item with three null lists.
        if (jsobj == null || jsobj == JSONObject.NULL || jsobj.length() <= 0) {
            return null;
        }

        Api_DATACENTER_ItemResult rtn = new Api_DATACENTER_ItemResult();

        {
            // optJSONArray gives null when the key is absent or holds a non-array, leaving
            // revenueResultList null; [] instead gives an empty list.
            JSONArray revenueResultList_json = jsobj.optJSONArray("revenueResultList");
            if (revenueResultList_json != null) {
                int revenueResultList_llen = revenueResultList_json.length();
                rtn.revenueResultList = new ArrayList<Api_DATACENTER_RevenueResult>(revenueResultList_llen);
                for (int revenueResultList_lindex = 0; revenueResultList_lindex < revenueResultList_llen; ++revenueResultList_lindex) {
                    JSONObject revenueResultList_lval_json = revenueResultList_json.optJSONObject(revenueResultList_lindex);
                    // Elements that are not objects, JSON null or empty objects are skipped, so
                    // the list can be shorter than the array and indexes do not line up; e.g.
                    // [{...}, {}, {...}] gives two results.
                    if (revenueResultList_lval_json == null || revenueResultList_lval_json == JSONObject.NULL || revenueResultList_lval_json.length() <= 0) {
                        continue;
                    }

                    Api_DATACENTER_RevenueResult revenueResultList_lval = Api_DATACENTER_RevenueResult.deserialize(revenueResultList_lval_json);
                    rtn.revenueResultList.add(revenueResultList_lval);
                }
            }
        }

        {
            // Same handling as the revenue list: an absent or non-array value leaves this list
            // null.
            JSONArray digestRatioResultList_json = jsobj.optJSONArray("digestRatioResultList");
            if (digestRatioResultList_json != null) {
                int digestRatioResultList_llen = digestRatioResultList_json.length();
                rtn.digestRatioResultList = new ArrayList<Api_DATACENTER_DigestRatioResult>(digestRatioResultList_llen);
                for (int digestRatioResultList_lindex = 0; digestRatioResultList_lindex < digestRatioResultList_llen; ++digestRatioResultList_lindex) {
                    JSONObject digestRatioResultList_lval_json = digestRatioResultList_json.optJSONObject(digestRatioResultList_lindex);
                    // Same skip rule: empty or non-object entries are dropped, not stored as null.
                    if (digestRatioResultList_lval_json == null || digestRatioResultList_lval_json == JSONObject.NULL || digestRatioResultList_lval_json.length() <= 0) {
                        continue;
                    }

                    Api_DATACENTER_DigestRatioResult digestRatioResultList_lval = Api_DATACENTER_DigestRatioResult.deserialize(digestRatioResultList_lval_json);
                    rtn.digestRatioResultList.add(digestRatioResultList_lval);
                }
            }
        }

        {
            // Charge results follow the same pattern, with each element parsed by the charge
            // result class.
            JSONArray chargeResultList_json = jsobj.optJSONArray("chargeResultList");
            if (chargeResultList_json != null) {
                int chargeResultList_llen = chargeResultList_json.length();
                rtn.chargeResultList = new ArrayList<Api_DATACENTER_ChargeResult>(chargeResultList_llen);
                for (int chargeResultList_lindex = 0; chargeResultList_lindex < chargeResultList_llen; ++chargeResultList_lindex) {
                    JSONObject chargeResultList_lval_json = chargeResultList_json.optJSONObject(chargeResultList_lindex);
                    if (chargeResultList_lval_json == null || chargeResultList_lval_json == JSONObject.NULL || chargeResultList_lval_json.length() <= 0) {
                        continue;
                    }

                    Api_DATACENTER_ChargeResult chargeResultList_lval = Api_DATACENTER_ChargeResult.deserialize(chargeResultList_lval_json);
                    rtn.chargeResultList.add(chargeResultList_lval);
                }
            }
        }

        return rtn;
    }

    /**
     * 序列化一个<code>Api_DATACENTER_ItemResult</code>对象到JSONObject中
     */
    public JSONObject serialize() throws JSONException {
        JSONObject rtn = new JSONObject();

        // A null list omits the key, while an empty list writes []; deserialize reads these back
        // as null and as an empty list respectively.
        if (revenueResultList != null) {
            JSONArray revenueResultList_json = new JSONArray();
            for (Api_DATACENTER_RevenueResult revenueResultList_lval : revenueResultList) {
                // Null elements are skipped, so the written array holds only the non-null items.
                if (revenueResultList_lval == null) {
                    continue;
                }
                revenueResultList_json.put(revenueResultList_lval.serialize());
            }
            rtn.put("revenueResultList", revenueResultList_json);
        }

        if (digestRatioResultList != null) {
            JSONArray digestRatioResultList_json = new JSONArray();
            for (Api_DATACENTER_DigestRatioResult digestRatioResultList_lval : digestRatioResultList) {
                if (digestRatioResultList_lval == null) {
                    continue;
                }
                digestRatioResultList_json.put(digestRatioResultList_lval.serialize());
            }
            rtn.put("digestRatioResultList", digestRatioResultList_json);
        }

        // Each list is written only when set, so the output can lack any of the three keys.
        if (chargeResultList != null) {
            JSONArray chargeResultList_json = new JSONArray();
            for (Api_DATACENTER_ChargeResult chargeResultList_lval : chargeResultList) {
                if (chargeResultList_lval == null) {
                    continue;
                }
                chargeResultList_json.put(chargeResultList_lval.serialize());
            }
            rtn.put("chargeResultList", chargeResultList_json);
        }

        return rtn;
    }
}
