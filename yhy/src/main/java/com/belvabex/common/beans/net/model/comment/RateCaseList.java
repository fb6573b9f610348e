/*
 * Wraps the list of rating tag groups and converts it to and from JSON by passing each element to
 * RateCaseInfo.deserialize or RateCaseInfo.serialize. Unusable elements are dropped in both
 * directions, so the list read back can be shorter than the JSON array.
 */
package com.belvabex.common.beans.net.model.comment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 产品评论列表
 */
public class RateCaseList implements Serializable {

    private static final long serialVersionUID = 9058674688427372919L;

    public List<RateCaseInfo> rateCaseList; // RATE_CASE_INFO_VOList 否 评价标签列表

    public static RateCaseList deserialize(String jsonText)
            throws JSONException {
        if (jsonText == null || jsonText.isEmpty()) {
            return null;
        }

        return deserialize(new JSONObject(jsonText));
    }

    public static RateCaseList deserialize(JSONObject jo)
            throws JSONException {
        if (jo == null || jo == JSONObject.NULL || jo.length() <= 0) {
            return null;
        }

        // ready to deserialize
        final RateCaseList bean = new RateCaseList();

        // array of Object
        JSONArray jaRateCaseList = jo.optJSONArray("rateCaseList");
        // A missing key or a non-array value leaves rateCaseList null rather than empty, and
        // serialize then omits the key.
        if (jaRateCaseList != null) {
            bean.rateCaseList = new ArrayList<>(jaRateCaseList.length());
            for (int i = 0; i < jaRateCaseList.length(); i++) {
                final JSONObject joRate = jaRateCaseList.optJSONObject(i);
                // Non-object entries, JSON nulls and empty objects are skipped; for [{"code":"a"},
                // {}, 5] the list ends with one element.
                if (joRate == null || joRate == JSONObject.NULL
                        || joRate.length() <= 0) {
                    continue;
                }

                bean.rateCaseList.add(RateCaseInfo.deserialize(joRate));
            }
        }

        return bean;
    }

    public JSONObject serialize() throws JSONException {
        final JSONObject jo = new JSONObject();

        // array of Object
        if (rateCaseList != null) {
            final JSONArray jaRateCaseList = new JSONArray();
            for (RateCaseInfo rateCase : rateCaseList) {
                // Null list entries are skipped, so a list of three with one null serializes as a
                // two-element array.
                if (rateCase == null) {
                    continue;
                }

                jaRateCaseList.put(rateCase.serialize());
            }
            jo.put("rateCaseList", jaRateCaseList);
        }

        return jo;
    }
}
