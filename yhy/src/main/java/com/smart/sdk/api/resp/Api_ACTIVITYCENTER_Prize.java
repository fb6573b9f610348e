/*
 * Represents one exchangeable prize as an id, three text fields, a point cost, an item id and
 * type, and enable and apply flags. deserialize(String) parses the text and delegates to
 * deserialize(JSONObject), which builds a new instance key by key. serialize writes the primitive
 * fields every time and the strings only when they are non-null. The JSONObject overload is also
 * what Api_ACTIVITYCENTER_PrizeList calls for each element of its prizes array.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 兑换奖品信息
 */
public class Api_ACTIVITYCENTER_Prize {

    public long prizeId;// 奖品id
    public String prizePic;// 图片
    public String prizeTitle;// 描述
    public String prizeSubTitle;// 副描述
    /**
     * point is an int here, unlike the long point totals in the other types, and a missing key
     * reads as 0.
     */
    public int point;// 兑换所需积分
    public long itemId;
    public String itemType;
    public boolean enable;// 是否可参与兑换
    public boolean apply;// 是否申请兑换

    public static Api_ACTIVITYCENTER_Prize deserialize(String json) throws JSONException {
        // Null or empty text returns null without parsing.
        if (json == null || json.isEmpty()) {
            return null;
        } else {
            JSONObject object = new JSONObject(json);
            return deserialize(object);
        }
    }

    /**
     * Returns null for {}, although Api_ACTIVITYCENTER_PrizeList already drops such elements
     * before calling.
     */
    public static Api_ACTIVITYCENTER_Prize deserialize(JSONObject object) throws JSONException {
        if (object == null || object == JSONObject.NULL || object.length() <= 0) {
            return null;
        } else {
            Api_ACTIVITYCENTER_Prize jsonInstance = new Api_ACTIVITYCENTER_Prize();

            jsonInstance.prizeId = object.optLong("prizeId");

            if (!object.isNull("prizePic")) {
                jsonInstance.prizePic = object.optString("prizePic", null);
            }

            if (!object.isNull("prizeTitle")) {
                jsonInstance.prizeTitle = object.optString("prizeTitle", null);
            }

            if (!object.isNull("prizeSubTitle")) {
                jsonInstance.prizeSubTitle = object.optString("prizeSubTitle", null);
            }

            jsonInstance.point = object.optInt("point");

            jsonInstance.itemId = object.optLong("itemId");

            // itemType stays null if the key is absent or holds JSON null.
            if (!object.isNull("itemType")) {
                jsonInstance.itemType = object.optString("itemType", null);
            }

            // Both flags default to false when absent, so a reply without enable reads as not
            // exchangeable.
            jsonInstance.enable = object.optBoolean("enable");

            jsonInstance.apply = object.optBoolean("apply");

            return jsonInstance;
        }
    }

    /**
     * Null text fields are left out of the output, while the numbers and flags are always written.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("prizeId", this.prizeId);
        if (this.prizePic != null) {
            json.put("prizePic", this.prizePic);
        }
        if (this.prizeTitle != null) {
            json.put("prizeTitle", this.prizeTitle);
        }
        if (this.prizeSubTitle != null) {
            json.put("prizeSubTitle", this.prizeSubTitle);
        }
        json.put("point", this.point);
        json.put("itemId", this.itemId);
        if (this.itemType != null) {
            json.put("itemType", this.itemType);
        }
        json.put("enable", this.enable);
        json.put("apply", this.apply);
        return json;
    }

}
