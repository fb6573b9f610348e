/*
 * Issues "trademanager.queryPayResult" for a single business order id and converts the reply into
 * an order pay result, or null when the conversion fails.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_OrderPayResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_QueryPayResult
  extends BaseRequest<Api_TRADEMANAGER_OrderPayResult>
{
  public Trademanager_QueryPayResult(long bizOrderId)
  {
    super("trademanager.queryPayResult", 8192);
    try
    {
      // The id is sent as a decimal string under "bizOrderId", for example 1001 as "1001".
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
  protected Api_TRADEMANAGER_OrderPayResult getResult(JSONObject jsonObject)
  {
    try
    {
      Api_TRADEMANAGER_OrderPayResult orderPayResult = Api_TRADEMANAGER_OrderPayResult.deserialize(jsonObject);
      return orderPayResult;
    }
    catch (Exception localException)
    {
      this.logger.error(localException, "Api_TRADEMANAGER_OrderPayResult deserialize failed.");
    }
    // Null means deserialize threw; the exception is only written to the log.
    return null;
  }
}
