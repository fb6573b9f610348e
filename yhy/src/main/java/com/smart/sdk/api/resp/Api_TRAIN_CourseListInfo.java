/*
 * Converts one page of a course listing between JSON and fields: a page number, a has-more flag
 * and a list of entries, each handled by Api_TRAIN_CourseListItem's deserialize and serialize.
 * pageNo and hasNext are always written, reading 0 and false when missing, so a response without
 * the flag looks like the last page.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRAIN_CourseListInfo {
	public int      pageNo;// int	是	页号
	public boolean  hasNext;// boolean	是	“true”表示还有下一页，“false”表示到了最后一页
	public List<Api_TRAIN_CourseListItem> itemList;//array(COurseListItem)	是	课程清单
	
	public static Api_TRAIN_CourseListInfo deserialize(String jsonStr) throws JSONException{
		if(jsonStr==null||jsonStr.isEmpty()){
			return null;
		}
		return deserialize(new JSONObject(jsonStr));
	}
	
	public static Api_TRAIN_CourseListInfo deserialize(JSONObject json) throws JSONException{
		if(json == null||json == JSONObject.NULL||json.length()<=0){
			return null;
		}
		Api_TRAIN_CourseListInfo instance = new Api_TRAIN_CourseListInfo();
		instance.pageNo = json.optInt("pageNo");
		// optBoolean gives false for a missing key, so a caller that pages until hasNext is false
		// stops after this page.
		instance.hasNext = json.optBoolean("hasNext");
		JSONArray itemListJsonArray = json.optJSONArray("itemList");
		if(itemListJsonArray!=null){
			int itemListArrayLen = itemListJsonArray.length();
			instance.itemList = new ArrayList<Api_TRAIN_CourseListItem>(itemListArrayLen);
			for(int i=0;i<itemListArrayLen;i++){
				JSONObject jsonObj = itemListJsonArray.optJSONObject(i);
				// Non-object and empty entries are skipped; the rest are non-empty, so the item
				// deserialize returns an instance for each of them.
				if(jsonObj == null||jsonObj == JSONObject.NULL||jsonObj.length()<=0){
					continue;
				}
				instance.itemList.add(Api_TRAIN_CourseListItem.deserialize(jsonObj));
			}
		}
		return instance;
	}
	
	public JSONObject serialize() throws JSONException{
		JSONObject json = new JSONObject();
		json.put("pageNo", pageNo);
		json.put("hasNext", hasNext);
		if(itemList!=null){
			JSONArray itemListJsonArray = new JSONArray();
			for(Api_TRAIN_CourseListItem tempObj:itemList){
				if(tempObj!=null){
					itemListJsonArray.put(tempObj.serialize());
				}
			}
			json.put("itemList", itemListJsonArray);
		}
		return json;
	}
}
