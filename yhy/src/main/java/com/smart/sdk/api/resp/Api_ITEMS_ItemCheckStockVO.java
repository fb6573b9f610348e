/*
 * Reads and writes one stock-check record for a SKU: ids, the inventory before and after the
 * check, the result and review status, the operator, timestamps and remarks. The String overload
 * parses the text and passes it to the JSONObject overload, which copies each key into its field.
 * serialize writes the fields back under the same keys. Numeric fields default to 0 when absent,
 * while string fields stay null and are then left out of the output.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品盘点信息
 */
public class Api_ITEMS_ItemCheckStockVO{
    
    /**
     * 主键id
     */
    public long id;
    
    /**
     * 商品id
     */
    public long itemId;
    
    /**
     * 商品skuId
     */
    public long skuId;

    /**
     * 盘点商家id
     */
    public int orgId;

    /**
     * 盘点前的原有库存
     */
    public int beforeCheckInventory;

    /**
     * 盘点后的库存
     */
    public int afterCheckInventory;

    /**
     * 盘点结果 正 负 平
     */
    public int checkResult;

    /**
     * 状态 0 待审核 1 审核通过 2 审核不通过
     */
    public int status;

    /**
     * 盘点人uid
     */
    public long uid;
    
    /**
     * 备注
     */
    public String remark;
    
    /**
     * 创建时间
     */
    public long gmtCreated;
    
    /**
     * 修改时间
     */
    public long gmtModified;

    /**
     * 盘点数量
     */
    public String checkInventoryNum;

    /**
     * 盘点批次备注
     */
    public String batchRemark;
    
    public static Api_ITEMS_ItemCheckStockVO deserialize(String jsonStrData)throws JSONException{
    	if(jsonStrData == null || jsonStrData.isEmpty())
    		return null;
    	return deserialize(new JSONObject(jsonStrData));
    }
    
    public static Api_ITEMS_ItemCheckStockVO deserialize(JSONObject jsonData)throws JSONException{
    	// A null, JSON-null or empty object returns null, so callers must handle a null result
    	// even for well-formed input such as "{}".
    	if(jsonData == null || jsonData == JSONObject.NULL || jsonData.length() <= 0)
    		return null;
    	
    	Api_ITEMS_ItemCheckStockVO data = new Api_ITEMS_ItemCheckStockVO();
    	
    	data.id = jsonData.optLong("id");
    	
    	data.itemId = jsonData.optLong("itemId");
    	
    	data.skuId = jsonData.optLong("skuId");

    	data.orgId = jsonData.optInt("orgId");

    	data.beforeCheckInventory = jsonData.optInt("beforeCheckInventory");

    	data.afterCheckInventory = jsonData.optInt("afterCheckInventory");

    	data.checkResult = jsonData.optInt("checkResult");

    	data.status = jsonData.optInt("status");

    	data.uid = jsonData.optLong("uid");
    	
    	// Checking isNull first keeps remark null both for a missing key and for an explicit JSON
    	// null.
    	if(!jsonData.isNull("remark"))
    		data.remark = jsonData.optString("remark",null);
    	
    	data.gmtCreated = jsonData.optLong("gmtCreated");
    	
    	data.gmtModified = jsonData.optLong("gmtModified");

    	// checkInventoryNum is kept as text, and optString turns a numeric value such as 5 into
    	// "5", so the count can be read whether it arrives as a number or a string.
    	if(!jsonData.isNull("checkInventoryNum"))
    		data.checkInventoryNum = jsonData.optString("checkInventoryNum",null);

    	if(!jsonData.isNull("batchRemark"))
    		data.batchRemark = jsonData.optString("batchRemark",null);

		return data;
    }
    
    public JSONObject serialize()throws JSONException{
    	JSONObject data = new JSONObject();
    	data.put("id", id);
    	data.put("itemId", itemId);
    	data.put("skuId", skuId);
    	data.put("orgId", orgId);
    	data.put("beforeCheckInventory", beforeCheckInventory);
    	data.put("afterCheckInventory", afterCheckInventory);
    	data.put("checkResult", checkResult);
    	data.put("status", status);
    	data.put("uid", uid);
    	// String fields are written only when set, so a record read with no remark is written back
    	// without a remark key. The numeric fields are always present.
    	if(remark != null)
    		data.put("remark", remark);
    	data.put("gmtCreated", gmtCreated);
    	data.put("gmtModified", gmtModified);
    	if(checkInventoryNum != null)
    		data.put("checkInventoryNum", checkInventoryNum);
    	if(batchRemark != null)
    		data.put("batchRemark", batchRemark);
		return data;
    }
}
