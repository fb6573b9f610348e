/*
 * Requests "trademanager.queryOrderVoucherList" with a serialized query DTO and deserializes the
 * reply into an order voucher result. handleError is written as a switch, but its only branch is
 * the default, so the raw code is returned.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_OrderVoucherResult;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_QueryOrderVoucherDTO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_QueryOrderVoucherList
  extends BaseRequest<Api_TRADEMANAGER_OrderVoucherResult>
{
  public Trademanager_QueryOrderVoucherList(Api_TRADEMANAGER_QueryOrderVoucherDTO queryOrderVoucherDTO)
  {
    super("trademanager.queryOrderVoucherList", 8192);
    try
    {
      // The DTO is sent as JSON text under "queryOrderVoucherDTO". Any exception while serializing
      // becomes a LocalException with code 1020.
      this.params.put("queryOrderVoucherDTO", queryOrderVoucherDTO.serialize().toString());
      return;
    }
    catch (Exception localException)
    {
      throw new LocalException(localException, "SERIALIZE_ERROR", 1020);
    }
  }
  
  public int handleError()
  {
    // With only a default branch, every response code is returned as is. A specific code would
    // need its own case added above the default.
    switch (this.response.code)
    {
    default: 
      return this.response.code;
    }
  }
  
  @Override
  protected Api_TRADEMANAGER_OrderVoucherResult getResult(JSONObject jsonObject)
  {
    try
    {
      Api_TRADEMANAGER_OrderVoucherResult orderVoucherResult = Api_TRADEMANAGER_OrderVoucherResult.deserialize(jsonObject);
      return orderVoucherResult;
    }
    catch (Exception localException)
    {
      this.logger.error(localException, "Api_TRADEMANAGER_OrderVoucherResult deserialize failed.");
    }
    // Reached only after deserialize threw and was logged.
    return null;
  }
}
