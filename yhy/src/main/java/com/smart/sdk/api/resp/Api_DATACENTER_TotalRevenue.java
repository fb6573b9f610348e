/*
 * Carries five optional lists of string codes and identifiers, each read from and written to a
 * JSON array under a key matching the field name. Every list follows the same pattern: a missing
 * key or a non-array value leaves the field null, while an array, even an empty one, produces a
 * list of the same length. serialize emits an array only for non-null fields, so null and empty
 * lists stay distinguishable across a round trip.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_DATACENTER_TotalRevenue {

	public List<String> provinceCodeList;
	public List<String> cityCodeList;
	public List<String> districtCodeList;
	public List<String> placeIdList;
	public List<String> orgIdList;
	
	public Api_DATACENTER_TotalRevenue(){
	
	}

	public static Api_DATACENTER_TotalRevenue deserialize(String jsonString) throws JSONException{
		if( jsonString == null || jsonString.isEmpty() )
			return null;
			
		return deserialize(new JSONObject(jsonString));
	}
	
	/**
	 * Returns null for a null, JSON-null or empty object; any other object yields a model whose
	 * lists are set only for keys that hold arrays.
	 */
	public static Api_DATACENTER_TotalRevenue deserialize(JSONObject jsonObject) throws JSONException{
		if( jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0 )
			return null;
			
		Api_DATACENTER_TotalRevenue model = new Api_DATACENTER_TotalRevenue();
		
		// optJSONArray returns null both when the key is absent and when it holds a non-array
		// value, and either case leaves the field null.
		JSONArray jsonArray = jsonObject.optJSONArray("provinceCodeList");
		if( jsonArray != null ){
			int len3 = jsonArray.length();
			model.provinceCodeList = new ArrayList<String>(len3);
			// Each element becomes exactly one entry, so indexes line up with the source array;
			// for example ["a", null, "b"] becomes a list of "a", null, "b".
			for( int i = 0 ; i < len3 ; i++ ){
				if( ! jsonArray.isNull(i) ){
					// optString turns non-string elements such as numbers into their text form.
					model.provinceCodeList.add(jsonArray.optString(i,null));
				}else{
					// add(i, null) inserts at index i, which equals the list's current size
					// because each earlier index added one entry, so it appends just like
					// add(null).
					model.provinceCodeList.add(i,null);
				}
			}
		}
		
		jsonArray = jsonObject.optJSONArray("cityCodeList");
		if( jsonArray != null ){
			int len3 = jsonArray.length();
			model.cityCodeList = new ArrayList<String>(len3);
			for( int i = 0 ; i < len3 ; i++ ){
				if( ! jsonArray.isNull(i) ){
					model.cityCodeList.add(jsonArray.optString(i,null));
				}else{
					model.cityCodeList.add(i,null);
				}
			}
		}
		
		jsonArray = jsonObject.optJSONArray("districtCodeList");
		if( jsonArray != null ){
			int len3 = jsonArray.length();
			model.districtCodeList = new ArrayList<String>(len3);
			for( int i = 0 ; i < len3 ; i++ ){
				if( ! jsonArray.isNull(i) ){
					model.districtCodeList.add(jsonArray.optString(i,null));
				}else{
					model.districtCodeList.add(i,null);
				}
			}
		}
		
		jsonArray = jsonObject.optJSONArray("placeIdList");
		if( jsonArray != null ){
			int len3 = jsonArray.length();
			model.placeIdList = new ArrayList<String>(len3);
			for( int i = 0 ; i < len3 ; i++ ){
				if( ! jsonArray.isNull(i) ){
					model.placeIdList.add(jsonArray.optString(i,null));
				}else{
					model.placeIdList.add(i,null);
				}
			}
		}
		
		jsonArray = jsonObject.optJSONArray("orgIdList");
		if( jsonArray != null ){
			int len3 = jsonArray.length();
			model.orgIdList = new ArrayList<String>(len3);
			for( int i = 0 ; i < len3 ; i++ ){
				if( ! jsonArray.isNull(i) ){
					model.orgIdList.add(jsonArray.optString(i,null));
				}else{
					model.orgIdList.add(i,null);
				}
			}
		}
		
		return model;
	}
	
	public JSONObject serialize() throws JSONException{
		JSONObject jsonObject = new JSONObject();
		
		// Null entries in each list are passed to put as they are, and element order is kept.
		if( this.provinceCodeList != null ){
			JSONArray jsonArray = new JSONArray();
			for( String item3 : this.provinceCodeList ){
				jsonArray.put(item3);
			}
			jsonObject.put("provinceCodeList",jsonArray);
		}
		
		if( this.cityCodeList != null ){
			JSONArray jsonArray = new JSONArray();
			for( String item3 : this.cityCodeList ){
				jsonArray.put(item3);
			}
			jsonObject.put("cityCodeList",jsonArray);
		}
		
		if( this.districtCodeList != null ){
			JSONArray jsonArray = new JSONArray();
			for( String item3 : this.districtCodeList ){
				jsonArray.put(item3);
			}
			jsonObject.put("districtCodeList",jsonArray);
		}
		
		if( this.placeIdList != null ){
			JSONArray jsonArray = new JSONArray();
			for( String item3 : this.placeIdList ){
				jsonArray.put(item3);
			}
			jsonObject.put("placeIdList",jsonArray);
		}
		
		if( this.orgIdList != null ){
			JSONArray jsonArray = new JSONArray();
			for( String item3 : this.orgIdList ){
				jsonArray.put(item3);
			}
			jsonObject.put("orgIdList",jsonArray);
		}
		
		return jsonObject;
	}	
}
