package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_CloseOrderReasonItem_ArrayResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 *         获取关闭理由列表<br>
 */
public class Trademanager_GetCloseOrderReasonList extends BaseRequest<Api_TRADEMANAGER_CloseOrderReasonItem_ArrayResp> {

	/******************Begin of Constructor Method*******************/
	/**
	 * @param orderBizType 
	 */
	public Trademanager_GetCloseOrderReasonList(String orderBizType) {
		// Sends trademanager.getCloseOrderReasonList with a single string argument.
		super("trademanager.getCloseOrderReasonList", 8192);
		try {
			// orderBizType is passed through as it is; this class does not check it.
			this.params.put("orderBizType", orderBizType);
		}
		catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	/******************End of Constructor Method*******************/

	/******************Begin of Extended Method********************/
	public int handleError() {
		// Define the Error Handler in here
		int errCode = this.response.code;
		// No code has its own branch, so response.code is returned unchanged.
		switch (this.response.code) {



		default:
			break;
		}
		// default return the request result's error code
		return this.response.code;
	}

	/******************End of Extended Method********************/

	/******************Begin of Deserialize Method*******************/
	@Override
	protected Api_TRADEMANAGER_CloseOrderReasonItem_ArrayResp getResult(JSONObject jdata) {
		Api_TRADEMANAGER_CloseOrderReasonItem_ArrayResp result = null;
		try {
			result = Api_TRADEMANAGER_CloseOrderReasonItem_ArrayResp.deserialize(jdata);
		}
		catch (Exception e) {
			// A failure is logged and null is returned, not an empty array, so callers must tell
			// the two cases apart.
			this.logger.error(e,
					"Api_TRADEMANAGER_CloseOrderReasonItem_ArrayResp deserialize failed.");
		}
		return result;
	}
	/******************End of Deserialize Method*******************/

}
