/*
 * Holds a province, a city and a district, each as a code and a name, all kept as text and mapped
 * one to one to JSON keys of the same names.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ORGANIZATION_CityBean 
{
	public String provinceCode;
	public String provinceName;
	public String cityCode;
	public String cityName;
	public String districtCode;
	public String districtName;

    public static Api_ORGANIZATION_CityBean deserialize(String jsonStr) throws org.json.JSONException
    {
        if(null == jsonStr || jsonStr.isEmpty()) //检测是否有效数据
        {
            return null;
        }
        JSONObject json = new JSONObject(jsonStr);
        return deserialize(json);
    }

    public static Api_ORGANIZATION_CityBean deserialize(JSONObject json) throws JSONException
    {
        // Rejects null and "{}" by returning null; an object carrying any key, even one not used
        // here, gives an instance whose unmatched fields stay null.
        if(null == json || json == JSONObject.NULL || json.length() == 0) //检测是否有效数据
        {
            return null;
        }
        Api_ORGANIZATION_CityBean _this = new Api_ORGANIZATION_CityBean();
        // Codes are read as text, so a numeric code such as 110000 becomes "110000"; a missing key
        // or JSON null leaves the field null.
        if(!json.isNull("provinceCode")) _this.provinceCode = json.optString("provinceCode", null);
        if(!json.isNull("provinceName")) _this.provinceName = json.optString("provinceName", null);
        if(!json.isNull("cityCode")) _this.cityCode = json.optString("cityCode", null);
        if(!json.isNull("cityName")) _this.cityName = json.optString("cityName", null);
        if(!json.isNull("districtCode")) _this.districtCode = json.optString("districtCode", null);
        if(!json.isNull("districtName")) _this.districtName = json.optString("districtName", null);
        return _this;
    }

    public JSONObject serialize() throws JSONException{
        // Only non-null fields are written, so an instance with only cityName set serializes to a
        // one-key object, and an all-null one to "{}", which deserialize maps back to null.
        JSONObject json = new JSONObject();
        if(null != provinceCode) { json.put("provinceCode", provinceCode); }
        if(null != provinceName) { json.put("provinceName", provinceName); }
        if(null != cityCode) { json.put("cityCode", cityCode); }
        if(null != cityName) { json.put("cityName", cityName); }
        if(null != districtCode) { json.put("districtCode", districtCode); }
        if(null != districtName) { json.put("districtName", districtName); }
        return json;
    }}
