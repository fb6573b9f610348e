/*
 * Bundles an explanation with four optional AdjustInfo adjustments; deserialize(String) parses
 * text and delegates to deserialize(JSONObject), which reads the explanation and hands each nested
 * object to AdjustInfo.deserialize, while serialize asks each non-null adjustment to serialize
 * itself.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_MEMBERCENTER_AdjustWalletParam {
    //调整说明
    public String explanation;

    //积分调整
    public Api_MEMBERCENTER_AdjustInfo integralAdjust;

    //成长值调整
    public Api_MEMBERCENTER_AdjustInfo growUpValueAdjust;

    //等级线调整
    public Api_MEMBERCENTER_AdjustInfo rightsLineAdjust;

    //财富值调整
    public Api_MEMBERCENTER_AdjustInfo corpusAdjust;

    public static Api_MEMBERCENTER_AdjustWalletParam deserialize(String jsonStr) throws JSONException {
        if ((jsonStr == null) || (jsonStr.isEmpty())) {
            return null;
        }

        return deserialize(new JSONObject(jsonStr));
    }

    public static Api_MEMBERCENTER_AdjustWalletParam deserialize(JSONObject json) throws JSONException {
        if ((json == null) || (json == JSONObject.NULL)) {
            return null;
        }

        // An object with no keys returns null, so at least one key is needed to get an instance.
        if (json.length() <= 0) {
            return null;
        }

        Api_MEMBERCENTER_AdjustWalletParam obj = new Api_MEMBERCENTER_AdjustWalletParam();

        // An absent or JSON null explanation stays null.
        if (!json.isNull("explanation")) {
            obj.explanation = json.optString("explanation", null);
        }

        // optJSONObject returns null when the key is missing or not an object, and
        // AdjustInfo.deserialize turns null or {} into null, so such an adjustment stays unset.
        obj.integralAdjust = Api_MEMBERCENTER_AdjustInfo.deserialize(json.optJSONObject("integralAdjust"));

        obj.growUpValueAdjust = Api_MEMBERCENTER_AdjustInfo.deserialize(json.optJSONObject("growUpValueAdjust"));

        obj.rightsLineAdjust = Api_MEMBERCENTER_AdjustInfo.deserialize(json.optJSONObject("rightsLineAdjust"));

        obj.corpusAdjust = Api_MEMBERCENTER_AdjustInfo.deserialize(json.optJSONObject("corpusAdjust"));

        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        if (this.explanation != null) {
            json.put("explanation", this.explanation);
        }

        // Null adjustments are omitted, and a set one always becomes a four-key object, so
        // deserializing this output restores the same set of adjustments.
        if (this.integralAdjust != null) {
            json.put("integralAdjust", this.integralAdjust.serialize());
        }

        if (this.growUpValueAdjust != null) {
            json.put("growUpValueAdjust", this.growUpValueAdjust.serialize());
        }

        if (this.rightsLineAdjust != null) {
            json.put("rightsLineAdjust", this.rightsLineAdjust.serialize());
        }

        if (this.corpusAdjust != null) {
            json.put("corpusAdjust", this.corpusAdjust.serialize());
        }

        return json;
    }
}
