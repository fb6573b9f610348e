/*
 * Requests "trademanager.queryRateBuyOrder" for one business order id and deserializes the reply
 * into an order detail result. It uses the same "bizOrderId" key as the pay-result query, but a
 * different method name and result type.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_OrderDetailResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_QueryRateBuyOrder
  extends BaseRequest<Api_TRADEMANAGER_OrderDetailResult>
{
  public Trademanager_QueryRateBuyOrder(long bizOrderId)
  {
    super("trademanager.queryRateBuyOrder", 8192);
    try
    {
      // The long id is written as its decimal string, so 7 is sent as "7".
      this.params.put("bizOrderId", String.valueOf(bizOrderId));
      return;
    }
    catch (Exception localException)
    {
      throw new LocalException(localException, "SERIALIZE_ERROR", 1020);
    }
  }
  
  public int handleError()
  {
    return this.response.code;
  }
  
  @Override
  protected Api_TRADEMANAGER_OrderDetailResult getResult(JSONObject jsonObject)
  {
    try
    {
      Api_TRADEMANAGER_OrderDetailResult orderDetailResult = Api_TRADEMANAGER_OrderDetailResult.deserialize(jsonObject);
      return orderDetailResult;
    }
    catch (Exception localException)
    {
      this.logger.error(localException, "Api_TRADEMANAGER_OrderDetailResult deserialize failed.");
    }
    // Reached only after a logged deserialize failure; callers see null.
    return null;
  }
}
