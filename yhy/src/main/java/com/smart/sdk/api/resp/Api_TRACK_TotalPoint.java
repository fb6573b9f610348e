/*
 * Holds one user's entry with a name, an id, points, total steps, a picture, a follow flag and an
 * options number, and converts it to and from org.json. String fields are read only when present
 * and not JSON null and are written only when non-null; numeric and boolean fields default to 0
 * and false and are always written.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRACK_TotalPoint {

  public String userName;
  public long userId;
  public long point;
  public long totalStep;
  public String userPic;
  public boolean follow;
  public long options;

  public static Api_TRACK_TotalPoint deserialize(String jsonString)
      throws JSONException {
    if ((jsonString == null) || (jsonString.isEmpty())) {
      return null;
    }
    JSONObject jsonObject = new JSONObject(jsonString);
    return deserialize(jsonObject);
  }

  public static Api_TRACK_TotalPoint deserialize(JSONObject jsonObject)
      throws JSONException {
    if ((jsonObject == null) || (jsonObject == JSONObject.NULL) || (jsonObject.length() <= 0)) {
      return null;
    }
    Api_TRACK_TotalPoint totalPoint = new Api_TRACK_TotalPoint();
    // isNull covers both a missing key and JSON null, so either leaves userName null; a non-string
    // value such as 12 is read as the string "12".
    if (!jsonObject.isNull("userName")) {
      totalPoint.userName = jsonObject.optString("userName", null);
    }
    totalPoint.userId = jsonObject.optLong("userId");
    totalPoint.point = jsonObject.optLong("point");
    totalPoint.totalStep = jsonObject.optLong("totalStep");
    if (!jsonObject.isNull("userPic")) {
      totalPoint.userPic = jsonObject.optString("userPic", null);
    }
    totalPoint.follow = jsonObject.optBoolean("follow");
    totalPoint.options = jsonObject.optLong("options");
    return totalPoint;
  }

  public JSONObject serialize()
      throws JSONException {
    JSONObject jsonObject = new JSONObject();
    // Omitting null strings mirrors the read side, where a missing userName gives null, so a null
    // name round-trips unchanged; the same holds for userPic below.
    if (this.userName != null) {
      jsonObject.put("userName", this.userName);
    }

    jsonObject.put("userId", this.userId);
    jsonObject.put("point", this.point);
    jsonObject.put("totalStep", this.totalStep);
    if (this.userPic != null) {
      jsonObject.put("userPic", this.userPic);
    }

    jsonObject.put("follow", this.follow);
    jsonObject.put("options", this.options);
    return jsonObject;
  }
}
