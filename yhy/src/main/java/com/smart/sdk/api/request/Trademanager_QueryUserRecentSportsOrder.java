/*
 * Wraps "trademanager.queryUserRecentSportsOrder", which adds no parameters of its own and
 * deserializes the reply into a detail order, returning null when that conversion throws.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_DetailOrder;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

public class Trademanager_QueryUserRecentSportsOrder
  extends BaseRequest<Api_TRADEMANAGER_DetailOrder>
{
  public Trademanager_QueryUserRecentSportsOrder()
  {
    // Nothing is put into params, so the constructor cannot fail with a serialize error.
    super("trademanager.queryUserRecentSportsOrder", 8192);
  }
  
  public int handleError()
  {
    return this.response.code;
  }
  
  @Override
  protected Api_TRADEMANAGER_DetailOrder getResult(JSONObject jsonObject)
  {
    try
    {
      Api_TRADEMANAGER_DetailOrder detailOrder = Api_TRADEMANAGER_DetailOrder.deserialize(jsonObject);
      return detailOrder;
    }
    catch (Exception localException)
    {
      this.logger.error(localException, "Api_TRADEMANAGER_DetailOrder deserialize failed.");
    }
    // Null here means deserialize threw and was logged.
    return null;
  }
}
