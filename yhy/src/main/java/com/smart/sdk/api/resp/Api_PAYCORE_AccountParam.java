/*
 * Holds the general account query (account id, type, bill-period flag and paging) and converts it
 * to and from org.json with a flat one-to-one key mapping.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
* 支付账户通用查询参数
*/
public class Api_PAYCORE_AccountParam {
    //账户id
    public long accountId;
    //账户类型
    public int accountType;
    //是否查询账期的
    public boolean isbill;
    //第几页
    public int pageNo;
    //每页display条
    public int pageSize;

    public static Api_PAYCORE_AccountParam deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(json));
    }

    public static Api_PAYCORE_AccountParam deserialize(JSONObject json) throws JSONException {
        // Null, JSON-null or {} returns null; any other object yields a param whose absent keys
        // read as 0 or false.
        if (json == null || json == JSONObject.NULL || json.length()<=0) {
            return null;
        }
        Api_PAYCORE_AccountParam obj = new Api_PAYCORE_AccountParam();
        obj.accountId=json.optLong("accountId");
        obj.accountType=json.optInt("accountType");
        obj.isbill=json.optBoolean("isbill");
        obj.pageNo=json.optInt("pageNo");
        obj.pageSize=json.optInt("pageSize");
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        // Every field is written, so a param read from JSON lacking pageSize serializes it as 0.
        json.put("accountId", accountId);
        json.put("accountType", accountType);
        json.put("isbill", isbill);
        json.put("pageNo", pageNo);
        json.put("pageSize", pageSize);
        return json;
    }
}
