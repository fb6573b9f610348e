/*
 * Maps one recommended place record between JSON and its public fields in both directions. The
 * string overload parses the text and hands off to the JSONObject overload, which fills the fields
 * key by key; serialize builds the reverse object. poiInfo is the one nested value, and it is
 * handed to Api_RESOURCECENTER_POIInfo's own deserialize and serialize. Instances keep no state
 * beyond their fields and need no particular order of calls.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_RecommendPlaceDto {
  public long orgId;
  public long placeId;
  public String cover;
  public String name;
  public String price;
  public int starLevel;
  public String distance;
  public Api_RESOURCECENTER_POIInfo poiInfo;
  public String address;
  public String districtName;
  public int businessMode;
  public String placeLevel;

  /**
   * Null or empty text yields null without any parsing, while malformed non-empty text makes the
   * JSONObject constructor throw JSONException.
   */
  public static Api_RESOURCECENTER_RecommendPlaceDto deserialize(String jsonStr) throws JSONException {
    if (jsonStr != null && !jsonStr.isEmpty()) {
      return deserialize(new JSONObject(jsonStr));
    } else {
      return null;
    }
  }

  public static Api_RESOURCECENTER_RecommendPlaceDto deserialize(JSONObject json) throws JSONException {
    Api_RESOURCECENTER_RecommendPlaceDto instance = new Api_RESOURCECENTER_RecommendPlaceDto();
    // A null reference, the NULL sentinel and an object with no keys all give null, so the text {}
    // never becomes an instance.
    if (json == null || json == JSONObject.NULL || json.length() <= 0) {
      return null;
    } else {
      // Missing numeric keys fall back to 0, so a 0 here cannot be told apart from an absent key.
      instance.orgId = json.optLong("orgId", 0L);
      instance.placeId = json.optLong("placeId", 0L);
      // isNull is true both for a missing key and for a JSON null, so either case leaves the field
      // null rather than holding the text "null".
      if (!json.isNull("cover")) {
        instance.cover = json.optString("cover", null);
      }
      if (!json.isNull("name")) {
        instance.name = json.optString("name", null);
      }
      if (!json.isNull("price")) {
        instance.price = json.optString("price", null);
      }
      instance.starLevel = json.optInt("starLevel", 0);
      if (!json.isNull("distance")) {
        instance.distance = json.optString("distance", null);
      }
      instance.poiInfo = Api_RESOURCECENTER_POIInfo.deserialize(json.optJSONObject("poiInfo"));
      if (!json.isNull("address")) {
        instance.address = json.optString("address", null);
      }
      if (!json.isNull("districtName")) {
        instance.districtName = json.optString("districtName", null);
      }
      instance.businessMode = json.optInt("businessMode", 0);
      if (!json.isNull("placeLevel")) {
        instance.placeLevel = json.optString("placeLevel", null);
      }
      return instance;
    }
  }

  /**
   * The numeric fields are written every time, while null strings and a null poiInfo are left out,
   * so keys absent on input stay absent on output.
   */
  public JSONObject serialize() throws JSONException {
    JSONObject json = new JSONObject();
    json.put("orgId", this.orgId);
    json.put("placeId", this.placeId);
    if (this.cover != null) {
      json.put("cover", this.cover);
    }
    if (this.name != null) {
      json.put("name", this.name);
    }
    if (this.price != null) {
      json.put("price", this.price);
    }
    json.put("starLevel", this.starLevel);
    if (this.distance != null) {
      json.put("distance", this.distance);
    }
    if (this.poiInfo != null) {
      json.put("poiInfo", this.poiInfo.serialize());
    }
    if (this.address != null) {
      json.put("address", this.address);
    }
    if (this.districtName != null) {
      json.put("districtName", this.districtName);
    }
    json.put("businessMode", this.businessMode);
    if (this.placeLevel != null) {
      json.put("placeLevel", this.placeLevel);
    }
    return json;
  }
}
