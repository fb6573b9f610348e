/*
 * Holds one page of Api_TRACK_TotalPoint entries with a page number, a has-next flag, a total
 * count and a beforeDay string, and converts it to and from org.json. deserialize reads the
 * scalars with zero and false defaults, reads the string only when present, and builds each entry
 * through Api_TRACK_TotalPoint.deserialize; serialize writes the same keys back.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRACK_Top50List {

  public String beforeDay;
  public boolean hasNext;
  public int pageNo;
  public int totalCount;
  public List<Api_TRACK_TotalPoint> totalPointList;

  public static Api_TRACK_Top50List deserialize(String jsonString)
      throws JSONException {
    if ((jsonString == null) || (jsonString.isEmpty())) {
      return null;
    }
    JSONObject jsonObject = new JSONObject(jsonString);
    return deserialize(jsonObject);
  }

  public static Api_TRACK_Top50List deserialize(JSONObject jsonObject)
      throws JSONException {
    if ((jsonObject == null) || (jsonObject == JSONObject.NULL) || (jsonObject.length() <= 0)) {
      return null;
    }
    Api_TRACK_Top50List list = new Api_TRACK_Top50List();
    list.pageNo = jsonObject.optInt("pageNo");
    list.hasNext = jsonObject.optBoolean("hasNext");
    list.totalCount = jsonObject.optInt("totalCount");
    // isNull is true for a missing key and for JSON null, so both leave beforeDay null instead of
    // the text "null"; a non-string value is returned by optString in its string form.
    if (!jsonObject.isNull("beforeDay")) {
      list.beforeDay = jsonObject.optString("beforeDay", null);
    }
    JSONArray jsonArray = jsonObject.optJSONArray("totalPointList");
    if (jsonArray != null) {
      int length = jsonArray.length();
      list.totalPointList = new ArrayList<>(length);
      for (int i = 0; i < length; i++) {
        JSONObject itemObject = jsonArray.optJSONObject(i);
        // Entries that are not non-empty objects are dropped, and Api_TRACK_TotalPoint.deserialize
        // returns non-null for the rest, so the list holds no nulls.
        if ((itemObject != null) && (itemObject != JSONObject.NULL) && (itemObject.length() > 0)) {
          Api_TRACK_TotalPoint totalPoint = Api_TRACK_TotalPoint.deserialize(itemObject);
          list.totalPointList.add(totalPoint);
        }
      }
    }
    return list;
  }

  public JSONObject serialize()
      throws JSONException {
    JSONObject jsonObject = new JSONObject();
    jsonObject.put("pageNo", this.pageNo);
    jsonObject.put("hasNext", this.hasNext);
    jsonObject.put("totalCount", this.totalCount);
    // beforeDay is written only when non-null, which matches the isNull check on read; a null list
    // omits totalPointList, while an empty list writes [].
    if (this.beforeDay != null) {
      jsonObject.put("beforeDay", this.beforeDay);
    }
    if (this.totalPointList != null) {
      JSONArray jsonArray = new JSONArray();
      for (Api_TRACK_TotalPoint totalPoint : this.totalPointList) {
        if (totalPoint != null) {
          jsonArray.put(totalPoint.serialize());
        }
      }
      jsonObject.put("totalPointList", jsonArray);
    }

    return jsonObject;
  }
}
