/*
 * Wraps a list of Api_TRACK_SyncParam items under the key syncParamList for org.json. The element
 * conversion is delegated to that type's deserialize and serialize, and this class only walks the
 * array in order.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRACK_SyncParamList {

  /**
   * Null when the key is missing or not an array; an empty list when the array is empty.
   */
  public List<Api_TRACK_SyncParam> syncParamList;

  public static Api_TRACK_SyncParamList deserialize(String jsonString)
      throws JSONException {
    if ((jsonString == null) || (jsonString.isEmpty())) {
      return null;
    }
    JSONObject jsonObject = new JSONObject(jsonString);
    return deserialize(jsonObject);
  }

  public static Api_TRACK_SyncParamList deserialize(JSONObject jsonObject)
      throws JSONException {
    if ((jsonObject == null) || (jsonObject == JSONObject.NULL) || (jsonObject.length() <= 0)) {
      return null;
    }
    Api_TRACK_SyncParamList list = new Api_TRACK_SyncParamList();
    JSONArray jsonArray = jsonObject.optJSONArray("syncParamList");
    if (jsonArray != null) {
      int length = jsonArray.length();
      list.syncParamList = new ArrayList<>(length);
      for (int i = 0; i < length; i++) {
        JSONObject itemObject = jsonArray.optJSONObject(i);
        // Entries that are not objects, are JSON null or are {} are skipped; an array of three
        // entries with one {} gives a list of two, in the original order.
        if ((itemObject != null) && (itemObject != JSONObject.NULL) && (itemObject.length() > 0)) {
          Api_TRACK_SyncParam param = Api_TRACK_SyncParam.deserialize(itemObject);
          list.syncParamList.add(param);
        }
      }
    }
    return list;
  }

  public JSONObject serialize()
      throws JSONException {
    JSONObject jsonObject = new JSONObject();
    // A null list writes {}, which deserialize reads back as null, not as an object holding a null
    // list; null entries are left out of the array.
    if (this.syncParamList != null) {
      JSONArray jsonArray = new JSONArray();
      for (Api_TRACK_SyncParam param : this.syncParamList) {
        if (param != null) {
          jsonArray.put(param.serialize());
        }
      }
      jsonObject.put("syncParamList", jsonArray);
    }
    return jsonObject;
  }
}
