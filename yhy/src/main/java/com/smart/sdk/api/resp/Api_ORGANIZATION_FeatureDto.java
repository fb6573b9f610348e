/*
 * Converts an organization's feature data between JSON and fields: a certificate text, three
 * integers and a list of sports entries. The sports list is built by running
 * Api_ORGANIZATION_DescBean.deserialize on each array element, and serialize runs each element's
 * serialize in turn, so the nested type must keep matching keys.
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
public class Api_ORGANIZATION_FeatureDto 
{
	public String qualificationCertificate;
	public int workingYear;
	/**
	 * Null when the key is absent or not an array, and an empty list when the array is empty.
	 */
	public List<Api_ORGANIZATION_DescBean> sports;
	public int gradeLevel;
	public int courseNumber;

    public static Api_ORGANIZATION_FeatureDto deserialize(String jsonStr) throws org.json.JSONException
    {
        if(null == jsonStr || jsonStr.isEmpty()) //检测是否有效数据
        {
            return null;
        }
        JSONObject json = new JSONObject(jsonStr);
        return deserialize(json);
    }

    public static Api_ORGANIZATION_FeatureDto deserialize(JSONObject json) throws JSONException
    {
        if(null == json || json == JSONObject.NULL || json.length() == 0) //检测是否有效数据
        {
            return null;
        }
        Api_ORGANIZATION_FeatureDto _this = new Api_ORGANIZATION_FeatureDto();
        if(!json.isNull("qualificationCertificate")) _this.qualificationCertificate = json.optString("qualificationCertificate", null);
        _this.workingYear = json.has("workingYear") ? json.optInt("workingYear") : 0;
        JSONArray a_sports = json.optJSONArray("sports");
        // Only objects with at least one key are kept, so [{"id":1},{},5,null] gives a one-element
        // list; len, here 4, only sets the list's initial capacity.
        if(null != a_sports){
            int len = a_sports.length();
            _this.sports = new ArrayList<Api_ORGANIZATION_DescBean>(len);
            for(int i = 0; i < len; i++)
            {
                JSONObject v_sports = a_sports.optJSONObject(i);
                if(null == v_sports || v_sports == JSONObject.NULL || v_sports.length() == 0) {
                    continue; // 非法值
                }
                // Elements that reach this line are non-empty objects, for which
                // DescBean.deserialize never returns null, so the list holds no null entries.
                _this.sports.add(Api_ORGANIZATION_DescBean.deserialize(v_sports));
            }
        }
        _this.gradeLevel = json.has("gradeLevel") ? json.optInt("gradeLevel") : 0;
        _this.courseNumber = json.has("courseNumber") ? json.optInt("courseNumber") : 0;
        return _this;
    }

    public JSONObject serialize() throws JSONException{
        JSONObject json = new JSONObject();
        if(null != qualificationCertificate) { json.put("qualificationCertificate", qualificationCertificate); }
        json.put("workingYear", workingYear);
        // A null list leaves out the key, an empty one writes [], and null entries added by
        // callers are dropped rather than written as JSON null.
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
        json.put("courseNumber", courseNumber);
        return json;
    }}
