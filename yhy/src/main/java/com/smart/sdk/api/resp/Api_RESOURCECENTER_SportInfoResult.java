/*
 * Converts the sports info response, which mixes scalars, single nested objects and four lists,
 * between JSON and public fields. The string overload parses the text and hands off to the
 * JSONObject overload. Nested objects and list entries go to each element type's own deserialize,
 * and serialize mirrors this by calling each element's serialize. The four lists share one pattern
 * on both sides, so the rules stated for activitys also hold for lives, imUsers and items.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_SportInfoResult {
  public int stepNum;
  public Api_RESOURCECENTER_BannerDto bannerLeft;
  public Api_RESOURCECENTER_BannerDto banner;
  public List<Api_RESOURCECENTER_PlaceActivityDto> activitys;
  public List<Api_RESOURCECENTER_LiveRecordDto> lives;
  public List<Api_RESOURCECENTER_ImUserDto> imUsers;
  public List<Api_RESOURCECENTER_IntegralItemDto> items;
  public Api_RESOURCECENTER_Booth centerBooth;
  public Api_RESOURCECENTER_Booth topBooth;
  public Api_RESOURCECENTER_Booth twoEntranceBooth;
  public String backgroundImg;
  public String smallBackground;

  /**
   * Null or empty text returns null before parsing; malformed text throws JSONException from the
   * JSONObject constructor.
   */
  public static Api_RESOURCECENTER_SportInfoResult deserialize(String jsonStr) throws JSONException {
    if (jsonStr != null && !jsonStr.isEmpty()) {
      return deserialize(new JSONObject(jsonStr));
    } else {
      return null;
    }
  }

  public static Api_RESOURCECENTER_SportInfoResult deserialize(JSONObject json) throws JSONException {
    Api_RESOURCECENTER_SportInfoResult instance = new Api_RESOURCECENTER_SportInfoResult();
    // An object with no keys is treated like null, so {} gives null and not an empty result.
    if (json == null || json == JSONObject.NULL || json.length() <= 0) {
      return null;
    } else {
      instance.stepNum = json.optInt("stepNum", 0);
      // optJSONObject gives null when the key is absent or holds something other than an object,
      // and that null is passed straight to the element type's deserialize.
      instance.bannerLeft = Api_RESOURCECENTER_BannerDto.deserialize(json.optJSONObject("bannerLeft"));
      instance.banner = Api_RESOURCECENTER_BannerDto.deserialize(json.optJSONObject("banner"));
      // A missing activitys key, or one that is not an array, leaves the list null, while an empty
      // array yields an empty list, so callers see both cases.
      JSONArray j_activitys = json.optJSONArray("activitys");
      if (j_activitys != null) {
        int len_activitys = j_activitys.length();
        // The capacity is the raw array length, but the list can end up shorter because entries
        // are filtered below.
        instance.activitys = new ArrayList<Api_RESOURCECENTER_PlaceActivityDto>(len_activitys);
        for (int i = 0; i < len_activitys; ++i) {
          JSONObject item_activitys_i = j_activitys.optJSONObject(i);
          // Entries that are not objects, are JSON null or are {} are skipped, so for [{"x":1},
          // null, {}] only the first is passed on and list positions no longer match array
          // indexes.
          if (item_activitys_i != null && item_activitys_i != JSONObject.NULL && item_activitys_i.length() > 0) {
            instance.activitys.add(Api_RESOURCECENTER_PlaceActivityDto.deserialize(item_activitys_i));
          }
        }
      }
      // Same rules as activitys: an absent key keeps lives null and unusable entries are skipped.
      JSONArray j_lives = json.optJSONArray("lives");
      if (j_lives != null) {
        int len_lives = j_lives.length();
        instance.lives = new ArrayList<Api_RESOURCECENTER_LiveRecordDto>(len_lives);
        for (int i = 0; i < len_lives; ++i) {
          JSONObject item_lives_i = j_lives.optJSONObject(i);
          if (item_lives_i != null && item_lives_i != JSONObject.NULL && item_lives_i.length() > 0) {
            instance.lives.add(Api_RESOURCECENTER_LiveRecordDto.deserialize(item_lives_i));
          }
        }
      }
      JSONArray j_imUsers = json.optJSONArray("imUsers");
      if (j_imUsers != null) {
        int len_imUsers = j_imUsers.length();
        instance.imUsers = new ArrayList<Api_RESOURCECENTER_ImUserDto>(len_imUsers);
        for (int i = 0; i < len_imUsers; ++i) {
          JSONObject item_imUsers_i = j_imUsers.optJSONObject(i);
          if (item_imUsers_i != null && item_imUsers_i != JSONObject.NULL && item_imUsers_i.length() > 0) {
            instance.imUsers.add(Api_RESOURCECENTER_ImUserDto.deserialize(item_imUsers_i));
          }
        }
      }
      JSONArray j_items = json.optJSONArray("items");
      if (j_items != null) {
        int len_items = j_items.length();
        instance.items = new ArrayList<Api_RESOURCECENTER_IntegralItemDto>(len_items);
        for (int i = 0; i < len_items; ++i) {
          JSONObject item_items_i = j_items.optJSONObject(i);
          if (item_items_i != null && item_items_i != JSONObject.NULL && item_items_i.length() > 0) {
            instance.items.add(Api_RESOURCECENTER_IntegralItemDto.deserialize(item_items_i));
          }
        }
      }
      // The booth slots follow the same single-object rule as the banners above.
      instance.centerBooth = Api_RESOURCECENTER_Booth.deserialize(json.optJSONObject("centerBooth"));
      instance.topBooth = Api_RESOURCECENTER_Booth.deserialize(json.optJSONObject("topBooth"));
      instance.twoEntranceBooth = Api_RESOURCECENTER_Booth.deserialize(json.optJSONObject("twoEntranceBooth"));
      // A missing or JSON null background leaves the field null.
      if (!json.isNull("backgroundImg")) {
        instance.backgroundImg = json.optString("backgroundImg", null);
      }
      if (!json.isNull("smallBackground")) {
        instance.smallBackground = json.optString("smallBackground", null);
      }
      return instance;
    }
  }

  /**
   * stepNum is always written, while every nested object, list and string is written only when
   * non-null.
   */
  public JSONObject serialize() throws JSONException {
    JSONObject json = new JSONObject();
    json.put("stepNum", this.stepNum);
    if (this.bannerLeft != null) {
      json.put("bannerLeft", this.bannerLeft.serialize());
    }
    if (this.banner != null) {
      json.put("banner", this.banner.serialize());
    }
    // A non-null list is always written, even when it is empty or holds only nulls, which gives
    // []; null entries are skipped, so [a, null, b] serializes to two items.
    if (this.activitys != null) {
      JSONArray j_activitys = new JSONArray();
      for (Api_RESOURCECENTER_PlaceActivityDto item_activitys_i : this.activitys) {
        if (item_activitys_i != null) {
          j_activitys.put(item_activitys_i.serialize());
        }
      }
      json.put("activitys", j_activitys);
    }
    if (this.lives != null) {
      JSONArray j_lives = new JSONArray();
      for (Api_RESOURCECENTER_LiveRecordDto item_lives_i : this.lives) {
        if (item_lives_i != null) {
          j_lives.put(item_lives_i.serialize());
        }
      }
      json.put("lives", j_lives);
    }
    if (this.imUsers != null) {
      JSONArray j_imUsers = new JSONArray();
      for (Api_RESOURCECENTER_ImUserDto item_imUsers_i : this.imUsers) {
        if (item_imUsers_i != null) {
          j_imUsers.put(item_imUsers_i.serialize());
        }
      }
      json.put("imUsers", j_imUsers);
    }
    if (this.items != null) {
      JSONArray j_items = new JSONArray();
      for (Api_RESOURCECENTER_IntegralItemDto item_items_i : this.items) {
        if (item_items_i != null) {
          j_items.put(item_items_i.serialize());
        }
      }
      json.put("items", j_items);
    }
    if (this.centerBooth != null) {
      json.put("centerBooth", this.centerBooth.serialize());
    }
    if (this.topBooth != null) {
      json.put("topBooth", this.topBooth.serialize());
    }
    if (this.twoEntranceBooth != null) {
      json.put("twoEntranceBooth", this.twoEntranceBooth.serialize());
    }
    if (this.backgroundImg != null) {
      json.put("backgroundImg", this.backgroundImg);
    }
    if (this.smallBackground != null) {
      json.put("smallBackground", this.smallBackground);
    }
    return json;
  }
}
