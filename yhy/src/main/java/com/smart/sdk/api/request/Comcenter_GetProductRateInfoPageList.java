/*
 * Builds a paged product-rating query. The constructor turns the query object into a JSON string
 * under the key productRateInfoQuery. After the call, getResult maps the returned JSON into a
 * rating list, and handleError hands back the response code.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_COMCENTER_ProductRateInfoList;
import com.smart.sdk.api.resp.Api_COMCENTER_ProductRateInfoQuery;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 分页查询产品评价
 * comcenter.getProductRateInfoPageList 的API参数说明
 * 参数列表：
 * 序号 参数名 参数名称 参数类型、格式 必填 备注 
 * 1 productRateInfoQuery 输入参数 Api_COMCENTER_ProductRateInfoQuery 是 
 */
public class Comcenter_GetProductRateInfoPageList extends BaseRequest<Api_COMCENTER_ProductRateInfoList> {

	/**
	 * 构造函数
	 *
	 * @param  productRateInfoQuery 输入参数 Api_COMCENTER_ProductRateInfoQuery
	 */
	public Comcenter_GetProductRateInfoPageList(Api_COMCENTER_ProductRateInfoQuery productRateInfoQuery){
		super("comcenter.getProductRateInfoPageList", 0);
		try {
			// A null query throws here and, like any other serialization failure, is rethrown
			// below as LocalException SERIALIZE_ERROR with code 1020.
			params.put("productRateInfoQuery", productRateInfoQuery.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
    // 可选:对原始数据做一些错误处理 例如 token 失效 做自动刷新
	public int handleError(){       
		if(response.code == 5000001){

		}
		return response.code;
	}
	@Override
	protected Api_COMCENTER_ProductRateInfoList getResult(JSONObject result) {
		try{
			return Api_COMCENTER_ProductRateInfoList.deserialize(result);
		}catch(Exception e){
			logger.error(e, "Api_COMCENTER_ProductRateInfoList deserialize failed.");
		}
		// Reached only when deserialize throws, so callers get null instead of an exception and
		// must check for it.
		return null; 
	}

}
