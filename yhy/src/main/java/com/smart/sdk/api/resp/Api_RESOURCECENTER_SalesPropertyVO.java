/*
 * Converts one sales property entry between JSON and its five public fields: the string overload
 * parses the text and delegates to the JSONObject overload, and serialize builds the reverse
 * object.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_SalesPropertyVO {
  public long id;
  public String text;
  public String type;
  public boolean isMultiSelect;
  public int order;

  public static Api_RESOURCECENTER_SalesPropertyVO deserialize(String jsonStr) throws JSONException {
    if (jsonStr != null && !jsonStr.isEmpty()) {
      return deserialize(new JSONObject(jsonStr));
    } else {
      return null;
    }
  }

  public static Api_RESOURCECENTER_SalesPropertyVO deserialize(JSONObject json) throws JSONException {
    Api_RESOURCECENTER_SalesPropertyVO instance = new Api_RESOURCECENTER_SalesPropertyVO();
    // Null, the NULL sentinel and an empty object all return null instead of an instance with
    // default values.
    if (json == null || json == JSONObject.NULL || json.length() <= 0) {
      return null;
    } else {
      instance.id = json.optLong("id", 0L);
      if (!json.isNull("text")) {
        instance.text = json.optString("text", null);
      }
      if (!json.isNull("type")) {
        instance.type = json.optString("type", null);
      }
      // A missing isMultiSelect reads as false and a missing order reads as 0.
      instance.isMultiSelect = json.optBoolean("isMultiSelect", false);
      instance.order = json.optInt("order", 0);
      return instance;
    }
  }

  /**
   * id, isMultiSelect and order are always written; text and type are written only when non-null.
   */
  public JSONObject serialize() throws JSONException {
    JSONObject json = new JSONObject();
    json.put("id", this.id);
    if (this.text != null) {
      json.put("text", this.text);
    }
    if (this.type != null) {
      json.put("type", this.type);
    }
    json.put("isMultiSelect", this.isMultiSelect);
    json.put("order", this.order);
    return json;
  }
}
