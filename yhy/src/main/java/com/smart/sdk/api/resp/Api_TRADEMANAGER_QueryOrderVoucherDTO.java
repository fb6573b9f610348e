/*
 * Holds a list of per-seller voucher query entries plus paging values. Each entry is read through
 * Api_TRADEMANAGER_QuerySellerVoucher.deserialize and written back through its serialize, so the
 * JSON takes the form
 * {"querySellerVoucher":[{"sellerId":..,"totalPrice":..}],"pageSize":..,"pageNo":..}.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_QueryOrderVoucherDTO {

	//卖家凭证查询参数
	public List<Api_TRADEMANAGER_QuerySellerVoucher> querySellerVoucher;

	//页面容量
	public int pageSize;

	//页号
	public int pageNo;


	public static Api_TRADEMANAGER_QueryOrderVoucherDTO deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty()) return null;
		JSONObject jsonObject = new JSONObject(json);
		return deserialize(jsonObject);
	}

	public static Api_TRADEMANAGER_QueryOrderVoucherDTO deserialize(JSONObject jsonObject) throws JSONException {
		Api_TRADEMANAGER_QueryOrderVoucherDTO obj=null;
		if(jsonObject!=null&&jsonObject!=JSONObject.NULL&&jsonObject.length()>0){
			obj = new Api_TRADEMANAGER_QueryOrderVoucherDTO();
			JSONArray _querySellerVoucher = jsonObject.optJSONArray("querySellerVoucher");
			// A missing or non-array querySellerVoucher leaves the field null rather than an empty
			// list.
			if(_querySellerVoucher!=null)
			{
				int len = _querySellerVoucher.length();
				obj.querySellerVoucher = new ArrayList<Api_TRADEMANAGER_QuerySellerVoucher>(len);
					JSONObject jsonObjectTemp;
				for (int i=0;i<len;i++){
					jsonObjectTemp = _querySellerVoucher.optJSONObject(i);
					// An entry like {} is skipped, since QuerySellerVoucher.deserialize would
					// return null for it anyway. Non-object entries are skipped too, so the list
					// gets no nulls from the input.
					if(jsonObjectTemp!=null&&jsonObjectTemp!=JSONObject.NULL&&jsonObjectTemp.length()>0){
						obj.querySellerVoucher.add(Api_TRADEMANAGER_QuerySellerVoucher.deserialize(jsonObjectTemp));
					}
				}
			}
			obj.pageSize = jsonObject.optInt("pageSize");
			obj.pageNo = jsonObject.optInt("pageNo");
		}
		return obj;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		if(this.querySellerVoucher != null){
			JSONArray _querySellerVoucher= new JSONArray();
			for (Api_TRADEMANAGER_QuerySellerVoucher _querySellerVouchersobj : this.querySellerVoucher) {
				// Null list entries are skipped. An entry with both values at 0 is still written,
				// as {"sellerId":0,"totalPrice":0}.
				if(_querySellerVouchersobj != null) _querySellerVoucher.put(_querySellerVouchersobj.serialize());
			}
			json.put("querySellerVoucher", _querySellerVoucher);
		}
		json.put("pageSize", this.pageSize);
		json.put("pageNo", this.pageNo);
		return json;
	}

}
