/*
 * Carries the parameters of a club search, namely keywords, category, location, sort type and
 * paging, and converts them to and from a JSON object with matching keys. deserialize reads each
 * key into a new model with defaults for missing values, and serialize writes every field back
 * except a null keywords.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_CLUB_ClubSearchQuery {
    /**
    * 关键字
    */
    public String keywords;
    /**
    * 品类id
    */
    public int categoryId;
    /**
    * 所在城区，排序为0才去查询
    */
    public int districtId;
    /**
    * 所在城市，排序为0才去查询
    */
    public int cityId;
    /**
    * 排序类型，0:距离最近；1:创建时间.不传默认为1
    */
    public byte sortType;
    /**
    * 所在纬度，排序为0才去查询
    */
    public double lat;
    /**
    * 所在经度，排序为0才去查询
    */
    public double lng;
    /**
    * 页码
    */
    public int pageNo;
    /**
    * 每页大小
    */
    public int pageSize;

    public Api_CLUB_ClubSearchQuery() {
    }

    public static Api_CLUB_ClubSearchQuery deserialize(String json) throws JSONException {
        if(json == null || json.isEmpty()) {
            return null;
        }

        return deserialize(new JSONObject(json));
    }

    public static Api_CLUB_ClubSearchQuery deserialize(JSONObject json) throws JSONException {
        if(json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }

        Api_CLUB_ClubSearchQuery model = new Api_CLUB_ClubSearchQuery();

        // A missing or JSON null keywords value leaves the field null, and serialize then omits
        // the key.
        if(!json.isNull("keywords")) {
            model.keywords = json.optString("keywords", null);
        }

        model.categoryId = json.optInt("categoryId");

        model.districtId = json.optInt("districtId");

        model.cityId = json.optInt("cityId");

        // A missing sortType becomes 0 here, and values outside -128..127 wrap when cast to a
        // byte.
        model.sortType = (byte)json.optInt("sortType");

        // A missing lat or lng becomes NaN, which serialize cannot write, because put rejects
        // non-finite doubles with JSONException.
        model.lat = json.optDouble("lat");

        model.lng = json.optDouble("lng");

        // pageNo and pageSize default to 0 when absent; no range check is made on either.
        model.pageNo = json.optInt("pageNo");

        model.pageSize = json.optInt("pageSize");

        return model;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        if(keywords != null) {
            json.put("keywords", keywords);
        }

        json.put("categoryId", categoryId);

        json.put("districtId", districtId);

        json.put("cityId", cityId);

        json.put("sortType", sortType);

        json.put("lat", lat);

        json.put("lng", lng);

        json.put("pageNo", pageNo);

        json.put("pageSize", pageSize);

        return json;
    }
}
