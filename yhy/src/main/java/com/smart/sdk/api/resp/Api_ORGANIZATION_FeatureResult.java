/*
 * Reads and writes the same feature fields as Api_ORGANIZATION_FeatureDto, plus a gradeLvName text
 * alongside gradeLevel. deserialize fills the scalar fields directly and builds sports by passing
 * each array element to Api_ORGANIZATION_DescBean.deserialize; serialize reverses this with each
 * element's serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 场馆机构-特色
 */
public class Api_ORGANIZATION_FeatureResult 
{
	public String qualificationCertificate;
	public int workingYear;
	/**
	 * Stays null when sports is missing or not an array, and becomes an empty list for [].
	 */
	public List<Api_ORGANIZATION_DescBean> sports;
	public int gradeLevel;
	public String gradeLvName;
	public int courseNumber;

    public static Api_ORGANIZATION_FeatureResult deserialize(String jsonStr) throws org.json.JSONException
    {
        if(null == jsonStr || jsonStr.isEmpty()) //检测是否有效数据
        {
            return null;
        }
        JSONObject json = new JSONObject(jsonStr);
        return deserialize(json);
    }

    public static Api_ORGANIZATION_FeatureResult deserialize(JSONObject json) throws JSONException
    {
        if(null == json || json == JSONObject.NULL || json.length() == 0) //检测是否有效数据
        {
            return null;
        }
        Api_ORGANIZATION_FeatureResult _this = new Api_ORGANIZATION_FeatureResult();
        if(!json.isNull("qualificationCertificate")) _this.qualificationCertificate = json.optString("qualificationCertificate", null);
        _this.workingYear = json.has("workingYear") ? json.optInt("workingYear") : 0;
        JSONArray a_sports = json.optJSONArray("sports");
        if(null != a_sports){
            int len = a_sports.length();
            _this.sports = new ArrayList<Api_ORGANIZATION_DescBean>(len);
            for(int i = 0; i < len; i++)
            {
                JSONObject v_sports = a_sports.optJSONObject(i);
                // Skips elements that are not objects or are empty, so the list can be shorter
                // than the array: [{"name":"a"},"x"] yields one entry.
                if(null == v_sports || v_sports == JSONObject.NULL || v_sports.length() == 0) {
                    continue; // 非法值
                }
                _this.sports.add(Api_ORGANIZATION_DescBean.deserialize(v_sports));
            }
        }
        // gradeLevel and gradeLvName are read independently, so either may be present without the
        // other, leaving 0 or null.
        _this.gradeLevel = json.has("gradeLevel") ? json.optInt("gradeLevel") : 0;
        if(!json.isNull("gradeLvName")) _this.gradeLvName = json.optString("gradeLvName", null);
        _this.courseNumber = json.has("courseNumber") ? json.optInt("courseNumber") : 0;
        return _this;
    }

    public JSONObject serialize() throws JSONException{
        JSONObject json = new JSONObject();
        if(null != qualificationCertificate) { json.put("qualificationCertificate", qualificationCertificate); }
        json.put("workingYear", workingYear);
        // Null entries in the list are skipped, so the written array can be shorter than the list;
        // a null list leaves out the key.
        if(null != sports) {
            JSONArray a_sports = new JSONArray();
            for (Api_ORGANIZATION_DescBean v_sports : sports) {
                if(null == v_sports)
                    continue;
                a_sports.put(v_sports.serialize());
            }
            json.put("sports", a_sports);
        }
        json.put("gradeLevel", gradeLevel);
        // gradeLvName is written only when non-null, while gradeLevel is always written, even as
        // 0.
        if(null != gradeLvName) { json.put("gradeLvName", gradeLvName); }
        json.put("courseNumber", courseNumber);
        return json;
    }}
