/*
 * Calls "trademanager.queryItemVoucherList" with one serialized query object and reads the reply
 * into an array response of voucher templates. It passes 0 rather than 8192 as the base request's
 * second argument. handleError distinguishes one code without changing the value it returns.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_QueryItemVoucherDTO;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_VoucherTemplateResult_ArrayResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_QueryItemVoucherList
  extends BaseRequest<Api_TRADEMANAGER_VoucherTemplateResult_ArrayResp>
{
  public Trademanager_QueryItemVoucherList(Api_TRADEMANAGER_QueryItemVoucherDTO queryItemVoucherDTO)
  {
    // Passes 0 as the second constructor argument, where most requests in this package pass 8192.
    super("trademanager.queryItemVoucherList", 0);
    try
    {
      // Sent as a JSON string under "queryItemVoucherDTO". A null DTO or a serialize error is
      // wrapped in a LocalException with code 1020.
      this.params.put("queryItemVoucherDTO", queryItemVoucherDTO.serialize().toString());
      return;
    }
    catch (Exception localException)
    {
      throw new LocalException(localException, "SERIALIZE_ERROR", 1020);
    }
  }
  
  public int handleError()
  {
    // Both the 11000005 case and the default return this.response.code, so every code comes back
    // unchanged.
    switch (this.response.code)
    {
    default: 
      return this.response.code;
    case 11000005: 
      return this.response.code;
    }
  }
  
  @Override
  protected Api_TRADEMANAGER_VoucherTemplateResult_ArrayResp getResult(JSONObject jsonObject)
  {
    try
    {
      Api_TRADEMANAGER_VoucherTemplateResult_ArrayResp voucherTemplateResult_ArrayResp = Api_TRADEMANAGER_VoucherTemplateResult_ArrayResp.deserialize(jsonObject);
      return voucherTemplateResult_ArrayResp;
    }
    catch (Exception localException)
    {
      this.logger.error(localException, "Api_TRADEMANAGER_VoucherTemplateResult_ArrayResp deserialize failed.");
    }
    // Only reached after a logged deserialize failure, so callers receive null.
    return null;
  }
}
