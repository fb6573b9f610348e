/*
 * Holds one customer type as a numeric code plus a name, and converts it to and from an org.json
 * object with the same two keys.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_PAYCORE_CustomerTypeInfo {

    public int customerType;

    public String customerTypeName;

    public static Api_PAYCORE_CustomerTypeInfo deserialize(String jsonData) throws JSONException{
        if(jsonData != null && !jsonData.isEmpty()) {
            return deserialize(new JSONObject(jsonData));
        }
        return null;
    }

    /**
     * An empty or null object gives null; any object with at least one key gives an instance, even
     * if neither expected key is present.
     */
    public static Api_PAYCORE_CustomerTypeInfo deserialize(JSONObject jsonObject) throws JSONException{
        if(jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <=0){
            return null;
        }

        Api_PAYCORE_CustomerTypeInfo model = new Api_PAYCORE_CustomerTypeInfo();
        model.customerType = jsonObject.optInt("customerType");
        // A missing or JSON-null name stays null, and serialize then omits it.
        if(!jsonObject.isNull("customerTypeName")){
            model.customerTypeName = jsonObject.optString("customerTypeName", null);
        }
        return model;

    }

    /**
     * customerType is always written, so 0 is written for an unset code.
     */
    public JSONObject serialize() throws JSONException{
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("customerType", this.customerType);
        if(this.customerTypeName != null) {
            jsonObject.put("customerTypeName", this.customerTypeName);
        }
        return jsonObject;

    }
}
