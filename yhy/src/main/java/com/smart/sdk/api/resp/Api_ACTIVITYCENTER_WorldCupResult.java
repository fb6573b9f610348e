/*
 * Holds one record of an id, ten text fields and six numeric ratings, and converts it to and from
 * org.json objects. The string deserialize skips empty input, parses the rest and hands the object
 * to the JSONObject overload, which fills a new instance. Serialize writes the same keys back.
 * Absence carries through the pair: a missing text key stays null and is not written, and a
 * missing rating becomes NaN and is skipped on write. The id is the exception, since it is always
 * written. Instances share no state, and all fields are public and mutable.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/** 世界杯报名结果 */

public class Api_ACTIVITYCENTER_WorldCupResult {
    /**
     * Reads as 0 when the key was missing, and serialize writes it either way. After a round trip,
     * a 0 id can't be told apart from an absent one.
     */
    public long id;
    public String name;
    public String country;
    public String number;
    public String positionDes;
    public String height;
    public String weight;
    public String icon;
    public String usualFootDes;
    public String club;
    public String description;
    /**
     * Ratings start at 0.0 on a newly constructed instance, not NaN, because only deserialize sets
     * NaN. An instance built by hand therefore serializes all six ratings as 0.0 unless they are
     * set.
     */
    public double shooting;     //射门
    public double withBall;     //带球
    public double passBall;     //传球
    public double body;         //身体
    public double speed;        //速度
    public double defensive;    //防守

    /**
     * Null or empty text returns null without parsing. Text that is not a JSON object throws
     * JSONException. The text "{}" parses, but the overload below then returns null for it.
     */
    public static Api_ACTIVITYCENTER_WorldCupResult deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(json));
    }

    /**
     * Null, JSON null or {} yields null; otherwise every field is read, and absent keys fall back
     * to defaults.
     */
    public static Api_ACTIVITYCENTER_WorldCupResult deserialize(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        }

        Api_ACTIVITYCENTER_WorldCupResult _Api_ACTIVITYCENTER_WorldCupResult = new Api_ACTIVITYCENTER_WorldCupResult();
        // A missing or non-numeric id reads as 0.
        _Api_ACTIVITYCENTER_WorldCupResult.id = jsonObject.optLong("id");
        // A missing key or JSON null leaves the field null instead of turning into text; other
        // values, numbers included, are read as their text.
        if (!jsonObject.isNull("name")) {
            _Api_ACTIVITYCENTER_WorldCupResult.name = jsonObject.optString("name", null);
        }
        if (!jsonObject.isNull("country")) {
            _Api_ACTIVITYCENTER_WorldCupResult.country = jsonObject.optString("country", null);
        }
        // Example: {"number": 10} gives number "10", and serialize later writes it back as the
        // string "10", not as a number.
        if (!jsonObject.isNull("number")) {
            _Api_ACTIVITYCENTER_WorldCupResult.number = jsonObject.optString("number", null);
        }
        if (!jsonObject.isNull("positionDes")) {
            _Api_ACTIVITYCENTER_WorldCupResult.positionDes = jsonObject.optString("positionDes", null);
        }
        if (!jsonObject.isNull("height")) {
            _Api_ACTIVITYCENTER_WorldCupResult.height = jsonObject.optString("height", null);
        }
        if (!jsonObject.isNull("weight")) {
            _Api_ACTIVITYCENTER_WorldCupResult.weight = jsonObject.optString("weight", null);
        }
        if (!jsonObject.isNull("icon")) {
            _Api_ACTIVITYCENTER_WorldCupResult.icon = jsonObject.optString("icon", null);
        }
        if (!jsonObject.isNull("usualFootDes")) {
            _Api_ACTIVITYCENTER_WorldCupResult.usualFootDes = jsonObject.optString("usualFootDes", null);
        }
        if (!jsonObject.isNull("club")) {
            _Api_ACTIVITYCENTER_WorldCupResult.club = jsonObject.optString("club", null);
        }
        if (!jsonObject.isNull("description")) {
            _Api_ACTIVITYCENTER_WorldCupResult.description = jsonObject.optString("description", null);
        }
        // A missing or non-numeric rating reads as NaN, not 0.
        _Api_ACTIVITYCENTER_WorldCupResult.shooting = jsonObject.optDouble("shooting");
        _Api_ACTIVITYCENTER_WorldCupResult.withBall = jsonObject.optDouble("withBall");
        _Api_ACTIVITYCENTER_WorldCupResult.passBall = jsonObject.optDouble("passBall");
        _Api_ACTIVITYCENTER_WorldCupResult.body = jsonObject.optDouble("body");
        _Api_ACTIVITYCENTER_WorldCupResult.speed = jsonObject.optDouble("speed");
        _Api_ACTIVITYCENTER_WorldCupResult.defensive = jsonObject.optDouble("defensive");

        return _Api_ACTIVITYCENTER_WorldCupResult;
    }

    /**
     * Builds a fresh JSONObject on each call, so changes a caller makes to the returned object do
     * not affect this instance. Each key matches the one deserialize reads, so the output can be
     * fed straight back to deserialize.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();

        // id is always written, 0 included; string fields are written only when not null.
        jsonObject.put("id", id);
        if (name != null) {
            jsonObject.put("name", name);
        }
        if (country != null) {
            jsonObject.put("country", country);
        }
        if (number != null) {
            jsonObject.put("number", number);
        }
        if (positionDes != null) {
            jsonObject.put("positionDes", positionDes);
        }
        if (height != null) {
            jsonObject.put("height", height);
        }
        if (weight != null) {
            jsonObject.put("weight", weight);
        }
        if (icon != null) {
            jsonObject.put("icon", icon);
        }
        if (usualFootDes != null) {
            jsonObject.put("usualFootDes", usualFootDes);
        }
        if (club != null) {
            jsonObject.put("club", club);
        }
        if (description != null) {
            jsonObject.put("description", description);
        }
        // JSONObject.put rejects NaN and infinite doubles with JSONException, so a NaN rating (one
        // that was missing on read) is left out.
        if (!Double.isNaN(shooting)) {
            jsonObject.put("shooting", shooting);
        }
        if (!Double.isNaN(withBall)) {
            jsonObject.put("withBall", withBall);
        }
        if (!Double.isNaN(passBall)) {
            jsonObject.put("passBall", passBall);
        }
        if (!Double.isNaN(body)) {
            jsonObject.put("body", body);
        }
        if (!Double.isNaN(speed)) {
            jsonObject.put("speed", speed);
        }
        if (!Double.isNaN(defensive)) {
            jsonObject.put("defensive", defensive);
        }


        return jsonObject;
    }
}
