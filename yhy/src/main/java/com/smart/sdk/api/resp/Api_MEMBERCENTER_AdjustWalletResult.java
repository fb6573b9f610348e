/*
 * Reports, for each of four wallet adjustments, a success flag and the value after adjusting;
 * deserialize(String) parses text and delegates to deserialize(JSONObject), which reads the eight
 * keys, and serialize writes all eight back whatever their values.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_MEMBERCENTER_AdjustWalletResult {
    //调整积分操作是否成功
    public boolean integralSuccess;

    //调整积分后值
    public long afterIntegral;

    //调整成长值操作是否成功
    public boolean growUpValueSuccess;

    //调整成长值后值
    public long afterGrowUpValue;

    //调整等级线操作是否成功
    public boolean rightsLineSuccess;

    //调整等级线后值
    public long afterRightsLine;

    //调整财富值操作是否成功
    public boolean corpusSuccess;

    //调整财富值后值
    public long afterCorpus;

    public static Api_MEMBERCENTER_AdjustWalletResult deserialize(String jsonStr) throws JSONException {
        if ((jsonStr == null) || (jsonStr.isEmpty())) {
            return null;
        }

        return deserialize(new JSONObject(jsonStr));
    }

    public static Api_MEMBERCENTER_AdjustWalletResult deserialize(JSONObject json) throws JSONException {
        if ((json == null) || (json == JSONObject.NULL)) {
            return null;
        }

        // {} returns null; any non-empty object yields an instance, with missing flags false and
        // missing values 0.
        if (json.length() <= 0) {
            return null;
        }

        Api_MEMBERCENTER_AdjustWalletResult obj = new Api_MEMBERCENTER_AdjustWalletResult();

        // A missing flag reads as false, so an omitted key cannot be told apart from a reported
        // failure.
        obj.integralSuccess = json.optBoolean("integralSuccess");

        // A missing after-value reads as 0, which looks the same as an adjusted result of 0.
        obj.afterIntegral = json.optLong("afterIntegral");

        obj.growUpValueSuccess = json.optBoolean("growUpValueSuccess");

        obj.afterGrowUpValue = json.optLong("afterGrowUpValue");

        obj.rightsLineSuccess = json.optBoolean("rightsLineSuccess");

        obj.afterRightsLine = json.optLong("afterRightsLine");

        obj.corpusSuccess = json.optBoolean("corpusSuccess");

        obj.afterCorpus = json.optLong("afterCorpus");

        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        // Every pair is written even when it is false and 0, so the output always has eight keys
        // and never deserializes to null.
        json.put("integralSuccess", this.integralSuccess);

        json.put("afterIntegral", this.afterIntegral);

        json.put("growUpValueSuccess", this.growUpValueSuccess);

        json.put("afterGrowUpValue", this.afterGrowUpValue);

        json.put("rightsLineSuccess", this.rightsLineSuccess);

        json.put("afterRightsLine", this.afterRightsLine);

        json.put("corpusSuccess", this.corpusSuccess);

        json.put("afterCorpus", this.afterCorpus);

        return json;
    }
}
