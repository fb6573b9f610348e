/*
 * Maps an item record between its public fields and a JSON object keyed by field name; the record
 * covers prices, stock, pictures, SKUs, properties, stock relations, selling days and an optional
 * ticket card. deserialize reads scalars with org.json defaults (0, false or null) and copies
 * string lists element for element. It turns object lists into nested models through each element
 * type's own deserialize, and reads the ticket card the same way. serialize mirrors this: it
 * always writes numbers and booleans, and writes strings, lists and the nested card only when they
 * are non-null.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_ITEMS_AddItemVO {

	public long itemId;
	public int sportType;
	public int unitScale;
	public long categoryId;
	public long rootCategoryId;
	public String categoryName;
	public long orgId;
	public String orgName;
	public String title;
	public String oneWord;
	public String description;
	public int stockNum;
	public int grade;
	public String detailUrl;
	public String agreementUrl;
	public String mainPicUrl;
	public String smallPicUrl;
	public List<String> picUrls;
	public long originalPrice;
	public long marketPrice;
	public long memberPrice;
	public long discountPrice;
	public long outerId;
	public String outerType;
	public int likes;
	public String likeStatus;
	public int sales;
	public int showSales;
	public List<Api_ITEMS_ItemSkuVO> skuList;
	public List<Api_ITEMS_PropertyVO> propertyList;
	public List<Api_ITEMS_SalesPropertyVO> salesPropertyList;
	public String status;
	public String itemType;
	public long consultTime;
	public List<Api_ITEMS_ItemStockRelationVO> itemStockRelationVOList;
	public long spuId;
	public long maxPoint;
	public boolean sellOnC;
	public int[] sellDays;
	public long startTime;
	public long endTime;
	public int ticketFullPeople;
	public int unitSportType;
	public Api_ITEMS_AddTicketCardVO addTicketCardVO;
	
	public Api_ITEMS_AddItemVO(){
	
	}

	/**
	 * Returns null for null or empty text; malformed text throws JSONException from the JSONObject
	 * constructor.
	 */
	public static Api_ITEMS_AddItemVO deserialize(String jsonString) throws JSONException{
		if( jsonString == null || jsonString.isEmpty() )
			return null;
			
		return deserialize(new JSONObject(jsonString));
	}
	
	/**
	 * An empty object returns null, so an item with no keys is reported as missing rather than as
	 * an all-zero model.
	 */
	public static Api_ITEMS_AddItemVO deserialize(JSONObject jsonObject) throws JSONException{
		if( jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0 )
			return null;
			
		Api_ITEMS_AddItemVO model = new Api_ITEMS_AddItemVO();
		
		// optLong and optInt give 0 for an absent or JSON-null key, so an item id of 0 can also
		// mean the id was not sent.
		model.itemId = jsonObject.optLong("itemId");
		
		model.sportType = jsonObject.optInt("sportType");
		
		model.unitScale = jsonObject.optInt("unitScale");
		
		model.categoryId = jsonObject.optLong("categoryId");
		
		model.rootCategoryId = jsonObject.optLong("rootCategoryId");
		
		// Each string field is set only when its key is present and not JSON null; otherwise it
		// keeps its default of null.
		if( ! jsonObject.isNull("categoryName") ){
			model.categoryName = jsonObject.optString("categoryName",null);
		}
		
		model.orgId = jsonObject.optLong("orgId");
		
		if( ! jsonObject.isNull("orgName") ){
			model.orgName = jsonObject.optString("orgName",null);
		}
		
		if( ! jsonObject.isNull("title") ){
			model.title = jsonObject.optString("title",null);
		}
		
		if( ! jsonObject.isNull("oneWord") ){
			model.oneWord = jsonObject.optString("oneWord",null);
		}
		
		if( ! jsonObject.isNull("description") ){
			model.description = jsonObject.optString("description",null);
		}
		
		model.stockNum = jsonObject.optInt("stockNum");
		
		model.grade = jsonObject.optInt("grade");
		
		if( ! jsonObject.isNull("detailUrl") ){
			model.detailUrl = jsonObject.optString("detailUrl",null);
		}
		
		if( ! jsonObject.isNull("agreementUrl") ){
			model.agreementUrl = jsonObject.optString("agreementUrl",null);
		}
		
		if( ! jsonObject.isNull("mainPicUrl") ){
			model.mainPicUrl = jsonObject.optString("mainPicUrl",null);
		}
		
		if( ! jsonObject.isNull("smallPicUrl") ){
			model.smallPicUrl = jsonObject.optString("smallPicUrl",null);
		}
		
		// The string array keeps one entry per element and stores JSON null elements as null, so
		// the list length always equals the array length.
		JSONArray jsonArray = jsonObject.optJSONArray("picUrls");
		if( jsonArray != null ){
			int len3 = jsonArray.length();
			model.picUrls = new ArrayList<String>(len3);
			for( int i = 0 ; i < len3 ; i++ ){
				if( ! jsonArray.isNull(i) ){
					model.picUrls.add(jsonArray.optString(i,null));
				}else{
					// Inserting at index i appends, because i equals the list size after one entry
					// was added for each earlier index.
					model.picUrls.add(i,null);
				}
			}
		}
		
		// Prices are read as long values, so optLong truncates a fractional JSON number.
		model.originalPrice = jsonObject.optLong("originalPrice");
		
		model.marketPrice = jsonObject.optLong("marketPrice");
		
		model.memberPrice = jsonObject.optLong("memberPrice");
		
		model.discountPrice = jsonObject.optLong("discountPrice");
		
		model.outerId = jsonObject.optLong("outerId");
		
		if( ! jsonObject.isNull("outerType") ){
			model.outerType = jsonObject.optString("outerType",null);
		}
		
		model.likes = jsonObject.optInt("likes");
		
		if( ! jsonObject.isNull("likeStatus") ){
			model.likeStatus = jsonObject.optString("likeStatus",null);
		}
		
		model.sales = jsonObject.optInt("sales");
		
		model.showSales = jsonObject.optInt("showSales");
		
		// Object lists keep only elements that are non-empty JSON objects, so an array of [{...},
		// null, {}, 5] yields a one-element list and indexes no longer match the source array.
		jsonArray = jsonObject.optJSONArray("skuList");
		if( jsonArray != null ){
			int len3 = jsonArray.length();
			model.skuList = new ArrayList<Api_ITEMS_ItemSkuVO>(len3);
			for( int i = 0 ; i < len3 ; i++ ){
				JSONObject jsonObject4 = jsonArray.optJSONObject(i);
				if( jsonObject4 != null && jsonObject4 != JSONObject.NULL && jsonObject4.length() > 0 ){
					// Element conversion is delegated to the element type, so that type's field
					// rules apply inside each entry.
					model.skuList.add(Api_ITEMS_ItemSkuVO.deserialize(jsonObject4));
				}
			}
		}
		
		// propertyList and salesPropertyList use the same filter, each with its own element type.
		jsonArray = jsonObject.optJSONArray("propertyList");
		if( jsonArray != null ){
			int len3 = jsonArray.length();
			model.propertyList = new ArrayList<Api_ITEMS_PropertyVO>(len3);
			for( int i = 0 ; i < len3 ; i++ ){
				JSONObject jsonObject4 = jsonArray.optJSONObject(i);
				if( jsonObject4 != null && jsonObject4 != JSONObject.NULL && jsonObject4.length() > 0 ){
					model.propertyList.add(Api_ITEMS_PropertyVO.deserialize(jsonObject4));
				}
			}
		}
		
		jsonArray = jsonObject.optJSONArray("salesPropertyList");
		if( jsonArray != null ){
			int len3 = jsonArray.length();
			model.salesPropertyList = new ArrayList<Api_ITEMS_SalesPropertyVO>(len3);
			for( int i = 0 ; i < len3 ; i++ ){
				JSONObject jsonObject4 = jsonArray.optJSONObject(i);
				if( jsonObject4 != null && jsonObject4 != JSONObject.NULL && jsonObject4.length() > 0 ){
					model.salesPropertyList.add(Api_ITEMS_SalesPropertyVO.deserialize(jsonObject4));
				}
			}
		}
		
		if( ! jsonObject.isNull("status") ){
			model.status = jsonObject.optString("status",null);
		}
		
		if( ! jsonObject.isNull("itemType") ){
			model.itemType = jsonObject.optString("itemType",null);
		}
		
		model.consultTime = jsonObject.optLong("consultTime");
		
		// Stock relations use the same filtering, so an empty JSON object inside this array is
		// skipped rather than turned into an entry.
		jsonArray = jsonObject.optJSONArray("itemStockRelationVOList");
		if( jsonArray != null ){
			int len3 = jsonArray.length();
			model.itemStockRelationVOList = new ArrayList<Api_ITEMS_ItemStockRelationVO>(len3);
			for( int i = 0 ; i < len3 ; i++ ){
				JSONObject jsonObject4 = jsonArray.optJSONObject(i);
				if( jsonObject4 != null && jsonObject4 != JSONObject.NULL && jsonObject4.length() > 0 ){
					model.itemStockRelationVOList.add(Api_ITEMS_ItemStockRelationVO.deserialize(jsonObject4));
				}
			}
		}
		
		model.spuId = jsonObject.optLong("spuId");
		
		model.maxPoint = jsonObject.optLong("maxPoint");
		
		// optBoolean gives false when the key is absent or JSON null.
		model.sellOnC = jsonObject.optBoolean("sellOnC");
		
		// Unlike the object lists, sellDays keeps every position: optInt(i) gives 0 for a null or
		// non-numeric element, so [1, null, 5] becomes {1, 0, 5}.
		jsonArray = jsonObject.optJSONArray("sellDays");
		if( jsonArray != null ){
			int len3 = jsonArray.length();
			model.sellDays = new int[len3];
			for( int i = 0 ; i < len3 ; i++ ){
				model.sellDays[i] = jsonArray.optInt(i);
			}
		}
		
		model.startTime = jsonObject.optLong("startTime");
		
		model.endTime = jsonObject.optLong("endTime");
		
		model.ticketFullPeople = jsonObject.optInt("ticketFullPeople");
		
		model.unitSportType = jsonObject.optInt("unitSportType");
		
		// A missing, non-object or empty addTicketCardVO value leaves the field null:
		// optJSONObject returns null for the first two, and the nested deserialize returns null
		// for all three.
		model.addTicketCardVO = Api_ITEMS_AddTicketCardVO.deserialize(jsonObject.optJSONObject("addTicketCardVO"));
		
		return model;
	}
	
	/**
	 * Builds a new object on each call; numbers and booleans are always written, so zero values
	 * appear in the output even when the source JSON lacked those keys.
	 */
	public JSONObject serialize() throws JSONException{
		JSONObject jsonObject = new JSONObject();
		
		jsonObject.put("itemId",this.itemId);
		
		jsonObject.put("sportType",this.sportType);
		
		jsonObject.put("unitScale",this.unitScale);
		
		jsonObject.put("categoryId",this.categoryId);
		
		jsonObject.put("rootCategoryId",this.rootCategoryId);
		
		if( this.categoryName != null ){
			jsonObject.put("categoryName",this.categoryName);
		}
		
		jsonObject.put("orgId",this.orgId);
		
		if( this.orgName != null ){
			jsonObject.put("orgName",this.orgName);
		}
		
		if( this.title != null ){
			jsonObject.put("title",this.title);
		}
		
		if( this.oneWord != null ){
			jsonObject.put("oneWord",this.oneWord);
		}
		
		if( this.description != null ){
			jsonObject.put("description",this.description);
		}
		
		jsonObject.put("stockNum",this.stockNum);
		
		jsonObject.put("grade",this.grade);
		
		if( this.detailUrl != null ){
			jsonObject.put("detailUrl",this.detailUrl);
		}
		
		if( this.agreementUrl != null ){
			jsonObject.put("agreementUrl",this.agreementUrl);
		}
		
		if( this.mainPicUrl != null ){
			jsonObject.put("mainPicUrl",this.mainPicUrl);
		}
		
		if( this.smallPicUrl != null ){
			jsonObject.put("smallPicUrl",this.smallPicUrl);
		}
		
		// Null entries in picUrls are passed to put as they are, and order follows the list.
		if( this.picUrls != null ){
			JSONArray jsonArray = new JSONArray();
			for( String item3 : this.picUrls ){
				jsonArray.put(item3);
			}
			jsonObject.put("picUrls",jsonArray);
		}
		
		jsonObject.put("originalPrice",this.originalPrice);
		
		jsonObject.put("marketPrice",this.marketPrice);
		
		jsonObject.put("memberPrice",this.memberPrice);
		
		jsonObject.put("discountPrice",this.discountPrice);
		
		jsonObject.put("outerId",this.outerId);
		
		if( this.outerType != null ){
			jsonObject.put("outerType",this.outerType);
		}
		
		jsonObject.put("likes",this.likes);
		
		if( this.likeStatus != null ){
			jsonObject.put("likeStatus",this.likeStatus);
		}
		
		jsonObject.put("sales",this.sales);
		
		jsonObject.put("showSales",this.showSales);
		
		// Null SKU entries are dropped rather than written as JSON null, so the output array can
		// be shorter than the list.
		if( this.skuList != null ){
			JSONArray jsonArray = new JSONArray();
			for( Api_ITEMS_ItemSkuVO item3 : this.skuList ){
				if( item3 != null ){
					jsonArray.put(item3.serialize());
				}
			}
			jsonObject.put("skuList",jsonArray);
		}
		
		if( this.propertyList != null ){
			JSONArray jsonArray = new JSONArray();
			for( Api_ITEMS_PropertyVO item3 : this.propertyList ){
				if( item3 != null ){
					jsonArray.put(item3.serialize());
				}
			}
			jsonObject.put("propertyList",jsonArray);
		}
		
		if( this.salesPropertyList != null ){
			JSONArray jsonArray = new JSONArray();
			for( Api_ITEMS_SalesPropertyVO item3 : this.salesPropertyList ){
				if( item3 != null ){
					jsonArray.put(item3.serialize());
				}
			}
			jsonObject.put("salesPropertyList",jsonArray);
		}
		
		if( this.status != null ){
			jsonObject.put("status",this.status);
		}
		
		if( this.itemType != null ){
			jsonObject.put("itemType",this.itemType);
		}
		
		jsonObject.put("consultTime",this.consultTime);
		
		// Stock relations, like the other object lists, drop null entries and delegate each
		// element to its own serialize.
		if( this.itemStockRelationVOList != null ){
			JSONArray jsonArray = new JSONArray();
			for( Api_ITEMS_ItemStockRelationVO item3 : this.itemStockRelationVOList ){
				if( item3 != null ){
					jsonArray.put(item3.serialize());
				}
			}
			jsonObject.put("itemStockRelationVOList",jsonArray);
		}
		
		jsonObject.put("spuId",this.spuId);
		
		jsonObject.put("maxPoint",this.maxPoint);
		
		jsonObject.put("sellOnC",this.sellOnC);
		
		// Each int is written as a number in order; an empty array still produces an empty JSON
		// array rather than omitting the key.
		if( this.sellDays != null ){
			JSONArray jsonArray = new JSONArray();
			for( int item3 : this.sellDays ){
				jsonArray.put(item3);
			}
			jsonObject.put("sellDays",jsonArray);
		}
		
		jsonObject.put("startTime",this.startTime);
		
		jsonObject.put("endTime",this.endTime);
		
		jsonObject.put("ticketFullPeople",this.ticketFullPeople);
		
		jsonObject.put("unitSportType",this.unitSportType);
		
		// The ticket card is nested as its own serialized object and is left out entirely when
		// null.
		if( this.addTicketCardVO != null ){
			jsonObject.put("addTicketCardVO",this.addTicketCardVO.serialize());
		}
		
		return jsonObject;
	}	
}
