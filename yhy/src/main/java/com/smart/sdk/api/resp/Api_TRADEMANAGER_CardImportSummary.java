/*
 * Holds one card import submission as public fields and maps each one onto a JSON key of the same
 * name. serialize and deserialize mirror each other key for key. Numeric fields always travel and
 * default to 0 when missing. String fields are omitted when null and read back as null when absent
 * or JSON null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_CardImportSummary {
    /**
     * long   id   
     */
    public long id;
    /**
     * String   businessCode   
     */
    public String businessCode;
    /**
     * String   businessName   
     */
    public String businessName;
    /**
     * long   businessId   
     */
    public long businessId;
    /**
     * String   cityId   
     */
    public String cityId;

    /**
     * long   submitUserId   
     */
    public long submitUserId;
    /**
     * String   submitUserName   
     */
    public String submitUserName;
    /**
     * String   submitUserPhone   
     */
    public String submitUserPhone;
    /**
     * byte   type   
     */
    public byte type;
    //总记录数
    /**
     * int   count   
     */
    public int count;
    /**
     * String   fileName   
     */
    public String fileName;
    //导入说明
    /**
     * String   remark   
     */
    public String remark;
    /**
     * byte   checkStatus   
     */
    public byte checkStatus;
    //审核意见
    /**
     * String   checkRemark   
     */
    public String checkRemark;
    //审核人id
    /**
     * long   checkUserId   
     */
    public long checkUserId;
    //审核人姓名
    /**
     * String   checkUserName   
     */
    public String checkUserName;
    //审核人手机号
    /**
     * String   checkUserPhone   
     */
    public String checkUserPhone;
    //申请时间
    /**
     * long   submitTime   
     */
    public long submitTime;

    public JSONObject serialize() throws JSONException {
        JSONObject jo = new JSONObject();
        // Numeric fields are written on every call, even when 0, so a reader cannot tell an unset
        // id from a real 0.
        jo.put("id", (long) this.id);
        // Each string key is added only when its field is non-null; the matching isNull checks in
        // deserialize then leave that field null.
        if (this.businessCode != null) {
            jo.put("businessCode", this.businessCode);
        }
        if (this.businessName != null) {
            jo.put("businessName", this.businessName);
        }
        jo.put("businessId", (long) this.businessId);
        if (this.cityId != null) {
            jo.put("cityId", this.cityId);
        }
        jo.put("submitUserId", (long) this.submitUserId);
        if (this.submitUserName != null) {
            jo.put("submitUserName", this.submitUserName);
        }
        if (this.submitUserPhone != null) {
            jo.put("submitUserPhone", this.submitUserPhone);
        }
        // Both byte fields, type here and checkStatus below, widen to int on write and go out as
        // plain JSON numbers.
        jo.put("type", (byte) this.type);
        jo.put("count", (int) this.count);
        if (this.fileName != null) {
            jo.put("fileName", this.fileName);
        }
        if (this.remark != null) {
            jo.put("remark", this.remark);
        }
        jo.put("checkStatus", (byte) this.checkStatus);
        if (this.checkRemark != null) {
            jo.put("checkRemark", this.checkRemark);
        }
        jo.put("checkUserId", (long) this.checkUserId);
        if (this.checkUserName != null) {
            jo.put("checkUserName", this.checkUserName);
        }
        if (this.checkUserPhone != null) {
            jo.put("checkUserPhone", this.checkUserPhone);
        }
        // submitTime is copied as a raw long with no conversion in either direction.
        jo.put("submitTime", (long) this.submitTime);
        return jo;
    }

    public static Api_TRADEMANAGER_CardImportSummary deserialize(String dataValue) throws JSONException {
        if (dataValue != null && !dataValue.isEmpty()) {
            return deserialize(new JSONObject(dataValue));
        }
        return null;
    }

    public static Api_TRADEMANAGER_CardImportSummary deserialize(JSONObject jo) throws JSONException {
        // Null, JSON null or {} returns null. Any payload with at least one key, even an unknown
        // one, yields an instance with defaults for everything absent.
        if (jo == null || jo == JSONObject.NULL || jo.length() <= 0) {
            return null;
        }

        Api_TRADEMANAGER_CardImportSummary result = new Api_TRADEMANAGER_CardImportSummary();

        result.id = jo.optLong("id");
        // isNull is true both for a missing key and for an explicit null, so either case leaves
        // the field null rather than holding the text "null".
        if (!jo.isNull("businessCode")) {
            result.businessCode = jo.optString("businessCode", null);
        }
        if (!jo.isNull("businessName")) {
            result.businessName = jo.optString("businessName", null);
        }
        result.businessId = jo.optLong("businessId");
        if (!jo.isNull("cityId")) {
            result.cityId = jo.optString("cityId", null);
        }
        result.submitUserId = jo.optLong("submitUserId");
        if (!jo.isNull("submitUserName")) {
            result.submitUserName = jo.optString("submitUserName", null);
        }
        if (!jo.isNull("submitUserPhone")) {
            result.submitUserPhone = jo.optString("submitUserPhone", null);
        }
        // optInt returns 0 when type is absent or not numeric; the cast then keeps only the low
        // byte, turning 256 into 0.
        result.type = (byte) jo.optInt("type");
        result.count = jo.optInt("count");
        if (!jo.isNull("fileName")) {
            result.fileName = jo.optString("fileName", null);
        }
        if (!jo.isNull("remark")) {
            result.remark = jo.optString("remark", null);
        }
        // checkStatus is truncated the same way, so values outside -128..127 do not survive a
        // round trip.
        result.checkStatus = (byte) jo.optInt("checkStatus");
        if (!jo.isNull("checkRemark")) {
            result.checkRemark = jo.optString("checkRemark", null);
        }
        result.checkUserId = jo.optLong("checkUserId");
        if (!jo.isNull("checkUserName")) {
            result.checkUserName = jo.optString("checkUserName", null);
        }
        if (!jo.isNull("checkUserPhone")) {
            result.checkUserPhone = jo.optString("checkUserPhone", null);
        }
        // Like the other longs, a missing submitTime reads as 0.
        result.submitTime = jo.optLong("submitTime");
        return result;
    }
}
