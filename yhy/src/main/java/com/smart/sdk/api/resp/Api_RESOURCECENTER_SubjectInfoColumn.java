/*
 * Converts a titled column of subject entries between JSON and its title, description and list
 * fields. The string overload parses and delegates to the JSONObject overload, which reads the
 * strings and builds the list entry by entry through Api_RESOURCECENTER_SubjectInfo's deserialize;
 * serialize reverses this path through each entry's serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_SubjectInfoColumn {
  public String title;
  public String description;
  public List<Api_RESOURCECENTER_SubjectInfo> subjectInfoList;

  public static Api_RESOURCECENTER_SubjectInfoColumn deserialize(String jsonStr) throws JSONException {
    if (jsonStr != null && !jsonStr.isEmpty()) {
      return deserialize(new JSONObject(jsonStr));
    } else {
      return null;
    }
  }

  public static Api_RESOURCECENTER_SubjectInfoColumn deserialize(JSONObject json) throws JSONException {
    Api_RESOURCECENTER_SubjectInfoColumn instance = new Api_RESOURCECENTER_SubjectInfoColumn();
    // An empty object returns null; since every field here is optional, serializing an instance
    // whose fields are all null gives {}, and that deserializes back to null rather than to an
    // empty column.
    if (json == null || json == JSONObject.NULL || json.length() <= 0) {
      return null;
    } else {
      // A missing key or a JSON null leaves the string field null.
      if (!json.isNull("title")) {
        instance.title = json.optString("title", null);
      }
      if (!json.isNull("description")) {
        instance.description = json.optString("description", null);
      }
      JSONArray j_subjectInfoList = json.optJSONArray("subjectInfoList");
      // An absent subjectInfoList stays null while [] gives an empty list; entries that are not
      // non-empty objects are skipped, so the list may be shorter than the array.
      if (j_subjectInfoList != null) {
        int len_subjectInfoList = j_subjectInfoList.length();
        instance.subjectInfoList = new ArrayList<Api_RESOURCECENTER_SubjectInfo>(len_subjectInfoList);
        for (int i = 0; i < len_subjectInfoList; ++i) {
          JSONObject item_subjectInfoList_i = j_subjectInfoList.optJSONObject(i);
          if (item_subjectInfoList_i != null && item_subjectInfoList_i != JSONObject.NULL && item_subjectInfoList_i.length() > 0) {
            instance.subjectInfoList.add(Api_RESOURCECENTER_SubjectInfo.deserialize(item_subjectInfoList_i));
          }
        }
      }
      return instance;
    }
  }

  public JSONObject serialize() throws JSONException {
    JSONObject json = new JSONObject();
    if (this.title != null) {
      json.put("title", this.title);
    }
    if (this.description != null) {
      json.put("description", this.description);
    }
    // Null entries are dropped, so the written array can be shorter than the list, and a non-null
    // empty list is still written as [].
    if (this.subjectInfoList != null) {
      JSONArray j_subjectInfoList = new JSONArray();
      for (Api_RESOURCECENTER_SubjectInfo item_subjectInfoList_i : this.subjectInfoList) {
        if (item_subjectInfoList_i != null) {
          j_subjectInfoList.put(item_subjectInfoList_i.serialize());
        }
      }
      json.put("subjectInfoList", j_subjectInfoList);
    }
    return json;
  }
}
