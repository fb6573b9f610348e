/*
 * Wraps a list of Api_TRACK_SportYearlyStatis items under the key "value" and maps it to and from
 * org.json. Each element is converted by that type's own deserialize and serialize, so this class
 * only walks the array in order.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRACK_SportYearlyStatis_ArrayResp {

  /**
   * Stays null when the key is missing or is not an array, and is an empty list when the array is
   * empty; serialize keeps the same distinction.
   */
  public List<Api_TRACK_SportYearlyStatis> value;

  public static Api_TRACK_SportYearlyStatis_ArrayResp deserialize(String jsonString)
      throws JSONException {
    if ((jsonString == null) || (jsonString.isEmpty())) {
      return null;
    }
    JSONObject jsonObject = new JSONObject(jsonString);
    return deserialize(jsonObject);
  }

  public static Api_TRACK_SportYearlyStatis_ArrayResp deserialize(JSONObject jsonObject)
      throws JSONException {
    if ((jsonObject == null) || (jsonObject == JSONObject.NULL) || (jsonObject.length() <= 0)) {
      return null;
    }
    Api_TRACK_SportYearlyStatis_ArrayResp resp = new Api_TRACK_SportYearlyStatis_ArrayResp();
    JSONArray jsonArray = jsonObject.optJSONArray("value");
    if (jsonArray != null) {
      int length = jsonArray.length();
      resp.value = new ArrayList<>(length);
      for (int i = 0; i < length; i++) {
        JSONObject itemObject = jsonArray.optJSONObject(i);
        // Entries that are not objects, are JSON null or are {} are skipped, so the list can be
        // shorter than the array: [{...}, {}, 3] gives one element.
        if ((itemObject != null) && (itemObject != JSONObject.NULL) && (itemObject.length() > 0)) {
          Api_TRACK_SportYearlyStatis statis = Api_TRACK_SportYearlyStatis
              .deserialize(itemObject);
          resp.value.add(statis);
        }
      }
    }
    return resp;
  }

  /**
   * With value null the result is {}, which deserialize turns back into null rather than an empty
   * wrapper; null elements are left out of the array.
   */
  public JSONObject serialize()
      throws JSONException {
    JSONObject jsonObject = new JSONObject();
    if (this.value != null) {
      JSONArray jsonArray = new JSONArray();
      for (Api_TRACK_SportYearlyStatis statis : this.value) {
        if (statis != null) {
          jsonArray.put(statis.serialize());
        }
      }
      jsonObject.put("value", jsonArray);
    }
    return jsonObject;
  }
}
