/*
 * Carries a file name, remark, type code and file path and maps them to and from a JSONObject.
 * Null strings are left out on write, and missing or JSON-null keys stay null on read.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_CardImportParam {
    /**
     * String   fileName   
     */
    public String fileName;
    /**
     * String   remark   
     */
    public String remark;
    /**
     * byte   type   
     */
    public byte type;
    /**
     * String   filePath   
     */
    public String filePath;

    public JSONObject serialize() throws JSONException {
        JSONObject jo = new JSONObject();
        if (this.fileName != null) {
            jo.put("fileName", this.fileName);
        }
        if (this.remark != null) {
            jo.put("remark", this.remark);
        }
        // type is always written as a number widened from the byte, so an unset field goes out as
        // 0.
        jo.put("type", (byte) this.type);
        if (this.filePath != null) {
            jo.put("filePath", this.filePath);
        }
        return jo;
    }

    public static Api_TRADEMANAGER_CardImportParam deserialize(String dataValue) throws JSONException {
        if (dataValue != null && !dataValue.isEmpty()) {
            return deserialize(new JSONObject(dataValue));
        }
        return null;
    }

    public static Api_TRADEMANAGER_CardImportParam deserialize(JSONObject jo) throws JSONException {
        // Null, JSON null or an empty object returns null instead of an empty parameter.
        if (jo == null || jo == JSONObject.NULL || jo.length() <= 0) {
            return null;
        }

        Api_TRADEMANAGER_CardImportParam result = new Api_TRADEMANAGER_CardImportParam();

        if (!jo.isNull("fileName")) {
            result.fileName = jo.optString("fileName", null);
        }
        if (!jo.isNull("remark")) {
            result.remark = jo.optString("remark", null);
        }
        // optInt reads 0 when the key is absent, and the byte cast keeps only the low 8 bits, so
        // 300 becomes 44 and 200 becomes -56.
        result.type = (byte) jo.optInt("type");
        if (!jo.isNull("filePath")) {
            result.filePath = jo.optString("filePath", null);
        }
        return result;
    }
}
